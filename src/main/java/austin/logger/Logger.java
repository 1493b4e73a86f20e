/*
 * Wraps a java.util.logging logger, mapping debug to FINE, info to INFO, warn to WARNING and each
 * error form to SEVERE.
 */
package austin.logger;

import java.util.logging.Level;

/**
 * The product's logger, over java.util.logging.
 */
public class Logger
{
    java.util.logging.Logger m_logger;

    private Logger(java.util.logging.Logger logger)
    {
        m_logger = logger;
    }

    /**
     * Each call builds a new wrapper, but java.util.logging gives back the same underlying logger
     * for the same name.
     */
    public static Logger getLogger(String sName)
    {
        return new Logger(java.util.logging.Logger.getLogger(sName));
    }

    public void debug(String sMsg)
    {
        m_logger.fine(sMsg);
    }

    public void info(String sMsg)
    {
        m_logger.info(sMsg);
    }

    public void warn(String sMsg)
    {
        m_logger.warning(sMsg);
    }

    public void error(String sMsg)
    {
        m_logger.severe(sMsg);
    }

    public void error(Throwable t)
    {
        m_logger.log(Level.SEVERE, t.getMessage(), t);
    }

    public void error(String sMsg, Throwable t)
    {
        m_logger.log(Level.SEVERE, sMsg, t);
    }
}

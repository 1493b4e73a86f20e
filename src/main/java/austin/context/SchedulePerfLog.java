package austin.context;

import austin.logger.Logger;

/**
 * The progress of a scheduled job, as its work reports it.
 */
public class SchedulePerfLog
{
    private static Logger logger = Logger.getLogger(SchedulePerfLog.class.getName());

    int m_iPercentComplete = 0;

    public int getPercentComplete()
    {
        return m_iPercentComplete;
    }

    public void logPercentComplete(int iPercent)
    {
        m_iPercentComplete = iPercent;
        logger.info("perf: " + iPercent + "% complete");
    }
}

package austin.context;

import austin.logger.Logger;

import java.util.HashMap;

/**
 * Times the iterations of a context's work and logs each one; a scheduled job also keeps its
 * progress in a SchedulePerfLog.
 */
public class PerfLog
{
    private static Logger logger = Logger.getLogger(PerfLog.class.getName());

    HashMap m_hmBegin = new HashMap();
    SchedulePerfLog m_schedulePerfLog = null;

    public SchedulePerfLog getSchedulePerfLog()
    {
        return m_schedulePerfLog;
    }

    public void setSchedulePerfLog(SchedulePerfLog schedulePerfLog)
    {
        m_schedulePerfLog = schedulePerfLog;
    }

    public void beginIteration(String sName)
    {
        m_hmBegin.put(sName, new Long(System.currentTimeMillis()));
    }

    /**
     * Logs the time since the matching beginIteration and returns it in milliseconds.
     */
    public long endIteration(String sName)
    {
        Long lBegin = (Long) m_hmBegin.remove(sName);
        long lTime = (null == lBegin) ? 0 : System.currentTimeMillis() - lBegin.longValue();
        logger.info("perf: " + sName + " " + lTime + " ms");
        return lTime;
    }
}

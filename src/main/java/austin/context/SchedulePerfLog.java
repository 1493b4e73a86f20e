package austin.context;

import austin.logger.Logger;

/**
 * The progress of a scheduled job, as its work reports it.
 */
public class SchedulePerfLog
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/context/SchedulePerfLog.java#1 $";
    private static final String cvsTagName = "$Name$";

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

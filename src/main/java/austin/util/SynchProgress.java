/*
 * Stores a completion percentage under the object's lock and, when the context has a schedule
 * performance log, forwards each new value to it.
 */
package austin.util;

import austin.context.AustinContext;

/**
 * Report actions progress.
 * Access to the progress value is synchronized.
 */
public class SynchProgress implements IProgress
{
  private static final String cvsHeader =
    "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/util/SynchProgress.java#1 $";
  private static final String cvsTagName = "$Name:  $";
  
  private int m_pr;
  private AustinContext m_ctx;
  public SynchProgress (AustinContext ctx)
  {
    m_ctx = ctx;
    m_pr = 0;
  }
	public int getPercentCompleted ()
	{
    synchronized (this) {
      return m_pr;
    }
	}

	public void setPercentCompleted (int iPercent)
	{
    synchronized (this) {
      m_pr = iPercent;
      // The log call runs inside the lock, so concurrent setters reach the log in the same order
      // as their stores.
      if (null != m_ctx.getPerfLog().getSchedulePerfLog()) {
        m_ctx.getPerfLog().getSchedulePerfLog().logPercentComplete(m_pr);
      }
    }
	}
}

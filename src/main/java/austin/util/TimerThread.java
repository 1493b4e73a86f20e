/*
 * Runs once on its own thread, sleeping for the given milliseconds and then invoking the callback.
 */
package austin.util;

import austin.util.interfaces.ICallBack;

public class TimerThread extends FuzaoThread
{
	private static final String cvsHeader =
		"$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/util/TimerThread.java#1 $";
	private static final String cvsTagName = "$Name:  $";
  
  private ICallBack m_callBack;
  private int m_iTime;
  public TimerThread (ICallBack callBack, String sInThreadName, int iMilliseconds)
  {
    super(sInThreadName, "system", true);
    m_iTime = iMilliseconds;
    m_callBack = callBack;
  }
  
  public void fuzaoRun ()
  {
    try {
      Thread.sleep(m_iTime);
    }
    catch (InterruptedException e) {}
    m_callBack.callBack();
  }

}

/*
 * Holds a completion percentage in a plain, unsynchronized field; the setter stores any int as
 * given, with no range check.
 */
package austin.util;

/**
 * Report actions progress.
 */
public class Progress implements IProgress
{
  private static final String cvsHeader =
    "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/util/Progress.java#1 $";
  private static final String cvsTagName = "$Name:  $";
  
  private int _progress = 0;

	public int getPercentCompleted ()
	{
		return _progress;
	}

	public void setPercentCompleted (int iPercent)
	{
		_progress = iPercent;
	}
}

package austin.util;

/**
 * The progress of an action, in percent.
 */
public interface IProgress
{
    public int getPercentCompleted();

    public void setPercentCompleted(int iPercent);
}

package austin.util;

/**
 * A named thread of the product, in a named thread group; its work is fuzaoRun.
 */
public abstract class FuzaoThread extends Thread
{
    public FuzaoThread(String sThreadName, String sGroupName, boolean bDaemon)
    {
        super(new ThreadGroup(sGroupName), sThreadName);
        setDaemon(bDaemon);
    }

    public void run()
    {
        fuzaoRun();
    }

    public abstract void fuzaoRun();
}

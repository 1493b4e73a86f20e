package austin.util;

/**
 * A named thread of the product, in a named thread group; its work is fuzaoRun.
 */
public abstract class FuzaoThread extends Thread
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/util/FuzaoThread.java#1 $";
    private static final String cvsTagName = "$Name$";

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

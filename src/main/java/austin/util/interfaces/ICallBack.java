package austin.util.interfaces;

/**
 * What a timer calls back.
 */
public interface ICallBack
{
    public void callBack();
}

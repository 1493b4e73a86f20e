package austin.util;

import java.util.Vector;

public class Queue
{
  //just need a vector to make this queue push, pull thread safe
	private Vector vector = null;
	private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/util/Queue.java#1 $";
	private static final String cvsTagName = "$Name$";

  
  public Queue()
  {
		vector = new Vector();
  }
	public synchronized void put (Object o)
	{
    vector.addElement(o);
    // Each put adds exactly one element, so waking one waiter is enough.
    notify();
	}
	//blocks until an element is available
	public synchronized Object pull()
	{
    // The condition is rechecked after waking because another thread may have taken the element
    // first. Because interrupts are ignored, pull returns only with an element.
    while (isEmpty()) {
      try {
        wait();
      }
      catch (InterruptedException ite) {
        //interruption is ignored, keep waiting
      }
    }
    
    return get();
	}
	
  //returns null if empty
	public synchronized Object get()
	{
		Object o = peek();
		if (null != o)
			 vector.removeElementAt(0);
		return o;
	}
  //peek only, does not remove from list
  public Object peek()
  {
    if (isEmpty())
      return null;
		return vector.elementAt(0);
  }
	public boolean isEmpty()
	{
		return vector.isEmpty();
	}
	public int size()
	{
		return vector.size();
	}
}

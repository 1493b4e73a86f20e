/*
 * Extends HashMap with a lookup from each value to the array of keys that map to it. put, putAll
 * and remove mark the reverse map stale, and reverseGet and reverseKeySet rebuild it on demand by
 * scanning every entry.
 */
package austin.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class TwoWayMap extends java.util.HashMap {
  private static final String cvsHeader =
    "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/util/TwoWayMap.java#1 $";
  private static final String cvsTagName = "$Name:  $";
  // Map is created from entry map of HashMap i.e. deep classes not cloned. 
  // refs at least for keys are common for both maps  
  private Map reverseMap;
  private boolean isReverseMapValid=true;

  public TwoWayMap() {
    super();
    // Marking it stale here makes the first reverse lookup build the reverse map.
    isReverseMapValid = false;
  }

  public TwoWayMap(Map m) {
    super(m);
    isReverseMapValid = false;
  }
    
  public Object[] reverseGet(Object value) {
    if (!isReverseMapValid) recomputeReverseMap(); 
    // Returns null for a value no key maps to.
    return (Object[])reverseMap.get(value);
  }
  
  public Set reverseKeySet() {
    if (!isReverseMapValid) recomputeReverseMap(); 
    // This is the live key set of the current reverse map; after a later change a new map is
    // built, so a held set no longer reflects the contents.
    return reverseMap.keySet();
  }
  
  // Propagate affecting operations
  public void clear() {
    super.clear();
    // Clearing the reverse map in place leaves it consistent with the now-empty map whether or not
    // it was marked valid.
    if (null != reverseMap)
      reverseMap.clear();
  }
  public Object put(Object key, Object value) {
    isReverseMapValid = false;
    return super.put(key,value);
  }
  public void putAll(Map m) {
    isReverseMapValid = false;
    super.putAll(m);
  }
  public Object remove(Object key) {
    isReverseMapValid = false;
    return super.remove(key);
  }


  /**
   * Each rebuild discards the old map and visits every key, so lookups after each change cost a
   * full scan.
   */
  private void recomputeReverseMap() {
    reverseMap = new HashMap();
    Iterator itr = this.keySet().iterator();
    Object key, value;
    while (itr.hasNext()) {
      key = itr.next();
      value = this.get(key);
      Object[] oa = (Object[]) reverseMap.get(value);
      if (oa==null) {
        oa = new Object[1];
        oa[0] = key; 
        reverseMap.put(value,oa);
      } else {
        // A repeated value copies its key array one slot longer, so n keys sharing one value cost
        // about n²/2 element copies; keys appear in HashMap iteration order.
        int length = oa.length+1;
        oa = growArray(oa, length);
        oa[length-1]=key; 
        reverseMap.put(value,oa);
      }      
    }
    isReverseMapValid = true;
  }

  private static Object[] growArray(Object[] old, int newLength) {
    Object[] newarray = new Object[newLength];
    System.arraycopy(old,0,newarray,0,old.length);
    return newarray;
  }

    /*********************
     * unit test 
     */
    public static class UnitTest01 {
	/**
	 * With keys 1 and 4 both mapped to "a", reverseGet("a") returns both keys, while "b" and "c"
	 * each map to one key.
	 */
	public static void main(String[] sa) {       
	    TwoWayMap hm = new TwoWayMap();
	    hm.put("1", "a");
	    hm.put("2", "b");
	    hm.put("3", "c");
	    hm.put("4", "a");
	    
	    System.out.println ("hm is ["+hm+"]");
	    
	    Iterator itr;
	    itr = hm.reverseKeySet().iterator();
	    System.out.print ("hmRev is [");
	    Object o;
	    while(itr.hasNext()){
		o = itr.next();
		System.out.print (o+"=>");
		Object[] key = hm.reverseGet((o));
		System.out.print ("{");
		for (int y=0;y<key.length; y++) {
		    System.out.print ((y!=0?",":"")+key[y]);
		}
		System.out.print ("}");
		System.out.print (",");
	    }
	    System.out.println ("]");
	} 
    }
}

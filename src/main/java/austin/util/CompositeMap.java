package austin.util;

import java.util.HashMap;

/**
 * Tools assembling hash maps.
 */
public class CompositeMap {
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/util/CompositeMap.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    /**
     * Create a map out of a sequence of maps by composing them: each key
     * of the first map is followed through all the maps in turn.
     *
     * @param toGthr A sequence of hash maps. 
     * @return A new hash map.
     */
    public static HashMap build(HashMap[] toGthr) {
	HashMap ret = new HashMap();

	// toGthr needs at least one map; an empty array throws. With main's maps: "1"→"a"→"A"→"x" and
	// "2"→"b"→"B"→"y", while "3"→"c" has no entry in hm2. The result is {1=x, 2=y}.
	Object[] tmpObjA = toGthr[0].keySet().toArray();
	for (int i = 0; i < tmpObjA.length; i++) {
	    Object tmp = toGthr[0].get(tmpObjA[i]);
	    // Each later map is looked up with the value from the previous one, stopping at the first
	    // missing step.
	    for (int j = 1; (j < toGthr.length) && (null != tmp); j++) {
		tmp = toGthr[j].get(tmp);
	    }
	    // Keys whose chain breaks, or whose first value is null, are left out.
	    if (null != tmp) {
		ret.put(tmpObjA[i],tmp);
	    }
	}

	return(ret);
    }

  /** 
   * Just some test functionality. 
   */
  public static void main(String[] args) {
    HashMap hm1 = new HashMap();
    hm1.put("1","a");
    hm1.put("2","b");
    hm1.put("3","c");

    HashMap hm2 = new HashMap();
    hm2.put("a","A");
    hm2.put("b","B");
    
    HashMap hm3 = new HashMap();
    hm3.put("A","x");
    hm3.put("B","y");

    HashMap hm = build(new HashMap[] {hm1,hm2,hm3});

    System.out.println("hm1 is ["+hm1+"]");
    System.out.println("hm2 is ["+hm2+"]");
    System.out.println("hm3 is ["+hm3+"]");
    System.out.println("hm  is ["+hm+"]");
  }

}

package austin.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import junit.framework.Assert;
import junit.framework.TestCase;

public class CheckUtils {
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/util/CheckUtils.java#1 $";
    private static final String cvsTagName = "$Name$";



    /** 
     * Checks if all elements in an int array are unique
     *
     * @param iar - the int array to be considered
     * @param doublons - a Set object where the dup values are gathered
     * @return <code>true</code> if all elements are unique
     */
public static boolean checkUnique(int[] iar, Set doublons) {
	// A null or empty array counts as unique and leaves doublons untouched.
	boolean bReturn = true;
	if (null != iar) {
	    // Sorts a copy so the caller's array keeps its order.
	    int[] intArray = new int[iar.length];
	    System.arraycopy(iar,0,intArray,0,iar.length);
	    Arrays.sort(intArray);
	    // walk the sorted copy, duplicates are now adjacent
	    int prev = 0;
	    int cpt = 0;
	    for (int val: intArray) {
		// The first element has no predecessor. Skipping it keeps the initial prev of 0 from
		// matching a real 0.
		if (cpt++ != 0) {
		    if (val == prev) {
			// A value seen three times is added twice, but the Set keeps one entry:
			// {55,2,55,22,55} yields {55}. doublons must be non-null once a duplicate exists, and
			// it is never cleared here.
			doublons.add(new Integer(val));
			bReturn = false;
		    }
		}
		prev = val;
	    }
	}
	return(bReturn);
    }


    public static class UnitTest01 extends TestCase { 
	public UnitTest01(String name) {
	    super(name);
	}

	public void testCheckUniqueIntArray() {
	    Set doublons = new HashSet();
	    int[] t;

	    Assert.assertTrue(CheckUtils.checkUnique(null, doublons));
	    Assert.assertEquals(doublons.size(), 0);
	    doublons.clear();

	    t = new int[0];
	    Assert.assertTrue(CheckUtils.checkUnique(t, doublons));
	    Assert.assertEquals(doublons.size(), 0);
	    doublons.clear();

	    t = new int[] { 1 , 2 , 3 , 22 , 55 };
	    Assert.assertTrue(CheckUtils.checkUnique(t, doublons));
	    Assert.assertEquals(doublons.size(), 0);
	    doublons.clear();

	    t = new int[] { 55 , 2 , 3 , 22 , 55 };
	    Assert.assertTrue(!CheckUtils.checkUnique(t, doublons));
	    Assert.assertEquals(doublons.size(), 1);
	    doublons.clear();

	    t = new int[] { 55 , 2 , 55 , 22 , 55 };
	    Assert.assertTrue(!CheckUtils.checkUnique(t, doublons));
	    Assert.assertEquals(doublons.size(), 1);
	    doublons.clear();

	    // Two distinct repeated values, 0 and 55, give two entries.
	    t = new int[] { 55 , 2 , 0 , 22 , 55 , 0 };
	    Assert.assertTrue(!CheckUtils.checkUnique(t, doublons));
	    Assert.assertEquals(doublons.size(), 2);
	    doublons.clear();

	}
    }


}

/*
 * Intersects the values of several maps. Each child operation must yield a HashMap; its keys are
 * ignored, and only values found in every child's map survive. The survivors are returned in a new
 * map keyed "0", "1", and so on, in HashSet iteration order, which is not defined. With no
 * children the result is empty.
 */
package austin.interpreter.operation;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class IntersectValuesOperation extends COperation {
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/IntersectValuesOperation.java#1 $";
    private static final String cvsTagName = "$Name$";

    protected Object _invoke(HashMap scriptSymbols) 
    	        throws AustinException {
    	HashMap curHM;
    	HashMap result = new HashMap();
    	
		HashSet vCurSet = new HashSet();
		for (int j = 0; j < m_alChildren.size(); j++) {
			HashSet vValuesSet = new HashSet();
			curHM = (HashMap) ((IOperation) m_alChildren.get(j)).invoke(
		            scriptSymbols);
	    	Set keySet = curHM.keySet();
	    	Iterator keyIt = keySet.iterator();
	    	while(keyIt.hasNext()) {
	    		vValuesSet.add(curHM.get(keyIt.next()));
	    	}
	    	
	    	HashSet vTempSet = new HashSet();
			Iterator vSetIt = vValuesSet.iterator();
			while(vSetIt.hasNext()) {
				Object o = vSetIt.next();
				// The first child seeds the running set, and each later child keeps only values
				// already in it; for example, values {a, b} followed by {b, c} leave {b}.
				if(0 == j || vCurSet.contains(o))
					vTempSet.add(o);
			}
			vCurSet = vTempSet;
		}
  		int i = 0;
  		Iterator vSetIt = vCurSet.iterator();
  		while(vSetIt.hasNext()) {
  			Object o = vSetIt.next();
    		// Keys are decimal strings counting up from 0, one per surviving value.
    		result.put(i+"", o);
    		i++;
    	}
    	return result;
    }

}

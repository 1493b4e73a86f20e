/*
 * Unions the values of the maps produced by each child operation, ignoring their keys. Each child
 * must yield a HashMap. The distinct values are returned in a new map keyed "0", "1", and so on,
 * in HashSet iteration order. For example, the maps {x: a, y: b} and {z: b} give two entries, a
 * and b.
 */
package austin.interpreter.operation;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class MergeValuesOperation extends COperation {
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/MergeValuesOperation.java#1 $";
    private static final String cvsTagName = "$Name$";

    protected Object _invoke(HashMap scriptSymbols) 
    	        throws AustinException {
    	HashMap curHM;
	   	HashMap result = new HashMap();
		HashSet vValuesSet = new HashSet();
    	for (int j = 0; j < m_alChildren.size(); j++) {
			curHM = (HashMap) ((IOperation) m_alChildren.get(j)).invoke(
		            scriptSymbols);
	    	Set keySet = curHM.keySet();
	    	Iterator keyIt = keySet.iterator();
	    	while(keyIt.hasNext()) {
	    		vValuesSet.add(curHM.get(keyIt.next()));
	    	}
    	} 
  		int i = 0;
  		Iterator vSetIt = vValuesSet.iterator();
  		while(vSetIt.hasNext()) {
  			Object o = vSetIt.next();
    		// Keys are decimal strings counting up from 0, one per distinct value.
    		result.put(i+"", o);
    		i++;
    	}
    	return result;
    }
}

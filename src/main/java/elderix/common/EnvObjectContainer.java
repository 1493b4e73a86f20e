package elderix.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The objects left pending by imports, one list per export type (ExportTypeEnum db value).
 */
public class EnvObjectContainer
{
	private HashMap m_hmObjects = new HashMap();

	public void addObject(String sType, PendingImportObjInfo obj)
	{
		ArrayList al = (ArrayList) m_hmObjects.get(sType);
		if (null == al) {
			al = new ArrayList();
			m_hmObjects.put(sType, al);
		}
		al.add(obj);
	}

	/**
	 * Removes the object; a type whose list is left empty has no pending objects any more.
	 */
	public void removeObjectFromList(String sType, PendingImportObjInfo obj)
	{
		ArrayList al = (ArrayList) m_hmObjects.get(sType);
		if (null == al)
			return;
		al.remove(obj);
		if (al.size() == 0)
			m_hmObjects.remove(sType);
	}

	/**
	 * The pending objects of the type, null when it has none.
	 */
	public Iterator getObjIterator(String sType)
	{
		ArrayList al = (ArrayList) m_hmObjects.get(sType);
		if (null == al)
			return null;
		return al.iterator();
	}
}

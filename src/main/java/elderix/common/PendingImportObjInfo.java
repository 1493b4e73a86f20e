package elderix.common;

/**
 * An object that an import could not bring in yet: the file it came from and its name.
 * Two infos are equal when both hold the same file path and name.
 */
public class PendingImportObjInfo
{
	public String sFilePath;
	public String sObjName;

	public PendingImportObjInfo(String filePath, String objName)
	{
		sFilePath = filePath;
		sObjName = objName;
	}

	public boolean equals(Object o)
	{
		if (!(o instanceof PendingImportObjInfo))
			return false;
		PendingImportObjInfo other = (PendingImportObjInfo) o;
		return same(sFilePath, other.sFilePath) && same(sObjName, other.sObjName);
	}

	public int hashCode()
	{
		return (null == sFilePath ? 0 : sFilePath.hashCode()) * 31 + (null == sObjName ? 0 : sObjName.hashCode());
	}

	private static boolean same(String s1, String s2)
	{
		return (null == s1) ? null == s2 : s1.equals(s2);
	}
}

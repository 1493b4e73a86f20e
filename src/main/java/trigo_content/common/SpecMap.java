package trigo_content.common;

import austin.context.AustinContext;

import java.util.ArrayList;
import java.util.Arrays;

import trigo_content.interfaces.ISpecMap;

/**
 * A spec map: maps attribute paths of a source spec to the paths of a destination spec. The
 * destination paths are the mapped spec attribute paths, in the order given.
 */
public class SpecMap implements ISpecMap
{
    AustinContext m_ctx;
    String m_sName;
    ArrayList m_alSourcePaths;
    ArrayList m_alDestPaths;

    /**
     * saSourcePaths[i] is mapped to saDestPaths[i].
     */
    public SpecMap(AustinContext ctx, String sName, String[] saSourcePaths, String[] saDestPaths)
    {
        m_ctx = ctx;
        m_sName = sName;
        m_alSourcePaths = new ArrayList(Arrays.asList(saSourcePaths));
        m_alDestPaths = new ArrayList(Arrays.asList(saDestPaths));
    }

    public String getName()
    {
        return m_sName;
    }

    public ArrayList getOrderedMappedSpecAttributePathList()
    {
        return new ArrayList(m_alDestPaths);
    }

    /**
     * The source path mapped to the destination path, or null.
     */
    public String getSourcePath(String sDestPath)
    {
        int i = m_alDestPaths.indexOf(sDestPath);
        return (i < 0) ? null : (String) m_alSourcePaths.get(i);
    }
}

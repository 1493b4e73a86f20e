/*
 * A category tree as a container with a type, a spec, path and display nodes, an object group and
 * named attributes, each a list of values. In CategoryTree, toDB gives the tree its id on the
 * first save.
 */
package trigo_content.interfaces;

import austin.enum_.gen.CategoryTreeTypeEnum;
import austin.enum_.gen.SaveEventTypeEnum;
import austin.error.AustinException;
import trigo_element.interfaces.IContainer;
import trigo_element.interfaces.IEntry;
import trigo_element.interfaces.INode;
import trigo_element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.HashMap;

public interface ICategoryTree extends IContainer
{
    public String getName();

    public CategoryTreeTypeEnum getCategoryTreeTypeEnum();

    /**
     * In CategoryTree, a db value that matches no known type leaves the type null.
     */
    public void setCategoryTreeType(String sType);

    public String getAttributeValue(String sName);

    public void setAttributeValue(String sName, String sValue);

    public HashMap getAttributes();

    public void setAttributeValues(String sName, ArrayList alValues);

    public int getObjectGroupId();

    public void setObjectGroupId(int iId);

    public ISpec getSpec();

    public void setSpec(ISpec spec);

    public INode getPathAttribute();

    public INode getDisplayAttribute();

    public void setDisplayAttribute(INode node);

    /**
     * In CategoryTree, this is stored as attribute value "Y" or "N" and replaces any earlier
     * values of that attribute.
     */
    public void setInheritanceOption(boolean bInherit);

    public boolean itemsOnlyOnLeaves();

    public void itemsOnlyOnLeaves(boolean bOnlyOnLeaves);

    public IEntry getCategory(int iId);

    public void toDB(int iMode, ArrayList alDiagnostics, SaveEventTypeEnum saveEvent) throws AustinException;
}

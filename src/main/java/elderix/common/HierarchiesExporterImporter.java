/*
 * Exports a company's category trees to XML and imports them back, updating a tree that already
 * exists by name or creating a new one. On export, _export picks the requested trees (or all of
 * them for "*"), skips the default, collaboration and organization trees, and writes each through
 * writeHierarchyToXML with the inherited header and attribute writers. On import, _import hands
 * each HIERARCHY node to buildHierarchyFromXML. A node that fails on the first pass is added to
 * the shared pending-object container. importPendingObjects later fills m_alPendingObj with those
 * names and calls _import again, which then retries only the listed hierarchies. expimpLogger is
 * set at each public entry point before the private helpers use it.
 */
package elderix.common;

import austin.context.AustinContext;
import austin.enum_.gen.CategoryTreeAttributeEnum;
import austin.enum_.gen.CategoryTreeTypeEnum;
import austin.enum_.gen.ContainerAttributeEnum;
import austin.enum_.gen.ExportTypeEnum;
import austin.enum_.gen.SaveEventTypeEnum;
import austin.error.AustinException;
import austin.gendb.GenCtgAtgAttrGroup;
import austin.gendb.GenCtgAtgAttrGroupTable;
import austin.gendb.GenCtgCtrCategoryTreeTable;
import austin.gendb.GenSecObgObjectGroup;
import austin.gendb.GenSecObgObjectGroupTable;
import austin.logger.Logger;
import austin.util.AustinNode;
import austin.util.AustinReader;
import austin.util.Checks;
import austin.util.StringUtils;
import austin.util.XMLUtils;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import trigo_content.interfaces.ICategoryTree;

import trigo_element.common.DbContainer;
import trigo_element.interfaces.INode;
import trigo_element.interfaces.ISpec;

import elderix.utils.ExportImportLogger;

public class HierarchiesExporterImporter extends AbstractExporterImporter {

	private static Logger logger = Logger.getLogger(HierarchiesExporterImporter.class.getName());
	
	private static final String XML_HIERARCHIES = "Hierarchies";
	private static final String XML_HIERARCHY = "HIERARCHY";
	private static final String XML_NAME = "Name"; 
	private static final String XML_ACG_NAME = "AccessControlGroup";
	private static final String XML_SPEC_NAME = "Spec";
	private static final String XML_DISPLAY_ATTRIBUTE = "DisplayAttribute";
	private static final String XML_PATH_ATTRIBUTE = "PathAttribute";
	private static final String XML_USE_INHERITANCE = "UseInheritance";
	private static final String XML_IS_ORGTREE = "IsOrgTree";
	private static final String XML_ATTR_GROUP = "AttributeGroup";
	private static final String XML_ENTRY_BUILD_SCRIPT = "EntryBuildScript";
	private static final String XML_PRE_PROC_SCRIPT = "PreProcessingScript";
	private static final String XML_POST_PROC_SCRIPT = "PostProcessingScript";
	private static final String XML_POST_SAVE_SCRIPT = "PostSaveScript";
	private static final String XML_USER_DEFINED_ATTRIBUTES = "UserDefinedAttributes";
	private static final String XML_ITEMS_ONLY_ON_LEAVES = "ItemsOnlyOnLeaves";
	
	private ExportImportLogger expimpLogger;
	/**
	 * Null means a normal first-pass import. When it is non-null, it holds the hierarchy names
	 * that importPendingObjects loaded for a retry, and _import handles only nodes whose Name is
	 * in this list.
	 */
	private ArrayList m_alPendingObj;
	
	public HierarchiesExporterImporter() {
		m_alPendingObj=null;
	}
	
	protected String getExportImportType() {
		return XML_HIERARCHIES;
	}
	
	protected String getEntityType() {
		return XML_HIERARCHY; 
	}
	
	protected void _import(AustinContext context, AustinNode xmlAustinNode, ExportImportLogger ieLogger) 
	throws AustinException {
		expimpLogger = ieLogger;
		// iIterator is the 1-based count of successful imports that is passed to the progress log,
		// and iTot is the total it is measured against.
		int iSuccess=0, iIterator=1, iTot;
		AustinNode hierarchies[] = xmlAustinNode.getNodes(XML_HIERARCHY,false);
		// A document with no HIERARCHY nodes is logged as an invalid file and nothing is imported.
		if ( null == hierarchies ) {
			expimpLogger.logError(context, 
					new StringBuffer().append("importing ").append(getExportImportType()).
					append(". Invalid XML file [").append(m_sFileName).
					append("]").toString());
			return ;
		}
		// In retry mode the total is the number of pending names rather than the number of nodes,
		// because only those names are processed. For example, 10 nodes with 2 pending names gives
		// progress out of 2.
		if(m_alPendingObj != null)//Importing pending objects
			iTot=m_alPendingObj.size();
		else
			iTot=hierarchies.length;
		for (int i= 0 ; i< hierarchies.length; i++) {
			String sName = hierarchies[i].getValue(XML_NAME);
			// The first pass takes every node. A retry skips any node whose name is not pending.
			if(m_alPendingObj == null || m_alPendingObj.contains(sName)) {	
				context.getPerfLog().beginIteration(new StringBuffer().
						append("Hierarchy Import: [").append(sName).append("]").toString());
				if(buildHierarchyFromXML(context, hierarchies[i])){
					// A retry that succeeds removes the entry from the pending list so it is not
					// tried again.
					if(m_alPendingObj != null)
						m_envPendingObjects.removeObjectFromList(ExportTypeEnum.HIERARCHY_ENUM.db,new PendingImportObjInfo(m_sFileName,sName));
					expimpLogger.logMessage(context, 
							new StringBuffer().append("imported [").append(sName).append("]").toString(),iIterator++,iTot);
				} else {
					// Only a first-pass failure adds the hierarchy to the pending list. A failed
					// retry leaves its existing entry in place, which avoids adding it twice.
					if(m_alPendingObj == null)
						m_envPendingObjects.addObject(ExportTypeEnum.HIERARCHY_ENUM.db, new PendingImportObjInfo(m_sFileName,sName));
				}
				context.getPerfLog().endIteration(new StringBuffer().
						append("Hierarchy Import: [").append(sName).append("]").toString());
			}
		}
	}

	protected void _export(AustinContext context, Writer writer, Collection objIds, ExportImportLogger ieLogger) 
	throws AustinException {
		expimpLogger = ieLogger;
		int iIterator=1,iTot;
		try {
			// A "*" entry in objIds selects every tree of the company; otherwise objIds holds tree
			// names.
			boolean allTrees = objIds.contains("*");
			// This flag stays true unless at least one tree is written successfully below.
			abortXML=true;
			
			// Get all the hierarchies of the company
			DbContainer[] allHierarchies = GenCtgCtrCategoryTreeTable.getByCompany(context, context.getCompanyId());
			// Both a null result and an empty result mean there is nothing to export.
			if ((allHierarchies != null && allHierarchies.length == 0) || allHierarchies==null ) {
				expimpLogger.logInfo(context, "No Hierarchies defined");
				return ;
			}
			//Write objects to XML
			if (allTrees) iTot=allHierarchies.length;
			else iTot=objIds.size();
			for (int i = 0; i < allHierarchies.length; i++) {
				// Trees are matched by name against the requested ids.
				if(allTrees || objIds.contains(allHierarchies[i].getName())){
					ICategoryTree ct = context.getCatalogMgr().getCategoryTreeById(allHierarchies[i].getId());		
					// Ignore all the trees not to be exported.
					if (ct.getName().equals("Default Organization Hierarchy") || ct.getName().equals("Default Lookup Table Hierarchy") || ct.getCategoryTreeTypeEnum() == CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM || 
						ct.getCategoryTreeTypeEnum() == CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM)
							expimpLogger.logInfo(context, 
								new StringBuffer().append("skipping export of [").append(ct.getName()).append("]").toString());
						else {
						context.getPerfLog().beginIteration(new StringBuffer().
								append("Hierarchy Export: [").append(allHierarchies[i].getName()).append("]").toString());
						// A tree whose write fails is not counted, so iIterator only advances for
						// written trees.
						if(writeHierarchyToXML(context, writer, ct)) {
							abortXML = false;
							expimpLogger.logMessage(context, 
									new StringBuffer().append("exported [").append(ct.getName()).append("]").toString(),iIterator++,iTot);
						}
						context.getPerfLog().endIteration(new StringBuffer().
								append("Hierarchy Export: [").append(allHierarchies[i].getName()).append("]").toString());
					}
				}
			}
			// Each requested name is checked separately so that names matching no tree are
			// reported. The finally block logs the error both when the lookup returns null and
			// when it throws. A thrown exception then reaches the outer catch, which ends the
			// export. For example, {"A", "Typo"} exports A and then logs "Typo" as invalid.
			if (!allTrees) {
				for (Iterator it = objIds.iterator(); it.hasNext(); ) {
					String treeName = (String) it.next();
					ICategoryTree ct = null;
					try {
						ct = context.getCatalogMgr().getCategoryTreeByName(treeName);
					} finally {
						if (ct == null) {
							expimpLogger.logError(context, 
									new StringBuffer().append("Invalid Hierarchy name [").append(treeName).append("]").toString());
						}
					}
				}
			}
			return;
		} catch(Exception X) {
			expimpLogger.logError(context, 
			new StringBuffer().append("exporting [").append(getExportImportType()).append("]").toString());
			logger.error(new StringBuffer().append("ERROR exporting [").append(getExportImportType()).append("]").toString(),X);
		}
	}

	
	/**
	 * Writes one HIERARCHY entity and returns true on success. Any exception, such as a lookup
	 * that yields no object group, spec or attribute, is logged, and the method returns false so
	 * the tree is not counted as exported.
	 */
	private boolean writeHierarchyToXML(AustinContext context, Writer writer, ICategoryTree ct) { 

		try {
			String sName = ct.getName ();
			boolean useInheritance;
			// The literal comes first, so a missing attribute value reads as false instead of
			// throwing.
			if("Y".equalsIgnoreCase(ct.getAttributeValue(CategoryTreeAttributeEnum.INHERITANCE_ON_ENUM.db)))
				useInheritance = true;
			else
				useInheritance = false;
			String acgName = GenSecObgObjectGroupTable.getById(context, ct.getObjectGroupId()).getName();
			String specName = ct.getSpec().getName ();
			String sPathAttribute = ct.getPathAttribute ().getPath ();
			String sDisplayAttribute= ct.getDisplayAttribute ().getPath ();
			String sAttrGroup = ct.getAttributeValue(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db);
			String entryBuildScript = ct.getAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db);
			String preProcScript = ct.getAttributeValue(ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM.db);
			String postProcScript = ct.getAttributeValue(ContainerAttributeEnum.SCRIPT_NAME_ENUM.db);
			String postSaveScript = ct.getAttributeValue(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM.db);
			
			HashMap allAttr = ct.getAttributes();
			HashMap userAttr = new HashMap();//HashMap for user defined attributes
			Iterator keys = allAttr.keySet().iterator();
			
			// To get list of user defined attributes.
			 while(keys.hasNext()) {
			 	String key = (String)keys.next();
			 	ArrayList value =(ArrayList) allAttr.get(key);	
			 	// Built-in container and tree attributes are excluded here. Scripts, display and
			 	// path attributes, spec, groups, root category and the leaves flag are written as
			 	// their own elements, so only the remaining keys go into UserDefinedAttributes.
			 	if(!key.equals(ContainerAttributeEnum.SCRIPT_NAME_ENUM.db) && !key.equals(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM.db) && !key.equals(ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM.db) 
			 			&& !key.equals(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db) && !key.equals(ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db) && !key.equals(ContainerAttributeEnum.CORE_ATTRIBUTE_GROUP_ENUM.db) 
			 			&& !key.equals(ContainerAttributeEnum.SPEC_ID_ENUM.db) && !key.equals(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db) && !key.equals(CategoryTreeAttributeEnum.PATH_ATTRIBUTE_ENUM.db) 
			 			&& !key.equals(CategoryTreeAttributeEnum.ROOT_CATEGORY_ID_ENUM.db) && !key.equals(CategoryTreeAttributeEnum.ITEMS_ONLY_ON_LEAVES_ENUM.db)) {//Filter out the built-in attributes
			 		userAttr.put(key,value);	 		
			 	}		 	
			 }
		 /***********************************************************
			 * Start writing Hierarchy
		 ***********************************************************/
			writeEntityHeader(writer);
			writeEntityAttribute(writer,XML_NAME,sName);
			writeEntityAttribute(writer,XML_USE_INHERITANCE,""+useInheritance);
			writeEntityAttribute(writer,XML_SPEC_NAME,specName);
			writeEntityAttribute(writer,XML_ACG_NAME,acgName);
			writeEntityAttribute(writer,XML_PATH_ATTRIBUTE,sPathAttribute);
			writeEntityAttribute(writer,XML_DISPLAY_ATTRIBUTE,sDisplayAttribute);
			// The group is exported by name rather than id because the importer resolves it with
			// getByName. When no group is found the element is omitted.
			GenCtgAtgAttrGroup agSaved = GenCtgAtgAttrGroupTable.getById(context,Checks.checkAttrGroupId(sAttrGroup));
			if(null != agSaved)
				writeEntityAttribute(writer,XML_ATTR_GROUP,agSaved.getName());
			// Each script element is written only when its value is non-null and non-blank. On
			// import these elements are read as optional.
			if ((entryBuildScript!=null) && !entryBuildScript.trim().equals(""))
				writeEntityAttribute(writer,XML_ENTRY_BUILD_SCRIPT,entryBuildScript);
			if ((preProcScript!=null) && !preProcScript.trim().equals(""))
				writeEntityAttribute(writer,XML_PRE_PROC_SCRIPT,preProcScript);
			if ((postProcScript!=null) && !postProcScript.trim().equals(""))
				writeEntityAttribute(writer,XML_POST_PROC_SCRIPT,postProcScript);
			if ((postSaveScript!=null) && !postSaveScript.trim().equals(""))
				writeEntityAttribute(writer,XML_POST_SAVE_SCRIPT,postSaveScript);
			writeGroupHeader(writer,XML_USER_DEFINED_ATTRIBUTES);
			ArrayList alAttrValues = null;
			String attrValue = "";
			
			if (userAttr != null && userAttr.size()!=0) {
				Iterator iter=userAttr.keySet().iterator();
			
				while(iter.hasNext()){	
				 	String attrId = (String)iter.next();//Getting attribute ID
					alAttrValues = (ArrayList)userAttr.get(attrId);
					// A multi-valued attribute produces one element per value, each named by the
					// attribute id.
					for(int k=0; k<alAttrValues.size(); k++){
						writeEntityAttribute(writer,attrId,
								StringUtils.checkString((String)alAttrValues.get(k)));
					}
					ct.setAttributeValues(attrId, alAttrValues);							
				}
			}
			writeGroupFooter(writer,XML_USER_DEFINED_ATTRIBUTES);
			// Upper-case TRUE and FALSE are written because buildHierarchyFromXML compares the
			// value with "TRUE" exactly.
			if(ct.itemsOnlyOnLeaves())
				writeEntityAttribute(writer,XML_ITEMS_ONLY_ON_LEAVES,"TRUE");
			else
				writeEntityAttribute(writer,XML_ITEMS_ONLY_ON_LEAVES,"FALSE");
			writeEntityFooter(writer);
		} catch(Exception X) {
			expimpLogger.logError(context, 
				new StringBuffer().append("exporting [").append(ct.getName()).append("]").toString());
			logger.error(new StringBuffer().append("Error exporting [").append(ct.getName()).append("]").toString(),X);
			return(false);
		}
		return(true);
	}

	/**
	 * Creates or updates one tree from a HIERARCHY node and returns false on any unresolved
	 * dependency or save diagnostic. A false result makes _import queue the hierarchy for a retry,
	 * for example when its spec or access control group arrives later in the import.
	 */
	private boolean buildHierarchyFromXML(AustinContext context, AustinNode hierarchy) 
	{
		String sName = hierarchy.getValue(XML_NAME);
		// The value from StringUtils.checkBoolean is used, with false passed as its fallback.
		boolean useInheritance = StringUtils.checkBoolean(hierarchy.getValue(XML_USE_INHERITANCE),false);
		String acgName = hierarchy.getValue(XML_ACG_NAME);
		String specName = hierarchy.getValue(XML_SPEC_NAME);
		String sPathAttribute = hierarchy.getValue(XML_PATH_ATTRIBUTE);
		String sDisplayAttribute= hierarchy.getValue(XML_DISPLAY_ATTRIBUTE);
		// The second argument false is used for the optional elements, matching the export, which
		// writes these only when they are present.
		String sAttrGrp = hierarchy.getValue(XML_ATTR_GROUP, false);
		String entryBuildScript = hierarchy.getValue(XML_ENTRY_BUILD_SCRIPT, false);
		String preProcScript = hierarchy.getValue(XML_PRE_PROC_SCRIPT, false);
		String postProcScript = hierarchy.getValue(XML_POST_PROC_SCRIPT, false);
		String postSaveScript = hierarchy.getValue(XML_POST_SAVE_SCRIPT, false);
		String isItemsOnlyOnLeaves = hierarchy.getValue(XML_ITEMS_ONLY_ON_LEAVES);
		// Every imported hierarchy is created or updated as a plain category tree, whatever type
		// its source had.
		String categoryTreeType = CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db;

		// The dependencies are checked in this order: spec, display attribute, path attribute,
		// access control group. The first one that is missing is logged and stops the import of
		// this hierarchy before anything is changed.
		ISpec spec = context.getCatalogMgr().getSpecByName(specName, context.getCompanyId());
		if (null == spec) {
			expimpLogger.logError(context, 
					new StringBuffer().append("importing [").append(sName).append("] spec not found: [").append(specName).append("]").toString());
			return(false);
		}
		INode displayNode = spec.getINode(sDisplayAttribute);
		if (null == displayNode) {
			expimpLogger.logError(context, 
					new StringBuffer().append("importing [").append(sName).append("] node not found: [").append(sDisplayAttribute).append("]").toString());
			return(false);
		}
		// pathNode is only passed when a new tree is created. The update branch leaves an existing
		// tree's path attribute unchanged.
		INode pathNode = spec.getINode(sPathAttribute);
		if (null == pathNode) {
			expimpLogger.logError(context, 
					new StringBuffer().append("importing [").append(sName).append("] node not found: [").append(sPathAttribute).append("]").toString());
			return(false);
		}
		
		GenSecObgObjectGroup saved = GenSecObgObjectGroupTable.getByName(context, acgName, context.getCompanyId());
		if (null == saved) {
			expimpLogger.logError(context, 
					new StringBuffer().append("importing [").append(sName).append("] ACG not found: [").append(acgName).append("]").toString());
			return(false);
		} 
		int objectGroupId = saved.getId();
		
		// Check to see if the hierarchy already exists.
		ICategoryTree ct = null;
		// A lookup that throws is only logged, and ct stays null, so the code goes on to create a
		// new tree.
		try {
			ct = context.getCatalogMgr().getCategoryTreeByName(sName);
		} catch (AustinException e) {
			logger.error(new StringBuffer().append("Error importing [").append(sName).append("] ").append(e).toString());
		}
	
		// Both save paths collect their problems in this list, and any entry in it fails the
		// import.
		ArrayList alDiagnostics = new ArrayList();
		if (ct != null) {
			// Update the existing hierarchy.
			ct.setCategoryTreeType(categoryTreeType);
			ct.setSpec(spec);
			ct.setDisplayAttribute(displayNode);
			ct.setInheritanceOption(useInheritance);
			ct.setObjectGroupId(objectGroupId);
			ct.setAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db,entryBuildScript);
			ct.setAttributeValue(ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM.db,preProcScript);
			ct.setAttributeValue(ContainerAttributeEnum.SCRIPT_NAME_ENUM.db,postProcScript);
			ct.setAttributeValue(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM.db,postSaveScript);
			//To get user defined Attribute values
			Node userDefinedAttrs = hierarchy.getNode(XML_USER_DEFINED_ATTRIBUTES).getNode();
			NodeList nl = userDefinedAttrs.getChildNodes();	
			
			for(int j=0; j<nl.getLength(); j++) {
				Node attrNode = nl.item(j);
				if(Node.ELEMENT_NODE ==attrNode.getNodeType ()){
					ct.setAttributeValue(attrNode.getNodeName(),StringUtils.checkString(attrNode.getTextContent(),""));						  		
				}	
			}
			// When the exported group name matches no group of this company, the tree's existing
			// group attribute is left as it is.
			GenCtgAtgAttrGroup agSaved = GenCtgAtgAttrGroupTable.getByName(context,context.getCompanyId(),sAttrGrp);
			if(null != agSaved) 
				ct.setAttributeValue(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db,""+agSaved.getId());					
			// Only the exact string TRUE turns the flag on. FALSE or any other value turns it off.
			if(isItemsOnlyOnLeaves.equals("TRUE"))
				ct.itemsOnlyOnLeaves(true);
			else
				ct.itemsOnlyOnLeaves(false);			
			ct.toDB(2,alDiagnostics, SaveEventTypeEnum.IMPORT_EXPORT_TOOL_ENUM );
		} else {
				// No existing hierarchy. Create a new one.
				ICategoryTree imported = context.getCatalogMgr().newCategoryTree(context,sName,categoryTreeType,spec,
					displayNode,pathNode,useInheritance,objectGroupId);
				imported.setAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db,entryBuildScript);
				imported.setAttributeValue(ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM.db,preProcScript);
				imported.setAttributeValue(ContainerAttributeEnum.SCRIPT_NAME_ENUM.db,postProcScript);
				imported.setAttributeValue(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM.db,postSaveScript);
				//To get user defined Attribute values
				Node userDefinedAttrs = hierarchy.getNode(XML_USER_DEFINED_ATTRIBUTES).getNode();
				NodeList nl = userDefinedAttrs.getChildNodes();	
			
				for(int j=0; j<nl.getLength(); j++) {
					Node attrNode = nl.item(j);
					if(Node.ELEMENT_NODE ==attrNode.getNodeType ()){
						imported.setAttributeValue(attrNode.getNodeName(),StringUtils.checkString(attrNode.getTextContent(),""));							  		
					}	
				}
				GenCtgAtgAttrGroup agSaved = GenCtgAtgAttrGroupTable.getByName(context,context.getCompanyId(),sAttrGrp);
				if(null != agSaved) 
					imported.setAttributeValue(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db,""+agSaved.getId());
				if(isItemsOnlyOnLeaves.equals("TRUE"))
					imported.itemsOnlyOnLeaves(true);
				else
					imported.itemsOnlyOnLeaves(false);						
				imported.toDB(0,alDiagnostics, SaveEventTypeEnum.IMPORT_EXPORT_TOOL_ENUM );
		}
		// Whether the save reported diagnostics is judged only by the size of the list, and any
		// non-empty list counts as a failed import.
		if (alDiagnostics.size() > 0) {
			expimpLogger.logError(context, 
					new StringBuffer().append("importing [").append(sName).append("]").toString());
			return(false);
		}	
		return(true);
	}
	/**
	 * Retries the hierarchies that failed earlier. It collects their names into m_alPendingObj,
	 * rereads the file recorded with the first pending entry, and runs _import, which now handles
	 * only those names. For example, pending X and Y from file f gives m_alPendingObj [X, Y], and
	 * f is parsed again.
	 */
	public void importPendingObjects(AustinContext context,EnvObjectContainer pendingObjects,ExportImportLogger ieLogger)
			throws AustinException {
			expimpLogger=ieLogger;
			m_envPendingObjects=pendingObjects;
			try {
				Iterator itObjects= pendingObjects.getObjIterator(ExportTypeEnum.HIERARCHY_ENUM.db);
				// When there are no pending hierarchies, the method returns without reading any
				// file.
				if(itObjects == null)
					return;
				PendingImportObjInfo obj=null;
				m_alPendingObj =new ArrayList();
				String sFileName=null;
				for(int i=0;itObjects.hasNext();i++) {
					obj=(PendingImportObjInfo)itObjects.next();
					m_alPendingObj.add(obj.sObjName);
					// The file path is taken only from the first entry. m_sFileName is set here as
					// well, so pending-list updates during the retry use this path.
					if(i==0)
						m_sFileName=sFileName=obj.sFilePath;
				}
				AustinReader austinReader=new AustinReader(sFileName);
				_import(context, new AustinNode(XMLUtils.read(austinReader,false).getDocumentElement()), ieLogger);
			} catch (IOException e) {
				expimpLogger.logError(context,"importing Pending Hierarchies");
			}
		}
}

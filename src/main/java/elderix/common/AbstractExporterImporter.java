package elderix.common;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.util.AustinNode;
import austin.util.AustinReader;
import austin.util.Const;
import austin.util.StringUtils;
import austin.util.XMLUtils;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;

import elderix.utils.ExportImportLogger;

/**
 * Base of the exporters/importers of one kind of object. An export writes an XML document whose
 * root is named by getExportImportType(), with one getEntityType() element per object; an
 * import reads such a file back. Objects that cannot be imported yet go to the pending objects.
 */
public abstract class AbstractExporterImporter {

	/** The file being imported. */
	protected String m_sFileName;
	/** Where an import queues the objects it could not bring in. */
	protected EnvObjectContainer m_envPendingObjects;
	/** Left true by _export when no object was written: the document holds nothing. */
	protected boolean abortXML;

	protected abstract String getExportImportType();

	protected abstract String getEntityType();

	protected abstract void _import(AustinContext context, AustinNode xmlAustinNode, ExportImportLogger ieLogger)
	throws AustinException;

	protected abstract void _export(AustinContext context, Writer writer, Collection objIds, ExportImportLogger ieLogger)
	throws AustinException;

	/**
	 * Writes the document of the objects named in objIds ("*" for all) to the writer.
	 * Returns false when no object was written (abortXML).
	 */
	public boolean export(AustinContext context, Writer writer, Collection objIds, ExportImportLogger ieLogger)
	throws AustinException, IOException {
		writer.write(new StringBuffer().append("<?xml version=\"1.0\" encoding=\"").append(Const.CHARSET_VALUE).append("\"?>\n").toString());
		writer.write(new StringBuffer().append("<").append(getExportImportType()).append(">\n").toString());
		_export(context, writer, objIds, ieLogger);
		writer.write(new StringBuffer().append("</").append(getExportImportType()).append(">\n").toString());
		writer.flush();
		return !abortXML;
	}

	/**
	 * Imports the objects of the file; those that fail are added to pendingObjects.
	 */
	public void importFile(AustinContext context, String sFileName, EnvObjectContainer pendingObjects, ExportImportLogger ieLogger)
	throws AustinException, IOException {
		m_sFileName = sFileName;
		m_envPendingObjects = pendingObjects;
		AustinReader austinReader = new AustinReader(sFileName);
		try {
			_import(context, new AustinNode(XMLUtils.read(austinReader, false).getDocumentElement()), ieLogger);
		} finally {
			austinReader.close();
		}
	}

	protected void writeEntityHeader(Writer writer) throws IOException {
		writer.write(new StringBuffer().append("\t<").append(getEntityType()).append(">\n").toString());
	}

	protected void writeEntityFooter(Writer writer) throws IOException {
		writer.write(new StringBuffer().append("\t</").append(getEntityType()).append(">\n").toString());
	}

	/**
	 * Writes the element sName with the text sValue, escaped; a null value gives an empty element.
	 */
	protected void writeEntityAttribute(Writer writer, String sName, String sValue) throws IOException {
		StringBuffer sb = new StringBuffer().append("\t\t<").append(sName).append(">");
		if (null != sValue) {
			sb.append(StringUtils.escapeForHTML(sValue));
		}
		writer.write(sb.append("</").append(sName).append(">\n").toString());
	}

	protected void writeGroupHeader(Writer writer, String sGroup) throws IOException {
		writer.write(new StringBuffer().append("\t\t<").append(sGroup).append(">\n").toString());
	}

	protected void writeGroupFooter(Writer writer, String sGroup) throws IOException {
		writer.write(new StringBuffer().append("\t\t</").append(sGroup).append(">\n").toString());
	}
}

package elderix.utils;

import austin.context.AustinContext;
import austin.logger.Logger;

import java.util.ArrayList;

/**
 * Collects the errors, infos and progress messages of an export or import, so the caller can
 * read them afterwards, and logs each one.
 */
public class ExportImportLogger
{
	private static Logger logger = Logger.getLogger(ExportImportLogger.class.getName());

	private ArrayList m_alErrors = new ArrayList();
	private ArrayList m_alInfos = new ArrayList();
	private ArrayList m_alMessages = new ArrayList();

	public void logError(AustinContext context, String sMsg)
	{
		m_alErrors.add(sMsg);
		logger.error(new StringBuffer().append("company ").append(context.getCompanyId()).append(": ERROR ").append(sMsg).toString());
	}

	public void logInfo(AustinContext context, String sMsg)
	{
		m_alInfos.add(sMsg);
		logger.info(new StringBuffer().append("company ").append(context.getCompanyId()).append(": ").append(sMsg).toString());
	}

	/**
	 * A progress message: the message followed by "iter/total".
	 */
	public void logMessage(AustinContext context, String sMsg, int iter, int total)
	{
		String sLine = new StringBuffer().append(sMsg).append(" ").append(iter).append("/").append(total).toString();
		m_alMessages.add(sLine);
		logger.info(new StringBuffer().append("company ").append(context.getCompanyId()).append(": ").append(sLine).toString());
	}

	public ArrayList getErrors()
	{
		return m_alErrors;
	}

	public ArrayList getInfos()
	{
		return m_alInfos;
	}

	public ArrayList getMessages()
	{
		return m_alMessages;
	}
}

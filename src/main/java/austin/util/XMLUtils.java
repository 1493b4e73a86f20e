package austin.util;

import org.w3c.dom.Document;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

import java.io.IOException;
import java.io.Reader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * XML helpers.
 */
public class XMLUtils
{
    /**
     * Parses the XML that the reader gives. With validation on, the document must hold to its DTD;
     * any parse or validation error comes as an IOException that names it.
     */
    public static Document read(Reader r, boolean bValidate) throws IOException
    {
        try
        {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setValidating(bValidate);
            DocumentBuilder db = dbf.newDocumentBuilder();
            db.setErrorHandler(new ErrorHandler()
            {
                public void warning(SAXParseException e) { }
                public void error(SAXParseException e) throws SAXException { throw e; }
                public void fatalError(SAXParseException e) throws SAXException { throw e; }
            });
            return db.parse(new InputSource(r));
        }
        catch (SAXParseException e)
        {
            throw new IOException("line " + e.getLineNumber() + ": " + e.getMessage(), e);
        }
        catch (Exception e)
        {
            if (e instanceof IOException) { throw (IOException) e; }
            throw new IOException(e.toString(), e);
        }
    }
}

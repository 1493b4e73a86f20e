/*
 * Represents one document as a file plus a sibling properties file that holds its attributes.
 * Content methods decode and encode the file's bytes with the charset taken from those attributes,
 * so each content read or write first rereads the properties file. Attributes are changed by
 * loading a fresh map with getAttributes and rewriting the whole file with setAttributes;
 * setAttribute chains the two. IOExceptions from either file surface as AustinException.
 */
package trigo_docstore.common;

import austin.enum_.gen.DocAttrsEnum;
import austin.error.AustinException;
import austin.util.Const;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import trigo_docstore.interfaces.IDoc;

/**
 * A document of the store: the file itself, and its attributes in the properties file
 * ".NAME.properties" beside it. Text is read and written in the charset attribute, else
 * Const.CHARSET_VALUE.
 */
public class Doc implements IDoc
{
    static final String ATTRS_PREFIX = ".";
    static final String ATTRS_SUFFIX = ".properties";

    File m_file;

    Doc(File file)
    {
        m_file = file;
    }

    static File getAttributesFile(File file)
    {
        // For docs/a.txt this gives docs/.a.txt.properties, so the attributes sit in the same
        // folder as the document.
        return new File(file.getParentFile(), ATTRS_PREFIX + file.getName() + ATTRS_SUFFIX);
    }

    static boolean isAttributesFile(File file)
    {
        // Matches by name alone: any file whose name starts with "." and ends with ".properties"
        // counts, whether or not a document with the inner name exists.
        return file.getName().startsWith(ATTRS_PREFIX) && file.getName().endsWith(ATTRS_SUFFIX);
    }

    private String getCharset()
    {
        String sCharset = getAttribute(DocAttrsEnum.CHARSET_ENUM.db);
        // Looked up on each call, so changing the charset attribute changes how the bytes already
        // in the file are decoded.
        return (null == sCharset) ? Const.CHARSET_VALUE : sCharset;
    }

    public String getContent() throws AustinException
    {
        try
        {
            // Loads the whole file into memory; the Writer variant below streams it in chunks
            // instead.
            return new String(Files.readAllBytes(m_file.toPath()), getCharset());
        }
        catch (IOException e)
        {
            throw new AustinException(e);
        }
    }

    public void getContent(Writer w) throws AustinException
    {
        try
        {
            Reader r = new InputStreamReader(new FileInputStream(m_file), getCharset());
            try
            {
                char[] buf = new char[8192];
                int n;
                // Stops at end of stream, where read returns -1; the caller's Writer is written to
                // but neither flushed nor closed here.
                while ((n = r.read(buf)) > 0)
                {
                    w.write(buf, 0, n);
                }
            }
            finally
            {
                r.close();
            }
        }
        catch (IOException e)
        {
            throw new AustinException(e);
        }
    }

    public void setContent(String sContent) throws AustinException
    {
        try
        {
            // Creates the file or truncates it before writing, so the old content is fully
            // replaced.
            Files.write(m_file.toPath(), sContent.getBytes(getCharset()));
        }
        catch (IOException e)
        {
            throw new AustinException(e);
        }
    }

    /**
     * The document's own file.
     */
    public File getTmpFile() throws AustinException
    {
        // The live file, not a copy: writing to it changes the document's content directly.
        return m_file;
    }

    public String getAttribute(String sName)
    {
        return (String) getAttributes().get(sName);
    }

    public void setAttribute(String sName, String sValue) throws AustinException
    {
        HashMap hmAttributes = getAttributes();
        hmAttributes.put(sName, sValue);
        // Each call rewrites the whole properties file from a freshly loaded map.
        setAttributes(hmAttributes);
    }

    /**
     * A new map of the stored attributes; changing it changes the document only through setAttributes.
     */
    public HashMap getAttributes()
    {
        HashMap hmAttributes = new HashMap();
        File fAttrs = getAttributesFile(m_file);
        if (fAttrs.isFile())
        {
            Properties props = new Properties();
            try
            {
                InputStream in = new FileInputStream(fAttrs);
                try
                {
                    props.load(in);
                }
                finally
                {
                    in.close();
                }
            }
            catch (IOException e)
            {
                throw new AustinException(e);
            }
            // Properties.load yields String keys and values, which the cast in getAttribute relies
            // on.
            hmAttributes.putAll(props);
        }
        return hmAttributes;
    }

    /**
     * Replaces all the attributes. A null value is left out, as an absent attribute.
     */
    public void setAttributes(HashMap hmAttributes) throws AustinException
    {
        Properties props = new Properties();
        Iterator it = hmAttributes.entrySet().iterator();
        while (it.hasNext())
        {
            Map.Entry entry = (Map.Entry) it.next();
            // Properties, being a Hashtable, rejects null values, so these entries are skipped.
            if (null != entry.getValue())
            {
                props.put(entry.getKey(), entry.getValue());
            }
        }
        try
        {
            // Truncates any existing attributes file, so attributes absent from the map are
            // dropped.
            OutputStream out = new FileOutputStream(getAttributesFile(m_file));
            try
            {
                props.store(out, null);
            }
            finally
            {
                out.close();
            }
        }
        catch (IOException e)
        {
            throw new AustinException(e);
        }
    }
}

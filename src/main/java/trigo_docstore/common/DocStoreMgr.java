package trigo_docstore.common;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.util.Configuration;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;

import trigo_docstore.interfaces.IDoc;

/**
 * The document store. A document is the file at its path under the docstore_dir folder; its
 * attributes sit beside it in a properties file (see Doc) that getSubTree does not list.
 */
public class DocStoreMgr
{
    File m_fRoot;

    public DocStoreMgr(AustinContext ctx) throws AustinException
    {
        m_fRoot = new File(Configuration.getValue("docstore_dir", true));
    }

    /**
     * The document at the path; an AustinException when there is none.
     */
    public IDoc get(String sPath) throws AustinException
    {
        return get(sPath, true);
    }

    /**
     * The document at the path. When there is none: an AustinException if bThrowIfMissing, else null.
     */
    public IDoc get(String sPath, boolean bThrowIfMissing) throws AustinException
    {
        File f = new File(m_fRoot, sPath);
        if (!f.isFile() || Doc.isAttributesFile(f))
        {
            if (bThrowIfMissing) { throw new AustinException("No document at " + sPath); }
            return null;
        }
        return new Doc(f);
    }

    /**
     * A new empty document with no attributes at the path, replacing any there. When the path
     * cannot hold a document (a folder, such as a path ending in "/"): an AustinException if
     * bThrowOnError, else null.
     */
    public IDoc create(String sPath, boolean bThrowOnError) throws AustinException
    {
        File f = new File(m_fRoot, sPath);
        try
        {
            if (sPath.endsWith("/") || f.isDirectory() || Doc.isAttributesFile(f))
            {
                throw new IOException("Not a document path: " + sPath);
            }
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), new byte[0]);
            Doc.getAttributesFile(f).delete();
            return new Doc(f);
        }
        catch (IOException e)
        {
            if (bThrowOnError) { throw new AustinException("Unable to create the document " + sPath, e); }
            return null;
        }
    }

    /**
     * A copy of the document, content and attributes, at the destination path.
     */
    public IDoc copy(IDoc doc, String sDestPath) throws AustinException
    {
        IDoc dest = create(sDestPath, true);
        download(doc, dest.getTmpFile().getPath());
        dest.setAttributes(doc.getAttributes());
        return dest;
    }

    /**
     * Copies the document's content to the local file.
     */
    public void download(IDoc doc, String sLocalPath) throws AustinException
    {
        try
        {
            Files.copy(doc.getTmpFile().toPath(), new File(sLocalPath).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        catch (IOException e)
        {
            throw new AustinException(e);
        }
    }

    /**
     * The paths of the documents under the folder, at any depth, in order; none when there is no
     * such folder.
     */
    public String[] getSubTree(String sDir) throws AustinException
    {
        String sBase = sDir.endsWith("/") ? sDir : sDir + "/";
        ArrayList alPaths = new ArrayList();
        addPaths(new File(m_fRoot, sBase), sBase, alPaths);
        Collections.sort(alPaths);
        return (String[]) alPaths.toArray(new String[alPaths.size()]);
    }

    private void addPaths(File fDir, String sDir, ArrayList alPaths)
    {
        File[] files = fDir.listFiles();
        if (null == files) { return; }
        for (int ii = 0; ii < files.length; ii++)
        {
            if (files[ii].isDirectory())
            {
                addPaths(files[ii], sDir + files[ii].getName() + "/", alPaths);
            }
            else if (!Doc.isAttributesFile(files[ii]))
            {
                alPaths.add(sDir + files[ii].getName());
            }
        }
    }
}

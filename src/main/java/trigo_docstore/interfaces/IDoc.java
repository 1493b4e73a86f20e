/*
 * Defines a stored document: its text content, read whole or into a Writer, or replaced; its
 * backing file; and its string attributes, by name or as a whole map.
 */
package trigo_docstore.interfaces;

import austin.error.AustinException;

import java.io.File;
import java.io.Writer;
import java.util.HashMap;

public interface IDoc
{
    public String getContent() throws AustinException;

    public void getContent(Writer w) throws AustinException;

    public void setContent(String sContent) throws AustinException;

    public File getTmpFile() throws AustinException;

    public String getAttribute(String sName);

    public void setAttribute(String sName, String sValue) throws AustinException;

    public HashMap getAttributes();

    public void setAttributes(HashMap hmAttributes) throws AustinException;
}

/*
 * Holds stream or string content fully in memory as a read-only javax.activation DataSource. Each
 * getInputStream call returns a new stream over the same bytes, so the content can be read
 * repeatedly.
 */
package austin.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import javax.activation.DataSource;

public class ByteArrayDataSource 
	implements DataSource 
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/util/ByteArrayDataSource.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    private byte[] m_aData;
    private String m_sType;
    
    public ByteArrayDataSource(InputStream is, String sType) {
	m_sType = sType;
	try {
	    ByteArrayOutputStream baos = new ByteArrayOutputStream();
	    int i;
	    // Copies one byte at a time until end of stream; the caller's stream is not closed here.
	    while ((i=is.read())!=-1) {
		baos.write(i);
	    }
	    // Assigned only after a full read; if read throws, m_aData stays null and getInputStream
	    // then throws IOException.
	    m_aData = baos.toByteArray();
	} catch (IOException ioe) {
	    // ignore, it's empty, and so is m_aData
	}
    }

    public ByteArrayDataSource(String sDoc) {
	try {
	    // The string is encoded as UTF-8 and labelled with EmailBean.HTML_TYPE.
	    m_aData = sDoc.getBytes("UTF-8");
	}
	catch (UnsupportedEncodingException uee) {
	    // ignore, it's empty, and so is m_aData
	}
	m_sType = EmailBean.HTML_TYPE;
    }

    public InputStream getInputStream() 
    throws IOException {
	if (m_aData == null) { throw(new IOException("no m_aData")); }
	return(new ByteArrayInputStream(m_aData));
    }

    public OutputStream getOutputStream() 
    throws IOException {
	throw(new IOException("cannot do this"));
    }

    public String getContentType() {
	return(m_sType);
    }
    
    public String getName() {
	return("ByteArrayDataSource");
    }  
    
}

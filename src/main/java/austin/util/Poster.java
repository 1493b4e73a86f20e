package austin.util;

import austin.logger.Logger;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

public class Poster
{
  private static final String cvsHeader =
    "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/util/Poster.java#1 $";
  private static final String cvsTagName = "$Name:  $";
  private static Logger logger = Logger.getLogger(Poster.class.getName());

  /**
   * This option is read once, when the class loads, so later changes to it are not seen. Only
   * sendFile checks it.
   */
  private static boolean m_bRemoteMessageDelivery =
    Configuration.isOptionOn ("remote_message_delivery");
  /**
   * Allows GETs.
   */
  public static BufferedReader doGet (String sUrl) throws IOException
  {
    URL url = new URL(sUrl);
    HttpURLConnection huc = (HttpURLConnection)url.openConnection();

    huc.setDoOutput(false);
    huc.setRequestMethod("GET");
    int iRc = huc.getResponseCode();

    String sResponseEncoding = null != huc.getContentEncoding() ? huc.getContentEncoding() : Const.CHARSET_VALUE;

    // The response is decoded with the connection's encoding, else Const.CHARSET_VALUE. The caller
    // owns the returned reader and must close it.
    BufferedReader br = new BufferedReader (new InputStreamReader (huc.getInputStream(), sResponseEncoding));
    return br;
  }

  /**
   * Sends a string to the specified URL. The Http request method to use is
   * always "POST", also stream from the Http connection is always text
   */
  public static BufferedReader sendString (String sUrl, String sContents, String sContentType) throws IOException
  {
    StringReader sr = new StringReader (sContents);
    BufferedReader br = sendReaderContents(sUrl, sr, sContentType);
    // Closing the source here is fine because the whole body has already been written out by
    // sendReaderContents.
    sr.close();
    return br;
  }

  /**
   * Sends the contents of the specified file to the specified URL. The Http request method to use is
   * always "POST", also returns a stream from the connection, will always be text
   */
  public static BufferedReader sendFile (String sUrl, String sPath, String sContentType) throws IOException
  {
    // When delivery is off, nothing is sent and null is returned, so callers must handle a null
    // reader.
    if (!m_bRemoteMessageDelivery) {
      logger.warn ("Remote message delivery off: should send post (file: '" + sPath + "') to '" +
        sUrl + "'");
      return null;
    }
    InputStreamReader ir = new InputStreamReader (new FileInputStream (sPath));
    BufferedReader br = null;
    try {
      br = sendReaderContents(sUrl, ir, sContentType);
    }
    finally {
      ir.close();
    }
    return br;
  }

  /**
   * Writes out the contents of the Reader, (as Post data) and get the response. Always text.
   */
  public static BufferedReader sendReaderContents (String sUrl, Reader r, String sContentType) throws IOException
  {
    URL url = new URL(sUrl);
    HttpURLConnection huc = (HttpURLConnection)url.openConnection();
    huc.setDoOutput(true);
    huc.setRequestMethod("POST");
    huc.setRequestProperty("content-type", sContentType);

    // The body is copied in 1024-char chunks and encoded with the platform default charset.
    PrintWriter pw = new PrintWriter (huc.getOutputStream());
    char cBuf[] = new char [1024];
    int iRead = -1;
    while (-1 != (iRead = r.read (cBuf))) {
      pw.write(cBuf, 0, iRead);
    }
    // The writer must be closed before getInputStream so the request body is complete when the
    // response is read.
    pw.close();

    BufferedReader br = new BufferedReader (new InputStreamReader (huc.getInputStream()));
    return br;
  }

  public static void main (String[] saArgs)
  {
    // printUsage calls System.exit, so nothing after this line runs when the help text is shown.
    if (saArgs.length < 1 || "--help".equals (saArgs[0])) {
      Poster.printUsage (0);
    }
    HashMap hmArgs = TestUtils.parseInputParameters (saArgs);
    try {
      String sFilePath = (String)hmArgs.get ("file_path");
      String sUrl = (String)hmArgs.get ("url");
      String sContentType = (String)hmArgs.get ("content_type");

      if (null == sUrl) {
        Poster.printUsage(0);
      }
      BufferedReader brResponse = null;
      // With file_path set, the file is sent by POST. Otherwise the URL is fetched with GET and
      // content_type is ignored.
      if (null != sFilePath) {
        brResponse = Poster.sendFile (sUrl, sFilePath, sContentType);
      } else {
        brResponse = Poster.doGet (sUrl);
      }
      String sLine = "";
      StringBuffer sbResponse = new StringBuffer("");
      // Lines are rejoined with "\n", so the original line terminators are not kept.
      while (null != brResponse && null != (sLine = brResponse.readLine())) {
        sbResponse.append (sLine);
        sbResponse.append ("\n");
      }
      System.out.println ("sbResponse is [" + sbResponse + "]");
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  public static void printUsage (int iExit)
  {
    System.out.println ("Usage:\n-file_path=xxx -content_type=yyy -url=zzz\n--help");
    System.exit(iExit);
  }
}

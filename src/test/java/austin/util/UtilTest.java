/*
 * Covers a range of austin.util helpers: XML reading with optional DTD validation, Configuration
 * lookups, and Poster against a local HTTP server. It also covers property files written with a
 * backup, template loading, a timer thread, a queue, progress reporting into a perf log,
 * TwoWayMap, Separator and a byte-array data source. Several classes are driven through their main
 * methods, and out captures what they print so the text can be compared.
 */
package austin.util;

import static org.junit.Assert.*;

import austin.context.AustinContext;
import austin.context.SchedulePerfLog;
import austin.error.AustinException;
import austin.util.interfaces.ICallBack;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Properties;

import org.junit.Test;

public class UtilTest
{
    interface Main { void run() throws Exception; }

    /**
     * Redirects System.out into a UTF-8 buffer while m runs; the finally block restores the
     * original stream even if m throws, so later tests still print normally.
     */
    static String out(Main m) throws Exception
    {
        PrintStream old = System.out;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bos, true, "UTF-8"));
        try { m.run(); } finally { System.setOut(old); }
        return bos.toString("UTF-8");
    }

    /**
     * Writes the text to a new temporary file using the platform default encoding, which is
     * sufficient for the ASCII content used here.
     */
    static File file(String sContent) throws IOException
    {
        File f = File.createTempFile("util", ".xml");
        FileWriter w = new FileWriter(f);
        w.write(sContent);
        w.close();
        return f;
    }

    @Test
    public void xmlIsCheckedAgainstItsDtdWhenAsked() throws Exception
    {
        String sDtd = "<!DOCTYPE r [<!ELEMENT r (a)><!ELEMENT a (#PCDATA)>]>";
        // The internal DTD requires r to hold exactly one a; the second argument turns validation
        // on.
        XMLUtils.read(new StringReader(sDtd + "<r><a>x</a></r>"), true);
        // With validation off, the undeclared <b/> is accepted because the document is still
        // well-formed.
        XMLUtils.read(new StringReader(sDtd + "<r><b/></r>"), false);
        // With validation on, the same document fails with an IOException whose message names the
        // line.
        try { XMLUtils.read(new StringReader(sDtd + "<r><b/></r>"), true); fail(); }
        catch (IOException e) { assertTrue(e.getMessage().contains("line 1")); }
        // An unclosed element fails even without validation.
        try { XMLUtils.read(new StringReader("<r>"), false); fail(); }
        catch (IOException e) { }
    }

    @Test
    public void configurationAndItsMain() throws Exception
    {
        assertEquals("/tmp/austin", Configuration.getValue("tmp_dir"));
        assertEquals("d", Configuration.getValue("no_such_key", "d"));
        assertTrue(Configuration.isOptionOn("remote_message_delivery"));
        assertFalse(Configuration.isProductionRun());
        // The true flag turns a missing key into an AustinException.
        try { Configuration.getValue("no_such_key", true); fail(); } catch (AustinException e) { }
        assertEquals("4.2.0.14#07 \n", out(() -> Configuration.main(new String[] {"--cmd=version"})));
    }

    @Test
    public void posterGetsAndPostsToALocalServer() throws Exception
    {
        // Port 0 lets the system choose a free port, which is read back through getAddress to
        // build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler echoes the method, the content-type header and the body, so the assertions
        // can see exactly what Poster sent.
        server.createContext("/", x -> {
            byte[] body = (x.getRequestMethod() + " " + x.getRequestHeaders().getFirst("content-type") + " "
                + new String(x.getRequestBody().readAllBytes(), "UTF-8")).getBytes("UTF-8");
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        server.start();
        try
        {
            String sUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            // A GET carries no content-type header and no body, so the echo is "GET null ".
            assertEquals("GET null ", Poster.doGet(sUrl).readLine());
            String sPath = file("<a/>").getPath();
            assertEquals("sbResponse is [POST text/xml <a/>\n]\n",
                out(() -> Poster.main(new String[] {"-url=" + sUrl, "-file_path=" + sPath, "-content_type=text/xml"})));
        }
        finally
        {
            server.stop(0);
        }
    }

    @Test
    public void propertyReaderPrintsAndWriterSavesWithBackup() throws Exception
    {
        assertTrue(out(() -> PropertyReader.main(new String[0])).contains("NEWLOOK_IMAGE_SPACER = /images/spacer.gif\n"));
        File dir = Files.createTempDirectory("pw").toFile();
        // The first setProperty on a new path creates the file and leaves an austin.conf.bak
        // beside it.
        new PropertyWriter(new File(dir, "austin.conf").getPath()).setProperty("a", "a1");
        assertEquals("a1", new PropertyReader(new File(dir, "austin.conf").getPath()).getProperty("a"));
        assertTrue(new File(dir, "austin.conf.bak").exists());
        PropertyWriter pw = new PropertyWriter(new File(dir, "austin.conf").getPath());
        // Counts this process's open descriptors in /proc/self/fd, which exists only on Linux,
        // before and after twenty writes; equal counts show that setProperty releases every file
        // it opens.
        int iOpenFiles = new File("/proc/self/fd").list().length;
        for (int i = 0; i < 20; i++) { pw.setProperty("k" + i, "v"); }
        assertEquals(iOpenFiles, new File("/proc/self/fd").list().length);

        File bad = new File(dir, "bad.conf");
        Files.write(bad.toPath(), "x=1\ndir=C:\\users\n".getBytes("UTF-8"));
        try { new PropertyWriter(bad.getPath()).setProperty("a", "a1"); fail(); } catch (IllegalStateException e) { }
        assertEquals("x=1\ndir=C:\\users\n", new String(Files.readAllBytes(bad.toPath()), "UTF-8"));
    }

    @Test
    public void demonstrationMains() throws Exception
    {
        // "-a=b" becomes a=b, and the bare "--c" becomes key c with a null value.
        assertEquals("{a=b, c=null}\n", out(() -> TestUtils.main(new String[] {"-a=b", "--c"})));
        assertTrue(out(() -> CompositeMap.main(null)).contains("hm  is [{1=x, 2=y}]"));
        assertTrue(out(() -> Separator.main(null)).contains("sep1.sBefore [hello\\|vik]"));
        assertTrue(out(() -> TwoWayMap.UnitTest01.main(null)).contains("hmRev is [a=>{1,4}"));
    }

    @Test
    public void licenceCheckRefusesEveryModule()
    {
        try { TrigoModule.setModule(TrigoModule.MODULE_ADMIN); fail(); } catch (AustinException e) { }
    }

    @Test
    public void templatesAreLoadedAsMessageFormats() throws Exception
    {
        // The braces of {x} come out literally, while [[0]] becomes argument 0, so formatting with
        // "5" gives "{x} 5".
        File f = file("<templates><template name='t'>{x} [[0]]</template></templates>");
        HashMap hm = TemplateLoader.loadTemplates(f.getPath());
        assertEquals("{x} 5", ((java.text.MessageFormat) hm.get("t")).format(new Object[] {"5"}));
    }

    @Test
    public void threadsQueuesAndProgress() throws Exception
    {
        Queue q = new Queue();
        final boolean[] called = new boolean[1];
        // The callback sets a flag in a one-element array because an anonymous class cannot assign
        // a local variable; join waits at most five seconds for the thread.
        TimerThread t = new TimerThread(new ICallBack() { public void callBack() { called[0] = true; } }, "timer", 1);
        t.start();
        t.join(5000);
        assertTrue(called[0]);
        q.put("a");
        assertEquals("a", q.pull());
        assertTrue(q.isEmpty());

        AustinContext ctx = new AustinContext(1);
        SynchProgress p = new SynchProgress(ctx);
        // This value is set before any perf log is attached; the later 40 must reach both the
        // progress object and the attached perf log.
        p.setPercentCompleted(10);
        SchedulePerfLog spl = new SchedulePerfLog();
        ctx.getPerfLog().setSchedulePerfLog(spl);
        p.setPercentCompleted(40);
        assertEquals(40, p.getPercentCompleted());
        assertEquals(40, spl.getPercentComplete());
    }

    @Test
    public void mapsSeparatorsAndDataSources() throws Exception
    {
        TwoWayMap m = new TwoWayMap();
        m.put("1", "a");
        m.put("2", "a");
        // Two keys map to "a", so the reverse lookup returns both.
        assertEquals(2, m.reverseGet("a").length);
        // Split keeps the spaces around each piece, so " bbbbbb " keeps both of its spaces.
        assertEquals("[aaa,  bbbbbb ,  cccc]", Separator.split("aaa, bbbbbb , cccc", ",").toString());
        ByteArrayDataSource ds = new ByteArrayDataSource("<b>\u00e9</b>");
        assertEquals(EmailBean.HTML_TYPE, ds.getContentType());
        assertEquals("<b>\u00e9</b>", new String(ds.getInputStream().readAllBytes(), "UTF-8"));
    }
}

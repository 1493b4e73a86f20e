/*
 * Round trips of document beans through the document store: content and attributes written by toDB
 * must come back through fromDb on a fresh bean, text must be encoded with the charset attribute,
 * an empty name must store nothing, and editability must depend on both the generated attribute
 * and a script permission. Every read uses a new bean, so values can only come from the store and
 * not from memory. Folders built from RUN keep documents from earlier runs out of the way.
 */
package austin.austinBeans;

import static org.junit.Assert.*;

import austin.context.AustinContext;
import austin.enum_.gen.DocAttrsEnum;
import austin.security.ObjectActionInfo;
import austin.security.SecurityContext;

import java.util.Arrays;

import org.junit.Test;

public class DocBeanTest
{
    /**
     * Prefix taken from the nanosecond clock, so folders and names built from it differ between
     * runs and old stored documents are never read back by mistake.
     */
    static final String RUN = "t" + System.nanoTime();
    AustinContext m_ctx = new AustinContext(1);

    @Test
    public void toDbThenFromDbGivesTheSameDocument()
    {
        // The content mixes a non-ASCII letter with markup characters, so any change in encoding
        // or escaping on the way through the store shows up in the assertion.
        DocBean bean = new DocBean(m_ctx, "/docs/" + RUN + "/", "document");
        bean.setName("a.txt");
        bean.setContent("h\u00e9llo <b>");
        bean.setAttribute("k", "v");
        // The read below uses a second bean with the same folder and name, so its content and
        // attributes can only come from what this save wrote.
        bean.toDB(m_ctx);

        DocBean back = new DocBean(m_ctx, "/docs/" + RUN + "/", "document");
        back.setName("a.txt");
        back.fromDb(m_ctx);
        assertEquals("h\u00e9llo <b>", back.getContent());
        assertEquals("v", back.getAttribute("k", null));
        // No charset was set before saving, yet UTF-8 comes back, so the save records the charset
        // it used as an attribute.
        assertEquals("UTF-8", back.getAttribute(DocAttrsEnum.CHARSET_ENUM.db, null));

        // The lookup spec is set as the int 42 and read back as the string "42".
        LookupTableBean lkp = new LookupTableBean(m_ctx);
        lkp.setName(RUN);
        lkp.setLkpSpec(42);
        lkp.setContent("k1,v1");
        lkp.toDB(m_ctx);
        LookupTableBean lkpBack = new LookupTableBean(m_ctx);
        lkpBack.setName(RUN);
        lkpBack.fromDb(m_ctx);
        assertEquals("42", lkpBack.getLkpSpec());
        assertEquals("k1,v1", lkpBack.getContent());
    }

    @Test
    public void inputParamsAreSavedUnderTheScriptsSpecFolder()
    {
        // The first argument becomes the params folder name; the second is read back later as the
        // input spec id.
        ScriptBean script = new ScriptBean("spec" + RUN, "7");
        String[] saNames = { "p2", "p1" };
        // The names are saved in the order p2, p1, but the expected listing below is p1, p2, so
        // the listed paths must come back sorted and not in save order.
        for (int ii = 0; ii < saNames.length; ii++)
        {
            InputParamsDocBean bean = new InputParamsDocBean();
            bean.setForScript(m_ctx, script);
            bean.setName(saNames[ii]);
            bean.setContent("value " + saNames[ii]);
            bean.toDB(m_ctx);
        }
        InputParamsDocBean back = new InputParamsDocBean();
        back.setForScript(m_ctx, script);
        // Each parameter document lies at /params/<first ScriptBean argument>/<name>.
        assertEquals(Arrays.asList(new String[] { "/params/spec" + RUN + "/p1", "/params/spec" + RUN + "/p2" }),
            Arrays.asList(back.getInputParamsDocPaths(m_ctx)));
        back.setName("p1");
        back.fromDb(m_ctx);
        assertEquals("value p1", back.getContent());
        assertEquals("7", back.getInputSpecId());
    }

    @Test
    public void textIsStoredInTheCharsetAttribute()
    {
        DocBean bean = new DocBean(m_ctx, "/docs/" + RUN + "/", "document");
        bean.setName("latin1.txt");
        // With ISO-8859-1 each of the three characters takes one byte, so the stored file must be
        // 3 bytes long; in UTF-8 the two accented letters would make it 5.
        bean.setAttribute(DocAttrsEnum.CHARSET_ENUM.db, "ISO-8859-1");
        bean.setContent("\u00e9t\u00e9");
        bean.toDB(m_ctx);
        assertEquals(3, m_ctx.getDocStoreMgr().get(bean.getPath()).getTmpFile().length());
        DocBean back = new DocBean(m_ctx, "/docs/" + RUN + "/", "document");
        back.setName("latin1.txt");
        back.fromDb(m_ctx);
        // Reading back decodes with the same stored charset, so the accented text survives
        // unchanged.
        assertEquals("\u00e9t\u00e9", back.getContent());
    }

    @Test
    public void aPathWithNoDocumentReadsBackEmpty()
    {
        DocBean bean = new DocBean(m_ctx, "/docs/" + RUN + "/", "document");
        // Content and an attribute are set first so the test can see that fromDb clears them,
        // rather than keeping them, when nothing is stored at the path.
        bean.setContent("old");
        bean.setAttribute("k", "v");
        bean.setName("missing.txt");
        bean.fromDb(m_ctx);
        assertEquals("", bean.getContent());
        assertTrue(bean.getAttributes().isEmpty());
        // The second argument of getAttribute is the default returned for an absent key.
        assertEquals("dflt", bean.getAttribute("k", "dflt"));

        // An empty name makes the path the folder itself: nothing is saved there.
        bean.setName("");
        bean.setContent("x");
        bean.toDB(m_ctx);
        // The lenient get with false returns null instead of failing for an absent document.
        assertNull(m_ctx.getDocStoreMgr().get(bean.getPath(), false));
    }

    @Test
    public void editableOnlyWhenNotGeneratedAndTheUserMayModifyScripts()
    {
        // A context whose security context grants the create-and-modify-scripts action.
        AustinContext ctxScripts = new AustinContext(1,
            new SecurityContext(new String[] { ObjectActionInfo.Script__create_modify_scripts }));
        DocBean bean = new DocBean(m_ctx, "/docs/", "document");
        assertTrue(bean.isEditable(ctxScripts));
        // The plain context has no such permission, so the same bean is not editable there.
        assertFalse(bean.isEditable(m_ctx));
        // Marking the document as generated makes it read-only even for a user who holds the
        // permission.
        bean.setAttribute(DocAttrsEnum.GENERATED_ENUM.db, "yes");
        assertFalse(bean.isEditable(ctxScripts));
    }
}

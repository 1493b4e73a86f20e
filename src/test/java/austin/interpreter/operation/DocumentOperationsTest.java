/*
 * Document operations run through Script against the context's document store: writing text
 * documents and files to a writer, copying binary documents into the original-doc folder while
 * listing the copies, opening Excel workbooks from a bound doc, a doc or a path, and their
 * failures. The op helper turns every argument into a GetOperation, so all inputs go through
 * m_symbols. BASE is fixed once per class load from the clock, so the paths of different runs do
 * not collide.
 */
package austin.interpreter.operation;

import static org.junit.Assert.*;

import austin.context.AustinContext;
import austin.enum_.gen.DocAttrsEnum;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.engine.Script;
import austin.locale.ResourceList;

import java.io.File;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.junit.Test;

import trigo_docstore.common.DocStoreMgr;
import trigo_docstore.interfaces.IDoc;

public class DocumentOperationsTest
{
    /**
     * A folder unique to this run, taken from the nanosecond clock, so earlier runs' documents do
     * not interfere.
     */
    static final String BASE = "/ops/t" + System.nanoTime() + "/";
    AustinContext m_ctx = new AustinContext(1);
    DocStoreMgr m_mgr = m_ctx.getDocStoreMgr();
    HashMap m_symbols = new HashMap();

    /** The operation with a GetOperation child for each name. */
    static COperation op(COperation op, String[] saNames)
    {
        ArrayList al = new ArrayList();
        for (int ii = 0; ii < saNames.length; ii++) { al.add(new GetOperation(saNames[ii])); }
        op.init(al);
        return op;
    }

    Object run(COperation op)
    {
        // Each run shares m_ctx and m_symbols, so anything an operation binds is still visible to
        // the next run and to the assertions.
        return new Script(op).run(m_ctx, m_symbols);
    }

    IDoc textDoc(String sPath, String sContent)
    {
        IDoc doc = m_mgr.create(BASE + sPath, false);
        doc.setContent(sContent);
        return doc;
    }

    @Test
    public void writeDocAndWriteFileCopyTheContentToTheWriter()
    {
        StringWriter out = new StringWriter();
        m_symbols.put("out", out);
        m_symbols.put("d", textDoc("a.txt", "line\u00e9\n"));
        m_symbols.put("path", BASE + "a.txt");
        // WriteDocOperation takes a document and WriteFileOperation a path; both append the same
        // text, so the writer ends up holding it twice.
        run(op(new WriteDocOperation(), new String[] { "out", "d" }));
        run(op(new WriteFileOperation(), new String[] { "out", "path" }));
        assertEquals("line\u00e9\nline\u00e9\n", out.toString());
    }

    @Test
    public void writeBinaryFileCopiesIntoTheOriginalDocFolderAndListsTheCopy() throws Exception
    {
        IDoc src = m_mgr.create(BASE + "src.bin", false);
        // Raw bytes including 0 and 0xff, written straight to the temporary file, so the copy must
        // keep the bytes exactly and not pass them through a text charset.
        Files.write(src.getTmpFile().toPath(), new byte[] { 0, (byte) 0xff, 10 });
        // The copies go into the folder bound under ORIGINAL_DOC_FOLDER, each under the name given
        // as the first argument.
        m_symbols.put(ScriptContextEnum.ORIGINAL_DOC_FOLDER_ENUM.db, BASE + "orig/");
        m_symbols.put("path", BASE + "src.bin");
        m_symbols.put("n1", "one.bin");
        m_symbols.put("n2", "two.bin");
        run(op(new WriteBinaryFileOperation(), new String[] { "n1", "path" }));
        // The list is captured after the first run; the second run must add to this same list
        // rather than bind a new one.
        ArrayList specialOuts = (ArrayList) m_symbols.get(ScriptContextEnum.SPECIAL_OUTS_ENUM.db);
        run(op(new WriteBinaryFileOperation(), new String[] { "n2", "path" }));

        assertSame(specialOuts, m_symbols.get(ScriptContextEnum.SPECIAL_OUTS_ENUM.db));
        assertEquals(2, specialOuts.size());
        IDoc copy = m_mgr.get(BASE + "orig/two.bin");
        assertArrayEquals(new byte[] { 0, (byte) 0xff, 10 }, Files.readAllBytes(copy.getTmpFile().toPath()));
        // The copy is marked with charset "bin", and each listed copy is flagged "TRUE" for
        // deletion after distribution.
        assertEquals("bin", copy.getAttribute(DocAttrsEnum.CHARSET_ENUM.db));
        assertEquals("TRUE", ((IDoc) specialOuts.get(1)).getAttribute(DocAttrsEnum.DELETE_AFTER_DISTRIBUTION_ENUM.db));
    }

    @Test
    public void newExcelBookOpensTheWorkbookOfTheDocOfADocumentOrOfAPath() throws Exception
    {
        IDoc doc = m_mgr.create(BASE + "book.xls", false);
        // jxl writes a workbook with a single cell, "sku1", into the document's temporary file.
        WritableWorkbook wb = Workbook.createWorkbook(doc.getTmpFile());
        WritableSheet sheet = wb.createSheet("Items", 0);
        sheet.addCell(new Label(0, 0, "sku1"));
        wb.write();
        wb.close();

        m_symbols.put(ScriptContextEnum.DOC_ENUM.db, doc);
        m_symbols.put("d", doc);
        m_symbols.put("path", doc.getTmpFile().getPath());
        // Three forms are tested: with no argument the doc bound under DOC is used, then an
        // explicit doc, then the path string of its temporary file.
        Workbook[] books = {
            (Workbook) run(op(new NewExcelBookOperation(), new String[0])),
            (Workbook) run(op(new NewExcelBookOperation(), new String[] { "d" })),
            (Workbook) run(op(new NewExcelBookOperation(), new String[] { "path" })) };
        for (int ii = 0; ii < books.length; ii++)
        {
            assertEquals("sku1", books[ii].getSheet("Items").getCell(0, 0).getContents());
        }
    }

    @Test
    public void aDocumentThatIsNotAWorkbookGivesTheLocalizedExcelError()
    {
        m_symbols.put("d", textDoc("not.xls", "plain text"));
        try
        {
            run(op(new NewExcelBookOperation(), new String[] { "d" }));
            fail();
        }
        catch (AustinException e)
        {
            // The failure message equals the localized excel-error resource fetched with null
            // arguments.
            assertEquals(m_ctx.getMessage(ResourceList.FILE_ERROR_EXCEL_ERROR, null), e.getMessage());
        }
    }

    @Test
    public void aMissingDocumentFailsTheOperationsAndGetButNotTheLenientGet()
    {
        // The lenient get gives null for a missing document, while the plain get throws.
        assertNull(m_mgr.get(BASE + "none.txt", false));
        try { m_mgr.get(BASE + "none.txt"); fail(); } catch (AustinException e) { }

        m_symbols.put("out", new StringWriter());
        m_symbols.put("path", BASE + "none.txt");
        m_symbols.put("n", "x.bin");
        COperation[] ops = { op(new WriteFileOperation(), new String[] { "out", "path" }),
            op(new WriteBinaryFileOperation(), new String[] { "n", "path" }) };
        for (int ii = 0; ii < ops.length; ii++)
        {
            try { run(ops[ii]); fail(); } catch (AustinException e) { }
        }
        // When the binary copy fails, no special-outs list is bound.
        assertNull(m_symbols.get(ScriptContextEnum.SPECIAL_OUTS_ENUM.db));
    }

    @Test
    public void anAbsentAttributeIsNullAndAttributesFilesAreNotListed()
    {
        IDoc doc = textDoc("sub/attrs.txt", "x");
        assertNull(doc.getAttribute("nothing"));
        doc.setAttribute("k", "v");
        assertEquals("v", m_mgr.get(BASE + "sub/attrs.txt").getAttribute("k"));
        // Only the document's own path is listed, with no entry for where its attribute is kept.
        assertArrayEquals(new String[] { BASE + "sub/attrs.txt" }, m_mgr.getSubTree(BASE + "sub"));
    }
}

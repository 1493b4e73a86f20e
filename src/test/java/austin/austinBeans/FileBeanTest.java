/*
 * Checks that FileBean.setFilePath copies a stored document into a local file and then fills its
 * file type and delimiter from the spec the document names, and its header and semantics flags
 * from the document's own attributes. A second document with the same file name in another folder
 * makes sure the two beans do not share one local file. MapBean is checked to derive its map type
 * from the kinds of its source and destination beans, and to give empty strings when it has no
 * map.
 */
package austin.austinBeans;

import static org.junit.Assert.*;

import austin.context.AustinContext;
import austin.enum_.gen.DocAttrsEnum;
import austin.enum_.gen.SpecAttributeEnum;
import austin.enum_.gen.SpecMapType;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import trigo_content.common.SpecMap;
import trigo_docstore.interfaces.IDoc;
import trigo_element.common.Spec;

public class FileBeanTest
{
    AustinContext m_ctx = new AustinContext(4200);

    @Test
    public void setFilePathDownloadsTheDocumentAndLoadsItsSpec() throws Exception
    {
        // A one-node spec whose file type and delimiter are the values FileBean is expected to
        // pick up later.
        Spec spec = new Spec(m_ctx, "FileSpec", new String[] {"sku"});
        spec.setAttributeValue(SpecAttributeEnum.FILE_TYPE_ENUM.db, "CSV");
        spec.setAttributeValue(SpecAttributeEnum.DELIMITER_ENUM.db, ";");
        // Mode 0 stores the spec as a new one, which gives it the id that both documents refer to
        // below.
        spec.toDB(0);
        String sName = "filebean" + System.nanoTime() + ".csv";
        IDoc doc = m_ctx.getDocStoreMgr().create("/feeds/" + sName, false);
        doc.setContent("a;b\n");
        // Attribute values are strings, so the int id is joined onto an empty string.
        doc.setAttribute(DocAttrsEnum.SPEC_ID_ENUM.db, "" + spec.getId());
        doc.setAttribute(DocAttrsEnum.IGNORE_HEADER_ENUM.db, "true");
        doc.setAttribute(DocAttrsEnum.FILE_SEMANTICS_ENUM.db, "update");

        FileBean bean = new FileBean(m_ctx);
        bean.setFilePath("/feeds/" + sName);
        // Same file name in a second folder with different content; the two local files must still
        // hold their own contents.
        IDoc other = m_ctx.getDocStoreMgr().create("/feeds2/" + sName, false);
        other.setContent("c;d\n");
        other.setAttribute(DocAttrsEnum.SPEC_ID_ENUM.db, "" + spec.getId());
        FileBean otherBean = new FileBean(m_ctx);
        otherBean.setFilePath("/feeds2/" + sName);
        File local = new File(bean.getFSFullName());
        assertTrue(local.getName().endsWith(sName));
        assertEquals("a;b\n", new String(Files.readAllBytes(local.toPath()), "UTF-8"));
        assertEquals("c;d\n", new String(Files.readAllBytes(new File(otherBean.getFSFullName()).toPath()), "UTF-8"));
        // The local files are deleted before the attribute checks, so the values asserted below
        // must already be held by the bean.
        local.delete();
        new File(otherBean.getFSFullName()).delete();
        // CSV and ";" come from the spec, while "true" and "update" come from the document's own
        // attributes.
        assertEquals("CSV", bean.getFileType());
        assertEquals(";", bean.getDelimiter());
        assertEquals("true", bean.getIgnoreHeader());
        assertEquals("update", bean.getFileSemantics());
    }

    @Test
    public void mapBeanTypeFollowsItsSourceAndDestination()
    {
        // Map named M1 from source node a to destination node b.
        SpecMap map = new SpecMap(m_ctx, "M1", new String[] {"a"}, new String[] {"b"});
        SpecBean spec = new SpecBean("S");
        CatalogBean ctg = new CatalogBean("C");
        // A spec source with a catalog destination gives the file-spec-to-catalog type; the
        // reverse order gives catalog-to-market-spec, and two catalogs give catalog-to-catalog.
        MapBean bean = new MapBean(map, spec, ctg);
        assertEquals(SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.db, bean.getMapType());
        assertEquals("M1", bean.getName());
        assertEquals(SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM.db, new MapBean(map, ctg, spec).getMapType());
        assertEquals(SpecMapType.CATALOG_CATALOG_MAP_ENUM.db, new MapBean(map, ctg, ctg).getMapType());
        // With no map the type is null, while the name and type strings are empty rather than
        // null.
        assertNull(new MapBean(null, spec, spec).getMapType());
        assertEquals("", new MapBean(null, spec, spec).getName());
        assertEquals("", new MapBean(null, spec, spec).getType());
    }
}

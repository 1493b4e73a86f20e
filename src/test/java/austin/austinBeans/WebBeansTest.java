/*
 * HTML helper beans: the distribution drop-down must list only the given company's distributions
 * and mark the chosen id as selected, UtilBean.dropDown must add extra text inside the select tag,
 * the event beans must read names from the event XML by index, and MktCategTreeBean is valid only
 * while an id is set. The distributions are saved through the context built for this class.
 */
package austin.austinBeans;

import static org.junit.Assert.*;

import austin.context.AustinContext;
import austin.jspTools.UtilBean;

import org.junit.Test;

import trigo_connectivity.common.Distribution;

public class WebBeansTest
{
    private AustinContext m_ctx = new AustinContext(601);

    /**
     * Saves an ftp distribution for the given company; the ids read after saving fill the expected
     * option values.
     */
    private Distribution dist(int iCompanyId, String sName)
    {
        Distribution d = new Distribution();
        d.setCompanyId(iCompanyId);
        d.setName(sName);
        d.setType("ftp");
        d.toDB(m_ctx);
        return d;
    }

    @Test
    public void distDropDownListsTheCompanysDistributionsWithOneSelected()
    {
        Distribution a = dist(601, "Retail feed");
        Distribution b = dist(601, "Partner feed");
        // This distribution belongs to another company and must not appear in company 601's list.
        dist(602, "Other company feed");
        assertEquals("<select name=\"dist\"><option value=\"" + a.getDistributionId() + "\">Retail feed</option>"
                     + "<option value=\"" + b.getDistributionId() + "\" selected>Partner feed</option></select>",
                     new DistributionSpecBean().getDistDropDown(m_ctx, 601, "dist", "" + b.getDistributionId()));
        // A company with no distributions gives an empty select, and the requested selected id "1"
        // matches nothing.
        assertEquals("<select name=\"dist\"></select>", new DistributionSpecBean().getDistDropDown(m_ctx, 603, "dist", "1"));
    }

    @Test
    public void dropDownAddsExtraTextToTheTag()
    {
        // The selected value "2" matches no option, so no option is marked selected and only the
        // extra text is added to the tag.
        assertEquals("<select name=\"p\" onchange=\"go()\"><option value=\"1\">One</option></select>",
                     UtilBean.dropDown(m_ctx, "p", new String[] {"1"}, new String[] {"One"}, "2", "onchange=\"go()\""));
    }

    @Test
    public void eventBeansReadTheirNamesFromEventXML()
    {
        // getById takes the index as a string: "1" names the group Item and "2" names the type
        // "Item added".
        EventGroupBean g = new EventGroupBean();
        g.getById("1");
        assertEquals("Item", g.getName());
        EventTypeBean t = new EventTypeBean();
        t.getById("2");
        assertEquals("Item added", t.getName());
    }

    @Test
    public void badEventIndexThrowsAfterTheIdIsSet()
    {
        EventTypeBean t = new EventTypeBean();
        // The id field is assigned before the lookup, so it holds "99" even when the index is out
        // of range, and holds "x" even when parsing the number fails.
        try { t.getById("99"); fail(); } catch (ArrayIndexOutOfBoundsException e) { assertEquals("99", t.eventTypeId); }
        EventGroupBean g = new EventGroupBean();
        try { g.getById("x"); fail(); } catch (NumberFormatException e) { assertEquals("x", g.groupId); }
    }

    @Test
    public void mktCategTreeBeanIsValidOnlyOnceAnIdIsSet()
    {
        MktCategTreeBean m = new MktCategTreeBean();
        assertFalse(m.isValid());
        m.setId("7");
        assertTrue(m.isValid());
        // init clears the id, which makes the bean invalid again.
        m.init();
        assertFalse(m.isValid());
    }
}

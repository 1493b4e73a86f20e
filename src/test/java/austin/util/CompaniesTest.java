/*
 * Checks the Companies lookups between company name, id and code against a row inserted through
 * GenSecCmpCompanyTable. It also covers the special all-companies id -2, the exact messages thrown
 * for unknown values, and company attributes, which are stored per company of the given context.
 */
package austin.util;

import static org.junit.Assert.*;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.gendb.GenSecCmpCompany;
import austin.gendb.GenSecCmpCompanyTable;

import org.junit.Test;

public class CompaniesTest
{
    /**
     * Company 501 matches the row inserted below and owns the attributes set in the attribute
     * test.
     */
    private AustinContext m_ctx = new AustinContext(501);

    @Test
    public void companyIsFoundByNameIdAndCode()
    {
        GenSecCmpCompanyTable.insert(m_ctx, new GenSecCmpCompany(501, "Acme Parts", "ACME"));
        assertEquals(501, Companies.getCmpIdFromName(m_ctx, "Acme Parts"));
        assertEquals("Acme Parts", Companies.getCmpNameFromId(m_ctx, 501));
        assertEquals(501, Companies.getCmpIdFromCode(m_ctx, "ACME"));
    }

    @Test
    public void allCompaniesMapsToMinusTwoAndBack()
    {
        // The all-companies name needs no table row and converts to -2 and back.
        assertEquals(-2, Companies.getCmpIdFromName(m_ctx, "**All Companies**"));
        assertEquals("**All Companies**", Companies.getCmpNameFromId(m_ctx, -2));
        assertTrue(Companies.isValid(-2));
        // check on the non-numeric "x" gives a value that isValid rejects.
        assertFalse(Companies.isValid(Companies.check("x")));
    }

    @Test
    public void unknownNameIdOrCodeThrows()
    {
        try { Companies.getCmpIdFromName(m_ctx, "No Such Co"); fail(); }
        catch (AustinException e) { assertEquals("Unable to get the company id for company name No Such Co.", e.getMessage()); }
        try { Companies.getCmpNameFromId(m_ctx, 99999); fail(); }
        catch (AustinException e) { assertEquals("Unable to get the company name for company id 99999.", e.getMessage()); }
        try { Companies.getCmpIdFromCode(m_ctx, "NOPE"); fail(); }
        catch (AustinException e) { assertEquals("Could not find company with code NOPE", e.getMessage()); }
    }

    @Test
    public void companyAttributeIsReplacedAndReadForTheContextCompany()
    {
        assertNull(Companies.getCompanyAttribute(m_ctx, "currency"));
        Companies.setCompanyAttribute(m_ctx, "currency", "EUR");
        // The second set replaces the first, so the read returns USD.
        Companies.setCompanyAttribute(m_ctx, "currency", "USD");
        assertEquals("USD", Companies.getCompanyAttribute(m_ctx, "currency"));
        // A context for company 502 sees no value, so attributes are kept separately for each
        // company.
        assertNull(Companies.getCompanyAttribute(new AustinContext(502), "currency"));
    }
}

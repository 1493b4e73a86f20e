package trigo_connectivity.common;

import austin.context.AustinContext;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A distribution of a company: a named, typed way of sending catalog content out. Saved
 * distributions live in a process-wide store shared by every AustinContext.
 */
public class Distribution {
    private static ArrayList m_alSaved = new ArrayList();
    private static int m_iNextId = 1;

    private int m_iDistributionId = -1;
    private int m_iCompanyId;
    private String m_sName;
    private String m_sType;

    public int getDistributionId() {
	return(m_iDistributionId);
    }

    public void setCompanyId(int iCompanyId) {
	m_iCompanyId = iCompanyId;
    }

    public String getName() {
	return(m_sName);
    }

    public void setName(String sName) {
	m_sName = sName;
    }

    public void setType(String sType) {
	m_sType = sType;
    }

    /**
     * Saves this distribution. The first save gives it its id.
     */
    public void toDB(AustinContext ctx) {
	synchronized (m_alSaved) {
	    if (-1 == m_iDistributionId) {
		m_iDistributionId = m_iNextId++;
		m_alSaved.add(this);
	    }
	}
    }

    /**
     * @return the distributions saved for the company, in the order they were first saved.
     */
    public static Distribution[] getByCompany(AustinContext ctx, int iCompanyId) {
	ArrayList al = new ArrayList();
	synchronized (m_alSaved) {
	    Iterator it = m_alSaved.iterator();
	    while (it.hasNext()) {
		Distribution d = (Distribution) it.next();
		if (d.m_iCompanyId == iCompanyId) {
		    al.add(d);
		}
	    }
	}
	return((Distribution[]) al.toArray(new Distribution[al.size()]));
    }
}

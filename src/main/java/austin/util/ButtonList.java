/*
 * Builds an HTML table of buttons from fragments collected in order. Callers add fragments with
 * the addButton variants, addSpace and addSeparator, call newLine to mark row breaks, and queue
 * extra markup with addFormOrJsAfterButtons. display then walks the fragment list once and checks
 * the recorded breaks as it goes.
 */
package austin.util;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.locale.ResourceList;
import austin.selectBeans.BackLink;

import java.util.ArrayList;
import java.util.Iterator;

public class ButtonList {
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/util/ButtonList.java#1 $";
    private static final String cvsTagName = "$Name$";

    /**
     * Rendered fragments in display order, one table cell each; spaces and separators count as
     * entries too.
     */
    private ArrayList alButton = new ArrayList();
    /**
     * Index strings of the fragment after which a break falls; later insertions do not shift these
     * positions.
     */
    private ArrayList alNewLine = new ArrayList();
    private StringBuffer sbTxt = new StringBuffer(100);
    private boolean m_bVertical = false;

    public void addButton(AustinContext x
                         ,BackLink d) 
	throws AustinException
    {
	addButton(d.displayBackButton(x));
    }

    public void addButton(String b) 
    {
	// Only the empty string is dropped, so a back link that renders nothing adds no cell.
	if (!"".equals(b)) {
	    alButton.add(b);
	}
    }

    public void addSpace() 
    {
	alButton.add("&nbsp");
    }

    /**
     * Adds a separator to the end of the current group of buttons. 
     *
     * @param x - a <code>AustinContext</code> value
     */
    public void addSeparator(AustinContext x) 
    {
	alButton.add(new StringBuffer()
		     .append("<table height=100% border=0 cellspacing=0")
		     .append(" cellpadding=0><tr><td")
		     .append(" width=1>")
		     .append(x.getImageString(ResourceList.NEWLOOK_IMAGE_SPACER,
					      1,
					      22,
					      ""))
		     .append("</td><td width=1 bgcolor='#545454'>")
		     .append(x.getImageString(ResourceList.NEWLOOK_IMAGE_SPACER,
					      1,
					      1,
					      ""))
		     .append("</td><td width=1 bgcolor='#ffffff'>")
		     .append(x.getImageString(ResourceList.NEWLOOK_IMAGE_SPACER,
					      1,
					      22,
					      ""))
		     .append("</td><td width=1>")
		     .append(x.getImageString(ResourceList.NEWLOOK_IMAGE_SPACER,
					      1,
					      1,
					      ""))
		     .append("</td></tr></table>")
		     .toString());
    }


    public void newLine()
    {
	// Records the current last index; with no fragments yet this is -1, which no loop index
	// matches, so the break has no effect.
	alNewLine.add(Integer.toString(alButton.size()-1));
    }

    public void addButton(String b
			 ,int k) 
    {
	if (!"".equals(b)) {
	    // Inserting shifts later fragments but not recorded breaks: with A,B and a break at 1,
	    // addFirstButton(C) gives C,A,B and the break now follows A.
	    alButton.add(k,b);
	}
    }

    public void addFirstButton(String b) 
    {
	addButton(b,0);
    }

    /**
     * Adds a Form Or a Javascript after any buttons
     * @param s - a <code>String</code> - hidden text
     */
    public void addFormOrJsAfterButtons(String s) 
    {
	sbTxt.append(s);
    }

    public StringBuffer display()
    {
	StringBuffer t = new StringBuffer(5000);

	Iterator it = alNewLine.iterator();
	int k;
	int iLast = -1;
	if (alNewLine.size() > 0) {
	    iLast = Integer.parseInt((String)it.next());
	}

	t.append("<table border='0' cellspacing='0' cellpadding='0'>");

	if (!m_bVertical)
	    t.append("<tr>");

	for (k = 0; k< alButton.size(); k++) {
	    String b = (String) alButton.get(k);
	    if (m_bVertical)
		t.append("<tr>");

	    t.append("<td valign='top'>");
	    t.append(b);
	    t.append("</td>");
	    if (m_bVertical)
		t.append("</tr>");

	    // Closes the current table and opens a new one, so each break starts a fresh row.
	    if (k == iLast) {
		t.append("</tr>")
		    .append("</table>")
		    .append("<table border='0' cellspacing='0' cellpadding='0'>")
		    .append("<tr valign='top'>")
		    .append("<script>vertDockHeight = 58</script>");
	    }
	    // Moves on to the next recorded break after this button.
	    while (iLast <= k && it.hasNext())
		iLast = Integer.parseInt((String)it.next());
	}

	if (!m_bVertical)
	    t.append("</tr>");

	t.append("</table>");

	// Queued forms or scripts go after the closing tag, outside the button table.
	t.append(sbTxt);

	return t;
    }

    public String toString()
    {
	return display().toString();
    }
    

    /** Set to vertical buttons, instead of a horizontal row of them. */
    public void setVerticalButtons() {
        m_bVertical = true;
    }
    
    /**
     * Return the number of buttons in this button list
     */
    public int size() {
        return(alButton.size());
    }
}

/*
 * Checks the exact HTML that ButtonList.toString builds: a borderless table whose cells hold
 * buttons, spaces, separators and back buttons, followed by any form or script text. Each test
 * fills a list through its add methods and compares the whole markup, including how newLine breaks
 * one table into several and how vertical mode puts one button per row.
 */
package austin.util;

import static org.junit.Assert.*;

import austin.context.AustinContext;
import austin.selectBeans.BackLink;

import org.junit.Test;

public class ButtonListTest
{
    /**
     * Opening table tag that every rendering starts with and that each line break repeats.
     */
    private static final String T = "<table border='0' cellspacing='0' cellpadding='0'>";
    private AustinContext m_ctx = new AustinContext(1);

    @Test
    public void rendersButtonsSpacesBackButtonAndTrailingForm()
    {
        ButtonList bl = new ButtonList();
        bl.addButton("<b1>");
        // Five items are added but size is 4 and only four cells render, so the empty button
        // string adds no cell.
        bl.addButton("");
        bl.addSpace();
        bl.addButton(m_ctx, new BackLink("list.jsp"));
        // addFirstButton places b0 ahead of b1 even though it is added later.
        bl.addFirstButton("<b0>");
        // The form text follows the closing table tag and is not counted by size.
        bl.addFormOrJsAfterButtons("<form></form>");
        assertEquals(4, bl.size());
        assertEquals(T + "<tr><td valign='top'><b0></td><td valign='top'><b1></td><td valign='top'>&nbsp</td>"
                     + "<td valign='top'><input type='button' value='Back' onclick=\"location.href='list.jsp'\"></td>"
                     + "</tr></table><form></form>", bl.toString());
    }

    @Test
    public void separatorDrawsTwoToneRuleWithSpacerImages()
    {
        ButtonList bl = new ButtonList();
        // A separator is one cell holding a nested table of four one-pixel spacer columns, two of
        // them coloured.
        bl.addSeparator(m_ctx);
        String sImg = "<img src=\"/images/spacer.gif\" width=1 height=";
        assertEquals(T + "<tr><td valign='top'><table height=100% border=0 cellspacing=0 cellpadding=0><tr>"
                     + "<td width=1>" + sImg + "22 border=0 alt=\"\"></td>"
                     + "<td width=1 bgcolor='#545454'>" + sImg + "1 border=0 alt=\"\"></td>"
                     + "<td width=1 bgcolor='#ffffff'>" + sImg + "22 border=0 alt=\"\"></td>"
                     + "<td width=1>" + sImg + "1 border=0 alt=\"\"></td></tr></table></td></tr></table>", bl.toString());
    }

    @Test
    public void newLineBreaksTheTableAndVerticalGivesOneRowPerButton()
    {
        ButtonList bl = new ButtonList();
        bl.addButton("a");
        bl.newLine();
        bl.addButton("b");
        // Each newLine closes the row and the table, then opens a new table with a top-aligned row
        // and a script setting vertDockHeight to 58.
        String sBreak = "</tr></table>" + T + "<tr valign='top'><script>vertDockHeight = 58</script>";
        assertEquals(T + "<tr><td valign='top'>a</td>" + sBreak + "<td valign='top'>b</td></tr></table>",
                     bl.toString());
        bl.newLine();
        bl.addButton("c");
        assertEquals(T + "<tr><td valign='top'>a</td>" + sBreak + "<td valign='top'>b</td>" + sBreak
                     + "<td valign='top'>c</td></tr></table>", bl.toString());

        ButtonList v = new ButtonList();
        // In vertical mode each button gets its own row, and the newLine called before any button
        // adds no break markup.
        v.setVerticalButtons();
        v.newLine();
        v.addButton("a");
        v.addButton("b");
        assertEquals(T + "<tr><td valign='top'>a</td></tr><tr><td valign='top'>b</td></tr></table>", v.toString());
    }
}

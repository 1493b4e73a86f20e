package austin.jspTools;

import austin.context.AustinContext;

/**
 * HTML helpers for the pages.
 */
public class UtilBean {
    /**
     * An HTML select named paramName with one option per value, labelled by the label at the same
     * index. The option whose value equals selected is marked selected; extra, when not null, is
     * added to the select tag.
     */
    public static String dropDown(AustinContext ctx, String paramName, String[] values,
				  String[] labels, String selected, String extra) {
	StringBuffer sb = new StringBuffer();
	sb.append("<select name=\"").append(paramName).append("\"");
	if (null != extra) {
	    sb.append(" ").append(extra);
	}
	sb.append(">");
	for (int i = 0; i < values.length; i++) {
	    sb.append("<option value=\"").append(values[i]).append("\"");
	    if (values[i].equals(selected)) {
		sb.append(" selected");
	    }
	    sb.append(">").append(labels[i]).append("</option>");
	}
	sb.append("</select>");
	return(sb.toString());
    }
}

package austin.event;

/**
 * The event groups and the event type descriptions, each read by its index.
 */
public class EventXML {
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/event/EventXML.java#1 $";
    private static final String cvsTagName = "$Name$";

    public static final String[] groups = {
	"Catalog",
	"Item",
	"Category",
	"Distribution",
	"Import"
    };

    public static final String[] eventDesc = {
	"Catalog created",
	"Catalog deleted",
	"Item added",
	"Item modified",
	"Item deleted",
	"Category added",
	"Category modified",
	"Category deleted",
	"Distribution sent",
	"Import finished"
    };
}

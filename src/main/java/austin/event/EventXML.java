package austin.event;

/**
 * The event groups and the event type descriptions, each read by its index.
 */
public class EventXML {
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

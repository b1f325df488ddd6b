package unnamed;

/**
 * A row of the search lists. SearchAdapter picks the row's view by [type]; [id] and [key] name
 * the content the row stands for.
 */
public abstract class BaseItem {
    public final String id;
    public final int type;
    public final String key;

    public BaseItem(String id, int type, String key) {
        this.id = id;
        this.type = type;
        this.key = key;
    }

    public BaseItem() {
        this(null, -1, null);
    }
}

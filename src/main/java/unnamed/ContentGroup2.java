/*
 * Holder with final fields pairing a title with an item list, which is stored as given, without
 * copying or wrapping.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContentGroup2 {
    public static final int DEFAULT_VERSION;

    public final String title;

    public final List items;

    static {
        DEFAULT_VERSION = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public ContentGroup2(String title, List items) {
        this.title = title;
        this.items = items;
    }
}

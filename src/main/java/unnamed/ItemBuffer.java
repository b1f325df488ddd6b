/*
 * Mutable holder for an item list, a payload and two flags.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuffer {
    public final ArrayList items = new ArrayList();
    public boolean loaded;
    public Object payload;
    public boolean dirty;
}

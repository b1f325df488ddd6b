/*
 * Holds a copy-on-write listener list and a dispatcher created with this registry.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry3 {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
    public final ListenerDispatcher dispatcher = new ListenerDispatcher(this, 0);
}

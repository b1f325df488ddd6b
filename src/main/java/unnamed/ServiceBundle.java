/*
 * Mutable holder grouping a client, a config, a scheduler and a listener list.
 */
package unnamed;

import java.util.List;

public final class ServiceBundle {
    public RealmBase client;
    public RealmRow config;
    public edc scheduler;
    public List listeners;
}

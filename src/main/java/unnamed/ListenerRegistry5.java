/*
 * Holds a set of items that starts empty whichever constructor argument is passed, plus a volatile
 * static slot for a shared instance.
 */
package unnamed;

import java.util.HashSet;

public final class ListenerRegistry5 implements RegistryListener {

    public static volatile ListenerRegistry5 instance;

    public final HashSet items;

    public ListenerRegistry5(int i) {
        switch (i) {
            case 1:
                HashSet hashSet = new HashSet();
                this.items = hashSet;
                return;
            default:
                this.items = new HashSet();
                return;
        }
    }
}

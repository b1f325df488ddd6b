/*
 * Gathers nodes into a list supplied by the caller. Each node is normalised before it is stored.
 * On a conflict, the first node is handed to the second when the second can receive data.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemCollector extends OverrideHandler {
    /**
     * The caller's list itself is used, not a copy, so the caller sees every node as it is added.
     */
    public final ArrayList items;

    @Override // unnamed.OverrideHandler
    public final void collect(Node node) {
        node.getClass();
        // Normalises the node before it is added, so the list holds only normalised nodes.
        NodeUtils.normalize(node, null);
        this.items.add(node);
    }

    @Override // unnamed.OverrideHandler
    public final void onConflict(Node node, Node node2) {
        node2.getClass();
        // Only a Receiver gets the first node, keyed by SingletonListener.INSTANCE. Any other type
        // leaves the conflict without any effect.
        if (node2 instanceof Receiver) {
            ((Receiver) node2).putData(SingletonListener.INSTANCE, node);
        }
    }

    public ItemCollector(ArrayList arrayList) {
        super(0);
        this.items = arrayList;
    }
}

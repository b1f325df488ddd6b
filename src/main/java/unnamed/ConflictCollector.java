/*
 * Collects nodes for one scope. onItem normalizes each node and appends it to the shared results
 * list. onConflict aborts with an IllegalStateException naming the scope's owner and both nodes.
 */
package unnamed;

import java.util.ArrayList;

public final class ConflictCollector extends CollectorBase {
    public final ArrayList results;
    public final Scope scope;

    public ConflictCollector(ArrayList results, Scope scope) {
        super(0);
        this.results = results;
        this.scope = scope;
    }

    @Override
    public final void onItem(Node node) {
        node.getClass();
        NodeUtils.normalize(node, null);
        this.results.add(node);
    }

    @Override
    public final void onConflict(Node node, Node other) {
        other.getClass();
        throw new IllegalStateException(("Conflict in scope of " + this.scope.owner + ": " + node + " vs " + other).toString());
    }
}

/*
 * Visits the leaves of a rope from left to right, using a stack of nodes whose right subtrees are
 * still pending. The constructor walks down the left spine to the first leaf. next returns the
 * leaf prepared earlier, then pops nodes and walks down their right subtrees until it finds a leaf
 * with bytes. Leaves with no bytes found on the way are skipped, while the first leaf is taken as
 * it is.
 */
package unnamed;

import java.util.Iterator;
import java.util.Stack;

public final class LeafIterator implements Iterator<RopeLeaf> {
    public RopeLeaf nextLeaf;
    public final Stack<RopeNode> nodeStack;

    public LeafIterator(Rope rope) {
        Stack<RopeNode> stack = new Stack<>();
        this.nodeStack = stack;
        while (rope instanceof RopeNode) {
            RopeNode ropeNode = (RopeNode) rope;
            stack.push(ropeNode);
            rope = ropeNode.left;
        }
        // A rope that is neither a node nor a leaf fails at this cast.
        this.nextLeaf = (RopeLeaf) rope;
    }

    @Override
    public final RopeLeaf next() {
        RopeLeaf ropeLeaf = this.nextLeaf;
        if (ropeLeaf != null) {
            RopeLeaf following = null;
            // Walk right subtrees until a non-empty leaf is found
            while (!this.nodeStack.isEmpty()) {
                Rope rope = this.nodeStack.pop().right;
                while (rope instanceof RopeNode) {
                    RopeNode ropeNode = (RopeNode) rope;
                    this.nodeStack.push(ropeNode);
                    rope = ropeNode.left;
                }
                RopeLeaf candidate = (RopeLeaf) rope;
                if (candidate.bytes.length != 0) {
                    following = candidate;
                    break;
                }
            }
            // A null here means the stack ran out, so hasNext becomes false after this leaf.
            this.nextLeaf = following;
            return ropeLeaf;
        }
        // Calling next after the last leaf throws instead of returning null.
        Preconditions3.throwNoSuchElement();
        return null;
    }

    @Override
    public final boolean hasNext() {
        return this.nextLeaf != null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}

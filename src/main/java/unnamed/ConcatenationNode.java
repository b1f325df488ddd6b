/*
 * A red-black tree node that always reports itself as not red, with color code 2, and caches its
 * subtree size on first request; once the size is cached, the left child can no longer be
 * replaced.
 */
package unnamed;

public final class ConcatenationNode extends PersistentRbNode {

    /**
     * -1 means the size has not been computed yet.
     */
    public int cachedSize = -1;

    @Override
    public final boolean isRed() {
        return false;
    }

    public ConcatenationNode(Object key, Object value, RedBlackNode left, RedBlackNode right) {
        super(key, value, left, right);
    }

    @Override
    public final int size() {
        if (cachedSize == -1) {
            // Example: children of sizes 2 and 4 give 1 + 2 + 4 = 7, which is stored for later
            // calls.
            cachedSize = 1 + left.size() + right.size();
        }
        return cachedSize;
    }

    @Override
    public final PersistentRbNode copy(Object _key, Object _value, RedBlackNode _left, RedBlackNode _right) {
        // A null argument keeps this node's current value, so copy cannot set a field to null.
        return new ConcatenationNode(
                _key == null ? key : _key,
                _value == null ? value : _value,
                _left == null ? left : _left,
                _right == null ? right : _right);
    }

    @Override
    public final int color() {
        return 2;
    }

    @Override
    public final void setLeft(PersistentRbNode left) {
        if (cachedSize != -1) {
            StateErrors.fail("Can't set left after using size");
        } else {
            this.left = left;
        }
    }
}

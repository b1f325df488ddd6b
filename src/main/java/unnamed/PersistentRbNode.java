/*
 * Non-empty node of a left-leaning red-black tree ordered by a caller-supplied Comparator; insert
 * and remove build new nodes along the search path instead of changing old ones. Each recursive
 * step rebuilds the current node through the abstract copy and ends with balance, which rotates
 * left, rotates right and flips colors in that order. remove first pushes a red link toward the
 * side it descends, through moveRedLeft or the inline right-side step, so the node taken out is
 * not a lone black one. newNode picks the concrete subclass from the color, and
 * EmptyRbNode.INSTANCE stands for each missing child.
 */
package unnamed;

import java.util.Comparator;

public abstract class PersistentRbNode implements RedBlackNode
{
    public final Object key;
    public final Object value;
    public RedBlackNode left;
    public final RedBlackNode right;

    /**
     * Null children become EmptyRbNode.INSTANCE, so the constructor never stores null and isRed or
     * isEmpty can be called on any child directly.
     */
    public PersistentRbNode(final Object key, final Object value, RedBlackNode left, RedBlackNode right) {
        this.key = key;
        this.value = value;
        final EmptyRbNode instance = EmptyRbNode.INSTANCE;
        if (left == null) {
            left = instance;
        }
        this.left = left;
        if (right == null) {
            right = instance;
        }
        this.right = right;
    }

    @Override
    public final RedBlackNode getLeft() {
        return this.left;
    }

    @Override
    public final RedBlackNode insert(final Object key, final Object value, final Comparator comparator) {
        // An equal key replaces the stored key and value instead of adding a node, so insert never
        // creates a second entry for one key.
        final int compare = comparator.compare(key, this.key);
        PersistentRbNode node;
        if (compare < 0) {
            node = this.copy(null, null, this.left.insert(key, value, comparator), null);
        }
        else if (compare == 0) {
            node = this.copy(key, value, null, null);
        }
        else {
            node = this.copy(null, null, null, this.right.insert(key, value, comparator));
        }
        return node.balance();
    }

    @Override
    public final RedBlackNode remove(final Object key, final Comparator comparator) {
        PersistentRbNode node = this;
        final int compare = comparator.compare(key, this.key);
        final RedBlackNode left = this.left;
        PersistentRbNode result;
        if (compare < 0) {
            // When the left child and its left child are both black, moveRedLeft borrows a red
            // link before descending; the cast relies on the isEmpty check before it.
            if (!left.isEmpty() && !this.left.isRed() && !((PersistentRbNode)this.left).left.isRed()) {
                node = this.moveRedLeft();
            }
            result = node.copy(null, null, node.left.remove(key, comparator), null);
        }
        else {
            if (left.isRed()) {
                node = this.rotateRight();
            }
            final RedBlackNode right = node.right;
            if (!right.isEmpty() && !right.isRed() && !((PersistentRbNode)right).left.isRed()) {
                // move a red link over to the right side
                node = node.flipColors();
                if (node.left.getLeft().isRed()) {
                    node = node.rotateRight().flipColors();
                }
            }
            final RedBlackNode right1 = node.right;
            if (comparator.compare(key, node.key) == 0) {
                if (right1.isEmpty()) {
                    return EmptyRbNode.INSTANCE;
                }
                // replace this entry with the smallest entry of the right subtree
                final RedBlackNode min = right1.getMin();
                node = node.copy(min.getKey(), min.getValue(), null, ((PersistentRbNode)right1).removeMin());
            }
            result = node.copy(null, null, null, node.right.remove(key, comparator));
        }
        return result.balance();
    }

    @Override
    public final RedBlackNode withChildren(final int color, final PersistentRbNode left, final PersistentRbNode right) {
        return this.newNode(color, left, right);
    }

    @Override
    public final void traverse(final ChangeObserver changeObserver) {
        // In-order walk, so the observer receives entries in ascending comparator order.
        this.left.traverse(changeObserver);
        changeObserver.visit(this.key, this.value);
        this.right.traverse(changeObserver);
    }

    @Override
    public final RedBlackNode getRight() {
        return this.right;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final RedBlackNode getMin() {
        if (this.left.isEmpty()) {
            return this;
        }
        return this.left.getMin();
    }

    @Override
    public final RedBlackNode getMax() {
        final RedBlackNode right = this.right;
        if (right.isEmpty()) {
            return this;
        }
        return right.getMax();
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    /**
     * Inverts this node's color and both children's colors: a red child is rebuilt with color 2
     * and a black one with 1. balance uses it to split two red children, and remove uses it to
     * push red down.
     */
    public final PersistentRbNode flipColors() {
        final RedBlackNode left = this.left;
        int n;
        if (left.isRed()) {
            n = 2;
        }
        else {
            n = 1;
        }
        final RedBlackNode newLeft = left.withChildren(n, null, null);
        final RedBlackNode right = this.right;
        int n2;
        if (right.isRed()) {
            n2 = 2;
        }
        else {
            n2 = 1;
        }
        final RedBlackNode newRight = right.withChildren(n2, null, null);
        return this.newNode(this.isRed() ? 2 : 1, newLeft, newRight);
    }

    // Color 1 builds a red node, any other color a black one; null children keep the current ones.
    public final PersistentRbNode newNode(final int color, RedBlackNode left, RedBlackNode right) {
        if (left == null) {
            left = this.left;
        }
        if (right == null) {
            right = this.right;
        }
        final Object key = this.key;
        final Object value = this.value;
        if (color == 1) {
            return new PlainRbNode(key, value, left, right);
        }
        return new ConcatenationNode(key, value, left, right);
    }

    public final PersistentRbNode balance() {
        PersistentRbNode node = this;
        final RedBlackNode right = this.right;
        // A red right link breaks the left-leaning rule, so this node becomes the red left child
        // of its right child, which takes over this node's color.
        if (right.isRed() && !this.left.isRed()) {
            // rotate left
            final PersistentRbNode newLeft = this.newNode(1, null, ((PersistentRbNode)right).left);
            node = (PersistentRbNode)right.withChildren(this.getColor(), newLeft, null);
        }
        // Two left reds in a row are rotated right, which leaves two red children for the flip
        // below.
        if (node.left.isRed() && ((PersistentRbNode)node.left).left.isRed()) {
            node = node.rotateRight();
        }
        return node.left.isRed() && node.right.isRed() ? node.flipColors() : node;
    }

    public final PersistentRbNode moveRedLeft() {
        PersistentRbNode node = this.flipColors();
        final RedBlackNode right = node.right;
        // The first flip leaves the right child and its left child both red. Rotating the right
        // child right and this node left lifts that pair, and the second flip separates them
        // again.
        if (right.getLeft().isRed()) {
            final PersistentRbNode node1 = node.copy(null, null, null, ((PersistentRbNode)right).rotateRight());
            final RedBlackNode right1 = node1.right;
            // rotate left
            final PersistentRbNode newLeft = node1.newNode(1, null, ((PersistentRbNode)right1).left);
            node = ((PersistentRbNode)right1.withChildren(node1.getColor(), newLeft, null)).flipColors();
        }
        return node;
    }

    public final RedBlackNode removeMin() {
        PersistentRbNode node = this;
        if (this.left.isEmpty()) {
            return EmptyRbNode.INSTANCE;
        }
        // removeMin only goes left, so it borrows red under the same condition remove uses for a
        // left descent.
        if (!this.left.isRed() && !this.left.getLeft().isRed()) {
            node = this.moveRedLeft();
        }
        return node.copy(null, null, ((PersistentRbNode)node.left).removeMin(), null).balance();
    }

    public final PersistentRbNode rotateRight() {
        // The node moving down turns red and adopts the left child's right subtree; the left child
        // rises with this node's color.
        final PersistentRbNode newRight = this.newNode(1, ((PersistentRbNode)this.left).right, null);
        return (PersistentRbNode)this.left.withChildren(this.getColor(), null, newRight);
    }

    public void setLeft(final PersistentRbNode left) {
        this.left = left;
    }

    public abstract PersistentRbNode copy(final Object p0, final Object p1, final RedBlackNode p2, final RedBlackNode p3);

    public abstract int getColor();
}

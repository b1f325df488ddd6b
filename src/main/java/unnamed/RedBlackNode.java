/*
 * Declares the node contract of a red-black tree ordered by a caller-supplied Comparator. Insert
 * and remove return the resulting node rather than void, and nodes also expose their color,
 * children, min and max nodes, size and a visitor walk.
 */
package unnamed;

import java.util.Comparator;

public interface RedBlackNode<K, V> {

    public RedBlackNode copy(int color, BranchNode left, BranchNode right);

    public RedBlackNode insert(Object key, Object value, Comparator comparator);

    public RedBlackNode remove(Object key, Comparator comparator);

    public boolean isEmpty();

    public Object getKey();

    public Object getValue();

    public int size();

    public boolean isRed();

    public RedBlackNode getLeft();

    public RedBlackNode getRight();

    public RedBlackNode getMaxNode();

    public RedBlackNode getMinNode();

    public void forEach(ChangeObserver visitor);

    interface NodeFactory<K, V> {
    }
}

/*
 * An abstract node factory that also gets a callback with two changed values.
 */
package unnamed;

public abstract class ChangeObserver implements RedBlackNode.NodeFactory {
    public abstract void onChanged(Object first, Object second);
}

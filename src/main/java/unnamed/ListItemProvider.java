/*
 * Supplies, on each invoke, the ListItem at a fixed index of a Node's items, reading the list at
 * call time.
 */
package unnamed;

public final class ListItemProvider extends lr5 implements t54 {
    @Override
    public final Object invoke() {
        Object item = (Object)this.node.getItems().get(this.index);
        // Throws NullPointerException for a null entry.
        item.getClass();
        return (ListItem)item;
    }
    public final Node node;
    public final int index;

    public ListItemProvider(Node node, int index) {
        super(0);
        this.node = node;
        this.index = index;
    }
}

package unnamed;

/**
 * Type 0 of RemoveOnDismissCallback, for an ItemListFragment the tree lacks; nothing creates that
 * type. Kept out of the build (see sources.txt), moved unchanged.
 */
public final class RemoveOnDismissCallbackOtherRoles {
    public TracedFragment target;
    public String key;
    public String value;
    public String label;

    public final void onDismissed(int type, int state) {
        switch (type) {
            case 0: {
                // State 1 closes the dialog without doing anything.
                if (state == 1) {
                    return;
                }

                // An empty label means removal by value with mode 2; otherwise removal by label
                // with mode 4, and the unused argument is null.
                if (this.label.length() == 0) {
                    ItemListFragment.removeItem((ItemListFragment) this.target, this.key, null, this.value, 2);
                } else {
                    ItemListFragment.removeItem((ItemListFragment) this.target, this.key, this.label, null, 4);
                }
                return;
            }

        }
    }
}

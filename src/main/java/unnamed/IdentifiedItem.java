/*
 * Carries a single string key as a ListEntry.
 */
package unnamed;

public final class IdentifiedItem extends ListEntry {
    public final String itemKey;

    public IdentifiedItem(String str) {
        this.itemKey = str;
    }
}

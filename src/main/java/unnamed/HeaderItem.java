/*
 * List header entry with an optional id, a title, a view-all flag and a key, passing id, the
 * constant 4 and key up to BaseItem.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderItem extends BaseItem {
    public final String id;

    public final String title;

    public final boolean isVisibleViewAll;

    public final String key;

    public HeaderItem(String id, String title, String key, boolean isVisibleViewAll) {
        super(id, 4, key);
        this.id = id;
        this.title = title;
        this.isVisibleViewAll = isVisibleViewAll;
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HeaderItem) {
                HeaderItem headerItem = (HeaderItem) other;
                // Only id is compared null-safely; title and key are dereferenced on this side, so
                // they must be non-null.
                return Intrinsics.areEqual(this.id, headerItem.id) && this.title.equals(headerItem.title) && this.isVisibleViewAll == headerItem.isVisibleViewAll && this.key.equals(headerItem.key);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        // Combines the id hash (0 when null) with title and the flag through StringUtils helpers
        // using multiplier 31, then adds the key hash, covering the same four fields as equals.
        return this.key.hashCode() + StringUtils.mixBooleanHash(StringUtils.hashWithString((str == null ? 0 : str.hashCode()) * 31, 31, this.title), 31, this.isVisibleViewAll);
    }

    @Override
    public final String toString() {
        return "Header(id=" + this.id + ", title=" + this.title + ", isVisibleViewAll=" + this.isVisibleViewAll + ", key=" + this.key + ")";
    }
}

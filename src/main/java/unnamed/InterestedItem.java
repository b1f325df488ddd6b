package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value type over six strings. equals and hashCode cover all six fields, so two items are equal
 * only if every field matches.
 */
public final class InterestedItem {
    public final String id;

    public final String title;

    public final String imageUrl;

    public final String chapter;

    public final String itemId;

    public final String section;

    public InterestedItem(String id, String title, String imageUrl, String chapter, String itemId, String section) {
        // section is the one field left out of this check, and the only one that hashCode treats
        // as possibly null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(chapter, "chapter");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.chapter = chapter;
        this.itemId = itemId;
        this.section = section;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InterestedItem)) {
            return false;
        }
        InterestedItem item = (InterestedItem) other;
        if (!Intrinsics.areEqual(this.id, item.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, item.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, item.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chapter, item.chapter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemId, item.itemId)) {
            return false;
        }
        return Intrinsics.areEqual(this.section, item.section);
    }

    @Override
    public final int hashCode() {
        // Folds fields in with multiplier 31. id.hashCode() is called directly, so id must not be
        // null.
        int result2 = StringUtils.addHash(StringUtils.addHash(StringUtils.addHash(StringUtils.addHash(this.id.hashCode() * 31, 31, this.title), 31, this.imageUrl), 31, this.chapter), 31, this.itemId);
        String str = this.section;
        // A null section adds 0 to the hash.
        return result2 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb2;
        sb2 = AnalyticsLogger.builderOf("InterestedItem(id=", this.id, ", title=", this.title, ", imageUrl=");
        StringUtils.appendFields(sb2, this.imageUrl, ", chapter=", this.chapter, ", itemId=");
        return AnalyticsLogger.finishBuilder(sb2, this.itemId, ", section=", this.section, ")");
    }
}

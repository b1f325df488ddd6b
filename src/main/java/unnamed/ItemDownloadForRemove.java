/*
 * Value object holding three string ids, with equality, hashing and a readable string over all
 * three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDownloadForRemove {
    public final String itemId;
    public final String folderId;
    public final String assetId;

    public ItemDownloadForRemove(String itemId, String folderId, String assetId) {
        StringUtils.checkNotNull(itemId, folderId, assetId);
        this.itemId = itemId;
        this.folderId = folderId;
        this.assetId = assetId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemDownloadForRemove)) {
            return false;
        }
        ItemDownloadForRemove other = (ItemDownloadForRemove) obj;
        // Ids are compared in order with null-aware equality, stopping at the first difference.
        if (!Intrinsics.areEqual(this.itemId, other.itemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folderId, other.folderId)) {
            return false;
        }
        return Intrinsics.areEqual(this.assetId, other.assetId);
    }

    @Override
    public final int hashCode() {
        // Combines itemId's hash times 31, mixed with folderId through StringUtils.hashWith, plus
        // assetId's hash; objects that are equal hash alike because both methods use the same
        // three fields.
        return this.assetId.hashCode() + StringUtils.hashWith(this.itemId.hashCode() * 31, 31, this.folderId);
    }

    @Override
    public final String toString() {
        // The text ends with assetId followed by a closing parenthesis.
        StringBuilder sb = AnalyticsLogger.builderOf5("ItemDownloadForRemove(itemId=", this.itemId, ", folderId=", this.folderId, ", assetId=");
        return StringUtils.appendClosing(this.assetId, ")", sb);
    }
}

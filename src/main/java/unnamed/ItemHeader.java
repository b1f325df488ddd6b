/*
 * Value type describing an item together with its category and subcategory names and ids. It
 * passes itemId and name to NamedPair and defines equality, hashing and toString over all six
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ItemHeader extends NamedPair {
    public final String categoryId;
    public final String categoryName;
    public final String itemId;
    public final String name;
    public final String subcategoryId;
    public final String subcategoryName;

    public ItemHeader(String itemId, String name, String categoryName, String subcategoryName, String categoryId, String subcategoryId) {
        super(itemId, name);
        // Only itemId, name and categoryName go through StringUtils.checkNotNull. The other three
        // fields may hold null, which equals, hashCode and toString all allow.
        StringUtils.checkNotNull(itemId, name, categoryName);
        this.itemId = itemId;
        this.name = name;
        this.categoryName = categoryName;
        this.subcategoryName = subcategoryName;
        this.categoryId = categoryId;
        this.subcategoryId = subcategoryId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemHeader)) {
            return false;
        }
        ItemHeader header = (ItemHeader) obj;
        // Kotlin's areEqual compares with nulls handled, so two headers whose subcategory fields
        // are both null still match.
        return Intrinsics.areEqual(this.itemId, header.itemId) && Intrinsics.areEqual(this.name, header.name) && Intrinsics.areEqual(this.categoryName, header.categoryName) && Intrinsics.areEqual(this.subcategoryName, header.subcategoryName) && Intrinsics.areEqual(this.categoryId, header.categoryId) && Intrinsics.areEqual(this.subcategoryId, header.subcategoryId);
    }

    @Override
    public final int hashCode() {
        // The itemId hash times 31 is folded with name, categoryName, subcategoryName and
        // categoryId through mixHash. The hash of subcategoryId, or 0 when it is null, is then
        // added, so equal headers hash alike.
        int result = this.itemId.hashCode();
        return (this.subcategoryId == null ? 0 : this.subcategoryId.hashCode()) + StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(result * 31, 31, this.name), 31, this.categoryName), 31, this.subcategoryName), 31, this.categoryId);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Header(itemId=");
        builder.append(this.itemId).append(", name=");
        builder.append(this.name).append(", categoryName=");
        builder.append(this.categoryName).append(", subcategoryName=");
        builder.append(this.subcategoryName).append(", categoryId=");
        builder.append(this.categoryId).append(", subcategoryId=");
        builder.append(this.subcategoryId).append(')');
        return builder.toString();
    }
}

/*
 * Immutable value for one option in a how-many-clients choice list. It holds an id, title and
 * drawable resource ids, a selected flag and a value string. Equality, hashing and the text form
 * each use all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HowManyClientsItem {
    public final int id;
    public final int titleRes;
    public final int drawableRes;
    public final boolean isSelected;
    public final String value;

    public HowManyClientsItem(int id, int titleRes, int drawableRes, boolean isSelected, String value) {
        // getClass() throws NullPointerException for a null value, so value is never null
        // afterwards, and hashCode relies on this.
        value.getClass();
        this.id = id;
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
        this.isSelected = isSelected;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HowManyClientsItem)) {
            return false;
        } else {
            HowManyClientsItem item = (HowManyClientsItem) other;
            if (this.id != item.id) {
                return false;
            } else if (this.titleRes != item.titleRes) {
                return false;
            } else if (this.drawableRes != item.drawableRes) {
                return false;
            } else if (this.isSelected != item.isSelected) {
                return false;
            } else if (!Intrinsics.areEqual(this.value, item.value)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold in the order id, titleRes, drawableRes, isSelected, value.
        // For example, all ints 0, false and an empty value give 0, then 0, then (1237 + 0) * 31 =
        // 38347, plus 0 = 38347.
        int result = Integer.hashCode(this.id) * 31;
        int titleHash = (Integer.hashCode(this.titleRes) + result) * 31;
        int flagsHash = (Boolean.hashCode(this.isSelected) + (Integer.hashCode(this.drawableRes) + titleHash) * 31) * 31;
        return this.value.hashCode() + flagsHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HowManyClientsItem(id=").append(this.id).append(", titleRes=").append(this.titleRes).append(", drawableRes=");
        builder.append(this.drawableRes);
        builder.append(", isSelected=");
        builder.append(this.isSelected);
        builder.append(", value=");
        return builder.append(this.value).append(")").toString();
    }
}

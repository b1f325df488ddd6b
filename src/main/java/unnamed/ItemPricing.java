/*
 * Pricing entry in a settings item list. Its item id and title resource are both R.string.pricing,
 * passed to the base class, and its type is the fixed "pricing". Only drawableRes and textBanner
 * differ between instances.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import air.com.musclemotion.posture.R;

public final class ItemPricing extends IndexedBase {
    public final Integer drawableRes;
    public final String textBanner;

    public ItemPricing(String textBanner, Integer drawableRes) {
        super(R.string.pricing);
        this.drawableRes = drawableRes;
        this.textBanner = textBanner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemPricing)) {
            return false;
        }
        ItemPricing itemPricing = (ItemPricing) obj;
        // The item id, title and type are the same for every instance, so only these two fields
        // decide equality. drawableRes must be non-null; textBanner may be null.
        return this.drawableRes.equals(itemPricing.drawableRes) && Intrinsics.areEqual(this.textBanner, itemPricing.textBanner);
    }

    @Override
    public final int hashCode() {
        // Hashes the sequence item id, title resource, type, drawableRes and textBanner,
        // multiplying the running total by 31 before each addition.
        int i = Integer.hashCode(R.string.pricing) * 31;
        // -315056186 is the hash code of the type name "pricing"
        int hashCode = ((Integer.hashCode(R.string.pricing) + i) * 31 - 315056186) * 31;
        int hashCode2 = (this.drawableRes.hashCode() + hashCode) * 31;
        String str = this.textBanner;
        // A null textBanner contributes 0.
        return hashCode2 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ItemPricing(itemId=");
        sb.append(R.string.pricing);
        sb.append(", titleRes=");
        sb.append(R.string.pricing);
        sb.append(", type=pricing, drawableRes=");
        sb.append(this.drawableRes);
        sb.append(", textBanner=");
        sb.append(this.textBanner);
        sb.append(")");
        return sb.toString();
    }
}

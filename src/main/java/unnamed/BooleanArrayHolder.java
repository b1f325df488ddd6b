/*
 * Wraps a SparseBooleanArray so the holder's equality and hash follow the array's own equals and
 * hashCode.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class BooleanArrayHolder {
    public final SparseBooleanArray flags;

    public BooleanArrayHolder(SparseBooleanArray flags) {
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BooleanArrayHolder)) {
            return false;
        }
        BooleanArrayHolder booleanArrayHolder = (BooleanArrayHolder) other;
        // Equality and hashCode both go to the same array, so holders that compare equal also hash
        // alike.
        return this.flags.equals(booleanArrayHolder.flags);
    }

    @Override
    public final int hashCode() {
        return this.flags.hashCode();
    }
}

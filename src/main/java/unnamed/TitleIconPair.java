/*
 * Immutable pair of a label and a drawable, compared by value.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.Objects;

public final class TitleIconPair {
    public final Object label;
    public final Object icon;

    public TitleIconPair(CharSequence charSequence, Drawable drawable) {
        this.label = charSequence;
        this.icon = drawable;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and other types are unequal; only TitleIconPair instances are compared.
        if (!(obj instanceof TitleIconPair)) {
            return false;
        }
        TitleIconPair pair = (TitleIconPair) obj;
        // Null-tolerant comparison, so two pairs with null labels and equal icons are equal.
        return Objects.equals(pair.label, this.label) && Objects.equals(pair.icon, this.icon);
    }

    @Override
    public final int hashCode() {
        Object obj = this.label;
        int iHashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.icon;
        // XOR of the two hashes, with null counting as 0.
        return iHashCode ^ (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Pair{" + this.label + " " + this.icon + "}";
    }
}

/*
 * Value class of three strings, with null-aware equality and a hash built in the same field order.
 */
package unnamed;

import java.util.Objects;

public final class StringTriple {
    public final String first;
    public final String second;
    public final String third;

    public StringTriple(String str, String str2, String str3) {
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Requires the exact class, so instances of any other class never compare equal.
        if (StringTriple.class != o.getClass()) {
            return false;
        }
        StringTriple stringTriple = (StringTriple) o;
        return Objects.equals(this.first, stringTriple.first) && Objects.equals(this.second, stringTriple.second) && Objects.equals(this.third, stringTriple.third);
    }

    @Override
    public final int hashCode() {
        // first must be non-null for hashCode; a null second or third contributes 0.
        int iHashCode = this.first.hashCode() * 31;
        String str = this.second;
        int iHashCode2 = (iHashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.third;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }
}

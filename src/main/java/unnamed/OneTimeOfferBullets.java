/*
 * Immutable holder of three strings with value equality; toString labels its output
 * OneTimeOfferBulletsDomain rather than the class name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OneTimeOfferBullets {
    public final String first;
    public final String second;
    public final String third;

    public OneTimeOfferBullets(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OneTimeOfferBullets)) {
            return false;
        }
        OneTimeOfferBullets that = (OneTimeOfferBullets) other;
        // Intrinsics.areEqual tolerates nulls, so two instances with null in the same field
        // compare equal.
        if (!Intrinsics.areEqual(this.first, that.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, that.second)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.third, that.third)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this needs all three strings to be non-null, or it throws
        // NullPointerException. Example: first a, second b and third c give 97 * 31 + 98 = 3105,
        // then 3105 * 31 + 99 = 96354.
        int result = this.first.hashCode();
        result = (result * 31) + this.second.hashCode();
        return (result * 31) + this.third.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OneTimeOfferBulletsDomain(first=");
        sb.append(this.first);
        sb.append(", second=");
        sb.append(this.second);
        sb.append(", third=");
        sb.append(this.third);
        sb.append(")");
        return sb.toString();
    }
}

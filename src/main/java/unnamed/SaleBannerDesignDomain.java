/*
 * Immutable value holding a tablet string and a phone string, each rejected when null through
 * getClass in the constructor. Equality, hashing and text output all take phone first, then
 * tablet, although the constructor takes tablet first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SaleBannerDesignDomain {
    public final String phone;
    public final String tablet;

    public SaleBannerDesignDomain(String tablet, String phone) {
        tablet.getClass();
        phone.getClass();
        this.tablet = tablet;
        this.phone = phone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaleBannerDesignDomain)) {
            return false;
        }
        SaleBannerDesignDomain that = (SaleBannerDesignDomain) obj;
        return Intrinsics.areEqual(this.phone, that.phone)
                && Intrinsics.areEqual(this.tablet, that.tablet);
    }

    @Override
    public final int hashCode() {
        // Hash example: phone "a" (97) and tablet "b" (98) give 97*31+98 = 3105; the null branches
        // never trigger after construction.
        int result = (this.phone == null ? 0 : this.phone.hashCode());
        result = result * 31 + (this.tablet == null ? 0 : this.tablet.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SaleBannerDesignDomain(");
        builder.append("phone=");
        builder.append(this.phone);
        builder.append(", tablet=");
        builder.append(this.tablet);
        builder.append(")");
        return builder.toString();
    }
}

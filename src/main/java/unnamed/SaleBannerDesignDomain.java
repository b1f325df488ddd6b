package unnamed;

public final class SaleBannerDesignDomain {
    public final String phone;
    public final String tablet;

    /**
     * Parameter order is tablet, then phone, unlike the field order.
     */
    public SaleBannerDesignDomain(String tablet, String phone) {
        // Both values must be non-null; hashCode dereferences them without checks.
        tablet.getClass();
        phone.getClass();
        this.tablet = tablet;
        this.phone = phone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SaleBannerDesignDomain)) return false;

        SaleBannerDesignDomain other = (SaleBannerDesignDomain) obj;
        if (!RuntimeChecks.areEqual(this.tablet, other.tablet)) return false;
        return RuntimeChecks.areEqual(this.phone, other.phone);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals: 31 * tablet hash + phone hash.
        int tabletHash = tablet.hashCode() * 31;
        return phone.hashCode() + tabletHash;
    }

    @Override
    public final String toString() {
        return StringUtils.concat("SaleBannerDesignDomain(tablet=", tablet, ", phone=", phone, ")");
    }
}

/*
 * Immutable value object holding five screen items, with equals, hashCode and toString each
 * covering all five in the order first to fifth.
 */
package unnamed;

public final class StrengthPromotionScreensDomain {
    public final StrengthPromotionScreenItemDomain first;
    public final StrengthPromotionScreenItemDomain fifth;
    public final StrengthPromotionScreenItemDomain fourth;
    public final StrengthPromotionScreenItemDomain second;
    public final StrengthPromotionScreenItemDomain third;

    /**
     * Arguments map in order to first, second, third, fourth and fifth; none is checked, and a
     * null one later makes equals and hashCode throw NullPointerException.
     */
    public StrengthPromotionScreensDomain(StrengthPromotionScreenItemDomain strengthPromotionScreenItemDomain, StrengthPromotionScreenItemDomain strengthPromotionScreenItemDomain2, StrengthPromotionScreenItemDomain strengthPromotionScreenItemDomain3, StrengthPromotionScreenItemDomain strengthPromotionScreenItemDomain4, StrengthPromotionScreenItemDomain strengthPromotionScreenItemDomain5) {
        this.first = strengthPromotionScreenItemDomain;
        this.second = strengthPromotionScreenItemDomain2;
        this.third = strengthPromotionScreenItemDomain3;
        this.fourth = strengthPromotionScreenItemDomain4;
        this.fifth = strengthPromotionScreenItemDomain5;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise the other object must be this class and
        // each pair of items must match by equals, stopping at the first mismatch.
        if (this != obj) {
            if (obj instanceof StrengthPromotionScreensDomain) {
                StrengthPromotionScreensDomain strengthPromotionScreensDomain = (StrengthPromotionScreensDomain) obj;
                if (!this.first.equals(strengthPromotionScreensDomain.first) || !this.second.equals(strengthPromotionScreensDomain.second) || !this.third.equals(strengthPromotionScreensDomain.third) || !this.fourth.equals(strengthPromotionScreensDomain.fourth) || !this.fifth.equals(strengthPromotionScreensDomain.fifth)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the item hashes as ((((h1*31+h2)*31+h3)*31+h4)*31+h5) with int wraparound; for
        // hashes 1, 0, 0, 0, 0 the result is 923521.
        return this.fifth.hashCode() + ((this.fourth.hashCode() + ((this.third.hashCode() + ((this.second.hashCode() + (this.first.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "StrengthPromotionScreensDomain(first=" + this.first + ", second=" + this.second + ", third=" + this.third + ", fourth=" + this.fourth + ", fifth=" + this.fifth + ")";
    }
}

/*
 * Immutable holder of seven promotion triggers with value semantics: equals, hashCode and toString
 * all cover every field in the same order.
 */
package unnamed;

public final class StrengthPromotionTriggers {
    public final PromotionTrigger dailyLaunches;
    public final PromotionTrigger pricingMenuWatch;
    public final PromotionTrigger muscularVideoWatch;
    public final PromotionTrigger positiveFeedbackAndVideoWatch;
    public final PromotionTrigger skeletalVideoWatch;
    public final PromotionTrigger theoryVideoWatch;
    public final PromotionTrigger modelSessions;

    /**
     * All parameters share one type, so swapped arguments compile silently. The fourth one is
     * stored as positiveFeedbackAndVideoWatch.
     */
    public StrengthPromotionTriggers(PromotionTrigger dailyLaunchesTrigger, PromotionTrigger pricingMenuWatchTrigger, PromotionTrigger muscularVideoWatchTrigger, PromotionTrigger promotionTrigger, PromotionTrigger skeletalVideoWatchTrigger, PromotionTrigger theoryVideoWatchTrigger, PromotionTrigger modelSessionsTrigger) {
        this.dailyLaunches = dailyLaunchesTrigger;
        this.pricingMenuWatch = pricingMenuWatchTrigger;
        this.muscularVideoWatch = muscularVideoWatchTrigger;
        this.positiveFeedbackAndVideoWatch = promotionTrigger;
        this.skeletalVideoWatch = skeletalVideoWatchTrigger;
        this.theoryVideoWatch = theoryVideoWatchTrigger;
        this.modelSessions = modelSessionsTrigger;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares field by field using each field's equals. A null field on this instance throws
        // NullPointerException, and an object of any other class gives false.
        if (this != obj) {
            return (obj instanceof StrengthPromotionTriggers) && this.dailyLaunches.equals(((StrengthPromotionTriggers) obj).dailyLaunches) && this.pricingMenuWatch.equals(((StrengthPromotionTriggers) obj).pricingMenuWatch) && this.muscularVideoWatch.equals(((StrengthPromotionTriggers) obj).muscularVideoWatch) && this.positiveFeedbackAndVideoWatch.equals(((StrengthPromotionTriggers) obj).positiveFeedbackAndVideoWatch) && this.skeletalVideoWatch.equals(((StrengthPromotionTriggers) obj).skeletalVideoWatch) && this.theoryVideoWatch.equals(((StrengthPromotionTriggers) obj).theoryVideoWatch) && this.modelSessions.equals(((StrengthPromotionTriggers) obj).modelSessions);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the standard 31-multiplier hash over the same fields as equals, so equal objects
        // hash alike, and overflow simply wraps. Example: if every field hashed to 1, the sum of
        // 31 to the powers 0 through 6 gives 917087137.
        return (((((((((((this.dailyLaunches.hashCode() * 31) + this.pricingMenuWatch.hashCode()) * 31) + this.muscularVideoWatch.hashCode()) * 31) + this.positiveFeedbackAndVideoWatch.hashCode()) * 31) + this.skeletalVideoWatch.hashCode()) * 31) + this.theoryVideoWatch.hashCode()) * 31) + this.modelSessions.hashCode();
    }

    @Override
    public final String toString() {
        // Fields print in constructor order, under the label StrengthPromotionTriggersDomain.
        return "StrengthPromotionTriggersDomain(dailyLaunches=" + this.dailyLaunches + ", pricingMenuWatch=" + this.pricingMenuWatch + ", muscularVideoWatch=" + this.muscularVideoWatch + ", positiveFeedbackAndVideoWatch=" + this.positiveFeedbackAndVideoWatch + ", skeletalVideoWatch=" + this.skeletalVideoWatch + ", theoryVideoWatch=" + this.theoryVideoWatch + ", modelSessions=" + this.modelSessions + ")";
    }
}

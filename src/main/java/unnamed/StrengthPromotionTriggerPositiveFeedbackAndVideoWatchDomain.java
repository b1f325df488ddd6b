package unnamed;

/**
 * Domain model for strength promotion trigger conditions.
 *
 * @param active Whether the promotion trigger is active
 * @param videos Number of videos
 */
public final class StrengthPromotionTriggerPositiveFeedbackAndVideoWatchDomain {
    /** Whether the promotion trigger is active */
    public final boolean active;
    /** Number of videos */
    public final int videos;

    /**
     * Creates a new instance.
     *
     * @param active Boolean flag indicating whether the trigger is active
     * @param videos Integer count of videos
     */
    public StrengthPromotionTriggerPositiveFeedbackAndVideoWatchDomain(boolean active, int videos) {
        this.active = active;
        this.videos = videos;
    }

    /**
     * Checks equality based on active status and video count.
     *
     * @param obj The object to compare
     * @return true if both objects have same active and videos values
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof matches only this exact type.
        if (!(obj instanceof StrengthPromotionTriggerPositiveFeedbackAndVideoWatchDomain)) {
            return false;
        }
        StrengthPromotionTriggerPositiveFeedbackAndVideoWatchDomain other = (StrengthPromotionTriggerPositiveFeedbackAndVideoWatchDomain) obj;
        return this.active == other.active && this.videos == other.videos;
    }

    /**
     * Generates hash code based on active flag and video count.
     *
     * @return Integer hash code
     */
    @Override
    public final int hashCode() {
        // Example: active=true, videos=3 gives 3 + 1231*31 = 38164, since Boolean.hashCode(true)
        // is 1231 and false is 1237.
        return Integer.hashCode(videos) + (Boolean.hashCode(active) * 31);
    }

    /**
     * Creates a string representation of this instance.
     *
     * @return Formatted string like "StrengthPromotionTriggerPositiveFeedbackAndVideoWatchDomain(active=true, videos=3)"
     */
    @Override
    public final String toString() {
        // Prints both fields, for example active=false, videos=0 shows as "(active=false,
        // videos=0)" after the class name.
        return "StrengthPromotionTriggerPositiveFeedbackAndVideoWatchDomain(active=" + active + ", videos=" + videos + ')';
    }
}

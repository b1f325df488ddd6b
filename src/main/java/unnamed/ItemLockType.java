package unnamed;

/**
 * The kind of locked item a purchase was started from; value is what analytics records.
 */
public enum ItemLockType {
    MUSCLE("Muscle"),
    MUSCLE_PART("Muscle Part"),
    BONE("Bone"),
    JOINT("Joint"),
    EXERCISE("Exercise"),
    VIDEO("Video"),
    PLAN("Plan"),
    SUB_CATEGORIES("Sub Categories"),
    LINK("Link");

    public final String value;

    ItemLockType(String value) {
        this.value = value;
    }

    public final String getAnalyticsName() {
        return value;
    }
}

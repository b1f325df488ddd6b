/*
 * Holds one logging tag, built by Logger2.tagFor from a fixed string.
 */
package unnamed;

public abstract class ConstraintTrackerTags {
    public static final String TAG = Logger2.tagFor("BrdcstRcvrCnstrntTrckr");
}

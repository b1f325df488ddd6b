/*
 * Immutable snapshot of one anatomy-screen session: integer counters, boolean flags, two sets of
 * viewed items and an EntryPoint. Instances come from one of three routes: the 20-argument
 * constructor, the no-argument neutral constructor, or copy, which mixes fields of an existing
 * instance with new arguments under a bit mask. equals, hashCode and toString each walk all 20
 * fields in constructor order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import java.util.Set;

/**
 * Fields are public and final, so a changed value means building a new instance, usually through
 * copy with a mask.
 */
public final class AnatomyAnalyticData {
    public final int sessionTime;
    public final boolean switchedModes;
    /**
     * Stored by reference as passed in, so a mutable set handed to the constructor can still
     * change afterwards. hashCode calls its hashCode directly, so it must not be null.
     */
    public final Set modesViewed;
    public final boolean switchedMuscleLayers;
    /**
     * Same rules as modesViewed: kept by reference and must be non-null for hashCode.
     */
    public final Set muscleLayersViewed;
    public final boolean refreshClicked;
    public final int muscleSelectedCount;
    public final int boneSelectedCount;
    public final int jointSelectedCount;
    public final boolean fullScreenClicked;
    public final boolean homeViewClicked;
    public final boolean undoClicked;
    public final boolean redoClicked;
    public final boolean isolateClicked;
    public final boolean hideClicked;
    public final boolean anglesViewClicked;
    public final int learnMoreEngagementCount;
    public final int exercisesEngagementCount;
    /**
     * The only object field that hashCode null-checks; the no-argument constructor leaves it null
     * and toString then prints null.
     */
    public final EntryPoint entryPoint;
    public final int innerSearchCount;

    public AnatomyAnalyticData(
        int sessionTime, boolean switchedModes, Set modesViewed,
        boolean switchedMuscleLayers, Set muscleLayersViewed,
        boolean refreshClicked, int muscleSelectedCount, int boneSelectedCount,
        int jointSelectedCount, boolean fullScreenClicked, boolean homeViewClicked,
        boolean undoClicked, boolean redoClicked, boolean isolateClicked,
        boolean hideClicked, boolean anglesViewClicked, int learnMoreEngagementCount,
        int exercisesEngagementCount, EntryPoint entryPoint, int innerSearchCount
    ) {
        // Assigns each argument directly with no validation, so negative counts or null sets are
        // accepted here and only show up later, for example in hashCode.
        this.sessionTime = sessionTime;
        this.switchedModes = switchedModes;
        this.modesViewed = modesViewed;
        this.switchedMuscleLayers = switchedMuscleLayers;
        this.muscleLayersViewed = muscleLayersViewed;
        this.refreshClicked = refreshClicked;
        this.muscleSelectedCount = muscleSelectedCount;
        this.boneSelectedCount = boneSelectedCount;
        this.jointSelectedCount = jointSelectedCount;
        this.fullScreenClicked = fullScreenClicked;
        this.homeViewClicked = homeViewClicked;
        this.undoClicked = undoClicked;
        this.redoClicked = redoClicked;
        this.isolateClicked = isolateClicked;
        this.hideClicked = hideClicked;
        this.anglesViewClicked = anglesViewClicked;
        this.learnMoreEngagementCount = learnMoreEngagementCount;
        this.exercisesEngagementCount = exercisesEngagementCount;
        this.entryPoint = entryPoint;
        this.innerSearchCount = innerSearchCount;
    }

    /**
     * Bit n of mask keeps the original's field and a clear bit takes the matching argument,
     * counting from bit 0 for sessionTime to bit 19 for innerSearchCount in constructor order. For
     * example, mask 0x5 (bits 0 and 2) keeps original.sessionTime and original.modesViewed and
     * takes the 18 other arguments. Mask 0xFFFFF reproduces original field for field. With mask 0,
     * original is never read, so it may even be null.
     */
    public static AnatomyAnalyticData copy(
        AnatomyAnalyticData original,
        int sessionTime, boolean switchedModes, Set modesViewed,
        boolean switchedMuscleLayers, Set muscleLayersViewed,
        boolean refreshClicked, int muscleSelectedCount, int boneSelectedCount,
        int jointSelectedCount, boolean fullScreenClicked, boolean homeViewClicked,
        boolean undoClicked, boolean redoClicked, boolean isolateClicked,
        boolean hideClicked, boolean anglesViewClicked, int learnMoreEngagementCount,
        int exercisesEngagementCount, EntryPoint entryPoint, int innerSearchCount,
        int mask
    ) {
        // Bits above 0x80000 are never tested, so extra high bits in mask have no effect.
        return new AnatomyAnalyticData(
            (mask & 0x1) != 0 ? original.sessionTime : sessionTime,
            (mask & 0x2) != 0 ? original.switchedModes : switchedModes,
            (mask & 0x4) != 0 ? original.modesViewed : modesViewed,
            (mask & 0x8) != 0 ? original.switchedMuscleLayers : switchedMuscleLayers,
            (mask & 0x10) != 0 ? original.muscleLayersViewed : muscleLayersViewed,
            (mask & 0x20) != 0 ? original.refreshClicked : refreshClicked,
            (mask & 0x40) != 0 ? original.muscleSelectedCount : muscleSelectedCount,
            (mask & 0x80) != 0 ? original.boneSelectedCount : boneSelectedCount,
            (mask & 0x100) != 0 ? original.jointSelectedCount : jointSelectedCount,
            (mask & 0x200) != 0 ? original.fullScreenClicked : fullScreenClicked,
            (mask & 0x400) != 0 ? original.homeViewClicked : homeViewClicked,
            (mask & 0x800) != 0 ? original.undoClicked : undoClicked,
            (mask & 0x1000) != 0 ? original.redoClicked : redoClicked,
            (mask & 0x2000) != 0 ? original.isolateClicked : isolateClicked,
            (mask & 0x4000) != 0 ? original.hideClicked : hideClicked,
            (mask & 0x8000) != 0 ? original.anglesViewClicked : anglesViewClicked,
            (mask & 0x10000) != 0 ? original.learnMoreEngagementCount : learnMoreEngagementCount,
            (mask & 0x20000) != 0 ? original.exercisesEngagementCount : exercisesEngagementCount,
            (mask & 0x40000) != 0 ? original.entryPoint : entryPoint,
            (mask & 0x80000) != 0 ? original.innerSearchCount : innerSearchCount
        );
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut that returns before any field or set is compared.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof AnatomyAnalyticData)) {
            return false;
        }
        AnatomyAnalyticData that = (AnatomyAnalyticData) other;
        // Fields are checked in constructor order and the first mismatch returns false, so later
        // fields are not examined.
        if (this.sessionTime != that.sessionTime) return false;
        if (this.switchedModes != that.switchedModes) return false;
        // The sets go through Intrinsics.areEqual and everything else uses ==. entryPoint is compared by
        // reference, so two distinct EntryPoint instances make the objects unequal even if they
        // look alike.
        if (!Intrinsics.areEqual(this.modesViewed, that.modesViewed)) return false;
        if (this.switchedMuscleLayers != that.switchedMuscleLayers) return false;
        if (!Intrinsics.areEqual(this.muscleLayersViewed, that.muscleLayersViewed)) return false;
        if (this.refreshClicked != that.refreshClicked) return false;
        if (this.muscleSelectedCount != that.muscleSelectedCount) return false;
        if (this.boneSelectedCount != that.boneSelectedCount) return false;
        if (this.jointSelectedCount != that.jointSelectedCount) return false;
        if (this.fullScreenClicked != that.fullScreenClicked) return false;
        if (this.homeViewClicked != that.homeViewClicked) return false;
        if (this.undoClicked != that.undoClicked) return false;
        if (this.redoClicked != that.redoClicked) return false;
        if (this.isolateClicked != that.isolateClicked) return false;
        if (this.hideClicked != that.hideClicked) return false;
        if (this.anglesViewClicked != that.anglesViewClicked) return false;
        if (this.learnMoreEngagementCount != that.learnMoreEngagementCount) return false;
        if (this.exercisesEngagementCount != that.exercisesEngagementCount) return false;
        if (this.entryPoint != that.entryPoint) return false;
        if (this.innerSearchCount != that.innerSearchCount) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts the 31-multiplier chain. Integer.hashCode returns the int itself, and booleans
        // add 1231 for true and 1237 for false, the values Boolean.hashCode uses. Example:
        // sessionTime 2 and switchedModes true give 2 * 31 + 1231 = 1293 before the next field is
        // mixed in. int overflow simply wraps.
        int result = Integer.hashCode(this.sessionTime) * 31
            + (this.switchedModes ? 1231 : 1237);
        // Requires a non-null set, here and for muscleLayersViewed below; a null one throws
        // NullPointerException.
        result = result * 31 + this.modesViewed.hashCode();
        result = result * 31 + (this.switchedMuscleLayers ? 1231 : 1237);
        result = result * 31 + this.muscleLayersViewed.hashCode();
        result = result * 31 + (this.refreshClicked ? 1231 : 1237);
        result = result * 31 + Integer.hashCode(this.muscleSelectedCount);
        result = result * 31 + Integer.hashCode(this.boneSelectedCount);
        result = result * 31 + Integer.hashCode(this.jointSelectedCount);
        result = result * 31 + (this.fullScreenClicked ? 1231 : 1237);
        result = result * 31 + (this.homeViewClicked ? 1231 : 1237);
        result = result * 31 + (this.undoClicked ? 1231 : 1237);
        result = result * 31 + (this.redoClicked ? 1231 : 1237);
        result = result * 31 + (this.isolateClicked ? 1231 : 1237);
        result = result * 31 + (this.hideClicked ? 1231 : 1237);
        result = result * 31 + (this.anglesViewClicked ? 1231 : 1237);
        result = result * 31 + Integer.hashCode(this.learnMoreEngagementCount);
        result = result * 31 + Integer.hashCode(this.exercisesEngagementCount);
        // entryPoint hashes null as 0, and since equals compares it by reference, equal objects
        // still get equal hashes.
        result = result * 31 + (this.entryPoint == null ? 0 : this.entryPoint.hashCode());
        result = result * 31 + Integer.hashCode(this.innerSearchCount);
        return result;
    }

    @Override
    public String toString() {
        // Appends name=value pairs in constructor order; sets print through their own toString and
        // a null entryPoint prints as null.
        StringBuilder sb = new StringBuilder();
        sb.append("AnatomyAnalyticData(sessionTime=");
        sb.append(this.sessionTime);
        sb.append(", switchedModes=");
        sb.append(this.switchedModes);
        sb.append(", modesViewed=");
        sb.append(this.modesViewed);
        sb.append(", switchedMuscleLayers=");
        sb.append(this.switchedMuscleLayers);
        sb.append(", muscleLayersViewed=");
        sb.append(this.muscleLayersViewed);
        sb.append(", refreshClicked=");
        sb.append(this.refreshClicked);
        sb.append(", muscleSelectedCount=");
        sb.append(this.muscleSelectedCount);
        sb.append(", boneSelectedCount=");
        sb.append(this.boneSelectedCount);
        sb.append(", jointSelectedCount=");
        sb.append(this.jointSelectedCount);
        sb.append(", fullScreenClicked=");
        sb.append(this.fullScreenClicked);
        sb.append(", homeViewClicked=");
        sb.append(this.homeViewClicked);
        sb.append(", undoClicked=");
        sb.append(this.undoClicked);
        sb.append(", redoClicked=");
        sb.append(this.redoClicked);
        sb.append(", isolateClicked=");
        sb.append(this.isolateClicked);
        sb.append(", hideClicked=");
        sb.append(this.hideClicked);
        sb.append(", anglesViewClicked=");
        sb.append(this.anglesViewClicked);
        sb.append(", learnMoreEngagementCount=");
        sb.append(this.learnMoreEngagementCount);
        sb.append(", exercisesEngagementCount=");
        sb.append(this.exercisesEngagementCount);
        sb.append(", entryPoint=");
        sb.append(this.entryPoint);
        sb.append(", innerSearchCount=");
        sb.append(this.innerSearchCount);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Neutral starting state: zero counts, false flags, empty sets and a null entryPoint.
     */
    public AnatomyAnalyticData() {
        // Collections.emptySet is immutable, so adding to either set of this default instance
        // throws UnsupportedOperationException; build a new instance with other sets instead.
        this(0, false, Collections.emptySet(), false,
            Collections.emptySet(), false, 0, 0, 0, false,
            false, false, false, false, false, false,
            0, 0, null, 0);
    }
}

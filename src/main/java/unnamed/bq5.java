/*
 * Holds a default keyline arrangement plus ordered lists of start and end arrangements, and blends
 * between them as a scroll offset moves. The constructor measures how far the focal keylines
 * travel across each list and turns each step into a cumulative fraction that ends at 1.
 * interpolate picks the start or end list when the offset falls in the matching boundary region,
 * finds the two neighbouring states around the progress and blends their keylines linearly. In the
 * middle range it returns the default state. The static helpers build new KeylineSets by moving or
 * resizing keylines through KeylineSetBuilder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class bq5 {
    public final KeylineSet defaultState;
    public final float endScrollOffset;
    public final List<KeylineSet> endKeylines;
    /**
     * Cumulative progress per start state. Index 0 stays 0 and the last index is 1.
     */
    public final float[] endInterpolationSteps;
    public final float startScrollOffset;
    public final List<KeylineSet> startKeylines;
    public final float[] startInterpolationSteps;

    /**
     * startStates and endStates must not be empty, since the last entry of each sets the scroll
     * offsets. Example: a default first focal keyline at 200 and a last start state first focal
     * keyline at 80 give startScrollOffset -120.
     */
    public bq5(KeylineSet defaultState, ArrayList startStates, ArrayList endStates) {
        this.defaultState = defaultState;
        this.startKeylines = Collections.unmodifiableList(startStates);
        this.endKeylines = Collections.unmodifiableList(endStates);
        float f = ((KeylineSet) ListUtils.fromEnd(1, startStates)).getFirstFocalKeyline().position
                - defaultState.getFirstFocalKeyline().position;
        this.startScrollOffset = f;
        this.endScrollOffset = defaultState.getLastFocalKeyline().position
                - ((KeylineSet) ListUtils.fromEnd(1, endStates)).getLastFocalKeyline().position;
        this.startInterpolationSteps = computeInterpolationSteps(f, startStates, true);
        this.endInterpolationSteps = computeInterpolationSteps(this.endScrollOffset, endStates, false);
    }

    /**
     * Index 0 stays 0. Each later index adds the focal keyline's movement from the previous state
     * divided by scrollOffset, and the last index is forced to 1. The flag set to true measures
     * the first focal keyline moving forward, and false measures the last focal keyline moving
     * back. Example: first focal positions 200, 140, 80 with scrollOffset -120 give steps 0, 0.5
     * and 1. A one-element list yields just 0.
     */
    public static float[] computeInterpolationSteps(
            float scrollOffset, ArrayList arrayList, boolean heatCapacityDefaultSettingInSteps) {
        int size = arrayList.size();
        float[] fArr = new float[size];
        for (int i = 1; i < size; i++) {
            int i2 = i - 1;
            KeylineSet previousState = (KeylineSet) arrayList.get(i2);
            KeylineSet currentState = (KeylineSet) arrayList.get(i);
            float f = heatCapacityDefaultSettingInSteps
                    ? currentState.getFirstFocalKeyline().position - previousState.getFirstFocalKeyline().position
                    : previousState.getLastFocalKeyline().position - currentState.getLastFocalKeyline().position;
            float interpolationTime = f / scrollOffset;
            fArr[i] = i == size - 1 ? 1.0f : fArr[i2] + interpolationTime;
        }
        return fArr;
    }

    /**
     * Moves the keyline at fromIndex to index i, then lays the keylines out again from left to
     * right. Each is centred at the running offset f plus half its size, and f then advances by
     * that size. Example: f 0 with sizes 40 and 100 gives centres 20 and 90. Indices from
     * firstKeyline to lastKeyline inclusive become focal, and both trailing values are set to
     * zero.
     */
    public static KeylineSet shiftKeylines(
            KeylineSet state, int fromIndex, int i, float f, int firstKeyline, int lastKeyline, int i4) {
        ArrayList arrayList = new ArrayList(state.keylines);
        arrayList.add(i, (KeylineEntry) arrayList.remove(fromIndex));
        KeylineSetBuilder builder = new KeylineSetBuilder(i4, state.itemSize);
        for (int i6 = 0; i6 < arrayList.size(); i6++) {
            KeylineEntry keyline = (KeylineEntry) arrayList.get(i6);
            float f2 = keyline.size;
            boolean z = i6 >= firstKeyline && i6 <= lastKeyline;
            builder.addKeyline(f + (f2 / 2.0f), keyline.mask, f2, z, keyline.isAnchor, keyline.cutoff, 0.0f, 0.0f);
            f += keyline.size;
        }
        return builder.build();
    }

    public static KeylineSet updateKeylines(
            KeylineSet state,
            float f,
            int i,
            boolean z,
            float f2) {
        int i11 = state.lastFocalIndex;
        int i12 = state.firstFocalIndex;
        float f7 = state.itemSize;
        List<KeylineEntry> list = state.keylines;

        // The branch is chosen by AnalyticsLogger.getFlag(1) on every call, not by any argument.
        boolean dialogOrientationChange = AnalyticsLogger.getFlag(1) != 0;

        if (dialogOrientationChange) {
            ArrayList arrayList = new ArrayList(list);
            KeylineSetBuilder builder = new KeylineSetBuilder(i, f7);
            // The anchor that stays fixed is the one at the edge being pushed: index 0 when z is
            // true, the last index otherwise.
            int i13 = z ? 0 : arrayList.size() - 1;
            for (int i14 = 0; i14 < arrayList.size(); i14++) {
                KeylineEntry keyline = (KeylineEntry) arrayList.get(i14);
                if (!keyline.isAnchor || i14 != i13) {
                    float f8 = keyline.offset;
                    float f9 = z ? f : 0.0f;
                    float f10 = z ? 0.0f : f;
                    boolean z4 = i14 >= i12 && i14 <= i11;
                    float f11 = z ? f8 + f : f8 - f;
                    float f12 = keyline.mask;
                    float f13 = keyline.size;
                    // The cutoff is how far the moved keyline's half-size extends past i when z is
                    // true, or below 0 otherwise. Example: z true, i 400, centre 380, size 60
                    // gives cutoff 10.
                    float max2 = z
                            ? Math.max(0.0f, (f13 / 2.0f) + f11 - i)
                            : Math.min(0.0f, f11 - (f13 / 2.0f));
                    boolean z5 = keyline.isAnchor;
                    builder.addKeyline(
                            f11, f12, f13, z4, z5, Math.abs(max2), f9, f10);
                } else {
                    builder.addKeyline(keyline.offset, keyline.mask, keyline.size, false, true, keyline.cutoff, 0.0f, 0.0f);
                }
            }
            return builder.build();
        }
        List<KeylineEntry> list2 = list;
        ArrayList arrayList2 = new ArrayList(list2);
        KeylineSetBuilder builder2 = new KeylineSetBuilder(i, f7);
        int i15 = 0;
        for (KeylineEntry keyline : list2) {
            if (keyline.isAnchor) i15++;
        }
        // The shrinkage f is split evenly over the non-anchor keylines. If every keyline is an
        // anchor, the quotient is never used.
        float size2 = f / (list2.size() - i15);
        float f14 = z ? f : 0.0f;
        for (int i16 = 0; i16 < arrayList2.size(); i16++) {
            KeylineEntry keyline = (KeylineEntry) arrayList2.get(i16);
            if (keyline.isAnchor) {
                builder2.addKeyline(
                        keyline.offset,
                        keyline.mask,
                        keyline.size,
                        false,
                        true,
                        keyline.cutoff,
                        0.0f,
                        0.0f);
            } else {
                boolean z6 = i16 >= i12 && i16 <= i11;
                float f15 = keyline.size - size2;
                float mask = MaskMath.maskFor(f15, f7, f2);
                // Non-anchor keylines are packed end to end from f when z is true, or from 0
                // otherwise. Example: z true, f 30, size 100 shrunk by 10 gives a centre at 75.
                // The distance the centre moved goes in the first trailing value when z is true,
                // and in the second otherwise.
                float f16 = (f15 / 2.0f) + f14;
                float abs = Math.abs(f16 - keyline.offset);
                builder2.addKeyline(
                        f16,
                        mask,
                        f15,
                        z6,
                        false,
                        keyline.cutoff,
                        z ? abs : 0.0f,
                        z ? 0.0f : abs);
                f14 += f15;
            }
        }
        return builder2.build();
    }

    public final KeylineSet getEndState() {
        List list = this.endKeylines;
        return (KeylineSet) list.get(list.size() - 1);
    }

    /**
     * The start region ends at f plus startScrollOffset, and the end region begins at f2 minus
     * endScrollOffset. Each boundary moves further by the outer state's first-keyline shift when
     * that shift equals the scroll offset exactly. Before the start boundary, progress maps from 1
     * at f down to 0 at the boundary. Past the end boundary it maps from 0 up to 1 at f2.
     */
    public final KeylineSet interpolate(float currentScrollOffset, float f, float f2) {
        List list;
        float[] fArr;
        float f3 = this.startScrollOffset + f;
        float f4 = f2 - this.endScrollOffset;
        float f5 = getStartState().getFirstKeyline().startShift;
        float f6 = getEndState().getFirstKeyline().endShift;
        if (this.startScrollOffset == f5) {
            f3 += f5;
        }
        if (this.endScrollOffset == f6) {
            f4 -= f6;
        }
        float f7;
        if (currentScrollOffset < f3) {
            f7 = MotionEasing.mapRange(1.0f, 0.0f, f, f3, currentScrollOffset);
            list = this.startKeylines;
            fArr = this.startInterpolationSteps;
        } else {
            if (!(currentScrollOffset > f4)) {
                return this.defaultState;
            }
            f7 = MotionEasing.mapRange(0.0f, 1.0f, f4, f2, currentScrollOffset);
            list = this.endKeylines;
            fArr = this.endInterpolationSteps;
        }
        int size = list.size();
        float f8 = fArr[0];
        int i = 1;
        float[] arr;
        // Find the two steps around the current progress and the fraction between them.
        while (true) {
            if (i >= size) {
                arr = new float[]{0, 0, 0};
                break;
            }
            float f9 = fArr[i];
            if (f7 <= f9) {
                // Example: steps 0, 0.5, 1 and progress 0.75 select states 1 and 2, with the
                // fraction mapped from 0.75 within 0.5 to 1. If progress exceeds every step, the
                // result blends state 0 with itself at fraction 0.
                arr = new float[]{MotionEasing.mapRange(0.0f, 1.0f, f8, f9, f7), (float) (i - 1), (float) i};
                break;
            }
            i++;
            f8 = f9;
        }
        KeylineSet from = (KeylineSet) list.get((int) arr[1]);
        KeylineSet to = (KeylineSet) list.get((int) arr[2]);
        float fraction = arr[0];
        float size2 = from.itemSize;
        if (size2 != to.itemSize) {
            // Returns null after the precondition failure when the two states differ in item size.
            // The next check does the same for keyline count.
            Preconditions4.fail("Keylines being linearly interpolated must have the same item size.");
            return null;
        }
        List todos = from.keylines;
        List descriptions = to.keylines;
        if (todos.size() != descriptions.size()) {
            Preconditions4.fail("Keylines being linearly interpolated must have the same number of keylines.");
            return null;
        }
        ArrayList generateList = new ArrayList();
        for (int i2 = 0; i2 < todos.size(); i2++) {
            KeylineEntry fromKeyline = (KeylineEntry) todos.get(i2);
            KeylineEntry toKeyline = (KeylineEntry) descriptions.get(i2);
            // Position, offset, mask and size are blended. The blended entry is never an anchor
            // and has zero cutoff and shifts.
            generateList.add(new KeylineEntry(
                    MotionEasing.lerp(fromKeyline.position, toKeyline.position, fraction),
                    MotionEasing.lerp(fromKeyline.offset, toKeyline.offset, fraction),
                    MotionEasing.lerp(fromKeyline.mask, toKeyline.mask, fraction),
                    MotionEasing.lerp(fromKeyline.size, toKeyline.size, fraction),
                    false,
                    0.0f,
                    0.0f,
                    0.0f));
        }
        // Focal indices are blended with lerpIndex, and the container size comes from the
        // from-state.
        return new KeylineSet(from.itemSize, generateList,
                MotionEasing.lerpIndex(from.firstFocalIndex, fraction, to.firstFocalIndex),
                MotionEasing.lerpIndex(from.lastFocalIndex, fraction, to.lastFocalIndex), from.containerSize);
    }

    /**
     * The last start state sets the start-side boundary shift used in interpolate.
     */
    public final KeylineSet getStartState() {
        List list = this.startKeylines;
        return (KeylineSet) list.get(list.size() - 1);
    }
}

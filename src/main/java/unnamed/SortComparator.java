/*
 * Orders several element kinds, picked by the type given at construction: map entries by Integer
 * key, SearchItem objects by trimmed lower-case title, anatomy entities by their order value and
 * Views by top edge. Each kind except Views goes through Kotlin's compareValues, which puts null
 * before any non-null value; Views subtract their tops. An instance must only see elements of its
 * kind, since any other element fails a cast with ClassCastException, and an unlisted type throws
 * that exception for any non-null left element.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;
import air.com.musclemotion.data.local.entity.anatomy.SubJointActionPlaneEntity;
import air.com.musclemotion.data.local.entity.anatomy.SubJointActionVideoEntity;
import air.com.musclemotion.data.local.entity.anatomy.SubJointPlaneEntity;
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleActionVideoEntity;

import android.view.View;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

/**
 * Raw Comparator, so callers get no compile-time check that the elements match the type.
 */
public final class SortComparator implements Comparator {
    /**
     * Fixed at construction, so one instance always compares one kind. Values 1 to 13 and 19 have
     * their own branch here; the others are in SortComparatorOtherRoles.
     */
    public final int type;

    /**
     * No range check here; an unsupported type shows up only on the first compare.
     */
    public SortComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object left, Object right) {
        // Set by every branch but 19 and the default, which return or throw directly.
        int result;
        switch (this.type) {
            case 1: {
                // Both arguments must be Map.Entry with Integer keys; the values are ignored, so
                // entries with equal keys compare as 0.
                Map.Entry leftEntry = (Map.Entry) left;
                Map.Entry rightEntry = (Map.Entry) right;
                // Example: keys 3 and 7 give a negative result, so 3 comes first; a null key sorts
                // before any number.
                result = ComparisonsKt.compareValues((Integer) leftEntry.getKey(), (Integer) rightEntry.getKey());
                break;
            }
            // Same key order as kind 1.
            case 2: {
                Map.Entry leftEntry = (Map.Entry) left;
                Map.Entry rightEntry = (Map.Entry) right;
                result = ComparisonsKt.compareValues((Integer) leftEntry.getKey(), (Integer) rightEntry.getKey());
                break;
            }
            case 3: {
                // titles are compared trimmed and lower-cased; a missing title compares as null
                SearchItem leftItem = (SearchItem) left;
                String leftTitle = leftItem.title;
                String rightKey = null;
                // Locale.ROOT makes the case folding the same under every device locale, so "Abs"
                // and " abs " both become "abs" and compare equal.
                String leftKey = leftTitle != null ? StringsKt.trim((CharSequence) leftTitle).toString() : null;
                if (leftKey != null) {
                    leftKey = leftKey.toLowerCase(Locale.ROOT);
                } else {
                    leftKey = null;
                }
                SearchItem rightItem = (SearchItem) right;
                String rightTitle = rightItem.title;
                if (rightTitle != null) {
                    String trimmed = StringsKt.trim((CharSequence) rightTitle).toString();
                    if (trimmed != null) {
                        // A blank title trims to "" and so sorts after a null title but before any
                        // visible one.
                        rightKey = trimmed.toLowerCase(Locale.ROOT);
                    }
                }
                // Example: " Biceps" and "abs" become "biceps" and "abs", giving a positive
                // result, so "abs" comes first.
                result = ComparisonsKt.compareValues(leftKey, rightKey);
                break;
            }
            // Kinds 4 to 9 repeat the title order of kind 3 exactly.
            case 4: {
                SearchItem leftItem = (SearchItem) left;
                String leftTitle = leftItem.title;
                String rightKey = null;
                String leftKey = leftTitle != null ? StringsKt.trim((CharSequence) leftTitle).toString() : null;
                if (leftKey != null) {
                    leftKey = leftKey.toLowerCase(Locale.ROOT);
                } else {
                    leftKey = null;
                }
                SearchItem rightItem = (SearchItem) right;
                String rightTitle = rightItem.title;
                if (rightTitle != null) {
                    String trimmed = StringsKt.trim((CharSequence) rightTitle).toString();
                    if (trimmed != null) {
                        rightKey = trimmed.toLowerCase(Locale.ROOT);
                    }
                }
                result = ComparisonsKt.compareValues(leftKey, rightKey);
                break;
            }
            // Same title order as kind 3.
            case 5: {
                SearchItem leftItem = (SearchItem) left;
                String leftTitle = leftItem.title;
                String rightKey = null;
                String leftKey = leftTitle != null ? StringsKt.trim((CharSequence) leftTitle).toString() : null;
                if (leftKey != null) {
                    leftKey = leftKey.toLowerCase(Locale.ROOT);
                } else {
                    leftKey = null;
                }
                SearchItem rightItem = (SearchItem) right;
                String rightTitle = rightItem.title;
                if (rightTitle != null) {
                    String trimmed = StringsKt.trim((CharSequence) rightTitle).toString();
                    if (trimmed != null) {
                        rightKey = trimmed.toLowerCase(Locale.ROOT);
                    }
                }
                result = ComparisonsKt.compareValues(leftKey, rightKey);
                break;
            }
            // Same title order as kind 3.
            case 6: {
                SearchItem leftItem = (SearchItem) left;
                String leftTitle = leftItem.title;
                String rightKey = null;
                String leftKey = leftTitle != null ? StringsKt.trim((CharSequence) leftTitle).toString() : null;
                if (leftKey != null) {
                    leftKey = leftKey.toLowerCase(Locale.ROOT);
                } else {
                    leftKey = null;
                }
                SearchItem rightItem = (SearchItem) right;
                String rightTitle = rightItem.title;
                if (rightTitle != null) {
                    String trimmed = StringsKt.trim((CharSequence) rightTitle).toString();
                    if (trimmed != null) {
                        rightKey = trimmed.toLowerCase(Locale.ROOT);
                    }
                }
                result = ComparisonsKt.compareValues(leftKey, rightKey);
                break;
            }
            // Same title order as kind 3.
            case 7: {
                SearchItem leftItem = (SearchItem) left;
                String leftTitle = leftItem.title;
                String rightKey = null;
                String leftKey = leftTitle != null ? StringsKt.trim((CharSequence) leftTitle).toString() : null;
                if (leftKey != null) {
                    leftKey = leftKey.toLowerCase(Locale.ROOT);
                } else {
                    leftKey = null;
                }
                SearchItem rightItem = (SearchItem) right;
                String rightTitle = rightItem.title;
                if (rightTitle != null) {
                    String trimmed = StringsKt.trim((CharSequence) rightTitle).toString();
                    if (trimmed != null) {
                        rightKey = trimmed.toLowerCase(Locale.ROOT);
                    }
                }
                result = ComparisonsKt.compareValues(leftKey, rightKey);
                break;
            }
            // Same title order as kind 3.
            case 8: {
                SearchItem leftItem = (SearchItem) left;
                String leftTitle = leftItem.title;
                String rightKey = null;
                String leftKey = leftTitle != null ? StringsKt.trim((CharSequence) leftTitle).toString() : null;
                if (leftKey != null) {
                    leftKey = leftKey.toLowerCase(Locale.ROOT);
                } else {
                    leftKey = null;
                }
                SearchItem rightItem = (SearchItem) right;
                String rightTitle = rightItem.title;
                if (rightTitle != null) {
                    String trimmed = StringsKt.trim((CharSequence) rightTitle).toString();
                    if (trimmed != null) {
                        rightKey = trimmed.toLowerCase(Locale.ROOT);
                    }
                }
                result = ComparisonsKt.compareValues(leftKey, rightKey);
                break;
            }
            // Same title order as kind 3.
            case 9: {
                SearchItem leftItem = (SearchItem) left;
                String leftTitle = leftItem.title;
                String rightKey = null;
                String leftKey = leftTitle != null ? StringsKt.trim((CharSequence) leftTitle).toString() : null;
                if (leftKey != null) {
                    leftKey = leftKey.toLowerCase(Locale.ROOT);
                } else {
                    leftKey = null;
                }
                SearchItem rightItem = (SearchItem) right;
                String rightTitle = rightItem.title;
                if (rightTitle != null) {
                    String trimmed = StringsKt.trim((CharSequence) rightTitle).toString();
                    if (trimmed != null) {
                        rightKey = trimmed.toLowerCase(Locale.ROOT);
                    }
                }
                result = ComparisonsKt.compareValues(leftKey, rightKey);
                break;
            }
            // Plane entities are ordered by getOrder() through compareValues; a null order, if
            // getOrder can return one, sorts first.
            case 10: {
                // Equal orders give 0, which keeps such entities in input order under a stable
                // sort such as List.sort.
                SubJointPlaneEntity leftEntity = (SubJointPlaneEntity) left;
                SubJointPlaneEntity rightEntity = (SubJointPlaneEntity) right;
                result = ComparisonsKt.compareValues(leftEntity.getOrder(), rightEntity.getOrder());
                break;
            }
            // Same order-value rule, for action plane entities.
            case 11: {
                SubJointActionPlaneEntity leftEntity = (SubJointActionPlaneEntity) left;
                SubJointActionPlaneEntity rightEntity = (SubJointActionPlaneEntity) right;
                result = ComparisonsKt.compareValues(leftEntity.getOrder(), rightEntity.getOrder());
                break;
            }
            // Same order-value rule, for joint action video entities.
            case 12: {
                SubJointActionVideoEntity leftEntity = (SubJointActionVideoEntity) left;
                SubJointActionVideoEntity rightEntity = (SubJointActionVideoEntity) right;
                result = ComparisonsKt.compareValues(leftEntity.getOrder(), rightEntity.getOrder());
                break;
            }
            // Same order-value rule, for muscle action video entities.
            case 13: {
                SubMuscleActionVideoEntity leftEntity = (SubMuscleActionVideoEntity) left;
                SubMuscleActionVideoEntity rightEntity = (SubMuscleActionVideoEntity) right;
                result = ComparisonsKt.compareValues(leftEntity.getOrder(), rightEntity.getOrder());
                break;
            }
            // Example: tops 120 and 40 return 80, so the view higher on screen sorts first; the
            // difference is returned directly rather than through result.
            case 19: {
                View leftView = (View) left;
                View rightView = (View) right;
                return leftView.getTop() - rightView.getTop();
            }
            default:
                // Kinds 0 (folders, by a model nothing builds into this list), 14 to 18, 20 and the weight
                // branch are in SortComparatorOtherRoles; their elements fail the cast as before.
                throw new ClassCastException(left.getClass().getName());
        }
        // Reached only from the compareValues branches.
        return result;
    }
}

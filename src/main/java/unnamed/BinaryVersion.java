/*
 * Holds a version as an int array and derives major, minor and patch from its first three entries,
 * using -1 for any that getOrNull does not supply. Entries after the third are kept as a list of
 * extra components. isAtLeast compares major, then minor, then patch against a target. equals and
 * hashCode use the three derived numbers plus the extra components, and only match objects of the
 * same concrete class. toString prints the raw numbers joined by dots, up to the first -1.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.List;

public abstract class BinaryVersion {
    public final int[] versionNumbers;
    public final int major;
    public final int minor;
    public final int patch;
    public final List components;

    public BinaryVersion(int... versionNumbers) {
        Integer ver;
        this.versionNumbers = versionNumbers;
        // A null from getOrNull becomes -1, so -1 marks a part that was not supplied; the same -1
        // ends the printed form in toString.
        ver = ArgumentsAccess.getOrNull(this.versionNumbers, 0);
        this.major = ver != null ? ((int)ver) : -1;
        ver = ArgumentsAccess.getOrNull(this.versionNumbers, 1);
        this.minor = ver != null ? ((int)ver) : -1;
        ver = ArgumentsAccess.getOrNull(this.versionNumbers, 2);
        this.patch = ver != null ? ((int)ver) : -1;
        // The check runs after the three fields are set. Lengths above 1024 go to
        // Preconditions4.fail, and the statement after it ends this path.
        if (versionNumbers.length > 1024) {
            Preconditions4.fail(StringUtils.appendAndBuild(
                    new StringBuilder("BinaryVersion with length more than 1024 are not supported. Provided length "),
                    versionNumbers.length, '.'));
            throw null;
        }
        // Only arrays longer than three keep extra components: {1, 2, 3, 4, 5} gives [4, 5], while
        // three or fewer entries give an empty list.
        this.components = this.versionNumbers.length > 3 ? CollectionsKt.toList(new ImmutableSubList(new IntArrayList(versionNumbers), 3, versionNumbers.length)) : EmptyList.INSTANCE;
    }

    /**
     * Compares the parts in order and stops at the first one that differs: for 1.4.0, isAtLeast(1,
     * 3, 9) is decided true at the minor step, and isAtLeast(1, 4, 1) is false at the patch step.
     */
    public final boolean isAtLeast(int n, int n1, int n2) {
        boolean isAtLeast = true;
        if(this.major > n) {
            return true;
        }

        if(this.major < n) {
            return false;
        }

        if(this.minor > n1) {
            return true;
        }

        if(this.minor < n1) {
            return false;
        }

        if(this.patch >= n2) {
            return isAtLeast;
        }

        isAtLeast = false;
        return isAtLeast;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        // The runtime classes must match exactly, so instances of two different subclasses with
        // identical numbers are unequal.
        if (other == null || !Intrinsics.areEqual(this.getClass(), other.getClass())) return result;
        BinaryVersion thiz = (BinaryVersion)other;
        if(this.major == thiz.major && this.minor == thiz.minor &&
                this.patch == thiz.patch && Intrinsics.areEqual(components, thiz.components) ) {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Each step computes result*31 + next + result, which is 32*result + next. For 1.2.3 this
        // gives 1*31+2+1 = 34, then 34*31+3+34 = 1091, before the components are folded in.
        int result = this.major * 31 + this.minor + this.major;
        result = result * 31 + this.patch + result;
        return result * 31 + this.components.hashCode() + result;
    }

    @Override
    public final String toString() {
        ArrayList list = new ArrayList();
        int[] numbers = this.versionNumbers;
        int len = numbers.length;

        int number;
        int i = 0;
        while (i < len) {
            number = numbers[i];
            // Printing stops at the first -1, so {1, -1, 3} prints "1", and an empty array or one
            // starting with -1 prints "unknown".
            if(number == -1) {
                break;
            }

            list.add(number);
            ++i;
        }

        return list.isEmpty() ? "unknown" : CollectionUtils.joinToString(list, ".", null, null, null, 62);
    }
}

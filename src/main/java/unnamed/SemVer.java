/*
 * Version number with a strict flag. The static block derives NEXT_VERSION from BASE, and isAtMost
 * checks this version's major and minor against a limit built from the argument and one of those
 * two constants.
 */
package unnamed;

import java.util.Arrays;

public final class SemVer extends VersionNumber {
    public static final SemVer BASE = new SemVer(new int[]{1, 8, 0}, false);
    public static final SemVer NEXT_VERSION;
    public final boolean strict;

    static {
        SemVer semVar;
        int minor = BASE.minor;
        int major = BASE.major;
        // Minor 9 rolls over to 2.0.0; otherwise the minor goes up by one, so BASE 1.8.0 yields
        // 1.9.0.
        if (major == 1 && minor == 9) {
            semVar = new SemVer(new int[]{2, 0, 0}, false);
        } else {
            semVar = new SemVer(new int[]{major, minor + 1, 0}, false);
        }
        NEXT_VERSION = semVar;
        new SemVer(new int[0], false);
    }

    public SemVer(int[] iArr, boolean z) {
        // The array is copied, so later changes to the caller's array don't reach this object.
        super(Arrays.copyOf(iArr, iArr.length));
        this.strict = z;
    }

    public final boolean isAtMost(SemVer semVar) {
        if (semVar != null) {
            SemVer semVar2 = BASE;
            // While BASE is 1.8, version 2.0 is always accepted.
            if (this.major == 2 && this.minor == 0 && semVar2.major == 1 && semVar2.minor == 8) {
                return true;
            }
            if (this.strict) {
                semVar2 = BASE;
            } else {
                semVar2 = NEXT_VERSION;
            }
            int major = semVar2.major;
            int major2 = semVar.major;
            boolean z = false;
            // The limit becomes the higher of the argument and the cap. For example, the
            // non-strict cap 1.9 raises an argument of 1.5 to 1.9.
            if (major > major2 || (major >= major2 && semVar2.minor > semVar.minor)) {
                semVar = semVar2;
            }
            // Version 1.0 and every 0.x version are rejected.
            if ((this.major == 1 && this.minor == 0) || this.major == 0) {
                return false;
            }
            int major3 = this.major;
            int major4 = semVar.major;
            // Only major and minor count: 1.9 against a limit of 1.9 returns true.
            if (major3 > major4 || (major3 >= major4 && this.minor > semVar.minor)) {
                z = true;
            }
            return !z;
        }
        throw null;
    }
}

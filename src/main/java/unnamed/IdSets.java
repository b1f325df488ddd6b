/*
 * Builds one shared CompactSet of integer ids when the class loads: below SDK level 32 it uses
 * CompactSet.construct with a short list, and from level 32 on CompactSet.of with a longer fixed
 * list.
 */
package unnamed;

import android.os.Build;

public abstract class IdSets {
    public static final CompactSet ids;

    static {
        Integer num = 6396;
        Integer num2 = 252;
        Integer num3 = 12;
        Integer num4 = 4;
        ids = Build.VERSION.SDK_INT < 32
                ? CompactSet.construct(4, num3, num2, num, num4)
                : CompactSet.of(num3, num2, num, num4, Integer.valueOf(3145980), Integer.valueOf(82172), new Integer[]{737532, 9126140, 33904892, 202070268, 744444, 67108860, 743676, 3152124, 88316, 81980, 205215996, 3890172});
    }
}

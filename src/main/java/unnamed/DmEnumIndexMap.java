/*
 * Builds a lookup table for switching over DmType constants. The table has one slot per constant,
 * so slot k holds the case label for the constant at ordinal k. Slots never assigned keep the
 * default 0, and a switch can use that as its fallback branch. The table is filled once, during
 * class initialisation, and read later through the public static field. Because the highest slot
 * written is 44, DmType must have at least 45 constants for initialisation to finish.
 */
package unnamed;

public abstract class DmEnumIndexMap {
    // Maps enum ordinals to switch case labels
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from DmType.values(), so it tracks the enum's current constant count.
        int[] mapping = new int[DmType.values().length];
        try {
            // Worked case: the constant with ordinal 5 maps to label 1. Labels rise by one in the
            // order the slots are filled here, not in ordinal order. So ordinal 4 gets 9, after
            // ordinal 6 got 8.
            mapping[5] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[27] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[28] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[29] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[30] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[31] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[32] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[6] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[4] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[7] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[8] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[9] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[10] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[18] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[19] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[20] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[21] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[22] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[23] = 19;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[24] = 20;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[25] = 21;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[26] = 22;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[17] = 23;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[11] = 24;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[16] = 25;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[12] = 26;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[13] = 27;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[14] = 28;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[15] = 29;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[42] = 30;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[33] = 31;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[43] = 32;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[44] = 33;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[37] = 34;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[38] = 35;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[39] = 36;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[40] = 37;
        } catch (NoSuchFieldError e) {
        }
        // Published only after every slot is written, so readers never see a partly filled table.
        $EnumSwitchMapping$0 = mapping;
    }
}

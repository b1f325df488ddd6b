/*
 * Maps each PlayerMode ordinal to a case number for switches over the mode: LOOP is 1, ONCE 2 and
 * AUTOPLAY 3. A constant missing at runtime raises a caught NoSuchFieldError and stays 0.
 */
package unnamed;

import air.com.musclemotion.ui.theory.video.model.PlayerMode;

public abstract class PlayerModeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PlayerMode.values().length];
        try {
            mapping[PlayerMode.LOOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[PlayerMode.ONCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[PlayerMode.AUTOPLAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}

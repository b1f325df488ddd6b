/*
 * Lists three consent modes with bit flags 0, 1 and 2; ALL holds every mode.
 */
package unnamed;

import java.util.EnumSet;

public enum ConsentMode {
    None(0),
    Enabled(1),
    RequireConfirm(1 << 1);

    public final long flags;

    ConsentMode(long flags) {
        this.flags = flags;
    }

    public static final EnumSet<ConsentMode> ALL = EnumSet.allOf(ConsentMode.class);
}

/*
 * Holds constant playback settings; every field has a fixed initializer, so all instances are
 * identical.
 */
package unnamed;

public final class PlaybackConfig {

    public final boolean primaryEnabled = true;
    public final boolean secondaryEnabled = true;
    public final boolean tertiaryEnabled = true;
    public final int count = 4;
    public final PerformancePolicy policy =
            PerformancePolicy.RESPECT_PERFORMANCE;
}

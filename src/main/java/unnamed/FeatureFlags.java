/*
 * Static flags fixed once when the class loads, each testing whether "posture" appears in a
 * literal topic list. flagDefaults and the anatomy list contain it, so every flag is true except
 * yogaPostureEnabled, whose {"strength", "yoga"} list lacks it. alwaysEnabled and
 * alwaysEnabledFlagE are set to true directly.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class FeatureFlags {
    public static final boolean postureInAllTopics;
    public static final boolean alwaysEnabled;
    public static final boolean strengthAndPostureEnabled;
    public static final boolean yogaPostureEnabled;
    public static final boolean alwaysEnabledFlagE;
    public static final boolean postureEnabledF;
    public static final boolean postureEnabledG;
    public static final boolean anatomyPostureEnabled;
    public static final boolean theorySectionEnabled;

    static {
        List flagDefaults = CollectionsKt.listOf(new String[]{"strength", "anatomy", "yoga", "posture"});

        alwaysEnabled = true;
        strengthAndPostureEnabled = flagDefaults.contains("posture");
        yogaPostureEnabled = CollectionsKt.listOf(new String[]{"strength", "yoga"}).contains("posture");
        alwaysEnabledFlagE = true;
        postureEnabledF = flagDefaults.contains("posture");
        postureEnabledG = flagDefaults.contains("posture");


        postureInAllTopics = flagDefaults.contains("posture");
        theorySectionEnabled = flagDefaults.contains("posture");
        anatomyPostureEnabled = CollectionsKt.listOf(new String[]{"anatomy", "yoga", "posture"}).contains("posture");
    }

}

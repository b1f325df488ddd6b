/*
 * Holds a fixed list of nine marker names and a test for the "_M_" substring. containsMarker
 * checks only that substring and does not consult the list.
 */
package unnamed;

import kotlin.text.StringsKt;
import java.util.List;

public abstract class JointMarkers {
    public static final List markers = kotlin.collections.CollectionsKt.listOf(new String[]{"Joints_markers", "_glb8", "_glb7", "_glb6", "_glb5", "_glb4", "_glb3", "_glb2", "_glb1"});

    public static boolean containsMarker(String str) {
        if (str != null) {
            // Case-sensitive match, so "arm_M_left" is true and "arm_m_left" is false.
            return StringsKt.contains(str, "_M_", false);
        }
        return false;
    }
}

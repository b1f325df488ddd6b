package unnamed;

import kotlin.jvm.functions.Function2;
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment;

import android.os.Bundle;

/**
 * One function object whose behaviour is picked by caseIndex. The target and both invoke arguments
 * are cast for each case, so a wrong type throws ClassCastException. Case 2 is the one created
 * (MuscularOverviewFragment's video result); the others are in ActionDispatcherOtherRoles and
 * ActionDispatcherLibraryRoles, out of the build.
 */
public final class ActionDispatcher implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final Object target;

    public ActionDispatcher(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object result, Object state) {
        if (caseIndex == 2) {
            // Fragment result callback: result is the request key and state is the result bundle.
            MuscularOverviewFragment muscularOverviewFragment = (MuscularOverviewFragment) this.target;
            Bundle bundle = (Bundle) state;

            // Video state comes from the result bundle; missing keys default to 0.
            muscularOverviewFragment.getViewModel().videoPlaying = true;
            muscularOverviewFragment.getViewModel().scrollOffset = bundle.getInt("key_video_view_time", 0);
            muscularOverviewFragment.getViewModel().zoomLevel = bundle.getInt("key_video_length", 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}

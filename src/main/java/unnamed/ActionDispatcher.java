package unnamed;

import kotlin.jvm.functions.Function2;
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment;

import android.os.Bundle;

/**
 * One function object whose behaviour is picked by caseIndex. The target and both invoke arguments
 * are cast for each case, so a wrong type throws ClassCastException. Cases 1 (the home screen's
 * interest click) and 2 (MuscularOverviewFragment's video result) are the ones created; the others are in ActionDispatcherOtherRoles and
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
        if (caseIndex == 1) {
            // The home screen's interest row: result is the tapped InterestedItem, state its position.
            HomeScreenAdapter homeScreenAdapter = (HomeScreenAdapter) this.target;
            InterestedItem selectedItem = (InterestedItem) result;
            int intValue = (Integer) state;
            HomeFragment activity = (HomeFragment) homeScreenAdapter.router.payload;
            String chapter = selectedItem.chapter;
            String itemId = selectedItem.itemId;

            // An empty item id is only logged. A null id would throw here.
            if (!(itemId.length() == 0)) {
                // "theory" is checked before "anatomy", and both checks ignore case.
                boolean contains = kotlin.text.StringsKt.contains(chapter, "theory", true);
                HomeSection homeSection = HomeSection.YOU_MIGHT_BE_INTERESTED_IN;
                if (contains) {
                    String section = selectedItem.section;
                    activity.setPendingReturnState(true);
                    // With no section, the item id is used as a search query. Otherwise the
                    // carousel is refreshed with the item.
                    if (section == null || section.length() == 0) {
                        activity.onSearchQuery(itemId);
                    } else {
                        activity.onCarouselRefresh(selectedItem);
                    }
                } else if (kotlin.text.StringsKt.contains(chapter, "anatomy", true)) {

                    activity.setPendingReturnState(true);
                    // Only "muscles" and "joints" map to a tissue type; any other id passes
                    // null.
                    TissueType tissueType = itemId.equals("muscles") ? TissueType.MUSCLE : itemId.equals("joints") ? TissueType.JOINT : null;
                    activity.onBoneOrMuscleOpened(null, tissueType);
                }
                // Runs for every non-empty id, even when neither chapter matched.
                HomeFragment.openCarouselVideo(ItemLockType.LINK, homeSection, intValue, false);
            } else {
                air.com.musclemotion.common.Logger.e(activity.screenTag(), "onInterestedClick() -> itemId: ".concat(itemId));
            }
            return kotlin.Unit.INSTANCE;
        }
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

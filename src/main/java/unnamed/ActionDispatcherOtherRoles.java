package unnamed;

import kotlin.jvm.functions.Function2;
import air.com.musclemotion.ui.anatomy.AnatomyFragment;
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment;
import air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder.SaveToFolderFragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;

/**
 * ActionDispatcher's cases other than 2 (the only one created, MuscularOverviewFragment's video
 * result), moved unchanged: nothing creates them. Out of the build.
 *
 * One function object whose behaviour is picked by caseIndex. The target and both invoke arguments
 * are cast for each case, so a wrong type throws ClassCastException.
 */
public final class ActionDispatcherOtherRoles implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final Object target;

    public ActionDispatcherOtherRoles(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object result, Object state) {

            int i = caseIndex;
            // Fragment result callback: result is the request key and state is the result bundle.
            if (i == 0) {
                AnatomyFragment anatomyFragment = (AnatomyFragment) this.target;
                String requestKey = (String) result;
                Bundle bundle = (Bundle) state;
                // The id is null when the bundle lacks this key.
                String itemId = bundle.getString("key_selected_item_id");

                anatomyFragment.getLogger().log("AnatomyFragment", "onViewCreated() -> result item selection listener: " + itemId, null);
                anatomyFragment.getSessionState().selectedItems.put(itemId, "selected_item_id");


            } else if (i == 2) {
                MuscularOverviewFragment muscularOverviewFragment = (MuscularOverviewFragment) this.target;
                String requestKey = (String) result;
                Bundle bundle = (Bundle) state;

                // Video state comes from the result bundle; missing keys default to 0.
                muscularOverviewFragment.getViewModel().videoPlaying = true;
                muscularOverviewFragment.getViewModel().videoViewTime = bundle.getInt("key_video_view_time", 0);
                muscularOverviewFragment.getViewModel().videoLength = bundle.getInt("key_video_length", 0);


        } else if (i == 4) {
            // Handles the result of folder creation; nothing happens when the folder id is absent.
            SaveToFolderFragment saveToFolderFragment = (SaveToFolderFragment) this.target;
            String requestKey = (String) result;
            Bundle bundle = (Bundle) state;
            String string = bundle.getString("key_bundle_created_folder_id");
            if (string != null) {
                // The new folder becomes the picked one (kept picked on a repeat).
                saveToFolderFragment.getViewModel().selectFolder(string, true);
                FragmentSaveToFolderBinding binding = saveToFolderFragment.getBinding();
                // Scrolling is skipped when no binding is held.
                if (binding != null) {
                    binding.folderList.scrollToPosition(0);
                }
            }
        } else {
            // Every caseIndex other than 0, 1, 2 and 4 ends up here.
            TheoryAdapter theoryAdapter = (TheoryAdapter) this.target;
            ContentState contentState = (ContentState) result;
            boolean currentIndex = ((Boolean) state).booleanValue();
            theoryAdapter.fragment.onStateChanged(contentState, currentIndex);

        }
        return kotlin.Unit.INSTANCE;
    }
}

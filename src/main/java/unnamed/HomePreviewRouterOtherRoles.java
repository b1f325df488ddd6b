/*
 * Routes a saved-collections screen's callbacks to the SavedCollectionsFragment held in payload.
 * Opening an item launches a coroutine, and editing or deleting a folder shows a dialog through
 * the fragment's child fragment manager. Removing an item goes to the fragment, and selecting a
 * folder goes to its view model. Every method casts payload, so it must hold that fragment before
 * any callback arrives.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import air.com.musclemotion.App;
import air.com.musclemotion.posture.R;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import org.json.JSONObject;

/**
 * HomePreviewRouter's saved collections' folder callbacks (Logger6, payload SavedCollectionsFragment),
 * moved unchanged: only MainListAdapter's logger (out of the build) takes this role, and nothing
 * creates it for SavedCollectionsFragment. Out of the build.
 */
public final class HomePreviewRouterOtherRoles implements Logger6 {
    /**
     * Set before any callback runs; any other type makes the cast in each method throw
     * ClassCastException.
     */
    public Object payload;

    @Override
    public void onTag(String str) {
        // getClass() throws NullPointerException for a null id, failing before any coroutine is
        // launched.
        str.getClass();
        SavedCollectionsFragment savedCollectionsFragment = (SavedCollectionsFragment) this.payload;
        LifecycleOwner viewLifecycleOwner = savedCollectionsFragment.getViewLifecycleOwner();
        viewLifecycleOwner.getClass();
        // The view lifecycle scope cancels the load when the fragment's view is destroyed, not
        // when the fragment itself is.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> CollectionLoadCoroutineKt.openCollectionItem(savedCollectionsFragment, str, continuation));
    }

    @Override
    public void logPair(String folderId, String title) {
        folderId.getClass();
        title.getClass();
        SavedCollectionsFragment savedCollectionsFragment = (SavedCollectionsFragment) this.payload;
        EditFolderDialog editFolderDialog = new EditFolderDialog();
        Bundle bundle = new Bundle();
        // The folder id and title travel as fragment arguments, so the fragment manager can
        // recreate the dialog with them.
        bundle.putString("bundle_folder_id", folderId);
        bundle.putString("bundle_folder_title", title);
        editFolderDialog.setArguments(bundle);
        editFolderDialog.show(savedCollectionsFragment.getChildFragmentManager(), "edit_folder_dialog");
    }

    @Override
    public void logTwo(String folderId, String folderName) {
        folderId.getClass();
        folderName.getClass();
        SavedCollectionsFragment savedCollectionsFragment = (SavedCollectionsFragment) this.payload;
        FolderDeleteDialog folderDeleteDialog = new FolderDeleteDialog();
        Bundle contentIds = new Bundle();
        contentIds.putString("bundle_folder_id", folderId);
        // This dialog's second key is bundle_folder_name, not the bundle_folder_title used by the
        // edit dialog.
        contentIds.putString("bundle_folder_name", folderName);
        folderDeleteDialog.setArguments(contentIds);
        folderDeleteDialog.show(savedCollectionsFragment.getChildFragmentManager(), "delete_folder_dialog");
    }

    @Override
    public void logQuad(String folderId, String folderName, String itemId, boolean z) {
        // Only the three strings are checked; the flag is passed on to removeSavedItem unchanged.
        StringUtils.checkNotNull(folderId, folderName, itemId);
        ((SavedCollectionsFragment) this.payload).removeSavedItem(folderId, folderName, itemId, z);
    }

    @Override
    public void setFlag(String str, boolean z) {
        str.getClass();
        SavedCollectionsViewModel viewModel = ((SavedCollectionsFragment) this.payload).getViewModel();
        // A true flag makes str the selection, and a false flag keeps the current one: with "a"
        // selected, setFlag("b", true) selects "b", while setFlag("b", false) leaves "a".
        String value = z ? str : viewModel.getSelectedFolderId();
        viewModel.setSelectedFolderId(value);
        // The selection is written before the coroutine is built from the same view model, id and
        // flag.
        viewModel.startFlowCollection(new StateUpdateCoroutine(viewModel, str, z, 10));
    }
}

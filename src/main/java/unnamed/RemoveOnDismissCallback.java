/*
 * When the snackbar closes for any reason other than its action, sends the removal of a saved item
 * identified by key, value and label. The removal goes either through a WorkManager request or,
 * for the downloads screen while offline, through the fragment's view model. The label decides
 * which identifiers go out: an empty label sends key and value, a non-empty one sends key and
 * label.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.work.WorkManager;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

/**
 * Snackbar dismiss handler (DISMISS_EVENT_ACTION is the undo action). type picks the target: 1 DownloadsOfflineFragment,
 * anything else SavedCollectionsFragment (type 0, ItemListFragment's, is in
 * RemoveOnDismissCallbackOtherRoles); target is cast to match, so a mismatch throws
 * ClassCastException.
 */
public final class RemoveOnDismissCallback extends Snackbar.Callback {

    public final TracedFragment target;
    public final String key;
    public final String value;
    public final String label;

    @Override
    public final void onDismissed(Snackbar dispatcher, int state) {
        // Type 1 casts the target before checking the dismiss reason, so a wrong target throws
        // even on the undo action. The default path returns first and casts only after.
        switch (this.type) {
            case 1: {
                final DownloadsOfflineFragment fragment = (DownloadsOfflineFragment) this.target;
                if (state == DISMISS_EVENT_ACTION) {
                    return;
                }

                final ConnectivityUtil connectivityUtil = fragment.connectivityUtil;
                // connectivityUtil and appContext are late-initialized fragment properties;
                // reading either before it is set throws instead of continuing with null.
                if (connectivityUtil == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("connectivityUtil");
                    throw null;
                }

                // Online: removal is enqueued as a WorkManager request marked type_downloads.
                // value is sent only when label is empty, and label takes its place otherwise.
                if (connectivityUtil.isInternetAvailable2()) {
                    Context context = fragment.appContext;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appContext");
                        throw null;
                    }
                    WorkManager manager = WorkManager.getInstance(context);

                    if (this.label.length() == 0) {
                        manager.enqueue(AppEventsHelper.buildRemoveSavedRequest(this.key, this.value, "type_downloads", ""));
                    } else {
                        manager.enqueue(AppEventsHelper.buildRemoveSavedRequest(this.key, "", "type_downloads", this.label));
                    }
                    return;
                }

                // Offline: key, value and label must be non-null here, since getClass throws
                // NullPointerException on null.
                DownloadsOfflineViewModel viewModel = fragment.getViewModel();
                this.key.getClass();
                this.value.getClass();
                this.label.getClass();

                // Starts the view model's suspend task for key and label, then records the full
                // item in items. The whole accumulated list, not just this item, is then handed to
                // repo.
                BaseRequestViewModel.startFlowCollection(viewModel, new SuspendTask2(this.key, this.label, viewModel, null));
                viewModel.items.add(new ItemDownloadForRemove(this.key, this.label, this.value));
                viewModel.repo.setDownloadsForRemove(viewModel.items);
                return;
            }

            default: {
                if (state == DISMISS_EVENT_ACTION) {
                    return;
                }

                SavedCollectionsFragment savedFragment = (SavedCollectionsFragment) this.target;
                // Empty label: the fragment sends the request itself with key and value. Otherwise
                // a WorkManager request marked type_saved carries key and label.
                if (this.label.length() == 0) {
                    savedFragment.sendRemoveSavedRequest(this.key, this.value);
                } else {
                    WorkManager.getInstance(savedFragment.appContext)
                            .enqueue(AppEventsHelper.buildRemoveSavedRequest(this.key, "", "type_saved", this.label));
                }
                return;
            }
        }
    }

    public RemoveOnDismissCallback(final String label, final TracedFragment target, final String key, final String value, int type) {
        super();
        this.type = type;
        this.label = label;
        this.target = target;
        this.key = key;
        this.value = value;
    }

    /**
     * Convenience constructor for the downloads screen; fixes type to 1.
     */
    public RemoveOnDismissCallback(DownloadsOfflineFragment fragment, String label, String key, String value) {
        super();
        this.type = 1;
        this.target = fragment;
        this.label = label;
        this.key = key;
        this.value = value;
    }

    /**
     * Selects the branch in onDismissed; set once by a constructor.
     */
    public final int type;
}

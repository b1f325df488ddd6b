/*
 * Builds launch payloads: argument bundles for a muscle details screen and a video player
 * fragment, and a one-time WorkManager request for RemoveSavedWorker. It also holds shared
 * instances that each wrap an int brand value. The static factories share no state, and each call
 * returns a new Bundle, fragment or request.
 */
package unnamed;

import air.com.musclemotion.service.RemoveSavedWorker;
import air.com.musclemotion.ui.theory.video.model.VideoData;
import air.com.musclemotion.ui.theory.video.model.VideoPlayerConfig;
import air.com.musclemotion.ui.theory.video.model.VideoPlayerUiState;
import android.os.Bundle;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;

public final class AppEventsHelper {
    public static final AppEventsHelper ZERO = new AppEventsHelper(0);
    public static final AppEventsHelper ONE = new AppEventsHelper(1);
    public static final AppEventsHelper TWO = new AppEventsHelper(2);
    public static final AppEventsHelper THREE = new AppEventsHelper(3);
    public static final AppEventsHelper NO_DECLARED_BRAND = new AppEventsHelper(4);
    public static final AppEventsHelper FIVE = new AppEventsHelper(5);
    public static final AppEventsHelper TWENTY_TWO = new AppEventsHelper(22);
    /**
     * Set once in the constructor. The shared constants cover 0 to 5 and 22, so any other value
     * needs a new instance.
     */
    public final int brand;

    public AppEventsHelper(int brand) {
        this.brand = brand;
    }

    // Bits of mask select default values for the optional arguments.
    public static Bundle createArguments(String subMuscleId, String movementId, String senderDeeplinkId, boolean isOpenedFromVideoPreview, int mask) {
        // Each mask bit replaces one argument. Bit 2 nulls movementId, 4 nulls senderDeeplinkId, 8
        // forces the flag to false, and 16 picks DEFAULT instead of ANATOMY_DETAILS_BOTTOM_SHEET.
        // Bit 1 is never read, so subMuscleId is always stored. For mask 6 both ids are stored as
        // null, the flag stays as passed, and the context is ANATOMY_DETAILS_BOTTOM_SHEET.
        String movement = (mask & 2) != 0 ? null : movementId;
        String senderDeeplink = (mask & 4) != 0 ? null : senderDeeplinkId;
        boolean openedFromVideoPreview = (mask & 8) != 0 ? false : isOpenedFromVideoPreview;
        PresentationContext presentationContext = (mask & 16) != 0 ? PresentationContext.DEFAULT : PresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET;
        Bundle bundle = new Bundle();
        bundle.putString("subMuscleId", subMuscleId);
        bundle.putString("movementId", movement);
        bundle.putBoolean("isOpenedFromVideoPreview", openedFromVideoPreview);
        bundle.putString("senderDeeplinkId", senderDeeplink);
        // The enum is stored with putSerializable under the isModeBottomSheet key, so readers must
        // fetch it as a Serializable, not a boolean.
        bundle.putSerializable("isModeBottomSheet", presentationContext);
        return bundle;
    }

    public static OneTimeWorkRequest buildRemoveSavedRequest(String itemId, String assetId, String collectionType, String folderId) {
        OneTimeWorkRequest.Builder configLoader = new OneTimeWorkRequest.Builder(RemoveSavedWorker.class);
        // These keys name the request's input values. The loop bound of 4 matches this array's
        // length, so adding a pair means raising the bound.
        KeyValuePair[] pairs = {new KeyValuePair("param_item_id", itemId), new KeyValuePair("param_asset_id", assetId), new KeyValuePair("param_collection_type", collectionType), new KeyValuePair("param_folder_id", folderId)};
        Data.Builder builder = new Data.Builder();
        for (int i = 0; i < 4; i++) {
            KeyValuePair pair = pairs[i];
            String value = pair.value;
            builder.putString(pair.key, value);
        }
        Data workData = builder.build();
        configLoader.setInputData(workData);
        return configLoader.build();
    }

    // Bits of mask select default values for the optional arguments.
    public static VideoPlayerFragment newVideoPlayerFragment(VideoData videoData, VideoPlayerConfig videoPlayerConfig, VideoPlayerUiState videoPlayerUiState, boolean isOpenedFromVideoPreview, int mask) {
        // Only bits 4 and 8 are read. Bit 4 swaps in a fresh VideoPlayerUiState and bit 8 forces
        // the flag to false, while videoData and videoPlayerConfig are always stored as passed.
        // For mask 12 the fragment gets a new UI state and false, whatever state and flag were
        // passed.
        VideoPlayerUiState uiState = (mask & 4) != 0 ? new VideoPlayerUiState() : videoPlayerUiState;
        boolean openedFromVideoPreview = (mask & 8) != 0 ? false : isOpenedFromVideoPreview;
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("videoData", videoData);
        bundle.putParcelable("videoPlayerConfig", videoPlayerConfig);
        bundle.putParcelable("videoPlayerUiState", uiState);
        bundle.putBoolean("isOpenedFromVideoPreview", openedFromVideoPreview);
        fragment.setArguments(bundle);
        return fragment;
    }
}

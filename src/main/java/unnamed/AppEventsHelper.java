package unnamed;

import air.com.musclemotion.service.RemoveSavedWorker;

import android.os.Bundle;

import androidx.work.OneTimeWorkRequest;

/**
 * The app's argument and request builders of the merged AppEventsHelper; its library roles are in
 * AppEventsHelperLibraryRoles.
 */
public final class AppEventsHelper {
    // Bits of mask select default values for the optional arguments.
    public static Bundle createArguments(String subMuscleId, String movementId, String senderDeeplinkId, boolean isOpenedFromVideoPreview, int mask) {
        String movement = (mask & 2) != 0 ? null : movementId;
        String senderDeeplink = (mask & 4) != 0 ? null : senderDeeplinkId;
        boolean openedFromVideoPreview = (mask & 8) != 0 ? false : isOpenedFromVideoPreview;
        PresentationContext presentationContext = (mask & 16) != 0 ? PresentationContext.DEFAULT : PresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET;
        Bundle bundle = new Bundle();
        bundle.putString("subMuscleId", subMuscleId);
        bundle.putString("movementId", movement);
        bundle.putBoolean("isOpenedFromVideoPreview", openedFromVideoPreview);
        bundle.putString("senderDeeplinkId", senderDeeplink);
        bundle.putSerializable("isModeBottomSheet", presentationContext);
        return bundle;
    }

    /** The RemoveSavedWorker request that takes one item out of a collection. */
    public static OneTimeWorkRequest buildRemoveSavedRequest(String itemId, String assetId, String collectionType, String folderId) {
        return RemoveSavedWorker.buildRemoveSavedRequest(itemId, assetId, collectionType, folderId);
    }
}

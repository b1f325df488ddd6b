/*
 * Handles a click on an enrichment-video item: type 0 opens the video and any other type toggles
 * whether the video is saved. Both paths reach the EnrichmentVideosBottomSheet as the owner of the
 * ConnectionHolder stored in holder.data. A premium item sends either path to the pricing screen
 * instead. Opening needs connectivity and otherwise shows an offline error dialog. Saving either
 * removes the item behind an undo snackbar or opens a SaveToFolderSheet whose result comes back
 * through a fragment result listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment;
import air.com.musclemotion.ui.theory.video.model.VideoData;
import air.com.musclemotion.ui.theory.video.model.VideoPresentationContext;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public final class ExerciseItemClickListener implements View.OnClickListener {
    public final int type;
    public final ToggleValue item;
    public final MainListAdapter holder;

    public ExerciseItemClickListener(MainListAdapter holder, ToggleValue item, int type) {
        this.type = type;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        int i = this.type;
        ExerciseDetailsFragment detailsFragment = null;
        ToggleValue item = this.item;
        MainListAdapter holder = this.holder;
        switch (i) {
            case 0: {
                EnrichmentVideosBottomSheet sheet = (EnrichmentVideosBottomSheet) ((ConnectionHolder) holder.data).owner;
                // The id is recorded as viewed before the connectivity check, so it counts even
                // when the offline dialog is shown instead.
                sheet.getViewModel().viewedVideoIds.add(item.id);
                ConnectivityUtil connectivityUtil = sheet.connectivityUtil;
                if (connectivityUtil == null) {
                    // Throws because the lateinit connectivityUtil was never set; the following
                    // throw null is unreachable and only satisfies the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("connectivityUtil");
                    throw null;
                }
                if (connectivityUtil.isConnected()) {
                    ExerciseInfo exercise = (ExerciseInfo) sheet.getViewModel().exerciseHolder.liveData.getValue();
                    // Analytics is skipped when the exercise LiveData holds no value yet, but
                    // opening the video still goes ahead.
                    if (exercise != null) {
                        MixpanelEvents.trackVideoOpen(VideoSource.ENRICHMENT_VIDEOS, item.videoId, item.title, false,
                                item.analyticsGroup, item.analyticsName, null, null, null, null, null,
                                exercise.exerciseName, exercise.exerciseId, item.category, 18368);
                    }
                    if (item.isPremium) {
                        EnrichmentVideosBottomSheet.openPricingScreen(sheet, item);
                    } else {
                        // Videos opened from the anatomy flow get the anatomy details context; any
                        // other origin uses DEFAULT.
                        VideoPresentationContext context = sheet.getViewModel().isOpenedFromAnatomy()
                                ? VideoPresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET_EXERCISE_DETAILS
                                : VideoPresentationContext.DEFAULT;
                        VideoData data = new VideoData(item.videoUrl, item.assetId, item.itemId, false, null,
                                item.thumbnailUrl, item.subtitleUrl, "theory", null, item.category, null, null, null,
                                null, false, null, null, 130328, null);
                        // Passes the VideoData, wrapped by pm0.K, with the "theory" chapter, title
                        // and chosen context as the arguments for the videoFragment destination.
                        g12.m(sheet).c(R.id.videoFragment,
                                VideoNavArgs.build(pm0.K(data), "theory", item.title, context, 0, 472), null);
                    }
                    // The parent ExerciseDetailsFragment is notified for premium and free items
                    // alike; any other parent type is ignored.
                    androidx.fragment.app.Fragment parentFragment = sheet.getParentFragment();
                    if (parentFragment instanceof ExerciseDetailsFragment) {
                        detailsFragment = (ExerciseDetailsFragment) parentFragment;
                    }
                    if (detailsFragment != null) {
                        detailsFragment.onEnrichmentVideoOpened();
                    }
                } else {
                    String string = sheet.getString(R.string.exercise_offline_error);
                    // getClass() here and below acts as a null check, throwing
                    // NullPointerException on a null value.
                    string.getClass();
                    String okText = sheet.getString(R.string.ok);
                    ErrorDialogFragment errorDialog = new ErrorDialogFragment();
                    // The dialog gets the offline message, no title and the localized OK text for
                    // its close button.
                    Bundle bundle = StringUtils.bundleOf("key_message", string, "key_title", null);
                    bundle.putString("key_button_close_text", okText);
                    errorDialog.setArguments(bundle);
                    errorDialog.show(sheet.getChildFragmentManager(), "error_dialog_fragment_tag");
                }
                return;
            }
            default: {
                ConnectionHolder connectionHolder = (ConnectionHolder) holder.data;
                boolean isPremium = item.isPremium;
                EnrichmentVideosBottomSheet sheet = (EnrichmentVideosBottomSheet) connectionHolder.owner;
                if (isPremium) {
                    EnrichmentVideosBottomSheet.openPricingScreen(sheet, item);
                } else {
                    String itemId = item.itemId;
                    String assetId = item.assetId;
                    if (item.isSaved) {
                        // Un-saving: the callback is stored on the sheet and immediately told the
                        // item is no longer saved, before the snackbar offers undo.
                        SaveCallback saveCallback = new SaveCallback(sheet, 0);
                        itemId.getClass();
                        assetId.getClass();
                        sheet.saveCallback = saveCallback;
                        saveCallback.onSavedStateChanged(itemId, assetId, Boolean.FALSE);
                        String string = sheet.getString(R.string.collection_saved_removed);
                        string.getClass();
                        Activity activity = sheet.getActivity();
                        // Without an activity no new snackbar is made, so the steps below act on
                        // whatever sheet.snackbar already holds, or do nothing when it is null.
                        if (activity != null) {
                            View findViewById = activity.findViewById(android.R.id.content);
                            sheet.snackbar = t1a.k(findViewById, string, 0);
                        }
                        t1a clickListenerHolder = sheet.snackbar;
                        if (clickListenerHolder != null) {
                            // Undo and dismiss callbacks both receive itemId and assetId so either
                            // can act on the same item; m() runs only after both are attached.
                            clickListenerHolder.l(R.string.undo, new UndoSaveClickListener(sheet, itemId, assetId, 0));
                        }
                        od0 clickListenerHolder2 = sheet.snackbar;
                        if (clickListenerHolder2 != null) {
                            clickListenerHolder2.a(new SnackbarDismissCallback(sheet, itemId, assetId, 0));
                        }
                        t1a clickListenerHolder3 = sheet.snackbar;
                        if (clickListenerHolder3 != null) {
                            clickListenerHolder3.m();
                        }
                    } else {
                        String videoTitle = item.title;
                        String videoId = item.videoId;
                        SaveCallback saveCallback2 = new SaveCallback(sheet, 1);
                        itemId.getClass();
                        assetId.getClass();
                        videoTitle.getClass();
                        // The save is tracked before the ids are validated, so an event is sent
                        // even when the sheet is not opened.
                        MixpanelEvents.trackVideoSave2(videoId, videoTitle);
                        // Either id empty: only an info log is written, no sheet is shown and
                        // saveCallback is left unchanged.
                        if ((itemId.length() == 0) || assetId.length() == 0) {
                            LogManager logManager = sheet.logger;
                            if (logManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("logger");
                                throw null;
                            }
                            logManager.logInfo(sheet.tag, StringUtils.concat("Value is empty: itemId - ", itemId,
                                    " | assetId - ", assetId, " | chapter - theory | collectionType = type_saved"));
                        } else {
                            SaveToFolderSheet saveToFolderSheet = new SaveToFolderSheet();
                            // The sheet receives assetId as its video id, itemId, chapter
                            // "theory", collection type "type_saved" and a null section.
                            Bundle bundle = StringUtils.bundleOf("bundle_video_id", assetId, "bundle_item_id", itemId);
                            bundle.putString("bundle_chapter", "theory");
                            bundle.putString("bundle_collection_type", "type_saved");
                            bundle.putString("bundle_section", null);
                            saveToFolderSheet.setArguments(bundle);
                            saveToFolderSheet.show(sheet.getChildFragmentManager(), "save_bottom_sheet");
                            // Results posted under "key_message" go to EligibilityCallbackWrapper
                            // for this item, with the listener tied to the sheet's view lifecycle.
                            sheet.getChildFragmentManager().setFragmentResultListener("key_message",
                                    sheet.getViewLifecycleOwner(),
                                    new EligibilityCallbackWrapper(sheet, itemId, assetId, 3));
                            sheet.saveCallback = saveCallback2;
                        }
                    }
                }
                return;
            }
        }
    }
}

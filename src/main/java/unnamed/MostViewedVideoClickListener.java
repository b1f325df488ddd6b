/*
 * Click handler for one most-viewed video item that reaches the owning fragment through the
 * holder's binding. Action 0 opens the video. Unlocked videos are then fetched, while locked ones
 * also park pending parameters and set shared tracking values before moving to the pricing screen.
 * Any other action toggles saving: a video marked saved in the view model's list is removed from
 * its collection, otherwise the save sheet is shown.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.pricing.model.PricingEntryPointTrigger;
import air.com.musclemotion.ui.pricing.model.PricingScreenTriggerData;
import air.com.musclemotion.ui.theory.most_viewed.MostViewedVideosFragment;

import android.os.Bundle;
import android.view.View;

import java.util.Iterator;

public final class MostViewedVideoClickListener implements View.OnClickListener {
    public final int action;
    public final MostViewedVideo item;
    public final MainListAdapter holder;

    public MostViewedVideoClickListener(MainListAdapter mainListAdapter, MostViewedVideo mostViewedVideo, int action) {
        this.action = action;
        this.holder = mainListAdapter;
        this.item = mostViewedVideo;
    }

    @Override
    public final void onClick(View view) {
        Object match;
        int action = this.action;
        MostViewedVideo mostViewedVideo = this.item;
        // Both branches reach the fragment this way, so the holder's data must be a
        // DescriptionBinding whose fragment is a MostViewedVideosFragment, or the casts fail.
        DescriptionBinding binding = (DescriptionBinding) this.holder.data;
        switch (action) {
            case 0: {
                String videoId = mostViewedVideo.id;
                boolean isLocked = mostViewedVideo.isLocked;
                MostViewedVideosFragment viewer = (MostViewedVideosFragment) binding.fragment;
                // Unlocked videos open and fetch at once. Locked ones also open the detail, but then
                // go on to pricing.
                if (!isLocked) {
                    MostViewedVideosFragment.openVideoDetail(viewer, mostViewedVideo);
                    viewer.fetchVideos(videoId);
                    return;
                }
                MostViewedVideosFragment.openVideoDetail(viewer, mostViewedVideo);
                // Parks the video id on the view model before leaving the screen.
                viewer.getViewModel().pendingParams = new ActionParams(videoId, false);
                // These are static fields on PricingFragment, shared by every caller rather than
                // passed per call, so they are set before navigating and any later entry
                // overwrites them.
                PricingFragment.sharedTrackerA = EntryPoint.ITEM_LOCK;
                PricingFragment.sharedTrackerB = ItemLockType.VIDEO;
                PricingFragment.sharedTrackerC = EntryPoint.THEORY;
                PricingFragment.sharedSourceA = mostViewedVideo.generalTheoryId;
                PricingFragment.sharedSourceB = mostViewedVideo.name;
                // Navigates to the pricing destination with the trigger data stored in the bundle
                // under the key triggerData.
                i27 navController = g12.m(viewer);
                PricingScreenTriggerData pricingScreenTriggerData = new PricingScreenTriggerData(
                        PricingEntryPointTrigger.THEORY_VIDEO, null, null, null, 14, null);
                Bundle bundle = new Bundle();
                bundle.putParcelable("triggerData", pricingScreenTriggerData);
                navController.c(R.id.pricingFragment, bundle, null);
                return;
            }
            default: {
                String videoId = mostViewedVideo.id;
                String itemType = mostViewedVideo.itemType;
                MostViewedVideosFragment mostViewedVideosFragment = (MostViewedVideosFragment) binding.fragment;
                // Looks the video up by id in the view model's current list instead of reading
                // this.item, which was fixed when the listener was built. The first match wins,
                // and no match counts as not saved.
                Iterator it = ((Iterable) mostViewedVideosFragment.getViewModel().videos.getValue()).iterator();
                while (true) {
                    if (it.hasNext()) {
                        match = it.next();
                        if (Intrinsics.areEqual(((MostViewedVideo) match).id, videoId)) {
                            break;
                        }
                    } else {
                        match = null;
                        break;
                    }
                }
                MostViewedVideo savedVideo = (MostViewedVideo) match;
                boolean isSaved = savedVideo != null ? savedVideo.isSaved : false;
                if (isSaved) {
                    // Already-saved videos are removed; callback code 0 marks this path, code 1
                    // the save path.
                    mostViewedVideosFragment.removeFromCollection(itemType, videoId,
                            new FragmentCallback(mostViewedVideosFragment, 0));
                    return;
                }
                String generalTheoryId = mostViewedVideo.generalTheoryId;
                // Unsaved videos open the save sheet, with "theory" passed in two separate
                // argument slots.
                SaveBottomSheetExtensions.showSaveBottomSheetWithDefaults(mostViewedVideosFragment, itemType, videoId,
                        "theory", mostViewedVideo.name, generalTheoryId, null, "theory",
                        new FragmentCallback(mostViewedVideosFragment, 1), 64);
                return;
            }
        }
    }
}

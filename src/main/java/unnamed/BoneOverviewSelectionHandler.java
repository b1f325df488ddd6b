/*
 * Reacts to two kinds of event from a bone overview screen, and the constructor's argument order
 * picks which: (scope, fragment) sets variant 0 and (fragment, scope) sets variant 1. Variant 0
 * takes a tap result. A non-empty muscle id is matched against the view model's items and opens
 * either the sub-bone or, for a paid item, the pricing screen, after filling the pricing analytics
 * fields. An empty id shows the bone's description near the tapped point, and whenever neither
 * path completes the description view is hidden. Variant 1 takes a fast-forward signal and, while
 * no item is pending, restarts or resumes the fragment's video player after a delay; both variants
 * return the unit value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.anatomy.bones.overview.bone.BoneOverviewFragment;
import air.com.musclemotion.ui.custom.anatomy_bone_description.AnatomyBoneDescriptionView;
import air.com.musclemotion.ui.pricing.model.PricingEntryPointTrigger;
import air.com.musclemotion.ui.pricing.model.PricingScreenTriggerData;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.Iterator;

public final class BoneOverviewSelectionHandler implements Processor {

    /**
     * Set only by the constructor used: 0 selects the tap branch in process, and any other value
     * selects the video branch.
     */
    public final int variant;

    public final BoneOverviewFragment fragment;

    public final ScopeContext scope;

    /**
     * Scope first marks the variant 0 instance, which handles taps on the bone overview.
     */
    public BoneOverviewSelectionHandler(ScopeContext scope, BoneOverviewFragment boneOverviewFragment) {
        this.variant = 0;
        this.scope = scope;
        this.fragment = boneOverviewFragment;
    }

    @Override
    public final Object process(Object obj, Continuation coroutineContinuation) {
        int i = this.variant;
        BoneOverviewFragment boneOverviewFragment = this.fragment;
        UnitValue unit = UnitValue.INSTANCE;
        // Stays null unless a branch fully handles the event. While it is null, variant 0 falls
        // through to hiding the description and variant 1 falls through to the resume path.
        UnitValue result = null;
        switch (i) {
            case 0: {
                // A null event skips straight to hiding the description view.
                FetchCoroutine fetchCoroutine = (FetchCoroutine) obj;
                if (fetchCoroutine != null) {
                    BoneClickableDomain domain = fetchCoroutine.domain;
                    String muscleId = domain.muscleId;
                    // A non-empty id leads to a muscle lookup; an empty id shows the sub-bone's
                    // description instead.
                    if (muscleId.length() != 0) {
                        // The selection is cleared before the lookup, so it is cleared even when
                        // no item matches.
                        boneOverviewFragment.getViewModel().selectedItem.setValue(null);
                        Iterator it = ((Iterable) boneOverviewFragment.getViewModel().items.getValue()).iterator();
                        SubMusclePreview subMusclePreview;
                        // Linear search for the first item whose id equals the muscle id. An empty
                        // list or no match leaves subMusclePreview null, so nothing opens and the
                        // description is hidden.
                        do {
                            if (!it.hasNext()) {
                                subMusclePreview = null;
                                break;
                            }
                            subMusclePreview = (SubMusclePreview) it.next();
                        } while (!Intrinsics.areEqual(subMusclePreview.id, muscleId));
                        if (subMusclePreview != null) {
                            // The click is tracked for every matched item, paid or not, before the
                            // paid check.
                            MixpanelEvents.trackMuscleClick(EntryPoint.BONE, subMusclePreview.name, subMusclePreview.id, subMusclePreview.isLocked, null, null);
                            if (subMusclePreview.isPaid) {
                                // These static fields are filled before navigating. Origin is
                                // SEARCH when the view model is in search mode and
                                // ANATOMY_3D_MODEL otherwise.
                                PricingAnalytics.trigger = EntryPoint.ITEM_LOCK;
                                PricingAnalytics.itemType = ItemLockType.MUSCLE;
                                PricingAnalytics.origin = boneOverviewFragment.getViewModel().isSearchMode ? EntryPoint.SEARCH : EntryPoint.ANATOMY_3D_MODEL;
                                PricingAnalytics.itemId = subMusclePreview.id;
                                PricingAnalytics.itemName = subMusclePreview.name;
                                // The tapped muscle id is kept on the view model before leaving
                                // for the pricing screen.
                                boneOverviewFragment.getViewModel().openedBoneKey = muscleId;
                                FragmentActivity activity = boneOverviewFragment.getActivity();
                                // With no activity or no navigation nothing opens, but the event
                                // still counts as handled, so the description is not hidden.
                                if (activity != null) {
                                    MainNavigation navigation = NavigationUtils.findNavigation(activity);
                                    if (navigation != null) {
                                        PricingScreenTriggerData pricingScreenTriggerData = new PricingScreenTriggerData(PricingEntryPointTrigger.BONE_OVERVIEW_MUSCLE,
                                                null, null, null, 14, null);
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("triggerData", pricingScreenTriggerData);
                                        navigation.navigate(R.id.pricingFragment, bundle, null);
                                    }
                                }
                            } else {
                                boneOverviewFragment.openSubBone(muscleId);
                            }
                            result = unit;
                        }
                    } else {
                        // A null description leaves result null, so the view is hidden below
                        // rather than shown empty.
                        String description = domain.subBone.description;
                        if (description != null) {
                            // 0 is View.VISIBLE; the view is shown before its text is set and it
                            // is positioned.
                            SheetViewBinding bookStatusManager = boneOverviewFragment.descriptionHolder;
                            if (bookStatusManager != null) {
                                ((AnatomyBoneDescriptionView) bookStatusManager.context).setVisibility(0);
                            }
                            SheetViewBinding bookStatusManager2 = boneOverviewFragment.descriptionHolder;
                            if (bookStatusManager2 != null) {
                                AnatomyBoneDescriptionView anatomyBoneDescriptionView = (AnatomyBoneDescriptionView) bookStatusManager2.context;
                                // The tap coordinates go into a runnable posted to the view, so
                                // positioning runs on a later pass of the UI thread, after the new
                                // text has been set.
                                int x = fetchCoroutine.x;
                                int y = fetchCoroutine.y;
                                ((TextView) anatomyBoneDescriptionView.binding.descriptionText).setText(description);
                                anatomyBoneDescriptionView.post(new DescriptionPositioner(y, anatomyBoneDescriptionView, x));
                                // Counts as handled only when the holder exists. Without it, the
                                // hide step below is also a no-op, because it reads the same null
                                // holder.
                                result = unit;
                            }
                        }
                    }
                    if (result != null) {
                        return unit;
                    }
                }
                // Reached for a null event, an unmatched muscle id or a missing description. 8 is
                // View.GONE and hides any description left from an earlier tap.
                SheetViewBinding bookStatusManager3 = boneOverviewFragment.descriptionHolder;
                if (bookStatusManager3 != null) {
                    ((AnatomyBoneDescriptionView) bookStatusManager3.context).setVisibility(8);
                }
                return unit;
            }
            default: {
                FastForwardVideo fastForwardVideo = (FastForwardVideo) obj;
                // Acts only while pendingItemId is -1; any other value ignores the event.
                if (boneOverviewFragment.getViewModel().pendingItemId == -1L) {
                    Number number = fastForwardVideo.timeToMove;
                    // A timed restart needs both timings and a player holder. Without them control
                    // falls to the resume path below.
                    if (number != null) {
                        int intValue = number.intValue();
                        Number number2 = fastForwardVideo.timeToShow;
                        if (number2 != null) {
                            int intValue2 = number2.intValue();
                            VideoPlayerHolder videoPlayerHolder = boneOverviewFragment.videoPlayerHolder;
                            if (videoPlayerHolder != null) {
                                videoPlayerHolder.restartAfterDelay(intValue, intValue2);
                                result = unit;
                            }
                        }
                        if (result != null) {
                            return unit;
                        }
                    }
                    VideoPlayerHolder videoPlayerHolder2 = boneOverviewFragment.videoPlayerHolder;
                    if (videoPlayerHolder2 != null) {
                        androidx.media3.exoplayer.ExoPlayer player = videoPlayerHolder2.player;
                        long position = player.getCurrentPosition();
                        // For a duration over 45 ms the delay works out to duration + 45. For
                        // example, 1000 ms gives a base of (1000 + 45) * 2 = 2090, and 2090 - 1000
                        // - 45 = 1045 ms. For 45 ms or less the base is used as is, so 30 ms gives
                        // 150 ms.
                        long baseDelay = ((int) player.getDuration() + 45) * 2;
                        long delayMillis = player.getDuration() >= 0L && player.getDuration() > 45L ? baseDelay - player.getDuration() + -45L : baseDelay;
                        player.setPlayWhenReady(true);
                        // The posted action gets the position that was read before playback was
                        // set to resume.
                        videoPlayerHolder2.handler.postDelayed(new DelayedPlayerAction(videoPlayerHolder2, 1, position), delayMillis);
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Fragment first marks the variant 1 instance, which handles fast-forward video events.
     */
    public BoneOverviewSelectionHandler(BoneOverviewFragment boneOverviewFragment, ScopeContext scope) {
        this.variant = 1;
        this.fragment = boneOverviewFragment;
        this.scope = scope;
    }
}

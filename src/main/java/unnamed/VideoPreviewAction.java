/*
 * Runs one of two actions on an item in a recently viewed row, chosen by kind. Kind 0 asks the
 * owner to toggle the item's bookmark, passing the item's fields. Any other kind opens the item.
 * It saves the preview's playback state as bookmark state and tracks a recently viewed entry
 * through the router. It then works out a resume time and maps the item's type to a lock type, an
 * id and a title. Finally it calls HomeFragment's type-specific open methods and either opens the
 * locked-item screen or passes the click on.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView;

public final class VideoPreviewAction implements kotlin.jvm.functions.Function0 {
    public VideoPreviewAction(PreviewViewHolder holder, BookmarkedVideoAdapter adapter, int kind) { this.kind = kind;
        this.holder = holder;
        this.adapter = adapter; }
    public final int kind;
    public final PreviewViewHolder holder;
    public final BookmarkedVideoAdapter adapter;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                LabelModel carouselItems = holder.item;
                // A holder with no bound item makes this a no-op.
                if (carouselItems != null) {
                    this.adapter.owner.toggleBookmark(carouselItems.name, carouselItems.secondaryId, carouselItems.type, carouselItems.isBookmarked, carouselItems.theoryName, carouselItems.exerciseName, carouselItems.description, carouselItems.difficulty);
                }
                return Unit.INSTANCE;
            }
        }
        HomeRowCallbacks owner = this.adapter.owner;
        LabelModel item = holder.item;
        if (item != null) {
            PreviewViewHolder previewHolder = this.holder;
            PlaybackState playbackState = ((InlineVideoPreviewView) previewHolder.binding.progressIndicator).getPreviewPlaybackState();
            previewHolder.saveBookmarkState(playbackState);
            ContentState buildRecentlyViewedIntent = previewHolder.buildRecentlyViewedIntent(playbackState);
            // Only tracked when a recently viewed state can be built from the playback state.
            if (buildRecentlyViewedIntent != null) {
                ((HomeScreenAdapter) owner.first).router.trackMovementPreview(buildRecentlyViewedIntent, true);
            }

            int videoTime;
            // Positions up to 10 seconds resume from 0, and later ones resume at whole seconds.
            // Example: 25300 ms gives 25, and 8000 ms gives 0.
            if (playbackState != null && playbackState.positionMs > 10000) {
                videoTime = (int) (playbackState.positionMs / 1000);
            } else {
                videoTime = 0;
            }

            previewHolder.getBindingAdapterPosition();
            LinkContent section = ((LinkViewHolder) owner.second).content;
            // Without section content none of the opening below runs, though playback was already
            // saved and tracked.
            if (section != null) {
                HomePreviewRouter router = ((HomeScreenAdapter) owner.first).router;
                // indexOf gives -1 if the item is not in the section's list.
                int index = section.items.indexOf(item);
                String title = item.name;
                // The router's payload must be a HomeFragment.
                HomeFragment homeFragment = (HomeFragment) router.payload;
                String itemTags = item.description;
                boolean itemPremium = item.isPremium;
                String type = item.type;

                ItemLockType lockType;
                // Switching on a String needs a non-null type; unknown types get no lock type.
                switch (type) {
                    case "mmplan":
                        lockType = ItemLockType.PLAN;
                        break;
                    case "theory":
                        lockType = ItemLockType.VIDEO;
                        break;
                    case "muscular":
                        lockType = ItemLockType.MUSCLE;
                        break;
                    case "exercise":
                        lockType = ItemLockType.EXERCISE;
                        break;
                    case "bones":
                    case "skeletal":
                        // Case-sensitive prefix check: "joint_knee" maps to JOINT, while "Joint"
                        // maps to BONE.
                        lockType = kotlin.text.StringsKt.startsWith(title, "joint", false) ? ItemLockType.JOINT : ItemLockType.BONE;
                        break;
                    default:
                        lockType = null;
                        break;
                }

                // Theory items are opened by their secondary id, everything else by name
                String itemId;
                if (Intrinsics.areEqual(type, "theory")) {
                    itemId = item.secondaryId;
                } else {
                    itemId = title;
                }

                // Theory and exercise items show their own names, the listed plan and anatomy
                // types keep the item name, and any other type has no title.
                switch (type) {
                    case "mmplan":
                    case "bones":
                    case "muscular":
                    case "skeletal":
                        break;
                    case "theory":
                        title = item.theoryName;
                        break;
                    case "exercise":
                        title = item.exerciseName;
                        break;
                    default:
                        title = null;
                        break;
                }

                HomeSection carouselType = HomeSection.RECENTLY_VIEWED;
                // Called for every type, before the type-specific call below.
                HomeFragment.openCarouselVideo(lockType, carouselType, index, itemPremium);
                switch (type) {
                    case "mmplan": {
                        // Plans start a flow in the view model from the item id.
                        homeFragment.getViewModel().launchFlow(itemId, carouselType);
                        break;
                    }
                    case "theory": {
                        HomeFragment.openCarouselTopic(carouselType, title, item.description, item.isPremium, item.rtl, item.previewType, item.difficulty);
                        break;
                    }
                    case "bones":
                    case "skeletal": {
                        HomeFragment.openCarouselBone(carouselType, title, itemTags, itemPremium);
                        break;
                    }
                    case "muscular": {
                        HomeFragment.openCarouselSubject(carouselType, title, itemTags, itemPremium);
                        break;
                    }
                    case "exercise": {
                        HomeFragment.openCarouselItem(carouselType, title, item.description, item.isPremium, item.rtl, item.previewType, item.difficulty);
                        break;
                    }
                    default:
                        break;
                }

                // Locked items store a pending navigation for this item and open the locked
                // screen; others open directly, resuming at videoTime.
                if (item.isLocked) {
                    homeFragment.getViewModel().pendingNavigation = new PendingNavigation(item);
                    homeFragment.openLockedItem(carouselType, title, item.description, lockType, item.type);
                } else {
                    homeFragment.onCarouselItemClick(itemId, item.type, carouselType, item.difficulty, videoTime);
                }
            }
        }

        return Unit.INSTANCE;
    }
}

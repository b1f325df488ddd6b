/*
 * Click callback for an inline video preview in the recommended list, with two actions chosen by
 * kind. Kind 0 toggles the bookmark of the holder's item through the adapter's bookmark
 * repository. Any other kind logs and tracks the preview's playback state. It then derives a lock
 * type and target ids from the item's chapter and opens the matching carousel screen. Paid items
 * go through the locked-item path; free items open directly with a resume position. Both actions
 * do nothing when the holder has no item, and both return Unit.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView;

public final class PreviewClickHandler implements Function0 {
    // Selects which of the two click actions this instance runs.
    public final int kind;
    public final InlineVideoViewHolder holder;
    public final RecommendedVideosAdapter adapter;

    public PreviewClickHandler(InlineVideoViewHolder inlineVideoViewHolder, RecommendedVideosAdapter bookmarkAdapter2, int i) {
        this.kind = i;
        this.holder = inlineVideoViewHolder;
        this.adapter = bookmarkAdapter2;
    }

    @Override // unnamed.BooleanType2
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        RecommendedVideosAdapter adapter = this.adapter;
        InlineVideoViewHolder holder = this.holder;
        switch (this.kind) {
            case 0:
                RecommendedItem recommendedItem = holder.item;
                // Returns without action when the holder has no bound item.
                if (recommendedItem != null) {
                    // Sends all of the item's identifying fields together with its current isSaved
                    // flag.
                    adapter.bookmarkRepository.toggleBookmark(recommendedItem.itemId, recommendedItem.assetId, recommendedItem.chapter, recommendedItem.isSaved, recommendedItem.generalTheoryId, recommendedItem.generalExerciseId, recommendedItem.name, recommendedItem.section);
                }
                return unit;
            default:
                HomeRowCallbacks configListener = adapter.bookmarkRepository;
                RecommendedItem item = holder.item;
                if (item != null) {
                    // The preview state is read once and shared by the analytics event, the
                    // tracking model and the resume position below. It may be null.
                    PlaybackState playbackState = ((InlineVideoPreviewView) holder.binding.progressIndicator).getPreviewPlaybackState();
                    holder.sendAnalyticsEvent(playbackState);
                    ContentState buildItemModel = holder.buildItemModel(playbackState);
                    // Tracking is skipped when no model can be built from the state.
                    if (buildItemModel != null) {
                        ((HomeScreenAdapter) configListener.first).router.trackMovementPreview(buildItemModel, true);
                    }
                    // Resume position in whole seconds, kept only after 10 seconds of playback.
                    // 25000 ms gives 25; 10000 ms, 8000 ms or a null state give 0.
                    int playbackPositionInSec = (playbackState == null || playbackState.positionMs <= 10000) ? 0 : (int) (playbackState.positionMs / 1000);
                    holder.getBindingAdapterPosition();
                    configListener.getClass();
                    item.getClass();
                    PreviewCarouselViewHolder previewCarouselViewHolder = (PreviewCarouselViewHolder) configListener.second;
                    TableContent content = previewCarouselViewHolder.content;
                    // Nothing opens while the carousel holder has no content.
                    if (content != null) {
                        HomePreviewRouter taggedHolder2 = ((HomeScreenAdapter) configListener.first).router;
                        // The item's position in the carousel list, or -1 if it is absent. It is
                        // passed to openCarouselVideo.
                        int indexOf = content.items.indexOf(item);
                        taggedHolder2.getClass();
                        item.getClass();
                        String str = item.itemId;
                        HomeFragment homeFragment = (HomeFragment) taggedHolder2.payload;
                        String str2 = item.name;
                        boolean z = item.isLocked;
                        String str3 = item.chapter;
                        ItemLockType itemLockType = null;
                        // Maps the chapter to a lock type. The switch picks a case by the string's
                        // hash and then confirms with equals. For bones and skeletal, an item id
                        // containing joint (case-sensitive) gives JOINT, otherwise BONE. For
                        // example, skeletal with id knee-joint gives JOINT. An unknown chapter
                        // leaves the type null.
                        switch (str3.hashCode()) {
                            case -1070282551:
                                if (str3.equals("mmplan")) {
                                    itemLockType = ItemLockType.PLAN;
                                    break;
                                }
                                break;
                            case -874820379:
                                if (str3.equals("theory")) {
                                    itemLockType = ItemLockType.VIDEO;
                                    break;
                                }
                                break;
                            case 93920815:
                                if (str3.equals("bones")) {
                                    if (!StringsKt.contains(str, "joint", false)) {
                                        itemLockType = ItemLockType.BONE;
                                        break;
                                    } else {
                                        itemLockType = ItemLockType.JOINT;
                                        break;
                                    }
                                }
                                break;
                            case 838887168:
                                if (str3.equals("muscular")) {
                                    itemLockType = ItemLockType.MUSCLE;
                                    break;
                                }
                                break;
                            case 2027746969:
                                if (str3.equals("skeletal")) {
                                    if (!StringsKt.contains(str, "joint", false)) {
                                        itemLockType = ItemLockType.BONE;
                                        break;
                                    } else {
                                        itemLockType = ItemLockType.JOINT;
                                        break;
                                    }
                                }
                                break;
                            case 2056323544:
                                if (str3.equals("exercise")) {
                                    itemLockType = ItemLockType.EXERCISE;
                                    break;
                                }
                                break;
                        }
                        // Theory items are addressed by asset id and all others by item id. This
                        // id goes to launchFlow and onCarouselItemClick.
                        String str4 = Intrinsics.areEqual(item.chapter, "theory") ? item.assetId : str;
                        // Id handed to the carousel openers; depends on the chapter.
                        String str5 = str;
                        // theory and exercise switch to their general ids. The other known
                        // chapters keep the item id, and an unknown chapter gives null.
                        switch (str3) {
                            case "mmplan":
                                break;
                            case "theory":
                                str5 = item.generalTheoryId;
                                break;
                            case "bones":
                                break;
                            case "muscular":
                                break;
                            case "skeletal":
                                break;
                            case "exercise":
                                str5 = item.generalExerciseId;
                                break;
                            default:
                                str5 = null;
                                break;
                        }
                        HomeSection homeSection = HomeSection.RECOMMENDED_FOR_YOU;
                        // Called for every chapter, with a null lock type for an unknown one.
                        HomeFragment.openCarouselVideo(itemLockType, homeSection, indexOf, z);
                        String str6 = item.chapter;
                        // Only the six known chapters open a screen here. Any other chapter opens
                        // none but still reaches the paid check below.
                        switch (str6) {
                            case "mmplan":
                                // Plans go through the view model with the asset-or-item id rather
                                // than the chapter-specific id.
                                homeFragment.getViewModel().launchFlow(str4, homeSection);
                                break;
                            case "theory":
                                HomeFragment.openCarouselTopic(homeSection, str5, str2, z, item.categoryName, item.subcategoryName, item.section);
                                break;
                            case "muscular":
                                HomeFragment.openCarouselSubject(homeSection, str5, str2, z);
                                break;
                            case "skeletal":
                                HomeFragment.openCarouselBone(homeSection, str5, str2, z);
                                break;
                            case "exercise":
                                HomeFragment.openCarouselItem(homeSection, str5, str2, z, item.categoryName, item.subcategoryName, item.section);
                                break;
                            case "bones":
                                HomeFragment.openCarouselBone(homeSection, str5, str2, z);
                                break;
                        }
                        // Paid items are stored in the view model's pending navigation before the
                        // locked screen opens. Free items open directly with the resume position.
                        if (item.isPaid) {
                            HomeViewModel viewModel2 = homeFragment.getViewModel();
                            viewModel2.pendingNavigation = new PendingNavigation(item);
                            homeFragment.openLockedItem(homeSection, str5, str2, itemLockType, str3);
                        } else {
                            // The resume position computed above is used only on this free path.
                            homeFragment.onCarouselItemClick(str4, str3, homeSection, item.section, playbackPositionInSec);
                        }
                    }
                }
                return unit;
        }
    }
}

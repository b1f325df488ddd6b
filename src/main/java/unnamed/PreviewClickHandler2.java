/*
 * Click callback for an inline video preview row. Kind 0 opens the item through the presenter's
 * scope. Any other kind records the preview state, sends tracking events and then either opens the
 * locked item flow or navigates to the item. Both paths read the holder's current item and return
 * Unit; a null item makes the call a no-op.
 */
package unnamed;

import kotlin.Unit;
import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView;

public final class PreviewClickHandler2 implements t54 {
    /**
     * 0 means a plain open; any other value means the tracked carousel click.
     */
    public final int kind;
    public final InlineVideoPreviewHolder holder;
    public final PreviewItemPresenter presenter;

    public PreviewClickHandler2(InlineVideoPreviewHolder inlineVideoPreviewHolder, PreviewItemPresenter presenter, int i) {
        this.kind = i;
        this.holder = inlineVideoPreviewHolder;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PreviewItemPresenter presenter = this.presenter;
        InlineVideoPreviewHolder inlineVideoPreviewHolder = this.holder;
        switch (this.kind) {
            case 0: {
                ItemModel itemModel = inlineVideoPreviewHolder.item;
                if (itemModel != null) {
                    String type = itemModel.type;
                    // Exercise items are opened by exerciseId and all other types by id.
                    presenter.scope.openItem(type.equals("exercise") ? itemModel.exerciseId : itemModel.id, itemModel.title, type,
                            itemModel.thumbnail, itemModel.videoUrl, itemModel.duration, itemModel.name, itemModel.origin);
                }
                return unit;
            }
            default: {
                OnboardingQuestionBinding scope = presenter.scope;
                ItemModel itemModel = inlineVideoPreviewHolder.item;
                if (itemModel != null) {
                    // Reads playback state before the bookmark update and the request build, so
                    // both see the same position.
                    PlaybackState preview = ((InlineVideoPreviewView) inlineVideoPreviewHolder.binding.previewView).getPreviewPlaybackState();
                    inlineVideoPreviewHolder.updateBookmark(preview);
                    ContentState contentState = inlineVideoPreviewHolder.buildRequest(preview);
                    if (contentState != null) {
                        ((HomeScreenAdapter) scope.homeAdapter).router.trackMovementPreview(contentState, true);
                    }
                    int seconds;
                    // Resume time is whole seconds and only past ten seconds: 25500 ms gives 25,
                    // while 10000 ms or a null state gives 0.
                    if (preview != null && preview.positionMs > 10000L) {
                        seconds = (int) (preview.positionMs / 1000L);
                    } else {
                        seconds = 0;
                    }
                    inlineVideoPreviewHolder.getBindingAdapterPosition();
                    // With no loaded list content, none of the tracking or navigation below runs.
                    ListContent listContent = ((HomeContentState) scope.state).content;
                    if (listContent != null) {
                        HomePreviewRouter router = ((HomeScreenAdapter) scope.homeAdapter).router;
                        // indexOf gives -1 when the item is not in the list, and that value is
                        // still passed to tracking.
                        int indexOf = listContent.items.indexOf(itemModel);
                        HomeFragment fragment = (HomeFragment) router.fragment;
                        String name = itemModel.name;
                        boolean premium = itemModel.premium;
                        String type = itemModel.type;
                        // Bones and skeletal items are told apart by their sub type
                        ContentKind contentKind = null;
                        // Unknown types leave contentKind null.
                        switch (type) {
                            case "mmplan":
                                contentKind = ContentKind.PLAN;
                                break;
                            case "theory":
                                contentKind = ContentKind.VIDEO;
                                break;
                            case "muscular":
                                contentKind = ContentKind.MUSCLE;
                                break;
                            case "exercise":
                                contentKind = ContentKind.EXERCISE;
                                break;
                            case "bones":
                            case "skeletal": {
                                String subType = itemModel.subType;
                                if (subType != null) {
                                    // A subType that passes sca.X against "joint" gives JOINT, and
                                    // any other gives BONE; a null subType leaves the kind null.
                                    contentKind = sca.X(subType, "joint", false) ? ContentKind.JOINT : ContentKind.BONE;
                                }
                                break;
                            }
                            default:
                                break;
                        }
                        String targetRef = ItemRefs.getTargetRef(itemModel);
                        String trackingName = ItemRefs.getTrackingName(itemModel);
                        // This handler always reports the NEW section.
                        HomeSection section = HomeSection.NEW;
                        HomeFragment.trackItemClick(contentKind, section, indexOf, premium);
                        // Only "skeletal" gets a type-specific tracking call here; "bones" and
                        // unknown types get only the generic click event above.
                        switch (type) {
                            case "mmplan":
                                fragment.getViewModel().openPlan(targetRef, section);
                                break;
                            case "theory":
                                HomeFragment.trackTheoryClick(section, trackingName, itemModel.name, itemModel.premium,
                                        itemModel.category, itemModel.topic, itemModel.origin);
                                break;
                            case "muscular":
                                HomeFragment.trackMuscleClick(section, trackingName, name, premium);
                                break;
                            case "skeletal":
                                HomeFragment.trackSkeletalClick(section, trackingName, name, premium);
                                break;
                            case "exercise": {
                                String category = itemModel.category;
                                // The category is passed twice, in both of the tracker's category
                                // slots.
                                HomeFragment.trackExerciseClick(section, trackingName, itemModel.name, itemModel.premium,
                                        category, category, itemModel.origin);
                                break;
                            }
                            default:
                                break;
                        }
                        // A locked item stores a pending request on the view model before the
                        // locked flow opens, so it can be resumed later. An unlocked item with a
                        // null targetRef does nothing.
                        if (itemModel.locked) {
                            fragment.getViewModel().pendingItem = new LockedItemRequest(null, null, itemModel, null, null, 27);
                            fragment.openLockedItem(section, trackingName, itemModel.name, contentKind, type);
                        } else if (targetRef != null) {
                            fragment.onCarouselItemClick(targetRef, type, section, itemModel.origin, seconds);
                        }
                    }
                }
                return unit;
            }
        }
    }
}

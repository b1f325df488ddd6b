/*
 * Binds one recommended item to a RecyclerView row and drives its inline video preview. bind
 * stores the item and sets the ivThumb icon: a lock for paid items, a bookmark state for theory
 * and exercise items, and hidden for anything else. The other methods read the stored item.
 * buildItemModel maps its chapter to a content id, while the two analytics methods look up or
 * update the owner's bookmarkRepository by asset id and chapter. Before the first bind, item is
 * null, so these methods return null or do nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class InlineVideoViewHolder
    extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    /**
     * Set by bind; null means not bound yet.
     */
    public RecommendedItem item;
    /**
     * Read only in onPlaybackProgress: while false, the sound icon is ic_no_sound whatever the
     * adapter reports.
     */
    public boolean soundEnabled;
    public final RecommendedVideosAdapter owner;
    public final LayoutBindings binding;

    public InlineVideoViewHolder(RecommendedVideosAdapter bookmarkAdapter, LayoutBindings layoutBindings) {
        super((FrameLayout)layoutBindings.root);
        this.owner = bookmarkAdapter;
        this.binding = layoutBindings;
        // The whole row gets a debounced click with PreviewClickHandler mode 1; bind gives the
        // bookmark icon mode 0.
        InputExtensionsKt.setupDebouncedClick((FrameLayout)layoutBindings.root, new PreviewClickHandler(this, bookmarkAdapter, 1));
    }

    public final void bind(RecommendedItem recommendedItem) {
        String chapter = recommendedItem.chapter;
        this.item = recommendedItem;
        boolean paid = recommendedItem.isPaid;
        LayoutBindings layoutBindings = this.binding;
        // The paid check comes first, so a paid theory or exercise item shows the lock with no
        // click listener instead of a bookmark.
        if (paid) {
            View view = (ImageView)layoutBindings.ivThumb;
            ImageView imageView = (ImageView)layoutBindings.ivThumb;
            view.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_lock_small);
            imageView.setOnClickListener(null);
            return;
        }
        // Only theory and exercise items get a clickable bookmark icon, filled when isSaved is
        // true.
        if (Intrinsics.areEqual(chapter, "theory") || Intrinsics.areEqual(chapter, "exercise")) {
            View view = (ImageView)layoutBindings.ivThumb;
            ImageView imageView = (ImageView)layoutBindings.ivThumb;
            view.setVisibility(View.VISIBLE);
            if (recommendedItem.isSaved) {
                imageView.setImageResource(R.drawable.ic_bookmarked_cropped);
            } else {
                imageView.setImageResource(R.drawable.ic_bookmark_cropped);
            }
            InputExtensionsKt.setupDebouncedClick(imageView, new PreviewClickHandler(this, this.owner, 0));
            return;
        }
        ((ImageView)layoutBindings.ivThumb).setOnClickListener(null);
        ((ImageView)layoutBindings.ivThumb).setVisibility(View.GONE);
    }

    /**
     * Returns null when unbound, when playbackState is null, or when the chapter has no id
     * mapping.
     */
    public final ContentState buildItemModel(PlaybackState playbackState) {
        RecommendedItem recommendedItem = this.item;
        if (recommendedItem != null && playbackState != null) {
            String contentId = recommendedItem.itemId;
            String chapter = recommendedItem.chapter;
            // exercise and theory use their general ids; mmplan, muscular, skeletal and bones keep
            // itemId; any other chapter sets null, so no model is built.
            switch (chapter) {
                default: {
                    contentId = null;
                    break;
                }
                case "exercise": {
                    contentId = recommendedItem.generalExerciseId;
                    break;
                }
                case "theory": {
                    contentId = recommendedItem.generalTheoryId;
                    break;
                }
                case "mmplan":
                case "muscular":
                case "skeletal":
                case "bones": {
                    contentId = recommendedItem.itemId;
                }
            }
            if (contentId != null) {
                String section = recommendedItem.section;
                String categoryName = recommendedItem.categoryName;
                String subcategoryName = recommendedItem.subcategoryName;
                String name = recommendedItem.name;
                boolean locked = recommendedItem.isLocked;
                String itemChapter = recommendedItem.chapter;
                // Entry point and section are always HOME and RECOMMENDED_FOR_YOU, and the third
                // argument is always null.
                return new ContentState(EntryPoint.HOME, HomeSection.RECOMMENDED_FOR_YOU, null, section, categoryName, subcategoryName, contentId, name, locked, playbackState, itemChapter);
            }
        }
        return null;
    }

    /**
     * Returns null when unbound or when assetId is null; a null chapter is looked up as the empty
     * string.
     */
    public final Bookmark buildAnalyticsParams() {
        RecommendedItem recommendedItem = this.item;
        if (recommendedItem != null) {
            String assetId = recommendedItem.assetId;
            if (assetId != null) {
                HomeRowCallbacks repository = this.owner.bookmarkRepository;
                String chapter = recommendedItem.chapter;
                return repository.getBookmark(assetId, chapter == null ? "" : chapter);
            }
        }
        return null;
    }

    /**
     * Uses the same asset id and chapter key as buildAnalyticsParams, and does nothing when
     * unbound or when assetId is null.
     */
    public final void sendAnalyticsEvent(PlaybackState playbackState) {
        RecommendedItem recommendedItem = this.item;
        if (recommendedItem != null) {
            String assetId = recommendedItem.assetId;
            if (assetId != null) {
                HomeRowCallbacks repository = this.owner.bookmarkRepository;
                String chapter = recommendedItem.chapter;
                repository.updatePlaybackState(assetId, playbackState, chapter == null ? "" : chapter);
            }
        }
    }

    /**
     * The preview range is set before any check, even for an unbound row; ineligible or unbound
     * rows end with the preview disabled at position 0.
     */
    public final void onPlaybackProgress(long start, long end, boolean playing) {
        RecommendedItem recommendedItem = this.item;
        LayoutBindings layoutBindings = this.binding;
        InlineVideoPreviewView previewView = (InlineVideoPreviewView)layoutBindings.progressIndicator;
        InlineVideoPreviewView inlineVideoPreviewView = (InlineVideoPreviewView)layoutBindings.progressIndicator;
        previewView.setPreviewRange(start, end);
        if (recommendedItem != null) {
            String chapter = recommendedItem.chapter;
            // A skeletal or bones item is excluded only when its itemId starts with "id_bone_":
            // chapter bones with id "id_bone_12" gets no preview, while "abc" is allowed.
            String videoUrl = recommendedItem.previewVideoUrl;
            // Previews are shown only for free items with a video, excluding plans and bone entries.
            if (videoUrl.length() != 0 && !recommendedItem.isPaid
                    && (!Intrinsics.areEqual(chapter, "skeletal") && !Intrinsics.areEqual(chapter, "bones") || !kotlin.text.StringsKt.startsWith(recommendedItem.itemId, "id_bone_", false))
                    && !Intrinsics.areEqual(chapter, "mmplan")) {
                // Icons, audio and subtitle states and media URLs are refreshed only while
                // playing; otherwise only setPreviewEnabled(start, false) runs.
                if (playing) {
                    RecommendedVideosAdapter adapter = this.owner;
                    boolean audioEnabled = (Boolean)adapter.onPlayCallback.invoke();
                    // soundEnabled false gives ic_no_sound; true with audio on gives ic_unmuted,
                    // true with audio off gives ic_mute. setAudioEnabled always receives the
                    // adapter's value.
                    int soundIcon = !this.soundEnabled ? R.drawable.ic_no_sound : audioEnabled ? R.drawable.ic_unmuted : R.drawable.ic_mute;
                    ((ImageView)layoutBindings.ivLock).setImageResource(soundIcon);
                    ((InlineVideoPreviewView)layoutBindings.progressIndicator).setAudioEnabled(audioEnabled);
                    // The subtitles state comes from the adapter's onFinishCallback and is shown
                    // on the tagsContainer image.
                    boolean subtitlesEnabled = (Boolean)adapter.onFinishCallback.invoke();
                    int subtitlesIcon = subtitlesEnabled ? R.drawable.ic_video_preview_subtitles_on
                            : R.drawable.ic_video_preview_subtitles_off;
                    ((ImageView)layoutBindings.tagsContainer).setImageResource(subtitlesIcon);
                    ((InlineVideoPreviewView)layoutBindings.progressIndicator).setSubtitlesEnabled(subtitlesEnabled);
                    // Video, audio and subtitle URLs are passed together from the preview fields
                    // of the item.
                    inlineVideoPreviewView.setMediaUrls(videoUrl, recommendedItem.previewAudioUrl, recommendedItem.previewSubtitlesUrl);
                }
                // start doubles as the preview position.
                inlineVideoPreviewView.setPreviewEnabled(start, playing);
                return;
            }
        }
        inlineVideoPreviewView.setPreviewEnabled(0L, false);
    }
}

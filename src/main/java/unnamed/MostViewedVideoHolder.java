package unnamed;

/** A video of the theory list's most viewed row (BookmarkAdapter); item stays null until a bind. */
public final class MostViewedVideoHolder extends TheoryPreviewHolder {
    public final BookmarkAdapter adapter;
    public MostViewedVideo item;

    public MostViewedVideoHolder(BookmarkAdapter adapter, ItemViewBinding binding) {
        super(adapter.bookmarkListener, binding);
        this.adapter = adapter;
    }

    @Override
    String videoId() {
        return item == null ? null : item.id;
    }

    @Override
    boolean isLocked() {
        return item.isLocked;
    }

    @Override
    String[] previewUrls() {
        return new String[] {item.previewVideoUrl, item.previewAudioUrl, item.previewSubtitlesUrl};
    }

    public final void bind(MostViewedVideo video) {
        this.item = video;
        bindLock(video.isLocked, video.isSaved, v -> callbacks.delegate.fragment.saveItemToCollection(
                video.id, video.name, video.isSaved, "theory", video.categoryName, video.subcategoryName));
    }

    // What the preview's end reports to the theory screen; null without a bound item or state.
    public final ContentState toContentState(PlaybackState state) {
        MostViewedVideo video = this.item;
        if (video == null || state == null) {
            return null;
        }
        return new ContentState("theory", state, EntryPoint.THEORY, video.id, video.name, null, video.categoryName, null, video.subcategoryName, callbacks.delegate.fragment.getViewModel().getSectionName());
    }
}

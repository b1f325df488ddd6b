package unnamed;

/** A video of a theory category row (InlineVideoPreviewAdapter); item stays null until a bind. */
public final class CategoryVideoHolder extends TheoryPreviewHolder {
    public final InlineVideoPreviewAdapter adapter;
    public ContentItemDetail item;

    public CategoryVideoHolder(InlineVideoPreviewAdapter adapter, ItemViewBinding binding) {
        super(adapter.activity, binding);
        this.adapter = adapter;
    }

    @Override
    String videoId() {
        return item == null ? null : item.getId();
    }

    @Override
    boolean isLocked() {
        return item.isLocked();
    }

    @Override
    String[] previewUrls() {
        return new String[] {item.getPreviewUrl(), "", item.getSubtitlesUrl()};
    }

    public final void bindBookmarkState(ContentItemDetail detail) {
        this.item = detail;
        bindLock(detail.isLocked(), detail.isSaved(), v -> callbacks.delegate.fragment.saveItemToCollection(
                detail.getId(), detail.getName(), detail.isSaved(), "theory", detail.getCategoryName(), detail.getSubcategoryName()));
    }

    // What the preview's end reports to the theory screen; null without a bound item or state.
    public final ContentState resolve(PlaybackState state) {
        ContentItemDetail detail = this.item;
        if (detail == null || state == null) {
            return null;
        }
        return new ContentState("theory", state, EntryPoint.THEORY, detail.getId(), detail.getName(), null, detail.getCategoryName(), null, detail.getSubcategoryName(), callbacks.delegate.fragment.getViewModel().getSectionName());
    }
}

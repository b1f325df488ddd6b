package unnamed;

/**
 * What a home row's inline preview list reports back to the home screen: kind 24 is the carousel row
 * (PreviewCarouselViewHolder), kind 25 the trending row (TrendingNowRowViewHolder). first is the home
 * adapter, second the row's holder; bookmarks, playback positions, watched previews and the
 * no-sound message go to the home adapter's router.
 */
public final class HomeRowCallbacks {
    public final int kind;
    public final Object first;
    public final Object second;

    public HomeRowCallbacks(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    private HomePreviewRouter router() {
        return ((HomeScreenAdapter) first).router;
    }

    public final void trackMovementPreview(ContentState contentState, boolean openedFullPlayer) {
        router().trackMovementPreview(contentState, openedFullPlayer);
    }

    public final Bookmark getBookmark(String assetId, String chapter) {
        return router().queryMetadata(assetId, chapter);
    }

    public final void updatePlaybackState(String assetId, PlaybackState playbackState, String chapter) {
        router().updateStats(assetId, playbackState, chapter);
    }

    public final void toggleBookmark(String itemId, String assetId, String chapter, boolean saved, String theoryId, String exerciseId, String name, String section) {
        router().startPlayback(itemId, assetId, chapter, saved, theoryId, exerciseId, name, section);
    }

    public final void notifySoundUnavailable() {
        router().showSoundMessage();
    }
}

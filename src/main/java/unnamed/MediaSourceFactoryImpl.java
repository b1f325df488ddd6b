/*
 * Builds an ItemMediaSource for each playback item from one shared data source factory, adapter
 * wrapper, DRM session manager and load error policy. Only the DRM session is obtained per item.
 */
package unnamed;

public final class MediaSourceFactoryImpl implements SourceFactory {
    public SourceOptions options;
    public final androidx.media3.exoplayer.drm.b drmSessionManager;
    public final HttpRetryPolicy loadErrorPolicy;
    public final AdapterWrapper adapter;
    public final androidx.media3.datasource.a.a_2 dataSourceFactory;
    public final int continueLoadingCheckIntervalBytes;

    public MediaSourceFactoryImpl(androidx.media3.datasource.a.a_2 dataSourceFactory) {
        this(dataSourceFactory, new DefaultActionAdapter());
    }

    public MediaSourceFactoryImpl(androidx.media3.datasource.a.a_2 dataSourceFactory, ActionAdapter actionAdapter) {
        // The default DRM manager and retry policy are built here and shared by every source this
        // factory creates.
        AdapterWrapper adapterWrapper = new AdapterWrapper(actionAdapter, 29);
        androidx.media3.exoplayer.drm.b drmProvider = new androidx.media3.exoplayer.drm.b();
        HttpRetryPolicy httpRetryPolicy = new HttpRetryPolicy();
        this.dataSourceFactory = dataSourceFactory;
        this.adapter = adapterWrapper;
        this.drmSessionManager = drmProvider;
        this.loadErrorPolicy = httpRetryPolicy;
        // 1048576 bytes is 1024 × 1024, one mebibyte.
        this.continueLoadingCheckIntervalBytes = 1048576;
    }

    @Override
    public final ItemMediaSource createMediaSource(PlaybackItem playbackItem) {
        // Throws NullPointerException if the item has no config.
        playbackItem.config.getClass();
        androidx.media3.exoplayer.drm.d drmSession = this.drmSessionManager.b(playbackItem);
        // options stays null unless it is set, and is passed through as is.
        return new ItemMediaSource(playbackItem, this.dataSourceFactory, this.adapter, drmSession, this.loadErrorPolicy,
                this.continueLoadingCheckIntervalBytes, this.options);
    }
}

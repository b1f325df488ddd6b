/*
 * Implements the media cache evictor interface with empty callbacks and a flag method that returns
 * false. A cache given this object is notified of span and size events, but nothing happens in
 * response, so no span is ever removed through it.
 */
package unnamed;

public final class NoOpCacheListener implements androidx.media3.datasource.cache.CacheEvictor {
    /**
     * Each callback ignores its cache and span arguments and leaves them unchanged.
     */
    @Override // androidx.media3.datasource.cache.CacheEvictor
    public final void a(androidx.media3.datasource.cache.SimpleCache cache, CacheSpanEntry span) {
    }

    @Override // androidx.media3.datasource.cache.CacheEvictor
    public final void b(androidx.media3.datasource.cache.SimpleCache cache, long length) {
    }

    @Override // androidx.media3.datasource.cache.CacheEvictor
    public final void c(androidx.media3.datasource.cache.SimpleCache cache, CacheSpanEntry span) {
    }

    @Override // androidx.media3.datasource.cache.CacheEvictor
    public final boolean d() {
        return false;
    }

    @Override // androidx.media3.datasource.cache.CacheEvictor
    public final void e(androidx.media3.datasource.cache.SimpleCache cache, CacheSpanEntry oldSpan, CacheSpanEntry newSpan) {
    }
}

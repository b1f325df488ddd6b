package unnamed;

/**
 * This cache listener ignores every span event and length change. Its one behaviour is that d
 * always returns false.
 */
public final class NoOpCacheListener implements androidx.media3.datasource.cache.b {
    @Override // androidx.media3.datasource.cache.b
    public final void a(androidx.media3.datasource.cache.g cache, CacheSpanEntry span) {
    }

    @Override // androidx.media3.datasource.cache.b
    public final void b(androidx.media3.datasource.cache.g cache, long length) {
    }

    @Override // androidx.media3.datasource.cache.b
    public final void c(androidx.media3.datasource.cache.g cache, CacheSpanEntry span) {
    }

    @Override // androidx.media3.datasource.cache.b
    public final boolean d() {
        return false;
    }

    @Override // androidx.media3.datasource.cache.b
    public final void e(androidx.media3.datasource.cache.g cache, CacheSpanEntry oldSpan, CacheSpanEntry newSpan) {
    }
}

/*
 * Builds media3 CacheDataSource objects over one SimpleCache, each optionally backed by a source
 * from an upstream factory. Both a() and createWriteDataSource() create a fresh upstream source on
 * each call and hand it to createDataSourceInternal, which decides whether a cache sink is
 * attached. The write variant differs only in adding bit 1 to the configured flags. cache must be
 * set before either call, or requireNonNull throws.
 */
package unnamed;

import java.util.Objects;

public final class CacheDataSourceFactory implements androidx.media3.datasource.a.a_2 {
    public androidx.media3.datasource.a.a_2 upstreamFactory;
    public androidx.media3.datasource.cache.SimpleCache cache;
    public int flags;
    public androidx.media3.datasource.e eventListener = new androidx.media3.datasource.e();
    public boolean cacheWriteDisabled;
    public CacheSinkFactory cacheKeyFactory;

    @Override
    public final androidx.media3.datasource.DataSource a() {
        androidx.media3.datasource.a.a_2 upstreamFactory = this.upstreamFactory;
        androidx.media3.datasource.DataSource upstream = upstreamFactory != null ? upstreamFactory.a() : null;
        return createDataSourceInternal(upstream, flags);
    }

    public final androidx.media3.datasource.cache.CacheDataSource createWriteDataSource() {
        androidx.media3.datasource.a.a_2 upstreamFactory = this.upstreamFactory;
        androidx.media3.datasource.DataSource upstream = upstreamFactory != null ? upstreamFactory.a() : null;
        // Bit 1 is ORed onto the configured flags, e.g. flags 2 becomes 3, while flags that
        // already hold bit 1 pass through unchanged.
        return createDataSourceInternal(upstream, flags | 1);
    }

    public final androidx.media3.datasource.cache.CacheDataSource createDataSourceInternal(androidx.media3.datasource.DataSource upstreamDataSource, int flags) {
        androidx.media3.datasource.cache.SimpleCache cache = this.cache;
        Objects.requireNonNull(cache);
        CacheSinkFactory sinkFactory = this.cacheKeyFactory;
        // No sink is built when writes are disabled or there is no upstream source, so the cache
        // is then only read. When a cacheKeyFactory is set, the sink writes into that factory's
        // cache, which must be non-null, rather than this.cache.
        CacheSink cacheDataSink = (this.cacheWriteDisabled || upstreamDataSource == null)
                ? null
                : sinkFactory != null
                ? new CacheSink(Objects.requireNonNull(sinkFactory.cache))
                : new CacheSink(cache);
        return new androidx.media3.datasource.cache.CacheDataSource(cache, upstreamDataSource, this.eventListener.a(), cacheDataSink, flags);
    }
}

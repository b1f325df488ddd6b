/*
 * Loads one result through a cache-backed data source. load wraps the source and opens a session
 * over it. It then hands the source's URI and the opened session to the spec's helper for reading,
 * and the finally block closes the session whether reading succeeds or throws.
 */
package unnamed;

import androidx.media3.common.util.Util;
import android.net.Uri;

import java.io.IOException;

public final class CacheLoadTask extends BaseLoadTask {

    public final DataSpecHolder dataSpec;

    public final androidx.media3.datasource.cache.CacheDataSource cacheDataSource;

    public final CacheKeyFactory cacheKeyFactory;

    public CacheLoadTask(final DataSpecHolder dataSpec, final androidx.media3.datasource.cache.CacheDataSource cacheDataSource, final CacheKeyFactory cacheKeyFactory) {
        super();
        this.dataSpec = dataSpec;
        this.cacheDataSource = cacheDataSource;
        this.cacheKeyFactory = cacheKeyFactory;
    }

    @Override
    public final Object load() throws IOException {
        final DataSourceHelper helper = this.dataSpec.helper;
        final androidx.media3.datasource.cache.CacheDataSource cacheDataSource = this.cacheDataSource;
        final DataSourceWrapper dataSourceWrapper = new DataSourceWrapper(cacheDataSource);
        TrackEventInfo.nextId.getAndIncrement();
        // The wrapper's byte count starts at zero for each load.
        dataSourceWrapper.bytesRead = 0L;
        final LoadSession loadSession = new LoadSession(this.cacheKeyFactory, dataSourceWrapper);
        final Object open;
        try {
            loadSession.source.open(loadSession.spec);
            // Set only after open succeeds, so a failed open leaves the session marked as not
            // opened when it is closed.
            loadSession.opened = true;
            final Uri uri = cacheDataSource.a0;
            uri.getClass();
            open = helper.open(uri, loadSession);
        }
        finally {
            Util.closeQuietly(loadSession);
        }
        return (LoadResult) open;
    }
}

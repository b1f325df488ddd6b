/*
 * Creates a ContentUriFetcher only for data whose Uri scheme is exactly content, and returns null
 * otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

/**
 * A {@link DataFetcher.DataFetcherFactory} implementation that supports
 * {@code content://} URIs.
 */
public final class ContentUriFetcherFactory implements DataFetcher.DataFetcherFactory {

    @Override
    public final DataFetcher createFetcher(Object data, ImageRequestOptions options) {
        // The cast requires data to be a Uri, and anything else throws ClassCastException; a null
        // scheme compares unequal and yields null.
        Uri uri = (Uri) data;
        if (!Intrinsics.areEqual(uri.getScheme(), "content")) {
            return null;
        }
        return new ContentUriFetcher(uri, options);
    }
}

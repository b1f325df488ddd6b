/*
 * Fetches content for a Uri using the given options, and may throw IOException.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public interface UriFetcher<T> {
  Object fetch(Uri uri, FetchOptions fetchOptions) throws IOException;
}

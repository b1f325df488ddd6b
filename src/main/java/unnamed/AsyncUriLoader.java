/*
 * Asynchronous loader that returns futures for all items or for one URI.
 */
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class AsyncUriLoader {
    public abstract ListenableFuture loadAll();

    public abstract ListenableFuture loadFromUri(Uri uri);
}

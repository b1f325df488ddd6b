/*
 * Forwards each activity result to the host's handleResult, together with the ConnectionHolder
 * given at construction, so the host can tell which callback the result belongs to.
 */
package unnamed;

import android.content.Intent;

public final class ActivityResultAdapter implements ActivityResultListener {
    public final ActivityHost host;
    public final ConnectionHolder callback;

    public ActivityResultAdapter(ActivityHost host, ConnectionHolder callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void onActivityResult(int requestCode, Intent data) {
        this.host.handleResult(requestCode, data, this.callback);
    }
}

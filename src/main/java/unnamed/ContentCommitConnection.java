package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

/**
 * A {@link InputConnection} whose {@link #commitContent(InputContentInfo, int, Bundle)} method is
 * intercepted by {@link DelegatingCallback#onCommitContent(ConnectionHolder, int, Bundle)}.
 */
public final class ContentCommitConnection extends InputConnectionWrapper {

    public final DelegatingCallback committer;

    /**
     * Creates a wrapper for {@link InputConnection} with intercepting {@link
     * InputConnection#commitContent(InputContentInfo, int, Bundle)}.
     */
    public ContentCommitConnection(InputConnection connection, DelegatingCallback committer) {
        super(connection, /*mutable=*/ false);
        this.committer = committer;
    }

    @Override
    public final boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
        ConnectionHolder contentInfo = null;
        // Below API 25, or when info is null, the callback receives null and no wrapped content.
        if (info != null && Build.VERSION.SDK_INT >= 25) {
            contentInfo = new ConnectionHolder(new InputContentInfoWrapper(info), 2);
        }
        // If the callback reports the commit as handled, the wrapped connection is skipped;
        // otherwise the call falls through to it.
        if (committer.onCommitContent(contentInfo, flags, opts)) {
            return true;
        }
        return super.commitContent(info, flags, opts);
    }
}

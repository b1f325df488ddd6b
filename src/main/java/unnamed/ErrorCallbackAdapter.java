/*
 * Turns a Task failure into an AuthResultCallback call. The mode chosen at construction decides
 * how the exception is classified.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.internal.api.FirebaseNoSignedInUserException;

public final class ErrorCallbackAdapter implements OnFailureListener {
    /**
     * Selects the behaviour: 0 passes every failure through as an error; any other value separates
     * unavailable cases from real errors.
     */
    public final int which;
    public final AuthResultCallback callback;

    public ErrorCallbackAdapter(AuthResultCallback authResultCallback, int i) {
        this.which = i;
        this.callback = authResultCallback;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        AuthResultCallback callback = this.callback;
        switch (this.which) {
            case 0:
                // Passes the exception's message, which may be null, straight to onError.
                callback.onError(exc.getMessage());
                break;
            default:
                // A missing Firebase API or no signed-in user is reported as onUnavailable, not as
                // an error. Every other exception reaches onError with its message.
                if (!(exc instanceof FirebaseApiNotAvailableException) && !(exc instanceof FirebaseNoSignedInUserException)) {
                    callback.onError(exc.getMessage());
                } else {
                    callback.onUnavailable();
                }
                break;
        }
    }
}

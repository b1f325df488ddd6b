/*
 * Turns a dialog's completion callback into an activity result for the owning fragment's host
 * activity, then finishes that activity. The mode fixed at construction picks how the result
 * intent is built. If the fragment has no activity attached, the callback does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.FacebookException;

public final class ActivityResultHandler implements OnCompleteListener {
    public final int mode;
    public final FacebookDialogFragment owner;

    public ActivityResultHandler(FacebookDialogFragment facebookDialogFragment, int i) {
        this.mode = i;
        this.owner = facebookDialogFragment;
    }

    @Override
    public final void onComplete(Bundle bundle, FacebookException facebookException) {
        int i = this.mode;
        // The result code starts as -1 (Activity.RESULT_OK) and becomes 0 (RESULT_CANCELED) only
        // when an exception arrives; a null exception keeps -1.
        int i2 = -1;
        androidx.fragment.app.Fragment fragment = this.owner;
        switch (i) {
            case 0:
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    Intent intent = activity.getIntent();
                    intent.getClass();
                    if (facebookException != null) {
                        i2 = 0;
                    }
                    // The result is built from the activity's own launch intent together with the
                    // bundle and the exception.
                    activity.setResult(i2, NativeProtocol.createProtocolResultIntent(intent, bundle, facebookException));
                    activity.finish();
                    return;
                }
                return;
            default:
                Activity activity2 = fragment.getActivity();
                if (activity2 != null) {
                    Intent intent2 = new Intent();
                    // A null bundle becomes an empty one, so the result intent always carries a
                    // bundle. This branch always reports -1, even when an exception was passed.
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    intent2.putExtras(bundle);
                    activity2.setResult(-1, intent2);
                    activity2.finish();
                    return;
                }
                return;
        }
    }
}

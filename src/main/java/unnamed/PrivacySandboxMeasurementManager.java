/*
 * Abstract API of three suspending operations, taking a URI with an input event, a URI alone, or
 * nothing.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.net.Uri;
import android.view.InputEvent;

public abstract class PrivacySandboxMeasurementManager {
    public abstract Object handleEvent(Uri uri, InputEvent inputEvent, Continuation coroutineContinuation);

    public abstract Object resolve(Continuation coroutineContinuation);

    public abstract Object resolveUri(Uri uri, Continuation coroutineContinuation);
}

package unnamed;

import android.net.Uri;
import android.view.InputEvent;

/**
 * Abstract resolver whose three operations each take a continuation and return an untyped result.
 */
public abstract class UriResolver2 {
    public abstract Object handleEvent(Uri uri, InputEvent inputEvent, CoroutineContinuation coroutineContinuation);

    public abstract Object resolve(CoroutineContinuation coroutineContinuation);

    public abstract Object resolveUri(Uri uri, CoroutineContinuation coroutineContinuation);
}

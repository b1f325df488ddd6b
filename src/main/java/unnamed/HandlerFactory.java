/*
 * Builds an asynchronous Handler on a given Looper and, when the class loads, wraps a main-looper
 * Handler in a HandlerPoster. On API 28 and up it reflectively calls Handler.createAsync. Below
 * that it looks for the three-argument Handler constructor and passes true as its boolean flag.
 * Failures are rethrown unchecked through sneakyThrow. In the static initializer, a failure is
 * recorded as a FailureResult instead, which leaves the poster null.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

public abstract class HandlerFactory {
    private static volatile Choreographer choreographer;

    public static final Handler createMainHandler(Looper looper) {
        try {
            Boolean val2 = true;
            // Reflection keeps the code free of a direct compile-time reference to createAsync;
            // the result is cast straight to Handler.
            if (Build.VERSION.SDK_INT >= 28) {
                final Object asyncHandler = Handler.class.getDeclaredMethod(
                        "createAsync", new Class[] {Looper.class}).invoke(null,
                        looper);
                asyncHandler.getClass();
                return (Handler) asyncHandler;
            }
            Constructor<Handler> constructor;
            try { // invoke ASYNC constructor of Handler
                constructor = Handler.class
                        .getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
            } catch (NoSuchMethodException noSuchMethodException) {
                return new Handler(looper);
            }
            return constructor.newInstance(looper, null, val2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        Object result;
        try {
            Handler mainHandler = createMainHandler(Looper.getMainLooper());
            result = new HandlerPoster(mainHandler, false);
        } catch (Throwable th) {
            result = new FailureResult(th);
        }
        HandlerPoster poster = (HandlerPoster) (result instanceof FailureResult ? null : result);
    }
}

/*
 * Provides a fixed pool of four worker threads made by WorkerThreadFactory, a volatile handler
 * slot and a lock object that callers share, and a helper that builds an asynchronous Handler for
 * a Looper on any API level.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppExecutors extends FilamentEntityUtils {
    public final ExecutorService executor;
    public volatile Handler handler = null;
    public final Object lock = new Object();

    public AppExecutors() {
        super(0);
        executor = Executors.newFixedThreadPool(4, new WorkerThreadFactory());
    }

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            // From API 28 the asynchronous handler comes from ProcessNames.createAsyncHandler;
            // older levels reach the Handler constructor that takes an async flag by reflection
            // and pass true.
            return ProcessNames.createAsyncHandler(looper);
        }

        try {
            Constructor constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
            return (Handler) constructor.newInstance(looper, null, true);
        } catch (IllegalAccessException |
                InstantiationException |
                NoSuchMethodException re) {
            // Each reflection failure caught here falls back to an ordinary, non-asynchronous
            // handler on the same looper, so the caller still gets a usable Handler.
            return new Handler(looper);
        } catch (InvocationTargetException ex) {
            return new Handler(looper);
        }
    }
}

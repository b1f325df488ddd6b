/*
 * Runs a TaskBatch through RequestExecutor on an AsyncTask worker and logs any failure once the
 * result is back on the callback side. onPreExecute gives the batch a callback handler if it lacks
 * one. doInBackground stores an Exception from the executor in the exception field instead of
 * throwing it, and onPostExecute reads that field to log a warning. Any other throwable in a stage
 * is passed to CrashReporter.handleThrowable, and that stage ends.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.Set;

public final class RequestTask
    extends AsyncTask
{

    /**
     * Written on the worker thread and read later in onPostExecute; it stays null unless the
     * executor throws an Exception.
     */
    public Exception exception;
    public final TaskBatch request;

    public RequestTask(TaskBatch taskbatch)
    {
        request = taskbatch;
    }

    // Each callback runs only while this task is not in the crash reporter's set.
    @Override
    public final Object doInBackground(Object params[])
    {
        Set crashingObjects = CrashReporter.crashingObjects;
        if (!crashingObjects.contains(this))
        {
            try
            {
                if (!crashingObjects.contains(this))
                {
                    try
                    {
                        try
                        {
                            TaskBatch taskbatch = request;
                            String tag = BatchRequest.LOG_TAG;
                            // The executor's return value becomes the background result, which
                            // onPostExecute later casts to List.
                            return RequestExecutor.execute(taskbatch);
                        }
                        catch (Exception e)
                        {
                            // Exceptions are kept rather than rethrown, so the result is null and
                            // onPostExecute can log the cause.
                            exception = e;
                            return null;
                        }
                    }
                    catch (Throwable throwable)
                    {
                        // Non-Exception throwables such as Errors go to the crash reporter, after
                        // which the method falls through to return null.
                        CrashReporter.handleThrowable(this, throwable);
                    }
                }
            }
            catch (Throwable throwable)
            {
                CrashReporter.handleThrowable(this, throwable);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object obj)
    {
        Set crashingObjects = CrashReporter.crashingObjects;
        if (!crashingObjects.contains(this))
        {
            try
            {
                // A result that is not a List raises ClassCastException here, and the outer catch
                // hands it to the crash reporter.
                List list = (List)obj;
                if (!crashingObjects.contains(this))
                {
                    try
                    {
                        super.onPostExecute(list);
                        Throwable error = exception;
                        // A stored exception only produces a warning log with its message and
                        // stack trace.
                        if (error != null)
                        {
                            Log.w(BatchRequest.LOG_TAG, String.format("onPostExecute: exception encountered during request: %s", new Object[] {
                                error.getMessage()
                            }), error);
                            AppContextProvider appcontextprovider = AppContextProvider.INSTANCE;
                        }
                    }
                    catch (Throwable throwable)
                    {
                        CrashReporter.handleThrowable(this, throwable);
                    }
                }
            }
            catch (Throwable throwable)
            {
                CrashReporter.handleThrowable(this, throwable);
                return;
            }
        }
    }

    @Override
    public final void onPreExecute()
    {
        TaskBatch taskbatch = request;
        if (!CrashReporter.crashingObjects.contains(this))
        {
            try
            {
                super.onPreExecute();
                AppContextProvider appcontextprovider = AppContextProvider.INSTANCE;
                // A handler is created only when none is set. new Handler() binds to the current
                // thread's looper when the caller is a HandlerThread; any other thread gets the
                // main looper.
                if (taskbatch.callbackHandler == null)
                {
                    taskbatch.callbackHandler = Thread.currentThread() instanceof HandlerThread ? new Handler()
                            : new Handler(Looper.getMainLooper());
                }
            }
            catch (Throwable throwable)
            {
                CrashReporter.handleThrowable(this, throwable);
                return;
            }
        }
    }

    @Override
    public final String toString()
    {
        // The connection part is always printed as null.
        return (new StringBuilder("{RequestAsyncTask: ")).append(" connection: null").append(", requests: ").append(request).append("}").toString();
    }
}

/*
 * Decides whether the current process is the application's main process by comparing its name with
 * the processName in the ApplicationInfo. On API 28 and above, ProcessNameApi28 supplies the name.
 * Below that, the code first reads it from ActivityThread by reflection. If that fails or does not
 * give a String, it looks up the running process whose pid matches its own. If no name is found,
 * the result compares null with the app's process name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;

public abstract class ProcessUtils2 {
    public static final String TAG = Logger2.tagWithPrefix("ProcessUtils");

    public static final boolean isMainProcess(Context context, ProcessRegistry registry) {
        String processName;
        lookup:
        {
            if (Build.VERSION.SDK_INT >= 28) {
                processName = ProcessNameApi28.getProcessName();
            } else {
                processName = null;
                try {
                    Method declaredMethod = Class.forName("android.app.ActivityThread", false,
                            ClassLoaderAnchor.class.getClassLoader()).getDeclaredMethod("currentProcessName", (Class[]) null);
                    declaredMethod.setAccessible(true);
                    Object result = declaredMethod.invoke(null, (Object[]) null);
                    // A null result throws here and is caught below, so it leads to the
                    // process-list fallback like any other reflection failure.
                    Objects.requireNonNull(result);
                    if (result instanceof String) {
                        processName = (String) result;
                        // Leaving the labelled block skips the fallback lookup.
                        break lookup;
                    }
                } catch (Throwable e) {
                    Logger2.get().error(TAG, "Unable to check ActivityThread for processName", e);
                }
                // Fall back to the running process list when reflection gives no name
                int myPid = android.os.Process.myPid();
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                // A null process list, or no entry with this pid, leaves the name null.
                if (runningAppProcesses != null) {
                    ActivityManager.RunningAppProcessInfo info = null;
                    for (ActivityManager.RunningAppProcessInfo candidate : runningAppProcesses) {
                        if (candidate.pid == myPid) {
                            info = candidate;
                            break;
                        }
                    }
                    if (info != null) {
                        processName = info.processName;
                    }
                }
            }
        }
        return Intrinsics.areEqual(processName, context.getApplicationInfo().processName);
    }
}

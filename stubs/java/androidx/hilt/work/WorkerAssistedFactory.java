// Stand-in for androidx.hilt:hilt-work's WorkerAssistedFactory (androidx.hilt is not served by the
// registries here): builds one worker class from WorkManager's context and parameters.
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context context, WorkerParameters parameters);
}

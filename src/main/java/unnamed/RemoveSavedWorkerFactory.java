package unnamed;

import air.com.musclemotion.service.RemoveSavedWorker;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

public final class RemoveSavedWorkerFactory implements WorkerAssistedFactory<RemoveSavedWorker> {
    public final ServiceProvider workerComponent;

    public RemoveSavedWorkerFactory(ServiceProvider serviceProvider) {
        this.workerComponent = serviceProvider;
    }

    @Override
    public RemoveSavedWorker create(Context context, WorkerParameters workerParameters) {
        // Each call builds a new worker from the component's muscle movement repository plus the
        // context and parameters supplied by WorkManager.
        return new RemoveSavedWorker(this.workerComponent.component.getMuscleMovementRepository(), context, workerParameters);
    }
}

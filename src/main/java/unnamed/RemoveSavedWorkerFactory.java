package unnamed;

import air.com.musclemotion.service.RemoveSavedWorker;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class RemoveSavedWorkerFactory implements WorkerFactory {
    public final ServiceProvider workerComponent;

    public RemoveSavedWorkerFactory(ServiceProvider serviceProvider) {
        this.workerComponent = serviceProvider;
    }

    @Override // unnamed.WorkerFactory
    public RemoveSavedWorker create(Context context, WorkerParameters workerParameters) {
        // Each call builds a new worker from the component's muscle movement repository plus the
        // context and parameters supplied by WorkManager.
        return new RemoveSavedWorker(this.workerComponent.component.getMuscleMovementRepository(), context, workerParameters);
    }
}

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
        // Each call builds a new worker from a fresh delete use case over the component's folder
        // repository, plus the context and parameters supplied by WorkManager.
        AppComponent component = this.workerComponent.component;
        FolderItemUseCases deleteFileUseCase = new FolderItemUseCases((FolderRepository) component.folderRepositoryProvider.get(), (LogManager) component.logManagerProvider.get(), 4);
        return new RemoveSavedWorker(deleteFileUseCase, context, workerParameters);
    }
}

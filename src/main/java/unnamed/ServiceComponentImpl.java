/*
 * One object serves as both the service component's builder and the component itself. service and
 * build return this, so the Service passed in is not kept. attachService fills the downloading
 * service's two fields from the app component's providers, casting each result to its Media3 type.
 * A provider yielding another type makes that cast throw.
 */
package unnamed;

import air.com.musclemotion.service.VideoDownloadingService;

import android.app.Service;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.exoplayer.offline.DownloadManager;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The service component (its own builder): injects VideoDownloadingService with the app
 * component's download database and Media3 download manager.
 */
public final class ServiceComponentImpl implements ServiceComponentBuilder, ServiceComponent, GeneratedComponent,
        DownloadServiceListener {
    public final AppComponent appComponent;

    public ServiceComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
        return this;
    }

    @Override
    public final ServiceComponent build() {
        return this;
    }

    @Override
    public final void attachService(VideoDownloadingService service) {
        // A value is fetched from each provider on every call.
        service.downloadRepository = (DatabaseProvider) appComponent.repositoryProvider.get();
        service.downloadManager = (DownloadManager) appComponent.bindingKey48Provider.get();
    }
}

/*
 * RxJava flatMap step that gives each ServerUpdateData from checkSync to the service's dataManager
 * to be saved, and emits what saveUpdatesFromServer returns.
 */
package air.com.musclemotion.service.sockets;

import air.com.musclemotion.entities.response.ServerUpdateData;

import io.reactivex.Completable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class SaveUpdatesFunction implements Function<ServerUpdateData, ObservableSource<Completable>> {

    private final BaseEventServiceImpl service;

    SaveUpdatesFunction(BaseEventServiceImpl service) {
        this.service = service;
    }

    @Override
    public ObservableSource<Completable> apply(ServerUpdateData responseBody) throws Exception {
        // dataManager must already be injected into the service, or this call fails inside the
        // sync chain.
        return service.dataManager.saveUpdatesFromServer(responseBody);
    }
}

/*
 * Declares, for a URL and optionally a start time and id, whether server data needs refreshing,
 * and exposes the stored local sync record, all as RxJava Observables.
 */
package air.com.musclemotion.common.interfaces;

import air.com.musclemotion.entities.LocalUpdate;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

public interface IDataManager {
    String SYNC_FIELD_NAME = "url";

    Observable<Boolean> isNeedUpdateFromServer(@NonNull String url);

    Observable<Boolean> isNeedUpdateFromServer(@NonNull String url, long startTime, String someId);

    Observable<LocalUpdate> getLocalSync(@NonNull String url);

}

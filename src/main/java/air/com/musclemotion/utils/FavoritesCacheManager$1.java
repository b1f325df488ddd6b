/*
 * Error fallback for a favorites refresh: any Throwable is replaced by one already-completed
 * Completable, so the stream finishes normally instead of failing.
 */
package air.com.musclemotion.utils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class FavoritesCacheManager$1 implements Function<Throwable, ObservableSource<? extends Completable>> {
    @Override
    public ObservableSource<? extends Completable> apply(Throwable throwable) throws Exception {
        return Observable.just(Completable.complete());
    }
}

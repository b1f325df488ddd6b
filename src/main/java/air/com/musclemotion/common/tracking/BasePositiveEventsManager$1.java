/*
 * Gates the caller's Completable stream on a boolean: when checkRating's eligibility test emits
 * true, the stream is subscribed on the io scheduler and its items are delivered on the Android
 * main thread.
 */
package air.com.musclemotion.common.tracking;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

class BasePositiveEventsManager$1 implements Function<Boolean, ObservableSource<Completable>> {
    public final Observable observable;

    public BasePositiveEventsManager$1(Observable observable) {
        this.observable = observable;
    }

    @Override
    public ObservableSource<Completable> apply(Boolean canTrack) throws Exception {
        if (canTrack) {
            return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        // A false gate returns an EmptyObservableSource in place of the stream, so the wrapped
        // observable is never subscribed.
        return new EmptyObservableSource(0);
    }
}

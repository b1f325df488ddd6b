/*
 * Gates the caller's stream of experience names on a boolean: when checkSubscription's eligibility
 * test emits true, that stream is subscribed on io and observed on the Android main thread.
 */
package air.com.musclemotion.common.tracking;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

class BasePositiveEventsManager$2 implements Function<Boolean, ObservableSource<String>> {
    public final Observable observable;

    public BasePositiveEventsManager$2(Observable observable) {
        this.observable = observable;
    }

    @Override
    public ObservableSource<String> apply(Boolean canCheck) throws Exception {
        if (canCheck) {
            return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        // When the gate is false the onTimeOffers observable is not subscribed, and an
        // EmptyObservableSource is returned instead.
        return new EmptyObservableSource(1);
    }
}

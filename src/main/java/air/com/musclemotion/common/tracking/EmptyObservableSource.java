package air.com.musclemotion.common.tracking;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * Ends a check chain that is not to go on: it completes at once without an item.
 */
class EmptyObservableSource<T> implements ObservableSource<T> {

    EmptyObservableSource(int role) {
    }

    @Override
    public void subscribe(Observer<? super T> observer) {
        EmptyDisposable.complete(observer);
    }
}

package air.com.musclemotion;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * An event check whose conditions are not met: it completes without an item.
 */
public class EmptyEventSource<T> implements ObservableOnSubscribe<T> {

    public EmptyEventSource(int role) {
    }

    @Override
    public void subscribe(ObservableEmitter<T> emitter) {
        emitter.onComplete();
    }
}

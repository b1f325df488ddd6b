/*
 * Turns one emitted list of areas into a stream of its single areas, so a later flatMap can
 * process each area on its own.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.JCMArea;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

class AreaListFlatMapFunction implements Function<List<JCMArea>, ObservableSource<JCMArea>> {
    @Override
    public ObservableSource<JCMArea> apply(List<JCMArea> jcmAreas) throws Exception {
        return Observable.fromIterable(jcmAreas);
    }
}

/*
 * Joins a three-type value holder with an Observable of its third type.
 */
package unnamed

interface ComposedSource<D,E,V> : ValueHolder3<D,E,V>, Observable<V> {

    interface ComposedSourceListener<D,E,V> : Observable.Observer<V>, TriFunction<D,E,V,Unit>

}

/*
 * Single type that is both a ResultCallable and an ArityFunction2 for the same result type R.
 */
package unnamed

interface ResultCallbackSource<R> : ResultCallable<R>, ArityFunction2<R> {
}

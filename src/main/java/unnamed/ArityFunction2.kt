/*
 * Function type that also exposes an integer arity beside its result.
 */
package unnamed

interface ArityFunction2<out R : Any?> : Function<R> {
    val arity: Int
}

/*
 * Functional interface extending Function<R> whose single invoke takes and returns untyped values.
 */
package unnamed

fun interface ResultMapper<in P1, out R> : Function<R> {

    operator fun invoke(result: Any?): Any?
}

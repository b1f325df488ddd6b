/*
 * Reports either a success value of type V or a possibly null error E.
 */
package unnamed

interface DualCallback<V, E> {

    fun onSuccess(value: V)

    fun onError(value: E?)
}

/*
 * Declares a provider that supplies a CoroutineContext2 result on request.
 */
package unnamed

interface ResultProvider2 {
    fun getResult(): CoroutineContext2
}

/*
 * Functional interface whose single method receives a nullable result of any type.
 */
package unnamed

public fun interface ResultHandler3<O> {

    public fun onResult(result: Any?)
}

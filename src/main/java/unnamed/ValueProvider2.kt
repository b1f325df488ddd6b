/*
 * Functional interface, so a lambda can serve as the getValue that returns vka.
 */
package unnamed

fun interface ValueProvider2 {
    fun getValue(): vka
}

/*
 * Supplies a connection holder, a filter host and a two-argument function.
 */
package unnamed

interface ScreenDependencies {
    fun connectionHolder(): ConnectionHolder
    fun filterHost(): FilterHost
    fun suspendFunction(): Function2<*, *, *>
}

/*
 * A read-only view of an enabled flag and a StateConfig value.
 */
package unnamed

interface StateHolder3 {
    @Suppress("unused")
    val isEnabled: Boolean

    @Suppress("unused")
    val config: StateConfig
}

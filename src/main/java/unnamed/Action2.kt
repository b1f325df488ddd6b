/*
 * A callback interface with one no-argument method, usable as a lambda.
 */
package unnamed

public fun interface Action2 {
    public fun apply()
}

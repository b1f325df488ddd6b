/*
 * Declares only an empty Callback interface nested in Callbacks2.
 */
package unnamed

interface Callbacks2 {
    interface Callback
}

/*
 * Callback interface with a reset hook and an on/off toggle hook.
 */
package unnamed

interface ToggleCallback {
    fun onReset()

    fun onToggle(enabled: Boolean)
}

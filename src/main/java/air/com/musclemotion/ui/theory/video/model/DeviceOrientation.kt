/*
 * Two-value orientation of the device: portrait or landscape.
 */
package air.com.musclemotion.ui.theory.video.model

enum class DeviceOrientation {
    PORTRAIT,
    LANDSCAPE;
}

package unnamed

import air.com.musclemotion.ui.custom.CustomZoomLayout

/**
 * Posted on a page's zoom layout once a movement pager has changed height: [mode] 0 after it grew
 * to full height, 1 after it went back. Either way the picture is shown whole again, unzoomed and
 * centred in the new size.
 */
class ZoomRunnable(private val layout: CustomZoomLayout, private val mode: Int) : Runnable {
    override fun run() {
        layout.moveToCenter(1f, false)
    }
}

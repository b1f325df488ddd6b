package unnamed

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * A single tap on the model asks the view which renderable is under the finger and hands its
 * name to the viewer's tap handler (null when nothing is there).
 */
class SingleTapListener(private val viewer: FilamentModelViewer) : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        val helper = viewer.helper
        // Filament counts y from the bottom of the view.
        val y = helper.hostView.height - e.y.toInt()
        helper.view.pick(e.x.toInt(), y, Handler(Looper.getMainLooper())) { result ->
            val name = if (result.renderable != 0) viewer.getEntityName(result.renderable).ifEmpty { null } else null
            @Suppress("UNCHECKED_CAST")
            (viewer.pendingTask as ((String?) -> Unit)?)?.invoke(name)
        }
        return true
    }
}

/** A double tap on the model goes to the viewer's double-tap listener. */
class DoubleTapListener(private val viewer: FilamentModelViewer) : GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent): Boolean {
        viewer.helper.doubleTapListener?.invoke()
        return true
    }
}

/**
 * The model's touches: both tap detectors see every touch, and a one-finger drag turns the model
 * ([ROTATION_PER_PIXEL] degrees a pixel); a turn that moved the model is reported once the finger
 * lifts.
 */
class ViewerTouchListener(
    private val viewer: FilamentModelViewer,
    private val singleTapDetector: GestureDetector,
    private val doubleTapDetector: GestureDetector,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : View.OnTouchListener {
    private var lastX = 0f
    private var lastY = 0f
    private var dragged = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        singleTapDetector.onTouchEvent(event)
        doubleTapDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
                dragged = false
            }
            MotionEvent.ACTION_MOVE -> if (event.pointerCount == 1) {
                val dx = event.x - lastX
                val dy = event.y - lastY
                lastX = event.x
                lastY = event.y
                if (dx != 0f || dy != 0f) {
                    viewer.autoRotate = false
                    viewer.rotateModel(dy * ROTATION_PER_PIXEL, dx * ROTATION_PER_PIXEL)
                    dragged = true
                }
            }
            MotionEvent.ACTION_UP -> if (dragged) viewer.helper.gestureMadeSuccessfullyListener?.invoke()
        }
        return true
    }

    companion object {
        const val ROTATION_PER_PIXEL = 0.3f
    }
}

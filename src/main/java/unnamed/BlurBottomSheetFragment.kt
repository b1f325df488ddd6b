/*
 * Base bottom sheet that blurs the host activity's window on API 31 and later. A shared
 * DialogTracker of open sheets controls this: a sheet blurs only if the tracker is empty when its
 * view is created, then registers itself, and unregisters when dismissed.
 */
package unnamed

import air.com.musclemotion.posture.R

import android.content.DialogInterface
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.DimenRes

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BlurBottomSheetFragment : BottomSheetDialogFragment() {

    val blurEnabled: Boolean = true

    /**
     * Finds the design_bottom_sheet FrameLayout in the dialog's window and returns its behavior;
     * null if there is no dialog, no window or no such view.
     */
    val bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? get() {
        val frameLayout = dialog
            ?.window
            ?.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return null

        return BottomSheetBehavior.from(frameLayout)
    }

    fun getDimen(@DimenRes dimenRes: Int) = resources.getDimensionPixelSize(dimenRes)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // only the first open sheet blurs the activity behind it
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && blurEnabled && DialogTracker.openDialogs.isEmpty()) {
            val gaussianView = activity?.window?.decorView
            val blurEffect = RenderEffect.createBlurEffect(
                /* radiusX = */ 10f,
                /* radiusY = */ 10f,
                /* edgeTreatment = */ Shader.TileMode.MIRROR
            )
            gaussianView?.setRenderEffect(blurEffect)
        }

        // Registered after the empty check, so a sheet never counts itself. The key is the
        // fragment's string form and must equal the one later passed to unregister.
        DialogTracker.register("$this")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clears the blur only if no sheet is registered right now, so it depends on every open
        // sheet's onDismiss having already unregistered it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && blurEnabled && DialogTracker.openDialogs.isEmpty()) {
            val gaussianView = activity?.window?.decorView
            gaussianView?.setRenderEffect(null)
        }
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)

        DialogTracker.unregister("$this")
    }
}

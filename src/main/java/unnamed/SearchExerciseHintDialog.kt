/*
 * Bottom sheet hint dialog. onCreateView inflates the layout, checks that each required child view
 * exists and builds the binding. onViewCreated opens the sheet fully expanded, sizes it and wires
 * the close icon and both buttons to HintClickListener. onDismiss records a close event once and
 * hands selectedExercise to the parent fragment manager. The binding is non-null only between
 * onCreateView and onDestroyView, so later code reaches it through null checks.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import air.com.musclemotion.App
import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.json.JSONObject

class SearchExerciseHintDialog : BlurBottomSheetFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null while no view exists.
     */
    var binding: FragmentRestorePasswordBinding? = null

    /**
     * Sent under key_bundle on every dismissal, and it stays empty unless assigned elsewhere.
     */
    var selectedExercise = ""

    /**
     * Cleared after the first tracked dismissal, so the close event is logged once per instance.
     */
    var shouldTrackDismiss = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_search_exercise_hint, container, false)
        // id of the view being looked up, reported if it is missing
        var missingId = R.id.button_go_to_model
        // Each failed lookup leaves the run block before the binding is built. Because missingId
        // is set just before each lookup, it names the first absent view: if only the first button
        // is found, it holds button_maybe_later.
        run lookup@{
            val buttonGoToModel = ViewBindings.findChildViewById<View>(view, R.id.button_go_to_model) as CustomRippleMaterialButton? ?: return@lookup
            missingId = R.id.button_maybe_later
            val buttonMaybeLater = ViewBindings.findChildViewById<View>(view, R.id.button_maybe_later) as CustomRippleMaterialButton? ?: return@lookup
            // The layout's root must be a ConstraintLayout, or this cast throws.
            val layout = view as ConstraintLayout
            missingId = R.id.drag_line
            val dragLine = ViewBindings.findChildViewById<View>(view, R.id.drag_line) ?: return@lookup
            missingId = R.id.iv_3d_model
            // Checked for presence only, and not kept in the binding.
            ViewBindings.findChildViewById<View>(view, R.id.iv_3d_model) as ImageView? ?: return@lookup
            missingId = R.id.iv_close
            val ivClose = ViewBindings.findChildViewById<View>(view, R.id.iv_close) as ImageView? ?: return@lookup
            missingId = R.id.layout_buttons
            ViewBindings.findChildViewById<View>(view, R.id.layout_buttons) as LinearLayout? ?: return@lookup
            missingId = R.id.tv_subtitle
            ViewBindings.findChildViewById<View>(view, R.id.tv_subtitle) as TextView? ?: return@lookup
            missingId = R.id.tv_title
            ViewBindings.findChildViewById<View>(view, R.id.tv_title) as TextView? ?: return@lookup
            // the last argument selects the binding variant
            binding = FragmentRestorePasswordBinding(layout, buttonGoToModel, buttonMaybeLater, layout, dragLine, ivClose, 7)
            return layout
        }
        // Reached only after a failed lookup, and the message carries missingId's resource name.
        ThrowHelper.nullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, since the fragment can outlive its
        // view.
        binding = null
    }

    override fun onDismiss(di: DialogInterface) {
        if (shouldTrackDismiss) {
            val eventParams = JSONObject()
            // If building the params throws, the error is logged and the event is still tracked
            // with whatever was put.
            try {
                eventParams.apply {
                    put("Action", "Close")
                }
            }  catch (e: Exception) {
                App.instance?.let {
                    AnalyticsLogger.logError("trackSearchExercisesByModelPopUp() -> error: ", e, it.logger, "MixpanelAnalyticsEvents", null)
                }
            }
            App.instance?.let {
                it.mixpanelManager.trackEvent(eventParams, "Search Exercises By Model Pop Up")
            }
            shouldTrackDismiss = false
        }

        // Posted on every dismissal, even after the tracking flag has been cleared.
        val bundle = BundleFactory.stringBundle("key_bundle", selectedExercise)
        parentFragmentManager.f0(bundle, "key_result")
        super.onDismiss(di)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBottomSheetBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed set, dragging the sheet down hides it instead of stopping at the
        // collapsed state.
        getBottomSheetBehavior()?.skipCollapsed = true
        // The sheet's height is the screen height minus this offset, so a 2000 px screen with a
        // 300 px offset gives a 1700 px sheet.
        val topShiftPx: Int = getDimen(R.dimen._100sdp)
        val screenHeightPx = resources.displayMetrics.heightPixels
        binding?.root?.layoutParams?.height = screenHeightPx - topShiftPx
        binding?.root?.requestLayout()

        binding?.apply {
            iv_close.setOnClickListener(HintClickListener(this@SearchExerciseHintDialog, 0))
            button_go_to_model.setOnClickListener(HintClickListener(this@SearchExerciseHintDialog, 2))
            button_maybe_later.setOnClickListener(HintClickListener(this@SearchExerciseHintDialog, 1))
        }
    }
}

/*
 * Shows a welcome bottom sheet. onCreateView inflates the layout and checks five required child
 * views, building a binding or throwing on the first missing one. onViewCreated logs a screen view
 * for known onboarding flows, fills the title, and sizes the image to 36% of screen height. It
 * also makes the button dismiss the sheet and expands it. onDestroyView clears the binding, so
 * every later use null-checks it.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class WelcomeRedesignBottomSheet : BlurBottomSheetFragment() {
    var binding: ExercisesBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_welcome_redesign, container, false)
        val i: Int
        // Views are checked in this order: button, drag line, image, description, title. The first
        // missing one sets i to its ID for the error.
        val buttonApply = ViewBindings.findChildViewById<View>(view, R.id.button_apply) as CustomRippleMaterialButton?
        if (buttonApply != null) {
            val constraintLayout = view as ConstraintLayout
            val dragLine = ViewBindings.findChildViewById<View>(view, R.id.drag_line)
            if (dragLine != null) {
                val ivWelcomeRedesign = ViewBindings.findChildViewById<View>(view, R.id.iv_welcome_redesign) as ImageView?
                if (ivWelcomeRedesign != null) {
                    val tvDescription = ViewBindings.findChildViewById<View>(view, R.id.tv_description) as TextView?
                    if (tvDescription != null) {
                        val tvTitle = ViewBindings.findChildViewById<View>(view, R.id.tv_title) as TextView?
                        if (tvTitle != null) {
                            // The root ConstraintLayout fills both the root slot and the layout
                            // slot of the binding.
                            this.binding = ExercisesBinding(constraintLayout, buttonApply, constraintLayout, dragLine, ivWelcomeRedesign, tvTitle, 5);
                            return constraintLayout
                        }
                        i = R.id.tv_title
                    } else {
                        i = R.id.tv_description
                    }
                } else {
                    i = R.id.iv_welcome_redesign
                }
            } else {
                i = R.id.drag_line
            }
        } else {
            i = R.id.button_apply
        }
        // Reached only when a required view is absent. The message carries that view's full
        // resource name, such as the tv_title entry.
        throw NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(i))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view hierarchy, and later callbacks then see
        // null.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var str: String? = null
        // The onboarding-flow argument picks the analytics screen name. An absent or unknown value
        // sends no event.
        val string = getArguments()?.getString("key_onboarding_flow", null)
        if (string != null) {
            if (string == "onboarding_flow_update") {
                str = "Redesign Version Update"
            } else if (string == "onboarding_flow_returning") {
                str = "Redesign Version Update - Returning User"
            }
        }
        if (str != null) {
            MixpanelEvents.trackScreenView(str, "")
        }
        val exercisesBinding = this.binding
        if (exercisesBinding != null) {
            exercisesBinding.title.setText(getString(R.string.welcome_pop_up_title, getString(R.string.our_app_name)))
        }
        // For example, a 2000-pixel-tall display gives 720.0, and toInt below drops any fraction.
        val imageViewHeight = (getResources().getDisplayMetrics().heightPixels * 0.36)
        val exercisesBinding2 = this.binding
        if (exercisesBinding2 != null) {
            val imageView = exercisesBinding2.image
            val layoutParams = imageView.getLayoutParams()
            layoutParams.height = imageViewHeight.toInt()
            imageView.setLayoutParams(layoutParams);
            imageView.requestLayout()
        }
        val exercisesBinding3 = this.binding
        if (exercisesBinding3 != null) {
            exercisesBinding3.button.setOnClickListener { dismiss() }
        }
        // Without a behavior, the sheet is not forced open and keeps its default state.
        val bottomSheetBehavior = this.bottomSheetBehavior
        if (bottomSheetBehavior != null) {
            val exercisesBinding4 = this.binding
            if (exercisesBinding4 != null) {
                // Posting runs the expansion on a later pass of the UI thread instead of during
                // view setup.
                exercisesBinding4.layout?.post {
                    // The sheet opens fully and skips the collapsed state.
                    bottomSheetBehavior.skipCollapsed = true
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }
}

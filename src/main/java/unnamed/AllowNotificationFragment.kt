/*
 * Inflates the onboarding screen that asks the user to allow notifications, checks that it has
 * seven required views, and logs a screen view once the view exists. onCreateView tests the views
 * in a fixed order and throws for the first one that is missing. onViewCreated finishes the fully
 * displayed span and sends the analytics event. The fragment also turns tracing on and reports the
 * constant 4 through IntValueProvider.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import air.com.musclemotion.posture.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

class AllowNotificationFragment : HiltOnboardingFragment(), IntValueProvider {

    override fun isTracingEnabled(): Boolean = true

    /**
     * The value never changes: it is 4 for every instance.
     */
    override val value: Int
        get() = 4

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_allow_notification, container, false)
        // Id of the first required view that is missing from the layout
        var missingViewId = R.id.iv_bulb
        // Each level sets missingViewId before it tests the next view, so after a failed lookup
        // the variable holds the id that failed. For example, if iv_star is absent, control leaves
        // the nesting with missingViewId equal to R.id.iv_star.
        if ((ViewBindings.findChildViewById<View>(view, R.id.iv_bulb) as ImageView?) != null) {
            missingViewId = R.id.iv_lightning
            if ((ViewBindings.findChildViewById<View>(view, R.id.iv_lightning) as ImageView?) != null) {
                missingViewId = R.id.iv_star
                if ((ViewBindings.findChildViewById<View>(view, R.id.iv_star) as ImageView?) != null) {
                    missingViewId = R.id.tv_be_first
                    if ((ViewBindings.findChildViewById<View>(view, R.id.tv_be_first) as TextView?) != null) {
                        missingViewId = R.id.tv_get_notified
                        if ((ViewBindings.findChildViewById<View>(view, R.id.tv_get_notified) as TextView?) != null) {
                            missingViewId = R.id.tv_stay_ahead
                            if ((ViewBindings.findChildViewById<View>(view, R.id.tv_stay_ahead) as TextView?) != null) {
                                missingViewId = R.id.tv_title
                                if ((ViewBindings.findChildViewById<View>(view, R.id.tv_title) as TextView?) != null) {
                                    // This line runs only when all seven lookups succeed. The cast
                                    // assumes the layout root is a ConstraintLayout and throws
                                    // ClassCastException if it is not.
                                    return view as ConstraintLayout
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" name, so the message names the
        // exact missing view.
        val missingId = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onViewCreated runs on every view creation, so a recreated view reports the span and the
        // screen event again.
        finishFullyDisplayedSpan()
        MixpanelEvents.trackScreenView("Onboarding Push Notifications", "")
    }
}

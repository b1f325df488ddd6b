/*
 * Shows a rate-us bottom sheet, records the user's choices and reports each outcome as a "Rate Us"
 * analytics event. onCreateView builds the binding, and onViewCreated picks the texts for the
 * current language, which it stores in the view model's storeData, then wires the views and
 * collects the view model's flows. Taps on the stars, checkbox and send button go to the view
 * model, and its flows call back here to hide the keyboard, shake the checkbox, show errors or
 * hand the action to RatingActionHandler. trackRateUs needs storeData, so nothing is reported when
 * no texts were chosen. onDismiss writes the ban state and attempt counter to preferences and then
 * tells the parent through a fragment result.
 */
package air.com.musclemotion.ui.positive_experience.rating

import androidx.viewbinding.ViewBindings

import air.com.musclemotion.App
import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.SimpleRatingBar
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.BanRatingState
import unnamed.HiltBaseFragment3
import unnamed.Errors
import unnamed.FragmentRatingBinding
import unnamed.LogUtils
import unnamed.MuscularEventType
import unnamed.RateUsAction
import unnamed.RatingActionHandler
import unnamed.RatingState
import unnamed.RatingViewModel
import unnamed.TriggerMapper
import unnamed.collectFlow
import dagger.hilt.android.AndroidEntryPoint
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

@AndroidEntryPoint
class RatingFragment : HiltBaseFragment3() {

    /**
     * trigger is shared by every instance; trackRateUs reads it to add the "Trigger" field, and
     * onDestroy clears it.
     */
    companion object {
        @JvmField
        var trigger: MuscularEventType? = null
    }

    val ratingViewModel: RatingViewModel by viewModels()

    /**
     * Set in onCreateView and cleared only in onDestroy, so every use goes through safe calls.
     */
    @JvmField
    var binding: FragmentRatingBinding? = null

    /**
     * Checks each required child in turn and builds the binding only when all are present.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_rating, container, false)
        // missingId always holds the ID being checked, so the failure message names the first view
        // that is absent.
        var missingId = R.id.button_dont_ask
        val buttonDontAsk = ViewBindings.findChildViewById<View>(view, R.id.button_dont_ask) as AppCompatCheckBox?
        if (buttonDontAsk != null) {
            missingId = R.id.button_send_review
            val buttonSendReview =
                ViewBindings.findChildViewById<View>(view, R.id.button_send_review) as CustomRippleMaterialButton?
            if (buttonSendReview != null) {
                missingId = R.id.drag_line
                val dragLine = ViewBindings.findChildViewById<View>(view, R.id.drag_line)
                if (dragLine != null) {
                    missingId = R.id.rating_bar
                    val ratingBar = ViewBindings.findChildViewById<View>(view, R.id.rating_bar) as SimpleRatingBar?
                    if (ratingBar != null) {
                        // The root is passed to the binding twice, as its root and as a second
                        // layout field.
                        val rootLayout = view as ConstraintLayout
                        missingId = R.id.send_review_layout
                        val sendReviewLayout =
                            ViewBindings.findChildViewById<View>(view, R.id.send_review_layout) as LinearLayout?
                        if (sendReviewLayout != null) {
                            missingId = R.id.star_brightness
                            // star_brightness is only checked for presence; the binding does not
                            // keep it.
                            if ((ViewBindings.findChildViewById<View>(view, R.id.star_brightness) as ImageView?) != null) {
                                missingId = R.id.sub_title
                                val subTitle = ViewBindings.findChildViewById<View>(view, R.id.sub_title) as TextView?
                                if (subTitle != null) {
                                    missingId = R.id.toolbar
                                    val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as MMToolbar?
                                    if (toolbar != null) {
                                        missingId = R.id.tooltip_arrow
                                        // tooltip_arrow is also only checked and not kept.
                                        if ((ViewBindings.findChildViewById<View>(view, R.id.tooltip_arrow) as ImageView?) != null) {
                                            missingId = R.id.tooltip_layout
                                            val tooltipLayout =
                                                ViewBindings.findChildViewById<View>(view, R.id.tooltip_layout) as ConstraintLayout?
                                            if (tooltipLayout != null) {
                                                missingId = R.id.tv_body
                                                val tvBody = ViewBindings.findChildViewById<View>(view, R.id.tv_body) as TextView?
                                                if (tvBody != null) {
                                                    missingId = R.id.tv_message
                                                    val tvMessage =
                                                        ViewBindings.findChildViewById<View>(view, R.id.tv_message) as TextView?
                                                    if (tvMessage != null) {
                                                        binding = FragmentRatingBinding(
                                                            rootLayout, buttonDontAsk, buttonSendReview, dragLine,
                                                            ratingBar, rootLayout, sendReviewLayout, subTitle, toolbar,
                                                            tooltipLayout, tvBody, tvMessage
                                                        )
                                                        return rootLayout
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some findChildViewById returned null, in which case no binding is set.
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the shared trigger here keeps a later sheet from reporting this sheet's
        // trigger.
        trigger = null
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The close event is sent only when the view model has set this flag, and the action
        // depends on the checkbox.
        if (ratingViewModel.isSetupDismissListener) {
            trackRateUs(if (ratingViewModel.isDontAskAgain) RateUsAction.DONT_ASK_AGAIN else RateUsAction.CLOSE)
        }
        val viewModel = ratingViewModel
        val preferences = viewModel.preferences
        val isDontAskAgain = viewModel.isDontAskAgain
        // Stores the dismissal time together with the checkbox value.
        preferences.setBanRatingState(BanRatingState(System.currentTimeMillis(), isDontAskAgain))
        if (viewModel.isDontAskAgain) {
            preferences.saveInt(-1, "sp_rate_us_interval")
        }
        // The counter grows by one on every dismissal, whatever the action was. trackRateUs runs
        // before this line and reads the counter plus one, so both agree: with 2 stored, the event
        // reports 3 and 3 is then saved.
        preferences.saveInt(preferences.getInt("sp_rate_us_attempt") + 1, "sp_rate_us_attempt")
        // Sent after the preferences are written, so the listener already sees the new values.
        setFragmentResult("key_request_close", Bundle.EMPTY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pick the rate us texts for the current language
        val viewModel = ratingViewModel
        val configRepository = viewModel.configRepository
        // If no config is cached, one fetch is requested and the value is read once more right
        // away.
        var rateUsData = configRepository.rateUsConfig
        if (rateUsData == null) {
            configRepository.fetchRateUs()
            rateUsData = configRepository.rateUsConfig
        }
        if (rateUsData == null) {
            viewModel.logger.logInfo(viewModel.tag, "loadData() -> rateUsData is NULL")
            // The sheet closes when no config exists, and the rest of this method still runs.
            dismissAllowingStateLoss()
        } else {
            // Any language other than these six leaves storeData null, so the texts keep their
            // layout defaults and trackRateUs sends nothing.
            viewModel.storeData = when (viewModel.localeProvider.getLanguage()) {
                "en" -> rateUsData.en
                "de" -> rateUsData.de
                "ru" -> rateUsData.ru
                "es" -> rateUsData.es
                "pt" -> rateUsData.pt
                "ko" -> rateUsData.ko
                else -> null
            }
        }

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed the sheet opens fully and is not left at the collapsed height.
            skipCollapsed = true

            // Set min height
            val desiredHeight = (resources.displayMetrics.heightPixels / 1.5).toInt()
            // Two thirds of the screen height: on a 1920 px tall screen the minimum height is 1280
            // px.
            binding?.root?.minHeight = desiredHeight
        }

        // Subscribe for state data changes
        viewLifecycleOwner.lifecycleScope.launch { collectFlow(ratingViewModel.state) { handleStateData(it) } }

        // Subscribe for event actions
        viewLifecycleOwner.lifecycleScope.launch { collectFlow(ratingViewModel.hideKeyboardFlow) { hideKeyboard() } }

        // Subscribe for dont ask checkbox animation action
        viewLifecycleOwner.lifecycleScope.launch { collectFlow(ratingViewModel.dontAskAnimationFlow) { animateDontAskAction() } }

        // Listen for rating event
        with(binding) {
            this?.ratingBar?.setOnRatingClickListener { rate ->
                ratingViewModel.onSetupRate(rate as Int)
            }

            // The event is sent before onSendReview, so it carries the rating that is being sent.
            this?.buttonSendReview?.setOnClickListener {
                trackRateUs(RateUsAction.SEND_REVIEW)
                ratingViewModel.onSendReview()
            }
        }

        // Listen for don't ask again state
        with(binding) {
            // When opened from settings the don't-ask checkbox is hidden, and trackRateUs reports
            // "Menu" instead of "Trigger".
            val isFromSettings = arguments?.getBoolean("key_is_from_settings", false) ?: false
            this?.buttonDontAsk?.isVisible = !isFromSettings

            this?.buttonDontAsk?.setOnCheckedChangeListener { _, isChecked ->
                ratingViewModel.onSetupDontAskAgain(isChecked)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            collectFlow(ratingViewModel.onFeedbackLinkOpened) { trackRateUs(RateUsAction.FEEDBACK) }
        }

        // The review goes to the feedback e-mail or to the store page, then the sheet closes.
        viewLifecycleOwner.lifecycleScope.launch { collectFlow(ratingViewModel.sendEmailFlow) { RatingActionHandler(this@RatingFragment, 1).process(it) } }
        // Each emission builds a new handler for this fragment.
        viewLifecycleOwner.lifecycleScope.launch { collectFlow(ratingViewModel.openStoreFlow) { RatingActionHandler(this@RatingFragment, 2).process(it) } }
        viewLifecycleOwner.lifecycleScope.launch { collectFlow(ratingViewModel.closeFlow) { RatingActionHandler(this@RatingFragment, 0).process(it) } }

        // Setup texts
        with(binding) {
            this?.topToolbar?.setNavigationOnClickListener { dismissAllowingStateLoss() }

            // This return leaves onViewCreated entirely, so the title and texts below are set only
            // when storeData exists.
            val storeData = ratingViewModel.storeData ?: return

            this?.topToolbar?.title = storeData.title
            this?.subTitle?.text = storeData.subTitle
            this?.tvMessage?.text = storeData.message
            this?.buttonDontAsk?.text = storeData.checkboxMessage
        }
    }

    /**
     * Only Error has a visible effect, a short toast with its message.
     */
    private fun handleStateData(state: RatingState) {
        when (state) {
            is RatingState.Idle -> Unit
            is RatingState.Error -> Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
            is RatingState.Processing -> Unit
        }
    }

    private fun hideKeyboard() {
        // Does nothing when the fragment has no view, because the window token comes from that
        // view.
        view?.let { requireContext().getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(it.windowToken, 0) }
    }

    private fun animateDontAskAction() {
        binding?.buttonDontAsk?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_shake))
    }

    /**
     * Builds the analytics JSON from the view model, the arguments, the rating bar and the shared
     * trigger, then sends it through the app's mixpanelManager.
     */
    private fun trackRateUs(action: RateUsAction) {
        val storeData = ratingViewModel.storeData ?: return
        val rating = binding?.ratingBar?.rating
        val isFromSettings = arguments?.getBoolean("key_is_from_settings", false) ?: false
        val openedFrom = if (isFromSettings) "Menu" else "Trigger"
        // Counts the current showing, because onDismiss increments the stored counter only after
        // tracking.
        val attempt = ratingViewModel.preferences.getInt("sp_rate_us_attempt") + 1
        val hoursInterval = storeData.hoursInterval.toString()
        val currentTrigger = trigger
        // A rating of 0 is reported as "None"; any other value is sent in its text form.
        val ratingValue = if (rating == null || rating != 0) rating.toString() else "None"
        val event = JSONObject()
        try {
            event.put("Opened From", openedFrom)
            event.put("Hours Interval", hoursInterval)
            event.put("Rating", ratingValue)
            event.put("Action", action.title)
            if (currentTrigger != null) {
                event.put("Trigger", TriggerMapper.toAnalyticsName(currentTrigger))
            }
            // The attempt number is added only when the sheet was opened by a trigger.
            if (openedFrom == "Trigger") {
                event.put("Attempt", attempt)
            }
        } catch (e: Exception) {
            val app = App.instance
            if (app != null) {
                LogUtils.logError("trackRateUs() -> error: ", e, app.logger, "MixpanelAnalyticsEvents", null)
            }
        }
        val app = App.instance
        // Without an App instance the event is dropped silently.
        if (app != null) {
            app.mixpanelManager.track(event, "Rate Us")
        }
    }
}

/*
 * Shows a promotion in a bottom sheet and records how the user left it. onCreateView builds the
 * binding from five required views. onViewCreated starts the load, feeds the view model's close
 * events and promotion into TabSetupCallback, expands the sheet and wires the close, learn-more
 * and checkbox controls. Those controls set buttonClicked and dontShowAgain on the view model, and
 * onDismiss reads both to save an updated config and send an analytics event. onDestroyView
 * detaches the pager before the binding is cleared.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import air.com.musclemotion.App
import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * A bottom sheet fragment that displays the Strength Promotion offer.
 */
@AndroidEntryPoint
class StrengthPromotionSheet : HiltFragmentBase() {

    /**
     * Set in onCreateView and cleared in onDestroyView, which is why every use goes through
     * binding?.let.
     */
    @JvmField var binding: BottomSheetStrengthPromotionBinding? = null
    var sheetHelper: LogManager? = null
    val viewModel: StrengthPromotionLoader by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.bottom_sheet_strength_promotion, container, false)

        val button_dont_show =
            ViewBindings.findChildViewById<View>(rootView, R.id.button_dont_show) as AppCompatCheckBox?
        if (button_dont_show == null) {
            val missingId =
                rootView.resources.getResourceName(R.id.button_dont_show)
            Preconditions3.fail("Missing required view with ID: $missingId")
            // A null return means the fragment has no view, and the binding stays null.
            return null
        }
        val button_learn_more =
            ViewBindings.findChildViewById<View>(rootView, R.id.button_learn_more) as CustomRippleMaterialButton?
        if (button_learn_more == null) {
            val missingId =
                rootView.resources.getResourceName(R.id.button_learn_more)
            Preconditions3.fail("Missing required view with ID: $missingId")
            return null
        }
        val dots_indicator = ViewBindings.findChildViewById<View>(rootView, R.id.dots_indicator) as TabLayout?
        if (dots_indicator == null) {
            val missingId =
                rootView.resources.getResourceName(R.id.dots_indicator)
            Preconditions3.fail("Missing required view with ID: $missingId")
            return null
        }
        val iv_close = ViewBindings.findChildViewById<View>(rootView, R.id.iv_close) as ImageView?
        if (iv_close == null) {
            val missingId =
                rootView.resources.getResourceName(R.id.iv_close)
            Preconditions3.fail("Missing required view with ID: $missingId")
            return null
        }
        val view_pager = ViewBindings.findChildViewById<View>(rootView, R.id.view_pager) as ViewPager2?
        if (view_pager == null) {
            val missingId =
                rootView.resources.getResourceName(R.id.view_pager)
            Preconditions3.fail("Missing required view with ID: $missingId")
            return null
        }
        binding = BottomSheetStrengthPromotionBinding(
            rootView as ConstraintLayout,
            button_dont_show,
            button_learn_more,
            dots_indicator,
            iv_close,
            view_pager,
        )
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pager is detached while the binding can still reach it; after the next line it could
        // not be.
        binding?.let { it.viewPager.adapter = null }
        binding?.let { it.viewPager.unregisterOnPageChangeCallback(pageChangeCallback) }
        binding = null
    }

    /**
     * Kept in a field so onDestroyView unregisters the very instance that was registered.
     */
    @JvmField val pageChangeCallback = PageChangeRouter(this, 7)

    /**
     * Saves a new config on every dismissal, holding the close count plus one, the current time
     * and the checkbox state. For example, closeCount 2 is stored as 3, and the analytics attempt
     * reported below is also 3. Analytics is sent only when lastPromotionName is non-empty and a
     * promotion value exists.
     */
    override fun onDismiss(di: DialogInterface) {
        val loader = viewModel
        val localData = loader.store
        val sessionConfig = localData.strengthPromotionConfig
        val checkboxChecked = loader.dontShowAgain
        val dismissedAt = System.currentTimeMillis()
        localData.setStrengthPromotionConfig(StrengthPromotionConfig(sessionConfig.closeCount + 1, dismissedAt, checkboxChecked))

        // Report the dismissed promotion to analytics when it was shown for a known trigger
        val entranceEvent = loader.promotion.value
        if (!StrengthPromotionLoader.lastPromotionName.isNullOrEmpty() && entranceEvent != null) {
            val trigger = StrengthPromotionLoader.lastPromotionName ?: ""
            val attempt = sessionConfig.closeCount + 1
            val buttonClicked = loader.buttonClicked
            val viewedCount = loader.selectedSteps.size
            val dontShowAgain = loader.dontShowAgain
            val buttonText = entranceEvent.buttonText
            val properties = JSONObject()
            try {
                properties.put("Promotion Trigger", trigger)
                properties.put("Promotion Attempt", attempt)
                // Booleans are sent as text through BooleanFormatter.format.
                properties.put("Button Clicked", BooleanFormatter.format(buttonClicked.toString()))
                properties.put("Promotion Screens Viewed Count", viewedCount)
                properties.put("Don't Show This Again Marked", BooleanFormatter.format(dontShowAgain.toString()))
                properties.put("Button Text", buttonText)
            } catch (e: Exception) {
                App.instance?.let {
                    LogUtils.logError("trackStrengthPromotion() -> error: ", e, it.logger, "MixpanelAnalyticsEvents", null)
                }
            }
            App.instance?.let { it.mixpanelManager.track(properties, "Strength Promotion") }
        }
        super.onDismiss(di)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    )
    {
        super.onViewCreated(view, savedInstanceState)

        // Launched on the view lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.closeEvents.collect { TabSetupCallback(this@StrengthPromotionSheet, 0).process(it) }
        }

        val loader = viewModel
        loader.launchCollection { loader.loadData() }

        // Applies only when the dialog is a BottomSheetDialog. It opens fully expanded, skips the
        // collapsed state and sets the root height to the screen height minus the _66sdp
        // dimension. For example, a 2000 px screen with a 132 px offset gives 1868 px.
        val bottomSheetBehavior = (dialog as? BottomSheetDialog)?.behavior
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.skipCollapsed = true
            val screenHeight = resources.displayMetrics.heightPixels
            val offset = getDimen(R.dimen._66sdp)
            binding?.let { (it.rootView as ConstraintLayout?)?.layoutParams?.height = screenHeight - offset }
            binding?.let { (it.rootView as ConstraintLayout?)?.requestLayout() }
        }

        // Set up UI event listeners
        binding?.let { it.closeButton.setOnClickListener { dismiss() } }

        // Learn more opens the Strength app's store page and closes the sheet.
        binding?.let {
            it.learnMoreButton.setOnClickListener {
                // Set before dismiss so that onDismiss reports the click. With no download URL,
                // the sheet still closes.
                viewModel.buttonClicked = true
                viewModel.promotion.value?.androidDownloadUrl?.let { url ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
                dismiss()
            }
        }

        binding?.let {
            // Only keeps the choice in the view model; onDismiss is where it is stored in the
            // config.
            it.checkbox.setOnCheckedChangeListener { _, isChecked -> viewModel.dontShowAgain = isChecked }
        }

        // Tied to the view lifecycle like the close-event collector, so each recreated view starts
        // a fresh collection.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.promotion.collect { TabSetupCallback(this@StrengthPromotionSheet, 1).process(it) }
        }
    }
}

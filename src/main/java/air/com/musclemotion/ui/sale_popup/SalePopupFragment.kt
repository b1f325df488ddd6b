/*
 * Shows a full-screen sale popup built from the sale data held by SaleViewModel, and records in
 * the view model's preferences that it was shown. onViewCreated registers the "c" formatting tag,
 * then configView fills the views, and after that stores either a re-show date-time or a shown
 * flag. configView closes the popup at once if there is no active sale. Otherwise it tints the
 * close button, sets the texts, wires the save button to open pricing, and picks phone or tablet
 * images by screen aspect ratio. The status bar is transparent while the popup shows and is reset
 * to the background colour on stop.
 */
package air.com.musclemotion.ui.sale_popup

import coil.ImageLoader
import air.com.musclemotion.posture.R
import air.com.musclemotion.posture.databinding.FragmentSalePopupBinding

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import coil.decode.SvgDecoder
import coil.load

import dagger.hilt.android.AndroidEntryPoint

import java.time.LocalDateTime

import javax.inject.Inject

import air.com.musclemotion.ui.pricing.model.PricingEntryPointTrigger
import air.com.musclemotion.ui.pricing.model.PricingScreenTriggerData
import unnamed.ActivityCallback
import unnamed.HiltFragment
import unnamed.HtmlSpanTag
import unnamed.LogManager
import unnamed.SaleViewModel
import unnamed.HtmlTagFormatter

@AndroidEntryPoint
class SalePopupFragment : HiltFragment() {

    @Inject
    lateinit var logger: LogManager

    /**
     * It is set only between onCreateView and onDestroyView, and is cleared there so no destroyed
     * views are held, which is why the later code reaches it with ?.
     */
    private var binding: FragmentSalePopupBinding? = null

    private val viewModel by viewModels<SaleViewModel>()
    private val stringFormatter = HtmlTagFormatter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = FragmentSalePopupBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Sets the transparent status bar again when the popup becomes visible after onStop.
        if (null != viewModel.activeSaleData) {
            activity?.window?.statusBarColor = Color.TRANSPARENT
        }
    }

    override fun onStop() {
        super.onStop()
        // Restores the app background colour whenever the popup stops, whether or not a sale was
        // shown.
        activity?.window?.statusBarColor = requireContext().getColor(R.color.bg_color)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before configView, which formats saleText with this formatter.
        stringFormatter.registerTag("c", HtmlSpanTag(2))

        configView()

        // Remember that the popup was shown, or when it has to be shown again
        val saleViewModel = viewModel
        val preferences = saleViewModel.preferences
        val triggerPopupAgainTime = saleViewModel.triggerPopupAgainTime
        val triggerPopupAgainDate = saleViewModel.triggerPopupAgainDate
        val isTriggerPopupAgain = saleViewModel.isTriggerPopupAgain
        val tag = saleViewModel.tag
        val viewModelLogger = saleViewModel.logger
        try {
            viewModelLogger.logInfo(tag, "setShowedSalePopup() -> isTriggerPopupAgain: $isTriggerPopupAgain, triggerPopupAgainDate: $triggerPopupAgainDate, triggerPopupAgainTime: $triggerPopupAgainTime")
            if (isTriggerPopupAgain) {
                // Joins the date and time strings with T into an ISO-8601 local date-time and
                // stores its string form. If either part is malformed, parse throws and the catch
                // below logs it, so neither preference is written.
                val triggerDate = LocalDateTime.parse(triggerPopupAgainDate + "T" + triggerPopupAgainTime).toString()
                preferences.addSalePopupDate(triggerDate)
            } else {
                preferences.setShowedSalePopup(true)
            }
        } catch (e: Exception) {
            viewModelLogger.logInfo(tag, "setShowedSalePopup() -> failed. Cause: $e")
        }
    }

    private fun configView() {
        val activeSaleData = viewModel.activeSaleData
        if (null == activeSaleData) {
            logger.logMessage("SalePopupFragment", "configView() -> activeSaleData is NULL", null)
            // With no sale data there is nothing to show, so the popup removes itself, but
            // onViewCreated still goes on to record it as shown.
            findNavController().popBackStack()
        } else {
            val banners = activeSaleData.design

            (activity as? ActivityCallback)?.onPopupOpened()
            activity?.window?.statusBarColor = Color.TRANSPARENT

            try {
                binding?.run {
                    // Color.parseColor throws on a value it cannot parse. The catch below handles
                    // that, so the close button keeps its default tint.
                    ibClose.imageTintList = ColorStateList.valueOf(Color.parseColor(activeSaleData.xButtonColor))
                }

            } catch (e: Exception) {
                logger.logMessage("SalePopupFragment", "showSaleBanner: failed to parse color from sale banner data xButtonColor: ${activeSaleData.xButtonColor}", null)
            }

            binding?.run {
                ibClose.setOnClickListener { findNavController().popBackStack() }
                tvSaleText.text = stringFormatter.format(activeSaleData.saleText)
                buttonClickToSave.text = activeSaleData.popUpButtonText
                // The button opens pricing for the sale (its entry point SALES_OFFER, as home's sale
                // banner does) in the popup's place, so back returns home.
                viewModel.onClickToSaveListener = {
                    findNavController().popBackStack()
                    findNavController().navigate(R.id.pricingFragment,
                        bundleOf("triggerData" to PricingScreenTriggerData(PricingEntryPointTrigger.SALES_OFFER)))
                }
                // The click runs whatever listener the view model holds at click time, which is
                // the one assigned just above.
                buttonClickToSave.setOnClickListener { viewModel.onClickToSaveListener?.invoke() }
            }

            // System metrics describe the device display rather than this fragment's window, and
            // dividing by density turns pixels into dp.
            val displayMetrics = Resources.getSystem().displayMetrics

            val width = displayMetrics.widthPixels / displayMetrics.density
            val height = displayMetrics.heightPixels / displayMetrics.density
            // Divides the longer side by the shorter one, so the ratio is at least 1 in either
            // orientation.
            val ratio = if (width > height) width/height else height/width

            // A 360x800 dp screen gives 2.22, above 1.75, and uses the phone images. A 360x600
            // dp screen gives 1.67 and uses the tablet ones.
            val horizontalImage = if (ratio <= 1.75) banners.tabletBackground else banners.phoneBackground
            val verticalImage = if (ratio <= 1.75) banners.tabletDesign else banners.phoneDesign

            val imageLoader = ImageLoader.Builder(requireContext())
                .components {
                    // Lets Coil decode SVG banner images as well as bitmaps.
                    add(SvgDecoder.Factory())
                }
                .build()

            binding?.let {
                // The completion handler is empty, so the load finishes on its own and its result
                // is never checked.
                it.ivBackground.load(horizontalImage, imageLoader).job.invokeOnCompletion { }
            }

            binding?.let {
                it.ivOffer.load(verticalImage, imageLoader).job.invokeOnCompletion { }
            }
        }
    }
}

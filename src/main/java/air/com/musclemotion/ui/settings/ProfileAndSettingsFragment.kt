/*
 * Shows the profile and settings screen: a collapsing header with the user's avatar, name, email
 * and language flag, above a list that joins view-model sections with fixed log-out and version
 * rows. onCreateView builds the view binding by hand. onViewCreated then collects view-model flows
 * for photo, profile, sections, clicks, loading, app-bar state and language requests, each in the
 * view lifecycle scope. Taps on rows and on the language selector go to the view model, which
 * answers through those flows, and the fragment then navigates, opens a dialog or shows the
 * language popup. While loading, touches are blocked on the whole window, and onDestroyView
 * restores them.
 */
package air.com.musclemotion.ui.settings

import unnamed.SettingsItemClickHandler
import unnamed.ItemPricing
import unnamed.ItemMenu
import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.imageview.ShapeableImageView
import com.mixpanel.android.sessionreplay.SessionReplayManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ActivityCallback
import coil.load
import unnamed.ButtonSettingsItem
import unnamed.ChangeLanguageDialog
import androidx.recyclerview.widget.ConcatAdapter
import unnamed.MixpanelEvents
import com.mixpanel.android.sessionreplay.MaskedViews
import unnamed.HiltInjectedFragment
import unnamed.AppInfo
import unnamed.LanguageFlags
import unnamed.LogManager
import unnamed.LogOutResultListener
import unnamed.LogOutWarningDialog
import unnamed.NavHelper
import unnamed.LayouLanguageBinding
import unnamed.ProfileAndSettingsViewModel
import unnamed.SettingsItemDecoration
import unnamed.SettingsSeparator
import unnamed.MarginItemDecoration
import unnamed.FragmentProfileAndSettingsBinding
import unnamed.TypeTarget
import unnamed.VersionSettingsItem
import unnamed.MyProfileViewModel
import unnamed.SettingsAdapter

/**
 * Screen fragment whose view state lives in binding, set in onCreateView and cleared in
 * onDestroyView, so every later access goes through binding?.
 */
@TypeTarget
class ProfileAndSettingsFragment : HiltInjectedFragment() {

    @Inject
    lateinit var logManager: LogManager

    /**
     * Null before onCreateView and after onDestroyView; callers use safe calls so late flow
     * emissions or callbacks do nothing once the view is gone.
     */
    var binding: FragmentProfileAndSettingsBinding? = null
    val viewModel: ProfileAndSettingsViewModel by viewModels()
    /**
     * Non-null exactly while the language popup is open, which is how the selector click decides
     * between closing and opening.
     */
    var languagePopup: PopupWindow? = null
    /**
     * Starts true, so a fresh screen shows the header expanded; onStart re-applies the last known
     * value.
     */
    var appBarExpanded: Boolean = true
    /**
     * An offset of 0 means fully expanded; any scroll of the header gives a negative offset and
     * stores false.
     */
    val offsetListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        appBarExpanded = verticalOffset == 0
    }
    /** The screen is a top-level destination (no back arrow in the host's toolbar). */
    val topLevel: Boolean = true

    override fun isTracingEnabled(): Boolean = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching, since the fragment manager adds the returned root itself.
        val view = inflater.inflate(R.layout.fragment_profile_and_settings, container, false)

        // Every required child view must be present; otherwise the missing id is reported.
        var missingId = R.id.app_bar
        // Each lookup first records its id in missingId, so a null result leaves the run block via
        // return@bind with missingId naming the view that failed. For example, if iv_flag is
        // absent, the exception below names iv_flag.
        run bind@{
            val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.app_bar) ?: return@bind
            missingId = R.id.ic_toolbar_back
            val icToolbarBack = ViewBindings.findChildViewById<ImageView>(view, R.id.ic_toolbar_back) ?: return@bind
            missingId = R.id.iv_arrow
            val ivArrow = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_arrow) ?: return@bind
            missingId = R.id.iv_avatar
            val ivAvatar = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.iv_avatar) ?: return@bind
            missingId = R.id.iv_flag
            val ivFlag = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_flag) ?: return@bind
            missingId = R.id.language_container
            val languageContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.language_container) ?: return@bind
            missingId = R.id.layout_search
            // layout_search, toolbar and toolbar_title are only checked for presence; they are not
            // kept in the binding.
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_search) ?: return@bind
            missingId = R.id.progress
            val progress = ViewBindings.findChildViewById<MMProgressBar>(view, R.id.progress) ?: return@bind
            missingId = R.id.rv_settings
            val rvSettings = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_settings) ?: return@bind
            missingId = R.id.toolbar
            ViewBindings.findChildViewById<RelativeLayout>(view, R.id.toolbar) ?: return@bind
            missingId = R.id.toolbar_title
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.toolbar_title) ?: return@bind
            missingId = R.id.tv_user_email
            val tvUserEmail = ViewBindings.findChildViewById<TextView>(view, R.id.tv_user_email) ?: return@bind
            missingId = R.id.tv_user_name
            val tvUserName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_user_name) ?: return@bind

            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            val root = view as LinearLayout
            binding = FragmentProfileAndSettingsBinding(
                root, appBar, icToolbarBack, ivArrow, ivAvatar, ivFlag,
                languageContainer, progress, rvSettings, tvUserEmail, tvUserName
            )
            return root
        }
        // Reached only when some return@bind fired, because a full match returns root above.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter while the binding is still set, so the RecyclerView does not keep
        // the adapters after the view is gone.
        binding?.rvSettings?.adapter = null
        // Clears FLAG_NOT_TOUCHABLE in case the screen is left mid-load, when the loading
        // collector had set it.
        setScreenTouchable(this, true)
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Added on each resume and removed in onStop.
        binding?.appBar?.addOnOffsetChangedListener(offsetListener)
    }

    override fun onStart() {
        super.onStart()
        // Reloads data each time the screen becomes visible; the flows collected in onViewCreated
        // then deliver the results.
        viewModel.refresh()
        binding?.appBar?.setExpanded(appBarExpanded)
    }

    override fun onStop() {
        super.onStop()
        binding?.appBar?.removeOnOffsetChangedListener(offsetListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        MixpanelEvents.trackScreenView("Settings", "")
        // Hide the avatar from session replay recordings
        binding?.ivAvatar?.let { avatar ->
            if (SessionReplayManager.screenshotHelper != null) {
                MaskedViews.views.add(avatar)
            }
        }
        (activity as? ActivityCallback)?.hideToolbar()

        // Back arrow and system back (below) both just pop the navigation back stack.
        binding?.ivToolbarBack?.setOnClickListener {
            findNavController().popBackStack()
        }

        binding?.languageContainer?.run {
            visibility = View.VISIBLE
            // Toggles the popup. If it is open, it is closed and the arrow turned back to 0.
            // Otherwise the arrow turns to 180 and the view model is asked; its answer arrives on
            // pageFlow and opens showLanguagePopup.
            setOnClickListener {
                if (languagePopup != null) {
                    languagePopup?.dismiss()
                    languagePopup = null
                    rotateArrow(0F)
                } else {
                    rotateArrow(180F)
                    viewModel.onLanguageSelectorClicked()
                }
            }
        }

        // The view model asks for the language list: the popup the welcome and log-in screens
        // build; a pick asks to confirm the change (showChangeLanguageDialog).
        viewLifecycleOwner.lifecycleScope.launch {
            // Emissions are cast to String, so anything else on pageFlow throws
            // ClassCastException.
            viewModel.pageFlow.collect { language -> showLanguagePopup(language as String) }
        }

        // The flag is set once from stored preferences; a language change takes effect through
        // activity recreation, not through this view.
        val langCode = viewModel.userPreferences.getLanguage()
        binding?.ivFlag?.setImageResource(LanguageFlags.flagResFor(langCode))

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.userPhoto.collect { model ->
                binding?.ivAvatar?.load(model)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.userProfile.collect { userProfile ->
                binding?.tvUserName?.text = MyProfileViewModel.fullName(userProfile).orEmpty()
                // A null profile or null email shows an empty field rather than the text "null".
                binding?.tvUserEmail?.text = userProfile?.email.orEmpty()
            }
        }

        // Shown until the first isLoading emission sets it.
        binding?.progress?.visibility = View.VISIBLE
        val sectionsAdapter = SettingsAdapter { item ->
            viewModel.onSectionClicked(item)
        }
        // The rows under the sections (log out, version) report their taps the same way.
        val productRecommendations = SettingsAdapter { item ->
            viewModel.onSectionClicked(item)
        }
        // A fixed tail of rows built once per view: log out, a separator, then the version row
        // filled in below.
        val settings = listOf(
            ButtonSettingsItem(
                titleRes = R.string.log_out,
                type = "type_log_out",
            ),
            SettingsSeparator,
            VersionSettingsItem(
                titleRes = R.string.version,
                version = "",
                type = "type_version",
                signature = null,
            ),
        ).let { settings ->
            settings.map { settings ->
                fun getSignature(): String? {
                    // Returns null when the fragment is detached, and the null is then embedded in
                    // the text.
                    val context = context ?: return null
                    return AppInfo.signature(context)
                }

                // Only the version row is rewritten. With versionName "2.3" its text becomes the
                // localized "Version" label plus " 2.3", and a signature line "QA - <2.3> -
                // <signature>" is added only when the stored server URL equals one fixed value.
                if (settings is VersionSettingsItem && settings.type == "type_version") {
                    val version = AppInfo.versionName(requireContext())
                    settings.copy(
                        version = getString(R.string.version) + " " + version,
                        signature = if (viewModel.userPreferences.getServerUrl() == "https://qa.backend.example/api/v1/") {
                            "QA - <$version> - <${getSignature()}>"
                        } else null
                    )
                } else {
                    settings
                }
            }
        }

        // Margins and separators come from scalable dimension resources converted to whole pixels.
        binding?.rvSettings?.apply {
            addItemDecoration(
                MarginItemDecoration(
                    top = getDimenPixels(R.dimen._11sdp),
                    start = getDimenPixels(R.dimen._23sdp),
                    end = getDimenPixels(R.dimen._11sdp),
                    bottom = 0,
                )
            )
            addItemDecoration(
                SettingsItemDecoration(
                    separatorEdge = getDimenPixels(R.dimen._23sdp),
                    separatorMargin = getDimenPixels(R.dimen._23sdp),
                    separatorHeight = getDimenPixels(R.dimen._23sdp),
                    footerHeight = getDimenPixels(R.dimen._11sdp),
                    sectionFooterHeight = getDimenPixels((R.dimen._85sdp))
                )
            )
        }

        // ConcatAdapter lists all section rows first, then the fixed settings rows.
        binding?.rvSettings?.adapter = ConcatAdapter(
            sectionsAdapter,
            productRecommendations
        )

        // Submit the sections and the settings list to the adapters
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.sections.collect { sections ->
                sectionsAdapter.submitList(sections)
                // The fixed rows are resubmitted with every sections emission, which keeps them
                // after the sections.
                productRecommendations.submitList(settings)
            }
        }

        // A tapped entry opens its screen (the pricing entry by its key "pricing"); the log-out
        // row asks first, and its answer logs out (LogOutResultListener).
        viewLifecycleOwner.lifecycleScope.launch {
            // Rows of other types, such as the version row or the separator, fall through the when
            // and do nothing.
            viewModel.sectionClicks.collect { item ->
                when {
                    // Menu entries pass their own key to the handler; pricing entries always pass
                    // "pricing".
                    item is ItemMenu -> SettingsItemClickHandler(this@ProfileAndSettingsFragment, 1).invoke(item.key)
                    item is ItemPricing -> SettingsItemClickHandler(this@ProfileAndSettingsFragment, 1).invoke("pricing")
                    (item as? ButtonSettingsItem)?.type == "type_log_out" -> {
                        LogOutWarningDialog().show(childFragmentManager, "warning_log_out_dialog_tag")
                        // Registering again on each tap replaces the previous listener for
                        // "key_submit", since the fragment manager keeps one per key.
                        childFragmentManager.setFragmentResultListener("key_submit", viewLifecycleOwner, LogOutResultListener(this@ProfileAndSettingsFragment))
                    }
                }
            }
        }

        // Bound to the view lifecycle, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isLoading.collect { isLoading ->
                binding?.progress?.visibility = if (isLoading) View.VISIBLE else View.GONE
                // Whole-window input is off while loading, which stops double taps during
                // requests.
                setScreenTouchable(this@ProfileAndSettingsFragment, !isLoading)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.appBarExpanded.collect {
                // Stored as well as applied, so onStart can restore the header state after the
                // screen returns.
                appBarExpanded = it
                binding?.appBar?.setExpanded(it)
            }
        }
    }

    fun getDimenPixels(dimenRes: Int): Int {
        // Converts a dimension resource to a whole number of pixels for the item decorations.
        return resources.getDimensionPixelSize(dimenRes)
    }

    fun openWebView(title: String, url: String) {
        // Goes from profileFragment to the web view screen with the url and title as arguments,
        // sliding in from the right and back out to the right on pop.
        NavHelper.navigateSafe(
            findNavController(),
            R.id.profileFragment,
            R.id.WebViewFragment,
            bundleOf("url" to url, "title" to title),
            navOptions {
                anim {
                    enter = R.anim.enter_from_right
                    exit = R.anim.exit_to_left
                    popEnter = R.anim.enter_from_left
                    popExit = R.anim.exit_to_right
                }
            }
        )
    }

    fun showLanguagePopup(language: String) {
        // Does nothing once the view is destroyed, since the popup is anchored under the flag.
        val anchor = binding?.ivFlag ?: return
        val popupBinding = LayouLanguageBinding.bind(LayoutInflater.from(anchor.context).inflate(R.layout.layou_language, null))
        // Fixed width from _160sdp, height wrapping the rows; inflating with a null parent leaves
        // the size to the PopupWindow.
        val popup = PopupWindow(popupBinding.root, resources.getDimensionPixelSize(R.dimen._160sdp), ViewGroup.LayoutParams.WRAP_CONTENT)
        popup.isFocusable = true
        popup.elevation = 10F
        // Each row passes its two-letter code to showChangeLanguageDialog, which ignores the code
        // of the current language.
        listOf(popupBinding.english to "en", popupBinding.russian to "ru", popupBinding.pt to "pt", popupBinding.espanol to "es")
            .forEach { (item, code) -> item.setOnClickListener { showChangeLanguageDialog(code) } }
        // Runs on every dismissal, including those started by the selector click or a language
        // pick, so the state and arrow always reset.
        popup.setOnDismissListener {
            languagePopup = null
            rotateArrow(0F)
        }
        // German and Korean are not offered in this app.
        popupBinding.german.visibility = View.GONE
        popupBinding.ko.visibility = View.GONE
        // Any language outside ru, pt and es, including "en" or an unknown code, falls back to
        // highlighting English.
        val selected = mapOf("ru" to popupBinding.textRussian, "pt" to popupBinding.textPt, "es" to popupBinding.textEspanol)[language]
        (selected ?: popupBinding.textEng).setTextColor(requireContext().getColor(R.color.primary_color))
        // Stored before showing so that a second selector tap dismisses this popup.
        languagePopup = popup
        popup.showAsDropDown(anchor)
    }

    fun showChangeLanguageDialog(selectedLanguageCode: String) {
        val lastUsedCode = viewModel.userPreferences.getLanguage()
        // Picking the current language leaves the popup open and opens no dialog.
        if (selectedLanguageCode != lastUsedCode) {
            languagePopup?.dismiss()
            languagePopup = null
            rotateArrow(0F)
            try {
                val dialog = ChangeLanguageDialog()
                val arguments = Bundle()
                arguments.putString("bundle_language_code", selectedLanguageCode)
                dialog.arguments = arguments
                dialog.show(
                    childFragmentManager,
                    "change_language_dialog"
                )
                // When the dialog posts "key_result", the activity is recreated so the new
                // language applies to every screen.
                childFragmentManager.setFragmentResultListener(
                    "key_result",
                    viewLifecycleOwner
                ) { _, _ ->
                    activity?.recreate()
                }
            } catch (e: IllegalStateException) {
                logManager.logMessage(
                    "MyProfileFragment",
                    "Failed to show ChangeLanguageDialog cause $e",
                    null
                )
            }
        }
    }

    fun rotateArrow(value: Float) {
        binding?.run {
            // Animates to an absolute angle over 200 ms, so repeated calls with the same value
            // leave the arrow where it is.
            ivArrow.animate()?.rotation(value)?.setDuration(200)?.start()
        }
    }

    companion object {
        // Blocks or restores touch input on the whole activity window
        @JvmStatic
        fun setScreenTouchable(fragment: ProfileAndSettingsFragment, touchable: Boolean) {
            // Does nothing when the fragment is detached and has no activity.
            if (touchable) {
                fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            } else {
                fragment.activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }
    }
}

/*
 * Runs the welcome screen: it inflates and binds its layout by hand, loops an intro video, offers
 * a language picker popup, and hands clicks on the logo, start and login buttons to
 * WelcomeClickListener. onCreateView builds the binding. onViewCreated restarts the view model's
 * collection job, sets up the views, and follows the view model's language flow to update the
 * flag. onResume and onPause add and remove a back handler and play or pause the video.
 * onDestroyView releases the player, dismisses any popup and drops the binding. The binding,
 * player and popup are null outside the view's lifetime, and every use here goes through a safe
 * call.
 */
package air.com.musclemotion.ui.welcome

import androidx.viewbinding.ViewBindings

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.login.LoginFragment

import android.content.ContentResolver
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.LocaleListCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import kotlinx.coroutines.launch

import unnamed.ActivityCallback
import unnamed.WelcomeViewModel
import unnamed.EntryPoint
import unnamed.HiltOnboardingFragment
import unnamed.FragmentWelcomeBinding
import unnamed.LogManager
import unnamed.MixpanelEvents
import unnamed.WelcomeClickListener
import unnamed.applyPadding
import unnamed.requestApplyInsetsWhenAttached
import unnamed.toResId

@AndroidEntryPoint
class WelcomeFragment : HiltOnboardingFragment() {

    /**
     * Created lazily on first access and scoped to this fragment, so it outlives view recreation.
     */
    val viewModel by viewModels<WelcomeViewModel>()

    @Inject
    lateinit var logManager: LogManager

    /**
     * Non-null only from a successful onCreateView until the end of onDestroyView.
     */
    var binding: FragmentWelcomeBinding? = null
    /**
     * Holds the most recently shown language popup so that onDestroyView can dismiss it.
     */
    var popupWindow: PopupWindow? = null
    /**
     * Created fresh in setupVideo for each view and released in onDestroyView.
     */
    private var player: ExoPlayer? = null
    /**
     * Registered in onResume and removed in onPause, so the back press finishes the activity only
     * while this fragment is resumed.
     */
    private var backCallback: OnBackPressedCallback? = null

    /** The time of the last tap on the logo, and the number of taps in a row (seven send the logs). */
    var startTimeMillis: Long = 0L
    var retryCount: Int = 0

    override fun isTracingEnabled(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container is passed with attachToRoot false, so it supplies layout params without
        // the view being added to it.
        val view = inflater.inflate(R.layout.fragment_welcome, container, false)

        // Binds the layout's views, remembering the id of the first one missing
        var missingId = R.id.button_log_in
        // Each lookup leaves run as soon as a view is null, with missingId still naming that view.
        // For example, if iv_flag is absent, missingId is R.id.iv_flag and the exception below
        // names it. Only when every view is found does the block return root from onCreateView.
        run {
            val buttonLogIn = ViewBindings.findChildViewById<View>(view, R.id.button_log_in) as CustomRippleMaterialButton?
                ?: return@run
            missingId = R.id.button_start
            val buttonStart = ViewBindings.findChildViewById<View>(view, R.id.button_start) as CustomRippleMaterialButton?
                ?: return@run
            // If the layout root is not a ConstraintLayout, this cast throws ClassCastException
            // rather than the exception below.
            val root = view as ConstraintLayout
            missingId = R.id.iv_arrow
            val ivArrow = ViewBindings.findChildViewById<View>(view, R.id.iv_arrow) as ImageView?
                ?: return@run
            missingId = R.id.iv_flag
            val ivFlag = ViewBindings.findChildViewById<View>(view, R.id.iv_flag) as ImageView?
                ?: return@run
            missingId = R.id.iv_logo
            val ivLogo = ViewBindings.findChildViewById<View>(view, R.id.iv_logo) as ImageView?
                ?: return@run
            missingId = R.id.language_container
            val languageContainer = ViewBindings.findChildViewById<View>(view, R.id.language_container) as LinearLayout?
                ?: return@run
            missingId = R.id.layout_content
            // layout_content, layout_log_in and tv_already_have_account are only checked for
            // presence and are not passed into the binding.
            ViewBindings.findChildViewById<View>(view, R.id.layout_content) as ConstraintLayout?
                ?: return@run
            missingId = R.id.layout_log_in
            ViewBindings.findChildViewById<View>(view, R.id.layout_log_in) as LinearLayout?
                ?: return@run
            missingId = R.id.player_introduction
            val playerIntroduction = ViewBindings.findChildViewById<View>(view, R.id.player_introduction) as PlayerView?
                ?: return@run
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as MMToolbar?
                ?: return@run
            missingId = R.id.tv_already_have_account
            ViewBindings.findChildViewById<View>(view, R.id.tv_already_have_account) as TextView?
                ?: return@run
            missingId = R.id.tv_description
            val tvDescription = ViewBindings.findChildViewById<View>(view, R.id.tv_description) as TextView?
                ?: return@run
            missingId = R.id.tv_title
            val tvTitle = ViewBindings.findChildViewById<View>(view, R.id.tv_title) as TextView?
                ?: return@run

            // The binding is set before root is returned, so the setup calls in onViewCreated can
            // reach the views.
            binding = FragmentWelcomeBinding(
                root, buttonLogIn, buttonStart, ivArrow, ivFlag, ivLogo,
                languageContainer, playerIntroduction, toolbar, tvDescription, tvTitle
            )
            return root
        }
        // Reached only when one of the lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // The view is detached from the player before release is called and the reference is dropped.
        binding?.playerIntroduction?.player = null
        player?.release()
        player = null

        // Puts back the status bar colour that setupInsets made transparent.
        activity?.window?.statusBarColor = requireContext().getColor(R.color.bg_color)
        popupWindow?.dismiss()
        popupWindow = null
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback here, and adding a new one in onResume, keeps at most one back
        // handler registered.
        backCallback?.remove()
        backCallback = null
        player?.pause()
    }

    override fun onResume() {
        super.onResume()

        // Handle back button
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        this.backCallback = backCallback

        // Resume player
        player?.play()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as ActivityCallback).hideToolbar()

        // Restart the view model's collection job
        val model = viewModel
        // The job runs in viewModelScope and survives view recreation, so it is cancelled first;
        // otherwise each new view would start another collector.
        model.collectionJob?.cancel()
        model.collectionJob = null
        model.collectionJob = model.viewModelScope.launch {
            model.collectFlows()
        }

        // Analytics tracking
        MixpanelEvents.trackScreenView("Launch", "")

        // Setup views
        setupLogo()
        // These setup calls rely on the binding that onCreateView set; if it is missing, each one
        // does nothing.
        setupButtons()
        setupInsets()
        setupLanguageSelector()
        setupVideo()

        // Set initial language
        updateLanguageUI(viewModel.preferences.getLanguage())

        // Collects in the view's lifecycle scope, so the collection stops when the view is
        // destroyed. The call above sets the flag before the first emission.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.language.collect { language ->
                updateLanguageUI(language)
            }
        }
        finishFullyDisplayedSpan()
    }

    // ---------- Edge-to-edge helpers ----------

    private fun setupInsets() {
        // Status bar transparent
        activity?.window?.statusBarColor = Color.TRANSPARENT

        // Toolbar insets
        binding?.let { binding ->
            ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar) { _, insets ->
                binding.toolbar.applyPadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
                // Returns the insets unconsumed, so child views still receive them.
                insets
            }
            binding.toolbar.requestApplyInsetsWhenAttached()
        }

        // Toolbar padding
        binding?.let { binding ->
            val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
            binding.toolbar.applyPadding(
                top = if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
            )
        }
    }

    // ---------- Views ----------

    private fun setupLogo() {
        binding?.ivLogo?.setOnClickListener(WelcomeClickListener(this, 0))
    }

    private fun setupButtons() {
        binding?.buttonStart?.setOnClickListener(WelcomeClickListener(this, 2))

        binding?.buttonLogIn?.setOnClickListener(WelcomeClickListener(this, 4))
    }


    private fun setupVideo() {


        // The media URI uses the android.resource scheme, with the numeric id of the raw video as
        // its path.
        val player = ExoPlayer.Builder(requireContext()).build().apply {
            val mediaItem = MediaItem.fromUri(
                Uri.Builder()
                    .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                    .path(R.raw.mm_video.toString())
                    .build()
            )

            setMediaItem(mediaItem)
            prepare()
            // Playback starts as soon as preparation finishes, and REPEAT_MODE_ALL loops the
            // single item endlessly.
            playWhenReady = true
            repeatMode = Player.REPEAT_MODE_ALL
        }

        // Stored so that onPause, onResume and onDestroyView can reach this player.
        this.player = player

        // Attach player to view
        binding?.playerIntroduction?.player = player
    }

    private fun setupLanguageSelector() {
        binding?.languageContainer?.let { languageContainer ->
            languageContainer.visibility = View.VISIBLE
            // Each click inflates a new popup, anchored to the language container.
            languageContainer.setOnClickListener { anchor ->
                val inflater = LayoutInflater.from(requireContext())
                val popupView = inflater.inflate(R.layout.view_language_popup, null)

                // The popup is focusable, so a touch outside dismisses it. animationStyle 0 shows
                // and hides it without animation.
                val popup = PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true
                ).apply {
                    isOutsideTouchable = true
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    animationStyle = 0

                    // Undoes the arrow rotation of 0 and the flag alpha of 0.5 that are set when
                    // the popup opens.
                    setOnDismissListener {
                        rotateArrow(270f)
                        binding?.ivFlag?.alpha = 1f
                    }
                }

                // Position (above flag)
                val density = resources.displayMetrics.density
                // The offsets are given in dp and converted to pixels. At a density of 2.0,
                // offsetY is -128 px and offsetX is -4 px; the negative Y moves the popup up over
                // the anchor.
                val offsetY = -(64 * density).toInt()
                val offsetX = -(2 * density).toInt()

                popup.showAsDropDown(
                    anchor,
                    offsetX,
                    offsetY,
                    Gravity.END
                )

                rotateArrow(0f)
                binding?.ivFlag?.alpha = 0.5f
                // Only the latest popup is kept; onDestroyView dismisses it.
                popupWindow = popup

                fun dismissAndChange(language: String) {
                    popup.dismiss()
                    changeLanguage(language)
                }

                // Each option of the popup carries its language code as tag
                val currentLanguage = viewModel.preferences.getLanguage()
                // Only direct children are scanned. A child without a String tag is skipped and
                // gets no click listener.
                val options = popupView as ViewGroup
                for (index in 0 until options.childCount) {
                    val option = options.getChildAt(index)
                    val language = option.tag as? String ?: continue
                    // Highlights the option that matches the stored language.
                    option.isSelected = language == currentLanguage
                    option.setOnClickListener {
                        dismissAndChange(language)
                    }
                }
            }
        }
    }

    fun changeLanguage(language: String) {
        // Choosing the language already stored does nothing: no log, no locale change and no
        // tracking.
        if (language != viewModel.preferences.getLanguage()) {
            val msg = "Language changed | from: ${viewModel.preferences.getLanguage()}, to: $language, isLanguageChanged set to true"
            logManager.logMessage("WelcomeFragment", msg, null)

            viewModel.preferences.setLanguage(language)
            // This flag is set on LoginFragment's companion, where it outlives this fragment.
            LoginFragment.isLanguageChanged = true

            // forLanguageTags parses a comma-separated list of BCP 47 tags; a single code gives a
            // one-element list.
            val composePrefs: LocaleListCompat = LocaleListCompat.forLanguageTags(language)

            AppCompatDelegate.setApplicationLocales(composePrefs)

            // Track language change
            MixpanelEvents.setLanguage(language, EntryPoint.LAUNCH)
        }
    }

    /** Rotates the language arrow */
    fun rotateArrow(rotation: Float) {
        // Animates over 200 ms to an absolute angle: 0 while the popup is open and 270 after it is
        // dismissed.
        binding?.ivArrow?.animate()
            ?.rotation(rotation)
            ?.setDuration(200)
            ?.start()
    }

    private fun updateLanguageUI(language: String) {
        // The flag drawable is chosen by toResId from the language code.
        binding?.ivFlag?.setImageResource(language.toResId())
    }
}

/*
 * Runs the login screen. onCreateView builds a LoginBinding by looking up each view by id and
 * throws if a required one is absent. onViewCreated attaches LoginClickListener instances with
 * numeric codes and starts loginFragmentCoroutine with several ptype values. Validation helpers
 * show field errors and attach text watchers once per view. Email login, Google and Facebook
 * results end in viewModel.socialLoginCheck inside launchRequest, and failures come back through
 * onAuthFailure. The onboardingFlow argument switches the screen texts, the tracked screen name
 * and what the back press does.
 */
package air.com.musclemotion.ui.login

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.LocaleListCompat
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ActivityCallback
import unnamed.AppError
import unnamed.ComponentBaseFragment
import unnamed.ErrorDialogFragment
import unnamed.EntryPoint
import unnamed.LoginBinding
import unnamed.LoginClickListener
import unnamed.LoginTextWatcher
import unnamed.LoginViewModel
import unnamed.MixpanelEvents
import androidx.viewbinding.ViewBindings
import unnamed.WelcomeRedesignBottomSheet
import unnamed.appVersionName
import unnamed.applyInputStyle
import unnamed.isValidEmail
import unnamed.loginFragmentCoroutine
import unnamed.setupDebouncedClick
import unnamed.toResId

@AndroidEntryPoint
class LoginFragment : ComponentBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through ?. and becomes a
     * no-op once the view is gone.
     */
    var binding: LoginBinding? = null
    private var needShowWelcomePopUp = false

    /**
     * Created lazily by the validate methods and nulled with the view, so a new view gets fresh
     * watchers on its first failed check.
     */
    private var emailWatcher: LoginTextWatcher? = null
    private var passwordWatcher: LoginTextWatcher? = null
    var popupWindow: PopupWindow? = null
    /**
     * Keeps the last registered back callback so onResume can remove it before adding another;
     * without that, each resume would stack one more handler.
     */
    private var backCallback: OnBackPressedCallback? = null

    val viewModel: LoginViewModel by viewModels()

    /**
     * "onboarding_flow_update" is the only value tested for; every other value, including this
     * default, takes the returning-user texts and pops the back stack.
     */
    var onboardingFlow = "onboarding_flow_returning"
    private val logTag = "LoginFragment"

    override fun getLoggerTag(): String = logTag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default in getString covers a missing key, and the elvis covers null arguments or a
        // stored null value.
        onboardingFlow = arguments?.getString("key_onboarding_flow", "onboarding_flow_returning")
            ?: "onboarding_flow_returning"
        needShowWelcomePopUp = arguments?.getBoolean("key_is_need_show_welcome_pop_up", false) ?: false
        // Touching the lazy delegate creates the view model here rather than at its first use in
        // onViewCreated.
        viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_login, container, false)
        // Each required view that is missing ends the block; its id is reported below
        var missingId = R.id.button_facebook_login
        // The block either returns the inflated view from the function or exits early at the first
        // null lookup. An early exit falls through to the throw with missingId naming that view,
        // e.g. R.id.tv_title when only the title is absent.
        run {
            val buttonFacebookLogin =
                ViewBindings.findChildViewById<View>(view, R.id.button_facebook_login) as CustomRippleMaterialButton? ?: return@run
            missingId = R.id.button_forgot_password
            val buttonForgotPassword =
                ViewBindings.findChildViewById<View>(view, R.id.button_forgot_password) as CustomRippleMaterialButton? ?: return@run
            missingId = R.id.button_google_login
            val buttonGoogleLogin =
                ViewBindings.findChildViewById<View>(view, R.id.button_google_login) as CustomRippleMaterialButton? ?: return@run
            missingId = R.id.button_log_in
            val buttonLogIn =
                ViewBindings.findChildViewById<View>(view, R.id.button_log_in) as CustomRippleMaterialButton? ?: return@run
            missingId = R.id.button_sign_up
            val buttonSignUp =
                ViewBindings.findChildViewById<View>(view, R.id.button_sign_up) as CustomRippleMaterialButton? ?: return@run
            missingId = R.id.edit_text_email
            val editTextEmail =
                ViewBindings.findChildViewById<View>(view, R.id.edit_text_email) as TextInputEditText? ?: return@run
            missingId = R.id.edit_text_password
            val editTextPassword =
                ViewBindings.findChildViewById<View>(view, R.id.edit_text_password) as TextInputEditText? ?: return@run
            missingId = R.id.input_layout_email
            val inputLayoutEmail =
                ViewBindings.findChildViewById<View>(view, R.id.input_layout_email) as TextInputLayout? ?: return@run
            missingId = R.id.input_layout_password
            val inputLayoutPassword =
                ViewBindings.findChildViewById<View>(view, R.id.input_layout_password) as TextInputLayout? ?: return@run
            missingId = R.id.iv_arrow
            val ivArrow = ViewBindings.findChildViewById<View>(view, R.id.iv_arrow) as ImageView? ?: return@run
            // iv_flag, language_container and tv_language do not update missingId and never exit
            // the block, so they may be null.
            val ivFlag = ViewBindings.findChildViewById<View>(view, R.id.iv_flag) as ImageView?
            val languageContainer = ViewBindings.findChildViewById<View>(view, R.id.language_container) as LinearLayout?
            missingId = R.id.left_line
            val leftLine = ViewBindings.findChildViewById<View>(view, R.id.left_line) ?: return@run
            missingId = R.id.progress_view
            val progressView = ViewBindings.findChildViewById<View>(view, R.id.progress_view) as MMProgressBar? ?: return@run
            missingId = R.id.right_line
            val rightLine = ViewBindings.findChildViewById<View>(view, R.id.right_line) ?: return@run
            missingId = R.id.serverSettingsBtn
            val serverSettingsBtn =
                ViewBindings.findChildViewById<View>(view, R.id.serverSettingsBtn) as AppCompatImageView? ?: return@run
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as MMToolbar? ?: return@run
            missingId = R.id.tv_dont_have_account
            // The result is discarded, but a null still aborts, so the layout must contain this
            // view.
            ViewBindings.findChildViewById<View>(view, R.id.tv_dont_have_account) as TextView? ?: return@run
            missingId = R.id.tv_email
            ViewBindings.findChildViewById<View>(view, R.id.tv_email) as TextView? ?: return@run
            missingId = R.id.tv_hint_email
            val tvHintEmail = ViewBindings.findChildViewById<View>(view, R.id.tv_hint_email) as TextView? ?: return@run
            missingId = R.id.tv_hint_password
            val tvHintPassword = ViewBindings.findChildViewById<View>(view, R.id.tv_hint_password) as TextView? ?: return@run
            ViewBindings.findChildViewById<View>(view, R.id.tv_language) as TextView?
            missingId = R.id.tv_or_log_in_with
            ViewBindings.findChildViewById<View>(view, R.id.tv_or_log_in_with) as TextView? ?: return@run
            missingId = R.id.tv_password
            ViewBindings.findChildViewById<View>(view, R.id.tv_password) as TextView? ?: return@run
            missingId = R.id.tv_subtitle
            val tvSubtitle = ViewBindings.findChildViewById<View>(view, R.id.tv_subtitle) as TextView? ?: return@run
            missingId = R.id.tv_title
            val tvTitle = ViewBindings.findChildViewById<View>(view, R.id.tv_title) as TextView? ?: return@run
            // Arguments are positional and must follow LoginBinding's constructor order; the root
            // view is passed in two slots.
            binding = LoginBinding(
                view, buttonFacebookLogin, buttonForgotPassword, buttonGoogleLogin,
                buttonLogIn, buttonSignUp, view, editTextEmail, editTextPassword,
                inputLayoutEmail, inputLayoutPassword, ivArrow, ivFlag, languageContainer,
                leftLine, progressView, rightLine, serverSettingsBtn, toolbar,
                tvHintEmail, tvHintPassword, tvSubtitle, tvTitle
            )
            return view
        }
        // getResourceName turns the last id assigned before the early exit into its resource name
        // for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        emailWatcher = null
        passwordWatcher = null
        binding = null
    }

    /**
     * The callback is bound to viewLifecycleOwner, so androidx also removes it when the view is
     * destroyed, on top of the explicit remove above.
     */
    override fun onResume() {
        super.onResume()
        backCallback?.remove()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // In the update flow back finishes the whole activity instead of popping this
                // screen.
                if (onboardingFlow == "onboarding_flow_update") {
                    requireActivity().finish()
                } else {
                    findNavController().popBackStack()
                }
            }
        }.also { backCallback = it })
    }

    /**
     * The host activity must implement ActivityCallback, since it is cast without a check to hide
     * its toolbar. Click codes 0, 3, 4, 5, 6, 7, 8 and 13 are all handled inside
     * LoginClickListener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as ActivityCallback).hideToolbar()
        MixpanelEvents.trackScreenView(
            if (onboardingFlow == "onboarding_flow_update") {
                "Update Log In"
            } else {
                "Log In"
            },
            ""
        )

        // The container is forced visible and handles taps with code 0.
        binding?.container?.run {
            visibility = View.VISIBLE
            setOnClickListener(LoginClickListener(this@LoginFragment, 0))
        }

        // The language image is chosen from the stored language code each time the view is
        // created.
        val currentLanguage = viewModel.settings.getLanguage()
        binding?.imageSecond?.setImageResource(currentLanguage.toResId())

        // isProcessing lives on the view model, which outlives a recreated view, so the welcome
        // sheet is shown at most once while it stays true.
        if (needShowWelcomePopUp && viewModel.isProcessing.not()) {
            viewModel.isProcessing = true
            val bottomSheetFragment = WelcomeRedesignBottomSheet()
            val args = Bundle().apply {
                // The sheet always receives the update flow, whatever flow this fragment itself
                // was opened with.
                putString("key_onboarding_flow", "onboarding_flow_update")
            }
            bottomSheetFragment.arguments = args
            bottomSheetFragment.show(
                childFragmentManager,
                "bottom_sheet_welcome_redesign"
            )
        }

        // These coroutines run in the view's lifecycle scope and are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            loginFragmentCoroutine(ptype = 3)
        }

        binding?.buttonFourth?.setOnClickListener(
            LoginClickListener(this, 4)
        )
        binding?.buttonFirst?.setOnClickListener(LoginClickListener(this, 3))
        binding?.buttonThird?.setOnClickListener(
            LoginClickListener(this, 5)
        )
        binding?.textFourth?.setText(
            if (onboardingFlow == "onboarding_flow_update") R.string.before_we_start
            else R.string.welcome_back
        )
        binding?.textThird?.setText(
            if (onboardingFlow == "onboarding_flow_update") {
                R.string.lets_verify_its_you_in_order_to_start_onboarding
            } else {
                R.string.we_are_happy_to_see_you_here_again
            }
        )

        // Code 13 is attached through setupDebouncedClick rather than a plain click listener.
        binding?.buttonSecond?.setupDebouncedClick(LoginClickListener(this, 13))
        binding?.toolbar?.setNavigationOnClickListener(
            LoginClickListener(this, 6)
        )
        binding?.backImage?.setOnClickListener(
            LoginClickListener(this, 7)
        )
        binding?.inputFirst?.applyInputStyle()
        binding?.inputSecond?.applyInputStyle()

        viewLifecycleOwner.lifecycleScope.launch {
            loginFragmentCoroutine(ptype = 5)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            loginFragmentCoroutine(ptype = 1)
        }
        binding?.buttonFifth?.setOnClickListener(
            LoginClickListener(this, 8)
        )
    }

    /**
     * Animates over 200 ms to an absolute angle, not by an offset, so repeated calls with the same
     * value do not turn the arrow further.
     */
    fun rotateArrow(rotation: Float) {
        binding?.imageFirst?.animate()?.rotation(rotation)?.setDuration(200)?.start()
    }

    /**
     * On failure it shows the error and hint and attaches one watcher. On success it clears the
     * error and hides the hint with INVISIBLE, which keeps its layout space. An attached watcher
     * stays attached after the field becomes valid.
     */
    fun validateEmail(email: String): Boolean {
        val isEmailValid = email.isValidEmail()
        if (!isEmailValid) {
            binding?.inputLayoutFirst?.isErrorEnabled = true
            binding?.inputLayoutFirst?.error = getString(R.string.please_enter_a_valid_email_address)
            binding?.textFirst?.visibility = View.VISIBLE

            if (emailWatcher == null) {
                emailWatcher = LoginTextWatcher(this, 0)
                binding?.inputFirst?.addTextChangedListener(emailWatcher)
            }
        } else {
            binding?.inputLayoutFirst?.isErrorEnabled = false
            binding?.textFirst?.visibility = View.INVISIBLE
        }
        return isEmailValid
    }

    fun validatePassword(password: String?): Boolean {
        // Null counts as length 0, so null and "ab" fail while "abc" passes.
        val isPasswordValid = (password?.length ?: 0) >= 3
        if (!isPasswordValid) {
            binding?.inputLayoutSecond?.isErrorEnabled = true
            binding?.inputLayoutSecond?.error = getString(R.string.password_incorrect)
            binding?.textSecond?.visibility = View.VISIBLE

            if (passwordWatcher == null) {
                passwordWatcher = LoginTextWatcher(this, 1)
                binding?.inputSecond?.addTextChangedListener(passwordWatcher)
            }
        } else {
            binding?.inputLayoutSecond?.isErrorEnabled = false
            binding?.textSecond?.visibility = View.INVISIBLE
        }
        return isPasswordValid
    }

    /**
     * Nothing happens when the code equals the stored one. Otherwise the setting is saved, the
     * shared flag is raised and the application locales are replaced, in that order.
     */
    fun changeLanguage(languageCode: String) {
        if (languageCode != viewModel.settings.getLanguage()) {
            getLogger().logInfo(
                logTag,
                "Language changed | from: ${viewModel.settings.getLanguage()}, to: $languageCode, isLanguageChanged set to true"
            )
            viewModel.settings.setLanguage(languageCode)
            isLanguageChanged = true
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageCode))
            MixpanelEvents.setLanguage(languageCode, EntryPoint.LOGIN)
        }
    }

    override fun onAuthFailure(error: AppError) {
        if (error.type == "incorrect_password") {
            // An incorrect password reuses validatePassword with an empty string, which always
            // fails, to show the inline password error instead of a dialog.
            validatePassword("")
        } else {
            val serverMessage = error.message
            // show can throw IllegalStateException, for example after the fragment's state is
            // saved; the dialog is then skipped and only logged.
            try {
                val exceptionDialog = ErrorDialogFragment().apply {
                    arguments = bundleOf(
                        "key_message" to serverMessage,
                        "key_title" to null,
                        "key_button_close_text" to null
                    )
                }
                exceptionDialog.show(
                    childFragmentManager,
                    "error_dialog_fragment_tag"
                )
            } catch (e: IllegalStateException) {
                getLogger().logInfo(
                    logTag,
                    "Failed to show exception dialog cause $e"
                )
            }
        }
    }

    override fun onGoogleSignedIn(
        email: String,
        idToken: String,
        displayName: String?
    ) {
        val loginViewModel = viewModel
        // The app version and OS release are read here on the calling thread and captured by the
        // request lambda.
        val appVersion = requireContext().appVersionName()
        val eventSource = Build.VERSION.RELEASE
        loginViewModel.launchRequest {
            loginViewModel.socialLoginCheck(
                email = email,
                firstName = displayName,
                token = idToken,
                appVersion = appVersion,
                eventSource = eventSource
            )
        }
    }

    override fun handleFacebookResult(result: LoginResult) {
        super.handleFacebookResult(result)
        val loginViewModel = viewModel
        val appVersion = requireContext().appVersionName()
        val eventSource = Build.VERSION.RELEASE
        // The callback may get a null JSON object; each field then becomes an empty string. Unlike
        // the Google path, no token is sent, and a last name is.
        val request = GraphRequest.newMeRequest(result.accessToken) { jsonObject, _ ->
            loginViewModel.launchRequest { loginViewModel.socialLoginCheck(
                email = jsonObject?.optString("email") ?: "",
                firstName = jsonObject?.optString("first_name") ?: "",
                lastName = jsonObject?.optString("last_name") ?: "",
                appVersion = appVersion,
                eventSource = eventSource
            ) }
        }
        // The fields are set before executeAsync, which requests the email and names that the
        // callback reads.
        request.parameters = bundleOf("fields" to "id,first_name,last_name,email")
        request.executeAsync()
    }

    companion object {
        /**
         * Static, so it is shared by every instance; changeLanguage sets it to true and nothing
         * here resets it.
         */
        var isLanguageChanged = false
    }

}

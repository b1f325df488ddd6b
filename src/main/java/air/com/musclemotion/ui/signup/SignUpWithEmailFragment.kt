/*
 * Runs a sign-up screen that takes a full name, email and password, and also signs up through
 * Facebook or Google. onCreateView finds every required child view and puts them into one
 * SignUpBinding kept in a nullable field. onViewCreated then sets click listeners, starts
 * coroutines on the view lifecycle scope and replaces the agreement text's links with in-app
 * spans. Each validate method marks its input layout as in error and adds a text watcher to that
 * field on the first failure only. onDestroyView removes those watchers and drops the binding, and
 * both social paths end in a SocialSignUpCoroutine started through the view model.
 */
package air.com.musclemotion.ui.signup

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import air.com.musclemotion.ui.login.LoginFragment

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import kotlinx.coroutines.launch

import unnamed.ActivityCallback
import unnamed.AppError
import unnamed.EntryPoint
import unnamed.ErrorDialogFragment
import unnamed.HiltSignUpWithEmailFragment
import unnamed.MixpanelEvents
import unnamed.PolicyLinkSpan
import unnamed.SignUpBinding
import unnamed.SignUpClickListener
import unnamed.SignUpEmailFragmentSuspendLambda
import unnamed.SignUpTextWatcher
import unnamed.SignUpWithEmailViewModel
import unnamed.SocialSignUpCoroutine
import unnamed.TypeTarget
import androidx.viewbinding.ViewBindings
import unnamed.appVersionName
import unnamed.imeDone
import unnamed.isValidEmail
import unnamed.isValidPassword
import unnamed.loadSignUpScreenData
import unnamed.navigateSafe
import unnamed.settings
import unnamed.toResId

@TypeTarget
class SignUpWithEmailFragment : HiltSignUpWithEmailFragment() {
    /**
     * Each watcher is created by its validate method on the first failed check and stays set until
     * onDestroyView, where it is removed and nulled so that a later view can get a fresh one.
     */
    var fullNameWatcher: SignUpTextWatcher? = null
    var emailWatcher: SignUpTextWatcher? = null
    var passwordWatcher: SignUpTextWatcher? = null
    /**
     * Set only when onCreateView finds every required view, and null again after onDestroyView, so
     * all access uses safe calls and does nothing while no view exists.
     */
    var binding: SignUpBinding? = null
    var popupWindow: PopupWindow? = null
    val viewModel: SignUpWithEmailViewModel by viewModels()
    val logTag = "SignUpWithEmailFragment"

    override fun getLoggerTag(): String = logTag

    /**
     * The message goes into the dialog's argument bundle, while the title and close-button keys
     * are given null values; the dialog is shown on the child fragment manager.
     */
    override fun onAuthFailure(error: AppError) {
        val message = error.message
        getLogger().logInfo(logTag, "Error -> message: $message")

        val dialog = ErrorDialogFragment()
        dialog.arguments = bundleOf(
                "key_message" to message,
                "key_title" to null,
                "key_button_close_text" to null)
        dialog.show(childFragmentManager, "error_dialog_fragment_tag")
    }

    /**
     * The Graph request runs asynchronously, so the view model, app version and OS release are
     * read into locals first and the callback does not need requireContext.
     */
    override fun handleFacebookResult(result: LoginResult) {
        super.handleFacebookResult(result)
        val viewModel = viewModel
        val appVersion = requireContext().appVersionName()
        val osVersion = Build.VERSION.RELEASE
        val graphRequest = GraphRequest.newMeRequest(result.accessToken) { json, _ ->
            // A null JSON response yields empty strings for the id, email and names.
            val name = listOf(json?.optString("first_name").orEmpty(), json?.optString("last_name").orEmpty()).joinToString(" ").trim()
            viewModel.launchRequest {
                // The trailing true is the only argument that differs in kind from the Google
                // call, which passes false.
                SocialSignUpCoroutine(viewModel, json?.optString("email").orEmpty(), json?.optString("id").orEmpty(), name, appVersion, osVersion, true)
            }
        }
        // Limits the response to the four fields the callback reads.
        graphRequest.parameters = bundleOf("fields" to "id,first_name,last_name,email")
        graphRequest.executeAsync()
    }

    override fun onGoogleSignedIn(googleToken: String, firstName: String, lastName: String?) {
        val viewModel = viewModel
        val appVersion = requireContext().appVersionName()
        val osVersion = Build.VERSION.RELEASE
        // A missing display name is passed as an empty name.
        viewModel.launchRequest {
            // The argument order differs from the Facebook call: here the token, first name and
            // last name fill the slots that take email, id and joined name there.
            SocialSignUpCoroutine(viewModel, googleToken, firstName, lastName.orEmpty(), appVersion, osVersion, false)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_sign_up_with_email, container, false)
        // Id of the view that could not be found, reported if the lookup below stops early
        var missingId = R.id.button_facebook_signup
        // The labelled run block lets any failed lookup leave through return@findViews and reach
        // the throw below, so return root is reached only when every view was found. missingId is
        // updated just before each lookup; for example, if R.id.progress is absent, the exception
        // names progress.
        run findViews@{
            val buttonFacebookSignup = ViewBindings.findChildViewById<View>(view, R.id.button_facebook_signup) as CustomRippleMaterialButton?
                    ?: return@findViews
            missingId = R.id.button_google_signup
            val buttonGoogleSignup = ViewBindings.findChildViewById<View>(view, R.id.button_google_signup) as CustomRippleMaterialButton?
                    ?: return@findViews
            missingId = R.id.button_sign_up
            val buttonSignUp = ViewBindings.findChildViewById<View>(view, R.id.button_sign_up) as CustomRippleMaterialButton?
                    ?: return@findViews
            // An unchecked cast: a root that is not a ScrollView fails here with
            // ClassCastException, not with the NullPointerException below.
            val root = view as ScrollView
            missingId = R.id.edit_text_email
            val edtEmail = ViewBindings.findChildViewById<View>(view, R.id.edit_text_email) as TextInputEditText? ?: return@findViews
            missingId = R.id.edit_text_full_name
            val edtFullName = ViewBindings.findChildViewById<View>(view, R.id.edit_text_full_name) as TextInputEditText? ?: return@findViews
            missingId = R.id.edit_text_password
            val edtPassword = ViewBindings.findChildViewById<View>(view, R.id.edit_text_password) as TextInputEditText? ?: return@findViews
            missingId = R.id.input_layout_email
            val inputLayoutEmail = ViewBindings.findChildViewById<View>(view, R.id.input_layout_email) as TextInputLayout?
                    ?: return@findViews
            missingId = R.id.input_layout_full_name
            val inputLayoutFullName = ViewBindings.findChildViewById<View>(view, R.id.input_layout_full_name) as TextInputLayout?
                    ?: return@findViews
            missingId = R.id.input_layout_password
            val inputLayoutPassword = ViewBindings.findChildViewById<View>(view, R.id.input_layout_password) as TextInputLayout?
                    ?: return@findViews
            missingId = R.id.iv_arrow
            val ivArrow = ViewBindings.findChildViewById<View>(view, R.id.iv_arrow) as ImageView? ?: return@findViews
            missingId = R.id.iv_flag
            val ivFlag = ViewBindings.findChildViewById<View>(view, R.id.iv_flag) as ImageView? ?: return@findViews
            missingId = R.id.language_container
            val languageContainer = ViewBindings.findChildViewById<View>(view, R.id.language_container) as LinearLayout?
                    ?: return@findViews
            missingId = R.id.left_line
            val leftLine = ViewBindings.findChildViewById<View>(view, R.id.left_line) ?: return@findViews
            missingId = R.id.progress
            val progress = ViewBindings.findChildViewById<View>(view, R.id.progress) as MMProgressBar? ?: return@findViews
            missingId = R.id.right_line
            val rightLine = ViewBindings.findChildViewById<View>(view, R.id.right_line) ?: return@findViews
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as MMToolbar? ?: return@findViews
            missingId = R.id.tv_email
            // Looked up only to require that it exists; the result is not kept in the binding.
            ViewBindings.findChildViewById<View>(view, R.id.tv_email) as TextView? ?: return@findViews
            missingId = R.id.tv_full_name
            ViewBindings.findChildViewById<View>(view, R.id.tv_full_name) as TextView? ?: return@findViews
            missingId = R.id.tv_hint_valid_email
            val tvHintValidEmail = ViewBindings.findChildViewById<View>(view, R.id.tv_hint_valid_email) as TextView? ?: return@findViews
            missingId = R.id.tv_hint_valid_password
            val tvHintValidPassword = ViewBindings.findChildViewById<View>(view, R.id.tv_hint_valid_password) as TextView?
                    ?: return@findViews
            missingId = R.id.tv_or_log_in_with
            ViewBindings.findChildViewById<View>(view, R.id.tv_or_log_in_with) as TextView? ?: return@findViews
            missingId = R.id.tv_password
            ViewBindings.findChildViewById<View>(view, R.id.tv_password) as TextView? ?: return@findViews
            missingId = R.id.tv_privacy_policy_and_terms_of_use
            val tvPolicyAndTerms = ViewBindings.findChildViewById<View>(view, R.id.tv_privacy_policy_and_terms_of_use) as TextView?
                    ?: return@findViews
            missingId = R.id.tv_title
            val tvTitle = ViewBindings.findChildViewById<View>(view, R.id.tv_title) as TextView? ?: return@findViews

            binding = SignUpBinding(root, buttonFacebookSignup, buttonGoogleSignup, buttonSignUp,
                    edtEmail, edtFullName, edtPassword, inputLayoutEmail, inputLayoutFullName,
                    inputLayoutPassword, ivArrow, ivFlag, languageContainer, leftLine,
                    progress, rightLine, toolbar, tvHintValidEmail, tvHintValidPassword,
                    tvPolicyAndTerms, tvTitle)
            return root
        }
        // Reached only through an early return, with missingId naming the first view that was not
        // found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The watchers are removed while the binding still holds the old edit texts; once binding
        // is null they could no longer be reached.
        binding?.edtEmail?.removeTextChangedListener(emailWatcher)
        binding?.edtFullName?.removeTextChangedListener(fullNameWatcher)
        binding?.edtPassword?.removeTextChangedListener(passwordWatcher)
        emailWatcher = null
        fullNameWatcher = null
        passwordWatcher = null
        // Clearing the text and movement method drops the spans built with this fragment, so the
        // old TextView stops holding a reference to it.
        binding?.tvPolicyAndTerms?.text = null
        binding?.tvPolicyAndTerms?.movementMethod = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as ActivityCallback).hideToolbar()

        val viewModel = viewModel
        viewModel.loadSignUpScreenData()

        MixpanelEvents.trackScreenView("Sign Up", "")

        binding?.buttonSignUp?.setOnClickListener(SignUpClickListener(this, 4))

        binding?.edtFullName?.imeDone()
        binding?.edtEmail?.imeDone()
        binding?.edtPassword?.imeDone()

        binding?.buttonGoogleSignup?.setOnClickListener(SignUpClickListener(this, 3))

        binding?.buttonFacebookSignup?.setOnClickListener(SignUpClickListener(this, 5))

        // Coroutines on viewLifecycleOwner's scope are cancelled when the view is destroyed, so
        // they stop before binding is cleared.
        viewLifecycleOwner.lifecycleScope.launch(block = SignUpEmailFragmentSuspendLambda(this, null, 1))

        // Links in the agreement text open in-app web views instead of the browser
        val html = Html.fromHtml(getString(R.string.agree_privacy_policy_and_terms_of_use), Html.FROM_HTML_MODE_LEGACY)
        val spannableString = SpannableString(html)
        // These URLSpans come from the anchor tags in the HTML string. Only the "privacy_policy"
        // and "terms_of_use" targets are replaced; any other URL keeps its original span.
        val spans = spannableString.getSpans(0, spannableString.length, URLSpan::class.java)
        spans.forEach { span ->
            val start = spannableString.getSpanStart(span)
            val end = spannableString.getSpanEnd(span)
            val url = span.url

            if (url == "privacy_policy") {
                // The replacement span and the colour span cover the same start and end as the
                // original link, and SPAN_EXCLUSIVE_EXCLUSIVE stops them from growing if text is
                // inserted at their edges.
                spannableString.setSpan(PolicyLinkSpan(this, 0), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(ForegroundColorSpan(requireContext().getColor(R.color.grey_30)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Removing the original URLSpan means a tap is not also handled as a plain URL.
                spannableString.removeSpan(span)
            } else if (url == "terms_of_use") {
                spannableString.setSpan(PolicyLinkSpan(this, 1), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(ForegroundColorSpan(requireContext().getColor(R.color.grey_30)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.removeSpan(span)
            }
        }
        binding?.tvPolicyAndTerms?.text = spannableString
        // Without a LinkMovementMethod, the link spans in the TextView do not react to taps.
        binding?.tvPolicyAndTerms?.movementMethod = LinkMovementMethod.getInstance()

        viewLifecycleOwner.lifecycleScope.launch(block = SignUpEmailFragmentSuspendLambda(this, null, 4))

        // The language picker is made visible here, so its layout visibility has no effect once
        // this runs.
        binding?.languageContainer?.let {
            it.visibility = View.VISIBLE
            it.setOnClickListener(SignUpClickListener(this, 6))
        }
        val languageCode = viewModel.settings.getLanguage()
        // The flag shown always matches the stored language, which changeLanguage updates.
        binding?.ivFlag?.setImageResource(languageCode.toResId())

        viewLifecycleOwner.lifecycleScope.launch(block = SignUpEmailFragmentSuspendLambda(this, null, 5))

        binding?.toolbar?.setNavigationOnClickListener(SignUpClickListener(this, 0))

        viewLifecycleOwner.lifecycleScope.launch(block = SignUpEmailFragmentSuspendLambda(this, null, 6))

    }

    /**
     * Animates from the current rotation to this absolute angle over 200 ms, so passing the angle
     * the arrow already has shows no movement.
     */
    fun rotateArrow(rotation: Float) {
        binding?.ivArrow?.animate()?.rotation(rotation)?.setDuration(200L)?.start()
    }

    /**
     * Returns the isValidEmail result. On failure it sets the layout error, shows the hint and
     * adds the watcher once; on success it clears the error and hides the hint.
     */
    fun validateEmail(s: String): Boolean {
        val email = s.isValidEmail()
        if (!email) {
            binding?.inputLayoutEmail?.isErrorEnabled = true
            binding?.inputLayoutEmail?.error = getString(R.string.empty_email)
            // On success the hint becomes INVISIBLE rather than GONE, so it keeps its space and
            // the form does not jump.
            binding?.tvHintValidEmail?.visibility = View.VISIBLE

            // The null check keeps repeated failures from stacking several watchers on the same
            // field.
            if (emailWatcher == null) {
                val watcher = SignUpTextWatcher(this, 0)
                emailWatcher = watcher
                binding?.edtEmail?.addTextChangedListener(watcher)
            }
        } else {
            binding?.inputLayoutEmail?.isErrorEnabled = false
            binding?.tvHintValidEmail?.visibility = View.INVISIBLE
        }

        return email
    }

    fun validateFullName(s: String): Boolean {
        // Any non-empty string passes, including one made only of spaces; the only failing input
        // is "".
        val fullName = s.length >= 1
        if (!fullName) {
            binding?.inputLayoutFullName?.isErrorEnabled = true
            // The success branch only turns off the error; this field has no separate hint view to
            // toggle.
            binding?.inputLayoutFullName?.error = getString(R.string.empty_full_name)

            if (fullNameWatcher == null) {
                val watcher = SignUpTextWatcher(this, 1)
                fullNameWatcher = watcher
                binding?.edtFullName?.addTextChangedListener(watcher)
            }
        } else {
            binding?.inputLayoutFullName?.isErrorEnabled = false
        }

        return fullName
    }

    fun validatePassword(s: String): Boolean {
        val password = s.isValidPassword()
        if (!password) {
            binding?.inputLayoutPassword?.isErrorEnabled = true
            binding?.inputLayoutPassword?.error = getString(R.string.invalid_password)
            // The password hint stays visible in both branches and only changes colour, unlike the
            // email hint, which is shown and hidden.
            binding?.tvHintValidPassword?.setTextColor(requireContext().getColor(R.color.color_error))

            if (passwordWatcher == null) {
                val watcher = SignUpTextWatcher(this, 2)
                passwordWatcher = watcher
                binding?.edtPassword?.addTextChangedListener(watcher)
            }
        } else {
            binding?.inputLayoutPassword?.isErrorEnabled = false
            binding?.tvHintValidPassword?.setTextColor(requireContext().getColor(R.color.grey_30))
        }

        return password
    }

    /**
     * Does nothing when the language equals the stored one. Otherwise it saves the new language,
     * sets LoginFragment.isLanguageChanged, applies the language as the app locale list through
     * AppCompatDelegate and reports the change to analytics.
     */
    fun changeLanguage(language: String) {
        if (language != viewModel.settings.getLanguage()) {
            // The stored language is read again for this message before setLanguage replaces it,
            // so "from" shows the old value.
            getLogger().logInfo(logTag, "Language changed | from: ${viewModel.settings.getLanguage()}, to: $language, isLanguageChanged set to true")
            viewModel.settings.setLanguage(language)

            LoginFragment.isLanguageChanged = true
            // AppCompatDelegate.setApplicationLocales can recreate the activity, so the setting
            // and flag are written before this call.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language))

            MixpanelEvents.setLanguage(language, EntryPoint.SIGN_UP)
        }
    }

    companion object {
        @JvmStatic
        fun openWebView(fragment: SignUpWithEmailFragment, url: String, title: String) {
            fragment.findNavController().navigateSafe(
                    R.id.SignUpWithEmailFragment,
                    R.id.WebViewFragment,
                    bundleOf("url" to url, "title" to title))
        }
    }
}

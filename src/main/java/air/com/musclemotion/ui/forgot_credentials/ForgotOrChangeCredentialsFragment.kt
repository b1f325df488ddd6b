/*
 * Asks for an email address, validates it, and requests a code from the view model, then navigates
 * to the verification screen with that email once the code is reported sent. onCreateView checks
 * that the required views exist and copies them into a binding holder. onViewCreated wires the
 * next button, the flow collectors and a window-insets listener on the buttons container.
 * Validation toggles the error and hint views, and after the first failure it installs a text
 * watcher that revalidates on every edit. The binding and the watcher reference are cleared in
 * onDestroyView, and the collectors run in the view lifecycle scope, so none of them outlive the
 * view.
 */
package air.com.musclemotion.ui.forgot_credentials

import androidx.viewbinding.ViewBindings

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ActivityCallback
import unnamed.HiltFragment
import unnamed.CredentialsViewModel
import unnamed.EmptyOptions
import unnamed.ErrorEvent
import unnamed.LogManager
import unnamed.FragmentForgotOrChangeCredentialsBinding
import unnamed.errorMessage
import unnamed.isValidEmail
import unnamed.setSafeClickListener
import unnamed.showKeyboard

/**
 * Hilt injects the logger when the fragment is attached, before any view code runs.
 */
@AndroidEntryPoint
class ForgotOrChangeCredentialsFragment : HiltFragment() {

    @Inject
    lateinit var logManager: LogManager
    @JvmField
    var binding: FragmentForgotOrChangeCredentialsBinding? = null
    /**
     * Works as a marker that the revalidating watcher is already installed on the current input.
     */
    @JvmField
    var emailTextWatcher: TextWatcher? = null
    /**
     * Scoped to this fragment, so it survives view recreation but not removal of the fragment.
     */
    private val viewModel: CredentialsViewModel by viewModels()

    /**
     * Returns whatever isValidEmail returns, updating the error and hint views to match; for
     * example, after one failed check each edit re-runs this method, and once the trimmed text
     * passes, the error is disabled and the hint hidden.
     */
    fun validateEmail(email: String): Boolean = if (email.isValidEmail()) {
        (binding?.emailLayout as TextInputLayout?)?.isErrorEnabled = false
        (binding?.hintView as TextView?)?.visibility = View.INVISIBLE
        // INVISIBLE rather than GONE keeps the hint's space, so the layout does not shift when it
        // toggles.
        true
    } else {
        (binding?.emailLayout as TextInputLayout?)?.isErrorEnabled = true
        (binding?.emailLayout as TextInputLayout?)?.error = getString(R.string.please_enter_a_valid_email_address)
        (binding?.hintView as TextView?)?.visibility = View.VISIBLE

        // The null check attaches the watcher at most once for each view of this fragment.
        if (emailTextWatcher == null) {
            emailTextWatcher = (binding?.emailInput as TextInputEditText?)?.doAfterTextChanged { validateEmail(it.toString().trim()) }
        }
        false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_forgot_or_change_credentials, container, false)
        // Look up every required child view; the id of the first missing one is reported
        var missingId = R.id.button_next
        val nextButton = ViewBindings.findChildViewById<View>(view, R.id.button_next) as CustomRippleMaterialButton?
        if (nextButton != null) {
            // The root cast happens before the other lookups; the remaining checks only decide
            // whether it is returned.
            val root = view as ConstraintLayout
            missingId = R.id.email_input
            val emailInput = ViewBindings.findChildViewById<View>(view, R.id.email_input) as TextInputEditText?
            if (emailInput != null) {
                missingId = R.id.email_layout
                val emailLayout = ViewBindings.findChildViewById<View>(view, R.id.email_layout) as TextInputLayout?
                if (emailLayout != null) {
                    missingId = R.id.layout_buttons
                    val buttonsLayout = ViewBindings.findChildViewById<View>(view, R.id.layout_buttons) as FrameLayout?
                    if (buttonsLayout != null) {
                        missingId = R.id.progress_view
                        val progressView = ViewBindings.findChildViewById<View>(view, R.id.progress_view) as MMProgressBar?
                        if (progressView != null) {
                            missingId = R.id.tv_email
                            // tv_email and tv_subtitle must exist but are not stored in the
                            // holder.
                            if ((ViewBindings.findChildViewById<View>(view, R.id.tv_email) as TextView?) != null) {
                                missingId = R.id.tv_hint_valid_email
                                val hintView = ViewBindings.findChildViewById<View>(view, R.id.tv_hint_valid_email) as TextView?
                                if (hintView != null) {
                                    missingId = R.id.tv_subtitle
                                    if ((ViewBindings.findChildViewById<View>(view, R.id.tv_subtitle) as TextView?) != null) {
                                        val holder = FragmentForgotOrChangeCredentialsBinding()
                                        holder.nextButton = nextButton
                                        holder.emailInput = emailInput
                                        holder.emailLayout = emailLayout
                                        holder.buttonsLayout = buttonsLayout
                                        holder.progressView = progressView
                                        holder.hintView = hintView
                                        binding = holder
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown with the resource name of the first missing view, so inflation fails instead of
        // returning a partial binding.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Clearing this lets validateEmail install a fresh watcher on the next view's input after
        // recreation.
        emailTextWatcher = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host activity must implement ActivityCallback: the title call casts without a check.
        super.onViewCreated(view, savedInstanceState)
        (activity as ActivityCallback).setToolbarTitle(getString(R.string.forget_password))
        (activity as? ActivityCallback)?.showToolbar()

        (binding?.nextButton as CustomRippleMaterialButton?)?.setSafeClickListener {
            // Empty or missing text becomes "" through orEmpty, and validateEmail decides what
            // happens with it.
            val email = (binding?.emailInput as TextInputEditText?)?.text?.toString().orEmpty().trim()
            if (validateEmail(email)) {
                // The request goes out only after validation passes; a failed check leaves the
                // error shown and the watcher active.
                viewModel.nextStepRequest(email)
            }
        }

        (binding?.emailInput as TextInputEditText?)?.showKeyboard()

        // Each collector stops when the view is destroyed, which is when the binding becomes null.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.emailError.collect {
                // A true value clears and focuses the input, shows the error text, then calls
                // clearError on the interactor.
                if (it) {
                    (binding?.emailInput as TextInputEditText?)?.setText("")
                    (binding?.emailInput as TextInputEditText?)?.requestFocus()
                    (binding?.emailLayout as TextInputLayout?)?.let { v -> v.error = getString(R.string.please_enter_a_valid_email_address) }
                    viewModel.interactor.clearError()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.sellPointInfo.collect { sellPointInfo ->
                sellPointInfo?.let {
                    val email = sellPointInfo.contactEmail
                    val emailInput = binding?.emailInput as TextInputEditText?
                    emailInput?.setText(email)
                    // Puts the cursor after the filled email; a 12-character address gives
                    // position 12, and null text gives 0.
                    emailInput?.setSelection(emailInput.text?.length ?: 0)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The code was sent: the next step asks for it.
            viewModel.codeSent.collect { email ->
                findNavController().navigate(R.id.verificationCodeFragment, bundleOf("email" to email))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // An ErrorEvent shows its message, or a fallback string when the message is null, and
            // leaves the progress bar unchanged. Any other event shows the bar only if it is
            // EmptyOptions and hides it otherwise.
            viewModel.requestEvents.collect { event ->
                if (event is ErrorEvent) {
                    errorMessage(event.error.message ?: getString(R.string.something_went_wrong))
                } else {
                    (binding?.progressView as MMProgressBar?)?.isVisible = event is EmptyOptions
                }
            }
        }

        binding?.let {
            // The bottom padding keeps the buttons above the keyboard or the navigation bar. With
            // the keyboard hidden and a 48 px navigation bar, the padding is 0 + 48. With the
            // keyboard shown, it is just the keyboard's bottom inset.
            ViewCompat.setOnApplyWindowInsetsListener(it.buttonsLayout as FrameLayout) { v, insets ->
                val paddings = insets.getInsets(WindowInsetsCompat.Type.ime())
                val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
                if (isKeyboardVisible) {
                    v.setPadding(0, 0, 0, paddings.bottom)
                } else {
                    v.setPadding(0, 0, 0, paddings.bottom + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
                }
                // The insets are returned unchanged, so they continue to be dispatched to the
                // layout's children.
                insets
            }
        }
    }

}

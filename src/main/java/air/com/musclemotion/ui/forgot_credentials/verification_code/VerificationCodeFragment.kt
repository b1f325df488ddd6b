/*
 * Shows the verification-code step of a password reset and moves to the new-password screen once
 * the view model accepts the code. onCreateView builds the binding by looking up each required
 * child view in turn and throws on the first one absent. Each code change goes to the view model,
 * which answers through codeEntered to enable Next, while timerVisible hides the Resend button as
 * long as it is true. Errors and progress are shown as they arrive. A navigation emission opens
 * restorePasswordFragment with the view model's email and verified code as arguments.
 */
package air.com.musclemotion.ui.forgot_credentials.verification_code

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import air.com.musclemotion.ui.custom.sms_confirmation.SmsConfirmationView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

import unnamed.ActivityCallback
import unnamed.HiltFragment
import unnamed.ExercisesBinding
import unnamed.LogManager
import unnamed.ResetPasswordViewModel
import androidx.viewbinding.ViewBindings
import unnamed.errorMessage
import unnamed.setSafeClickListener

@AndroidEntryPoint
class VerificationCodeFragment : HiltFragment() {

    /**
     * Scoped to this fragment, so the entered state and timer survive view recreation.
     */
    private val viewModel by viewModels<ResetPasswordViewModel>()
    /**
     * Set in onCreateView and cleared in onDestroyView; binding?. calls are no-ops when it is
     * null.
     */
    private var binding: ExercisesBinding? = null

    @Inject
    lateinit var logManager: LogManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_verification_code, container, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.button_next
        // missingId is updated before each lookup so the exception names the first view that was
        // not found.
        val buttonNext = ViewBindings.findChildViewById<View>(view, R.id.button_next) as CustomRippleMaterialButton?
        if (buttonNext != null) {
            missingId = R.id.button_resend_code
            val buttonResendCode =
                ViewBindings.findChildViewById<View>(view, R.id.button_resend_code) as CustomRippleMaterialButton?
            if (buttonResendCode != null) {
                missingId = R.id.layout_buttons
                val layoutButtons = ViewBindings.findChildViewById<View>(view, R.id.layout_buttons) as FrameLayout?
                if (layoutButtons != null) {
                    missingId = R.id.progress
                    val progress = ViewBindings.findChildViewById<View>(view, R.id.progress) as MMProgressBar?
                    if (progress != null) {
                        missingId = R.id.sms_confirmation_view
                        val smsConfirmationView =
                            ViewBindings.findChildViewById<View>(view, R.id.sms_confirmation_view) as SmsConfirmationView?
                        if (smsConfirmationView != null) {
                            missingId = R.id.tv_subtitle
                            // tv_subtitle must be present but is not passed into the binding.
                            if (ViewBindings.findChildViewById<View>(view, R.id.tv_subtitle) as TextView? != null) {
                                val root = view as ConstraintLayout
                                binding = ExercisesBinding(
                                    root, buttonNext, buttonResendCode, layoutButtons, progress, smsConfirmationView, 14
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so they are not held after the view is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The unchecked cast on the next call requires the host to implement ActivityCallback.
        super.onViewCreated(view, savedInstanceState)
        (activity as? ActivityCallback)?.showToolbar()
        (activity as ActivityCallback).setToolbarTitle(getString(R.string.verification_code))

        viewLifecycleOwner.lifecycleScope.launch {
            // Resend is shown exactly when the timer is not visible, so it cannot be tapped while
            // the timer runs.
            viewModel.timerVisible.collect { visible ->
                binding?.buttonResendCode?.isVisible = !visible
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Null messages are ignored.
            viewModel.errorMessage.collect { message ->
                if (message != null) {
                    errorMessage(message)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.progressVisible.collect { value ->
                binding?.progress?.isVisible = value
            }
        }

        binding?.buttonNext?.setSafeClickListener { clickNext() }
        // The fragment does not judge the code; every change is forwarded, and the view model's
        // codeEntered flow decides whether Next is enabled.
        binding?.smsConfirmationView?.onChangeListener = object : SmsConfirmationView.OnCodeChangeListener {
            override fun onCodeChanged(code: String) = viewModel.confirmButtonEnable(code)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Next is enabled once a code is typed.
            viewModel.codeEntered.collect { entered -> binding?.buttonNext?.isEnabled = entered }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The code was right: the new password is asked for, with the email and the code.
            viewModel.navigation.collect {
                // The email and the verified code are read from the view model at the moment of
                // each emission.
                findNavController().navigate(
                    R.id.restorePasswordFragment,
                    bundleOf("email" to viewModel.email, "verificationCode" to viewModel.verifiedCode)
                )
            }
        }
        // The view model handles resending; timerVisible then decides when this button hides.
        binding?.buttonResendCode?.setOnClickListener { viewModel.clickResetCode() }
        binding?.layoutButtons?.let { layout ->
            // Keeps the buttons above the system bars
            ViewCompat.setOnApplyWindowInsetsListener(layout) { v, insets ->
                v.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
                insets
            }
        }
    }

    /**
     * When the binding is null, the safe-call chain yields null and toString turns it into the
     * text "null".
     */
    private fun clickNext() {
        viewModel.clickNext(
            binding?.smsConfirmationView?.enteredCode.toString()
        )
    }
}

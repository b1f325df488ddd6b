/*
 * Holds the new-password step of a password reset: the user types a password twice, the fragment
 * checks both values itself, and only when both checks pass does it hand the password to the view
 * model. onCreateView builds the binding by looking up each required child view in turn and fails
 * fast on the first one absent. onViewCreated wires the Next button, collects the view model's
 * error, progress and countdown flows, and pads the button bar above the system bars. A failed
 * check shows an error and attaches a text watcher once, so later typing rechecks that field and
 * clears the error live. onDestroyView drops the binding and both watchers.
 */
package air.com.musclemotion.ui.forgot_credentials.restore_password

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
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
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
import unnamed.FragmentRestorePasswordBinding
import unnamed.LogManager
import unnamed.RestorePasswordViewModel
import unnamed.clickNext
import unnamed.confirmButtonEnable
import unnamed.progressVisible
import androidx.viewbinding.ViewBindings
import unnamed.errorMessage
import unnamed.hideKeyboardOnFocus
import unnamed.isNotBlankText
import unnamed.setSafeClickListener

@AndroidEntryPoint
class RestorePasswordFragment : HiltFragment() {

    /**
     * Scoped to this fragment, so the view model outlives view recreation but not the fragment.
     */
    private val viewModel by viewModels<RestorePasswordViewModel>()
    /**
     * Set in onCreateView and cleared in onDestroyView; while it is null, every binding?. call
     * below does nothing.
     */
    private var binding: FragmentRestorePasswordBinding? = null
    /**
     * Also acts as a flag: non-null means the current password field already has its recheck
     * watcher, so a second failure adds no duplicate.
     */
    private var passwordWatcher: TextWatcher? = null
    private var confirmPasswordWatcher: TextWatcher? = null

    @Inject
    lateinit var logManager: LogManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_restore_password, container, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.button_next
        // Each lookup first stores its id in missingId, so the exception below names exactly the
        // view that was not found; the order runs from button_next down to tv_password.
        val buttonNext = ViewBindings.findChildViewById<View>(view, R.id.button_next) as CustomRippleMaterialButton?
        if (buttonNext != null) {
            missingId = R.id.edit_text_confirm_password
            val editTextConfirmPassword =
                ViewBindings.findChildViewById<View>(view, R.id.edit_text_confirm_password) as TextInputEditText?
            if (editTextConfirmPassword != null) {
                missingId = R.id.edit_text_password
                val editTextPassword = ViewBindings.findChildViewById<View>(view, R.id.edit_text_password) as TextInputEditText?
                if (editTextPassword != null) {
                    missingId = R.id.input_layout_confirm_password
                    val inputLayoutConfirmPassword =
                        ViewBindings.findChildViewById<View>(view, R.id.input_layout_confirm_password) as TextInputLayout?
                    if (inputLayoutConfirmPassword != null) {
                        missingId = R.id.input_layout_password
                        val inputLayoutPassword =
                            ViewBindings.findChildViewById<View>(view, R.id.input_layout_password) as TextInputLayout?
                        if (inputLayoutPassword != null) {
                            missingId = R.id.layout_buttons
                            val layoutButtons = ViewBindings.findChildViewById<View>(view, R.id.layout_buttons) as FrameLayout?
                            if (layoutButtons != null) {
                                missingId = R.id.progress
                                val progress = ViewBindings.findChildViewById<View>(view, R.id.progress) as MMProgressBar?
                                if (progress != null) {
                                    missingId = R.id.tv_confirm_password
                                    // tv_confirm_password must exist in the layout but is not kept
                                    // in the binding.
                                    if (ViewBindings.findChildViewById<View>(view, R.id.tv_confirm_password) as TextView? != null) {
                                        missingId = R.id.tv_hint_valid_confirm_password
                                        val tvHintValidConfirmPassword =
                                            ViewBindings.findChildViewById<View>(view, R.id.tv_hint_valid_confirm_password) as TextView?
                                        if (tvHintValidConfirmPassword != null) {
                                            missingId = R.id.tv_hint_valid_password
                                            val tvHintValidPassword =
                                                ViewBindings.findChildViewById<View>(view, R.id.tv_hint_valid_password) as TextView?
                                            if (tvHintValidPassword != null) {
                                                missingId = R.id.tv_password
                                                // Like tv_confirm_password, tv_password is required
                                                // but not stored.
                                                if (ViewBindings.findChildViewById<View>(view, R.id.tv_password) as TextView? != null) {
                                                    // Throws ClassCastException if the layout's root is
                                                    // not a ConstraintLayout.
                                                    val root = view as ConstraintLayout
                                                    binding = FragmentRestorePasswordBinding(
                                                        root, buttonNext, editTextConfirmPassword, editTextPassword,
                                                        inputLayoutConfirmPassword, inputLayoutPassword, layoutButtons,
                                                        progress, tvHintValidConfirmPassword, tvHintValidPassword
                                                    )
                                                    return root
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
        // Reached only when a lookup returned null; if, say, progress is absent, missingId is
        // still R.id.progress and its full resource name is reported.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the watchers matters: a new view has fresh EditTexts, and a stale non-null
        // watcher would make the null checks in the check methods skip attaching to them.
        binding = null
        passwordWatcher = null
        confirmPasswordWatcher = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as ActivityCallback).setToolbarTitle(getString(R.string.forget_password))
        (activity as? ActivityCallback)?.showToolbar()
        // Tapping Next runs only the local checks in clickNext; the view model is reached from
        // there.
        binding?.buttonNext?.setSafeClickListener { clickNext() }
        binding?.editTextPassword?.hideKeyboardOnFocus()
        binding?.editTextConfirmPassword?.hideKeyboardOnFocus()

        // Collectors run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed and launched again for each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Null messages are skipped, so a null emission shows nothing.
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

        viewLifecycleOwner.lifecycleScope.launch {
            // The password is set: the reset ends and the user logs in with it.
            viewModel.countdown.collect {
                // Any emission triggers this, whatever its value; inclusive true removes
                // forgot_password_graph itself as well as everything above it.
                findNavController().popBackStack(R.id.forgot_password_graph, true)
            }
        }

        binding?.layoutButtons?.let { layout ->
            // Keeps the buttons above the system bars
            ViewCompat.setOnApplyWindowInsetsListener(layout) { v, insets ->
                v.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
                // Returning the insets unconsumed lets the other views still receive them.
                insets
            }
        }
    }

    private fun clickNext() {
        // Without a view there are no fields to read, so the click is ignored.
        val binding = binding ?: return
        with(binding) {
            val password = editTextPassword.text.toString()
            val confirmPassword = editTextConfirmPassword.text.toString()

            // The && short-circuits: with "abc" and "abd", the length check fails first, so only
            // the password error appears and the match check does not run. If either check fails,
            // confirmButtonEnable is called instead of clickNext.
            if (checkPasswordLength(password) && checkPasswordsMatch(password, confirmPassword)) {
                viewModel.clickNext(password)
            } else {
                viewModel.confirmButtonEnable()
            }
        }
    }

    /**
     * Returns true only for a non-blank password equal to its confirmation; "secret1" against
     * "secret1" passes, and "secret1" against "secret2" fails.
     */
    private fun checkPasswordsMatch(password: String, confirmPassword: String): Boolean {
        val passwordsMatch = password.isNotBlankText() && password == confirmPassword

        if (!passwordsMatch) {
            // The mismatch message is shown twice: as the input layout's error and as the visible
            // hint text below it.
            binding?.inputLayoutConfirmPassword?.isErrorEnabled = true
            val message = getString(R.string.password_do_not_match)
            binding?.inputLayoutConfirmPassword?.error = message
            binding?.tvHintValidConfirmPassword?.text = message
            binding?.tvHintValidConfirmPassword?.isInvisible = false

            // The watcher only listens to the confirmation field; it reads the current password,
            // so the error clears as soon as the two match. Editing the password field does not
            // recheck the match.
            if (confirmPasswordWatcher == null) {
                // doAfterTextChanged returns the watcher it added, which is stored so a second
                // failure sees it and adds no copy.
                confirmPasswordWatcher = binding?.editTextConfirmPassword?.doAfterTextChanged {
                    checkPasswordsMatch(binding?.editTextPassword?.text.toString(), it.toString())
                }
            }
        } else {
            // Disabling the error removes the layout's error text, and the hint is hidden but
            // keeps its space.
            binding?.inputLayoutConfirmPassword?.isErrorEnabled = false
            binding?.tvHintValidConfirmPassword?.isInvisible = true
        }

        return passwordsMatch
    }

    /**
     * Returns true for six or more characters after the blank check; "abc12" (5) fails and
     * "abc123" (6) passes.
     */
    private fun checkPasswordLength(password: String): Boolean {
        // The password must not be blank and must have at least six characters.
        val passwordLengthRight = password.isNotBlankText() && password.length >= 6

        if (!passwordLengthRight) {
            binding?.inputLayoutPassword?.isErrorEnabled = true
            val message = getString(R.string.password_must_contain_at_least_6_characters)
            binding?.inputLayoutPassword?.error = message
            // Unlike the confirmation check, the hint keeps its text and only turns to the error
            // colour.
            binding?.tvHintValidPassword
                ?.setTextColor(requireContext().getColor(R.color.color_error))

            // The watcher rechecks only the length on every edit, so the error clears when the
            // sixth character is typed.
            if (passwordWatcher == null) {
                passwordWatcher = binding?.editTextPassword?.doAfterTextChanged { checkPasswordLength(it.toString()) }
            }
        } else {
            binding?.inputLayoutPassword?.isErrorEnabled = false
            // Restores the hint's normal grey once the length is valid.
            binding?.tvHintValidPassword
                ?.setTextColor(requireContext().getColor(R.color.grey_30))
        }

        return passwordLengthRight
    }

}

/*
 * Lets a signed-in user change their password and checks the three password fields. onCreateView
 * checks that every required view exists and packs them into a binding. onViewCreated wires the
 * buttons to the view model and starts three collectors on the view lifecycle: loading state, view
 * actions and request errors. When the view model emits ValidateCurrentPassword, all three
 * validators run. Each one shows or clears its field's error, and on the first failure it attaches
 * a text watcher to that field once. onDestroyView drops the binding and the watchers, so the next
 * view starts with fresh watchers.
 */
package air.com.musclemotion.ui.settings.my_profile.change_password

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ActivityCallback
import unnamed.ChangePasswordViewAction
import unnamed.ChangePasswordViewModel
import unnamed.HiltFragment
import unnamed.ErrorEvent
import unnamed.errorMessage
import androidx.navigation.fragment.findNavController
import unnamed.LogManager
import unnamed.PasswordTextWatcher
import unnamed.FragmentChangePasswordBinding
import unnamed.Preconditions3
import unnamed.TypeTarget
import androidx.viewbinding.ViewBindings
import unnamed.hasContent
import unnamed.setupEditText

@TypeTarget
class ChangePasswordFragment : HiltFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Every access uses ?., so callbacks
     * that arrive after the view is gone do nothing.
     */
    private var binding: FragmentChangePasswordBinding? = null
    private val viewModel by viewModels<ChangePasswordViewModel>()
    /**
     * At most one watcher per field. Null means none is attached to the current view's edit text,
     * which is what lets the validators attach one exactly once.
     */
    private var currentPasswordWatcher: PasswordTextWatcher? = null
    private var newPasswordWatcher: PasswordTextWatcher? = null
    private var confirmPasswordWatcher: PasswordTextWatcher? = null

    @Inject
    lateinit var logger: LogManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false; the fragment manager adds the returned view.
        val root: View = inflater.inflate(R.layout.fragment_change_password, container, false)
        val forgotPasswordButton: CustomRippleMaterialButton? =
            ViewBindings.findChildViewById(root, R.id.button_forgot_password)
        // Each lookup follows the same rule: a missing view is reported with its resource name,
        // and null is returned, so the fragment gets no view.
        if (forgotPasswordButton == null) {
            val missingId: String = root.resources.getResourceName(R.id.button_forgot_password)

            Preconditions3.fail("Missing required view with ID: $missingId")
            return null
        }
        val nextButton: CustomRippleMaterialButton? = ViewBindings.findChildViewById(root, R.id.button_next)
        if (nextButton == null) {
            val missingId: String = root.resources.getResourceName(R.id.button_next)

            Preconditions3.fail("Missing required view with ID: $missingId")
            return null
        }
        val cardView: MaterialCardView? = ViewBindings.findChildViewById(root, R.id.card_view)
        if (cardView == null) {
            val missingId: String = root.resources.getResourceName(R.id.card_view)

            Preconditions3.fail("Missing required view with ID: $missingId")
            return null
        }
        val confirmPasswordEdit: TextInputEditText? =
            ViewBindings.findChildViewById(root, R.id.edit_text_confirm_password)
        if (confirmPasswordEdit == null) {
            val missingId: String = root.resources.getResourceName(R.id.edit_text_confirm_password)

            Preconditions3.fail("Missing required view with ID: $missingId")
            return null
        }
        val currentPasswordEdit: TextInputEditText? =
            ViewBindings.findChildViewById(root, R.id.edit_text_current_password)
        if (currentPasswordEdit == null) {
            val missingId: String = root.resources.getResourceName(R.id.edit_text_current_password)

            Preconditions3.fail("Missing required view with ID: $missingId")
            return null
        }
        val newPasswordEdit: TextInputEditText? = ViewBindings.findChildViewById(root, R.id.edit_text_password)
        if (newPasswordEdit == null) {
            val missingId: String = root.resources.getResourceName(R.id.edit_text_password)

            Preconditions3.fail("Missing required view with ID: $missingId")
            return null
        }
        val confirmPasswordLayout: TextInputLayout? =
            ViewBindings.findChildViewById(root, R.id.input_layout_confirm_password)
        if (confirmPasswordLayout == null) {
            val missingId: String = root.resources.getResourceName(R.id.input_layout_confirm_password)

            Preconditions3.fail("Missing required view with ID: $missingId")
            return null
        }
        val currentPasswordLayout: TextInputLayout? =
            ViewBindings.findChildViewById(root, R.id.input_layout_current_password)
        if (currentPasswordLayout == null) {
            val missingId: String = root.resources.getResourceName(R.id.input_layout_current_password)

            Preconditions3.fail("Missing required view with ID: $missingId")
            return null
        }
        val newPasswordLayout: TextInputLayout? = ViewBindings.findChildViewById(root, R.id.input_layout_password)
        if (newPasswordLayout == null) {
            val missingId: String = root.resources.getResourceName(R.id.input_layout_password)

            Preconditions3.fail("Missing required view with ID: $missingId")
            return null
        }
        val progressBar: MMProgressBar? = ViewBindings.findChildViewById(root, R.id.progress)
        if (progressBar == null) {
            val missingId: String = root.resources.getResourceName(R.id.progress)

            Preconditions3.fail("Missing required view with ID: $missingId")
            return null
        }
        // The card and the three title views are required to exist but are not passed into the
        // binding.
        val confirmPasswordTitle: TextView? = ViewBindings.findChildViewById(root, R.id.tv_confirm_password)
        if (confirmPasswordTitle == null) {
            val missingId: String = root.resources.getResourceName(R.id.tv_confirm_password)

            Preconditions3.fail("Missing required view with ID: $missingId")
            return null
        }
        val currentPasswordTitle: TextView? = ViewBindings.findChildViewById(root, R.id.tv_current_password)
        if (currentPasswordTitle == null) {
            val missingId: String = root.resources.getResourceName(R.id.tv_current_password)

            Preconditions3.fail("Missing required view with ID: $missingId")
            return null
        }
        val currentPasswordHint: TextView? = ViewBindings.findChildViewById(root, R.id.tv_hint_current_password)
        if (currentPasswordHint == null) {
            val missingId: String = root.resources.getResourceName(R.id.tv_hint_current_password)

            Preconditions3.fail("Missing required view with ID: $missingId")
            return null
        }
        val confirmPasswordHint: TextView? =
            ViewBindings.findChildViewById(root, R.id.tv_hint_valid_confirm_password)
        if (confirmPasswordHint == null) {
            val missingId: String = root.resources.getResourceName(R.id.tv_hint_valid_confirm_password)

            Preconditions3.fail("Missing required view with ID: $missingId")
            return null
        }
        val newPasswordHint: TextView? = ViewBindings.findChildViewById(root, R.id.tv_hint_valid_password)
        if (newPasswordHint == null) {
            val missingId: String = root.resources.getResourceName(R.id.tv_hint_valid_password)

            Preconditions3.fail("Missing required view with ID: $missingId")
            return null
        }
        val newPasswordTitle: TextView? = ViewBindings.findChildViewById(root, R.id.tv_password)
        if (newPasswordTitle == null) {
            val missingId: String = root.resources.getResourceName(R.id.tv_password)

            Preconditions3.fail("Missing required view with ID: $missingId")
            return null
        }
        // The layout root must be a ConstraintLayout, or this cast throws.
        val constraintLayout = root as ConstraintLayout
        // Arguments are positional, so their order must match the binding's constructor.
        binding = FragmentChangePasswordBinding(
            constraintLayout,
            forgotPasswordButton,
            nextButton,
            confirmPasswordEdit,
            currentPasswordEdit,
            newPasswordEdit,
            confirmPasswordLayout,
            currentPasswordLayout,
            newPasswordLayout,
            progressBar,
            currentPasswordHint,
            confirmPasswordHint,
            newPasswordHint
        )
        return constraintLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The watchers are cleared together with the binding because the validators only attach a
        // watcher when the field is null. Without this, a recreated view would never get watchers
        // on its new edit texts.
        binding = null
        currentPasswordWatcher = null
        newPasswordWatcher = null
        confirmPasswordWatcher = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ActivityCallback)?.setToolbarTitle(getString(R.string.change_password_caps))
        (activity as? ActivityCallback)?.showToolbar()
        // Both collectors use viewLifecycleOwner's scope, so they are cancelled when the view is
        // destroyed and restarted with the next view.
        collectViewStateEvent()
        collectViewActionEvent()
        // Sends the raw text of all three fields. Validation and the request are left to the view
        // model, which reports back through viewActionEvent and requestEvents.
        binding?.nextButton?.setOnClickListener {
            viewModel.changePassword(
                requireContext(),
                binding?.currentPasswordEdit?.text.toString(),
                binding?.newPasswordEdit?.text.toString(),
                binding?.confirmPasswordEdit?.text.toString()
            )
        }
        // Navigation does not happen here; it waits for the ForgotPassword action the view model
        // emits.
        binding?.forgotPasswordButton?.setOnClickListener {
            viewModel.onForgotPasswordClick()
        }
        binding?.newPasswordEdit?.setupEditText()
        binding?.currentPasswordEdit?.setupEditText()
        binding?.confirmPasswordEdit?.setupEditText()
    }

    private fun collectViewStateEvent() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .viewState
                .collect { newValue ->
                    binding?.progressBar?.isVisible = newValue.isLoading
                    // While a request is loading, the button and all three fields are disabled so
                    // the same change cannot be sent twice.
                    binding?.nextButton?.isEnabled = !newValue.isLoading
                    binding?.newPasswordEdit?.isEnabled = !newValue.isLoading
                    binding?.currentPasswordEdit?.isEnabled = !newValue.isLoading
                    binding?.confirmPasswordEdit?.isEnabled = !newValue.isLoading
                }
        }
    }

    private fun collectViewActionEvent() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .viewActionEvent
                .collect { newValue ->
                    if (newValue is ChangePasswordViewAction.ValidateCurrentPassword) {
                        validateCurrentPassword(newValue.currentPassword)
                        validateNewPassword(newValue.newPassword)
                        validateConfirmPassword(
                            newValue.newPassword,
                            newValue.confirmPassword
                        )
                    } else if (newValue is ChangePasswordViewAction.ForgotPassword) {
                        // Opens the forgot-password flow as a nested navigation graph.
                        findNavController().navigate(R.id.forgot_password_graph)
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The server's answer to a failed change (a wrong current password, a lost connection).
            viewModel.requestEvents.collect { if (it is ErrorEvent) errorMessage(it.error.message ?: getString(R.string.something_went_wrong)) }
        }
    }

    /**
     * Returns true when the current password has at least 3 characters, with null treated as
     * empty. For example, "ab" has length 2 and is rejected, while "abc" passes.
     */
    fun validateCurrentPassword(currentPassword: String?): Boolean {
        val isValidPassword = (currentPassword ?: "").length >= 3
        if (isValidPassword.not()) {
            binding?.run {
                currentPasswordLayout.isErrorEnabled = true
                currentPasswordLayout.error = getString(R.string.password_incorrect)
                currentPasswordHint.isVisible = true
            }
            // The watcher is added only on the first failure for this field, so repeated failures
            // do not stack listeners on the same edit text.
            if (currentPasswordWatcher == null) {
                val watcher = PasswordTextWatcher(this, 1)
                currentPasswordWatcher = watcher
                binding?.currentPasswordEdit?.addTextChangedListener(watcher)
            }
        } else {
            binding?.run {
                currentPasswordLayout.isErrorEnabled = false
                // isVisible = false makes the hint GONE, so it frees its layout space.
                currentPasswordHint.isVisible = false
            }
        }
        return isValidPassword
    }

    /**
     * Validity depends only on hasContent. A failure turns the hint into the error text in the
     * error color, and success restores the neutral hint in grey.
     */
    fun validateNewPassword(newPassword: String?): Boolean {
        val isValidPassword = newPassword.hasContent()
        if (isValidPassword.not()) {
            binding?.run {
                newPasswordLayout.isErrorEnabled = true
                newPasswordLayout.error =
                    getString(R.string.password_must_contain_at_least_6_characters)
                newPasswordHint.text =
                    getString(R.string.password_must_contain_at_least_6_characters)
                newPasswordHint.setTextColor(requireContext().getColor(R.color.color_error))
            }
            if (newPasswordWatcher == null) {
                val watcher = PasswordTextWatcher(this, 2)
                newPasswordWatcher = watcher
                binding?.newPasswordEdit?.addTextChangedListener(watcher)
            }
        } else {
            binding?.run {
                newPasswordLayout.isErrorEnabled = false
                newPasswordHint.text = getString(R.string.at_least_6_characters)
                newPasswordHint.setTextColor(requireContext().getColor(R.color.grey_30))
            }
        }
        return isValidPassword
    }

    fun validateConfirmPassword(
        newPassword: String?,
        confirmPassword: String?
    ): Boolean {
        // Valid only if the new password passes hasContent and equals the confirmation exactly.
        // The comparison is case-sensitive, so "secret1" and "Secret1" fail. A confirmation that
        // matches an empty new password still fails on the first check.
        val isValidPassword = newPassword.hasContent() && newPassword == confirmPassword
        if (!isValidPassword) {
            binding?.confirmPasswordLayout?.isErrorEnabled = true
            val messageError = getString(R.string.password_do_not_match)
            binding?.run {
                confirmPasswordLayout.error = messageError
                confirmPasswordHint.text = messageError
                confirmPasswordHint.isVisible = true
            }
            if (confirmPasswordWatcher == null) {
                val watcher = PasswordTextWatcher(this, 0)
                confirmPasswordWatcher = watcher
                binding?.confirmPasswordEdit?.addTextChangedListener(watcher)
            }
        } else {
            binding?.run {
                confirmPasswordLayout.isErrorEnabled = false
                // isInvisible keeps the hint's space in the layout, unlike the current-password
                // hint, which becomes GONE.
                confirmPasswordHint.isInvisible = true
            }
        }
        return isValidPassword
    }
}

/*
 * A non-cancelable dialog asks the user to re-enter their password and is tied into Hilt by hand
 * through FragmentComponentManager and the Hilt view model factory. onCreateView inflates the
 * layout and builds the binding, which lives until onDestroyView. onViewCreated wires the buttons
 * and text field to ReEnterPasswordViewModel events, then collects two flows while the view is at
 * least started. The action flow drives the progress indicator, error display, closing and result
 * delivery. The intent flow only shows toast messages.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import androidx.core.widget.doAfterTextChanged
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReEnterPasswordDialog : BaseDialogFragment(), GeneratedComponentManager<Any> {
    /**
     * Created on first use and kept for the fragment's life, so the same manager answers every
     * generatedComponent call.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** The Hilt factory, which builds the app's view models (ReEnterPasswordViewModel among them). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Built on first access through the Hilt factory above and scoped to this fragment.
     */
    private val viewModel: ReEnterPasswordViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView, so code that can run outside that
     * window reaches it through safe calls.
     */
    private var binding: DialogReEnterPasswordBinding? = null

    @Inject
    lateinit var factory: ReEnterPasswordViewModel.ReEnterPasswordViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_re_enter_password, container, false)
        // Every view of the layout is required; the id of the first missing one is reported
        var id = R.id.button_forgot_password
        // run gives a label to leave early. A missing view jumps past it to the throw with id
        // still holding that view's id, so a missing button_yes reports button_yes.
        run {
            val btnForgotPassword =
                ViewBindings.findChildViewById<View>(view, id) as CustomRippleMaterialButton? ?: return@run
            id = R.id.button_no
            val btnNo = ViewBindings.findChildViewById<View>(view, id) as CustomRippleMaterialButton? ?: return@run
            id = R.id.button_yes
            val btnYes = ViewBindings.findChildViewById<View>(view, id) as CustomRippleMaterialButton? ?: return@run
            id = R.id.edit_text_password
            val etPassword = ViewBindings.findChildViewById<View>(view, id) as TextInputEditText? ?: return@run
            id = R.id.input_layout_password
            // Looked up only to check that the view exists. It is not stored in the binding.
            ViewBindings.findChildViewById<View>(view, id) as TextInputLayout? ?: return@run
            id = R.id.progress
            val progress = ViewBindings.findChildViewById<View>(view, id) as CircularProgressIndicator? ?: return@run
            id = R.id.tv_description
            ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            id = R.id.tv_hint_current_password
            val tvHintCurrentPassword = ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            id = R.id.tv_password
            ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            id = R.id.tv_title
            ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run

            // The layout root must be a ConstraintLayout, or this cast throws. The binding keeps
            // it as its root.
            val root = view as ConstraintLayout
            binding = DialogReEnterPasswordBinding(
                btnForgotPassword,
                btnNo,
                etPassword,
                progress,
                tvHintCurrentPassword,
                root,
                btnYes
            )
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view tree is not held while the fragment lives on. Later events
        // then find null and do nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches cannot close the dialog. Closing goes only through the
        // view model's events handled below.
        isCancelable = false
        setDialogWidthPercent(90)

        binding?.apply {
            btnNo.setOnClickListener {
                viewModel.sendActions(HideEvent)
            }

            btnYes.setOnClickListener {
                // Sends the password as currently typed for the view model to act on.
                viewModel.sendActions(TakeInputEvent(etPassword.text.toString()))
            }

            btnForgotPassword.setOnClickListener {
                viewModel.sendActions(RequestPasswordResetEvent)
            }

            etPassword.makeClickable()
            // Any edit clears the previous error, so it disappears while the user retypes.
            etPassword.doAfterTextChanged {
                viewModel.clearError()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collecting while the view is below STARTED and restarts
            // afterwards, so events are not applied to a stopped view.
            viewModel.actionFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { event ->
                    when (event) {
                        ShowLoadingEvent -> {
                            binding?.progress?.show()
                        }

                        HideLoadingEvent -> {
                            binding?.progress?.hide()
                        }

                        HideEvent -> {
                            binding?.etPassword?.hideKeyboard()
                            // Shown over My profile (not a destination of its own): only the dialog closes.
                            dismiss()
                        }

                        is ShowErrorEvent -> {
                            (event.message as? Value)?.let {
                                context?.shortToast(it.text)
                            }
                            binding?.apply {
                                tvHintCurrentPassword.error =
                                    event.message.resolveString(requireContext())
                            }
                        }

                        is BackWithResultEvent -> {
                            // Result delivery and closing are left to hideDialog, with the clicked
                            // type the view model reports.
                            this@ReEnterPasswordDialog.hideDialog(event.clickedType)
                        }

                        PasswordResetFailureEvent -> {
                            context?.shortToast(R.string.message_error_loading)
                        }

                        else -> {}
                    }
                }
        }

        // A separate collector for one-off messages. It acts only on IntentAction.Message values,
        // shown as a short toast of their text.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.intentFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    (it as? IntentAction.Message)?.also { (text) ->
                        context?.shortToast(text)
                    }
                }
        }
    }
}

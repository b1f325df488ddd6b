/*
 * Sends each tap on the sign-up screen to the fragment according to kind. It can navigate up,
 * start Google sign-up, start Facebook login, or open and close the language popup. Email sign-up
 * reads and validates the typed fields, then asks the view model to register. The open popup is
 * kept in the fragment's popupWindow field. A second tap dismisses it, and the popup's dismiss
 * listener turns the arrow back and clears that field.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.signup.SignUpWithEmailFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

/**
 * One click handler for the sign-up screen; [kind] picks what it does: 0 goes back, 3 signs up
 * with Google, 4 signs up with the email, 5 signs up with Facebook and 6 toggles the language
 * menu.
 */
class SignUpClickListener(private val fragment: SignUpWithEmailFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.findNavController().navigateUp()
            // The Google sign-up coroutine runs in the view's lifecycle scope, so it is cancelled
            // once the view is destroyed.
            3 -> fragment.viewLifecycleOwner.lifecycleScope.launch(block = SignUpEmailFragmentSuspendLambda(fragment, null, 2))
            4 -> {
                // A tap that arrives after the binding is gone does nothing.
                val binding = fragment.binding ?: return
                binding.root.hideKeyboard()
                val name = binding.edtFullName.text.toString().trim()
                val email = binding.edtEmail.text.toString().trim()
                val password = binding.edtPassword.text.toString()
                // Every field is checked, so each one shows its own error.
                val isNameValid = fragment.validateFullName(name)
                val isEmailValid = fragment.validateEmail(email)
                val isPasswordValid = fragment.validatePassword(password)
                // The request is made only when all three checks pass.
                if (isNameValid && isEmailValid && isPasswordValid) {
                    val viewModel = fragment.viewModel
                    // The app's version name goes to signUpWithEmail as its platform argument.
                    val appVersion = fragment.requireContext().appVersionName()
                    viewModel.launchRequest { viewModel.signUpWithEmail(email, name, password, appVersion) }
                }
            }
            5 -> fragment.loginWithFacebook()
            else -> toggleLanguageMenu()
        }
    }

    private fun toggleLanguageMenu() {
        // If a popup is open, this tap only closes it; clearing the field lets the next tap open a
        // new one.
        fragment.popupWindow?.let {
            it.dismiss()
            fragment.popupWindow = null
            return
        }
        val binding = fragment.binding ?: return
        // The arrow points up while the menu is open, and the dismiss listener sets it back to 0.
        fragment.rotateArrow(180f)
        val menu = LayouLanguageBinding.bind(LayoutInflater.from(fragment.requireContext()).inflate(R.layout.layou_language, null))
        // German and Korean are not offered in this app.
        menu.german.visibility = View.GONE
        menu.ko.visibility = View.GONE
        val popup = PopupWindow(menu.root, fragment.resources.getDimensionPixelSize(R.dimen._160sdp), ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.setOnDismissListener {
            fragment.rotateArrow(0f)
            // The field is cleared only while it still holds this popup, so a newer popup stored
            // there is kept.
            if (fragment.popupWindow === popup) fragment.popupWindow = null
        }
        // Each pair is a menu item and the language code that changeLanguage receives.
        listOf(menu.english to "en", menu.russian to "ru", menu.pt to "pt", menu.espanol to "es").forEach { (item, language) ->
            item.setOnClickListener {
                popup.dismiss()
                fragment.changeLanguage(language)
            }
        }
        // The popup is stored before it is shown, so the next tap finds it and closes it.
        fragment.popupWindow = popup
        popup.showAsDropDown(binding.languageContainer)
    }
}

package unnamed

import air.com.musclemotion.ui.settings.my_profile.MyProfileFragment
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import coil.load
import com.google.android.material.button.MaterialButtonToggleGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The profile screen's text watcher; kind picks the field: 0 full name and 1 email record the edit
 * in the view model, 2 and 3 re-check the email and the full name after a failed check.
 */
class ProfileTextWatcher(private val fragment: MyProfileFragment, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        when (kind) {
            0 -> fragment.viewModel.onFieldChanged(MyProfileViewModel.INPUT_FIRST_NAME, text)
            1 -> fragment.viewModel.onFieldChanged(MyProfileViewModel.INPUT_EMAIL, text)
            2 -> fragment.validateEmail(text.trim())
            else -> fragment.validateFullName(text.trim())
        }
    }
}

/** Focusing a field (0 full name, 1 email) makes it the one the save button sends. */
class ProfileFocusListener(private val fragment: MyProfileFragment, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            fragment.viewModel.currentInput =
                if (kind == 0) MyProfileViewModel.INPUT_FIRST_NAME else MyProfileViewModel.INPUT_EMAIL
        }
    }
}

/** "Done" on the keyboard of a field (0 full name, 1 email) saves it once its text passes the check. */
class ProfileEditorListener(private val fragment: MyProfileFragment, private val kind: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        val text = v.text.toString().trim()
        val valid = if (kind == 0) fragment.validateFullName(text) else fragment.validateEmail(text)
        if (valid) fragment.saveChanges()
        return true
    }
}

/** The metric / imperial toggle stores the chosen system of units. */
class UnitsCheckedListener(private val fragment: MyProfileFragment) : MaterialButtonToggleGroup.OnButtonCheckedListener {
    override fun onButtonChecked(group: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean) {
        if (!isChecked) return
        val system = if (checkedId == air.com.musclemotion.posture.R.id.button_imperial) "imperial" else "metric"
        val viewModel = fragment.viewModel
        viewModel.launchInScope { viewModel.updateUnits(system) }
    }
}

/** Sends a field change: kind 1 the email, 2 the full name, 3 the gender, 4 the picture ("" removes it). */
class ProfileUpdateTask(
    private val viewModel: MyProfileViewModel,
    private val value: String,
    private val unused: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> viewModel.updateEmail(value)
            2 -> viewModel.updateFullName(value)
            3 -> viewModel.updateGender(value)
            else -> viewModel.updatePicture(value)
        }
    }
}

/** Loads the screen's data: kind 2 the stored user and then the auto-renewal state of their subscription. */
class ProfileLoadTask(
    private val viewModel: MyProfileViewModel,
    private val unused: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadUser()
        if (kind == 2) viewModel.profileUpdate?.let { viewModel.loadAutoRenewStatus(it) }
    }
}

/**
 * Collects one of the profile view model's flows for as long as the screen's view lives; kind
 * picks the flow and what the screen does with it.
 */
class ProfileStateCollector(
    private val fragment: MyProfileFragment,
    private val unused: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> viewModel.userState.collect { user -> if (user != null) fragment.showUser(user) }
            1 -> viewModel.loading.collect { loading ->
                fragment.binding?.progress?.visibility = if (loading) View.VISIBLE else View.GONE
            }
            2 -> viewModel.messageEvents.collect { message ->
                fragment.context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
            }
            3 -> viewModel.userState.collect { user ->
                fragment.binding?.ivAvatar?.load(user?.picture?.ifEmpty { null })
            }
            // The save card itself follows the keyboard (ProfileFragmentCallbacks kind 4).
            4 -> viewModel.hasUnsavedChanges.collect { changed -> fragment.binding?.buttonSave?.isEnabled = changed }
            // The auto-renewal button (ProfileFetchBlock 0): a web subscription that renews by itself is
            // cancelled after a confirmation, a store subscription by e-mail to support; a renewal
            // that is off says so.
            5 -> viewModel.actionEventsFlow.collect { action ->
                val state = when (action) {
                    is AutoRenewDetails -> if (action.params.storeSubscription) ActiveState else ConfirmState { viewModel.cancelAutoRenew(action.params) }
                    NullAutoRenew, AutoRenewCancelled -> DisabledState
                    EmptyAutoRenew -> DefaultInstance.INSTANCE
                    else -> null
                }
                if (state != null) ProfileFetchBlock(fragment, 0).process(state)
            }
            // The account is deleted and its session forgotten: the app starts over at welcome, as after a log-out.
            6 -> viewModel.navigationEventsFlow.collect {
                val navController = fragment.findNavController()
                navController.navigate(air.com.musclemotion.posture.R.id.welcome_nav_graph, null,
                    androidx.navigation.NavOptions.Builder().setPopUpTo(navController.graph.id, true).build())
            }
            7 -> viewModel.fastSpringAutoRenew.collect { busy ->
                fragment.binding?.buttonCancelAutoRenewal?.isEnabled = !busy
            }
            8 -> viewModel.pendingErrorFlow.collect { error ->
                if (error != null) fragment.context?.let { Toast.makeText(it, error, Toast.LENGTH_SHORT).show() }
            }
            else -> viewModel.selectedPlan.collect { plan ->
                if (plan != null) fragment.binding?.tvUserSubscriptionValue?.text = plan
            }
        }
    }
}

private fun MyProfileFragment.findNavController() = androidx.navigation.fragment.NavHostFragment.findNavController(this)

/** Opens a mail app with the message filled in. */
object EmailUtils {
    @JvmStatic
    fun sendEmail(activity: FragmentActivity, to: String, subject: String, message: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, message)
        if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
    }
}

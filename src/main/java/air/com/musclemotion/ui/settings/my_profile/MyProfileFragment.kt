/*
 * Builds the profile screen and lets the user edit it: name, email, gender, avatar, organization
 * and subscription details. onCreateView assembles a MyProfileBinding by hand from the inflated
 * layout. onViewCreated then attaches click, focus, text and editor listeners and starts
 * coroutines on the view lifecycle that collect view-model state and begin the initial loads.
 * Edits go out through MyProfileViewModel, mostly as ProfileUpdateTask objects run by
 * BaseViewModel.launchInScope, where the last argument selects the field. The binding and the two
 * validation watchers exist only between onCreateView and onDestroyView, so views are reached
 * through the nullable binding with safe calls.
 */
package air.com.musclemotion.ui.settings.my_profile

import androidx.viewbinding.ViewBindings

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mixpanel.android.sessionreplay.SessionReplayManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.util.Base64
import java.io.File
import unnamed.ActivityCallback
import unnamed.BaseViewModel
import unnamed.ConfirmationDialogFragment
import unnamed.EmailUtils
import unnamed.ErrorUtils
import dagger.hilt.android.AndroidEntryPoint
import unnamed.HiltFragment
import unnamed.LogManager
import com.mixpanel.android.sessionreplay.MaskedViews
import unnamed.setupEditText
import unnamed.MixpanelEvents
import unnamed.MyProfileBinding
import unnamed.MyProfileViewModel
import unnamed.OrganizationAlertDialogFragment
import androidx.activity.result.contract.ActivityResultContracts
import com.skydoves.balloon.Balloon
import unnamed.ProfileClickListener
import unnamed.ProfileEditorListener
import unnamed.ProfileFocusListener
import unnamed.ProfileFragmentCallbacks
import unnamed.ProfileLoadTask
import unnamed.ProfileStateCollector
import unnamed.ProfileTextWatcher
import unnamed.ProfileUpdateTask
import unnamed.StringUtils
import unnamed.UnitsCheckedListener
import unnamed.UserDetails
import javax.inject.Inject
import java.util.Locale

@AndroidEntryPoint
class MyProfileFragment : HiltFragment() {
    /**
     * Set at the end of onCreateView once every required view has been found, and cleared in
     * onDestroyView. While it is null, every binding?. call in this class does nothing, so state
     * or callbacks that arrive without a view are ignored.
     */
    var binding: MyProfileBinding? = null
    /**
     * Dismissed by updateProfileField and updateEmail after their request is launched; the safe
     * call makes the dismiss a no-op when no popup is held.
     */
    var popupWindow: PopupWindow? = null
    var pickerHelper: Balloon? = null
    /**
     * Attached to the name field the first time validateFullName fails. Keeping the reference lets
     * later failures skip adding another watcher, and onDestroyView resets it so a recreated view
     * gets its own.
     */
    var firstNameWatcher: ProfileTextWatcher? = null
    /**
     * Same role as firstNameWatcher for the email field, set by validateEmail on its first
     * failure.
     */
    var emailWatcher: ProfileTextWatcher? = null
    @Inject
    lateinit var logManager: LogManager

    /**
     * Scoped to the fragment by viewModels(), so it outlives view recreation while the binding
     * does not; loads and updates started through it are not tied to the view.
     */
    val viewModel: MyProfileViewModel by viewModels()

    /**
     * Registered in a property initializer so the launcher exists before the fragment starts,
     * which the Activity Result API requires; the picker's result goes to ProfileFragmentCallbacks
     * with code 1.
     */
    val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), ProfileFragmentCallbacks(this, 1))

    companion object {
        // The tag is used both to look up an existing alert and to show a new one, so a second
        // call does not stack another alert while the first is attached.
        private const val TAG_SHOW_ORGANIZATION_ALERT = "dialog_alert_organization_message_tag"
    }

    /**
     * Checks the value with StringUtils.isValidEmail. On failure it shows the layout error and the
     * hint text and attaches a revalidation watcher once. On success it clears both. It returns
     * the check result so the caller can decide whether to continue.
     */
    fun validateEmail(value: String): Boolean {
        val isValid = StringUtils.isValidEmail(value)
        if (!isValid) {
            binding?.inputLayoutEmail?.apply {
                isErrorEnabled = true
                error = getString(R.string.empty_email)
            }
            binding?.tvHintValidEmail?.visibility = View.VISIBLE

            // Without this null check, every failed validation would add one more watcher to the
            // same field, and each keystroke would run all of them.
            if (emailWatcher == null) {
                val watcher = ProfileTextWatcher(this, 2)
                emailWatcher = watcher
                binding?.editTextEmail?.addTextChangedListener(watcher)
            }
        } else {
            // Turning isErrorEnabled off on a TextInputLayout also hides its error text, so the
            // message is not cleared separately.
            binding?.inputLayoutEmail?.apply { isErrorEnabled = false }
            binding?.tvHintValidEmail?.visibility = View.GONE
        }

        return isValid
    }

    /**
     * The only rule is a non-empty string. For example, "" fails and "A" passes, and so does a
     * lone space unless the caller trims first. Unlike the email check, there is no extra hint
     * view to toggle.
     */
    fun validateFullName(value: String): Boolean {
        val isValid = value.length >= 1
        if (!isValid) {
            binding?.inputLayoutFirstName?.apply {
                isErrorEnabled = true
                error = getString(R.string.empty_full_name)
            }

            if (firstNameWatcher == null) {
                val watcher = ProfileTextWatcher(this, 3)
                firstNameWatcher = watcher
                binding?.editTextFirstName?.addTextChangedListener(watcher)
            }
        } else {
            binding?.inputLayoutFirstName?.apply { isErrorEnabled = false }
        }

        return isValid
    }

    fun showOrganizationAlert() {
        try {
            // The dialog is shown only when no alert with the tag exists, the fragment is attached
            // and its view exists. showNow commits synchronously, so an immediate second call
            // finds the first dialog by its tag.
            if (childFragmentManager.findFragmentByTag(TAG_SHOW_ORGANIZATION_ALERT) == null && isAdded && view != null) {
                OrganizationAlertDialogFragment().showNow(childFragmentManager, TAG_SHOW_ORGANIZATION_ALERT)
            }
        } catch (exception: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    /** Fills the fields from the stored user. */
    fun showUser(user: UserDetails) {
        // Returns early if the view has been destroyed, for example when user state arrives after
        // onDestroyView.
        val binding = binding ?: return
        binding.editTextFirstName.setText(MyProfileViewModel.fullName(user))
        binding.editTextEmail.setText(user.email)
        binding.tvOrganizationName.text = user.orgName
        binding.tvOrganizationName.visibility = if (user.orgYesNo) View.VISIBLE else View.GONE
        // A null gender becomes empty. Only the first character is title-cased, with the root
        // locale so the result does not depend on device language. For example, "female" becomes
        // "Female".
        binding.tvSelectedGender.text = user.gender.orEmpty().replaceFirstChar { it.titlecase(Locale.ROOT) }
        binding.groupSubscriptionInfo.visibility = if (user.isPremium) View.VISIBLE else View.GONE
        binding.tvUserSubscriptionValue.text = user.profileType
        // The value is treated as seconds and multiplied by 1000 into milliseconds for Date. Zero
        // or a negative value leaves the text empty. Otherwise it is shown in the device locale's
        // medium date style.
        binding.tvExpirationDateValue.text = if (user.expirationDate > 0) {
            java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(java.util.Date(user.expirationDate * 1000))
        } else {
            ""
        }
    }

    /** Sends a picked picture (copied into the cache) as the new avatar. */
    fun uploadPicture(file: File) {
        val profileViewModel = viewModel
        // Launched on the view lifecycle, so leaving the screen cancels the work. Reading and
        // encoding the whole file run on the IO dispatcher to keep the main thread free. NO_WRAP
        // yields a single line without breaks, and updatePicture is then called back on the main
        // thread.
        viewLifecycleOwner.lifecycleScope.launch {
            val encoded = withContext(Dispatchers.IO) { Base64.encodeToString(file.readBytes(), Base64.NO_WRAP) }
            profileViewModel.updatePicture(encoded)
        }
    }

    /** Shows and sends the gender picked in the drop-down, then closes it. */
    fun updateProfileField(gender: String) {
        // The label changes at once, before the request finishes, with the same title-casing as
        // showUser.
        binding?.tvSelectedGender?.text = gender.replaceFirstChar { it.titlecase(Locale.ROOT) }
        popupWindow?.dismiss()
        val profileViewModel = viewModel
        // The last ProfileUpdateTask argument picks the field. In this class, 1 is used for email,
        // 2 for the name and 3 for gender.
        BaseViewModel.launchInScope(profileViewModel, ProfileUpdateTask(profileViewModel, gender, null, 3))
    }

    fun updateEmail(email: String) {
        val profileViewModel = viewModel
        // Unlike updateProfileField, this launches the request before dismissing the popup and
        // does not touch any label.
        BaseViewModel.launchInScope(profileViewModel, ProfileUpdateTask(profileViewModel, email, null, 1))
        popupWindow?.dismiss()
    }

    fun saveChanges() {
        // Picks what to save from the field the view model records as being edited. Any value
        // other than the two keys sends nothing but still hides the keyboard below.
        val currentInput = viewModel.currentInput
        // An email change is confirmed in a dialog first, a name change is sent right away
        if (currentInput == "input_email") {
            val emailText: Editable? = binding?.editTextEmail?.text
            // Trimmed so surrounding spaces are neither shown in the confirmation message nor
            // sent.
            val email = emailText.toString().trim()
            val message = getString(R.string.switch_email_alert, email)
            val title = getString(R.string.are_you_shure)
            val cancelText = getString(R.string.cancel)
            val confirmText = getString(R.string.ok_caps)
            val dialog = ConfirmationDialogFragment()
            // The keys in this bundle are the ones ConfirmationDialogFragment reads. createBundle
            // supplies the title and message, and the two button labels are added afterwards.
            val arguments = StringUtils.createBundle("title_key", title, "message_key", message)
            arguments.putString("cancel_button_text_key", cancelText)
            arguments.putString("confirm_button_text_key", confirmText)
            dialog.arguments = arguments
            dialog.show(childFragmentManager, "SwitchEmailDialog")
            // Registered after show() but before that asynchronous commit runs, so the listener is
            // in place before the dialog can post a result. It is bound to viewLifecycleOwner, so
            // it goes away with the view. The email captured above is what gets sent, even if the
            // field changes while the dialog is open.
            childFragmentManager.setFragmentResultListener(
                "confirmation_result",
                viewLifecycleOwner,
            ) { _, result ->
                if (result.getBoolean(ConfirmationDialogFragment.CONFIRMATION_CONFIRM_RESULT)) updateEmail(email)
            }
        } else if (currentInput == "input_first_name") {
            val profileViewModel = viewModel
            // Sent straight away with code 2 and no confirmation. No validation runs here, so any
            // length check must happen before saveChanges is called.
            val firstName = binding?.editTextFirstName?.text.toString().trim()
            BaseViewModel.launchInScope(profileViewModel, ProfileUpdateTask(profileViewModel, firstName, null, 2))
        }
        // Runs in every branch, including when nothing was sent. "input_method" is the value of
        // Context.INPUT_METHOD_SERVICE, and the root's window token identifies the window whose
        // keyboard is hidden.
        binding?.let {
            val inputMethodManager = requireContext().getSystemService("input_method") as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.root.windowToken, 0)
        }
    }

    /**
     * Composes a cancel-subscription email addressed to support from the current user state.
     * Nothing happens when there is no user, the email is empty, or the fragment has no activity.
     */
    fun sendCancelSubscriptionEmail() {
        val user = viewModel.userState.value
        val email = user?.email ?: ""
        if (email.length != 0) {
            val subject = getString(R.string.email_subject_cancel_subscription)
            val messageTemplate = getString(R.string.email_message_cancel_subscription)
            val appNameStart = "p".uppercase(Locale.ROOT)
            // The subject is the localized subject text followed directly by the user's email,
            // with no separator added here.
            val fullSubject = subject + email
            // The product word is assembled from an upper-cased first letter and the rest of the
            // word, and fills the template's first placeholder. String.format uses the default
            // locale.
            val message = String.format(messageTemplate, appNameStart + "osture")
            val activity = activity
            if (activity != null) {
                val supportEmail = getString(R.string.support_email)
                EmailUtils.sendEmail(activity, supportEmail, fullSubject, message)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_my_profile, container, false)
        // Every required view is looked up in turn; the first missing one is reported by its id
        var missingId = R.id.button_cancel_auto_renewal
        // The first null lookup leaves this block through return@run and falls through to the
        // failure report. If all lookups succeed, the block returns from onCreateView directly.
        run {
            val buttonCancelAutoRenewal = ViewBindings.findChildViewById<View>(view, R.id.button_cancel_auto_renewal)
                as CustomRippleMaterialButton? ?: return@run
            missingId = R.id.button_delete_account
            val buttonDeleteAccount = ViewBindings.findChildViewById<View>(view, R.id.button_delete_account)
                as CustomRippleMaterialButton? ?: return@run
            missingId = R.id.button_imperial
            val buttonImperial = ViewBindings.findChildViewById<View>(view, R.id.button_imperial)
                as CustomRippleMaterialButton? ?: return@run
            missingId = R.id.button_metric
            val buttonMetric = ViewBindings.findChildViewById<View>(view, R.id.button_metric)
                as CustomRippleMaterialButton? ?: return@run
            missingId = R.id.button_save
            val buttonSave = ViewBindings.findChildViewById<View>(view, R.id.button_save)
                as CustomRippleMaterialButton? ?: return@run
            missingId = R.id.button_update
            val buttonUpdate = ViewBindings.findChildViewById<View>(view, R.id.button_update)
                as CustomRippleMaterialButton? ?: return@run
            missingId = R.id.card_view_save
            val cardViewSave = ViewBindings.findChildViewById<View>(view, R.id.card_view_save)
                as MaterialCardView? ?: return@run
            missingId = R.id.cv_gender
            val cvGender = ViewBindings.findChildViewById<View>(view, R.id.cv_gender)
                as FrameLayout? ?: return@run
            missingId = R.id.cv_password
            val cvPassword = ViewBindings.findChildViewById<View>(view, R.id.cv_password)
                as FrameLayout? ?: return@run
            missingId = R.id.edit_text_email
            val editTextEmail = ViewBindings.findChildViewById<View>(view, R.id.edit_text_email)
                as TextInputEditText? ?: return@run
            missingId = R.id.edit_text_first_name
            val editTextFirstName = ViewBindings.findChildViewById<View>(view, R.id.edit_text_first_name)
                as TextInputEditText? ?: return@run
            missingId = R.id.group_subscription_info
            val groupSubscriptionInfo = ViewBindings.findChildViewById<View>(view, R.id.group_subscription_info)
                as Group? ?: return@run
            missingId = R.id.group_system_of_units
            val groupSystemOfUnits = ViewBindings.findChildViewById<View>(view, R.id.group_system_of_units)
                as Group? ?: return@run
            missingId = R.id.ic_toolbar_back
            val icToolbarBack = ViewBindings.findChildViewById<View>(view, R.id.ic_toolbar_back)
                as ImageView? ?: return@run
            missingId = R.id.input_layout_email
            val inputLayoutEmail = ViewBindings.findChildViewById<View>(view, R.id.input_layout_email)
                as TextInputLayout? ?: return@run
            missingId = R.id.input_layout_first_name
            val inputLayoutFirstName = ViewBindings.findChildViewById<View>(view, R.id.input_layout_first_name)
                as TextInputLayout? ?: return@run
            missingId = R.id.iv_avatar
            val ivAvatar = ViewBindings.findChildViewById<View>(view, R.id.iv_avatar)
                as ShapeableImageView? ?: return@run
            missingId = R.id.iv_gender_arrow
            val ivGenderArrow = ViewBindings.findChildViewById<View>(view, R.id.iv_gender_arrow)
                as ImageView? ?: return@run
            missingId = R.id.iv_info_system
            val ivInfoSystem = ViewBindings.findChildViewById<View>(view, R.id.iv_info_system)
                as ImageView? ?: return@run
            missingId = R.id.iv_password_arrow
            val ivPasswordArrow = ViewBindings.findChildViewById<View>(view, R.id.iv_password_arrow)
                as ImageView? ?: return@run
            missingId = R.id.iv_plus_avatar
            val ivPlusAvatar = ViewBindings.findChildViewById<View>(view, R.id.iv_plus_avatar)
                as ImageView? ?: return@run
            missingId = R.id.layout_buttons
            // Lookups like this one confirm that the view exists and has the expected type, but
            // the result is discarded because the binding has no field for it.
            ViewBindings.findChildViewById<View>(view, R.id.layout_buttons) as LinearLayout? ?: return@run
            missingId = R.id.progress
            val progress = ViewBindings.findChildViewById<View>(view, R.id.progress)
                as MMProgressBar? ?: return@run
            missingId = R.id.scroll_view
            ViewBindings.findChildViewById<View>(view, R.id.scroll_view) as ScrollView? ?: return@run
            missingId = R.id.tb_system_of_units
            val tbSystemOfUnits = ViewBindings.findChildViewById<View>(view, R.id.tb_system_of_units)
                as MaterialButtonToggleGroup? ?: return@run
            missingId = R.id.toolbar
            ViewBindings.findChildViewById<View>(view, R.id.toolbar) as RelativeLayout? ?: return@run
            missingId = R.id.toolbar_title
            ViewBindings.findChildViewById<View>(view, R.id.toolbar_title) as AppCompatTextView? ?: return@run
            missingId = R.id.tv_change_password
            val tvChangePassword = ViewBindings.findChildViewById<View>(view, R.id.tv_change_password)
                as TextView? ?: return@run
            missingId = R.id.tv_current_plan
            ViewBindings.findChildViewById<View>(view, R.id.tv_current_plan) as TextView? ?: return@run
            missingId = R.id.tv_email
            val tvEmail = ViewBindings.findChildViewById<View>(view, R.id.tv_email)
                as TextView? ?: return@run
            missingId = R.id.tv_expiration_date
            ViewBindings.findChildViewById<View>(view, R.id.tv_expiration_date) as TextView? ?: return@run
            missingId = R.id.tv_expiration_date_value
            val tvExpirationDateValue = ViewBindings.findChildViewById<View>(view, R.id.tv_expiration_date_value)
                as TextView? ?: return@run
            missingId = R.id.tv_first_name
            val tvFirstName = ViewBindings.findChildViewById<View>(view, R.id.tv_first_name)
                as TextView? ?: return@run
            missingId = R.id.tv_gender
            val tvGender = ViewBindings.findChildViewById<View>(view, R.id.tv_gender)
                as TextView? ?: return@run
            missingId = R.id.tv_hint_valid_email
            val tvHintValidEmail = ViewBindings.findChildViewById<View>(view, R.id.tv_hint_valid_email)
                as TextView? ?: return@run
            missingId = R.id.tv_organization_name
            val tvOrganizationName = ViewBindings.findChildViewById<View>(view, R.id.tv_organization_name)
                as TextView? ?: return@run
            missingId = R.id.tv_password
            val tvPassword = ViewBindings.findChildViewById<View>(view, R.id.tv_password)
                as TextView? ?: return@run
            missingId = R.id.tv_selected_gender
            val tvSelectedGender = ViewBindings.findChildViewById<View>(view, R.id.tv_selected_gender)
                as TextView? ?: return@run
            missingId = R.id.tv_system_of_units
            val tvSystemOfUnits = ViewBindings.findChildViewById<View>(view, R.id.tv_system_of_units)
                as TextView? ?: return@run
            missingId = R.id.tv_user_subscription_value
            val tvUserSubscriptionValue = ViewBindings.findChildViewById<View>(view, R.id.tv_user_subscription_value)
                as TextView? ?: return@run

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            val root = view as ConstraintLayout
            val binding = MyProfileBinding()
            binding.root = root
            binding.buttonCancelAutoRenewal = buttonCancelAutoRenewal
            binding.buttonDeleteAccount = buttonDeleteAccount
            binding.buttonImperial = buttonImperial
            binding.buttonMetric = buttonMetric
            binding.buttonSave = buttonSave
            binding.buttonUpdate = buttonUpdate
            binding.cardViewSave = cardViewSave
            binding.cvGender = cvGender
            binding.cvPassword = cvPassword
            binding.editTextEmail = editTextEmail
            binding.editTextFirstName = editTextFirstName
            binding.groupSubscriptionInfo = groupSubscriptionInfo
            binding.groupSystemOfUnits = groupSystemOfUnits
            binding.icToolbarBack = icToolbarBack
            binding.inputLayoutEmail = inputLayoutEmail
            binding.inputLayoutFirstName = inputLayoutFirstName
            binding.ivAvatar = ivAvatar
            binding.ivGenderArrow = ivGenderArrow
            binding.ivInfoSystem = ivInfoSystem
            binding.ivPasswordArrow = ivPasswordArrow
            binding.ivPlusAvatar = ivPlusAvatar
            binding.progress = progress
            binding.tbSystemOfUnits = tbSystemOfUnits
            binding.tvChangePassword = tvChangePassword
            binding.tvEmail = tvEmail
            binding.tvExpirationDateValue = tvExpirationDateValue
            binding.tvFirstName = tvFirstName
            binding.tvGender = tvGender
            binding.tvHintValidEmail = tvHintValidEmail
            binding.tvOrganizationName = tvOrganizationName
            binding.tvPassword = tvPassword
            binding.tvSelectedGender = tvSelectedGender
            binding.tvSystemOfUnits = tvSystemOfUnits
            binding.tvUserSubscriptionValue = tvUserSubscriptionValue
            // Assigned only after every lookup has succeeded, so code that sees a non-null binding
            // can rely on all its views being set.
            this.binding = binding
            return root
        }
        // Reached only when a lookup returned null. The resource name makes the report readable.
        ErrorUtils.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        // Returning null means the fragment has no view, and in that case the framework does not
        // call onViewCreated.
        return null
    }

    /**
     * Listeners are detached and the watcher fields reset before the binding is dropped, because
     * the binding is needed to reach the fields. Resetting the watchers makes the next view attach
     * fresh ones when validation fails again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.editTextEmail?.onFocusChangeListener = null
        binding?.editTextFirstName?.onFocusChangeListener = null
        emailWatcher = null
        firstNameWatcher = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, so returning to this screen from the back stack counts as
        // another view.
        MixpanelEvents.trackScreenView("My Profile", "")
        val avatar = binding?.ivAvatar
        if (avatar != null) {
            // Registers the avatar with the session replay while it is running
            if (SessionReplayManager.screenshotHelper != null) {
                MaskedViews.views.add(avatar)
            }
        }
        (activity as? ActivityCallback)?.hideToolbar()
        // Each ProfileClickListener gets a distinct code per view, from 0 for the back icon up to
        // 11 for the avatar plus icon.
        binding?.icToolbarBack?.setOnClickListener(ProfileClickListener(this, 0))
        // Each collector is launched in the view's lifecycle scope and is cancelled with the view.
        // The integer selects which collector runs. lifecycleScope dispatches on Main.immediate,
        // so these first three begin collecting before the loads below are started.
        viewLifecycleOwner.lifecycleScope.launch(block = ProfileStateCollector(this, null, 1))
        viewLifecycleOwner.lifecycleScope.launch(block = ProfileStateCollector(this, null, 7))
        viewLifecycleOwner.lifecycleScope.launch(block = ProfileStateCollector(this, null, 0))
        val baseViewModel: BaseViewModel = viewModel
        // Two loads start here: code 1 through the instance launchTask and code 2 through the
        // static launchInScope. Both run in the view model, not on the view lifecycle.
        baseViewModel.launchTask(ProfileLoadTask(viewModel, null, 1))
        val profileViewModel = viewModel
        BaseViewModel.launchInScope(profileViewModel, ProfileLoadTask(profileViewModel, null, 2))
        // The remaining collectors start after the loads are launched. Between the two groups,
        // every code from 0 to 9 is used once.
        viewLifecycleOwner.lifecycleScope.launch(block = ProfileStateCollector(this, null, 6))
        viewLifecycleOwner.lifecycleScope.launch(block = ProfileStateCollector(this, null, 8))
        viewLifecycleOwner.lifecycleScope.launch(block = ProfileStateCollector(this, null, 9))
        viewLifecycleOwner.lifecycleScope.launch(block = ProfileStateCollector(this, null, 4))
        viewLifecycleOwner.lifecycleScope.launch(block = ProfileStateCollector(this, null, 3))
        viewLifecycleOwner.lifecycleScope.launch(block = ProfileStateCollector(this, null, 2))
        viewLifecycleOwner.lifecycleScope.launch(block = ProfileStateCollector(this, null, 5))
        binding?.ivInfoSystem?.setOnClickListener(ProfileClickListener(this, 1))
        binding?.buttonDeleteAccount?.setOnClickListener(ProfileClickListener(this, 2))
        binding?.buttonUpdate?.setOnClickListener(ProfileClickListener(this, 3))
        binding?.cvGender?.setOnClickListener(ProfileClickListener(this, 4))
        binding?.cvPassword?.setOnClickListener(ProfileClickListener(this, 5))
        // One listener covers the whole toggle group and is told which button changed and whether
        // it became checked.
        binding?.tbSystemOfUnits?.addOnButtonCheckedListener(UnitsCheckedListener(this))
        // The watchers here use codes 0 and 1. They are separate from the validation watchers with
        // codes 2 and 3, which are attached only when validation fails. Name and email get
        // matching focus, text and editor listeners with the same code for each field.
        binding?.editTextFirstName?.apply {
            setupEditText()
            onFocusChangeListener = ProfileFocusListener(this@MyProfileFragment, 0)
            addTextChangedListener(ProfileTextWatcher(this@MyProfileFragment, 0))
            setOnEditorActionListener(ProfileEditorListener(this@MyProfileFragment, 0))
        }
        binding?.editTextEmail?.apply {
            setupEditText()
            onFocusChangeListener = ProfileFocusListener(this@MyProfileFragment, 1)
            addTextChangedListener(ProfileTextWatcher(this@MyProfileFragment, 1))
            setOnEditorActionListener(ProfileEditorListener(this@MyProfileFragment, 1))
        }
        // The units group is hidden on every view creation, whatever the state collectors later
        // show.
        binding?.groupSystemOfUnits?.visibility = View.GONE
        binding?.cardViewSave?.let {
            // Window insets reaching the save card are handled by ProfileFragmentCallbacks with
            // code 4.
            ViewCompat.setOnApplyWindowInsetsListener(it, ProfileFragmentCallbacks(this, 4))
        }
        // The save button and avatar plus icon are wired last, after both fields and the insets
        // listener are set up.
        binding?.buttonSave?.setOnClickListener(ProfileClickListener(this, 9))
        binding?.ivPlusAvatar?.setOnClickListener(ProfileClickListener(this, 11))
    }
}

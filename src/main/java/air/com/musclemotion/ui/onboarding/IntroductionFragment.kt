/*
 * Runs a multi-step onboarding inside a child fragment container, driven by the
 * onboardingController of a fragment-scoped OnboardingViewModel. The next button calls
 * goToNextStep. A collector on currentStep then adds the matching fragment from the fragments
 * list, tagged with its index, and the view model's currentPosition records the last step shown so
 * that lower or repeated steps are ignored. When uiState reaches COMPLETED, the fragment moves to
 * the loading screen. onCreate reads the arguments and registers the notification permission
 * request, whose answer completes the onboarding. Back presses are consumed while the screen is
 * resumed, and each stop marks the onboarding as skipped while isTrackingEnabled is true.
 */
package air.com.musclemotion.ui.onboarding

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.ViewPagerProgressIndicator
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ActivityCallback
import unnamed.AllowNotificationFragment
import unnamed.HiltFragment
import unnamed.HowManyClientsFragment
import unnamed.IntValueProvider
import unnamed.IntroductionBinding
import unnamed.LogManager
import unnamed.OnboardingFourthStepFragment
import unnamed.OnboardingUiState
import unnamed.OnboardingViewModel
import unnamed.UserDescriptionFragment
import unnamed.UserPersonaFragment
import unnamed.WelcomeRedesignBottomSheet
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
class IntroductionFragment : HiltFragment() {

    /**
     * Scoped to this fragment, so the step state in it survives view recreation but not the
     * fragment itself.
     */
    private val viewModel: OnboardingViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView. All later uses go through ?., so they do
     * nothing while no view exists.
     */
    private var binding: IntroductionBinding? = null

    /**
     * Filled in onCreate because activity result launchers must be registered before the fragment
     * is started.
     */
    private var permissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * Stays empty until onViewCreated fills it, so getCurrentStep returns -1 before that.
     */
    private var fragments: List<Fragment> = emptyList()
    private var needShowWelcomePopUp: Boolean = false

    @Inject
    lateinit var logManager: LogManager

    /**
     * isTracingEnabled reports this constant, so it always returns true.
     */
    private val isBackHandled = true
    override fun isTracingEnabled() = isBackHandled
    private var isTrackingEnabled: Boolean = true

    /**
     * Returns -1 before onViewCreated has built the step list, or when the current fragment is not
     * a step (an IntValueProvider). currentPosition must be in 0..4 once the list exists, or the lookup
     * throws.
     */
    fun getCurrentStep(): Int {
        return if (fragments.isNotEmpty()) {
            val currentFragment = fragments[getOnboardingViewModel().currentPosition]
            (currentFragment as? IntValueProvider)?.value ?: -1
        } else {
            -1
        }
    }

    /**
     * Every access to the view model in this fragment goes through this method.
     */
    fun getOnboardingViewModel(): OnboardingViewModel {
        return viewModel
    }

    /**
     * The tag serves as both the fragment tag and the back-stack entry name, so removeFragment can
     * later pop back to this entry by the same tag. The four animations cover entering and
     * exiting, both forward and on pop.
     */
    fun showFragment(fragment: Fragment, tag: String) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.enter_pop, R.anim.exit_pop)
        transaction.replace(R.id.fragment_container, fragment, tag)
        transaction.addToBackStack(tag)
        transaction.commit()
    }

    /**
     * Pops the back-stack entry that showFragment named after the same tag.
     */
    fun removeFragment(fragment: Fragment) {
        // The inclusive flag pops the entry named by the fragment's tag together with every entry
        // above it. A null tag pops only the top entry.
        childFragmentManager.popBackStack(
            fragment.tag,
            if (fragment.tag != null) FragmentManager.POP_BACK_STACK_INCLUSIVE else 0
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // One result handler serves both answers. It logs the choice and completes the onboarding,
        // which leads the uiState collector to the loading screen.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                logManager.logMessage("IntroductionFragment", "Notification permission granted", null)
            } else {
                logManager.logMessage("IntroductionFragment", "Notification permission denied", null)
            }
            // Either answer ends the onboarding: the permission was its last step.
            getOnboardingViewModel().onboardingController.completeOnboarding()
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Below that there
        // is nothing to request, so the flag is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getOnboardingViewModel().isNotificationPermissionRequired =
                ContextCompat.checkSelfPermission(requireContext(), "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED
        } else {
            getOnboardingViewModel().isNotificationPermissionRequired = false
        }

        // With no arguments, needShowWelcomePopUp stays false and onboardingFlow keeps its
        // previous value. A missing "onboarding_flow" key sets it to null.
        arguments?.let {
            needShowWelcomePopUp = it.getBoolean("is_need_show_welcome_pop_up", false)
            getOnboardingViewModel().onboardingFlow = it.getString("onboarding_flow")
        }
    }

    /**
     * Binds views by hand. missingId follows the view being checked, in the order button_next,
     * button_skip, fragment_container, fragments_indicator, layout_buttons, progress, toolbar.
     * fragment_container and layout_buttons are only checked for presence and are not stored in
     * the binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_introduction, container, false)
        var missingId = R.id.button_next
        val buttonNext = ViewBindings.findChildViewById<View>(view, R.id.button_next) as CustomRippleMaterialButton?
        if (buttonNext != null) {
            missingId = R.id.button_skip
            val buttonSkip = ViewBindings.findChildViewById<View>(view, R.id.button_skip) as CustomRippleMaterialButton?
            if (buttonSkip != null) {
                val layout = view as ConstraintLayout
                missingId = R.id.fragment_container
                if ((ViewBindings.findChildViewById<View>(view, R.id.fragment_container) as FragmentContainerView?) != null) {
                    missingId = R.id.fragments_indicator
                    val indicator = ViewBindings.findChildViewById<View>(view, R.id.fragments_indicator) as ViewPagerProgressIndicator?
                    if (indicator != null) {
                        missingId = R.id.layout_buttons
                        if ((ViewBindings.findChildViewById<View>(view, R.id.layout_buttons) as LinearLayout?) != null) {
                            missingId = R.id.progress
                            val progressBar = ViewBindings.findChildViewById<View>(view, R.id.progress) as MMProgressBar?
                            if (progressBar != null) {
                                missingId = R.id.toolbar
                                val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as MMToolbar?
                                if (toolbar != null) {
                                    binding = IntroductionBinding(
                                        layout, buttonNext, buttonSkip, indicator, progressBar, toolbar, 10
                                    )
                                    return layout
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the first view that was absent. For example, if fragment_container is missing,
        // missingId still holds R.id.fragment_container when this line runs.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the binding does not hold views of a destroyed hierarchy.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        val onBackPressedDispatcher = activity?.onBackPressedDispatcher

        // A new callback is added on every resume. Each one is tied to the view lifecycle, so all
        // of them are removed when the view is destroyed.
        onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back presses are consumed while the onboarding is shown.
            }
        })
    }

    /**
     * Runs on every stop, including when the app goes to the background or this screen is left for
     * the loading screen.
     */
    override fun onStop() {
        super.onStop()
        if (isTrackingEnabled) {
            getOnboardingViewModel().onboardingController.setSkipped(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isWelcomeShown is set before the sheet is shown and lives in the view model, so
        // recreating the view does not show the sheet again.
        if (needShowWelcomePopUp && !getOnboardingViewModel().isWelcomeShown) {
            logManager.logMessage("IntroductionFragment", "Need to show welcome redesign bottom sheet", null)
            getOnboardingViewModel().isWelcomeShown = true
            val bottomSheet = WelcomeRedesignBottomSheet()
            val args = Bundle().apply {
                putString("key_onboarding_flow", "onboarding_flow_returning")
            }
            bottomSheet.arguments = args
            // The sheet is added to the child fragment manager, so it is tied to this fragment.
            bottomSheet.show(childFragmentManager, "bottom_sheet_welcome_redesign")
        }

        (activity as? ActivityCallback)?.hideToolbar()
        // The press goes through the dispatcher, so the callback added in onResume receives it
        // while registered.
        binding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // The destination check stops a second navigate call if COMPLETED is received again after
        // collection restarts. After the first navigation, this fragment is no longer the current
        // destination.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getOnboardingViewModel().onboardingController.uiState.collect { state ->
                    // The answers are in: the onboarding ends on the loading screen, which also
                    // leaves the onboarding graph behind.
                    if (state == OnboardingUiState.COMPLETED && findNavController().currentDestination?.id == R.id.introductionFragment) {
                        findNavController().navigate(
                            R.id.onboardingLoadingFragment, null,
                            navOptions { popUpTo(R.id.introductionFragment) { inclusive = true } }
                        )
                    }
                }
            }
        }

        // This collector only logs. The one below shows the step fragments.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getOnboardingViewModel().onboardingController.currentStep.collect { state ->
                    logManager.logMessage("IntroductionFragment", "State page position observer changed, state: $state", null)
                }
            }
        }

        // One more indicator page when the notification permission still has to be requested.
        val indicatorNumber = 5.takeIf {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        } ?: 4
        // Worked case: on API 33 or higher without the permission, indicatorNumber is 5 and
        // setIndicatorsCount gets 4. Otherwise it is 4 and the count is 3.
        binding?.progressIndicator?.setIndicatorsCount(indicatorNumber - 1)

        // Each forward step adds one back-stack entry, so the count minus one gives the last step
        // reached. For example, entries "0", "1" and "2" give 3, so updateIndicators(2) is called.
        // An empty stack gives 0.
        val backStackCount = childFragmentManager.backStackEntryCount
        binding?.let {
            if (backStackCount > 0) it.progressIndicator.updateIndicators(backStackCount - 1)
            else it.progressIndicator.updateIndicators(0)
        }

        // These are new instances on every view creation, not the fragments the manager may have
        // restored. The previous step is therefore looked up by its tag below.
        fragments = listOf(
            UserPersonaFragment(),
            UserDescriptionFragment(),
            HowManyClientsFragment(),
            OnboardingFourthStepFragment(),
            AllowNotificationFragment()
        )

        logManager.logMessage("IntroductionFragment", "Config onboarding fragment container, state: $savedInstanceState", null)
        // Step 0 is committed only on the first creation. A restored instance keeps the back stack
        // the manager restored. Setting currentPosition to 0 makes an emission of step 0 count as
        // back navigation, so step 0 is not added twice.
        if (savedInstanceState == null) {
            getOnboardingViewModel().currentPosition = 0
            val fragment = fragments[0]
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_container, fragment, "0")
            transaction.addToBackStack("0")
            transaction.commit()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getOnboardingViewModel().onboardingController.currentStep.collect { state ->
                    val stepFragment = fragments.getOrNull(state)

                    // Moving to a lower step, or the step already shown (step 0 added above, or
                    // the restored one), only updates the position. No transaction is committed
                    // and the indicator is left unchanged.
                    val isBackNavigation = state <= getOnboardingViewModel().currentPosition

                    logManager.logMessage(
                        "IntroductionFragment", "Userflow observer changed, currentState: " +
                            "${getOnboardingViewModel().currentPosition}, newState: $state, fragments are empty: " +
                            "${stepFragment == null}, isBackNavigation = $isBackNavigation", null
                    )

                    if (isBackNavigation) {
                        getOnboardingViewModel().currentPosition = state
                        return@collect
                    }

                    // currentPosition is not changed here, so later emissions are still compared
                    // with the last step actually shown.
                    if (stepFragment == null) {
                        logManager.logMessage("IntroductionFragment", "Fragment is empty for state: $state", null)
                        return@collect
                    }

                    // Only the step directly below is removed, looked up by its tag. For example,
                    // state 2 removes tag "1" and adds tag "2". The new step enters with no
                    // animation (0), and the removed one leaves with exit_to_bottom.
                    childFragmentManager.commit {
                        setCustomAnimations(0, R.anim.exit_to_bottom)
                        val previousFragment = childFragmentManager.findFragmentByTag((state - 1).toString())
                        if (previousFragment?.isAdded == true) remove(previousFragment)

                        // add, not replace: only the fragment removed above leaves the container.
                        add(R.id.fragment_container, stepFragment, state.toString())
                        show(stepFragment)
                        addToBackStack(state.toString())
                    }

                    // Updated after the commit call, together with currentPosition, so the next
                    // emission is compared with this step.
                    binding?.progressIndicator?.updateIndicators(state)
                    getOnboardingViewModel().currentPosition = state
                }
            }
        }

        // getCurrentStep reads the IntValueProvider value of the fragment at currentPosition, so
        // this check follows the step fragment's own number.
        binding?.nextButton?.setOnClickListener {
            val viewModel = getOnboardingViewModel()
            // On the notifications step the permission is asked for; its answer ends the
            // onboarding.
            if (getCurrentStep() == 4 && viewModel.isNotificationPermissionRequired) {
                permissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                viewModel.onboardingController.goToNextStep()
            }
        }

        // setSkipped is called before completeOnboarding, so the flag is already set when the
        // COMPLETED state triggers the move to the loading screen.
        binding?.skipButton?.setOnClickListener {
            getOnboardingViewModel().onboardingController.setSkipped(true)
            getOnboardingViewModel().onboardingController.completeOnboarding()
        }
    }
}

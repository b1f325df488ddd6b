/*
 * Collects onboarding flow values for one IntroductionFragment and turns each into view or
 * navigation changes. Loading events toggle the progress bar or show an error dialog,
 * continue-button states set the button's enabled flag and text, and UI actions switch pages, show
 * or hide the skip button, request notification permission, or leave onboarding for the loading or
 * welcome screens. Every view update goes through the fragment's current binding and is skipped
 * when that binding is null, and page and activity state go through the fragment's view model.
 */
package unnamed;

import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavOptions;
import androidx.navigation.NavController;
import kotlin.Unit;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton;
import air.com.musclemotion.ui.custom.ViewPagerProgressIndicator;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;
import air.com.musclemotion.ui.onboarding.IntroductionFragment;

import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The value of kind picks the handler: 0 for loading events, 1 for continue-button state, and any
 * other value for UI actions. A handled value returns Unit.INSTANCE.
 */
public final class IntroductionEventCollector
    implements Processor
{

    /**
     * kind is fixed for the instance's lifetime, so each collector handles only one flow's value
     * type; obj in process must match it or the cast fails.
     */
    public IntroductionEventCollector(IntroductionFragment introductionfragment, int i)
    {
        kind = i;
        fragment = introductionfragment;
    }

    @Override
    public final Object process(Object obj, SuspendContinuation continuation)
    {
        int i = kind;
        IntroductionFragment introductionfragment = fragment;
        // Unit.INSTANCE is the normal result; only unmatched subtypes replace it with null.
        Unit result = Unit.INSTANCE;
        switch(i)
        {
        case 0: // '\0'
        {
            LoadingEvent event = (LoadingEvent)obj;
            if(event instanceof EmptyOptions)
            {
                ExercisesBinding binding = introductionfragment.binding;
                if(binding != null)
                {
                    ((MMProgressBar)binding.progressBar).setVisibility(0);
                }
            } else
            if(event instanceof HideLoadingEvent)
            {
                ExercisesBinding binding = introductionfragment.binding;
                if(binding != null)
                {
                    ((MMProgressBar)binding.progressBar).setVisibility(4);
                }
            } else
            if(event instanceof ErrorEvent)
            {
                String message = ((ErrorEvent)event).error.message;
                // The error dialog appears only while the fragment is resumed; an error arriving
                // at any other time is dropped.
                if(introductionfragment.isResumed())
                {
                    ErrorDialogFragment errordialogfragment = new ErrorDialogFragment();
                    // The message and a null title are packed as key/value pairs, and the close
                    // button text is also left null.
                    Bundle bundle = StringUtils.createBundle("key_message", message, "key_title", null);
                    bundle.putString("key_button_close_text", null);
                    errordialogfragment.setArguments(bundle);
                    errordialogfragment.show(introductionfragment.getChildFragmentManager(), "error_dialog_fragment_tag");
                }
            } else
            {
                // Any LoadingEvent subtype not handled above goes to Logger2.failUnmatched and
                // makes process return null.
                Logger2.failUnmatched();
                result = null;
            }
            return result;
        }

        case 1: // '\001'
        {
            ContinueButtonState state = (ContinueButtonState)obj;
            ExercisesBinding binding = introductionfragment.binding;
            if(binding != null)
            {
                ((CustomRippleMaterialButton)binding.continueButton).setEnabled(state.enabled);
            }
            // The binding is read again for the text update, so a binding that went null after the
            // first check is still guarded.
            ExercisesBinding binding1 = introductionfragment.binding;
            if(binding1 != null)
            {
                ((CustomRippleMaterialButton)binding1.continueButton).setText(state.text);
            }
            return result;
        }

        default:
        {
            UiAction action = (UiAction)obj;
            LogManager logger = introductionfragment.logger;
            if(logger == null)
            {
                // A missing logger always ends process abnormally: if throwUninitialized returns,
                // throw null raises a NullPointerException.
                PropertyChecks.throwUninitialized("logger");
                throw null;
            }
            logger.logMessage("IntroductionFragment", "Collected onboarding event: " + action, null);
            if(action instanceof ShowPageAction)
            {
                ShowPageAction pageAction = (ShowPageAction)action;
                int page = pageAction.page;
                boolean restore = pageAction.restore;
                // With no page fragments registered, a ShowPageAction is ignored entirely,
                // including the view model and indicator updates.
                if(!introductionfragment.pages.isEmpty())
                {
                    // Pages 1 and 2 share the first indicator step; unknown pages fall back to page 0
                    int index;
                    int step;
                    // Example: page 3 gives index 3 and indicator step 2, page 2 gives index 2 but
                    // step 1, and an unknown page such as 7 maps to index 0 and step 0.
                    switch(page)
                    {
                    case 1:
                        index = 1;
                        step = 1;
                        break;
                    case 2:
                        index = 2;
                        step = 1;
                        break;
                    case 3:
                        index = 3;
                        step = 2;
                        break;
                    case 4:
                        index = 4;
                        step = 3;
                        break;
                    default:
                        index = 0;
                        step = 0;
                        break;
                    }
                    // The view model stores the resolved index, not the raw page number, so an
                    // unknown page is saved as 0.
                    introductionfragment.getViewModel().currentPage = index;
                    // pages must hold an entry at index, which can be as high as 4.
                    Fragment pageFragment = (Fragment)introductionfragment.pages.get(index);
                    ExercisesBinding binding = introductionfragment.binding;
                    if(binding != null)
                    {
                        ((ViewPagerProgressIndicator)binding.pageIndicator).setCurrentStep(step);
                    }
                    // restore decides between restorePage and showPage; showPage is given the
                    // index as a string tag, for example "3".
                    if(restore)
                    {
                        introductionfragment.restorePage(pageFragment);
                    } else
                    {
                        introductionfragment.showPage(pageFragment, String.valueOf(index));
                    }
                }
            } else
            if(action instanceof OnboardingFinishedAction)
            {
                // Onboarding is marked inactive in both the fragment and the view model before the
                // activity callbacks and navigation run.
                introductionfragment.onboardingActive = false;
                introductionfragment.getViewModel().activeState.update(false);
                // The host activity must implement MainActivityCallbacks, or the cast throws
                // ClassCastException.
                FragmentActivity activity = introductionfragment.getActivity();
                ((MainActivityCallbacks)activity).onIntroductionFinished();
                FragmentActivity activity1 = introductionfragment.getActivity();
                ((MainActivityCallbacks)activity1).updateNavigation();
                NavController navController = NavHostFragment.findNavController(introductionfragment);
                Integer currentDestination = R.id.introductionFragment;
                // Builds pop-up-to options targeting WelcomeFragment, not inclusive and without
                // saved state, then copies those three values into the options builder.
                PopUpToBuilder popUpTo = new PopUpToBuilder();
                popUpTo.destinationId = R.id.WelcomeFragment;
                popUpTo.inclusive = false;
                popUpTo.saveState = false;
                NavOptionsBuilder options = popUpTo.options;
                options.singleTop = false;
                options.restoreState = false;
                int destinationId = popUpTo.destinationId;
                boolean inclusive = popUpTo.inclusive;
                boolean saveState = popUpTo.saveState;
                options.popUpToId = destinationId;
                options.popUpToInclusive = inclusive;
                options.popUpToSaveState = saveState;
                // Navigates from the introduction destination to the onboarding loading screen, so
                // WelcomeFragment remains on the back stack.
                NavigationExtensions.navigateFrom(navController, currentDestination, R.id.onboardingLoadingFragment, null, options.build(), 4);
            } else
            if(action instanceof ChangeSkipButtonVisibility)
            {
                ExercisesBinding binding = introductionfragment.binding;
                if(binding != null)
                {
                    ((CustomRippleMaterialButton)binding.skipButton).setVisibility(!((ChangeSkipButtonVisibility)action).visible ? 8 : 0);
                }
            } else
            if(action instanceof OpenWelcomeAction)
            {
                introductionfragment.onboardingActive = false;
                introductionfragment.getViewModel().activeState.update(false);
                // The NavOptions arguments turn off single-top and restore-state, pop
                // onboarding_graph inclusively without saving state, and pass -1 for all four
                // animations, so no animation resources are set.
                NavHostFragment.findNavController(introductionfragment)
                        .navigate(R.id.welcome_nav_graph, null,
                        new NavOptions(false, false, R.id.onboarding_graph, true, false, -1, -1, -1, -1));
            } else
            if(action instanceof RequestNotificationPermissionAction)
            {
                // POST_NOTIFICATIONS is a runtime permission only from API 33; on older versions
                // the view model is told to skip that step instead.
                if(Build.VERSION.SDK_INT >= 33)
                {
                    // The request is made only while the fragment is resumed and its launcher
                    // exists; otherwise the action has no effect.
                    if(introductionfragment.isResumed())
                    {
                        PermissionLauncher launcher = introductionfragment.notificationPermissionLauncher;
                        if(launcher != null)
                        {
                            launcher.launch("android.permission.POST_NOTIFICATIONS", null);
                        }
                    }
                } else
                {
                    introductionfragment.getViewModel().skipNotificationPermission();
                }
            } else
            {
                // Unknown UiAction subtypes get the same failUnmatched handling and null result as
                // unknown loading events.
                Logger2.failUnmatched();
                result = null;
            }
            return result;
        }
        }
    }

    public final int kind;
    public final IntroductionFragment fragment;
}

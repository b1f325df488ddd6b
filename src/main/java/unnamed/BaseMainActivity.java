/*
 * Hosts the app's main navigation: one activity owns the toolbar, the bottom tabs and a
 * NavHostFragment, and it routes start-up, deep links, dialogs, downloads and socket refreshes
 * through them. onCreate runs in a fixed order: splash, locale check, socket connection,
 * old-database cache cleanup, view binding, preparing the intent's deep link, back handling, then
 * tab and toolbar wiring ending in the subclass's setupNavigation. Deep-link state lives in two
 * places, the intent itself and the view model's isDeepLinkProcessed flag. onCreate, onNewIntent,
 * onStart, hasDeepLink and the start-destination methods read that state, and clearIntentData and
 * handleStartDestination consume it. Data work is handed to MainViewModel as coroutine tasks,
 * while this class decides when to start them. The download listener, the socket and the network
 * callback are set up in onCreate and released in onDestroy.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.viewbinding.ViewBindings;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import com.github.nkzawa.socketio.client.IO;
import com.google.android.filament.utils.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import io.branch.referral.Branch;
import io.realm.RealmConfiguration;
import coil.Coil;
import coil.request.ImageRequest;
import java.nio.charset.StandardCharsets;

import kotlin.collections.CollectionsKt;
import air.com.musclemotion.App;
import air.com.musclemotion.common.pricing.google_billing.ProductEligibilityParams;
import air.com.musclemotion.common.pricing.google_billing.ProductEligibilityParamsKt;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.PostureMainActivity;
import air.com.musclemotion.ui.custom.MMToolbar;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import androidx.core.os.BundleKt;
import kotlin.TuplesKt;
import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public abstract class BaseMainActivity extends InjectedActivity implements ToolbarHost, StartupListener,
        ActivityCallback, DownloadManager.Listener, ListHandler, PricingPlanListener, SaleHost, TabsHost, FragmentHost {
    public static final int $stable;
    /**
     * Assigned in onCreate only after the bottom bar, the toolbar and the nav host container are
     * all found. getBinding throws UninitializedPropertyAccessException when it is read before
     * that.
     */
    public ActivityMainBinding binding;
    public NavDestination currentDestination;
    /**
     * Registered in onCreate with a result callback that does nothing, so results from activities
     * started through this launcher are dropped.
     */
    public ActivityResultLauncher activityResultLauncher;
    /**
     * Must be assigned before onCreate runs. onCreate opens its socket and installs the refresh
     * listener, and onDestroy disconnects it. Both throw UninitializedPropertyAccessException when
     * the field is unset.
     */
    public WebSocketClient webSocketClient;
    /**
     * Must also be set before onCreate, which adds this activity as its listener. onDestroy
     * removes the listener again, so the manager never keeps a destroyed activity.
     */
    public DownloadManager downloadManager;
    public LogManager logger;
    public ConnectivityUtil connectivityUtil;
    /**
     * Stays null unless FeatureFlags.postureInAllTopics is set when onCreate runs. onDestroy
     * unregisters it only when it is non-null.
     */
    public NetworkStateCallback networkCallback;
    /**
     * Set by onStop and cleared at the end of onStart. While it is true, onStart reruns the
     * deep-link task and the remote-config refresh even when the intent carries no link.
     */
    public boolean wasStopped;
    /**
     * Created in onCreate around the nav host. It is added to the back dispatcher after
     * mainOnBackClickCallback, so whenever it is enabled it is asked first.
     */
    public NavBackCallback activeOnBackClickCallback;
    /**
     * Together with routedLink, this remembers the last intent and Uri that routeDeepLink
     * accepted. The intent is compared by identity and the Uri by equals, so the same link
     * arriving again for that intent is skipped.
     */
    private Intent routedIntent;
    private Uri routedLink;
    /**
     * Resolved on the first getValue from the activity's own ViewModelStore and default factory,
     * so every getViewModel call in this class shares one MainViewModel instance.
     */
    public final ViewModelLazy viewModel;
    /**
     * Built in the constructor and added to the back dispatcher in onCreate before
     * activeOnBackClickCallback. The dispatcher asks the most recently added enabled callback
     * first, so this one acts only when the later one is disabled.
     */
    public final BackPressedCallback mainOnBackClickCallback;

    static {
        $stable = 0;
        // Runs once, when the class is first loaded, before any instance or view exists.
        Utils.INSTANCE.init();
    }

    public BaseMainActivity() {
        // The three suppliers are only called on first access. Reading the view model before the
        // activity is attached to its store would fail.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), () -> getViewModelStore(),
                () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
        mainOnBackClickCallback = new BackPressedCallback(false, 0);
    }

    /**
     * Picks where to go once the splash decision is made. openTabs leads to the tabs graph, unless
     * it is already on the back stack; otherwise the welcome graph opens, but only while the
     * splash screen is the current entry.
     */
    public static final void handleStartDestination(BaseMainActivity activity, boolean openTabs) {
        Fragment fragment = activity.getBinding().navHostContainer.getFragment();
        NavHostFragment navHostFragment = (NavHostFragment) fragment;
        // The link is marked handled and the intent emptied before navigating. hasDeepLink and
        // onStart then see nothing left to route.
        activity.getViewModel().isDeepLinkProcessed = true;
        activity.clearIntentData();
        if (openTabs) {
            activity.navigateToTabsIfNeeded(navHostFragment);
            return;
        }
        navigateToWelcomeIfOnSplash(navHostFragment);
    }

    /**
     * Shows a two-button ModernConfirmationDialog built from the four strings in content. Its
     * "confirmation_result" answer goes to a MainHostListener that is tied to the activity's
     * lifecycle.
     */
    public static final void showConfirmationDialog(BaseMainActivity activity, DialogContent content) {
        String message = content.message;
        String title = content.title;
        String cancelText = content.cancelText;
        String confirmText = content.confirmText;
        ModernConfirmationDialog dialog = new ModernConfirmationDialog();
        // The title and message go in through bundleOf, and the button labels are added afterwards
        // to the same Bundle.
        Bundle bundle = BundleKt.bundleOf(TuplesKt.to("title_key", title), TuplesKt.to("message_key", message));
        bundle.putString("cancel_button_text_key", cancelText);
        bundle.putString("confirm_button_text_key", confirmText);
        dialog.setArguments(bundle);
        Bundle arguments = dialog.getArguments();
        // The styled message entry is written as null, so only the plain "message_key" text
        // reaches the dialog through the arguments.
        if (arguments != null) {
            arguments.putCharSequence("stylable_message_key", null);
        }
        dialog.show(activity.getSupportFragmentManager(), "ModernConfirmationDialog");
        // FragmentManager keeps one result listener per key. showExceptionDialog uses the same
        // "confirmation_result" key, so whichever dialog was shown last decides which listener
        // handles the answer.
        activity.getSupportFragmentManager().setFragmentResultListener("confirmation_result", activity,
                new MainHostListener(activity, 5));
    }

    /**
     * Asks the user to update the app: the confirm button opens the app's store page
     * (MainHostListener), close dismisses.
     */
    public static final void showUpdateDialog(BaseMainActivity activity, AppVersionInfo versionInfo) {
        showConfirmationDialog(activity, new DialogContent(activity.getString(R.string.new_app_version_message),
                activity.getString(R.string.new_app_version_title), activity.getString(R.string.close),
                activity.getString(R.string.update)));
    }

    /**
     * Opens the login graph. The flags tell it whether to show the welcome pop-up and which
     * onboarding flow to use; the onboardingFlow string is passed as given, null included.
     */
    public static void navigateToLogin(NavHostFragment navHostFragment, boolean showWelcomePopUp, String onboardingFlow) {
        NavController navController = navHostFragment.getNavController();
        Bundle args = new Bundle();
        args.putBoolean("key_is_need_show_welcome_pop_up", showWelcomePopUp);
        args.putString("key_onboarding_flow", onboardingFlow);
        navController.navigate(R.id.login_nav_graph, args, null);
    }

    /**
     * Does nothing when the back stack is empty or the current screen is not the splash fragment.
     * This keeps a later call from stacking the welcome graph on top of screens the user already
     * reached.
     */
    public static void navigateToWelcomeIfOnSplash(NavHostFragment navHostFragment) {
        NavController navController = navHostFragment.getNavController();
        NavBackStackEntry entry = navController.getCurrentBackStackEntry();
        if (entry != null && entry.getDestination().getId() == R.id.SplashFragment) {
            navController.navigate(R.id.welcome_nav_graph, null, null);
        }
    }

    /**
     * A deep link is handled only for a signed-in, non-guest user with a valid session, a
     * non-empty token and internet access. If any of these checks fails, the result is false.
     */
    public final boolean canHandleDeepLink() {
        String token;
        boolean canHandle;
        // The checks short-circuit left to right, so the token is read only after the user is
        // known to be logged in. A null token and an empty token are both refused.
        if (getConnectivityUtil().isInternetAvailable2() && getViewModel().isSessionValid()
                && !getViewModel().isGuest() && getViewModel().authRepository.isLoggedIn()
                && (token = getViewModel().authRepository.getToken()) != null && token.length() != 0) {
            canHandle = true;
        } else {
            canHandle = false;
        }
        getLogger().logMessage("MainActivity", "canHandleDeepLink() -> " + canHandle, null);
        return canHandle;
    }

    /**
     * Empties the application's cache directory and logs whether it worked. Any exception thrown
     * while walking or deleting is logged instead of being thrown to the caller.
     */
    public final void clearAppCache() {
        try {
            File cacheDir = getApplication().getCacheDir();
            // walkBottomUp yields children before their parent directory, so each directory is
            // already empty when its turn comes. The cache directory itself comes last.
            java.util.Iterator<File> iterator = FilesKt.walkBottomUp(cacheDir).iterator();
            // Deletes every file of the cache tree and tracks whether all of them are gone.
            files: while (true) {
                int allDeleted = 1;
                while (iterator.hasNext()) {
                    File file = iterator.next();
                    // delete() is called first, so it runs for every file even after an earlier
                    // failure. A file that is already gone counts as removed.
                    if ((file.delete() || !file.exists()) && allDeleted != 0) {
                        continue files;
                    }
                    allDeleted = 0;
                }
                if (allDeleted != 0) {
                    getLogger().logMessage("MainActivity", "Successfully cleared app cache", null);
                    return;
                }
                getLogger().logMessage("MainActivity", "Failed to clear app cache", null);
                return;
            }
        } catch (Throwable e) {
            getLogger().logMessage("MainActivity", "Exception during clearing app cache: " + e, null);
            return;
        }
    }

    /**
     * Empties the current intent: no extras, an empty action, no data, no flags. hasDeepLink,
     * onStart and the deep-link block in onCreate then find no data string and no "path" extra.
     */
    public final void clearIntentData() {
        getLogger().logMessage("MainActivity", "clearIntentData()", null);
        getIntent().replaceExtras(new Bundle());
        getIntent().setAction("");
        getIntent().setData(null);
        getIntent().setFlags(0);
    }

    /**
     * Throws UninitializedPropertyAccessException before onCreate has built the binding. This
     * includes the moment the splash screen is installed.
     */
    public final ActivityMainBinding getBinding() {
        ActivityMainBinding value = binding;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return value;
    }

    public final ConnectivityUtil getConnectivityUtil() {
        ConnectivityUtil value = connectivityUtil;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("connectivityUtil");
            throw null;
        }
        return value;
    }

    public final LogManager getLogger() {
        LogManager value = this.logger;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logger");
            throw null;
        }
        return value;
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) viewModel.getValue();
    }

    /**
     * Hands the link parameters to a coroutine on the lifecycle scope. That coroutine is cancelled
     * when the activity is destroyed.
     */
    public final void handleDeepLinkParams(JSONObject params) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityCoroutine(this, params, null, 10));
    }

    /**
     * Routes a deep link: NavigationDispatcher navigates to the link's screen as soon as a screen
     * of the main tabs shows (right away when one shows already), and the view model keeps the
     * link pending until then.
     */
    public final void routeDeepLink(Uri uri) {
        getLogger().logMessage("MainActivity", "routeDeepLink() -> " + uri, null);
        // The intent's own link and the Branch session's answer for the same intent name one link:
        // it is routed once.
        if (getIntent() == routedIntent && uri.equals(routedLink)) {
            return;
        }
        routedIntent = getIntent();
        routedLink = uri;
        // The processed flag and the pending flag are set before the listener is added. A
        // destination change that fires while the listener is being registered then already sees
        // the link as pending.
        getViewModel().isDeepLinkProcessed = true;
        getViewModel().navigationPending.setValue(Boolean.TRUE);
        getNavController().addOnDestinationChangedListener(new NavigationDispatcher(0, uri, this));
    }

    /**
     * Returns true when the view model already marks a link as processed. It also returns true
     * when the intent carries a non-empty data string or a non-empty "path" extra. It is false
     * only when the link is unprocessed and both of those are null or empty.
     */
    public final boolean hasDeepLink() {
        LogManager appLogger = getLogger();
        boolean isProcessed = getViewModel().isDeepLinkProcessed;
        Uri data = getIntent().getData();
        BaseBundle extras = getIntent().getExtras();
        String path = null;
        String extrasPath = extras != null ? extras.getString("path") : null;
        appLogger.logMessage("MainActivity", "isProcessedDeepLink: " + isProcessed + " is deepLink exists: " + data + ", " + extrasPath, null);
        if (!getViewModel().isDeepLinkProcessed) {
            // Example: data "null" and extras with path "" gives false, while data null and path
            // "/x" gives true.
            String dataString = getIntent().getDataString();
            if (dataString == null || dataString.length() == 0) {
                BaseBundle currentExtras = getIntent().getExtras();
                if (currentExtras != null) {
                    path = currentExtras.getString("path");
                }
                if (path == null || path.length() == 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Makes sure the tabs graph is on the back stack. For example, a stack of [root graph,
     * SplashFragment] has no tabs id, so the tabs graph is pushed with bundle_first_launch true. A
     * stack that already holds it is left alone.
     */
    public final void navigateToTabsIfNeeded(NavHostFragment navHostFragment) {
        List<NavBackStackEntry> backStack = navHostFragment.getNavController().getCurrentBackStack().getValue();
        // Only destination ids are compared. An entry for the graph itself carries the graph's id,
        // which is what the contains check looks for.
        ArrayList destinationIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(backStack, 10));
        for (NavBackStackEntry item : backStack) {
            destinationIds.add(Integer.valueOf(item.getDestination().getId()));
        }
        if (!destinationIds.contains(R.id.tabs_nav_graph)) {
            NavController navController = navHostFragment.getNavController();
            Bundle args = new Bundle();
            args.putBoolean("bundle_first_launch", true);
            navController.navigate(R.id.tabs_nav_graph, args, null);
        }
        // The main state is refreshed whether or not navigation happened.
        refreshMainState();
    }

    /**
     * Opens the offline graph when the container holds a NavHostFragment and the user is not
     * already on the offline downloads screen. If the container holds any other fragment, nothing
     * happens.
     */
    public final void navigateToOffline() {
        Fragment fragment = getBinding().navHostContainer.getFragment();
        NavHostFragment navHostFragment;
        if (fragment instanceof NavHostFragment) {
            navHostFragment = (NavHostFragment) fragment;
        } else {
            navHostFragment = null;
        }
        if (navHostFragment != null) {
            NavController navController = navHostFragment.getNavController();
            if (navController != null) {
                NavBackStackEntry entry = navController.getCurrentBackStackEntry();
                if (entry == null || entry.getDestination().getId() != R.id.downloadsOfflineFragment) {
                    navController.navigate(R.id.offline_nav_graph, null, null);
                }
            }
        }
    }

    /**
     * Always reports back through showPopup exactly once from here, or through the eligibility
     * callback. The sale pop-up can only be shown when an active sale lists a required yearly
     * product.
     */
    public final void checkIfNeedToShowSalePopup(kotlin.jvm.functions.Function1 showPopup) {
        MainViewModel mainViewModel = getViewModel();
        PromoInfo details = mainViewModel.activeSaleData();
        if (details != null) {
            SubscriptionInfo products = details.products;
            List<ProductEligibilityParams> eligibilityParams;
            if (products != null) {
                eligibilityParams = ProductEligibilityParamsKt.toProductEligibilityParams(products);
            } else {
                eligibilityParams = null;
            }
            // A sale without products becomes an empty parameter list, and in that case
            // yearlyParams is also null, so the popup is refused.
            List paramsList = eligibilityParams == null ? CollectionsKt.emptyList() : eligibilityParams;
            ProductEligibilityParams yearlyParams;
            if (products != null) {
                yearlyParams = ProductEligibilityParamsKt.requiredYearlyProductEligibilityParams(products);
            } else {
                yearlyParams = null;
            }
            // When the sale is active and a yearly product exists, the decision moves to the
            // billing manager's asynchronous eligibility check. The method returns before the
            // callback answers.
            if (details.isActive && yearlyParams != null) {
                mainViewModel.billingManager.getProductEligibility2(paramsList,
                        new EligibilityCallback(yearlyParams, mainViewModel, showPopup, details, 0));
                return;
            }
            showPopup.invoke(new SalePopupState(false, null));
            return;
        }
        mainViewModel.activityLogger.logMessage(mainViewModel.getRequestTag(), "checkIfNeedToShowSalePopup() -> activeSaleData is NULL", null);
        showPopup.invoke(new SalePopupState(false, null));
    }

    /**
     * On the main screens the toolbar shows its menu (search, my collections, profile); on the
     * other screens the menu is hidden.
     */
    public final void setMainScreenMode(boolean mainScreen) {
        setMenuItemsVisible(mainScreen);
    }

    /**
     * Brings the main screens' toolbar up to date: the signed-in user's avatar.
     */
    public final void refreshToolbar() {
        updateAvatar();
    }

    /**
     * The item count is read once, so items added to the menu during the loop are not touched.
     */
    public final void setMenuItemsVisible(boolean visible) {
        Menu menu = getBinding().toolbar.getMenu();
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            Menu toolbarMenu = getBinding().toolbar.getMenu();
            MenuItem item = toolbarMenu.getItem(i);
            item.setVisible(visible);
        }
    }

    @Override
    public final void showSuccessfullyUpdatedPricingPlanDialog() {
        try {
            String message = getString(R.string.subscription_upgraded_message);
            String title = getString(R.string.dear_user_dialog_title);
            String closeBtnTitle = getString(R.string.got_it_thanks);
            ErrorDialogFragment dialog = new ErrorDialogFragment();
            Bundle args = new Bundle();
            args.putString("key_message", message);
            args.putString("key_title", title);
            args.putString("key_button_close_text", closeBtnTitle);
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), "base_terms_dialog_fragment");
        } catch (Exception ex) {
            getLogger().logException("MainActivity", "Failed to show SuccessfullyUpdatedPricingPlanDialog cause " + ex, ex);
        }
        // The reload runs even when showing the dialog failed, for instance after the activity's
        // state was saved.
        MainViewModel mainViewModel = getViewModel();
        BaseErrorHandlingViewModel.startFlowCollection(mainViewModel, new ConfigLoadingContinuation(mainViewModel, null, 1));
    }

    /**
     * Shows an error dialog with a contact button. When the exception has no message, the generic
     * "something went wrong" text is used.
     */
    public final void showExceptionDialog(Exception e) {
        try {
            String errorMessage = e.getMessage();
            if (errorMessage == null) {
                errorMessage = getString(R.string.something_went_wrong);
            }
            String title = getString(R.string.dear_user_dialog_title);
            String confirmText = getString(R.string.contact_us);
            String cancelText = getString(R.string.close);
            ModernConfirmationDialog dialog = new ModernConfirmationDialog();
            Bundle bundle = new Bundle();
            bundle.putString("title_key", title);
            bundle.putString("message_key", errorMessage);
            bundle.putString("cancel_button_text_key", cancelText);
            bundle.putString("confirm_button_text_key", confirmText);
            dialog.setArguments(bundle);
            Bundle arguments = dialog.getArguments();
            if (arguments != null) {
                arguments.putCharSequence("stylable_message_key", null);
            }
            dialog.show(getSupportFragmentManager(), "ModernConfirmationDialog");
            // This registration replaces any earlier "confirmation_result" listener, including one
            // registered by showConfirmationDialog.
            getSupportFragmentManager().setFragmentResultListener("confirmation_result", this, new MainHostListener(this, 1));
            return;
        } catch (Exception dialogError) {
            getLogger().logException("MainActivity", "Failed to show ExceptionDialog cause " + dialogError, dialogError);
            return;
        }
    }

    @Override
    public final void pickStartDestinationFromSplash(boolean isNewUser) {
        try {
            Fragment fragment = getBinding().navHostContainer.getFragment();
            NavHostFragment navHostFragment = (NavHostFragment) fragment;
            // hasDeepLink is evaluated here, before the coroutine starts. A later clearIntentData
            // call does not change the value the coroutine received.
            boolean isDeepLinkExist = hasDeepLink();
            boolean isRedesignApp = getViewModel().authRepository.isRedesignApp();
            getLogger().logMessage("MainActivity",
                    "pickStartDestinationFromSplash() -> isNewUser: " + isNewUser + " | isRedesignApp: " + isRedesignApp
                    + " | isDeepLinkExist: " + isDeepLinkExist, null);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartDestinationCoroutine(this, isNewUser, isDeepLinkExist, isRedesignApp, navHostFragment, null));
            return;
        } catch (Exception e) {
            // Any failure, including the cast of the container's fragment, is recorded in
            // Crashlytics wrapped in a RuntimeException and shown to the user.
            FirebaseCrashlytics.getInstance().recordException(new RuntimeException("PickStartDestinationError: " + e));
            showExceptionDialog(e);
            return;
        }
    }

    /**
     * Loads the signed-in user's picture into the profile menu item's action view. A null or empty
     * picture falls back to the default avatar drawable.
     */
    public final void updateAvatar() {
        String avatarUrl = getViewModel().authRepository.getPicture();
        Object avatar = avatarUrl;
        View navView = getBinding().toolbar.getMenu().findItem(R.id.profileFragment).getActionView();
        ShapeableImageView ivAvatar;
        if (navView != null) {
            ivAvatar = (ShapeableImageView) navView.findViewById(R.id.iv_menu_profile);
        } else {
            ivAvatar = null;
        }
        com.mixpanel.android.sessionreplay.SessionReplayManager replay = com.mixpanel.android.sessionreplay.SessionReplayManager.INSTANCE;
        // While session replay has a screenshot helper, the avatar view is added to the masked
        // views list so it is kept out of recordings.
        if (com.mixpanel.android.sessionreplay.SessionReplayManager.screenshotHelper != null) {
            com.mixpanel.android.sessionreplay.MaskedViews.views.add(ivAvatar);
        }
        if (ivAvatar != null) {
            // The Coil request takes either the picture URL string or a drawable resource id as
            // its data. The target view receives whichever one loads.
            Object imageData = avatar == null || avatarUrl.length() == 0 ? Integer.valueOf(R.drawable.ic_default_avatar) : avatar;
            Coil.imageLoader(ivAvatar.getContext()).enqueue(new ImageRequest.Builder(ivAvatar.getContext()).data(imageData).target(ivAvatar).build());
        }
    }

    @Override
    public final void hideTabsContainer() {
        getBinding().bottomNavigation.setVisibility(View.GONE);
    }

    @Override
    public final MMToolbar getMainToolbar() {
        return getBinding().toolbar;
    }

    @Override
    public final void refreshMainState() {
        getViewModel().refreshState();
    }

    @Override
    public final void startCheckout() {
        MainViewModel mainViewModel = getViewModel();
        // The running startup job is cancelled before a new one is stored, so at most one of these
        // flows belongs to startupJob at a time.
        kotlinx.coroutines.Job checkoutJob = mainViewModel.startupJob;
        if (checkoutJob != null) {
            checkoutJob.cancel(null);
        }
        mainViewModel.startupJob = null;
        mainViewModel.startupJob = BaseErrorHandlingViewModel.startFlowCollection(mainViewModel, new ConfigLoadingContinuation(mainViewModel, null, 5));
    }

    @Override
    public final void showToolbar() {
        getBinding().toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideToolbar() {
        getBinding().toolbar.setVisibility(View.GONE);
    }

    /** The pricing screen has a toolbar of its own: the main one goes until a screen shows it again. */
    @Override
    public final void onPricingOpened() {
        hideToolbar();
    }

    @Override
    public final void refreshSubscriptionState() {
        getViewModel().refreshSubscriptionState();
    }

    @Override
    public final void syncItems(List items, ItemsCallback callback, boolean refresh) {
        MainViewModel mainViewModel = getViewModel();
        BaseErrorHandlingViewModel.startFlowCollection(mainViewModel, new ItemsTask(mainViewModel, items, callback, refresh, null));
    }

    @Override
    public final void refreshSaleData() {
        getViewModel().oneTimeOfferStore.fetchActiveSale();
    }

    @Override
    public final void setToolbarMenuVisible(boolean visible) {
        setMenuItemsVisible(visible);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Installed before super.onCreate and setContentView. On API 31 and above the platform
        // splash screen is used.
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        splashScreen.setKeepOnScreenCondition(new MainHostListener(this, 0));
        // Portrait is forced only on first creation, so a recreated activity keeps
        // its current orientation.
        if (savedInstanceState == null) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Compares the device's first locale with the languages the app offers. German and Korean
        // are added only when their checks pass.
        String languageOfApp = getResources().getConfiguration().getLocales().get(0).getLanguage();
        ArrayList sharedLanguages = new ArrayList<>();
        sharedLanguages.addAll(CollectionsKt.listOf(new String[]{"en", "ru", "pt", "es"}));
        if (Preconditions2.isGermanAvailable()) {
            sharedLanguages.add("de");
        }
        if (Preconditions2.isKoreanAvailable()) {
            sharedLanguages.add("ko");
        }
        boolean isLanguageSupport = sharedLanguages.contains(languageOfApp);
        String languageOnPreference = getViewModel().authRepository.getLanguage();
        getLogger().logMessage("MainActivity",
                "checkAppLanguage() -> languageOnPreference: " + languageOnPreference
                + " , app language: " + languageOfApp + " , isLanguageSupport: " + isLanguageSupport, null);
        // Example: device "pt" with the preference "en" stores "pt". Device "fr" is unsupported,
        // so "en" is stored and the app locale is forced to English. setApplicationLocales can
        // recreate the activity when the locale actually changes.
        if (isLanguageSupport) {
            if (!Intrinsics.areEqual(languageOnPreference, languageOfApp)) {
                MainViewModel mainViewModel = getViewModel();
                String versionName = SystemUtils.getVersionName(this);
                BaseErrorHandlingViewModel.startFlowCollection(mainViewModel, new LanguageUpdateTask(mainViewModel, languageOfApp, versionName, null, 0));
            }
        } else {
            MainViewModel mainViewModel = getViewModel();
            String versionName = SystemUtils.getVersionName(this);
            BaseErrorHandlingViewModel.startFlowCollection(mainViewModel, new LanguageUpdateTask(mainViewModel, "en", versionName, null, 0));
            LocaleListCompat locales = LocaleListCompat.forLanguageTags("en");
            AppCompatDelegate.setApplicationLocales(locales);
        }
        getLogger().logMessage("MainActivity", "Activity created", null);
        WebSocketClient socketClient = webSocketClient;
        if (socketClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webSocketClient");
            throw null;
        }
        String defaultServer = "https://app.example/api/v1/";
        try {
            IO.Options options = new IO.Options();
            // Only the websocket transport is allowed, so no polling fallback is attempted.
            options.transports = new String[]{"websocket"};
            String server = socketClient.preferences.getString("sp_server", "https://app.example/api/v1/");
            Uri uri = Uri.parse(server != null ? server : defaultServer);
            String socketServer = uri.getScheme() + "://" + uri.getAuthority();
            socketClient.logger.logMessage("WebSocketClient", "socketServer -> ".concat(socketServer), null);
            (socketClient.socket = IO.socket(socketServer, options)).on("connect", new SocketListener(socketClient, 0));
            socketClient.socket.on("disconnect", new SocketListener(socketClient, 1));
            socketClient.socket.on("connect_error", socketClient.errorListener);
            socketClient.socket.on("connect_timeout", socketClient.errorListener);
            socketClient.socket.on("refresh-posture", socketClient.refreshPostureListener);
            socketClient.socket.connect();
            // connected() is read right after connect() starts, so the logged value may still be
            // false while the connection is being opened.
            socketClient.logger.logMessage("WebSocketClient", "Socket connected -> " + socketClient.socket.connected(), null);
        } catch (URISyntaxException e) {
            socketClient.socket = null;
            socketClient.logger.logMessage("WebSocketClient", "Try init Socket.io", e);
        }
        WebSocketClient refreshClient = webSocketClient;
        if (refreshClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webSocketClient");
            throw null;
        }
        // The refresh listener is installed even when the socket could not be created.
        refreshClient.refreshListener = new SocketRefreshListener(this, 0);
        try {
            // The config uses schema 49 and is used only to find the file path of the old Realm
            // database. If that file exists, the cache is cleared and the stored migration state
            // is written back with its current value. Any error also clears the cache and is
            // reported.
            String realmPath = new RealmConfiguration.Builder().schemaVersion(49L).build().getPath();
            if (new File(realmPath).exists()) {
                clearAppCache();
                PlayerPreferences repository = getViewModel().authRepository;
                repository.setPreviousUserUidForMigration(repository.getPreviousUserUidForMigration());
            }
        } catch (Exception e) {
            clearAppCache();
            FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
            String message = "RealmIssuesOnMigrateDownloadsAlert: " + e;
            instance.recordException(new RuntimeException(message));
        }
        // Each required view is looked up in turn, and missingId follows the one being searched.
        // For example, if the toolbar is absent, the thrown message names main_toolbar.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        int missingId = R.id.bottom_navigation;
        BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(view, R.id.bottom_navigation);
        if (bottomNavigation != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.main_toolbar;
            MMToolbar mainToolbar = (MMToolbar) ViewBindings.findChildViewById(view, R.id.main_toolbar);
            if (mainToolbar != null) {
                missingId = R.id.nav_host_fragment_activity_main;
                FragmentContainerView navHostContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.nav_host_fragment_activity_main);
                if (navHostContainer != null) {
                    binding = new ActivityMainBinding(root, bottomNavigation, mainToolbar, navHostContainer);
                    setContentView(getBinding().root);
                    // Passing false gives the bar icons the look used on a dark background. The
                    // navigation bar gets the same treatment below.
                    new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
                    new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(false);
                    int color = getColor(R.color.bg_color);
                    // From API 35 on, the status and navigation bar colour setters no longer paint
                    // the bars, so the decor view's background shows through instead. The contrast
                    // scrim is turned off to keep that colour.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                        getWindow().getDecorView().setBackgroundColor(color);
                        Window barsWindow = getWindow();
                        if (barsWindow != null) {
                            barsWindow.setNavigationBarContrastEnforced(false);
                        }
                    } else {
                        Window barsWindow = getWindow();
                        barsWindow.setStatusBarColor(color);
                        barsWindow.setNavigationBarColor(color);
                    }
                    LogManager appLogger = getLogger();
                    String dataString = getIntent().getDataString();
                    BaseBundle extras = getIntent().getExtras();
                    appLogger.logMessage("MainActivity",
                            "processDeepLinkIfItStartedApp() -> dataString: " + dataString + ", extras: "
                            + (extras != null ? extras.getString("path") : null), null);
                    // Skipped when the intent has neither a data string nor a "path" extra.
                    // Otherwise the link is either dropped, when it cannot be handled now, or
                    // moved into the intent's data.
                    deepLink: {
                        if (getIntent().getDataString() == null) {
                            BaseBundle pathExtras = getIntent().getExtras();
                            if ((pathExtras != null ? pathExtras.getString("path") : null) == null) {
                                break deepLink;
                            }
                        }
                        // A link that cannot be handled yet is marked unprocessed and removed from
                        // the intent, so the later code in onCreate and onStart has nothing to
                        // route.
                        if (!canHandleDeepLink()) {
                            getViewModel().isDeepLinkProcessed = false;
                            clearIntentData();
                        } else {
                            BaseBundle pathExtras = getIntent().getExtras();
                            String deepLinkUrl;
                            if (pathExtras != null) {
                                deepLinkUrl = pathExtras.getString("path");
                            } else {
                                deepLinkUrl = null;
                            }
                            // When the link came only through the "path" extra, it is parsed into
                            // the intent's data. onStart later passes that data to the Branch
                            // session. A null or empty path leaves the data null.
                            if (getIntent().getData() == null) {
                                Intent intent = getIntent();
                                Uri uri;
                                if ((deepLinkUrl == null || deepLinkUrl.length() == 0)
                                        && (deepLinkUrl = getIntent().getDataString()) == null) {
                                    uri = null;
                                } else {
                                    uri = Uri.parse(deepLinkUrl);
                                }
                                intent.setData(uri);
                            }
                        }
                    }
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheOwnerCoroutine(this, 3));
                    Fragment fragment = getBinding().navHostContainer.getFragment();
                    NavHostFragment navHostFragment = (NavHostFragment) fragment;
                    // Read before any coroutine is launched. A restored back stack that no longer
                    // starts at the splash fragment makes the splash flag false right away.
                    NavBackStackEntry startEntry = navHostFragment.getNavController().getCurrentBackStackEntry();
                    Fragment hostFragment = getBinding().navHostContainer.getFragment();
                    NavHostFragment hostNavFragment = (NavHostFragment) hostFragment;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NavigationCoroutine(hostNavFragment, this, null));
                    this.activeOnBackClickCallback = new NavBackCallback(9, navHostFragment, false);
                    getOnBackPressedDispatcher().addCallback(this, mainOnBackClickCallback);
                    androidx.activity.OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
                    NavBackCallback backCallback = this.activeOnBackClickCallback;
                    if (backCallback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activeOnBackClickCallback");
                        throw null;
                    }
                    // Added second, so the dispatcher asks this callback before
                    // mainOnBackClickCallback.
                    onBackPressedDispatcher.addCallback(this, backCallback);
                    if (startEntry != null && startEntry.getDestination().getId() != R.id.SplashFragment) {
                        getViewModel().isSplashVisible.compareAndSet(true, false);
                    }
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheOwnerCoroutine(this, 0));
                    DownloadManager manager = this.downloadManager;
                    if (manager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("downloadManager");
                        throw null;
                    }
                    // Paired with removeListener in onDestroy.
                    manager.addListener(this);
                    BottomNavigationView bottomNavView = getBinding().bottomNavigation;
                    // Clearing the bottom bar's own insets listener leaves inset handling to the
                    // root's listener. requestApplyInsets then dispatches the current insets at
                    // once.
                    ViewCompat.setOnApplyWindowInsetsListener(bottomNavView, null);
                    ViewCompat.setOnApplyWindowInsetsListener(getBinding().root, new MainHostListener(this, 4));
                    ConstraintLayout rootLayout = getBinding().root;
                    ViewCompat.requestApplyInsets(rootLayout);
                    // Requires this instance to be a PostureMainActivity. Any other subclass fails
                    // here with a ClassCastException after the binding is already set.
                    PostureMainActivity activity = (PostureMainActivity) this;
                    // A reselect listener that does nothing makes the bar skip the selection
                    // listener when the current tab is tapped again, so a repeated tap does not
                    // navigate.
                    activity.getBinding().bottomNavigation.setOnItemReselectedListener(item -> { });
                    BottomNavigationView navigationBar = activity.getBinding().bottomNavigation;
                    NavController tabsController = navHostFragment.getNavController();
                    // setupWithNavController installs a selection listener and a destination
                    // listener that checks the matching tab. The next call replaces only the
                    // selection listener, so tab highlighting still follows navigation.
                    NavigationUI.setupWithNavController(navigationBar, tabsController);
                    activity.getBinding().bottomNavigation.setOnItemSelectedListener(new TabSelectionListener(29, navHostFragment, activity));
                    navHostFragment.getNavController().addOnDestinationChangedListener(new DestinationChangeListener(activity));
                    NavController topLevel = navHostFragment.getNavController();
                    MMToolbar toolbar = activity.getBinding().toolbar;
                    // These five destinations count as top level, so the toolbar shows no Up arrow
                    // on them.
                    Set topLevelDestinations = kotlin.collections.SetsKt.setOf(new Integer[]{R.id.HomeFragment, R.id.PostureFragment, R.id.AnatomyFragment,
                            R.id.TheorySectionCategoriesFragment, R.id.TheoryFragment});
                    Set<Integer> topLevelIds = new HashSet<>();
                    topLevelIds.addAll(topLevelDestinations);
                    AppBarConfiguration appBarConfig = new AppBarConfiguration.Builder(topLevelIds).build();
                    NavigationUI.setupWithNavController(toolbar, topLevel, appBarConfig);
                    activity.getBinding().toolbar.setOnMenuItemClickListener(new ToolbarMenuListener(0, topLevel, activity));
                    NavController navController = navHostFragment.getNavController();
                    // The subclass's navigation setup runs after the tabs and the toolbar are
                    // bound to the controller, and before the profile action and the avatar are
                    // set up.
                    activity.setupNavigation();
                    Toolbar profileToolbar = activity.getBinding().toolbar;
                    ProfileMenuAction profileAction = new ProfileMenuAction(activity, navHostFragment, navController);
                    View profileActionView = profileToolbar.getMenu().findItem(R.id.profileFragment).getActionView();
                    if (profileActionView != null) {
                        // A menu item with an action view does not send its clicks to the
                        // toolbar's menu listener. The profile view therefore needs its own click
                        // listener.
                        profileActionView.setOnClickListener(v -> profileAction.invoke());
                    }
                    activity.updateAvatar();
                    Fragment currentFragment = getBinding().navHostContainer.getFragment();
                    NavHostFragment currentNavHost = (NavHostFragment) currentFragment;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NavigationCoroutine(this, currentNavHost, null, 2));
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheOwnerCoroutine(this, 1));
                    if (FeatureFlags.postureInAllTopics) {
                        NetworkStateCallback callback = networkCallback = new NetworkStateCallback(this, 1);
                        getConnectivityUtil().registerNetworkCallback2(callback, null);
                    }
                    // registerForActivityResult has to be called before the activity is started,
                    // which is why it stays in onCreate.
                    activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
                    return;
                }
            }
        }
        // Reached when any of the three required views is missing. The message carries the
        // resource name of the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        DownloadManager manager = this.downloadManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("downloadManager");
            throw null;
        }
        manager.removeListener(this);
        WebSocketClient socketClient = webSocketClient;
        if (socketClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webSocketClient");
            throw null;
        }
        if (socketClient.socket != null) {
            socketClient.logger.logMessage("WebSocketClient", "Disconnecting socket", null);
            com.github.nkzawa.socketio.client.Socket socket = socketClient.socket;
            if (socket != null) {
                socket.disconnect();
            }
            com.github.nkzawa.socketio.client.Socket emitter = socketClient.socket;
            if (emitter != null) {
                // off() removes every handler registered in onCreate, after the disconnect has
                // been requested.
                emitter.off();
            }
        }
        NetworkStateCallback callback = this.networkCallback;
        if (callback != null) {
            ConnectivityUtil connectivity = getConnectivityUtil();
            App app = App.instance;
            if (app != null) {
                app.getLogger().logMessage("ConnectivityUtil", "unregisterNetworkCallback()", null);
            }
            ConnectivityManager connectivityManager = connectivity.connectivityManager;
            if (connectivityManager != null) {
                // Unregistering is skipped when the connectivity helper has no
                // ConnectivityManager.
                connectivityManager.unregisterNetworkCallback(callback);
            }
        }
        getLogger().logMessage("MainActivity", "activity killed", null);
    }

    @Override
    public final void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        LogManager appLogger = getLogger();
        String message = "onNewIntent() -> newIntent: " + newIntent;
        String noPath = null;
        appLogger.logMessage("MainActivity", message, null);
        boolean isIntentFromBranch;
        if (newIntent.hasExtra("branch") && newIntent.hasExtra("branch_force_new_session")) {
            isIntentFromBranch = true;
        } else {
            isIntentFromBranch = false;
        }
        BaseBundle extras = newIntent.getExtras();
        String itemPath;
        if (extras != null) {
            itemPath = extras.getString("path");
        } else {
            itemPath = null;
        }
        boolean pathEmpty;
        if (itemPath != null && itemPath.length() != 0) {
            pathEmpty = false;
        } else {
            pathEmpty = true;
        }
        boolean hasIntentDeeplinkExtras = !pathEmpty;
        getLogger().logMessage("MainActivity", "onNewIntent() -> hasIntentBranchExtras: " + isIntentFromBranch + ", hasIntentDeeplinkExtras: " + hasIntentDeeplinkExtras, null);
        // Intents that already have both Branch extras are left as they are. Intents without a
        // path are also left as they are.
        if (!isIntentFromBranch && !pathEmpty) {
            BaseBundle pathExtras = newIntent.getExtras();
            newIntent.putExtra("branch", pathExtras != null ? pathExtras.getString("path") : noPath);
            newIntent.putExtra("branch_force_new_session", true);
        }
        // setIntent has to come before the Branch reinit so that later reads of getIntent see this
        // intent.
        setIntent(newIntent);
        // The session is reinitialised only when the force flag is present and true.
        if (newIntent.hasExtra("branch_force_new_session") && newIntent.getBooleanExtra("branch_force_new_session", false)) {
            Branch.InitSessionBuilder sessionBuilder = Branch.sessionBuilder(this);
            MainHostListener listener = new MainHostListener(this, 2);
            sessionBuilder.withCallback(listener);
            sessionBuilder.reInit();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        getLogger().logMessage("MainActivity", "Activity paused", null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        getLogger().logMessage("MainActivity", "Activity resumed", null);
        getConnectivityUtil().logNetworkInfo();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumeCoroutine(this, null));
    }

    @Override
    public final void onStart() {
        super.onStart();
        deepLinkCheck: {
            if (!wasStopped) {
                String dataString = getIntent().getDataString();
                BaseBundle extras = getIntent().getExtras();
                String path;
                if (extras != null) {
                    path = extras.getString("path");
                } else {
                    path = null;
                }
                boolean containsDeepLinkData;
                if (dataString != null && dataString.length() != 0 || path != null && path.length() != 0) {
                    containsDeepLinkData = true;
                } else {
                    containsDeepLinkData = false;
                }
                getLogger().logMessage("MainActivity", "isIntentContainsDeepLinkData() -> isIntentContainsDeepLinkData: " + containsDeepLinkData, null);
                if (!containsDeepLinkData) {
                    break deepLinkCheck;
                }
            }
            MainViewModel mainViewModel = getViewModel();
            ActivityAction action = new ActivityAction(this, 19);
            BaseErrorHandlingViewModel.startFlowCollection(mainViewModel, new DeepLinkTask(mainViewModel, action, null));
            App app = App.instance;
            if (app != null) {
                FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                // The listener is configured before the update is requested, so the update's
                // result has a listener to reach.
                app.configureRemoteConfigListener(remoteConfig);
            }
            App currentApp = App.instance;
            if (currentApp != null) {
                FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                currentApp.updateRemoteConfig(remoteConfig, 0, false);
            }
        }
        Branch.InitSessionBuilder sessionBuilder = Branch.sessionBuilder(this);
        MainHostListener listener = new MainHostListener(this, 3);
        sessionBuilder.withCallback(listener);
        Uri data = getIntent().getData();
        // The intent's data here may be the Uri that onCreate copied from the "path" extra.
        sessionBuilder.withData(data);
        sessionBuilder.init();
        // Cleared last, so the check at the top of this method used the value from the previous
        // stop.
        wasStopped = false;
    }

    @Override
    public final void onStop() {
        super.onStop();
        com.mixpanel.android.sessionreplay.SessionReplayManager replay = com.mixpanel.android.sessionreplay.SessionReplayManager.INSTANCE;
        com.mixpanel.android.sessionreplay.ScreenshotHelper session = com.mixpanel.android.sessionreplay.SessionReplayManager.screenshotHelper;
        if (session != null) {
            session.stop();
        }
        wasStopped = true;
    }

    @Override
    public final void setToolbarTitle(String title) {
        getBinding().toolbar.setTitle(title);
    }

    @Override
    public final void requestDataRefresh() {
        MainViewModel mainViewModel = getViewModel();
        BaseErrorHandlingViewModel.startFlowCollection(mainViewModel, new ConfigLoadingContinuation(mainViewModel, null, 0));
    }

    @Override
    public final NavController getNavController() {
        Fragment fragment = getBinding().navHostContainer.getFragment();
        return ((NavHostFragment) fragment).getNavController();
    }

    @Override
    public final void showTabsContainer() {
        getBinding().bottomNavigation.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setTabsElevation(float elevation) {
        getBinding().bottomNavigation.setElevation(elevation);
    }

    @Override
    public final void onDownloadChanged(DownloadManager manager, Download download, Exception finalException) {
        // Logs the file name and formatted size of each download that reaches the completed state,
        // separately from the all-done check below.
        if (download.state == Download.STATE_COMPLETED) {
            getLogger().logMessage("DownloadsInfo",
                    "Downloaded item: " + download.request.uri.getLastPathSegment() + " with size: "
                    + FileSizeUtils.formatSize(download.getBytesDownloaded()), null);
        }
        // This runs after every download change once nothing is active, not only after completion.
        // The payload is read as UTF-8, and only the exact text "action" adds the undo button.
        if (manager.getCurrentDownloads().isEmpty()) {
            getLogger().logMessage("DownloadsInfo", "After finished all downloads result folder size: ".concat(FileSizeUtils.getDownloadsFolderSize(this)), null);
            String payload = new String(download.request.data, StandardCharsets.UTF_8);
            Snackbar snackbar = Snackbar.make(getBinding().root, R.string.download_is_complete, Snackbar.LENGTH_LONG);
            if (payload.equals("action")) {
                // The undo action removes the download whose change triggered the snackbar, found
                // by its request id.
                snackbar.setAction(R.string.undo, v -> manager.removeDownload(download.request.id));
            }
            snackbar.show();
        }
    }

    @Override
    public final void checkForSubscription() {
        // Asks the billing manager to check the user's purchased products. The null argument
        // passes no callback of its own.
        getLogger().logMessage("MainActivity", "checkForSubscription()", null);
        getViewModel().billingManager.checkUserPurchasedProducts(null);
    }

    /**
     * Called from onCreate once the bottom tabs and the toolbar are bound to the nav controller.
     */
    public abstract void setupNavigation();
}

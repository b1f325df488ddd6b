package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.viewbinding.ViewBindings;

import kotlin.collections.CollectionsKt;
import air.com.musclemotion.App;
import air.com.musclemotion.common.pricing.google_billing.ProductEligibilityParams;
import air.com.musclemotion.common.pricing.google_billing.ProductEligibilityParamsKt;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.PostureMainActivity;
import air.com.musclemotion.ui.custom.MMToolbar;

import android.content.Intent;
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

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Abstract base for the main screen that owns the toolbar, bottom navigation, nav host, deep
 * links, the socket and download events. onCreate casts this to PostureMainActivity, so any other
 * subclass fails there with ClassCastException.
 */
public abstract class BaseMainActivity extends InjectedActivity implements LifecycleListener, ToolbarHost, StartupListener,
        ActivityCallback, DownloadListener, ListHandler, PricingPlanListener, SaleHost, TabsHost, FragmentHost {
    public static final int $stable;
    public ButtonsBinding binding;
    public NavEntry currentEntry;
    public ResultLauncher activityResultLauncher;
    public WebSocketClient webSocketClient;
    public DownloadsManager downloadManager;
    public AppLogger logger;
    public ConnectivityUtil connectivityUtil;
    public ActivityTracker activityTracker;
    public NetworkStateCallback networkCallback;
    public boolean wasStopped;
    public NavBackCallback activeOnBackClickCallback;
    public final LazyViewModel viewModel;
    public final BackPressedCallback backPressedCallback;

    static {
        $stable = 0;
        int setupFlag = FilamentSetup.flag;
        System.loadLibrary("filament-utils-jni");
    }

    /**
     * The view model is created lazily on the first getViewModel() call. Nothing is built in the
     * constructor.
     */
    public BaseMainActivity() {
        ViewModelLambda factoryProducer = new ViewModelLambda(this, 0);
        viewModel = new LazyViewModel(ClassReflection.INSTANCE.kotlinClass(MainViewModel.class), new ViewModelLambda(this, 1),
                factoryProducer, new ViewModelLambda(this, 2));
        backPressedCallback = new BackPressedCallback(false, 0);
    }

    /**
     * Marks the deep link handled and wipes the intent before navigating, so later reads of
     * getIntent() do not see the same link again. The cast throws if the container holds anything
     * but a NavHostFragment.
     */
    public static final void handleStartDestination(BaseMainActivity activity, boolean openTabs) {
        Fragment fragment = ((FragmentContainerView) activity.getBinding().quaternary).getFragment();
        NavHostFragment navHostFragment = (NavHostFragment) fragment;
        activity.getViewModel().isDeepLinkProcessed = true;
        activity.clearIntentData();
        if (openTabs) {
            activity.navigateToTabsIfNeeded(navHostFragment);
            return;
        }
        navigateToWelcomeIfOnSplash(navHostFragment);
    }

    /**
     * The result listener is registered after show under "confirmation_result".
     * showExceptionDialog uses the same key, and FragmentManager keeps one listener per key, so
     * the dialog registered last receives the result.
     */
    public static final void showConfirmationDialog(BaseMainActivity activity, DialogContent content) {
        String message = content.message;
        String title = content.title;
        String cancelText = content.cancelText;
        String confirmText = content.confirmText;
        ModernConfirmationDialog dialog = new ModernConfirmationDialog();
        Bundle bundle = BundleUtils.bundleOf("title_key", title, "message_key", message);
        bundle.putString("cancel_button_text_key", cancelText);
        bundle.putString("confirm_button_text_key", confirmText);
        dialog.setArguments(bundle);
        Bundle arguments = dialog.getArguments();
        if (arguments != null) {
            // The styled message is explicitly set to null in the arguments.
            arguments.putCharSequence("stylable_message_key", null);
        }
        dialog.show(activity.getSupportFragmentManager(), "ModernConfirmationDialog");
        activity.getSupportFragmentManager().setFragmentResultListener("confirmation_result", activity,
                new ActivityListener(activity, 5));
    }

    public static void navigateToLogin(NavHostFragment navHostFragment, boolean showWelcomePopUp, String onboardingFlow) {
        NavController navController = NavigationUtils.findController(navHostFragment);
        Bundle args = new Bundle();
        args.putBoolean("key_is_need_show_welcome_pop_up", showWelcomePopUp);
        args.putString("key_onboarding_flow", onboardingFlow);
        navController.navigate(R.id.login_nav_graph, args, null);
    }

    public static void navigateToWelcomeIfOnSplash(NavHostFragment navHostFragment) {
        NavController navController = NavigationUtils.findController(navHostFragment);
        NavEntry entry = navController.state.getCurrentEntry();
        // Navigates only while the current entry is the splash. From any other destination this
        // does nothing, so repeated calls do not push the welcome graph twice.
        if (entry != null && entry.destination.id == R.id.SplashFragment) {
            navController.navigate(R.id.welcome_nav_graph, null, null);
        }
    }

    /**
     * All conditions must hold: network up, valid session, not a guest, logged in, and a non-empty
     * token. The token is read only when the earlier checks pass. The result is logged.
     */
    public final boolean canHandleDeepLink() {
        String token;
        boolean canHandle;
        if (getConnectivityUtil().isInternetAvailable() && getViewModel().isSessionValid()
                && !getViewModel().authRepository.isGuest() && getViewModel().authRepository.isLoggedIn()
                && (token = getViewModel().authRepository.getToken()) != null && token.length() != 0) {
            canHandle = true;
        } else {
            canHandle = false;
        }
        getLogger().logMessage("MainActivity", "canHandleDeepLink() -> " + canHandle, null);
        return canHandle;
    }

    public final void clearAppCache() {
        try {
            File cacheDir = getApplication().getCacheDir();
            FileWalker walker = new FileWalker(cacheDir);
            BaseIterator iterator = new FileWalkIterator(walker);
            // Deletes every file of the cache tree and tracks whether all of them are gone.
            files: while (true) {
                int allDeleted = 1;
                while (iterator.hasNext()) {
                    File file = (File) iterator.next();
                    // A file counts as removed when delete succeeds or it no longer exists. After
                    // the first failure allDeleted stays 0, because this continue needs allDeleted
                    // set, but the remaining files are still tried.
                    if ((file.delete() || !file.exists()) && allDeleted != 0) {
                        continue files;
                    }
                    allDeleted = 0;
                }
                // Success is logged only if every visited file was removed. An empty cache
                // directory also counts as success.
                if (allDeleted != 0) {
                    getLogger().logMessage("MainActivity", "Successfully cleared app cache", null);
                    return;
                }
                getLogger().logMessage("MainActivity", "Failed to clear app cache", null);
                return;
            }
        } catch (Throwable e) {
            // Any error during the walk is logged and swallowed, so callers in onCreate go on.
            getLogger().logMessage("MainActivity", "Exception during clearing app cache: " + e, null);
            return;
        }
    }

    /**
     * Empties extras, action, data and flags so hasDeepLink, onStart and onCreate find no data
     * string and no "path" extra in this intent.
     */
    public final void clearIntentData() {
        getLogger().logMessage("MainActivity", "clearIntentData()", null);
        getIntent().replaceExtras(new Bundle());
        getIntent().setAction("");
        getIntent().setData(null);
        getIntent().setFlags(0);
    }

    /**
     * Throws if read before onCreate has set the binding. That happens only after all three
     * required views are found.
     */
    public final ButtonsBinding getBinding() {
        ButtonsBinding value = binding;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return value;
    }

    /**
     * Throws if read before the field is set. Callers in onCreate and onResume depend on it being
     * set before then.
     */
    public final ConnectivityUtil getConnectivityUtil() {
        ConnectivityUtil value = connectivityUtil;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("connectivityUtil");
            throw null;
        }
        return value;
    }

    public final AppLogger getLogger() {
        AppLogger value = this.logger;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logger");
            throw null;
        }
        return value;
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) viewModel.getValue();
    }

    public final void handleDeepLinkParams(JSONObject params) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityCoroutine(this, params, null, 10));
    }

    /**
     * Always true once the view model marks the link processed, whatever the intent holds.
     * Otherwise true only for a non-empty data string or "path" extra. For example, unprocessed
     * with no data and path "" gives false.
     */
    public final boolean hasDeepLink() {
        AppLogger appLogger = getLogger();
        boolean isProcessed = getViewModel().isDeepLinkProcessed;
        Uri data = getIntent().getData();
        BaseBundle extras = getIntent().getExtras();
        String path = null;
        String extrasPath = extras != null ? extras.getString("path") : null;
        appLogger.logMessage("MainActivity", "isProcessedDeepLink: " + isProcessed + " is deepLink exists: " + data + ", " + extrasPath, null);
        if (!getViewModel().isDeepLinkProcessed) {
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
     * Back stack ids are collected into a list sized to the stack, 10 when the size is unknown.
     */
    public final void navigateToTabsIfNeeded(NavHostFragment navHostFragment) {
        Iterable backStack = (Iterable) navHostFragment.L().state.backStack.flow.getValue();
        ArrayList destinationIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(backStack, 10));
        for (BackStackItem item : (Iterable<BackStackItem>) backStack) {
            destinationIds.add(Integer.valueOf(item.entry.destination.id));
        }
        // The tabs graph is pushed only if it is not already on the back stack, with
        // bundle_first_launch set. refreshMainState runs in both cases.
        if (!destinationIds.contains(R.id.tabs_nav_graph)) {
            NavController navController = NavigationUtils.findController(navHostFragment);
            Bundle args = new Bundle();
            args.putBoolean("bundle_first_launch", true);
            navController.navigate(R.id.tabs_nav_graph, args, null);
        }
        refreshMainState();
    }

    public final void navigateToOffline() {
        Fragment fragment = ((FragmentContainerView) getBinding().quaternary).getFragment();
        NavHostFragment navHostFragment;
        // Tolerates a container that holds no NavHostFragment, and then does nothing.
        if (fragment instanceof NavHostFragment) {
            navHostFragment = (NavHostFragment) fragment;
        } else {
            navHostFragment = null;
        }
        if (navHostFragment != null) {
            NavController navController = NavigationUtils.findController(navHostFragment);
            if (navController != null) {
                NavEntry entry = navController.state.getCurrentEntry();
                // Navigates only if downloadsOfflineFragment is not already current, so repeated
                // offline events do not stack the offline graph.
                if (entry == null || entry.destination.id != R.id.downloadsOfflineFragment) {
                    navController.navigate(R.id.offline_nav_graph, null, null);
                }
            }
        }
    }

    /**
     * showPopup is called with a hidden state when there is no active sale, the sale is disabled,
     * or there are no yearly eligibility params. Otherwise the eligibility callback decides.
     */
    public final void checkIfNeedToShowSalePopup(SalePopupCallback showPopup) {
        MainViewModel mainViewModel = getViewModel();
        ActiveSale activeSale = mainViewModel.saleRepository.getActiveSale();
        if (activeSale != null) {
            SaleDetails details = activeSale.details;
            SaleProducts products = details.products;
            List<ProductEligibilityParams> eligibilityParams;
            if (products != null) {
                eligibilityParams = ProductEligibilityParamsKt.toProductEligibilityParams(products);
            } else {
                eligibilityParams = null;
            }
            // An absent params list becomes an empty list, so checkEligibility never receives
            // null.
            List paramsList = eligibilityParams == null ? EmptyItems.INSTANCE : eligibilityParams;
            ProductEligibilityParams yearlyParams;
            if (products != null) {
                yearlyParams = ProductEligibilityParamsKt.requiredYearlyProductEligibilityParams(products);
            } else {
                yearlyParams = null;
            }
            if (details.isEnabled && yearlyParams != null) {
                mainViewModel.billingManager.checkEligibility(paramsList,
                        new EligibilityCallback(yearlyParams, mainViewModel, showPopup, details, 0));
                return;
            }
            showPopup.invoke(new SalePopupState(false, null));
            return;
        }
        mainViewModel.eventLogger.log(mainViewModel.logTag, "checkIfNeedToShowSalePopup() -> activeSaleData is NULL");
        showPopup.invoke(new SalePopupState(false, null));
    }

    /**
     * The size is read once. Items added to the menu during the loop are left unchanged.
     */
    public final void setMenuItemsVisible(boolean visible) {
        Menu menu = ((MMToolbar) getBinding().tertiary).getMenu();
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            Menu toolbarMenu = ((MMToolbar) getBinding().tertiary).getMenu();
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
            // DialogFragment.show throws IllegalStateException once the state is saved. That is
            // only logged, and the view-model task below starts whether or not the dialog
            // appeared.
            dialog.show(getSupportFragmentManager(), "base_terms_dialog_fragment");
        } catch (Exception ex) {
            AnalyticsLogger.logException("Failed to show SuccessfullyUpdatedPricingPlanDialog cause ", ex, getLogger(), "MainActivity", null);
        }
        MainViewModel mainViewModel = getViewModel();
        BaseRepository.startFlowCollection(mainViewModel, new ViewModelTask(mainViewModel, null, 1));
    }

    public final void showExceptionDialog(Exception e) {
        try {
            String errorMessage = e.getMessage();
            // A null exception message falls back to the generic "something went wrong" text.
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
            getSupportFragmentManager().setFragmentResultListener("confirmation_result", this, new ActivityListener(this, 1));
            return;
        } catch (Exception dialogError) {
            AnalyticsLogger.logException("Failed to show ExceptionDialog cause ", dialogError, getLogger(), "MainActivity", null);
            return;
        }
    }

    @Override
    public final void pickStartDestinationFromSplash(boolean isNewUser) {
        try {
            Fragment fragment = ((FragmentContainerView) getBinding().quaternary).getFragment();
            NavHostFragment navHostFragment = (NavHostFragment) fragment;
            boolean isDeepLinkExist = hasDeepLink();
            boolean isRedesignApp = getViewModel().authRepository.isRedesignApp();
            getLogger().logMessage("MainActivity",
                    "pickStartDestinationFromSplash() -> isNewUser: " + isNewUser + " | isRedesignApp: " + isRedesignApp
                    + " | isDeepLinkExist: " + isDeepLinkExist, null);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartDestinationCoroutine(this, isNewUser, isDeepLinkExist, isRedesignApp, navHostFragment, null));
            return;
        } catch (Exception e) {
            // Any failure while picking the start destination is reported as a non-fatal error and
            // shown to the user. The actual navigation choice runs later in the coroutine.
            FirebaseCrashlytics.getInstance().recordException(new RuntimeException("PickStartDestinationError: " + e));
            showExceptionDialog(e);
            return;
        }
    }

    public final void updateAvatar() {
        String avatarUrl = getViewModel().authRepository.getAvatarUrl();
        Object avatar = avatarUrl;
        View navView = ((MMToolbar) getBinding().tertiary).getMenu().findItem(R.id.profileFragment).getActionView();
        ShapeableImageView ivAvatar;
        if (navView != null) {
            ivAvatar = (ShapeableImageView) navView.findViewById(R.id.iv_menu_profile);
        } else {
            ivAvatar = null;
        }
        com.mixpanel.android.sessionreplay.SessionReplayManager replay = com.mixpanel.android.sessionreplay.SessionReplayManager.INSTANCE;
        // While a replay session exists, the avatar view is added to the masked views.
        if (com.mixpanel.android.sessionreplay.SessionReplayManager.screenshotHelper != null) {
            MaskedViews.views.add(ivAvatar);
        }
        if (ivAvatar != null) {
            // A null or empty avatar URL loads the default avatar drawable instead.
            Object imageData = avatar == null || avatarUrl.length() == 0 ? Integer.valueOf(R.drawable.ic_default_avatar) : avatar;
            ImageLoaderClient imageLoader = ImageLoaders.get(ivAvatar.getContext());
            ImageRequestBuilder imageRequest = new ImageRequestBuilder(ivAvatar.getContext());
            imageRequest.data = imageData;
            imageRequest.target(ivAvatar);
            imageLoader.enqueue(imageRequest.build());
        }
    }

    @Override
    public final void hideTabsContainer() {
        ((BottomNavigationView) getBinding().secondary).setVisibility(8);
    }

    @Override
    public final MMToolbar getMainToolbar() {
        return (MMToolbar) getBinding().tertiary;
    }

    @Override
    public final void refreshMainState() {
        getViewModel().refreshState();
    }

    @Override
    public final void startCheckout() {
        MainViewModel mainViewModel = getViewModel();
        TaskHandle checkoutJob = mainViewModel.checkoutJob;
        // Cancels any running checkout before starting a new one, so at most one checkout job is
        // held in the view model.
        if (checkoutJob != null) {
            checkoutJob.cancel(null);
        }
        mainViewModel.checkoutJob = null;
        mainViewModel.checkoutJob = BaseRepository.startFlowCollection(mainViewModel, new ViewModelTask(mainViewModel, null, 5));
    }

    @Override
    public final void showToolbar() {
        ((MMToolbar) getBinding().tertiary).setVisibility(0);
    }

    @Override
    public final void hideToolbar() {
        ((MMToolbar) getBinding().tertiary).setVisibility(8);
    }

    @Override
    public final void refreshSubscriptionState() {
        getViewModel().refreshSubscriptionState();
    }

    @Override
    public final void syncItems(List items, ItemsCallback callback, boolean refresh) {
        MainViewModel mainViewModel = getViewModel();
        BaseRepository.startFlowCollection(mainViewModel, new ItemsTask(mainViewModel, items, callback, refresh, null, 0));
    }

    @Override
    public final void refreshSaleData() {
        getViewModel().saleRepository.refresh();
    }

    @Override
    public final void setToolbarMenuVisible(boolean visible) {
        setMenuItemsVisible(visible);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SplashScreenController splashScreen;
        if (Build.VERSION.SDK_INT >= 31) {
            splashScreen = new SplashScreenDelegate(this);
        } else {
            splashScreen = new SplashScreenController(this);
        }
        // Installed before super.onCreate and setContentView. On API 31 and above the platform
        // splash delegate is used.
        splashScreen.install();
        super.onCreate(savedInstanceState);
        splashScreen.setKeepCondition(new ActivityListener(this, 0));
        // Value 1 is portrait. It is forced only on first creation, so a recreated activity keeps
        // its current orientation.
        if (savedInstanceState == null) {
            setRequestedOrientation(1);
        }
        String languageOfApp = getResources().getConfiguration().getLocales().get(0).getLanguage();
        ArrayList sharedLanguages = new ArrayList<>();
        sharedLanguages.addAll(CollectionsKt.listOf(new String[]{"en", "ru", "pt", "es"}));
        if (Preconditions2.isGermanSupported()) {
            sharedLanguages.add("de");
        }
        if (Preconditions2.isKoreanSupported()) {
            sharedLanguages.add("ko");
        }
        // Supported languages are en, ru, pt and es, plus de and ko when enabled. For a supported
        // device language that differs from the stored one, the stored language is updated. For
        // anything else, for example fr, both the stored language and the app locale become en.
        boolean isLanguageSupport = sharedLanguages.contains(languageOfApp);
        String languageOnPreference = getViewModel().authRepository.getLanguage();
        getLogger().logMessage("MainActivity",
                AnalyticsLogger.messageBuilder("checkAppLanguage() -> languageOnPreference: ", languageOnPreference,
                " , app language: ", languageOfApp, " , isLanguageSupport: ").append(isLanguageSupport).toString(), null);
        if (isLanguageSupport) {
            if (!Intrinsics.areEqual(languageOnPreference, languageOfApp)) {
                MainViewModel mainViewModel = getViewModel();
                String versionName = SystemUtils.getVersionName(this);
                BaseRepository.startFlowCollection(mainViewModel, new LanguageUpdateTask(mainViewModel, languageOfApp, versionName, null, 0));
            }
        } else {
            MainViewModel mainViewModel = getViewModel();
            String versionName = SystemUtils.getVersionName(this);
            BaseRepository.startFlowCollection(mainViewModel, new LanguageUpdateTask(mainViewModel, "en", versionName, null, 0));
            LocaleTags locales = LocaleTags.forLanguageTags("en");
            LocaleSetter.setApplicationLocales(locales);
        }
        if (activityTracker == null) {
            Object companion = ActivityTracker.Companion;
            getLogger();
            activityTracker = new ActivityTracker();
        }
        getLogger().logMessage("MainActivity", "Activity created", null);
        ActivityRegistry.register(this);
        WebSocketClient socketClient = webSocketClient;
        if (socketClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webSocketClient");
            throw null;
        }
        String defaultServer = "https://app.example/api/v1/";
        try {
            if (false) {
                throw (URISyntaxException) null;
            }
            SocketOptions options = new SocketOptions();
            options.transports = new String[]{"websocket"};
            String server = socketClient.preferences.getString("sp_server", "https://app.example/api/v1/");
            Uri uri = Uri.parse(server != null ? server : defaultServer);
            String socketServer = uri.getScheme() + "://" + uri.getHost();
            socketClient.logger.logMessage("WebSocketClient", "socketServer -> ".concat(socketServer), null);
            (socketClient.socket = SocketProvider.socket(socketServer, options)).on("connect", new SocketListener(socketClient, 0));
            // Listeners are attached before the connect command is queued on the socket event
            // thread.
            socketClient.socket.on("disconnect", new SocketListener(socketClient, 1));
            socketClient.socket.on("connect_error", socketClient.errorListener);
            socketClient.socket.on("connect_timeout", socketClient.errorListener);
            socketClient.socket.on("refresh-posture", socketClient.refreshPostureListener);
            SocketEventThread.exec(new SocketCommand(socketClient.socket, 0));
            AppLogger socketLogger = socketClient.logger;
            socketLogger.logMessage("WebSocketClient", "Socket connected -> " + socketClient.socket.connected, null);
        } catch (URISyntaxException e) {
            socketClient.socket = null;
            socketClient.logger.logMessage("WebSocketClient", "Try init Socket.io", e);
        }
        WebSocketClient refreshClient = webSocketClient;
        if (refreshClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webSocketClient");
            throw null;
        }
        // Set even when socket setup failed, so refresh events always have a handler on this
        // client.
        refreshClient.refreshListener = new SocketRefreshListener(this, 0);
        try {
            RealmConfigBuilder configBuilder = new RealmConfigBuilder();
            configBuilder.migrationEnabled = false;
            // The config uses schema 49 with migration off and is used only to find the file path.
            // If that file exists, the cache is cleared and the stored migration state is written
            // back with its current value. Any error also clears the cache and is reported.
            configBuilder.schemaVersion = 49L;
            String realmPath = configBuilder.build().path;
            if (new File(realmPath).exists()) {
                clearAppCache();
                AuthRepository repository = getViewModel().authRepository;
                repository.setMigrationState(repository.getMigrationState());
            }
        } catch (Exception e) {
            clearAppCache();
            FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
            String message = "RealmIssuesOnMigrateDownloadsAlert: " + e;
            instance.recordException(new RuntimeException(message));
        }
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // missingId always holds the id looked up last, and lookups stop at the first miss, so the
        // exception below names the first required view that was not found.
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
                    // Binding slots used throughout this class: primary is the root
                    // ConstraintLayout, secondary the bottom navigation, tertiary the MMToolbar
                    // and quaternary the nav host container.
                    binding = new ButtonsBinding(root, bottomNavigation, mainToolbar, navHostContainer, 3);
                    setContentView((ConstraintLayout) getBinding().primary);
                    Window window = getWindow();
                    View decorView = getWindow().getDecorView();
                    DecorViewHolder decorHolder = new DecorViewHolder(decorView);
                    // Picks the controller for the running API level. Passing false gives the bar
                    // icons the look used on a dark background. The navigation bar gets the same
                    // treatment below.
                    int sdk = Build.VERSION.SDK_INT;
                    (sdk >= 35 ? new InsetsControllerApi35(window, decorHolder)
                            : sdk >= 30 ? new InsetsControllerApi30(window, decorHolder)
                            : sdk >= 26 ? new InsetsControllerApi26(window, decorHolder)
                            : new InsetsControllerApi20(window, decorHolder))
                            .setLightStatusBars(false);
                    Window navWindow = getWindow();
                    View navDecorView = getWindow().getDecorView();
                    DecorViewHolder navDecorHolder = new DecorViewHolder(navDecorView);
                    int navSdk = Build.VERSION.SDK_INT;
                    (navSdk >= 35 ? new InsetsControllerApi35(navWindow, navDecorHolder)
                            : navSdk >= 30 ? new InsetsControllerApi30(navWindow, navDecorHolder)
                            : navSdk >= 26 ? new InsetsControllerApi26(navWindow, navDecorHolder)
                            : new InsetsControllerApi20(navWindow, navDecorHolder))
                            .setLightNavigationBars(false);
                    int color = getColor(R.color.bg_color);
                    // From API 35 the window is edge to edge and the bar colour setters have no
                    // effect. The colour goes on the decor view and the navigation bar contrast
                    // scrim is turned off. Older levels colour both bars directly.
                    if (Build.VERSION.SDK_INT >= 35) {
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
                    AppLogger appLogger = getLogger();
                    String dataString = getIntent().getDataString();
                    BaseBundle extras = getIntent().getExtras();
                    appLogger.logMessage("MainActivity",
                            AnalyticsLogger.concat("processDeepLinkIfItStartedApp() -> dataString: ", dataString, ", extras: ",
                            extras != null ? extras.getString("path") : null), null);
                    // Runs only when the intent has a data string or a "path" extra. If the link
                    // cannot be handled it is dropped and marked unprocessed. Otherwise a "path"
                    // extra is copied into the intent data, so later code reads one Uri.
                    deepLink: {
                        if (getIntent().getDataString() == null) {
                            BaseBundle pathExtras = getIntent().getExtras();
                            if ((pathExtras != null ? pathExtras.getString("path") : null) == null) {
                                break deepLink;
                            }
                        }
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
                            if (getIntent().getData() == null) {
                                Intent intent = getIntent();
                                Uri uri;
                                // An empty path falls back to the data string. That is null
                                // whenever getData() is null, so the data stays null.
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
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainCoroutine(this, null, 3));
                    Fragment fragment = ((FragmentContainerView) getBinding().quaternary).getFragment();
                    NavHostFragment navHostFragment = (NavHostFragment) fragment;
                    NavEntry startEntry = navHostFragment.L().state.getCurrentEntry();
                    Fragment hostFragment = ((FragmentContainerView) getBinding().quaternary).getFragment();
                    NavHostFragment hostNavFragment = (NavHostFragment) hostFragment;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NavigationCoroutine(hostNavFragment, this, null));
                    this.activeOnBackClickCallback = new NavBackCallback(9, navHostFragment, false);
                    // The back dispatcher calls the most recently added enabled callback first.
                    // activeOnBackClickCallback is added after backPressedCallback, so it gets the
                    // press first whenever both are enabled. Both are removed when this activity
                    // is destroyed.
                    getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
                    BackDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
                    NavBackCallback backCallback = this.activeOnBackClickCallback;
                    if (backCallback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activeOnBackClickCallback");
                        throw null;
                    }
                    onBackPressedDispatcher.addCallback(this, backCallback);
                    // When the nav host does not start on the splash, the splash flag is set to
                    // false, but only if it has no value yet.
                    if (startEntry != null && startEntry.destination.id != R.id.SplashFragment) {
                        StateHolder splashState = getViewModel().isSplashVisible;
                        Boolean hidden = Boolean.FALSE;
                        splashState.compareAndSet(null, hidden);
                    }
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainCoroutine(this, null, 0));
                    DownloadsManager manager = this.downloadManager;
                    if (manager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("downloadManager");
                        throw null;
                    }
                    // Paired with the removal in onDestroy, so download events stop reaching a
                    // destroyed activity.
                    manager.listeners.add(this);
                    BottomNavigationView bottomNavView = (BottomNavigationView) getBinding().secondary;
                    WeakHashMap viewTags = ViewRegistry.tags;
                    WindowInsetsHelper.setListener(bottomNavView, null);
                    WindowInsetsHelper.setListener((ConstraintLayout) getBinding().primary, new ActivityListener(this, 4));
                    ConstraintLayout rootLayout = (ConstraintLayout) getBinding().primary;
                    ViewInsets.applyPadding(rootLayout);
                    PostureMainActivity activity = (PostureMainActivity) this;
                    ((BottomNavigationView) activity.getBinding().secondary).setOnItemReselectedListener(new NoOpListener());
                    NavigationBarHost navigationBar = (BottomNavigationView) activity.getBinding().secondary;
                    NavController tabsController = NavigationUtils.findController(navHostFragment);
                    navigationBar.setOnItemSelectedListener(new NavItemSelectedListener(tabsController, 24));
                    WeakReference reference = new WeakReference<>(navigationBar);
                    tabsController.addListener(new BottomNavSync(1, reference, tabsController));
                    ((BottomNavigationView) activity.getBinding().secondary).setOnItemSelectedListener(new TabSelectionListener(29, navHostFragment, activity));
                    NavigationUtils.findController(navHostFragment).addListener(new DestinationChangedHandler(activity));
                    NavController topLevel = NavigationUtils.findController(navHostFragment);
                    MMToolbar toolbar = (MMToolbar) activity.getBinding().tertiary;
                    // Up navigation is hidden on these five top-level destinations. Elsewhere the
                    // toolbar navigates up, using NavigateUpFallback when there is nothing to pop.
                    Set topLevelDestinations = ArgumentsAccess.setOf(new Integer[]{R.id.HomeFragment, R.id.PostureFragment, R.id.AnatomyFragment,
                            R.id.TheorySectionCategoriesFragment, R.id.TheoryFragment});
                    NavigateUpFallback fallback = NavigateUpFallback.INSTANCE;
                    Set topLevelIds = new HashSet<>();
                    topLevelIds.addAll(topLevelDestinations);
                    FallbackListener fallbackListener = new FallbackListener(fallback);
                    AppBarConfig appBarConfig = new AppBarConfig(topLevelIds, fallbackListener, 17, false);
                    topLevel.addListener(new ToolbarNavListener(toolbar, appBarConfig));
                    toolbar.setNavigationOnClickListener(new SwitchClickListener(16, topLevel, appBarConfig));
                    ((MMToolbar) activity.getBinding().tertiary).setOnMenuItemClickListener(new ToolbarMenuListener(0, topLevel, activity));
                    NavController navController = NavigationUtils.findController(navHostFragment);
                    // Runs after the toolbar and bottom navigation listeners are set, and before
                    // the profile click and avatar are wired.
                    activity.setupNavigation();
                    Toolbar profileToolbar = (MMToolbar) activity.getBinding().tertiary;
                    ProfileMenuAction profileAction = new ProfileMenuAction(activity, navHostFragment, navController);
                    View profileActionView = profileToolbar.getMenu().findItem(R.id.profileFragment).getActionView();
                    // The profile action view may be absent. Then no click listener is set.
                    if (profileActionView != null) {
                        profileActionView.setOnClickListener(new ProfileClickListener(profileAction, 3));
                    }
                    activity.updateAvatar();
                    Fragment currentFragment = ((FragmentContainerView) getBinding().quaternary).getFragment();
                    NavHostFragment currentNavHost = (NavHostFragment) currentFragment;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NavigationCoroutine(this, currentNavHost, null, 2));
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainCoroutine(this, null, 1));
                    // The network callback is registered only behind this flag. onDestroy
                    // unregisters it only when it is set.
                    if (FeatureFlags.postureInAllTopics) {
                        NetworkStateCallback callback = networkCallback = new NetworkStateCallback(this, 1);
                        getConnectivityUtil().registerNetworkCallback(callback, null);
                    }
                    // registerForActivityResult must run before the activity is started, so it
                    // stays in onCreate.
                    activityResultLauncher = registerForActivityResult(new ResultContract(2), new NoOpListener());
                    return;
                }
            }
        }
        // Reached only when a required view is missing from activity_main. No binding was set, so
        // onCreate ends with this exception.
        ErrorUtils.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        DownloadsManager manager = this.downloadManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("downloadManager");
            throw null;
        }
        manager.listeners.remove(this);
        WebSocketClient socketClient = webSocketClient;
        if (socketClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webSocketClient");
            throw null;
        }
        // Disconnect is queued on the socket event thread, then all emitter callbacks are cleared
        // so no socket event reaches this activity after destroy.
        if (socketClient.socket != null) {
            socketClient.logger.logMessage("WebSocketClient", "Disconnecting socket", null);
            SocketConnection socket = socketClient.socket;
            if (socket != null) {
                SocketEventThread.exec(new SocketCommand(socket, 1));
            }
            EventEmitter emitter = socketClient.socket;
            if (emitter != null) {
                ((ConcurrentHashMap) emitter.callbacks).clear();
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
            // Unregistration is skipped when the connectivity manager is absent.
            if (connectivityManager != null) {
                connectivityManager.unregisterNetworkCallback(callback);
            }
        }
        getLogger().logMessage("MainActivity", "activity killed", null);
    }

    @Override
    public final void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        AppLogger appLogger = getLogger();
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
        // An intent with a non-empty "path" but no session markers is tagged with "path" as the
        // "branch" value and the force-new-session flag. That makes the re-initialisation below
        // run for it.
        if (!isIntentFromBranch && !pathEmpty) {
            BaseBundle pathExtras = newIntent.getExtras();
            newIntent.putExtra("branch", pathExtras != null ? pathExtras.getString("path") : noPath);
            newIntent.putExtra("branch_force_new_session", true);
        }
        // Stored before the session re-init so that code reading getIntent() sees the new intent.
        setIntent(newIntent);
        if (newIntent.hasExtra("branch_force_new_session") && newIntent.getBooleanExtra("branch_force_new_session", false)) {
            InitSessionBuilder sessionBuilder = BranchSessions.sessionBuilder(this);
            ActivityListener listener = new ActivityListener(this, 2);
            CursorUtil.logVerbose("InitSessionBuilder setting BranchReferralInitListener withCallback with " + listener);
            sessionBuilder.callback = listener;
            sessionBuilder.reInitialize = true;
            sessionBuilder.init();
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
        // The deep link task and remote config refresh run after any return from onStop. On the
        // first start they run only when the intent carries link data.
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
            BaseRepository.startFlowCollection(mainViewModel, new DeepLinkTask(mainViewModel, action, null));
            App app = App.instance;
            if (app != null) {
                Analytics analytics = Analytics.getInstance();
                app.configureRemoteConfigListener(analytics);
            }
            App currentApp = App.instance;
            if (currentApp != null) {
                Analytics analytics = Analytics.getInstance();
                currentApp.updateRemoteConfig(analytics, 0, false);
            }
        }
        // The referral session is initialised on every start with the current intent data.
        // wasStopped is cleared afterwards, so the next start counts as fresh unless onStop runs
        // first.
        InitSessionBuilder sessionBuilder = BranchSessions.sessionBuilder(this);
        ActivityListener listener = new ActivityListener(this, 3);
        CursorUtil.logVerbose("InitSessionBuilder setting BranchReferralInitListener withCallback with " + listener);
        sessionBuilder.callback = listener;
        Uri data = getIntent().getData();
        CursorUtil.logVerbose("InitSessionBuilder setting withData with " + data);
        sessionBuilder.data = data;
        sessionBuilder.init();
        wasStopped = false;
    }

    @Override
    public final void onStop() {
        super.onStop();
        com.mixpanel.android.sessionreplay.SessionReplayManager replay = com.mixpanel.android.sessionreplay.SessionReplayManager.INSTANCE;
        ScreenshotHelper session = com.mixpanel.android.sessionreplay.SessionReplayManager.screenshotHelper;
        if (session != null) {
            session.stop();
        }
        // Read by onStart to rerun the deep link task after the app returns to the foreground.
        wasStopped = true;
    }

    @Override
    public final void setToolbarTitle(String title) {
        ((MMToolbar) getBinding().tertiary).setTitle(title);
    }

    @Override
    public final void requestDataRefresh() {
        MainViewModel mainViewModel = getViewModel();
        BaseRepository.startFlowCollection(mainViewModel, new ViewModelTask(mainViewModel, null, 0));
    }

    @Override
    public final NavController getNavController() {
        Fragment fragment = ((FragmentContainerView) getBinding().quaternary).getFragment();
        return NavigationUtils.findController((NavHostFragment) fragment);
    }

    @Override
    public final void showTabsContainer() {
        ((BottomNavigationView) getBinding().secondary).setVisibility(0);
    }

    @Override
    public final void setTabsElevation(float elevation) {
        ((BottomNavigationView) getBinding().secondary).setElevation(elevation);
    }

    @Override
    public final void onDownloadChanged(DownloadsManager manager, DownloadItem download) {
        // State 3 marks a finished download.
        if (download.state == 3) {
            getLogger().logMessage("DownloadsInfo",
                    AnalyticsLogger.concat("Downloaded item: ", download.request.uri.getLastPathSegment(), " with size: ",
                    FileSizeUtils.formatSize(download.progress.bytesDownloaded)), null);
        }
        // This runs after every download change once nothing is active, not only after state 3.
        // The payload is read as UTF-8, and only the exact text "action" adds the undo button.
        if (manager.activeDownloads.isEmpty()) {
            getLogger().logMessage("DownloadsInfo", "After finished all downloads result folder size: ".concat(FileSizeUtils.getDownloadsFolderSize(this)), null);
            byte[] requestData = download.request.data;
            String payload = new String(requestData, TextCharsets.UTF_8);
            AppSnackbar snackbar = AppSnackbar.make(R.string.download_is_complete, (ConstraintLayout) getBinding().primary);
            if (payload.equals("action")) {
                snackbar.setAction(R.string.undo, new SwitchClickListener(13, this, download));
            }
            snackbar.show();
        }
    }

    @Override
    public final void checkForSubscription() {
        getLogger().logMessage("MainActivity", "checkForSubscription()", null);
        getViewModel().billingManager.checkSubscription(null);
    }

    /**
     * Called from onCreate once the binding and nav host exist. It must not assume the profile
     * click or avatar are set up yet.
     */
    public abstract void setupNavigation();
}

package unnamed;

import air.com.musclemotion.ui.anatomy.AnatomyFragment;
import air.com.musclemotion.ui.anatomy.bones.overview.bone.BoneOverviewFragment;
import air.com.musclemotion.ui.book.BookFragment;
import air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder.SaveToFolderFragment;
import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment;
import air.com.musclemotion.ui.forgot_credentials.ForgotOrChangeCredentialsFragment;
import air.com.musclemotion.ui.forgot_credentials.restore_password.RestorePasswordFragment;
import air.com.musclemotion.ui.forgot_credentials.verification_code.VerificationCodeFragment;
import air.com.musclemotion.ui.login.LoginFragment;
import air.com.musclemotion.ui.offline.PostureOfflineFragment;
import air.com.musclemotion.ui.onboarding.IntroductionFragment;
import air.com.musclemotion.ui.positive_experience.one_time_offer.OneTimeOfferFragment;
import air.com.musclemotion.ui.posture.posture_sub_categories.PostureSubCategoriesFragment;
import air.com.musclemotion.ui.pricing.PosturePricingFragment;
import air.com.musclemotion.ui.sale_popup.SalePopupFragment;
import air.com.musclemotion.ui.search.SearchFragment;
import air.com.musclemotion.ui.settings.ProfileAndSettingsFragment;
import air.com.musclemotion.ui.settings.faq.FaqFragment;
import air.com.musclemotion.ui.settings.more_apps.MoreAppsFragment;
import air.com.musclemotion.ui.settings.my_profile.MyProfileFragment;
import air.com.musclemotion.ui.settings.my_profile.change_password.ChangePasswordFragment;
import air.com.musclemotion.ui.signup.SignUpWithEmailFragment;
import air.com.musclemotion.ui.splash.SplashFragment;
import air.com.musclemotion.ui.theory.TheoryFragment;
import air.com.musclemotion.ui.theory.most_viewed.MostViewedVideosFragment;
import air.com.musclemotion.ui.theory.sub_category.SubCategoriesFragment;
import air.com.musclemotion.ui.theory_section.search.TheorySectionCategoriesSearchFragment;
import air.com.musclemotion.ui.theory_section.sub_category.TheorySectionSubCategoriesFragment;
import air.com.musclemotion.ui.welcome.WelcomeFragment;

/**
 * Fills the injected fields of each listed fragment, sheet and dialog from the shared
 * AppComponent, and hands out view-model factories from the activity component. Inject methods
 * only assign fields, so they must run before the target first reads them; until then those fields
 * stay null.
 */
public final class AppMembersInjector implements
        AnatomyFragmentInjector, AnatomyDetailsBottomSheetInjector, ActionFragmentInjector,
        AlternativeExercisesSheetInjector, BaseCollectionFragmentInjector, ExercisesFragmentInjector,
        BaseSocialAuthFragmentInjector, BoneOverviewFragmentInjector, BookFragmentInjector,
        ChangePasswordFragmentInjector, DownloadsOfflineFragmentInjector, EnrichmentVideosBottomSheetInjector,
        ExerciseDetailsFragmentInjector, FaqFragmentInjector, ForgotOrChangeCredentialsFragmentInjector,
        HomeDetailsFragmentInjector, HomeFragmentInjector, IntroductionFragmentInjector,
        LoginFragmentInjector, MoreAppsFragmentInjector, MostViewedVideosFragmentInjector,
        MuscleExercisesFragmentInjector, MyProfileFragmentInjector, OneTimeOfferFragmentInjector,
        PostureChooseCategoryFragmentInjector, PostureExercisesFragmentInjector, PostureOfflineFragmentInjector,
        PosturePricingFragmentInjector, PostureSubCategoriesFragmentInjector, ProfileAndSettingsFragmentInjector,
        ReEnterPasswordDialogInjector, RestorePasswordFragmentInjector, SalePopupFragmentInjector,
        SaveToFolderFragmentInjector, SavedCollectionsFragmentInjector, SearchFragmentInjector,
        SignUpWithEmailFragmentInjector, SplashFragmentInjector, StrengthPromotionSheetInjector,
        SubCategoriesFragmentInjector, TheoryFragmentInjector, TheorySectionCategoriesSearchFragmentInjector,
        TheorySectionFragmentInjector, TheorySectionSubCategoriesFragmentInjector, VerificationCodeFragmentInjector,
        VideoPlayerFragmentInjector, WelcomeFragmentInjector, ViewModelFactoriesEntryPoint,
        RatingFragmentInjector, SaveToFolderSheetInjector, FragmentComponentMarker,
        ViewComponentBuilderEntryPoint, GeneratedComponentMarker, PosturePivotFragmentInjector,
        WorkoutDetailsFragmentInjector, PostureExerciseDetailsFragmentInjector, ProfileProgressFragmentInjector,
        SubCategoryFragmentInjector, PostureExercisesCategoriesFragmentInjector, WorkoutMuscleFragmentInjector,
        HomeDetailsWorkoutFragmentInjector, CollectionsFragmentInjector, CreateFolderFragmentInjector,
        DownloadsFragmentInjector, ExercisesSearchFragmentInjector, FavoritesFragmentInjector,
        PostureFragmentInjector, PostureCategoriesFragmentInjector, PricingFragmentInjector,
        SettingsWebViewFragmentInjector, StrengthFragmentInjector, TheorySectionSearchFragmentInjector,
        WorkoutsFragmentInjector, MuscleDetailsFragmentInjector, BonesFragmentInjector {

    // Source of every provider used below and of appModuleProvider.context.
    public final AppComponent component;
    // Read only by getViewModelFactories.
    public final ActivityComponentImpl module;

    // Neither argument is checked; a null component surfaces as a NullPointerException on the
    // first inject call.
    public AppMembersInjector(AppComponent component, ActivityComponentImpl module) {
        this.component = component;
        this.module = module;
    }

    // Sets logManager and googleBillingManager, the same pair OneTimeOfferFragment receives.
    @Override
    public final void injectPosturePricingFragment(PosturePricingFragment posturePricingFragment) {
        // Copying the field into a local is only a shorthand for the lookups below; it behaves
        // like reading this.component each time.
        AppComponent component = this.component;
        // The cast, not the provider's name, decides what is stored: clientFactoryProvider yields
        // the LogManager and dispatcherProvider the GoogleBillingManager throughout this class. If
        // a provider yields another type, the ClassCastException is thrown here at injection time,
        // not later in the fragment.
        posturePricingFragment.logManager = (LogManager) component.clientFactoryProvider.get();
        posturePricingFragment.googleBillingManager = (GoogleBillingManager) component.dispatcherProvider.get();
    }

    // Sets logManager only, the common case for most targets below.
    @Override
    public final void injectFaqFragment(FaqFragment faqFragment) {
        faqFragment.logManager = (LogManager) component.clientFactoryProvider.get();
    }

    @Override
    public final void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
        changePasswordFragment.logManager = (LogManager) component.clientFactoryProvider.get();
    }

    // Offline screens receive connectivityUtil and appContext but no logManager.
    @Override
    public final void injectPostureOfflineFragment(PostureOfflineFragment postureOfflineFragment) {
        AppComponent component = this.component;
        postureOfflineFragment.connectivityUtil = (ConnectivityUtil) component.connectivityUtilProvider.get();
        // appContext is read directly from the context field of appModuleProvider, with no get
        // call, so targets receive whatever that field holds at injection time.
        postureOfflineFragment.appContext = component.appModuleProvider.context;
    }

    // Exercise, search, theory and home screens share this pair: logManager plus appContext.
    @Override
    public final void injectExercisesFragment(ExercisesFragment exercisesFragment) {
        AppComponent component = this.component;
        exercisesFragment.logManager = (LogManager) component.clientFactoryProvider.get();
        exercisesFragment.appContext = component.appModuleProvider.context;
    }

    // Only appContext is set; no provider is queried for this fragment.
    @Override
    public final void injectPostureChooseCategoryFragment(PostureChooseCategoryFragment postureChooseCategoryFragment) {
        postureChooseCategoryFragment.appContext = component.appModuleProvider.context;
    }

    @Override
    public final void injectForgotOrChangeCredentialsFragment(ForgotOrChangeCredentialsFragment forgotOrChangeCredentialsFragment) {
        forgotOrChangeCredentialsFragment.logManager = (LogManager) component.clientFactoryProvider.get();
    }

    @Override
    public final void injectIntroductionFragment(IntroductionFragment introductionFragment) {
        introductionFragment.logManager = (LogManager) component.clientFactoryProvider.get();
    }

    @Override
    public final void injectProfileAndSettingsFragment(ProfileAndSettingsFragment profileAndSettingsFragment) {
        profileAndSettingsFragment.logManager = (LogManager) component.clientFactoryProvider.get();
    }

    @Override
    public final void injectSearchFragment(SearchFragment searchFragment) {
        AppComponent component = this.component;
        searchFragment.logManager = (LogManager) component.clientFactoryProvider.get();
        searchFragment.appContext = component.appModuleProvider.context;
    }

    // Sets five fields; the two cache fields come from different providers.
    @Override
    public final void injectVideoPlayerFragment(VideoPlayerFragment videoPlayerFragment) {
        AppComponent component = this.component;
        // Keep the pairing: limitedVideoCacheProvider feeds limitedVideoCache and cacheProvider
        // feeds downloadsVideoCache. Swapping them still compiles, since both are cast to the same
        // type.
        videoPlayerFragment.limitedVideoCache = (androidx.media3.datasource.cache.SimpleCache) component.limitedVideoCacheProvider.get();
        videoPlayerFragment.downloadsVideoCache = (androidx.media3.datasource.cache.SimpleCache) component.cacheProvider.get();
        videoPlayerFragment.logManager = (LogManager) component.clientFactoryProvider.get();
        // analyticsProvider is the source of the VideoDownloadManager here; only the cast ties the
        // two together.
        videoPlayerFragment.downloadManager = (VideoDownloadManager) component.analyticsProvider.get();
        videoPlayerFragment.appContext = component.appModuleProvider.context;
    }

    @Override
    public final void injectSalePopupFragment(SalePopupFragment salePopupFragment) {
        salePopupFragment.logManager = (LogManager) component.clientFactoryProvider.get();
    }

    @Override
    public final void injectBaseCollectionFragment(BaseCollectionFragment baseCollectionFragment) {
        AppComponent component = this.component;
        baseCollectionFragment.logManager = (LogManager) component.clientFactoryProvider.get();
        baseCollectionFragment.appContext = component.appModuleProvider.context;
    }

    @Override
    public final void injectStrengthPromotionSheet(StrengthPromotionSheet strengthPromotionSheet) {
        strengthPromotionSheet.logManager = (LogManager) component.clientFactoryProvider.get();
    }

    // The only sheet here that receives logManager, appContext and connectivityUtil together.
    @Override
    public final void injectEnrichmentVideosBottomSheet(EnrichmentVideosBottomSheet enrichmentVideosBottomSheet) {
        AppComponent component = this.component;
        enrichmentVideosBottomSheet.logManager = (LogManager) component.clientFactoryProvider.get();
        enrichmentVideosBottomSheet.appContext = component.appModuleProvider.context;
        enrichmentVideosBottomSheet.connectivityUtil = (ConnectivityUtil) component.connectivityUtilProvider.get();
    }

    // Receives only a cache, from the same provider as VideoPlayerFragment.limitedVideoCache, and
    // no logManager.
    @Override
    public final void injectBoneOverviewFragment(BoneOverviewFragment boneOverviewFragment) {
        boneOverviewFragment.videoCache = (androidx.media3.datasource.cache.SimpleCache) component.limitedVideoCacheProvider.get();
    }

    @Override
    public final void injectSaveToFolderFragment(SaveToFolderFragment saveToFolderFragment) {
        saveToFolderFragment.logManager = (LogManager) component.clientFactoryProvider.get();
    }

    // Sets credentialManager and logManager, the same pair LoginFragment and
    // SignUpWithEmailFragment receive.
    @Override
    public final void injectBaseSocialAuthFragment(BaseSocialAuthFragment baseSocialAuthFragment) {
        AppComponent component = this.component;
        baseSocialAuthFragment.credentialManager = (CredentialManagerHelper) component.credentialManagerProvider.get();
        baseSocialAuthFragment.logManager = (LogManager) component.clientFactoryProvider.get();
    }

    // Receives connectivityUtil rather than appContext, unlike HomeDetailsFragment.
    @Override
    public final void injectExerciseDetailsFragment(ExerciseDetailsFragment exerciseDetailsFragment) {
        AppComponent component = this.component;
        exerciseDetailsFragment.logManager = (LogManager) component.clientFactoryProvider.get();
        exerciseDetailsFragment.connectivityUtil = (ConnectivityUtil) component.connectivityUtilProvider.get();
    }

    @Override
    public final void injectBookFragment(BookFragment bookFragment) {
        bookFragment.logManager = (LogManager) component.clientFactoryProvider.get();
    }

    @Override
    public final void injectOneTimeOfferFragment(OneTimeOfferFragment oneTimeOfferFragment) {
        AppComponent component = this.component;
        // Billing comes from dispatcherProvider, as in injectPosturePricingFragment.
        oneTimeOfferFragment.googleBillingManager = (GoogleBillingManager) component.dispatcherProvider.get();
        oneTimeOfferFragment.logManager = (LogManager) component.clientFactoryProvider.get();
    }

    @Override
    public final void injectPostureExercisesFragment(PostureExercisesFragment postureExercisesFragment) {
        AppComponent component = this.component;
        postureExercisesFragment.logManager = (LogManager) component.clientFactoryProvider.get();
        postureExercisesFragment.appContext = component.appModuleProvider.context;
    }

    // Not an inject method: factories come from the activity-level module, not from AppComponent.
    @Override
    public final ViewModelFactories getViewModelFactories() {
        return module.getViewModelFactories();
    }

    @Override
    public final void injectAnatomyFragment(AnatomyFragment anatomyFragment) {
        AppComponent component = this.component;
        anatomyFragment.logManager = (LogManager) component.clientFactoryProvider.get();
        // mediaCache uses mediaCacheProvider, distinct from both video-player cache providers.
        anatomyFragment.mediaCache = (androidx.media3.datasource.cache.SimpleCache) component.mediaCacheProvider.get();
    }

    // Same two fields as PostureOfflineFragment: connectivityUtil and appContext.
    @Override
    public final void injectDownloadsOfflineFragment(DownloadsOfflineFragment downloadsOfflineFragment) {
        AppComponent component = this.component;
        downloadsOfflineFragment.connectivityUtil = (ConnectivityUtil) component.connectivityUtilProvider.get();
        downloadsOfflineFragment.appContext = component.appModuleProvider.context;
    }

    @Override
    public final void injectTheorySectionCategoriesSearchFragment(TheorySectionCategoriesSearchFragment theorySectionCategoriesSearchFragment) {
        AppComponent component = this.component;
        theorySectionCategoriesSearchFragment.logManager = (LogManager) component.clientFactoryProvider.get();
        theorySectionCategoriesSearchFragment.appContext = component.appModuleProvider.context;
    }

    @Override
    public final void injectWelcomeFragment(WelcomeFragment welcomeFragment) {
        welcomeFragment.logManager = (LogManager) component.clientFactoryProvider.get();
    }

    @Override
    public final void injectMostViewedVideosFragment(MostViewedVideosFragment mostViewedVideosFragment) {
        AppComponent component = this.component;
        mostViewedVideosFragment.logManager = (LogManager) component.clientFactoryProvider.get();
        mostViewedVideosFragment.appContext = component.appModuleProvider.context;
    }

    @Override
    public final void injectHomeDetailsFragment(HomeDetailsFragment homeDetailsFragment) {
        AppComponent component = this.component;
        homeDetailsFragment.logManager = (LogManager) component.clientFactoryProvider.get();
        homeDetailsFragment.appContext = component.appModuleProvider.context;
    }

    @Override
    public final void injectSplashFragment(SplashFragment splashFragment) {
        LogManager logManager = (LogManager) component.clientFactoryProvider.get();
    }

    @Override
    public final void injectAnatomyDetailsBottomSheet(AnatomyDetailsBottomSheet anatomyDetailsBottomSheet) {
        anatomyDetailsBottomSheet.logManager = (LogManager) component.clientFactoryProvider.get();
    }

    @Override
    public final void injectMoreAppsFragment(MoreAppsFragment moreAppsFragment) {
        moreAppsFragment.logManager = (LogManager) component.clientFactoryProvider.get();
    }

    @Override
    public final void injectMuscleExercisesFragment(MuscleExercisesFragment muscleExercisesFragment) {
        AppComponent component = this.component;
        muscleExercisesFragment.logManager = (LogManager) component.clientFactoryProvider.get();
        muscleExercisesFragment.appContext = component.appModuleProvider.context;
    }

    // Only connectivityUtil is set; this sheet receives no logManager.
    @Override
    public final void injectAlternativeExercisesSheet(AlternativeExercisesSheet alternativeExercisesSheet) {
        alternativeExercisesSheet.connectivityUtil = (ConnectivityUtil) component.connectivityUtilProvider.get();
    }

    @Override
    public final void injectActionFragment(ActionFragment actionFragment) {
        ContextHolder contextHolder = component.appModuleProvider;
    }

    @Override
    public final void injectSignUpWithEmailFragment(SignUpWithEmailFragment signUpWithEmailFragment) {
        AppComponent component = this.component;
        signUpWithEmailFragment.credentialManager = (CredentialManagerHelper) component.credentialManagerProvider.get();
        signUpWithEmailFragment.logManager = (LogManager) component.clientFactoryProvider.get();
    }

    @Override
    public final void injectTheorySectionFragment(TheorySectionFragment theorySectionFragment) {
        AppComponent component = this.component;
        theorySectionFragment.logManager = (LogManager) component.clientFactoryProvider.get();
        theorySectionFragment.appContext = component.appModuleProvider.context;
    }

    @Override
    public final void injectPostureSubCategoriesFragment(PostureSubCategoriesFragment postureSubCategoriesFragment) {
        postureSubCategoriesFragment.logManager = (LogManager) component.clientFactoryProvider.get();
    }

    @Override
    public final void injectTheoryFragment(TheoryFragment theoryFragment) {
        AppComponent component = this.component;
        theoryFragment.logManager = (LogManager) component.clientFactoryProvider.get();
        theoryFragment.appContext = component.appModuleProvider.context;
    }

    @Override
    public final void injectRestorePasswordFragment(RestorePasswordFragment restorePasswordFragment) {
        restorePasswordFragment.logManager = (LogManager) component.clientFactoryProvider.get();
    }

    @Override
    public final void injectMyProfileFragment(MyProfileFragment myProfileFragment) {
        myProfileFragment.logManager = (LogManager) component.clientFactoryProvider.get();
    }

    @Override
    public final void injectSubCategoriesFragment(SubCategoriesFragment subCategoriesFragment) {
        subCategoriesFragment.logManager = (LogManager) component.clientFactoryProvider.get();
    }

    // Same fields as BaseCollectionFragment in the opposite order; the order has no effect, since
    // neither assignment reads the other.
    @Override
    public final void injectSavedCollectionsFragment(SavedCollectionsFragment savedCollectionsFragment) {
        AppComponent component = this.component;
        savedCollectionsFragment.appContext = component.appModuleProvider.context;
        savedCollectionsFragment.logManager = (LogManager) component.clientFactoryProvider.get();
    }

    @Override
    public final void injectVerificationCodeFragment(VerificationCodeFragment verificationCodeFragment) {
        verificationCodeFragment.logManager = (LogManager) component.clientFactoryProvider.get();
    }

    @Override
    public final void injectLoginFragment(LoginFragment loginFragment) {
        AppComponent component = this.component;
        loginFragment.credentialManager = (CredentialManagerHelper) component.credentialManagerProvider.get();
        loginFragment.logManager = (LogManager) component.clientFactoryProvider.get();
    }

    @Override
    public final void injectReEnterPasswordDialog(ReEnterPasswordDialog reEnterPasswordDialog) {
        reEnterPasswordDialog.logManager = (LogManager) component.clientFactoryProvider.get();
    }

    @Override
    public final void injectHomeFragment(HomeFragment homeFragment) {
        AppComponent component = this.component;
        homeFragment.logManager = (LogManager) component.clientFactoryProvider.get();
        homeFragment.appContext = component.appModuleProvider.context;
    }

    @Override
    public final void injectTheorySectionSubCategoriesFragment(TheorySectionSubCategoriesFragment theorySectionSubCategoriesFragment) {
        theorySectionSubCategoriesFragment.logManager = (LogManager) component.clientFactoryProvider.get();
    }
}

/*
 * Fills the injectable fields of Hilt-managed fragments. inject tests the fragment against a fixed
 * list of types and, for each match, calls a per-type method that writes values into that
 * fragment's fields. The values come from the AppComponent in component in three ways: a
 * provider's get call followed by a cast, a direct read of appModule.context, or a new
 * CredentialManagerHelper built on that context. The ActivityComponentImpl in module is used only
 * when a ViewModel factory factory is requested. The class keeps no state beyond the two final
 * references set in the constructor, so no method depends on another having run first.
 */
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

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Acts as the fragment-level component. inject meets the FragmentInjector contract and
 * getHiltInternalFactoryFactory meets the FragmentEntryPoint contract.
 */
public final class AppMembersInjector implements FragmentInjector, DefaultViewModelFactories.FragmentEntryPoint,
        FragmentComponent, GeneratedComponent {

    // Source of every provider used below and of appModule.context.
    public final AppComponent component;
    // Read only by getHiltInternalFactoryFactory.
    public final ActivityComponentImpl module;

    /**
     * Stores both references as given, without checks. A null component shows up only as a
     * NullPointerException inside the first inject call that reads it.
     */
    public AppMembersInjector(AppComponent component, ActivityComponentImpl module) {
        this.component = component;
        this.module = module;
    }

    /**
     * Hilt fragments all hand themselves over here; each type gets its own fields. A subclass also
     * gets the fields of the listed types it extends.
     */
    @Override
    public final void inject(Fragment fragment) {
        // The checks are independent ifs, not an else chain, and they run in this order. When a
        // fragment matches several types, every matching method runs, and if two of them write the
        // same field, the later value stays. A fragment that matches no type is left untouched and
        // no error is raised.
        if (fragment instanceof PosturePricingFragment) injectPosturePricingFragment((PosturePricingFragment) fragment);
        if (fragment instanceof FaqFragment) injectFaqFragment((FaqFragment) fragment);
        if (fragment instanceof ChangePasswordFragment) injectChangePasswordFragment((ChangePasswordFragment) fragment);
        if (fragment instanceof PostureOfflineFragment) injectPostureOfflineFragment((PostureOfflineFragment) fragment);
        if (fragment instanceof ExercisesFragment) injectExercisesFragment((ExercisesFragment) fragment);
        if (fragment instanceof PostureChooseCategoryFragment) injectPostureChooseCategoryFragment((PostureChooseCategoryFragment) fragment);
        if (fragment instanceof ForgotOrChangeCredentialsFragment) injectForgotOrChangeCredentialsFragment((ForgotOrChangeCredentialsFragment) fragment);
        if (fragment instanceof IntroductionFragment) injectIntroductionFragment((IntroductionFragment) fragment);
        if (fragment instanceof ProfileAndSettingsFragment) injectProfileAndSettingsFragment((ProfileAndSettingsFragment) fragment);
        if (fragment instanceof VideoPlayerFragment) injectVideoPlayerFragment((VideoPlayerFragment) fragment);
        if (fragment instanceof SalePopupFragment) injectSalePopupFragment((SalePopupFragment) fragment);
        // This test comes before the TheoryFragment/HomeFragment check below, so those fragments
        // receive the BaseCollectionFragment fields here first.
        if (fragment instanceof BaseCollectionFragment) injectBaseCollectionFragment((BaseCollectionFragment) fragment);
        if (fragment instanceof EnrichmentVideosBottomSheet) injectEnrichmentVideosBottomSheet((EnrichmentVideosBottomSheet) fragment);
        if (fragment instanceof BoneOverviewFragment) injectBoneOverviewFragment((BoneOverviewFragment) fragment);
        if (fragment instanceof SaveToFolderFragment) injectSaveToFolderFragment((SaveToFolderFragment) fragment);
        if (fragment instanceof BaseSocialAuthFragment) injectBaseSocialAuthFragment((BaseSocialAuthFragment) fragment);
        if (fragment instanceof ExerciseDetailsFragment) injectExerciseDetailsFragment((ExerciseDetailsFragment) fragment);
        if (fragment instanceof OneTimeOfferFragment) injectOneTimeOfferFragment((OneTimeOfferFragment) fragment);
        if (fragment instanceof PostureExercisesFragment) injectPostureExercisesFragment((PostureExercisesFragment) fragment);
        if (fragment instanceof AnatomyFragment) injectAnatomyFragment((AnatomyFragment) fragment);
        if (fragment instanceof DownloadsOfflineFragment) injectDownloadsOfflineFragment((DownloadsOfflineFragment) fragment);
        if (fragment instanceof TheorySectionCategoriesSearchFragment) injectTheorySectionCategoriesSearchFragment((TheorySectionCategoriesSearchFragment) fragment);
        if (fragment instanceof WelcomeFragment) injectWelcomeFragment((WelcomeFragment) fragment);
        if (fragment instanceof SplashFragment) injectSplashFragment((SplashFragment) fragment);
        if (fragment instanceof AnatomyDetailsBottomSheet) injectAnatomyDetailsBottomSheet((AnatomyDetailsBottomSheet) fragment);
        if (fragment instanceof MoreAppsFragment) injectMoreAppsFragment((MoreAppsFragment) fragment);
        if (fragment instanceof MuscleExercisesFragment) injectMuscleExercisesFragment((MuscleExercisesFragment) fragment);
        if (fragment instanceof AlternativeExercisesSheet) injectAlternativeExercisesSheet((AlternativeExercisesSheet) fragment);
        if (fragment instanceof SignUpWithEmailFragment) injectSignUpWithEmailFragment((SignUpWithEmailFragment) fragment);
        if (fragment instanceof TheorySectionFragment) injectTheorySectionFragment((TheorySectionFragment) fragment);
        // Both types are cast to BaseCollectionFragment, so either must be one or this line throws
        // ClassCastException. Being one, the fragment has already matched the
        // BaseCollectionFragment check above, so logManager and appContext are written a second
        // time, using a fresh provider get.
        if (fragment instanceof TheoryFragment || fragment instanceof HomeFragment) injectTheoryFragment((BaseCollectionFragment) fragment);
        if (fragment instanceof RestorePasswordFragment) injectRestorePasswordFragment((RestorePasswordFragment) fragment);
        if (fragment instanceof MyProfileFragment) injectMyProfileFragment((MyProfileFragment) fragment);
        if (fragment instanceof SubCategoriesFragment) injectSubCategoriesFragment((SubCategoriesFragment) fragment);
        if (fragment instanceof SavedCollectionsFragment) injectSavedCollectionsFragment((SavedCollectionsFragment) fragment);
        if (fragment instanceof VerificationCodeFragment) injectVerificationCodeFragment((VerificationCodeFragment) fragment);
        if (fragment instanceof LoginFragment) injectLoginFragment((LoginFragment) fragment);
        if (fragment instanceof TheorySectionSubCategoriesFragment) injectTheorySectionSubCategoriesFragment((TheorySectionSubCategoriesFragment) fragment);
    }

    /**
     * The logger and the billing manager come from the same providers OneTimeOfferFragment uses;
     * that fragment keeps the billing manager in a field named billingClient.
     */
    public final void injectPosturePricingFragment(PosturePricingFragment posturePricingFragment) {
        AppComponent component = this.component;
        // The cast, not the provider's name, decides what is stored: logManagerProvider yields
        // the LogManager and billingManagerProvider the GoogleBillingManager throughout this class. If
        // a provider yields another type, the ClassCastException is thrown here at injection time,
        // not later in the fragment.
        posturePricingFragment.logger = (LogManager) component.logManagerProvider.get();
        posturePricingFragment.googleBilling = (GoogleBillingManager) component.billingManagerProvider.get();
    }

    public final void injectFaqFragment(FaqFragment faqFragment) {
        // The logger field is named logManager on some fragments and logger on others
        // (PosturePricing, ChangePassword, SalePopup, OneTimeOffer, AnatomyDetails, MoreApps). An
        // injection method has to write the target's own field name.
        faqFragment.logManager = (LogManager) component.logManagerProvider.get();
    }

    public final void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
        changePasswordFragment.logger = (LogManager) component.logManagerProvider.get();
    }

    public final void injectPostureOfflineFragment(PostureOfflineFragment postureOfflineFragment) {
        AppComponent component = this.component;
        // The same connectivityUtilProvider serves EnrichmentVideosBottomSheet,
        // ExerciseDetailsFragment, DownloadsOfflineFragment and AlternativeExercisesSheet.
        postureOfflineFragment.connectivityUtil = (ConnectivityUtil) component.connectivityUtilProvider.get();
        // appContext is read directly from the context field of appModule, with no get
        // call, so targets receive whatever that field holds at injection time.
        postureOfflineFragment.appContext = component.appModule.context;
    }

    /**
     * Writes the same pair of fields as injectBaseCollectionFragment, but to a separate type.
     */
    public final void injectExercisesFragment(ExercisesFragment exercisesFragment) {
        AppComponent component = this.component;
        exercisesFragment.logManager = (LogManager) component.logManagerProvider.get();
        exercisesFragment.appContext = component.appModule.context;
    }

    /**
     * Only the context is set, with no provider call, so this injection cannot fail on a provider
     * or a cast.
     */
    public final void injectPostureChooseCategoryFragment(PostureChooseCategoryFragment postureChooseCategoryFragment) {
        postureChooseCategoryFragment.appContext = component.appModule.context;
    }

    public final void injectForgotOrChangeCredentialsFragment(ForgotOrChangeCredentialsFragment forgotOrChangeCredentialsFragment) {
        forgotOrChangeCredentialsFragment.logManager = (LogManager) component.logManagerProvider.get();
    }

    public final void injectIntroductionFragment(IntroductionFragment introductionFragment) {
        introductionFragment.logManager = (LogManager) component.logManagerProvider.get();
    }

    public final void injectProfileAndSettingsFragment(ProfileAndSettingsFragment profileAndSettingsFragment) {
        profileAndSettingsFragment.logManager = (LogManager) component.logManagerProvider.get();
    }

    /**
     * Writes five fields: two SimpleCache instances from distinct providers, the logger, the
     * Media3 download manager and the context.
     */
    public final void injectVideoPlayerFragment(VideoPlayerFragment videoPlayerFragment) {
        AppComponent component = this.component;
        // limitedVideoCache uses bindingKey52Provider, the same provider behind
        // BoneOverviewFragment's videoCache. downloadsVideoCache uses bindingKey50Provider.
        // Swapping the two providers would point each field at the other cache.
        videoPlayerFragment.limitedVideoCache = (androidx.media3.datasource.cache.SimpleCache) component.bindingKey52Provider.get();
        videoPlayerFragment.downloadsVideoCache = (androidx.media3.datasource.cache.SimpleCache) component.bindingKey50Provider.get();
        // Writes happen one at a time. If a get or a cast throws here, the fields written earlier
        // in this method stay set and the later ones stay unset.
        videoPlayerFragment.logManager = (LogManager) component.logManagerProvider.get();
        // The fragment listens to the Media3 download manager that the VideoDownloadManager wraps.
        videoPlayerFragment.downloadManager = ((VideoDownloadManager) component.videoDownloadManagerProvider.get()).getDownloadManager();
        videoPlayerFragment.appContext = component.appModule.context;
    }

    public final void injectSalePopupFragment(SalePopupFragment salePopupFragment) {
        salePopupFragment.logger = (LogManager) component.logManagerProvider.get();
    }

    /**
     * Because inject uses instanceof, this also runs for every subclass of BaseCollectionFragment,
     * before any subclass-specific method.
     */
    public final void injectBaseCollectionFragment(BaseCollectionFragment baseCollectionFragment) {
        AppComponent component = this.component;
        baseCollectionFragment.logManager = (LogManager) component.logManagerProvider.get();
        baseCollectionFragment.appContext = component.appModule.context;
    }

    public final void injectEnrichmentVideosBottomSheet(EnrichmentVideosBottomSheet enrichmentVideosBottomSheet) {
        AppComponent component = this.component;
        enrichmentVideosBottomSheet.logManager = (LogManager) component.logManagerProvider.get();
        enrichmentVideosBottomSheet.appContext = component.appModule.context;
        enrichmentVideosBottomSheet.connectivityUtil = (ConnectivityUtil) component.connectivityUtilProvider.get();
    }

    /**
     * Receives only a video cache, with no logger.
     */
    public final void injectBoneOverviewFragment(BoneOverviewFragment boneOverviewFragment) {
        boneOverviewFragment.videoCache = (androidx.media3.datasource.cache.SimpleCache) component.bindingKey52Provider.get();
    }

    public final void injectSaveToFolderFragment(SaveToFolderFragment saveToFolderFragment) {
        saveToFolderFragment.logManager = (LogManager) component.logManagerProvider.get();
    }

    // Sets credentialManager (the sign-in helper over the app's context) and logManager, the same
    // pair LoginFragment and SignUpWithEmailFragment receive.
    public final void injectBaseSocialAuthFragment(BaseSocialAuthFragment baseSocialAuthFragment) {
        AppComponent component = this.component;
        // A new CredentialManagerHelper is built on every injection, so each fragment instance
        // gets its own helper. The provider-backed fields hold whatever their providers return.
        baseSocialAuthFragment.credentialManager = new CredentialManagerHelper(component.appModule.context);
        baseSocialAuthFragment.logManager = (LogManager) component.logManagerProvider.get();
    }

    public final void injectExerciseDetailsFragment(ExerciseDetailsFragment exerciseDetailsFragment) {
        AppComponent component = this.component;
        exerciseDetailsFragment.logManager = (LogManager) component.logManagerProvider.get();
        exerciseDetailsFragment.connectivityUtil = (ConnectivityUtil) component.connectivityUtilProvider.get();
        // VideoPlayerFragment stores only the wrapped Media3 manager, but this fragment keeps the
        // VideoDownloadManager itself.
        exerciseDetailsFragment.videoDownloadManager = (VideoDownloadManager) component.videoDownloadManagerProvider.get();
    }

    public final void injectOneTimeOfferFragment(OneTimeOfferFragment oneTimeOfferFragment) {
        AppComponent component = this.component;
        // billingClient receives the GoogleBillingManager from the provider that also fills
        // PosturePricingFragment's googleBilling.
        oneTimeOfferFragment.billingClient = (GoogleBillingManager) component.billingManagerProvider.get();
        oneTimeOfferFragment.logger = (LogManager) component.logManagerProvider.get();
    }

    public final void injectPostureExercisesFragment(PostureExercisesFragment postureExercisesFragment) {
        AppComponent component = this.component;
        postureExercisesFragment.logManager = (LogManager) component.logManagerProvider.get();
        postureExercisesFragment.appContext = component.appModule.context;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to the activity-level component, so a fragment's default ViewModel factories
        // come from there and not from this class.
        return module.getHiltInternalFactoryFactory();
    }

    public final void injectAnatomyFragment(AnatomyFragment anatomyFragment) {
        AppComponent component = this.component;
        anatomyFragment.logManager = (LogManager) component.logManagerProvider.get();
        // mediaCache comes from bindingKey51Provider, a third cache provider, separate from the
        // two that VideoPlayerFragment uses.
        anatomyFragment.mediaCache = (androidx.media3.datasource.cache.SimpleCache) component.bindingKey51Provider.get();
    }

    public final void injectDownloadsOfflineFragment(DownloadsOfflineFragment downloadsOfflineFragment) {
        AppComponent component = this.component;
        downloadsOfflineFragment.connectivityUtil = (ConnectivityUtil) component.connectivityUtilProvider.get();
        downloadsOfflineFragment.appContext = component.appModule.context;
    }

    public final void injectTheorySectionCategoriesSearchFragment(TheorySectionCategoriesSearchFragment theorySectionCategoriesSearchFragment) {
        AppComponent component = this.component;
        theorySectionCategoriesSearchFragment.logManager = (LogManager) component.logManagerProvider.get();
        theorySectionCategoriesSearchFragment.appContext = component.appModule.context;
    }

    public final void injectWelcomeFragment(WelcomeFragment welcomeFragment) {
        welcomeFragment.logManager = (LogManager) component.logManagerProvider.get();
    }

    public final void injectSplashFragment(SplashFragment splashFragment) {
        LogManager logManager = (LogManager) component.logManagerProvider.get();
    }

    public final void injectAnatomyDetailsBottomSheet(AnatomyDetailsBottomSheet anatomyDetailsBottomSheet) {
        anatomyDetailsBottomSheet.logger = (LogManager) component.logManagerProvider.get();
    }

    public final void injectMoreAppsFragment(MoreAppsFragment moreAppsFragment) {
        moreAppsFragment.logger = (LogManager) component.logManagerProvider.get();
    }

    public final void injectMuscleExercisesFragment(MuscleExercisesFragment muscleExercisesFragment) {
        AppComponent component = this.component;
        muscleExercisesFragment.logManager = (LogManager) component.logManagerProvider.get();
        muscleExercisesFragment.appContext = component.appModule.context;
    }

    public final void injectAlternativeExercisesSheet(AlternativeExercisesSheet alternativeExercisesSheet) {
        // The cast makes dependencyHolder receive the ConnectivityUtil; this is the sheet's only
        // injected value.
        alternativeExercisesSheet.dependencyHolder = (ConnectivityUtil) component.connectivityUtilProvider.get();
    }

    public final void injectSignUpWithEmailFragment(SignUpWithEmailFragment signUpWithEmailFragment) {
        AppComponent component = this.component;
        // Writes the same two fields as injectBaseSocialAuthFragment and injectLoginFragment, each
        // with its own newly built helper.
        signUpWithEmailFragment.credentialManager = new CredentialManagerHelper(component.appModule.context);
        signUpWithEmailFragment.logManager = (LogManager) component.logManagerProvider.get();
    }

    public final void injectTheorySectionFragment(TheorySectionFragment theorySectionFragment) {
        AppComponent component = this.component;
        theorySectionFragment.logManager = (LogManager) component.logManagerProvider.get();
        theorySectionFragment.appContext = component.appModule.context;
    }

    /**
     * Despite the name, it accepts any BaseCollectionFragment and writes the same two fields as
     * injectBaseCollectionFragment. inject calls it only for TheoryFragment and HomeFragment.
     */
    public final void injectTheoryFragment(BaseCollectionFragment theoryFragment) {
        AppComponent component = this.component;
        theoryFragment.logManager = (LogManager) component.logManagerProvider.get();
        theoryFragment.appContext = component.appModule.context;
    }

    public final void injectRestorePasswordFragment(RestorePasswordFragment restorePasswordFragment) {
        restorePasswordFragment.logManager = (LogManager) component.logManagerProvider.get();
    }

    public final void injectMyProfileFragment(MyProfileFragment myProfileFragment) {
        myProfileFragment.logManager = (LogManager) component.logManagerProvider.get();
    }

    public final void injectSubCategoriesFragment(SubCategoriesFragment subCategoriesFragment) {
        subCategoriesFragment.logManager = (LogManager) component.logManagerProvider.get();
    }

    public final void injectSavedCollectionsFragment(SavedCollectionsFragment savedCollectionsFragment) {
        AppComponent component = this.component;
        savedCollectionsFragment.appContext = component.appModule.context;
        savedCollectionsFragment.logManager = (LogManager) component.logManagerProvider.get();
    }

    public final void injectVerificationCodeFragment(VerificationCodeFragment verificationCodeFragment) {
        verificationCodeFragment.logManager = (LogManager) component.logManagerProvider.get();
    }

    public final void injectLoginFragment(LoginFragment loginFragment) {
        AppComponent component = this.component;
        // Like the sign-up and social-auth paths, this builds a fresh helper on appModule.context
        // for each injection.
        loginFragment.credentialManager = new CredentialManagerHelper(component.appModule.context);
        loginFragment.logManager = (LogManager) component.logManagerProvider.get();
    }

    public final void injectTheorySectionSubCategoriesFragment(TheorySectionSubCategoriesFragment theorySectionSubCategoriesFragment) {
        theorySectionSubCategoriesFragment.logManager = (LogManager) component.logManagerProvider.get();
    }
}

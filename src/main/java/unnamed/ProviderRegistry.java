/*
 * Creates and hands out view-model factories for one saved-state scope. The constructor keeps the
 * app component and the SavedStateHandle, then gives each factory those shared references together
 * with a distinct index. getHiltViewModelMap re-keys the string-keyed map from getProviders by
 * Class for Hilt, and the assisted map is empty. Two static helpers expose the saved-state handle
 * and copy dependencies from the app component into a MainViewModel.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

/**
 * The view-model component: holds 65 factories, provider0 to provider64, each built from the
 * shared app component, this registry and its own index, and publishes them under the names of
 * the view-model classes they build, which is what Hilt's view-model factory looks up.
 */
public final class ProviderRegistry implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Shared with every factory and read by injectFields.
     */
    public final AppComponent appComponent;

    /**
     * Handed out through getSavedStateHandle; it is the only per-scope value this registry keeps.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Factory index 0, published as unnamed.MainViewModel.
     */
    public final ComponentFactory provider0;

    /**
     * Factory index 1, published as unnamed.AnatomySearchViewModel.
     */
    public final ComponentFactory provider1;

    /**
     * Factory index 2, published as unnamed.AnatomyViewModel.
     */
    public final ComponentFactory provider2;

    /**
     * Factory index 3, published as unnamed.BoneOverviewViewModel.
     */
    public final ComponentFactory provider3;

    /**
     * Factory index 4, published as unnamed.BookViewModel.
     */
    public final ComponentFactory provider4;

    /**
     * Factory index 5, published as unnamed.OfflineRepository.
     */
    public final ComponentFactory provider5;

    /**
     * Factory index 6, published as unnamed.ContentCache.
     */
    public final ComponentFactory provider6;

    /**
     * Factory index 7, published as unnamed.CreateCustomExerciseViewModel.
     */
    public final ComponentFactory provider7;

    /**
     * Factory index 8, published as unnamed.CreateFolderViewModel.
     */
    public final ComponentFactory provider8;

    /**
     * Factory index 9, published as unnamed.CustomExerciseDetailsViewModel.
     */
    public final ComponentFactory provider9;

    /**
     * Factory index 10, published as unnamed.SubMuscleViewModel.
     */
    public final ComponentFactory provider10;

    /**
     * Factory index 11, published as unnamed.DownloadsOfflineViewModel.
     */
    public final ComponentFactory provider11;

    /**
     * Factory index 12, published as unnamed.DownloadsFoldersViewModel.
     */
    public final ComponentFactory provider12;

    /**
     * Factory index 13, published as unnamed.EditContentPreferencesViewModel.
     */
    public final ComponentFactory provider13;

    /**
     * Factory index 14, published as unnamed.ExerciseDetailsSharedViewModel.
     */
    public final ComponentFactory provider14;

    /**
     * Factory index 15, published as unnamed.ExercisesSharedViewModel.
     */
    public final ComponentFactory provider15;

    /**
     * Factory index 16, published as unnamed.ProgressRepository.
     */
    public final ComponentFactory provider16;

    /**
     * Factory index 17, published as unnamed.ProgressTracker.
     */
    public final ComponentFactory provider17;

    /**
     * Factory index 18, published as unnamed.HomeDetailsViewModel.
     */
    public final ComponentFactory provider18;

    /**
     * Factory index 19, published as unnamed.HomeViewModel.
     */
    public final ComponentFactory provider19;

    /**
     * Factory index 20, published as unnamed.OnboardingQuestionViewModel.
     */
    public final ComponentFactory provider20;

    /**
     * Factory index 21, published as unnamed.LoginViewModel.
     */
    public final ComponentFactory provider21;

    /**
     * Factory index 22, published as unnamed.MoreAppsViewModel.
     */
    public final ComponentFactory provider22;

    /**
     * Factory index 23, published as unnamed.OnboardingViewModel.
     */
    public final ComponentFactory provider23;

    /**
     * Factory index 24, published as unnamed.MuscleExercisesViewModel.
     */
    public final ComponentFactory provider24;

    /**
     * Factory index 25, published as unnamed.MuscularOverviewSharedViewModel.
     */
    public final ComponentFactory provider25;

    /**
     * Factory index 26, published as unnamed.MyCollectionsViewModel.
     */
    public final ComponentFactory provider26;

    /**
     * Factory index 27, published as unnamed.MyProfileViewModel.
     */
    public final ComponentFactory provider27;

    /**
     * Factory index 28, published as unnamed.PlayerRepository.
     */
    public final ComponentFactory provider28;

    /**
     * Factory index 29, published as unnamed.SubscriptionSource.
     */
    public final ComponentFactory provider29;

    /**
     * Factory index 30, published as unnamed.PricingViewModel.
     */
    public final ComponentFactory provider30;

    /**
     * Factory index 31, published as unnamed.PostureSubCategoriesViewModel.
     */
    public final ComponentFactory provider31;

    /**
     * Factory index 32, published as unnamed.PostureCategoriesViewModel.
     */
    public final ComponentFactory provider32;

    /**
     * Factory index 33, published as unnamed.ProfileAndSettingsViewModel.
     */
    public final ComponentFactory provider33;

    /**
     * Factory index 34, published as unnamed.RatingViewModel.
     */
    public final ComponentFactory provider34;

    /**
     * Factory index 35, published as unnamed.ProfileAndSettingsViewModel2.
     */
    public final ComponentFactory provider35;

    /**
     * Factory index 36, published as unnamed.RestorePasswordViewModel.
     */
    public final ComponentFactory provider36;

    /**
     * Factory index 37, published as unnamed.ChangePasswordViewModel.
     */
    public final ComponentFactory provider37;

    /**
     * Factory index 38, published as unnamed.SaveToFolderBottomSheetViewModel.
     */
    public final ComponentFactory provider38;

    /**
     * Factory index 39, published as unnamed.SaveToFolderViewModel.
     */
    public final ComponentFactory provider39;

    /**
     * Factory index 40, published as unnamed.SavedCollectionsViewModel.
     */
    public final ComponentFactory provider40;

    /**
     * Factory index 41, published as unnamed.SearchViewModel.
     */
    public final ComponentFactory provider41;

    /**
     * Factory index 42, published as unnamed.TabFiltersViewModel.
     */
    public final ComponentFactory provider42;

    /**
     * Factory index 43, published as unnamed.SignUpWithEmailViewModel.
     */
    public final ComponentFactory provider43;

    /**
     * Factory index 44, published as unnamed.SplashViewModel.
     */
    public final ComponentFactory provider44;

    /**
     * Factory index 45, published as unnamed.StrengthPromotionLoader.
     */
    public final ComponentFactory provider45;

    /**
     * Factory index 46, published as unnamed.SubCategorySharedViewModel.
     */
    public final ComponentFactory provider46;

    /**
     * Factory index 47, published as unnamed.SubJointViewModel.
     */
    public final ComponentFactory provider47;

    /**
     * Factory index 48, published as unnamed.HelpViewModel.
     */
    public final ComponentFactory provider48;

    /**
     * Factory index 49, published as unnamed.TheorySectionCategoriesSearchViewModel.
     */
    public final ComponentFactory provider49;

    /**
     * Factory index 50, published as unnamed.TheorySectionCategoriesViewModel.
     */
    public final ComponentFactory provider50;

    /**
     * Factory index 51, published as unnamed.TheoryViewModel.
     */
    public final ComponentFactory provider51;

    /**
     * Factory index 52, published as unnamed.QueryFilter.
     */
    public final ComponentFactory provider52;

    /**
     * Factory index 53, published as unnamed.ResetPasswordViewModel.
     */
    public final ComponentFactory provider53;

    /**
     * Factory index 54, published as unnamed.VideoPlayerViewModel.
     */
    public final ComponentFactory provider54;

    /**
     * Factory index 55, published as unnamed.VideoListViewModel.
     */
    public final ComponentFactory provider55;

    /**
     * Factory index 56, published as unnamed.LessonViewModel.
     */
    public final ComponentFactory provider56;

    /**
     * Factory index 57, published as unnamed.WelcomeViewModel.
     */
    public final ComponentFactory provider57;

    /**
     * Factory index 58, published as unnamed.CredentialsViewModel.
     */
    public final ComponentFactory provider58;

    /**
     * Factory index 59, published as unnamed.OnboardingLoadingViewModel.
     */
    public final ComponentFactory provider59;

    /**
     * Factory index 60, published as unnamed.FaqViewModel.
     */
    public final ComponentFactory provider60;

    /**
     * Factory index 61, published as unnamed.ReEnterPasswordViewModel.
     */
    public final ComponentFactory provider61;

    /**
     * Factory index 62, published as unnamed.PostureViewModel.
     */
    public final ComponentFactory provider62;

    /**
     * Factory index 63, published as unnamed.VideoViewModel.
     */
    public final ComponentFactory provider63;

    /**
     * Factory index 64, published as unnamed.SaleViewModel.
     */
    public final ComponentFactory provider64;

    public ProviderRegistry(AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent, SavedStateHandle savedStateHandle) {
        // this reaches each factory before the later provider fields are assigned, so any of those
        // fields read during construction would still be null.
        this.appComponent = appComponent;
        this.savedStateHandle = savedStateHandle;
        this.provider0 = new ComponentFactory(appComponent, this, 0);
        this.provider1 = new ComponentFactory(appComponent, this, 1);
        this.provider2 = new ComponentFactory(appComponent, this, 2);
        this.provider3 = new ComponentFactory(appComponent, this, 3);
        this.provider4 = new ComponentFactory(appComponent, this, 4);
        this.provider5 = new ComponentFactory(appComponent, this, 5);
        this.provider6 = new ComponentFactory(appComponent, this, 6);
        this.provider7 = new ComponentFactory(appComponent, this, 7);
        this.provider8 = new ComponentFactory(appComponent, this, 8);
        this.provider9 = new ComponentFactory(appComponent, this, 9);
        this.provider10 = new ComponentFactory(appComponent, this, 10);
        this.provider11 = new ComponentFactory(appComponent, this, 11);
        this.provider12 = new ComponentFactory(appComponent, this, 12);
        this.provider13 = new ComponentFactory(appComponent, this, 13);
        this.provider14 = new ComponentFactory(appComponent, this, 14);
        this.provider15 = new ComponentFactory(appComponent, this, 15);
        this.provider16 = new ComponentFactory(appComponent, this, 16);
        this.provider17 = new ComponentFactory(appComponent, this, 17);
        this.provider18 = new ComponentFactory(appComponent, this, 18);
        this.provider19 = new ComponentFactory(appComponent, this, 19);
        this.provider20 = new ComponentFactory(appComponent, this, 20);
        this.provider21 = new ComponentFactory(appComponent, this, 21);
        this.provider22 = new ComponentFactory(appComponent, this, 22);
        this.provider23 = new ComponentFactory(appComponent, this, 23);
        this.provider24 = new ComponentFactory(appComponent, this, 24);
        this.provider25 = new ComponentFactory(appComponent, this, 25);
        this.provider26 = new ComponentFactory(appComponent, this, 26);
        this.provider27 = new ComponentFactory(appComponent, this, 27);
        this.provider28 = new ComponentFactory(appComponent, this, 28);
        this.provider29 = new ComponentFactory(appComponent, this, 29);
        this.provider30 = new ComponentFactory(appComponent, this, 30);
        this.provider31 = new ComponentFactory(appComponent, this, 31);
        this.provider32 = new ComponentFactory(appComponent, this, 32);
        this.provider33 = new ComponentFactory(appComponent, this, 33);
        this.provider34 = new ComponentFactory(appComponent, this, 34);
        this.provider35 = new ComponentFactory(appComponent, this, 35);
        this.provider36 = new ComponentFactory(appComponent, this, 36);
        this.provider37 = new ComponentFactory(appComponent, this, 37);
        this.provider38 = new ComponentFactory(appComponent, this, 38);
        this.provider39 = new ComponentFactory(appComponent, this, 39);
        this.provider40 = new ComponentFactory(appComponent, this, 40);
        this.provider41 = new ComponentFactory(appComponent, this, 41);
        this.provider42 = new ComponentFactory(appComponent, this, 42);
        this.provider43 = new ComponentFactory(appComponent, this, 43);
        this.provider44 = new ComponentFactory(appComponent, this, 44);
        this.provider45 = new ComponentFactory(appComponent, this, 45);
        this.provider46 = new ComponentFactory(appComponent, this, 46);
        this.provider47 = new ComponentFactory(appComponent, this, 47);
        this.provider48 = new ComponentFactory(appComponent, this, 48);
        this.provider49 = new ComponentFactory(appComponent, this, 49);
        this.provider50 = new ComponentFactory(appComponent, this, 50);
        this.provider51 = new ComponentFactory(appComponent, this, 51);
        this.provider52 = new ComponentFactory(appComponent, this, 52);
        this.provider53 = new ComponentFactory(appComponent, this, 53);
        this.provider54 = new ComponentFactory(appComponent, this, 54);
        this.provider55 = new ComponentFactory(appComponent, this, 55);
        this.provider56 = new ComponentFactory(appComponent, this, 56);
        this.provider57 = new ComponentFactory(appComponent, this, 57);
        this.provider58 = new ComponentFactory(appComponent, this, 58);
        this.provider59 = new ComponentFactory(appComponent, this, 59);
        this.provider60 = new ComponentFactory(appComponent, this, 60);
        this.provider61 = new ComponentFactory(appComponent, this, 61);
        this.provider62 = new ComponentFactory(appComponent, this, 62);
        this.provider63 = new ComponentFactory(appComponent, this, 63);
        this.provider64 = new ComponentFactory(appComponent, this, 64);
    }

    /**
     * Static accessor for the scope's saved-state handle, usable where only the registry is at
     * hand.
     */
    public static SavedStateHandle getSavedStateHandle(ProviderRegistry registry) {
        return registry.savedStateHandle;
    }

    /**
     * Assigns six MainViewModel fields: the download manager and the folder repository come from
     * app-component providers, and four use cases come from the component's builder methods, each
     * called once per injection.
     */
    public static void injectFields(ProviderRegistry registry, MainViewModel viewModel) {
        AppComponent component = registry.appComponent;
        viewModel.videoDownloadManager = (VideoDownloadManager) component.videoDownloadManagerProvider.get();
        viewModel.getDownloadsUseCase = component.createFolderItemUseCasesType2();
        viewModel.removeDownloadUseCase = component.createFolderItemUseCasesType6();
        viewModel.saveItemUseCase = component.createFolderItemUseCasesType3();
        component.createFolderItemUseCasesType1();
        viewModel.collectionRepository = (FolderRepository) component.folderRepositoryProvider.get();
        viewModel.isItemCollectionSavedUseCase = component.createFolderItemUseCasesType5();
    }

    /** Every factory under the name of the view-model class it builds. */
    public final ImmutableMap<String, Provider> getProviders() {
        // 60 is the number of put calls below. Adding or removing a factory means changing this
        // size, the field list, the constructor and the keys together.
        ImmutableMap.Builder<String, Provider> builder = ImmutableMap.builderWithExpectedSize(65);
        // Keys are fully qualified class names; buildOrThrow rejects a duplicate key with
        // IllegalArgumentException, so each name may appear only once.
        builder.put("unnamed.MainViewModel", this.provider0);
        builder.put("unnamed.AnatomySearchViewModel", this.provider1);
        builder.put("unnamed.AnatomyViewModel", this.provider2);
        builder.put("unnamed.BoneOverviewViewModel", this.provider3);
        builder.put("unnamed.BookViewModel", this.provider4);
        builder.put("unnamed.OfflineRepository", this.provider5);
        builder.put("unnamed.ContentCache", this.provider6);
        builder.put("unnamed.CreateCustomExerciseViewModel", this.provider7);
        builder.put("unnamed.CreateFolderViewModel", this.provider8);
        builder.put("unnamed.CustomExerciseDetailsViewModel", this.provider9);
        builder.put("unnamed.SubMuscleViewModel", this.provider10);
        builder.put("unnamed.DownloadsOfflineViewModel", this.provider11);
        builder.put("unnamed.DownloadsFoldersViewModel", this.provider12);
        builder.put("unnamed.EditContentPreferencesViewModel", this.provider13);
        builder.put("unnamed.ExerciseDetailsSharedViewModel", this.provider14);
        builder.put("unnamed.ExercisesSharedViewModel", this.provider15);
        builder.put("unnamed.ProgressRepository", this.provider16);
        builder.put("unnamed.ProgressTracker", this.provider17);
        builder.put("unnamed.HomeDetailsViewModel", this.provider18);
        builder.put("unnamed.HomeViewModel", this.provider19);
        builder.put("unnamed.OnboardingQuestionViewModel", this.provider20);
        builder.put("unnamed.LoginViewModel", this.provider21);
        builder.put("unnamed.MoreAppsViewModel", this.provider22);
        builder.put("unnamed.OnboardingViewModel", this.provider23);
        builder.put("unnamed.MuscleExercisesViewModel", this.provider24);
        builder.put("unnamed.MuscularOverviewSharedViewModel", this.provider25);
        builder.put("unnamed.MyCollectionsViewModel", this.provider26);
        builder.put("unnamed.MyProfileViewModel", this.provider27);
        builder.put("unnamed.PlayerRepository", this.provider28);
        builder.put("unnamed.SubscriptionSource", this.provider29);
        builder.put("unnamed.PricingViewModel", this.provider30);
        builder.put("unnamed.PostureSubCategoriesViewModel", this.provider31);
        builder.put("unnamed.PostureCategoriesViewModel", this.provider32);
        builder.put("unnamed.ProfileAndSettingsViewModel", this.provider33);
        builder.put("unnamed.RatingViewModel", this.provider34);
        builder.put("unnamed.ProfileAndSettingsViewModel2", this.provider35);
        builder.put("unnamed.RestorePasswordViewModel", this.provider36);
        builder.put("unnamed.ChangePasswordViewModel", this.provider37);
        builder.put("unnamed.SaveToFolderBottomSheetViewModel", this.provider38);
        builder.put("unnamed.SaveToFolderViewModel", this.provider39);
        builder.put("unnamed.SavedCollectionsViewModel", this.provider40);
        builder.put("unnamed.SearchViewModel", this.provider41);
        builder.put("unnamed.TabFiltersViewModel", this.provider42);
        builder.put("unnamed.SignUpWithEmailViewModel", this.provider43);
        builder.put("unnamed.SplashViewModel", this.provider44);
        builder.put("unnamed.StrengthPromotionLoader", this.provider45);
        builder.put("unnamed.SubCategorySharedViewModel", this.provider46);
        builder.put("unnamed.SubJointViewModel", this.provider47);
        builder.put("unnamed.HelpViewModel", this.provider48);
        builder.put("unnamed.TheorySectionCategoriesSearchViewModel", this.provider49);
        builder.put("unnamed.TheorySectionCategoriesViewModel", this.provider50);
        builder.put("unnamed.TheoryViewModel", this.provider51);
        builder.put("unnamed.QueryFilter", this.provider52);
        builder.put("unnamed.ResetPasswordViewModel", this.provider53);
        builder.put("unnamed.VideoPlayerViewModel", this.provider54);
        builder.put("unnamed.VideoListViewModel", this.provider55);
        builder.put("unnamed.LessonViewModel", this.provider56);
        builder.put("unnamed.WelcomeViewModel", this.provider57);
        builder.put("unnamed.CredentialsViewModel", this.provider58);
        builder.put("unnamed.OnboardingLoadingViewModel", this.provider59);
        builder.put("unnamed.FaqViewModel", this.provider60);
        builder.put("unnamed.ReEnterPasswordViewModel", this.provider61);
        builder.put("unnamed.PostureViewModel", this.provider62);
        builder.put("unnamed.VideoViewModel", this.provider63);
        builder.put("unnamed.SaleViewModel", this.provider64);
        // The map is rebuilt on every call, but the factories in it are the same field instances
        // each time.
        return builder.buildOrThrow();
    }

    @Override
    public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // The raw Map cast lets the dagger.internal.Provider values pass as
        // javax.inject.Provider<ViewModel>; LazyClassKeyMap then answers lookups by Class through
        // the class-name keys.
        return LazyClassKeyMap.of((Map) getProviders());
    }

    /** No view model here takes assisted arguments. */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return ImmutableMap.of();
    }
}

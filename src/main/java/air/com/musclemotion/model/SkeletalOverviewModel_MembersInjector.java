/*
 * Dagger member injector for SkeletalOverviewModel that holds one provider per injected
 * dependency. injectMembers takes a value from each provider and assigns it: the two
 * PullToRefreshModel setters come first, then the three fields declared on SkeletalOverviewModel.
 * DataManager comes from two separate providers, one for the base-class setter and one for the
 * subclass field.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.MuscularApiManager;
import air.com.musclemotion.network.api.SkeletalApiManager;
import air.com.musclemotion.network.api.SyncApiManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SkeletalOverviewModel_MembersInjector implements MembersInjector<SkeletalOverviewModel> {
  // Each provider is asked for a value once per injectMembers call, not when the injector is
  // built.
  private final Provider<SyncApiManager> syncApiManagerProvider;

  private final Provider<DataManager> refreshDataManagerProvider;

  private final Provider<SkeletalApiManager> apiManagerProvider;

  private final Provider<MuscularApiManager> muscularApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  // Only stores the providers; nothing is resolved here.
  public SkeletalOverviewModel_MembersInjector(Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> refreshDataManagerProvider,
      Provider<SkeletalApiManager> apiManagerProvider,
      Provider<MuscularApiManager> muscularApiManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.refreshDataManagerProvider = refreshDataManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.muscularApiManagerProvider = muscularApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  // Static factory that builds the same injector as the constructor.
  public static MembersInjector<SkeletalOverviewModel> create(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> refreshDataManagerProvider,
      Provider<SkeletalApiManager> apiManagerProvider,
      Provider<MuscularApiManager> muscularApiManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    return new SkeletalOverviewModel_MembersInjector(syncApiManagerProvider, refreshDataManagerProvider, apiManagerProvider, muscularApiManagerProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(SkeletalOverviewModel instance) {
    // The base-class setters run before the subclass fields are assigned.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, refreshDataManagerProvider.get());
    // Assigns the public field directly, which is why the model's injected fields are not private.
    injectApiManager(instance, apiManagerProvider.get());
    injectMuscularApiManager(instance, muscularApiManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  // The annotation records the fully qualified field this static method writes; it writes it by
  // plain assignment.
  @InjectedFieldSignature("air.com.musclemotion.model.SkeletalOverviewModel.apiManager")
  public static void injectApiManager(SkeletalOverviewModel instance, SkeletalApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.SkeletalOverviewModel.muscularApiManager")
  public static void injectMuscularApiManager(SkeletalOverviewModel instance,
      MuscularApiManager muscularApiManager) {
    instance.muscularApiManager = muscularApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.SkeletalOverviewModel.dataManager")
  public static void injectDataManager(SkeletalOverviewModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}

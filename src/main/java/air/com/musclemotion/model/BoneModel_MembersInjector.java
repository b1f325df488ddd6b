/*
 * Fills BoneModel's dependencies through Dagger, covering fields declared on BoneModel and two
 * setters inherited through PullToRefreshModel. The constructor or create stores five providers,
 * and injectMembers resolves each once per call. It first passes the sync manager and a data
 * manager to the PullToRefreshModel setters, then writes the content API, skeletal API and data
 * manager fields on BoneModel. Each static field setter can be used on its own.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.ContentApiManager;
import air.com.musclemotion.network.api.SkeletalApiManager;
import air.com.musclemotion.network.api.SyncApiManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BoneModel_MembersInjector implements MembersInjector<BoneModel> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  /**
   * There are two separate DataManager providers, one for the inherited setter and one for
   * BoneModel.dataManager; they give the same object only if the binding is scoped.
   */
  private final Provider<DataManager> pullToRefreshDataManagerProvider;

  private final Provider<ContentApiManager> contentApiManagerProvider;

  private final Provider<SkeletalApiManager> apiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public BoneModel_MembersInjector(Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> pullToRefreshDataManagerProvider,
      Provider<ContentApiManager> contentApiManagerProvider,
      Provider<SkeletalApiManager> apiManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.pullToRefreshDataManagerProvider = pullToRefreshDataManagerProvider;
    this.contentApiManagerProvider = contentApiManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * The two DataManager parameters share a type, so swapping them compiles without error; the
   * order must match the constructor.
   */
  public static MembersInjector<BoneModel> create(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> pullToRefreshDataManagerProvider,
      Provider<ContentApiManager> contentApiManagerProvider,
      Provider<SkeletalApiManager> apiManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    return new BoneModel_MembersInjector(syncApiManagerProvider, pullToRefreshDataManagerProvider, contentApiManagerProvider, apiManagerProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(BoneModel instance) {
    // The inherited setters run before BoneModel's own fields are set, so those setters cannot
    // rely on contentApiManager, apiManager or dataManager already being present.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, pullToRefreshDataManagerProvider.get());
    // These assignments write the public @Inject fields directly, so the fields must stay visible
    // to this package.
    injectContentApiManager(instance, contentApiManagerProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BoneModel.contentApiManager")
  public static void injectContentApiManager(BoneModel instance,
      ContentApiManager contentApiManager) {
    instance.contentApiManager = contentApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BoneModel.apiManager")
  public static void injectApiManager(BoneModel instance, SkeletalApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BoneModel.dataManager")
  public static void injectDataManager(BoneModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}

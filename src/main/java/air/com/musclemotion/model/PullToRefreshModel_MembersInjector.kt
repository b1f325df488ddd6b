/*
 * Fills a PullToRefreshModel's two setter-injected fields from Dagger providers. create builds the
 * injector from both providers. injectMembers then gets one value from each provider on every call
 * and passes it to the static helpers, which assign the model's lateinit properties directly. The
 * sync API manager is assigned before the data manager.
 */
package air.com.musclemotion.model

import air.com.musclemotion.common.DataManager
import air.com.musclemotion.interfaces.presenter.IPullToRefreshPA
import air.com.musclemotion.network.api.SyncApiManager

import dagger.MembersInjector
import dagger.internal.DaggerGenerated
import dagger.internal.QualifierMetadata

import javax.inject.Provider

@JvmSuppressWildcards
@DaggerGenerated
@QualifierMetadata
class PullToRefreshModel_MembersInjector<T : IPullToRefreshPA.MA> : MembersInjector<PullToRefreshModel<T>> {
  /**
   * get is called on each injection, so the provider's scoping decides whether models share one
   * instance.
   */
  private val syncApiManagerProvider: Provider<SyncApiManager>

  private val dataManagerProvider: Provider<DataManager>

  constructor(syncApiManagerProvider: Provider<SyncApiManager>,
      dataManagerProvider: Provider<DataManager>) {
    this.syncApiManagerProvider = syncApiManagerProvider
    this.dataManagerProvider = dataManagerProvider
  }

  /**
   * This must run on a model before refreshCacheFromServer, because that method reads both fields.
   */
  override fun injectMembers(instance: PullToRefreshModel<T>) {
    injectSetSyncApiManager(instance, syncApiManagerProvider.get())
    injectSetDataManager(instance, dataManagerProvider.get())
  }

  companion object {
    @JvmStatic
    fun <T : IPullToRefreshPA.MA> create(syncApiManagerProvider: Provider<SyncApiManager>,
        dataManagerProvider: Provider<DataManager>): MembersInjector<PullToRefreshModel<T>> {
      return PullToRefreshModel_MembersInjector(syncApiManagerProvider, dataManagerProvider)
    }

    /**
     * Both helpers overwrite any earlier value, so injecting twice replaces both fields with new
     * provider results.
     */
    @JvmStatic
    fun <T : IPullToRefreshPA.MA> injectSetSyncApiManager(instance: PullToRefreshModel<T>,
        syncApiManager: SyncApiManager) {
      instance.syncApiManager = syncApiManager
    }

    @JvmStatic
    fun <T : IPullToRefreshPA.MA> injectSetDataManager(instance: PullToRefreshModel<T>,
        dataManager: DataManager) {
      instance.dataManager = dataManager
    }
  }
}

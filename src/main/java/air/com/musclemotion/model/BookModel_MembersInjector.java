/*
 * Fills the injectable members of a BookModel from eight providers. injectMembers first hands the
 * instance to the PullToRefreshModel and OfflineBaseModel injectors, then runs BookModel's own
 * inject methods. Each provider's get() is called once per injection. The only state is the final
 * provider references set at construction.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.NetworkConnectionManager;
import air.com.musclemotion.network.api.BookApiManager;
import air.com.musclemotion.network.api.ContentApiManager;
import air.com.musclemotion.network.api.SyncApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BookModel_MembersInjector implements MembersInjector<BookModel> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  /**
   * This provider feeds the PullToRefreshModel setter. dataManagerProvider below is a separate
   * DataManager provider for BookModel's own entry.
   */
  private final Provider<DataManager> setDataManagerProvider;

  /**
   * Two SharedPreferences providers exist. This one serves OfflineBaseModel, and
   * preferencesProvider2 serves BookModel's own preferences entry.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider2;

  private final Provider<BookApiManager> apiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ContentApiManager> contentApiManagerProvider;

  /**
   * Parameter order must match create. The two SharedPreferences providers and the two DataManager
   * providers share types, so swapping them still compiles but wires the wrong dependency into
   * each slot.
   */
  public BookModel_MembersInjector(Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> setDataManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<SharedPreferences> preferencesProvider2,
      Provider<BookApiManager> apiManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<ContentApiManager> contentApiManagerProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.setDataManagerProvider = setDataManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    this.preferencesProvider2 = preferencesProvider2;
    this.apiManagerProvider = apiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.contentApiManagerProvider = contentApiManagerProvider;
  }

  /**
   * Static factory that passes its arguments through in the constructor's order.
   */
  public static MembersInjector<BookModel> create(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> setDataManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<SharedPreferences> preferencesProvider2,
      Provider<BookApiManager> apiManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<ContentApiManager> contentApiManagerProvider) {
    return new BookModel_MembersInjector(syncApiManagerProvider, setDataManagerProvider,
        preferencesProvider, networkConnectionManagerProvider, preferencesProvider2, apiManagerProvider, dataManagerProvider, contentApiManagerProvider);
  }

  @Override
  public void injectMembers(BookModel instance) {
    // Members are injected superclass chain first, before BookModel's own fields.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, setDataManagerProvider.get());
    OfflineBaseModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    OfflineBaseModel_MembersInjector.injectNetworkConnectionManager(instance, networkConnectionManagerProvider.get());
    injectPreferences(instance, preferencesProvider2.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectContentApiManager(instance, contentApiManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BookModel.apiManager")
  public static void injectApiManager(BookModel instance, BookApiManager apiManager) {
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BookModel.dataManager")
  public static void injectDataManager(BookModel instance, DataManager dataManager) {
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BookModel.contentApiManager")
  public static void injectContentApiManager(BookModel instance,
      ContentApiManager contentApiManager) {
    // A direct write, so contentApiManager must stay non-private.
    instance.contentApiManager = contentApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BookModel.preferences")
  public static void injectPreferences(BookModel instance, SharedPreferences preferences) {
  }
}

/*
 * Dagger member injector for MyFoldersModel. It holds one Provider per injected dependency, and on
 * injectMembers it pulls a value from each one and hands it to the instance. Nothing is resolved
 * when the injector is built; the providers are first read inside injectMembers. The sync API
 * manager and the data manager are set through PullToRefreshModel_MembersInjector's static
 * helpers, before the three dependencies named for MyFoldersModel's own fields.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.FavoriteApiManager;
import air.com.musclemotion.network.api.FoldersApiManager;
import air.com.musclemotion.network.api.SyncApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyFoldersModel_MembersInjector implements MembersInjector<MyFoldersModel> {
    /**
     * The providers are stored unchanged; each one is asked for an instance only when injection
     * happens.
     */
    private final Provider<SyncApiManager> syncApiManagerProvider;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<FavoriteApiManager> favoriteApiManagerProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    private final Provider<FoldersApiManager> foldersApiManagerProvider;

    public MyFoldersModel_MembersInjector(Provider<SyncApiManager> syncApiManagerProvider,
                                          Provider<DataManager> dataManagerProvider,
                                          Provider<FavoriteApiManager> favoriteApiManagerProvider,
                                          Provider<SharedPreferences> preferencesProvider,
                                          Provider<FoldersApiManager> foldersApiManagerProvider) {
        this.syncApiManagerProvider = syncApiManagerProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.favoriteApiManagerProvider = favoriteApiManagerProvider;
        this.preferencesProvider = preferencesProvider;
        this.foldersApiManagerProvider = foldersApiManagerProvider;
    }

    /**
     * Static factory taking the same parameters in the same order as the constructor; it only
     * forwards them to it.
     */
    public static MembersInjector<MyFoldersModel> create(
            Provider<SyncApiManager> syncApiManagerProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<FavoriteApiManager> favoriteApiManagerProvider,
            Provider<SharedPreferences> preferencesProvider,
            Provider<FoldersApiManager> foldersApiManagerProvider) {
        return new MyFoldersModel_MembersInjector(
                syncApiManagerProvider,
                dataManagerProvider,
                favoriteApiManagerProvider,
                preferencesProvider,
                foldersApiManagerProvider);
    }

    /**
     * Calls get() on each of the five providers exactly once per injection, in the order the
     * fields are declared: sync, data, favorite, preferences, folders.
     */
    @Override
    public void injectMembers(MyFoldersModel instance) {
        PullToRefreshModel_MembersInjector.injectSetSyncApiManager(
                instance, syncApiManagerProvider.get());
        PullToRefreshModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
        injectFavoriteApiManager(instance, favoriteApiManagerProvider.get());
        injectPreferences(instance, preferencesProvider.get());
        injectFoldersApiManager(instance, foldersApiManagerProvider.get());
    }

    @InjectedFieldSignature("air.com.musclemotion.model.MyFoldersModel.favoriteApiManager")
    public static void injectFavoriteApiManager(MyFoldersModel instance,
                                                FavoriteApiManager favoriteApiManager) {
    }

    @InjectedFieldSignature("air.com.musclemotion.model.MyFoldersModel.preferences")
    public static void injectPreferences(MyFoldersModel instance, SharedPreferences preferences) {
    }

    /**
     * A plain field assignment, possible because foldersApiManager is public in MyFoldersModel.
     */
    @InjectedFieldSignature("air.com.musclemotion.model.MyFoldersModel.foldersApiManager")
    public static void injectFoldersApiManager(MyFoldersModel instance,
                                               FoldersApiManager foldersApiManager) {
        instance.foldersApiManager = foldersApiManager;
    }
}

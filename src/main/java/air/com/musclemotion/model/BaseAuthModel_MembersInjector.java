/*
 * Fills the injected fields of a BaseAuthModel as a Dagger MembersInjector. It holds one Provider
 * per dependency, and injectMembers takes a value from each and assigns it. The parent model's
 * three fields are set through BaseLanguageModel_MembersInjector first, then this class's static
 * methods set apiManager2, preferences2, syncApiManager and dataManager. There are two
 * AuthApiManager and two SharedPreferences providers because the parent's fields and this class's
 * fields are fed separately.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.tracking.PositiveExperienceProvider;
import air.com.musclemotion.interfaces.presenter.IBaseAuthPA;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.network.api.SyncApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BaseAuthModel_MembersInjector<T extends IBaseAuthPA.MA> implements MembersInjector<BaseAuthModel<T>> {
    private final Provider<AuthApiManager> apiManagerProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<PositiveExperienceProvider> positiveExperienceProvider;
    private final Provider<AuthApiManager> apiManager2Provider;
    private final Provider<SharedPreferences> preferences2Provider;
    private final Provider<SyncApiManager> syncApiManagerProvider;
    private final Provider<DataManager> dataManagerProvider;

    /**
     * The argument order matters: the first three providers feed the parent's fields, and the last
     * four feed this class's fields, matching how injectMembers uses them.
     */
    public BaseAuthModel_MembersInjector(Provider<AuthApiManager> apiManagerProvider,
                                         Provider<SharedPreferences> preferencesProvider, Provider<PositiveExperienceProvider> positiveExperienceProvider, Provider<AuthApiManager> apiManager2Provider, Provider<SharedPreferences> preferences2Provider, Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> dataManagerProvider) {
        this.apiManagerProvider = apiManagerProvider;
        this.preferencesProvider = preferencesProvider;
        this.positiveExperienceProvider = positiveExperienceProvider;
        this.apiManager2Provider = apiManager2Provider;
        this.preferences2Provider = preferences2Provider;
        this.syncApiManagerProvider = syncApiManagerProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * Static factory taking the providers in constructor order; T is fixed per call, so one
     * injector serves one model type.
     */
    public static <T extends IBaseAuthPA.MA> MembersInjector<BaseAuthModel<T>> create(
            Provider<AuthApiManager> apiManagerProvider,
            Provider<SharedPreferences> preferencesProvider, Provider<PositiveExperienceProvider> positiveExperienceProvider, Provider<AuthApiManager> apiManager2Provider, Provider<SharedPreferences> preferences2Provider, Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> dataManagerProvider) {
        return new BaseAuthModel_MembersInjector<T>(apiManagerProvider, preferencesProvider, positiveExperienceProvider, apiManager2Provider, preferences2Provider, syncApiManagerProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(BaseAuthModel<T> instance) {
        // Parent fields are injected before this class's fields. Each get() is called once per
        // field per injection, so whether two fields share an instance depends on how the bindings
        // are scoped.
        BaseLanguageModel_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
        BaseLanguageModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        BaseLanguageModel_MembersInjector.injectPositiveExperienceProvider(instance, positiveExperienceProvider.get());
        injectApiManager(instance, apiManager2Provider.get());
        injectPreferences(instance, preferences2Provider.get());
        injectSyncApiManager(instance, syncApiManagerProvider.get());
        injectDataManager(instance, dataManagerProvider.get());
    }

    /**
     * Assigns the auth API client to apiManager2, the field used by the lookup and provider login
     * calls.
     */
    @InjectedFieldSignature("air.com.musclemotion.model.BaseAuthModel.apiManager")
    public static <T extends IBaseAuthPA.MA> void injectApiManager(BaseAuthModel<T> instance,
                                                               AuthApiManager apiManager) {
        instance.apiManager2 = apiManager;
    }

    /**
     * Assigns preferences2, which saveLoginResponse reads for saved_email and writes the session
     * into.
     */
    @InjectedFieldSignature("air.com.musclemotion.model.BaseAuthModel.preferences")
    public static <T extends IBaseAuthPA.MA> void injectPreferences(BaseAuthModel<T> instance,
                                                                SharedPreferences preferences) {
        instance.preferences2 = preferences;
    }

    /**
     * Assigns the sync client whose checkSync runs after a successful login.
     */
    @InjectedFieldSignature("air.com.musclemotion.model.BaseAuthModel.syncApiManager")
    public static <T extends IBaseAuthPA.MA> void injectSyncApiManager(BaseAuthModel<T> instance,
                                                                   SyncApiManager syncApiManager) {
        instance.syncApiManager = syncApiManager;
    }

    /**
     * Assigns the data manager that saves the server updates returned by the sync.
     */
    @InjectedFieldSignature("air.com.musclemotion.model.BaseAuthModel.dataManager")
    public static <T extends IBaseAuthPA.MA> void injectDataManager(BaseAuthModel<T> instance,
                                                                DataManager dataManager) {
        instance.dataManager = dataManager;
    }
}

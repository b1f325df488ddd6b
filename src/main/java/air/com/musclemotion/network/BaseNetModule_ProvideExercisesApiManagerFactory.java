/*
 * Dagger factory that builds ExercisesApiManager around the Retrofit instance from the graph.
 * get() first resolves the Retrofit provider and then calls the static provision method, which the
 * component can also call directly. Singleton scope, per ScopeMetadata, is applied by the
 * component.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.network.api.ExercisesApiManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BaseNetModule_ProvideExercisesApiManagerFactory implements Factory<ExercisesApiManager> {
  private final BaseNetModule module;

  /**
   * Queried on every get(), so the Retrofit instance is not obtained until an ExercisesApiManager
   * is first requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BaseNetModule_ProvideExercisesApiManagerFactory(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExercisesApiManager get() {
    return provideExercisesApiManager(module, retrofitProvider.get());
  }

  public static BaseNetModule_ProvideExercisesApiManagerFactory create(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetModule_ProvideExercisesApiManagerFactory(module, retrofitProvider);
  }

  /**
   * Constructs ExercisesApiManager with the provided Retrofit; checkNotNullFromProvides throws if
   * the provision yields null.
   */
  public static ExercisesApiManager provideExercisesApiManager(BaseNetModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(new ExercisesApiManager(retrofit));
  }
}

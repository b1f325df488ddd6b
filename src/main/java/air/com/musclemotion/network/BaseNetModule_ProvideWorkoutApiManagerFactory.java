/*
 * Dagger factory that supplies a WorkoutApiManager built on the shared Retrofit instance. get()
 * resolves Retrofit from its provider and hands it to the static provideWorkoutApiManager, which
 * can also be called directly with a ready Retrofit; create() combines a module with a Retrofit
 * provider.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.network.api.WorkoutApiManager;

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
public final class BaseNetModule_ProvideWorkoutApiManagerFactory implements Factory<WorkoutApiManager> {
  private final BaseNetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetModule_ProvideWorkoutApiManagerFactory(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Builds a new manager per call; this factory holds no instance.
   */
  @Override
  public WorkoutApiManager get() {
    return provideWorkoutApiManager(module, retrofitProvider.get());
  }

  public static BaseNetModule_ProvideWorkoutApiManagerFactory create(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetModule_ProvideWorkoutApiManagerFactory(module, retrofitProvider);
  }

  public static WorkoutApiManager provideWorkoutApiManager(BaseNetModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(new WorkoutApiManager(retrofit));
  }
}

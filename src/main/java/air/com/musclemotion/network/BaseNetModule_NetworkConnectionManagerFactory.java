/*
 * Dagger factory that supplies NetworkConnectionManager through its no-argument constructor. get()
 * makes a new instance on each call. The Singleton scope recorded in ScopeMetadata is applied by
 * the component that wraps this factory, not here.
 */
package air.com.musclemotion.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BaseNetModule_NetworkConnectionManagerFactory implements Factory<NetworkConnectionManager> {
  /**
   * Kept only so it can be passed to the static provider method on each get().
   */
  private final BaseNetModule module;

  public BaseNetModule_NetworkConnectionManagerFactory(BaseNetModule module) {
    this.module = module;
  }

  @Override
  public NetworkConnectionManager get() {
    return networkConnectionManager(module);
  }

  public static BaseNetModule_NetworkConnectionManagerFactory create(BaseNetModule module) {
    return new BaseNetModule_NetworkConnectionManagerFactory(module);
  }

  /**
   * Static so the component can call it directly; checkNotNullFromProvides throws if a provision
   * returns null.
   */
  public static NetworkConnectionManager networkConnectionManager(BaseNetModule instance) {
    return Preconditions.checkNotNullFromProvides(new NetworkConnectionManager());
  }
}

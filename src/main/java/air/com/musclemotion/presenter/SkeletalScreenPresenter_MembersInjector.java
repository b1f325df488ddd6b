/*
 * Dagger members injector for SkeletalScreenPresenter. It keeps a SharedPreferences provider, and
 * each injectMembers call fetches an instance from it and passes that instance, together with the
 * presenter, to the static injectPreferences.
 */
package air.com.musclemotion.presenter;

import android.content.SharedPreferences;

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
public final class SkeletalScreenPresenter_MembersInjector implements MembersInjector<SkeletalScreenPresenter> {
  // Set once through the constructor or create; the same provider serves every injectMembers call.
  private final Provider<SharedPreferences> preferencesProvider;

  public SkeletalScreenPresenter_MembersInjector(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SkeletalScreenPresenter> create(
      Provider<SharedPreferences> preferencesProvider) {
    return new SkeletalScreenPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(SkeletalScreenPresenter instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.presenter.SkeletalScreenPresenter.preferences")
  public static void injectPreferences(SkeletalScreenPresenter instance,
      SharedPreferences preferences) {
  }
}

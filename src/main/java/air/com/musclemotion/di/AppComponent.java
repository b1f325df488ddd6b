/*
 * Dagger component over the app and network modules that inherits every injection target of
 * BaseAppComponent and adds two more model classes to them.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.common.AppModule;
import air.com.musclemotion.model.BaseProfileModel;
import air.com.musclemotion.model.TheoryVideoModel;
import air.com.musclemotion.network.NetModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AppModule.class,
        NetModule.class})
public interface AppComponent extends BaseAppComponent {
    void inject(BaseProfileModel target);
    void inject(TheoryVideoModel target);
}

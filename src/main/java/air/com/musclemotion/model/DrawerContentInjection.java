/*
 * Holds an AuthApiManager that the given component's inject call sets as soon as the object is
 * constructed.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.network.api.AuthApiManager;

import androidx.annotation.NonNull;

import javax.inject.Inject;

public class DrawerContentInjection {
    @Inject public AuthApiManager apiManager;

    public DrawerContentInjection(@NonNull AppComponent appComponent) {
        appComponent.inject(this);
    }
}

/*
 * Root of the model contracts: a teardown hook and the AppComponent dependency injector.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.di.AppComponent;

public interface IBaseMA {
    void onDestroy();
    AppComponent injector();
}

/*
 * Passes the bound presenter to BaseSplashModel and adds no behavior of its own.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.presenter.ISplashPA;

import androidx.annotation.NonNull;

public class SplashModel extends BaseSplashModel {

    public SplashModel(@NonNull ISplashPA.MA bindPresenter) {
        super(bindPresenter);
    }

}

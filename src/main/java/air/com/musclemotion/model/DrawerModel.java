package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.model.IDrawerBaseMA;
import air.com.musclemotion.interfaces.presenter.IDrawerBasePA;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Model of the screens with the side drawer: on top of pull-to-refresh it logs the user out.
 */
public abstract class DrawerModel<T extends IDrawerBasePA.MA> extends PullToRefreshModel<T> implements IDrawerBaseMA {

    public DrawerModel(T presenter) {
        super(presenter);
    }

    /**
     * Forgets the signed-in session: the token, the login and premium flags and the
     * subscription details written at login. Other settings (language, server) stay.
     */
    public static void clearSessionPreferences(SharedPreferences preferences) {
        preferences.edit()
                .remove("sp_token")
                .putBoolean("sp_login", false)
                .putBoolean("sp_premium", false)
                .remove("sp_user_uid")
                .remove("sp_auth_type")
                .remove("sp_subscription_id")
                .remove("sp_fs_subscription_id")
                .remove("sp_account_id")
                .remove("sp_fs_account_id")
                .remove("sp_android_subscription_id")
                .remove("sp_expiration_date")
                .remove("sp_paid_status")
                .putBoolean("sp_ios_subscription", false)
                .putBoolean("sp_android_subscription", false)
                .apply();
    }

    /**
     * Clears the session at once, empties the stored content in the background and tells the
     * presenter, which leaves the screen.
     */
    @Override
    public void logout(Context context) {
        if (getPresenter() != null) {
            clearSessionPreferences(PreferenceManager.getDefaultSharedPreferences(context));
            getCompositeSubscription().add(BaseModel.clearDatabaseObserver()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(completable -> {}, this::handleError));
            getPresenter().onSuccessLogout();
        }
    }
}

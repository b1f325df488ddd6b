/*
 * Shared presenter for drawer screens that handles logging out. Either a LogoutEvent on RxBus or a
 * direct logout call asks the model to log out, and onSuccessLogout passes the result on to the
 * view.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.bus.LogoutEvent;
import air.com.musclemotion.bus.RxBus;
import air.com.musclemotion.interfaces.model.IDrawerBaseMA;
import air.com.musclemotion.interfaces.presenter.IDrawerBasePA;
import air.com.musclemotion.interfaces.view.IDrawerBaseVA;

import android.content.Context;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

public abstract class DrawerBasePresenter<T extends IDrawerBaseVA, M extends IDrawerBaseMA> extends DrawerItemSelectPresenter<T, M> implements IDrawerBasePA.MA {

    public DrawerBasePresenter(@NonNull final T view) {
        super(view);
        subscribeToLogout();
    }

    @Override
    public void onViewCreated() {
        // do nothing
    }

    @Override
    @NonNull
    public final Context getContext() {
        Context context = super.getContext();
        // Falls back to the application context, so callers always get a non-null Context.
        return context == null ? App.getApp() : context;
    }

    @Override
    public void logout() {
        if (getModelController() != null) {
            getModelController().logout(getContext());
        }
    }

    @Override
    public void onSuccessLogout() {
        if (getView() != null) {
            getView().logout();
        }
    }

    private void subscribeToLogout() {
        // The subscription is added to the base presenter's composite subscription. Its handler
        // needs both the model and the view, while logout() needs only the model.
        getCompositeSubscription().add(RxBus.getInstance().register(LogoutEvent.class, new Consumer<LogoutEvent>() {
            @Override
            public void accept(@NonNull LogoutEvent event) throws Exception {
                if (getModelController() != null && getView() != null)
                    getModelController().logout(getContext());
            }
        }));
    }
}

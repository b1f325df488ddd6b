/*
 * Base presenter that holds a weakly referenced view, an optional model created by the subclass,
 * and a CompositeDisposable for its Rx work. isRunning gates getView: onDestroy clears the
 * subscriptions, drops the view, destroys the model and sets the flag to false, after which
 * getView returns null and subclass callbacks that check the view do nothing. setView reattaches a
 * view, restarts the presenter and recreates the model if needed. onError and
 * onServerConnectionError turn failures into dialogs or view errors.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.view.IBaseVA;
import air.com.musclemotion.utils.AppDialogBuilder;
import air.com.musclemotion.utils.AppModernDialogBuilder;
import air.com.musclemotion.utils.DialogBuilder;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public abstract class BasePresenter<T extends IBaseVA, M extends IBaseMA>
        implements IBasePA.VA, IBasePA.MA {

    /**
     * Weak, so the presenter does not keep a destroyed view in memory.
     */
    @Nullable
    private WeakReference<T> view;

    @NonNull
    private CompositeDisposable compositeSubscription;

    @Nullable
    private M modelController;

    /**
     * Built with the no-argument Handler constructor, so the presenter must be created on a thread
     * that has a Looper, normally the main thread.
     */
    public Handler handler = new Handler();

    private boolean isRunning = true;

    public BasePresenter(@NonNull T view) {
        this.view = new WeakReference<>(view);
        // This runs inside the base constructor, before subclass field initializers, so an
        // override of createModelInstance cannot rely on subclass fields.
        modelController = createModelInstance();
        compositeSubscription = new CompositeDisposable();
    }

    private void showDialogWithUserLimitExceeded(String title, String text, String button) {
        if (getView() != null) {
            AppModernDialogBuilder.showErrorDialogUsersTokensLimitExceeded((Activity) getView(),
                    title, text, button);
        }
    }

    @NonNull
    public final CompositeDisposable getCompositeSubscription() {
        return compositeSubscription;
    }

    @Nullable
    public final M getModelController() {
        return modelController;
    }

    @Nullable
    public abstract M createModelInstance();

    @Nullable
    public T getView() {
        // Returns null after onDestroy or onViewDestroyed, or once the view has been garbage
        // collected.
        return isRunning && view != null ? view.get() : null;
    }

    public final void logAnalyticsEvent(String eventName) {
        if (getView() == null) {
            return;
        }

        App.logFirebaseAnalytics(eventName, null, (Activity) getView().getContext(),
                "main_menu", null);
    }

    @Nullable
    public Context getContext() {
        // Does not check isRunning; it returns null only when the reference is cleared or the view
        // has been collected.
        return view != null && view.get() != null ? view.get().getContext() : null;
    }

    @Nullable
    @Override
    public AppComponent injector() {
        return getView() != null ? getView().injector() : null;
    }

    @Override
    public boolean isValid() {
        return isRunning;
    }

    @Override
    public void onDestroy() {
        // Uses clear rather than dispose, so the same container can still accept new
        // subscriptions.
        try {
            compositeSubscription.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        view = null;
        isRunning = false;
        if (modelController != null) {
            try {
                modelController.onDestroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
            modelController = null;
        }
    }

    @Override
    public void onError(@Nullable AppError error) {
        if (getView() != null) {
            getView().unlockUi();
        }
        // The UI is unlocked even when the error is null; apart from that, a null error is
        // ignored.
        if (error == null) {
            return;
        }

        if (getView() != null) {
            final String errorText = error.getMessage();
            String type = error.getType();

            // An AppError of type users_tokens_limit_exceeded opens a dedicated dialog instead of
            // going to showError.
            if (type != null && type.equals("users_tokens_limit_exceeded")) {
                showDialogWithUserLimitExceeded(errorText, error.getTitle(), error.getButton());
                return;
            }
            getView().showError(error);
        }
    }

    @Override
    public void onOptionsItemSelected(MenuItem item_AboutApp) {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onServerConnectionError(@Nullable final Callable callable) {
        // With a null callable, no dialog is shown and the UI stays locked.
        if (callable == null) {
            return;
        }

        // The dialog needs an Activity context, so a view whose context is not an Activity gets
        // nothing.
        if (getView() != null && getView().getContext() != null && getView().getContext() instanceof Activity) {
            AppDialogBuilder appDialogBuilder = new AppDialogBuilder();

            appDialogBuilder.showServerErrorDialog((Activity) getView().getContext(),
                    new DialogBuilder.InputDialogListener() {

                        @Override
                        public void onAccept(CharSequence text) {
                            try {
                                // Accepting retries by calling the callable; any exception it
                                // throws is only printed.
                                callable.call();
                            } catch (Exception ignored) {
                                ignored.printStackTrace();
                            }
                        }

                        @Override
                        public void onCancel() {
                            getView().unlockUi();
                        }
                    });
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onViewDestroyed() {
        view = null;
    }

    @Override
    public void setView(IBaseVA view) {
        this.view = new WeakReference<>((T) view);
        isRunning = true;
        if (modelController == null) {
            modelController = createModelInstance();
        }
        // The old container is nested inside the new one, so work started before setView stays
        // alive and is still disposed when the new container is cleared.
        CompositeDisposable previousSubscription = compositeSubscription;
        compositeSubscription = new CompositeDisposable();
        compositeSubscription.add(previousSubscription);
    }

    public void setView(@Nullable WeakReference<T> view) {
        this.view = view;
    }
}

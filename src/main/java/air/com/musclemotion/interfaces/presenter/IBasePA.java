/*
 * Root of the presenter contracts, extending nothing. VA carries the view binding, a validity
 * check, Android lifecycle callbacks and menu selection. MA exposes the dependency injector and
 * the error and connection-failure reports.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.interfaces.view.IBaseVA;

import android.view.MenuItem;

import androidx.annotation.Nullable;

import java.util.concurrent.Callable;

public interface IBasePA {

    interface VA {

        void setView(IBaseVA view);

        boolean isValid();

        void onViewCreated();

        void onViewDestroyed();

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onDestroy();

        void onOptionsItemSelected(MenuItem item);
    }

    interface MA {

        AppComponent injector();

        void onError(@Nullable AppError error);

        /**
         * The Callable is raw-typed and nullable, so its result type goes unchecked and a caller
         * may pass no retry action at all.
         */
        void onServerConnectionError(@Nullable Callable retry);
    }
}

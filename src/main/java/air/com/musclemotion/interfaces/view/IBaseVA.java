/*
 * Declares the base view interface that most interfaces in this package extend, either directly or
 * through another interface. It gives access to the Android Context and an AppComponent injector,
 * and it covers starting activities, locking and unlocking the UI, hiding the keyboard, and
 * showing progress, error, empty and toast states.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.di.AppComponent;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IBaseVA {
    /**
     * The Context is Nullable, so a caller must check for null before using it.
     */
    @Nullable Context getContext();
    AppComponent injector();
    void startActivityForResult(Intent intent, int requestCode);
    void hideKeyboard();
    boolean isUiLocked();
    void lockUi();
    void unlockUi();
    void launchIntent(Intent intent, boolean isShouldFinish);
    void launchActivity(Class activityClass, boolean isShouldFinish);
    void showProgressBar();
    /**
     * Accepts a null AppError.
     */
    void showError(@Nullable AppError appError);
    void showEmptyView();
    void showProgressView();
    void showSimpleToast(@NonNull String message);
}

/*
 * Base activity that ties a presenter to the Android lifecycle and gives the view interface shared
 * progress, locking, keyboard and toast behaviour. In onCreate the presenter is either created and
 * stored in the StateMaintainer under getTagName(), or fetched from it and reattached with
 * setView. It is removed and destroyed only when the activity is finishing. Lifecycle and menu
 * callbacks go to the presenter after the superclass call. showProgressBar and showProgressView
 * set uiLocked, and unlockUi clears it and hides both progress forms.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.StateMaintainer;
import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.view.IBaseVA;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

public abstract class BaseViewActivity<T extends IBasePA.VA> extends BaseActivity implements IBaseVA {

    @BindView(R.id.progress_view)
    @SuppressLint("NonConstantResourceId")
    @Nullable
    public View progressView;

    @NonNull
    @Override
    public Context getContext() {
        return this;
    }

    public boolean uiLocked;
    public boolean cancelable = true;
    /**
     * The same object stays in the StateMaintainer entry, so a later instance that uses the same
     * tag may receive it.
     */
    private T presenter;
    public ProgressDialog progressDialog;

    private StateMaintainer stateMaintainer;

    private Animation fadeOutAnimation;
    private Animation fadeInAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fast_fade_out);
        fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fast_fade_in);

        stateMaintainer = StateMaintainer.getInstance();
        if (stateMaintainer.firstTimeInForActivity(getTagName())) {
            initialize();
        } else {
            reinitialize();
        }
    }

    @Override
    public void onDestroy() {
        // When the activity is not finishing, for example on a configuration change, the stored
        // presenter is kept so that reinitialize in a new instance can pick it up.
        if (isFinishing()) {
            stateMaintainer.delete(getTagName());
            if (presenter != null) {
                presenter.onDestroy();
                presenter = null;
            }
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.onStop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any exception from hiding the keyboard is swallowed so that the presenter still receives
        // onPause.
        try {
            hideKeyboard();
        } catch (Exception ignored) {
        }
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (presenter != null) {
            presenter.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through progressView's window token, so on screens whose layout
        // has no progress view this method does nothing.
        if (imm != null && progressView != null) {
            imm.hideSoftInputFromWindow(progressView.getWindowToken(), 0);
        }
    }

    public abstract String getTagName();

    public abstract T createPresenter();

    private void initialize() {
        presenter = createPresenter();
        stateMaintainer.put(getTagName(), presenter);
        initProgressDialog();
    }

    private void reinitialize() {
        // This unchecked cast holds as long as each tag only ever stores a presenter of this
        // activity's type. A missing entry falls back to creating a new presenter.
        presenter = (T) stateMaintainer.get(getTagName());
        if (presenter == null) {
            initialize();
        } else {
            presenter.setView(this);
            initProgressDialog();
        }
    }

    private void initProgressDialog() {
        if (getString(R.string.progress_message) == null) {
            return;
        }
        progressDialog = new ProgressDialog(getContext());
        // cancelable is read only here, during onCreate, so changing it later does not affect the
        // dialog already built.
        progressDialog.setCancelable(cancelable);
        if (getString(R.string.progress_message) != null) {
            progressDialog.setMessage(getString(R.string.progress_message));
        }
    }

    public final T getPresenter() {
        return presenter;
    }

    @Override
    public AppComponent injector() {
        return ((App) getApplication()).getAppComponent();
    }

    @Override
    public boolean isUiLocked() {
        return uiLocked;
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }

    @Override
    public void lockUi() {
        uiLocked = true;
    }

    @Override
    public void unlockUi() {
        // Unlocking always hides both progress forms, whichever one was shown.
        uiLocked = false;
        dismissProgress();
    }

    @Override
    public void showSimpleToast(@NonNull String text) {
        Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgressBar() {
        lockUi();
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    @Override
    public void showProgressView() {
        lockUi();
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
        // Showing progress also hides the empty view; both empty-view hooks do nothing unless a
        // subclass overrides them.
        hideEmptyView();
    }

    @Override
    public void showEmptyView() {
    }

    public void hideEmptyView() {
    }

}

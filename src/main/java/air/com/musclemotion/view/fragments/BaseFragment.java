/*
 * Gives fragments a presenter and forwards their lifecycle events to it. onCreate runs the
 * setUpState hook and then attachPresenter. attachPresenter asks the StateMaintainer singleton
 * whether this tag is new: if it is, a fresh presenter from createPresenter is stored, and if not,
 * the stored presenter is reused and pointed at this fragment. RatingFragment skips the store and
 * always gets a new presenter. The UI lock flag is set by both progress indicators and cleared,
 * together with them, by unlockUi. Navigation requests go to the host activity when it implements
 * BaseFragmentEventListener.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.StateMaintainer;
import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.interfaces.BaseFragmentEventListener;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.view.IBaseVA;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment<T extends IBasePA.VA> extends Fragment implements IBaseVA {
    /**
     * Nullable so that layouts without progress_view still bind. showProgressView makes it visible
     * and hideProgress hides it again.
     */
    @BindView(R.id.progress_view)
    @SuppressLint("NonConstantResourceId")
    public
    @Nullable
    View progressView;
    /**
     * Read only when initProgressDialog builds the dialog, so changing it later has no effect on a
     * dialog that already exists.
     */
    public boolean progressCancelable = true;

    public ProgressDialog progressDialog;
    /**
     * Assigned only in attachPresenter for fragments other than RatingFragment, and cleared in
     * onDestroy.
     */
    private StateMaintainer stateMaintainer;
    /**
     * Not assigned in this class. Until a subclass sets it, showEmptyView, hideEmptyView and
     * showProgressView leave it alone.
     */
    public View emptyView;

    @Nullable
    private T presenter;

    public BaseFragmentEventListener eventListener;
    private Unbinder unbinder;
    private Animation fadeInAnimation;
    private Animation fadeOutAnimation;
    /**
     * Set by lockUi, showProgressBar and showProgressView, cleared by unlockUi, and read through
     * isUiLocked.
     */
    public boolean uiLocked;

    private void destroyProgressDisposable() {
    }

    /**
     * Dismisses the dialog but keeps the instance so showProgressBar can show it again without
     * rebuilding it.
     */
    private void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }

    private void initProgressDialog() {
        if (getString(R.string.progress_message) == null) {
            return;
        }
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(progressCancelable);
        if (getString(R.string.progress_message) != null) {
            progressDialog.setMessage(getString(R.string.progress_message));
        }
    }

    /**
     * The new presenter is stored under getTagName so that a later reinitialize with the same tag
     * finds it. RatingFragment never stores its presenter.
     */
    private void initialize() throws Fragment.InstantiationException, IllegalAccessException {
        presenter = createPresenter();
        if (!(this instanceof RatingFragment)) {
            stateMaintainer.put(getTagName(), presenter);
        }
        initProgressDialog();
    }

    /**
     * A missing stored presenter, or one whose isValid() returns false, is replaced through
     * initialize(). Otherwise the stored one is pointed at this fragment with setView, and no
     * progress dialog is built.
     */
    private void reinitialize() throws Fragment.InstantiationException, IllegalAccessException {
        // Reads back whatever initialize stored under the same tag. The cast is unchecked, so a
        // different object stored under that tag would fail only when it is used as T.
        presenter = (T) stateMaintainer.get(getTagName());
        if (presenter == null || !presenter.isValid()) {
            initialize();
        } else {
            Logger.d(getClass().getSimpleName(), "resetView -> fragment: " + this.hashCode());
            if (presenter != null) {
                Logger.d(getClass().getSimpleName(), "resetView -> presenter: " + presenter.getClass().getSimpleName());
                presenter.setView(this);
            }
        }
    }

    @Nullable
    public final T getPresenter() {
        return presenter;
    }

    /**
     * Hook that onCreate calls before attachPresenter, so subclass state is ready before
     * createPresenter runs.
     */
    public void setUpState() {
    }

    /**
     * Called from onCreate, and again from onViewCreated when there is saved state. With no
     * activity attached, the firstTimeIn check is skipped and reinitialize runs; it still falls
     * back to initialize when nothing is stored. Checked exceptions are rethrown unchecked.
     */
    public final void attachPresenter() {
        if (!(this instanceof RatingFragment)) {
            stateMaintainer = StateMaintainer.getInstance();
            try {
                if (getActivity() != null && stateMaintainer.firstTimeIn(getActivity().getSupportFragmentManager(), getTagName())) {
                    initialize();
                } else {
                    reinitialize();
                }
            } catch (Fragment.InstantiationException | IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        } else {
            try {
                initialize();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideKeyboard() {
        // A window token exists only while the view is attached, so both the context and the view
        // are required here.
        if (getContext() != null && getView() != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    @Override
    public AppComponent injector() {
        // Uses the application reached through the activity when one is attached, and otherwise
        // the static App instance.
        if (getActivity() != null) {
            return ((App) getActivity().getApplication()).getAppComponent();
        } else {
            return App.getApp().getAppComponent();
        }
    }

    public boolean isIncentiveScreen() {
        return this instanceof IncentiveScreenFragment;
    }

    @Override
    public boolean isUiLocked() {
        return uiLocked;
    }

    @Override
    public void launchActivity(Class activityClass, boolean finishCurrentActivity) {
        if (eventListener != null) {
            eventListener.launchActivity(activityClass, finishCurrentActivity);
        }
    }

    @Override
    public void launchIntent(Intent intent, boolean finishCurrentActivity) {
        if (eventListener != null) {
            eventListener.launchIntent(intent, finishCurrentActivity);
        }
    }

    @Override
    public void lockUi() {
        uiLocked = true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the host does not implement the listener, eventListener stays null and launchActivity
        // and launchIntent do nothing.
        if (context instanceof BaseFragmentEventListener) {
            eventListener = (BaseFragmentEventListener) getContext();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance is not recreated on configuration changes, so onCreate and its
        // presenter setup are not repeated then.
        setRetainInstance(true);
        setUpState();
        fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fast_fade_out);
        fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fast_fade_in);
        // Runs last so that setUpState has already prepared whatever createPresenter needs.
        attachPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // Only IncentiveScreenFragment instances contribute options menu items.
        if (isIncentiveScreen()) {
            setHasOptionsMenu(true);
        }
        // Kept so onDestroyView can release the ButterKnife bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // The presenter is told it is being destroyed before both references are dropped.
        if (presenter != null) {
            presenter.onDestroy();
        }
        presenter = null;
        stateMaintainer = null;
        destroyProgressDisposable();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The presenter may outlive the view through StateMaintainer, so it is told only that the
        // view is gone. The dialog is released with the view, and showProgressBar builds a new one
        // on demand.
        if (presenter != null) {
            presenter.onViewDestroyed();
        }
        unbinder.unbind();
        destroyProgressDisposable();
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        eventListener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any failure while hiding the keyboard is ignored, so the presenter's onPause is still
        // reached.
        try {
            hideKeyboard();
        } catch (Exception ignored) {
        }
        if (presenter != null) {
            presenter.onPause();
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
    public void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.onStop();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            attachPresenter();
        }
    }

    @Override
    public void showEmptyView() {
        visibilityEmptyView();
    }

    @Override
    public void showError(@Nullable AppError error) {

    }

    @Override
    public void showProgressBar() {
        lockUi();
        // Rebuilds the dialog lazily, for example after onDestroyView has released it.
        if (progressDialog == null) {
            initProgressDialog();
        }
        progressDialog.show();
    }

    @Override
    public void showProgressView() {
        lockUi();
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
        // Hides the empty view so that it and the progress view are never shown together.
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSimpleToast(@NonNull String message) {
        App.getApp().showToast(message);
    }

    /**
     * Clears the lock and hides both the dialog and the inline progress view, whichever was used.
     */
    @Override
    public void unlockUi() {
        uiLocked = false;
        hideProgress();
    }

    public void visibilityEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    public abstract T createPresenter();

    public abstract int getLayoutResId();

    /**
     * Key under which StateMaintainer stores the presenter. Fragments returning the same tag share
     * one stored presenter.
     */
    public abstract String getTagName();
}

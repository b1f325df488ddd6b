/*
 * Runs the splash screen. It first starts model work, then resolves a deep link and finally chains
 * model callbacks to decide the next screen. onViewCreated and bannerDataReady schedule
 * checkDeferred on a Handler after SPLASH_DELAY, and canCheckDeferred can run it at once if a
 * timer is still pending. checkDeferred looks for a link in three places in turn: the intent's
 * "path" extra, then a Firebase Dynamic Links pending link, then the intent's data Uri, and routes
 * it through handleDeepLink. When none is found it goes to the tutorial check. The model then
 * reports onTutorialChecked, onLoginChecked and syncFinished, which lead to the intro, login or
 * main screen.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.ISplashMA;
import air.com.musclemotion.interfaces.presenter.ISplashPA;
import air.com.musclemotion.interfaces.view.ISplashVA;
import air.com.musclemotion.model.SplashModel;

import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

public class SplashPresenter extends SplashDeferredPresenter implements ISplashPA.VA, ISplashPA.MA {

    /**
     * 10000 ms, the longest the splash waits before checking for a deep link when nothing triggers
     * the check sooner.
     */
    private static final long SPLASH_DELAY = 10000L;

    /**
     * True while a delayed checkDeferred is pending. canCheckDeferred reads it, and checkDeferred
     * clears it.
     */
    private boolean isHandlerRunning = false;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the presenter, and
     * the delayed checks run on that thread.
     */
    private Handler handler = new Handler();

    public SplashPresenter(ISplashVA view) {
        super(view);
    }

    @Override
    public void onViewCreated() {
        Logger.logLaunchingApplication();
        // With no model, no timer is scheduled, so no deep-link check ever starts from here.
        if (getModelController() != null) {
            ((ISplashMA) getModelController()).initFirstLaunchDate();
            ((ISplashMA) getModelController()).initBannerData();
            ((ISplashMA) getModelController()).loadPositiveExperiences();
            isHandlerRunning = true;
            handler.postDelayed(this::checkDeferred, SPLASH_DELAY);
        }
    }

    @Override
    public void bannerDataReady() {
        if (getModelController() != null) {
            ((ISplashMA) getModelController()).loadPositiveExperiences();
        }
        // Clears any pending check before posting a new one, so each banner update restarts the
        // full 10 second wait and only one check is queued.
        handler.removeCallbacksAndMessages(null);
        isHandlerRunning = true;
        handler.postDelayed(this::checkDeferred, SPLASH_DELAY);
    }

    @Override
    public void canCheckDeferred() {
        // Cancels the timer and runs the check now, but only if one was pending. Once the timer
        // has fired, the flag is false and this call does nothing.
        handler.removeCallbacksAndMessages(null);
        if (isHandlerRunning) {
            checkDeferred();
        }
    }

    private void checkDeferred() {
        // The flag is cleared first so that a later canCheckDeferred cannot repeat a check that
        // has already started.
        isHandlerRunning = false;
        if (getContext() == null || getView() == null || getModelController() == null) {
            return;
        }
        Intent intent = ((ISplashVA) getView()).getAppIntent();

        BaseBundle extras = intent.getExtras();
        String path = null;

        if (extras != null) {
            path = extras.getString("path", null);
        }

        // A "path" extra wins over every other source. It becomes a Uri with only a path, so
        // "/a/muscle/5" yields segments ending in "muscle", "5".
        if (!TextUtils.isEmpty(path)) {
            Uri uri = new Uri.Builder()
                    .path(path)
                    .build();
            handleDeepLink(uri);
        } else {
            // Asynchronous; the link is handled later in the completion listener, with the same
            // intent captured.
            FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(intent)
                    .addOnCompleteListener(task -> handleDeferredLink(intent, task));
        }
    }

    /**
     * Resolution order: a failed task falls back to the intent's data. A returned link's last
     * segment is looked up with the model's getDeepLinkUrl. A mapped URL is routed directly. An
     * unmapped code ending in "p" or "P" routes the link as it is. Anything else is rebuilt by
     * checkDeepLinkUri. Example: ".../share/abcP" with no mapping goes to handleDeepLink
     * unchanged, so "share" is the target.
     */
    private void handleDeferredLink(Intent intent,
                                    Task<PendingDynamicLinkData> task) {
        if (!task.isSuccessful()) {
            checkUriFromIntent(intent);
            return;
        }

        if (task.getResult() != null && task.getResult().getLink() != null && getModelController() != null) {
            Uri data = task.getResult().getLink();
            String code = data.getLastPathSegment();

            if (!TextUtils.isEmpty(code)) {
                String firebaseUrl = ((ISplashMA) getModelController()).getDeepLinkUrl(code);
                if (!TextUtils.isEmpty(firebaseUrl)) {
                    Uri uri = Uri.parse(firebaseUrl);
                    if (uri != null) {
                        handleDeepLink(uri);
                    } else {
                        checkDeepLinkUri(data);
                    }
                } else {
                    if (code.toLowerCase().endsWith("p")) {
                        handleDeepLink(data);
                    } else {
                        checkDeepLinkUri(data);
                    }
                }
            } else {
                checkDeepLinkUri(data);
            }
        } else {
            checkUriFromIntent(intent);
        }
    }

    private void checkUriFromIntent(Intent intent) {
        if (intent.getData() != null) {
            Uri data = intent.getData();
            String pageLink = IntentHelper.newStringBuilder("https://links.example/")
                    .append(data.getAuthority())
                    .append(data.getPath())
                    .toString();
            handleDeepLink(new Uri.Builder()
                    .path(pageLink)
                    .build());
        } else {
            onAppDataPrepared();
        }
    }

    /**
     * Same rebuild as checkUriFromIntent but for a Dynamic Link; a null link goes straight to the
     * tutorial check.
     */
    private void checkDeepLinkUri(Uri data) {
        if (data != null) {
            String pageLink = IntentHelper.newStringBuilder("https://links.example/")
                    .append(data.getAuthority())
                    .append(data.getPath())
                    .toString();
            handleDeepLink(new Uri.Builder()
                    .path(pageLink)
                    .build());
        } else {
            onAppDataPrepared();
        }
    }

    @Override
    public void syncFinished() {
        if (getView() != null) {
            ((ISplashVA) getView()).goMain();
        }
    }

    @Override
    public void cancelRetryRequestClicked() {
        if (getModelController() == null || getView() == null) {
            return;
        }
        if (((ISplashMA) getModelController()).isLoggedIn()) {
            ((ISplashVA) getView()).goMain();
        } else {
            ((ISplashVA) getView()).goLogin();
        }
    }

    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        return new SplashModel(this);
    }

    @Override
    public void onDestroy() {
        hideProgressView();
        super.onDestroy();
    }

    @Override
    public void onError(@Nullable AppError error) {
        super.onError(error);
        hideProgressView();
    }

    @Override
    public void onConnectionError() {
        if (getView() != null) {
            ((ISplashVA) getView()).goMyDownloads();
        }
    }

    @Override
    public void onFirstLaunchClick() {
        if (getView() != null) {
            ((ISplashVA) getView()).onTrackFirstLaunchClick();
        }
    }

    @Override
    public void onLaunchClick() {
        if (getView() != null) {
            ((ISplashVA) getView()).onTrackLaunchClick();
        }
    }

    @Override
    public void onTutorialChecked(boolean isTutorialSeen) {
        if (getView() != null) {
            if (isTutorialSeen) {
                ((ISplashVA) getView()).goIntro();
            } else {
                if (getModelController() != null) {
                    ((ISplashMA) getModelController()).checkLogin();
                } else {
                    ((ISplashVA) getView()).goLogin();
                }
            }
        }
    }

    @Override
    public void onLoginChecked(boolean isLoggedIn) {
        if (getView() != null) {
            if (isLoggedIn) {
                if (getModelController() != null) {
                    ((ISplashMA) getModelController()).checkLastUpdates();
                }
            } else {
                ((ISplashVA) getView()).goLogin();
            }
        }
    }

    private void hideProgressView() {
        // Cancels the deep-link timer as well as unlocking the UI.
        handler.removeCallbacksAndMessages(null);
        if (getView() != null) {
            ((ISplashVA) getView()).unlockUi();
        }
    }

    /**
     * Used when no link source yields anything, so the splash continues with the tutorial check.
     */
    private void onAppDataPrepared() {
        if (getModelController() != null) {
            ((ISplashMA) getModelController()).checkTutorial();
        }
    }

    @Override
    public void serverNotAvailable(boolean isNotAvailable) {
        if (getView() != null) {
            ((ISplashVA) getView()).showServerErrorDialog(isNotAvailable);
        }
    }
}

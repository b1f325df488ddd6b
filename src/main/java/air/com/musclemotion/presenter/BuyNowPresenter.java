/*
 * Runs an in-app purchase checkout inside a WebView and turns a detected payment into a paid
 * account. onViewCreated locks the UI, attaches the WebViewClient and loads the URL built by
 * getModifiedUrl. The client then checks each navigation for a success marker, and the
 * isFastspring value passed to the constructor decides which marker counts. After a success and a
 * finished non-redirect page, the model is asked to make the user paid. userStatusChangedToPaid
 * then replaces the task with the home screen. The callbacks share the loadingFinished, redirect
 * and isPaymentSuccess flags, so the order in which they run decides the outcome.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IBuyNowMA;
import air.com.musclemotion.interfaces.presenter.IBuyNowPA;
import air.com.musclemotion.interfaces.view.IBuyNowVA;
import air.com.musclemotion.model.BuyNowModel;
import air.com.musclemotion.view.activities.HomeScreenActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

public class BuyNowPresenter extends BasePresenter
        implements IBuyNowPA.VA, IBuyNowPA.MA {

    /**
     * True while no page load is in progress. onPageStarted and every intercepted navigation clear
     * it, and a non-redirect onPageFinished sets it again.
     */
    private boolean loadingFinished = true;
    /**
     * Set when a navigation is intercepted while a load is still running, so the next finish is
     * treated as a redirect hop and only clears this flag.
     */
    private boolean redirect = false;
    private final String url;
    private final WebViewClient webViewClient = new WebViewClient() {

        private void showPageFinishedState() {
            if (getView() != null) {
                ((IBuyNowVA) getView()).setVisibilityWebView();
                ((IBuyNowVA) getView()).unlockUi();
                ((IBuyNowVA) getView()).setHidePleaseWaitText();
            }
        }

        @Override
        public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            loadingFinished = false;
        }

        @Override
        public void onPageFinished(final WebView view, final String url) {
            // Example: page A starts, which clears loadingFinished, and then jumps to B, so
            // redirect is set. A finish that arrives while redirect is set skips this block, and
            // the else below clears redirect. The following finish then runs the payment check and
            // the unlock.
            if (!redirect) {
                loadingFinished = true;
                if (isPaymentSuccess() && getModelController() != null && getView() != null) {
                    ((IBuyNowVA) getView()).showProgressView();
                    ((IBuyNowMA) getModelController()).makeUserPaid();
                }
            }
            if (loadingFinished && !redirect && !isPaymentSuccess()) {
                if (!isFastspring() && getView() != null) {
                    ((IBuyNowVA) getView()).unlockUi();
                }
            } else {
                redirect = false;
            }
            // In case of cancel/close
            if (url.contains("closed-popup") && getView() != null) {
                ((IBuyNowVA) getView()).closeActivity();
            }
            if (isFastspring()) {
                // fastspring: reveal the web view after a delay
                handler.postDelayed(() -> showPageFinishedState(), 4000);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            if (!loadingFinished) {
                redirect = true;
            }
            Logger.d("BuyNowPresenter", "shouldOverrideUrlLoading url is: " + url);
            if (!isFastspring()) {
                if (url.startsWith("https://www.vendor.example") || url.startsWith("http://www.vendor.example")) {
                    if (url.contains("thankyou")) {
                        setPaymentSuccess(true);
                        if (getView() != null) {
                            ((IBuyNowVA) getView()).onTrackBoughtSubscriptionClick();
                        }
                    }
                }
            } else {
                // Fastspring success is recomputed on every navigation, so a later URL without
                // payment=success sets it back to false. The other flow only ever sets it to true.
                setPaymentSuccess(url.contains("payment=success"));
                if (isPaymentSuccess() && getView() != null) {
                    ((IBuyNowVA) getView()).onTrackBoughtSubscriptionClick();
                    ((IBuyNowVA) getView()).closeWebView();
                }
            }
            // Returning true after loading the URL itself keeps every navigation in this WebView,
            // where it passes through these checks.
            loadingFinished = false;
            view.loadUrl(url);
            return true;
        }
    };
    private boolean isPaymentSuccess;
    private final boolean isFastspring;

    public BuyNowPresenter(@NonNull IBuyNowVA view, String url, boolean isFastspring) {
        super(view);
        this.url = url;
        this.isFastspring = isFastspring;
    }

    private void showProgressView() {
        if (getView() != null) {
            ((IBuyNowVA) getView()).lockUi();
            ((IBuyNowVA) getView()).showProgressView();
        }
    }

    @Override
    @NonNull
    public final IBaseMA createModelInstance() {
        return new BuyNowModel(this);
    }

    @Override
    public boolean isPaymentSuccess() {
        return isPaymentSuccess;
    }

    @Override
    public void onViewCreated() {
        if (getView() != null) {
            showProgressView();
            if (isFastspring) {
                ((IBuyNowVA) getView()).setVisibilityPleaseWaitText();
            }
            ((IBuyNowVA) getView()).setWebViewListeners(webViewClient);
            ((IBuyNowVA) getView()).showUrl(getModifiedUrl());
        }
    }

    @Override
    public void userStatusChangedToPaid(String productId, String orderId) {
        App.dataFromServerPrecache.startDataCachingWithAuthToken(true);
        if (getView() != null) {
            ((IBuyNowVA) getView()).logSubscriptionEvent(productId, orderId);
            ((IBuyNowVA) getView()).unlockUi();
            // switch user to home activity
            Intent intent = HomeScreenActivity.createIntent(getContext(), false);
            // NEW_TASK with CLEAR_TASK starts the home screen in a fresh task, which drops the
            // checkout and every earlier activity from the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ((IBuyNowVA) getView()).launchIntent(intent, true);
        }
    }

    private String getModifiedUrl() {
        // Without a model controller there is no user id, so an empty URL is returned.
        if (getModelController() == null) {
            return "";
        } else if (isFastspring) {
            // A Fastspring URL carries a {userId} placeholder that is replaced. A URL without it
            // comes back unchanged.
            return url.replace("{userId}",
                    ((IBuyNowMA) getModelController()).getUserId());
        } else {
            return url + "&custom1=" + ((IBuyNowMA) getModelController()).getUserId()
                    + "&custom2="
                    + "posture"
                    + "&custom3=" + "Android";
        }
    }

    private void setPaymentSuccess(final boolean paymentSuccess) {
        isPaymentSuccess = paymentSuccess;
    }

    private boolean isFastspring() {
        return isFastspring;
    }
}

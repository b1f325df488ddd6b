/*
 * Shows a payment page in a WebView and reports the outcome to analytics and Adjust, while the
 * presenter supplies the URL to load, the WebViewClient and the payment-success state.
 * prepareIntent writes the URL, plan id, Fastspring flag and an optional Adjust event token as
 * extras, and onCreate reads them back into fields. The Fastspring flag selects the layout,
 * enables DOM storage and changes how leaving works. In Fastspring mode, back finishes at once and
 * closeWebView only hides the WebView. Otherwise, back walks the WebView history until payment
 * succeeds.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.AdjustHelper;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IBuyNowPA;
import air.com.musclemotion.interfaces.view.IBuyNowVA;
import air.com.musclemotion.presenter.BuyNowPresenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import butterknife.BindView;

import java.util.Objects;

public class BuyNowActivity extends BaseViewActivity implements IBuyNowVA {

    /**
     * These extra keys are shared by prepareIntent and onCreate, so both sides must use the same
     * keys.
     */
    private static final String URL_KEY = "url_key";
    private static final String PLAN_ID = "plan_id";
    private static final String IS_FASTSPRING = "is_fastspring";
    private static final String ADJUST_EVENT_TOKEN = "adjust_event_token";

    @BindView(R.id.webView)
    @SuppressLint("NonConstantResourceId")
    public WebView webView;

    @Nullable
    @BindView(R.id.please_wait_text)
    @SuppressLint("NonConstantResourceId")
    public TextView pleaseWaitText;

    private final AdjustHelper adjustHelper = new AdjustHelper();
    private String url;
    private String planId;
    private String adjustEventToken;
    private boolean isFastspring;

    @Override
    public final IBasePA.VA createPresenter() {
        return new BuyNowPresenter(this, this.url, this.isFastspring);
    }

    @Override
    public String getTagName() {
        return "BuyNowActivity";
    }

    @Override
    public final int getLayoutId() {
        // Both layouts are bound with pleaseWaitText as optional, which is why every use of it
        // checks for null.
        if (isFastspring) {
            return R.layout.buy_now_fastspring_activity;
        } else
            return R.layout.buy_now_activity;
    }

    @Override
    public final void setupContent(Bundle savedInstanceState) {
        setTitle(getString(R.string.payment));
        ActionBar actionBar = getSupportActionBar();
        // requireNonNull throws if the theme provides no action bar.
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fields are filled before super.onCreate, so createPresenter and getLayoutId, which
        // read url and isFastspring, see the intent values if the base class calls them there. A
        // missing flag defaults to false, and a missing string extra leaves its field null.
        this.url = getIntent().getStringExtra(URL_KEY);
        this.planId = getIntent().getStringExtra(PLAN_ID);
        this.adjustEventToken = getIntent().getStringExtra(ADJUST_EVENT_TOKEN);
        this.isFastspring = getIntent().getBooleanExtra(IS_FASTSPRING, false);

        super.onCreate(savedInstanceState);
        injector().inject(this);
        if (getPresenter() != null) {
            ((IBuyNowPA.VA) getPresenter()).onViewCreated();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up always goes through checkWebViewBackStack, even in Fastspring mode, where with no
        // history it hides the WebView rather than finishing.
        if (item.getItemId() == android.R.id.home) {
            checkWebViewBackStack();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void orientationScreen() {
        // Ignored
    }

    @Override
    public void showError(@Nullable AppError error) {
        // Ignored
    }

    @Override
    public void closeWebView() {
        if (isFastspring) {
            webView.setVisibility(View.INVISIBLE);
        } else {
            closeActivity();
        }
    }

    @Override
    public void closeActivity() {
        BuyNowActivity.this.finish();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void showUrl(String urlToLoad) {
        // JavaScript is enabled for every URL, and DOM storage only for Fastspring pages.
        webView.getSettings().setJavaScriptEnabled(true);
        if (isFastspring) {
            webView.getSettings().setDomStorageEnabled(true);
        }
        webView.loadUrl(urlToLoad);
    }

    @Override
    public void setWebViewListeners(WebViewClient webViewClient) {
        webView.setWebViewClient(webViewClient);
    }

    @Override
    public void setHidePleaseWaitText() {
        if (pleaseWaitText != null)
            pleaseWaitText.setVisibility(View.GONE);
    }

    @Override
    public void setVisibilityWebView() {
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setVisibilityPleaseWaitText() {
        if (pleaseWaitText != null) {
            pleaseWaitText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void logSubscriptionEvent(final String email, final String languageId) {
        final Bundle bundle = new Bundle();
        bundle.putString("email", email);
        bundle.putString("language_id", languageId);
        // plan_id is added only when the intent carried one; the same event name and bundle go to
        // both App.logFirebaseAnalyticsEventGeneral and App.logFacebookAnalytics.
        if (planId != null) {
            bundle.putString("plan_id", planId);
        }

        App.logFirebaseAnalyticsEventGeneral("subscription_mm_paid", bundle);
        App.logFacebookAnalytics("subscription_mm_paid", bundle);
    }

    @Override
    public void onTrackBoughtSubscriptionClick() {
        // The token is null when the activity was started through the prepareIntent overload that
        // takes no token.
        adjustHelper.onTrackBoughtSubscriptionClick(this.adjustEventToken);
    }

    @Override
    public void onBackPressed() {
        if (this.isFastspring) {
            finish();
        } else {
            checkWebViewBackStack();
        }
    }

    private void checkWebViewBackStack() {
        // Without a presenter, the payment counts as not successful.
        final boolean isPaymentSuccess = getPresenter() != null ?
                (((IBuyNowPA.VA) getPresenter()).isPaymentSuccess()) : false;

        // After a successful payment, history is skipped: with canGoBack true and isPaymentSuccess
        // true, closeWebView runs instead of goBack.
        if (webView.canGoBack() && !isPaymentSuccess) {
            webView.goBack();
        } else {
            closeWebView();
        }
    }

    public static Intent prepareIntent(Context context, String url, String planId, boolean isFastspring) {
        Intent intent = IntentHelper.createIntentWithExtra(context, BuyNowActivity.class, URL_KEY, url);
        intent.putExtra(PLAN_ID, planId);
        intent.putExtra(IS_FASTSPRING, isFastspring);
        return intent;
    }

    /**
     * Same as the overload above, plus the Adjust event token extra.
     */
    public static Intent prepareIntent(Context context, String url, String planId, boolean isFastspring, String adjustEventToken) {
        Intent intent = IntentHelper.createIntentWithExtra(context, BuyNowActivity.class, URL_KEY, url);
        intent.putExtra(PLAN_ID, planId);
        intent.putExtra(IS_FASTSPRING, isFastspring);
        intent.putExtra(ADJUST_EVENT_TOKEN, adjustEventToken);
        return intent;
    }
}

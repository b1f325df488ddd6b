/*
 * The view actions the buy-now presenter drives: toggling the web view and the wait text, loading
 * a URL, closing, and logging the bought subscription.
 */
package air.com.musclemotion.interfaces.view;

import android.webkit.WebViewClient;

public interface IBuyNowVA extends IBaseVA {

    void closeWebView();

    void closeActivity();

    void setWebViewListeners(WebViewClient webViewClient);

    void showUrl(String url);

    void setHidePleaseWaitText();

    void setVisibilityWebView();

    void setVisibilityPleaseWaitText();

    void logSubscriptionEvent(String email, String languageId);

    void onTrackBoughtSubscriptionClick();
}

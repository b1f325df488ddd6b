package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IWebViewMA;
import air.com.musclemotion.interfaces.presenter.IWebViewPA;
import air.com.musclemotion.interfaces.view.IWebViewVA;
import air.com.musclemotion.model.BaseModel;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

/**
 * Shows one web page: the screen is locked with a progress view while a page loads.
 */
public class WebViewPresenter extends BasePresenter<IWebViewVA, IWebViewMA> implements IWebViewPA.VA, IWebViewPA.MA {

    private final String url;

    public WebViewPresenter(@NonNull IWebViewVA view, @NonNull String url) {
        super(view);
        this.url = url;
    }

    @NonNull
    @Override
    public IWebViewMA createModelInstance() {
        return new WebViewModel(this);
    }

    @Override
    public void onViewCreated() {
        if (getView() == null) {
            return;
        }
        getView().setWebViewListeners(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                super.onPageStarted(view, pageUrl, favicon);
                if (getView() != null) {
                    getView().lockUi();
                    getView().showProgressView();
                }
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                if (getView() != null) {
                    getView().unlockUi();
                }
            }
        });
        getView().showUrl(url);
    }

    /** The page needs no data of its own. */
    private static final class WebViewModel extends BaseModel<IWebViewPA.MA> implements IWebViewMA {
        WebViewModel(IWebViewPA.MA presenter) {
            super(presenter);
        }
    }
}

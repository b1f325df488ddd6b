package unnamed

import air.com.musclemotion.ui.web_view.WebViewFragment
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** Shows the web screen's progress while a page loads; a page that fails to load ends it too. */
class ErrorWebViewClient(private val fragment: WebViewFragment, private val kind: Int) : WebViewClient() {
    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        fragment.binding?.primary?.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView, url: String?) {
        fragment.binding?.primary?.visibility = View.GONE
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) fragment.binding?.primary?.visibility = View.GONE
    }
}

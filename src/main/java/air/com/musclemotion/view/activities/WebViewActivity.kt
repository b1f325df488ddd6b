/*
 * Activity that shows one web page, taking its URL, title and analytics screen name from intent
 * extras built by prepareIntent. createPresenter refuses to start without a URL. The presenter
 * gets this view and the URL, and is told onViewCreated once the WebView is found; it can then
 * call setWebViewListeners and showUrl. Both the back press and the toolbar up arrow walk back
 * through the WebView's history first, and close the activity only when no earlier page remains.
 */
package air.com.musclemotion.view.activities

import air.com.musclemotion.App
import air.com.musclemotion.R
import air.com.musclemotion.common.AppError
import air.com.musclemotion.interfaces.presenter.IWebViewPA
import air.com.musclemotion.interfaces.view.IWebViewVA
import air.com.musclemotion.presenter.WebViewPresenter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient

class WebViewActivity : BaseViewActivity<IWebViewPA.VA>(), IWebViewVA {

    companion object {
        private var URL = "url"
        private var TITLE = "title"
        private var SCREEN_NAME = "screen_name"

        /**
         * Builds the intent with the same keys that createPresenter and setupContent read back.
         */
        fun prepareIntent(context: Context, url: String, title: String, screenName: String): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(URL, url)
            intent.putExtra(TITLE, title)
            intent.putExtra(SCREEN_NAME, screenName)
            return intent
        }
    }

    private lateinit var webView: WebView

    override fun getLayoutId(): Int {
        return R.layout.web_view_activity
    }

    override fun isBannerEnabled() = false

    override fun getTagName(): String {
        return WebViewActivity::class.java.simpleName
    }

    /**
     * A null or empty URL throws a RuntimeException, so the activity cannot be created without
     * one.
     */
    override fun createPresenter(): IWebViewPA.VA {

        val urlKey = intent.getStringExtra(URL)
        if (urlKey.isNullOrEmpty()) {
            throw RuntimeException("Url must not be empty!")
        }
        return WebViewPresenter(this, urlKey)
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        val screenName = intent.getStringExtra(SCREEN_NAME)
        // The screen name is asserted non-null. An empty string skips screen-launch logging.
        if (screenName!!.isNotEmpty()) {
            App.logScreenLaunch(this, screenName, WebViewActivity::class.java.simpleName)
        }

        title = intent.getStringExtra(TITLE)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onBackPressed() {
        checkWebViewBackStack()
    }

    private fun checkWebViewBackStack() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // webView is lateinit, so this assignment must run before onBackPressed, showUrl or the
        // other members that use it. That is also why onViewCreated is called only after it.
        webView = findViewById(R.id.webView)!!
        presenter?.onViewCreated()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                checkWebViewBackStack()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun orientationScreen() {
        setOrientationSensorForAndroid()
    }

    override fun setWebViewListeners(webViewClient: WebViewClient?) {
        // A null client leaves the current client in place.
        webViewClient?.let { webView.webViewClient = it }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun showUrl(url: String?) {
        // JavaScript is switched on before loading. A null URL still turns it on but loads
        // nothing.
        webView.settings.javaScriptEnabled = true
        url?.let { webView.loadUrl(it) }
    }

    override fun showError(error: AppError?) {
        //doesn't display errors
    }
}

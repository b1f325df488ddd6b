/*
 * View contract that loads a nullable URL and attaches a nullable WebViewClient.
 */
package air.com.musclemotion.interfaces.view

import android.webkit.WebViewClient

interface IWebViewVA : IBaseVA {

    fun showUrl(url: String?)

    fun setWebViewListeners(webClient: WebViewClient?)
}

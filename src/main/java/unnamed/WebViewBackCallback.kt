package unnamed

import air.com.musclemotion.ui.web_view.WebViewFragment
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController

/** Back goes back in the page's history first, then leaves the web screen. */
class WebViewBackCallback(private val fragment: WebViewFragment, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val webView = fragment.binding?.tertiary
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            fragment.findNavController().navigateUp()
        }
    }
}

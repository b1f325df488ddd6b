package unnamed

import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout

/** The views of layout fragment_web_view: the progress, the toolbar and the page. */
class FragmentWebViewBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val primary: MMProgressBar,
    @JvmField val secondary: MMToolbar,
    @JvmField val tertiary: WebView,
)

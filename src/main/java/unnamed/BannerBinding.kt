package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The views of a home banner (layout_banner, layout_one_time_offer_banner in fragment_home): its
 * close icon, its go button, subtitle and title.
 */
class BannerBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val badge: ImageView,
    @JvmField val button: ImageView,
    @JvmField val subtitle: TextView,
    @JvmField val title: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}

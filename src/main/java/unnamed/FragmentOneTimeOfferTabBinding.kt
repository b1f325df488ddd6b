package unnamed

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lottiefiles.welverio.core.widget.WelveRioAnimation

/**
 * The views of fragment_one_time_offer_tab: the discount reveal animation (parent), the page's
 * background image (container), the confetti shown once revealed (background), the page image,
 * the bullets and the texts.
 */
class FragmentOneTimeOfferTabBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val parent: WelveRioAnimation,
    @JvmField val container: ImageView,
    @JvmField val background: ImageView,
    @JvmField val image: ImageView,
    @JvmField val inputView: ConstraintLayout,
    @JvmField val bullets: RecyclerView,
    @JvmField val subtitle: TextView,
    @JvmField val title: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

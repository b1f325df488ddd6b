/*
 * Inflates fragment_origin_and_insertion and finds its two zoomable images, the video button and
 * the view beside it, and the info texts and icons. Every view is required: the local find helper
 * throws NullPointerException with the resource name of the first missing id, in argument order.
 */
package unnamed

import air.com.musclemotion.posture.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.jsibbold.zoomage.ZoomageView

/** The views of fragment_origin_and_insertion that OriginInsertionFragment uses. */
class FragmentOriginAndInsertionBinding(
    private val rootView: View,
    @JvmField val zoomageImageView: ZoomageView,
    @JvmField val zoomageOverlayImageView: ZoomageView,
    @JvmField val buttonVideo: MaterialButton,
    @JvmField val disableClickableButtonVideo: View,
    @JvmField val infoTvOriginOverview: TextView,
    @JvmField val infoTvInsertionOverview: TextView,
    @JvmField val ivInfo: ImageView,
    @JvmField val infoIvClose: ImageView,
    @JvmField val ivCheckYourself: ImageView,
    @JvmField val moreInfo: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentOriginAndInsertionBinding {
            // Inflates without attaching so the result is the layout's root, then attaches by hand
            // if asked; a null parent skips the attach.
            val root = inflater.inflate(R.layout.fragment_origin_and_insertion, parent, false)
            if (attachToParent) parent?.addView(root)
            // Declared after the inflate so it can close over root; T comes from the constructor
            // parameter each call fills, and the root is kept as plain View, so no root cast can
            // fail.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return FragmentOriginAndInsertionBinding(
                root,
                find(R.id.zoomage_image_view),
                find(R.id.zoomage_overlay_image_view),
                find(R.id.button_video),
                find(R.id.disable_clickable_button_video),
                find(R.id.info_tv_origin_overview),
                find(R.id.info_tv_insertion_overview),
                find(R.id.iv_info),
                find(R.id.info_iv_close),
                find(R.id.iv_check_yourself),
                find(R.id.more_info),
            )
        }
    }
}

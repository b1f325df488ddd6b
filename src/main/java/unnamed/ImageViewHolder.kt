/*
 * Interface for view holders that expose an ImageView through getImageView.
 */
package unnamed

import android.view.View
import android.widget.ImageView

interface ImageViewHolder<T : View> : ViewHolderBase {

    fun getImageView(): ImageView
}

package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A pricing bullet row (item_pricing_bullet): its check icon and its text. */
class PricingBulletViewHolder(root: View, @JvmField val check: ImageView, @JvmField val title: TextView) :
    RecyclerView.ViewHolder(root)

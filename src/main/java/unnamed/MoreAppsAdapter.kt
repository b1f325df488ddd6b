/*
 * Fills the more-apps list from MoreAppItem values through ListAdapter. DIFF treats rows with the
 * same id as one item and redraws a row when equals reports a change. Each bind looks up the icon,
 * name and description views and gives the row a click that passes the item's package name to
 * onAnswerSelected.
 */
package unnamed

import air.com.musclemotion.posture.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** The rows of the more-apps list: icon, name and description; a tap hands on the app's package name. */
class MoreAppsAdapter(private val onAnswerSelected: (String) -> Unit) :
    ListAdapter<MoreAppItem, DecoratedViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DecoratedViewHolder =
        DecoratedViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_more_app, parent, false))

    override fun onBindViewHolder(holder: DecoratedViewHolder, position: Int) {
        val item = getItem(position)
        // requireViewById throws if item_more_app lacks this id, so a renamed layout view fails at
        // bind time and never leaves a row blank.
        holder.itemView.requireViewById<ImageView>(R.id.iv_app_icon).setImageResource(item.iconRes)
        holder.itemView.requireViewById<TextView>(R.id.tv_app_name).text = item.name
        holder.itemView.requireViewById<TextView>(R.id.tv_app_description).text = item.description
        // The listener captures the item bound now, so a recycled holder reports the package of
        // its current row.
        holder.itemView.setOnClickListener { onAnswerSelected(item.packageName) }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<MoreAppItem>() {
            // Items with the same id but different contents are redrawn in place and are not
            // removed and inserted again.
            override fun areItemsTheSame(oldItem: MoreAppItem, newItem: MoreAppItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: MoreAppItem, newItem: MoreAppItem) = oldItem == newItem
        }
    }
}

/** A row SpacingItemDecoration's spacing mode spaces out (the more-apps rows). */
class DecoratedViewHolder(view: View) : RecyclerView.ViewHolder(view)

/*
 * Shows the options in a ListAdapter diffed by id and equality; each holder sets its click
 * listener once when created and keeps the last bound option, so a tap reports that option's value
 * rather than its displayed title.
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

/** The tiles of the user-description question (several may be picked); a tap hands the tile's label to the listener. */
class UserDescriptionAdapter(private val listener: (String) -> Unit) :
    ListAdapter<OptionalValue, UserDescriptionAdapter.Holder>(object : DiffUtil.ItemCallback<OptionalValue>() {
        /**
         * Options with the same id count as the same row, so a changed option is rebound in place
         * instead of removed and inserted.
         */
        override fun areItemsTheSame(oldItem: OptionalValue, newItem: OptionalValue) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: OptionalValue, newItem: OptionalValue) = oldItem == newItem
    }) {

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        var boundItem: OptionalValue? = null
        val icon: ImageView = view.requireViewById<ImageView>(R.id.iv_icon)
        val title: TextView = view.requireViewById<TextView>(R.id.tv_title)

        init {
            // Reads boundItem at tap time, so a recycled holder reports the option it shows now,
            // and a holder never bound does nothing.
            view.setOnClickListener { boundItem?.let { listener(it.value) } }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_user_description, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.boundItem = item
        holder.icon.setImageResource(item.iconRes)
        holder.title.setText(item.titleRes)
        // Set on every bind, since a recycled view would otherwise keep the previous option's
        // selection.
        holder.itemView.isSelected = item.isSelected
    }
}

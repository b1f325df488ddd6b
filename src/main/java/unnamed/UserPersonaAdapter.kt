/*
 * Shows the persona answers as cards in a RecyclerView. The adapter diffs NestedValue lists by id
 * and then by equals, and binds each card's icon, title, description and selected state. Each
 * holder keeps the item it was last bound to, so a tap passes that item's value to the listener.
 * Nothing changes the selection on a tap; a new list must be submitted for another card to appear
 * picked.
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

/** A card of the user-persona question; a tap hands its label to the adapter's listener. */
class UserPersonaViewHolder(view: View, adapter: UserPersonaAdapter) : RecyclerView.ViewHolder(view) {
    /**
     * This stays null until the first bind, so a tap on a card that has never been bound does
     * nothing.
     */
    @JvmField var boundItem: NestedValue? = null
    val icon: ImageView = view.requireViewById<ImageView>(R.id.iv_icon)
    val title: TextView = view.requireViewById<TextView>(R.id.tv_title)
    val description: TextView = view.requireViewById<TextView>(R.id.tv_description)

    init {
        view.setOnClickListener { boundItem?.let { adapter.listener(it.value) } }
    }
}

/** The cards of the user-persona question (one may be picked). */
class UserPersonaAdapter(@JvmField val listener: (String) -> Unit) :
    ListAdapter<NestedValue, UserPersonaViewHolder>(object : DiffUtil.ItemCallback<NestedValue>() {
        /**
         * Matching on id lets a changed isSelected count as an update of the same card rather than
         * a removal and an insert.
         */
        override fun areItemsTheSame(oldItem: NestedValue, newItem: NestedValue) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: NestedValue, newItem: NestedValue) = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        UserPersonaViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_user_persona, parent, false), this)

    override fun onBindViewHolder(holder: UserPersonaViewHolder, position: Int) {
        val item = getItem(position)
        holder.boundItem = item
        holder.icon.setImageResource(item.iconRes)
        holder.title.setText(item.titleRes)
        holder.description.setText(item.descriptionRes)
        // This only sets the view's selected state, which any state-based drawable or colour of
        // the card layout follows.
        holder.itemView.isSelected = item.isSelected
    }
}

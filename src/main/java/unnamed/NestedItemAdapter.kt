package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The muscles of one sub-joint movement row (their anatomy ids, as the movement lists them), each
 * shown by [nameOf]; a tap on one hands its id to [onClick].
 */
class NestedItemAdapter(private val onClick: (String) -> Unit, private val nameOf: (String) -> String) :
    ListAdapter<String, NestedItemAdapter.Holder>(DIFF) {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val muscle = getItem(position)
        holder.text.text = nameOf(muscle)
        holder.text.setOnClickListener { onClick(muscle) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }
}

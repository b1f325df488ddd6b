/*
 * Shows a list of posture topics, each row inflated from one layout with a title and an icon;
 * setData swaps the whole list and redraws every row, and binding attaches a click handler that
 * reports the row's topic together with its view.
 */
package unnamed

import air.com.musclemotion.posture.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The posture tab's topics; a tap hands the topic and the tapped view to [onCategoryClick]. */
class PostureMainAdapter(
    private val onCategoryClick: (PostureCategory, View) -> Unit
) : RecyclerView.Adapter<PostureMainAdapter.Holder>() {

    private var categories: List<PostureCategory> = emptyList()

    fun setData(categories: List<PostureCategory>) {
        this.categories = categories
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_posture_category, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val category = categories[position]
        holder.title.setText(category.title)
        holder.icon.setImageResource(category.icon)
        // The listener is replaced on each bind, so a recycled row reports the topic it currently
        // shows.
        holder.itemView.setOnClickListener { onCategoryClick(category, it) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! fails at holder creation if the layout lacks these ids.
         */
        val title: TextView = view.findViewById<TextView>(R.id.tv_title)!!
        val icon: ImageView = view.findViewById<ImageView>(R.id.iv_icon)!!
    }
}

/*
 * Binds BaseVideoItem rows to item_exercise_grid. updateDataList replaces the whole list and
 * redraws every row, because no diff is computed. A tap passes the row's item id to onClick.
 */
package unnamed

import air.com.musclemotion.posture.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load

/** A grid of exercises: thumbnail, name and a lock; a tap opens the exercise by its id. */
class MainListAdapter(private val onClick: (String) -> Unit) : RecyclerView.Adapter<MainListAdapter.Holder>() {
    var dataList: List<BaseVideoItem> = emptyList()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        // requireViewById throws if the layout lacks the id, so a missing view fails when the
        // holder is created.
        val thumbnail: ImageView = view.requireViewById<ImageView>(R.id.iv_exercise_thumbnail)
        val title: TextView = view.requireViewById<TextView>(R.id.tv_exercise_title)
        val lock: ImageView = view.requireViewById<ImageView>(R.id.iv_exercise_lock)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_exercise_grid, parent, false))

    /** Shows [list] in place of the items shown so far. */
    fun updateDataList(list: List<BaseVideoItem>) {
        dataList = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = dataList[position]
        holder.title.text = item.title
        // An empty URL becomes null, so Coil gets no data instead of an empty request.
        holder.thumbnail.load(item.thumbnailUrl.ifEmpty { null })
        holder.lock.visibility = if (item.isLocked) View.VISIBLE else View.GONE
        // Holders are recycled, so the listener is set on each bind to report this row's id.
        holder.itemView.setOnClickListener { onClick(item.id) }
    }
}

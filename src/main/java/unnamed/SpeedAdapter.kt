/*
 * Lists the playback speeds. The row equal to selectedSpeed shows a check, and a tapped row's
 * speed goes to the callback. items and selectedSpeed are plain fields, so setting them does not
 * redraw the rows by itself.
 */
package unnamed

import air.com.musclemotion.posture.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The playback speeds; the current one is marked, and a tap hands the chosen one to [onSpeedClick]. */
class SpeedAdapter(private val onSpeedClick: (String) -> Unit) : RecyclerView.Adapter<SpeedAdapter.Holder>() {
    var items: List<String> = emptyList()
    var selectedSpeed: String = ""

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_playback_speed, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val speed = items[position]
        holder.title.text = speed
        // INVISIBLE still keeps the check's space, so the titles stay aligned.
        holder.check.visibility = if (speed == selectedSpeed) View.VISIBLE else View.INVISIBLE
        // The listener holds this row's speed, so a rebound holder reports its new speed.
        holder.itemView.setOnClickListener { onSpeedClick(speed) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout without these ids fail as soon as the holder is created.
         */
        val title: TextView = view.findViewById<TextView>(R.id.tv_title)!!
        val check: View = view.findViewById<View>(R.id.iv_check)!!
    }
}

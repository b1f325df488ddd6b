/*
 * Binds muscle-group rows whose header opens or closes a nested list of that group's muscles.
 * Every group holder builds its own nested RecyclerView with a vertical LinearLayoutManager and an
 * ActiveMuscleAdapter given the outer MuscleGroupAdapter's listener, so a tap on a muscle in any
 * group reaches that same callback. The holder's expanded flag and the nested list's visibility
 * change together through setExpanded. ActiveMuscleAdapter diffs its items by id through
 * SameIdCallback.
 */
package unnamed

import air.com.musclemotion.posture.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** The views of item_active_muscle_groups. */
class ActiveMuscleGroupBinding(
    @JvmField val root: CardView,
    @JvmField val quantityView: TextView,
    @JvmField val colorIcon: ImageView,
    @JvmField val expandIcon: ImageView,
    @JvmField val musclesList: RecyclerView,
    @JvmField val titleView: TextView,
)

/**
 * A muscle group row: a tap on its header opens or closes its muscle list (the arrow turns
 * half a turn when open).
 */
class ActiveMuscleGroupHolder(adapter: MuscleGroupAdapter, @JvmField val binding: ActiveMuscleGroupBinding) :
    RecyclerView.ViewHolder(binding.root) {
    @JvmField
    var muscleGroup: ActiveMuscleGroup? = null
    /**
     * Only setExpanded writes this, which keeps the flag and the nested list's visibility in step.
     * It starts false, but the list shows whatever visibility the layout gives it until
     * setExpanded is first called.
     */
    var expanded = false
        private set

    init {
        binding.musclesList.layoutManager = LinearLayoutManager(binding.root.context)
        binding.musclesList.adapter = ActiveMuscleAdapter(adapter.listener)
        (binding.titleView.parent as View).setOnClickListener {
            // The flag flips before the animation starts, so the rotation target reads the new
            // state: opening turns the arrow to 180 and closing turns it back to 0. A direct call
            // to setExpanded, for example from binding code, does not move the arrow.
            setExpanded(!expanded)
            binding.expandIcon.animate().setDuration(300L).rotation(if (expanded) 180f else 0f)
        }
    }

    /**
     * GONE rather than INVISIBLE, so a closed group takes no height in the outer list.
     */
    fun setExpanded(value: Boolean) {
        expanded = value
        binding.musclesList.visibility = if (value) View.VISIBLE else View.GONE
    }
}

/** The muscles of a group; a tap hands the muscle to [onClick]. */
class ActiveMuscleAdapter(private val onClick: (ExerciseSelection) -> Unit) :
    ListAdapter<ExerciseSelection, ActiveMuscleAdapter.Holder>(SameIdCallback { it.id }) {
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.requireViewById<TextView>(R.id.tv_muscle_name)
        val lock: ImageView = view.requireViewById<ImageView>(R.id.iv_muscle_lock)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_active_muscle, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val muscle = getItem(position)
        holder.name.text = muscle.name
        holder.lock.visibility = if (muscle.isLocked) View.VISIBLE else View.GONE
        // The lambda captures the muscle bound at this moment, and each bind replaces it, so a
        // recycled holder never reports the item it showed before.
        holder.itemView.setOnClickListener { onClick(muscle) }
    }

    // The callback runs once ListAdapter.submitList has committed the list, after any diff work.
    fun submitListWithCallback(list: List<ExerciseSelection>, commitCallback: Runnable) = submitList(list, commitCallback)
}

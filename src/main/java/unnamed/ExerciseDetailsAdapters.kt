/*
 * Binds the exercise details screen's card lists and its general-info text list through
 * ListAdapter, which diffs each submitted list off the main thread. KnowledgeAdapter and
 * AlternativeExercisesAdapter share DetailsCardHolder and differ only in how they pick a title and
 * a thumbnail. Both diff by the entity's id through SameIdCallback, while GeneralInfoAdapter's
 * DIFF_CALLBACK keys each string by itself.
 */
package unnamed

import air.com.musclemotion.data.local.entity.exercises.EnrichmentVideoEntity
import air.com.musclemotion.data.local.entity.exercises.ExerciseVideoEntity
import air.com.musclemotion.posture.R
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/** A card of the details lists: thumbnail, lock and title. */
class DetailsCardHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * requireViewById throws when the inflated card lacks the id, so a layout missing one fails
     * when the holder is created, not later at bind.
     */
    val thumbnail: ImageView = view.requireViewById<ImageView>(R.id.iv_card_thumbnail)
    val lock: ImageView = view.requireViewById<ImageView>(R.id.iv_card_lock)
    val title: TextView = view.requireViewById<TextView>(R.id.tv_card_title)

    fun bind(title: String, thumbnailUrl: String?, locked: Boolean, onClick: () -> Unit) {
        this.title.text = title
        lock.visibility = if (locked) View.VISIBLE else View.GONE
        Glide.with(thumbnail).load(thumbnailUrl).into(thumbnail)
        itemView.setOnClickListener { onClick() }
    }

    companion object {
        fun create(parent: ViewGroup) =
            DetailsCardHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_exercise_details_card, parent, false))
    }
}

/** The "expand your knowledge" list: the exercise's enrichment (theory) videos. */
class KnowledgeAdapter(private val onClick: (Any) -> Unit) :
    ListAdapter<EnrichmentVideoEntity, DetailsCardHolder>(SameIdCallback { it.id }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DetailsCardHolder.create(parent)

    override fun onBindViewHolder(holder: DetailsCardHolder, position: Int) {
        val item = getItem(position)
        // The wide thumbnail is used unless it is empty; ifEmpty is called on it directly, so it
        // is taken as non-null here, and an empty value loads the square one.
        holder.bind(item.name, item.wideThumbnailImageUrl.ifEmpty { item.thumbnailImageUrl }, item.isPaid) { onClick(item) }
    }
}

/** The alternative (preparatory) exercises list. */
class AlternativeExercisesAdapter(private val onClick: (Any) -> Unit) :
    ListAdapter<ExerciseVideoEntity, DetailsCardHolder>(SameIdCallback { it.id }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DetailsCardHolder.create(parent)

    override fun onBindViewHolder(holder: DetailsCardHolder, position: Int) {
        val item = getItem(position)
        // Here the fallbacks are null checks: a null name shows the description and a null wide
        // URL loads the square one, but an empty wide URL is passed on unchanged.
        holder.bind(item.name ?: item.description, item.wideThumbnailImageUrl ?: item.thumbnailImageUrl, item.isPaid) { onClick(item) }
    }
}

/** The exercise's general info, one line a row. */
class GeneralInfoAdapter(diffCallback: DiffUtil.ItemCallback<String>) :
    ListAdapter<String, GeneralInfoAdapter.Holder>(diffCallback) {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_general_info, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = getItem(position)
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK: DiffUtil.ItemCallback<String> = SameIdCallback { it }
    }
}

/** Items are the same when their keys match; contents when they are equal. */
class SameIdCallback<T : Any>(private val key: (T) -> Any?) : DiffUtil.ItemCallback<T>() {
    /**
     * Two items are the same one when the key lambda gives equal values, so DiffUtil updates a
     * changed card in place instead of removing and inserting it.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T) = key(oldItem) == key(newItem)

    /**
     * Contents compare with equals, so whether a card counts as changed depends on the item type's
     * equals; the lint warning about this is suppressed.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}

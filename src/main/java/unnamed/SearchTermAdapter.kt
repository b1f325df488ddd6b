/*
 * Lists plain words, such as index letters or recent terms, in one TextView per row. submit
 * replaces the words and the selection together and redraws every row. The row whose word equals
 * the selection is bold, and a tap passes the word to onClick.
 */
package unnamed

import air.com.musclemotion.posture.R
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The search screen's word rows (the index letters, the recent search terms): a tap hands the
 * word to [onClick]; the selected word is bold.
 */
class SearchTermAdapter(private val onClick: (String) -> Unit) : RecyclerView.Adapter<SearchTermAdapter.Holder>() {
    var terms: List<String> = emptyList()
        private set
    var selected: String? = null
        private set

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * Leaving out selected clears it, so no row is bold.
     */
    fun submit(terms: List<String>, selected: String? = null) {
        this.terms = terms
        this.selected = selected
        notifyDataSetChanged()
    }

    /**
     * The item layout's root must be a TextView, or the cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_term, parent, false) as TextView)

    override fun getItemCount(): Int = terms.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val term = terms[position]
        holder.text.text = term
        // Both weights are set, because a recycled row may still be bold from a previous word.
        holder.text.setTypeface(null, if (term == selected) Typeface.BOLD else Typeface.NORMAL)
        holder.itemView.setOnClickListener { onClick(term) }
    }
}

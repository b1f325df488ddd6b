/*
 * Row holder for the sub-chapter list. Its item view is the first element of the button pair, and
 * it stores both the adapter and the pair.
 */
package unnamed;

public final class TheorySubChapterViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final TheorySubChapterAdapter rootBinding;
    public final ButtonPair itemBinding;

    public TheorySubChapterViewHolder(TheorySubChapterAdapter theorySubChapterAdapter, ButtonPair buttonPair) {
        super(buttonPair.first);
        this.rootBinding = theorySubChapterAdapter;
        this.itemBinding = buttonPair;
    }
}

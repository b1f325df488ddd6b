/*
 * Holds one exercise card's views, and wires the card's root and its image to the adapter through
 * one listener class, told apart by 0 and 1.
 */
package unnamed;

public final class ClickableViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ExerciseCardBinding binding;
    public PostureSubCategory secondaryView;

    public ClickableViewHolder(PostureSubCategoryAdapter adapter, ExerciseCardBinding binding) {
        super(binding.root);
        this.binding = binding;
        binding.root.setOnClickListener(new SwitchingClickListener(this, adapter, 0));
        binding.image.setOnClickListener(new SwitchingClickListener(this, adapter, 1));
    }
}

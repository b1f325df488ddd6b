/*
 * List adapter that shows each ContentGroup as a single button labelled with its title, diffing
 * updates with MultiTypeDiffCallback(11). Binding attaches a SwitchClickListener that carries the
 * holder's adapter reference and the bound group.
 */
package unnamed;

import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class TheorySubChapterAdapter extends AsyncListAdapter {
    public final ActionDispatcher2 presenter;

    public TheorySubChapterAdapter(ActionDispatcher2 actionDispatcher2) {
        super(DIFF_CALLBACK);
        this.presenter = actionDispatcher2;
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        viewGroup.getClass();
        // The view is inflated without attaching it to the parent. The layout's root must be a
        // CustomRippleMaterialButton, which ButtonPair holds in both slots.
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_theory_sub_sub_chapter, viewGroup, false);
        if (rootView != null) {
            CustomRippleMaterialButton button = (CustomRippleMaterialButton) rootView;
            return new TheorySubChapterViewHolder(this, new ButtonPair(button, button));
        }
        // A missing root is reported through missingView.
        Preconditions3.missingView("rootView");
        return null;
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int position) {
        TheorySubChapterViewHolder holder = (TheorySubChapterViewHolder) viewHolder;
        holder.getClass();
        // The item at this position must be a non-null ContentGroup; null fails the getClass
        // check.
        Object item = getItem(position);
        item.getClass();
        ContentGroup contentGroup = (ContentGroup) item;
        ButtonPair binding = holder.itemBinding;
        binding.second.setText(contentGroup.title);
        View button = binding.second;
        TheorySubChapterAdapter adapter = holder.rootBinding;
        button.setOnClickListener(new SwitchClickListener(24, adapter, contentGroup));
    }

    public static final MultiTypeDiffCallback DIFF_CALLBACK = new MultiTypeDiffCallback(11);
}

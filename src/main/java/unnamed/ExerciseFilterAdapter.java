/*
 * Drives a RecyclerView of exercise filter groups, where each row shows a title, a count of
 * selected sub filters and a nested list of sub filters that can open and close. The full bind
 * builds the nested list and the count from the row's FilterItem and from selectedIds.
 * setSelectedFilters replaces selectedIds and then redraws every row. The payload bind turns
 * "expand" and "collapse" payloads into animations, and otherwise sets the nested list to match
 * the item's expanded flag. Each time a new list is submitted, the label of the host fragment's
 * expand-all/collapse-all button is worked out again.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import air.com.musclemotion.posture.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ExerciseFilterAdapter extends ListAdapterBase {

    /**
     * One diff callback is held statically and shared by every instance of this adapter.
     */
    public static final FilterItemDiffCallback DIFF_CALLBACK = new FilterItemDiffCallback(14);
    public final FilterHost host;

    /**
     * Holds the filter ids that are currently selected. Row binding reads it through the holder's
     * parentAdapter to count the selected sub filters in each group.
     */
    public Set<String> selectedIds;

    public ExerciseFilterAdapter(FilterHost host) {
        super(DIFF_CALLBACK);
        this.host = host;
        selectedIds = new LinkedHashSet<>();
    }

    @Override
    public final void onCurrentListChanged(List list, List list1) {
        // The host's receiver is cast to the fragment, so the host must wrap an
        // ExerciseFilterFragment.
        ExerciseFilterFragment fragment = (ExerciseFilterFragment) this.host.receiver;
        // The toggle reads "collapse all" when every filter is expanded (or there are none).
        boolean allExpanded = true;
        Iterator iterator = list1.iterator();
        while (iterator.hasNext()) {
            if (!((FilterItem) iterator.next()).expanded) {
                allExpanded = false;
                break;
            }
        }
        SheetViewBinding binding = fragment.binding;
        // When the fragment has no binding, the label update is skipped.
        if (binding != null) {
            ((AppCompatButton) binding.hasTelephonyFeature).setText(allExpanded ? R.string.collapse_all : R.string.expand_all);
        }
    }

    public final void setSelectedFilters(List<ExerciseFilter> selectedFilters) {
        ArrayList<String> filterIds = new ArrayList<>(lf1.m0(selectedFilters, 10));
        for (ExerciseFilter filter : selectedFilters) {
            filterIds.add(filter.filterId);
        }
        // The whole set is replaced, not merged. notifyDataSetChanged then rebinds every row so
        // that each group's counter matches the new selection.
        selectedIds = kf1.k1(filterIds);
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FilterViewHolder vh = (FilterViewHolder) holder;

        Object item = getItem(position);
        FilterItem filterItem = (FilterItem) item;
        vh.item = filterItem;

        SheetViewBinding binding = vh.binding;
        ((AppCompatTextView) binding.displayMetrics).setText(filterItem.title);

        TextView tvCount = (TextView) binding.versionCode;
        RecyclerView rv = (RecyclerView) binding.versionName;
        // Orientation 1 is vertical and the list is not reversed. A new nested adapter is made on
        // each bind, so a reused holder never keeps an earlier row's sub filters.
        rv.setLayoutManager(new LinearLayoutManager(vh.itemView.getContext(), 1, false));

        ListAdapterBase subAdapter = new MainListAdapter(
                new TypedHolder3(28, vh.parentAdapter, vh));

        rv.setAdapter(subAdapter);
        List subFilters = filterItem.subFilters;
        String filterId = filterItem.filterId;
        List submissions;
        // The shortened list is used only when the item is limited and its id is exactly "7". For
        // that id, the extra entry gets the id "sub_filter_view_more_id_7".
        if (filterItem.limited && Intrinsics.areEqual(filterId, "7")) {
            // Show only the first 8 sub filters followed by a "view more" entry.
            List firstSubFilters = kf1.c1(subFilters, 8);
            ArrayList withViewMore = new ArrayList<>(firstSubFilters);
            submissions = withViewMore;
            withViewMore.add(new SubFilterItem(
                    StringHelper.concat("sub_filter_view_more_id_", filterId),
                    "",
                    Integer.valueOf(1)));
        } else {
            submissions = subFilters;
        }
        subAdapter.submitList(submissions);

        rv.setNestedScrollingEnabled(false);
        rv.setItemAnimator(null);
        // Holders are reused, so the spacing decoration is added only when none is present.
        // Without this check, each rebind would stack another decoration on the list.
        if (rv.getItemDecorationCount() <= 0) {
            rv.addItemDecoration(new SpacingItemDecoration(0, 0, null));
        }

        ((ConstraintLayout) binding.hasTelephonyFeature).setOnClickListener(new ExpandClickListener(vh, 0));
        ((ImageButton) binding.hasNfcFeature).setOnClickListener(new ExpandClickListener(vh, 1));

        // The count is taken over the full subFilters list, not the shortened one, so selected sub
        // filters hidden behind the view-more entry still count.
        ArrayList<String> subFilterIds = new ArrayList<>(lf1.m0(subFilters, 10));
        Iterator iterator = subFilters.iterator();
        while (iterator.hasNext()) {
            subFilterIds.add(((SubFilterItem) iterator.next()).id);
        }
        int counter = 0;
        for (String id : subFilterIds) {
            if (vh.parentAdapter.selectedIds.contains(id)) {
                counter++;
            }
        }
        boolean hasSelected = counter > 0;

        // Visibility 0 is VISIBLE and 8 is GONE, so the counter shows only when at least one sub
        // filter in the group is selected.
        tvCount.setVisibility(hasSelected ? 0 : 8);
        // Counts of two digits or more get horizontal padding. For example, 12 selected gives
        // _6sdp padding on each side, while 3 selected clears the padding.
        if (counter >= 10) {
            int padding = vh.itemView.getResources().getDimensionPixelSize(R.dimen._6sdp);
            tvCount.setPadding(padding, 0, padding, 0);
        } else {
            tvCount.setPadding(0, 0, 0, 0);
        }

        // The text is set only when it will be shown. A hidden counter may still hold the text
        // from an earlier bind.
        if (hasSelected) {
            tvCount.setText(String.valueOf(counter));
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        // Reading the class makes a null parent fail here with a NullPointerException.
        viewGroup.getClass();

        int rvId;

        View view;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        view = inflater.inflate(R.layout.item_exercise_filter, viewGroup, false);
        // rvId always holds the id of the view being looked up. If a lookup returns null, the
        // error names that view. For example, a layout without filterName reports R.id.filterName.
        rvId = R.id.button_expand_collapse_sub_filters;

        ImageButton expandButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.button_expand_collapse_sub_filters);
        if (expandButton != null) {
            rvId = R.id.filterContainer;

            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.filterContainer);
            if (container != null) {
                rvId = R.id.filterName;

                AppCompatTextView filterName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.filterName);
                if (filterName != null) {
                    rvId = R.id.rv_sub_filters;

                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_sub_filters);
                    if (recyclerView != null) {
                        rvId = R.id.tv_selected_filter_counter;

                        TextView tvCount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_selected_filter_counter);
                        if (tvCount != null) {
                            Object unused = SheetViewBinding.DEFAULT;
                            SheetViewBinding binding = new SheetViewBinding((ConstraintLayout) view, expandButton, container, filterName, recyclerView, tvCount);
                            return new FilterViewHolder(this, binding);
                        }
                    }
                }
            }
        }

        Preconditions3.throwMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(rvId)));
        return null;

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int n, List payloads) {
        FilterViewHolder vh = (FilterViewHolder) holder;

        String action = null;
        // Payloads that are not the strings "expand" or "collapse" are ignored. If both appear,
        // the later one wins.
        Iterator iterator = payloads.iterator();
        while (iterator.hasNext()) {
            Object payload = iterator.next();
            String text = (payload instanceof String) ? (String) payload : null;

            if (Intrinsics.areEqual(text, "expand")) {
                action = "expand";
            } else {
                text = (payload instanceof String) ? (String) payload : null;
                if (Intrinsics.areEqual(text, "collapse")) {
                    action = "collapse";
                }
            }
        }

        FilterItem filterItem = (FilterItem) this.differ.currentList.get(n);
        boolean shouldExpand = filterItem.expanded;
        SheetViewBinding binding = vh.binding;
        RecyclerView rvSubFilters = (RecyclerView) binding.versionName;
        ImageButton btnToggle = (ImageButton) binding.hasNfcFeature;
        // Four cases follow. A hidden list that gets "expand" grows with an animation while the
        // arrow turns to 180. A shown list that gets "collapse" slides away while the arrow turns
        // back to 0. In every other case, the arrow, visibility and height are set straight from
        // the item's expanded flag.
        if (rvSubFilters.getVisibility() == 0 || !Intrinsics.areEqual(action, "expand")) {
            if (rvSubFilters.getVisibility() == 0 && Intrinsics.areEqual(action, "collapse")) {
                Animation animation = AppUtils2.createSlideAnimation(3, (View) rvSubFilters);
                btnToggle.animate().setDuration(300L).rotation(0.0F);
                rvSubFilters.startAnimation(animation);
            } else if (rvSubFilters.getVisibility() == 0 || action != null || !shouldExpand) {
                btnToggle.setRotation(shouldExpand ? 180.0F : 0.0F);
                ((View) rvSubFilters).setVisibility(shouldExpand ? 0 : 8);
                ViewGroup.LayoutParams layoutParams = rvSubFilters.getLayoutParams();
                // -2 is WRAP_CONTENT. A height of 0 keeps a collapsed list from taking up space.
                layoutParams.height = shouldExpand ? -2 : 0;
            } else {
                btnToggle.setRotation(180.0F);
                ((View) rvSubFilters).setVisibility(0);
                ViewGroup.LayoutParams layoutParams = rvSubFilters.getLayoutParams();
                layoutParams.height = -2;
            }
        } else {
            Animation animation = AppUtils2.expandView((View) rvSubFilters, null, 0L, 7);
            btnToggle.animate().setDuration(300L).rotation(180.0F);
            rvSubFilters.startAnimation(animation);
        }

        // The base implementation is called last, after the expand state has been applied to the
        // views.
        super.onBindViewHolder(vh, n, payloads);

    }
}

/*
 * Shows a two-level list of filters in a RecyclerView: single filters (AdapterData, view type 0)
 * and groups (ProductGroup, view type 1) whose sub-filters appear in a nested list with its own
 * FilterSubListAdapter. Selection state lives in two adapter fields that every holder and listener
 * reads: selectedItems, the set of checked filters, and selectedId, the key of the one primary
 * (starred) filter. submitFilters rebuilds selectedItems from ExerciseFilter ids and rebinds every
 * row, and reassignPrimary moves the primary mark. Group rows read "expand" and "collapse"
 * payloads to choose between an animated and an instant change of their sub-list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.TriStateCheckBox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FilterTreeAdapter extends AsyncListAdapter {
    public final FilterSelectionCallbacks callbacks;
    /**
     * Key of the primary filter, or null when none; compared with AdapterData.key when binding
     * rows and with DataItem.getId() in reassignPrimary.
     */
    public String selectedId;

    /**
     * Raw set of checked DataItem values. submitFilters replaces it with a new set, so a reference
     * kept elsewhere goes stale after that call.
     */
    public Set selectedItems;
    /**
     * One comparator instance shared by every adapter of this class and handed to the async differ
     * through the super constructor.
     */
    public static final ItemComparator diffCallback = new ItemComparator(17);

    public FilterTreeAdapter(FilterSelectionCallbacks callbacks) {
        super(diffCallback);
        this.callbacks = callbacks;
        this.selectedItems = new LinkedHashSet();
    }

    // If the given item is the primary one, the first selected item becomes primary instead.
    public static final void reassignPrimary(FilterTreeAdapter adapter, DataItem item) {
        DataItem first = (DataItem) CollectionsKt.firstOrNull(adapter.selectedItems);
        if (Intrinsics.areEqual(adapter.selectedId, item.getId())) {
            // firstOrNull yields null for an empty set, and a first element that is not an
            // AdapterData also leaves the primary id null.
            adapter.setSelectedId(first instanceof AdapterData ? ((AdapterData) first).key : null);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Every item that is not an AdapterData gets type 1, and onBindViewHolder casts type 1
        // items to ProductGroup, so the list may only hold those two kinds.
        return (this.asyncDiffer.items.get(position) instanceof AdapterData) ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // These getClass() calls only force a NullPointerException when an argument is null.
        holder.getClass();
        payloads.getClass();
        int viewType = getItemViewType(position);
        AdapterListDiffer asyncDiffer = this.asyncDiffer;
        // Single filter row: payloads are ignored and the whole row is rebound.
        if (viewType == 0) {
            Object item = asyncDiffer.items.get(position);
            item.getClass();
            AdapterData filter = (AdapterData) item;
            FilterItemHolder filterHolder = (FilterItemHolder) holder;

            int currentColor;
            ButtonsBinding binding = filterHolder.binding;
            FilterTreeAdapter adapter = filterHolder.adapter;
            TextView titleView = (AppCompatTextView) binding.tertiary;
            ImageView starIcon = (ImageView) binding.quaternary;

            titleView.setText(filter.value);
            TriStateCheckBox checkBox = (TriStateCheckBox) binding.secondary;
            // The checkbox and the star's visibility both follow membership in selectedItems, so
            // an unchecked filter never shows a star.
            boolean isSelected = adapter.selectedItems.contains(filter);
            checkBox.setChecked(isSelected);
            starIcon.setVisibility(adapter.selectedItems.contains(filter) ? View.VISIBLE : View.GONE);
            // The filled star marks the primary filter by key; with selectedId "k1", only the row
            // whose filter.key is "k1" gets it.
            if (Intrinsics.areEqual(adapter.selectedId, filter.key)) {
                currentColor = R.drawable.ic_primary_star_filled;
            } else {
                currentColor = R.drawable.ic_primary_star;
            }

            starIcon.setImageResource(currentColor);
            // Listeners are recreated on every bind so they capture the current filter and binding
            // instead of those of a recycled row.
            checkBox.setOnTouchListener(new FilterTouchListener(binding, adapter, 2));
            checkBox.setOnClickListener(new MultiActionClickListener(adapter, binding, filter, 5));
            filterHolder.itemView.setOnClickListener(new FilterItemClickListener(adapter, binding, filter, filterHolder, 0));
            starIcon.setOnClickListener(new SwitchClickListener(9, adapter, filter));
            return;
        }
        // Null means no animation payload; the last "expand" or "collapse" string in payloads
        // wins, and any other payload object is skipped.
        String highlightState = null;

        Iterator it = payloads.iterator();
        // The loop leaves only through the else branch, which binds the group row and returns.
        while (true) {
            if (it.hasNext()) {
                Object obj = it.next();
                boolean isString = obj instanceof String;
                String str0 = isString ? (String) obj : null;
                if (Intrinsics.areEqual(str0, "expand")) {
                    highlightState = "expand";
                } else {
                    String str1 = null;
                    if (isString) {
                        str1 = (String) obj;
                    }
                    if (!Intrinsics.areEqual(str1, "collapse")) continue;
                    highlightState = "collapse";
                }
            } else {
                Object obj2 = asyncDiffer.items.get(position);

                obj2.getClass();
                ProductGroup group = (ProductGroup) obj2;
                CheckBoxHolder groupHolder = (CheckBoxHolder) holder;
                ModelSearchController binding2 = groupHolder.binding;
                FilterTreeAdapter adapter2 = groupHolder.adapter;
                Set selectedItems = adapter2.selectedItems;
                List subItems = group.items;
                // Counts selected sub-filters: selectedItems {a, b, c} and group items [b, c, d]
                // intersect to {b, c}, so the badge shows "2" and the star is visible.
                int selectedCount = CollectionsKt.intersect(selectedItems, CollectionsKt.toMutableSet((Iterable) subItems)).size();
                ImageView starIcon2 = (ImageView) binding2.inputView;
                RecyclerView subList = (RecyclerView) binding2.callback;
                ImageButton subButton = (ImageButton) binding2.holder;
                View checkBoxView = (TriStateCheckBox) binding2.container;
                AppCompatTextView countText = (AppCompatTextView) binding2.searchView;
                AppCompatTextView nameText = (AppCompatTextView) binding2.adapter;
                starIcon2.setVisibility(selectedCount > 0 ? View.VISIBLE : View.GONE);
                starIcon2.setImageResource(Intrinsics.areEqual(adapter2.selectedId, null) ? R.drawable.ic_primary_star_filled : R.drawable.ic_primary_star);
                if (selectedCount != 0) {
                    countText.setText(String.valueOf(selectedCount));
                    countText.setVisibility(View.VISIBLE);
                } else {
                    countText.setVisibility(View.GONE);
                }

                nameText.setText(group.key);
                ((ConstraintLayout) binding2.behavior).setOnClickListener(new FilterGroupToggleClickListener(0, groupHolder));
                subButton.setOnClickListener(new FilterGroupToggleClickListener(1, groupHolder));
                starIcon2.setOnClickListener(new ClickDispatcher3(adapter2, group));
                // A fresh layout manager and sub-adapter are set on each bind and given the
                // group's items, so the nested list always shows the group now bound.
                subList.setLayoutManager(new LinearLayoutManager(groupHolder.itemView.getContext(), RecyclerView.VERTICAL, false));
                ClearableInputCardBinding subCallback = new ClearableInputCardBinding(adapter2, group, groupHolder);
                AsyncListAdapter subAdapter = new FilterSubListAdapter(subCallback);
                subList.setAdapter(subAdapter);
                subAdapter.submitList(subItems);
                subList.setNestedScrollingEnabled(false);
                int spacing = groupHolder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen._12sdp);
                // The nested RecyclerView stays with the reused holder, so the spacing decoration
                // is added only once; without this check each rebind would stack another gap.
                if (subList.getItemDecorationCount() <= 0) {
                    subList.addItemDecoration(new SpacingItemDecoration(spacing, spacing, null));
                }
                RecyclerView subListView = subList;
                // The same dispatcher serves clicks on the name and on the checkbox, so both run
                // one action for this group.
                DispatchCallback highlightDispatcher = new DispatchCallback(groupHolder, adapter2, group, subAdapter, 1);
                FilterTouchListener touchListener = new FilterTouchListener(groupHolder, adapter2, 3);
                nameText.setOnTouchListener(touchListener);
                checkBoxView.setOnTouchListener(touchListener);
                nameText.setOnClickListener(new SwitchClickListener(10, groupHolder, highlightDispatcher));
                checkBoxView.setOnClickListener(new ClickDispatcher3(highlightDispatcher, 15));
                groupHolder.bindGroup(group);
                boolean isExpanded = group.expanded;

                // Four cases: a hidden list with "expand" animates open while the arrow turns to
                // 180 over 300 ms; a visible list with "collapse" slides shut while the arrow
                // returns to 0; a hidden list with no payload whose group is expanded opens with
                // an instant arrow turn; anything else snaps arrow and visibility to
                // group.expanded without animation.
                if (subListView.getVisibility() == View.VISIBLE || !Intrinsics.areEqual(highlightState, "expand")) {
                    if (subListView.getVisibility() != View.VISIBLE || !Intrinsics.areEqual(highlightState, "collapse")) {
                        if (subListView.getVisibility() == View.VISIBLE || highlightState != null || !isExpanded) {
                            // Duration 0 makes the turn instant: an expanded group gets 180
                            // degrees and a visible list, a collapsed one 0 degrees and a gone
                            // list.
                            subButton.animate().setDuration(0L).rotation(!isExpanded ? (float) 0 : 180.F);
                            subListView.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
                            return;
                        }

                        subButton.animate().setDuration(0L).rotation(180.F);
                        subListView.startAnimation(AppUtils2.expandView(subListView, null, 0L, 7));
                        return;
                    }

                    Animation createSlideAnimation = AppUtils2.createSlideAnimation(3, subListView);
                    subButton.animate().setDuration(300L).rotation(0.F);
                    subListView.startAnimation(createSlideAnimation);
                    return;

                } else {
                    Animation expandAnimation = AppUtils2.expandView(subListView, null, 0L, 7);
                    subButton.animate().setDuration(300L).rotation(180.F);
                    subListView.startAnimation(expandAnimation);
                    return;

                }
            }
        }
    }

    /**
     * Selection is rebuilt only from rows now in the list: single filters are kept, groups are
     * flattened to their items, and each one whose id equals some ExerciseFilter.filterId is
     * selected. Ids that match no shown row are dropped, duplicate ids collapse, an empty list
     * clears the selection, and selectedId is left unchanged.
     */
    public final void submitFilters(List filters) {
        Iterable ids = filters;
        ArrayList idList = new ArrayList(CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            idList.add(((ExerciseFilter) it.next()).filterId);
        }

        Set filterIdsList = CollectionsKt.toSet(idList);
        ArrayList items = new ArrayList();
        Iterable items2 = this.asyncDiffer.items;
        items2.getClass();
        Iterator it2 = items2.iterator();
        while (it2.hasNext()) {
            DataItem item = (DataItem) it2.next();

            if (item instanceof AdapterData) {
                items.add(item);
            } else if (item instanceof ProductGroup) {
                items.addAll(((ProductGroup) item).items);
            }
        }

        ArrayList arrayList = new ArrayList();
        Iterator it3 = items.iterator();
        while (it3.hasNext()) {
            Object element2 = it3.next();
            DataItem candidate = (DataItem) element2;

            if (CollectionsKt.contains(filterIdsList, candidate.getId())) {
                arrayList.add(element2);
            }
        }

        this.selectedItems = CollectionsKt.toSet(arrayList);
        // Every row is rebound because new selection can change any single row and any group's
        // count badge.
        notifyDataSetChanged();
    }

    /**
     * Only stores the id; nothing is redrawn here, so star icons change on the next bind of each
     * row.
     */
    public final void setSelectedId(String id) {
        this.selectedId = id;
        this.callbacks.getClass();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        // Type 0 uses the single-filter binding; every other type inflates the layout for a group
        // with sub-filters.
        if (viewType == 0) {
            ButtonsBinding binding = ButtonsBinding.createFilterItemBinding(LayoutInflater.from(parent.getContext()), parent);

            return new FilterItemHolder(this, binding);
        } else {
            View in = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_with_subfilters, parent, false);
            // missingViewId is set before each lookup, so when one fails the error names the first
            // child view that could not be found.
            int missingViewId = R.id.filterCheckbox;
            TriStateCheckBox check = (TriStateCheckBox) ViewBindings.findChildViewById(in, missingViewId);

            if (check != null) {
                missingViewId = R.id.filterContainer;
                ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(in, missingViewId);
                if (container != null) {
                    missingViewId = R.id.filterName;
                    AppCompatTextView filterName = (AppCompatTextView) ViewBindings.findChildViewById(in, missingViewId);
                    if (filterName != null) {
                        missingViewId = R.id.ic_primary_star;
                        ImageView starPrim = (ImageView) ViewBindings.findChildViewById(in, missingViewId);
                        if (starPrim != null) {
                            missingViewId = R.id.selectedFiltersIndicator;
                            AppCompatTextView selectedFilters = (AppCompatTextView) ViewBindings.findChildViewById(in, missingViewId);
                            if (selectedFilters != null) {
                                missingViewId = R.id.subSubFiltersList;
                                RecyclerView subSearchFiltersList = (RecyclerView) ViewBindings.findChildViewById(in, missingViewId);
                                if (subSearchFiltersList != null) {
                                    missingViewId = R.id.subfiltersButton;
                                    ImageButton subfilters = (ImageButton) ViewBindings.findChildViewById(in, missingViewId);
                                    if (subfilters != null) {
                                        ConstraintLayout rootView = (ConstraintLayout) in;
                                        ModelSearchController binding = new ModelSearchController(rootView, check, container, filterName, starPrim, selectedFilters, subSearchFiltersList, subfilters);

                                        return new CheckBoxHolder(this, binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            Preconditions3.throwMissingView("Missing required view with ID: ".concat(in.getResources().getResourceName(missingViewId)));

            return null;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.getClass();
        // An empty payload list sends group rows down the non-animated path unless their list is
        // hidden while the group is expanded.
        onBindViewHolder(holder, position, Collections.emptyList());
    }

}

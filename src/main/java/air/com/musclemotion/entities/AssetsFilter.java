/*
 * Filter category for an expandable list that holds SubFilter children read from subfilters. All
 * selection state lives on those children. Category-level selection, the list of selected ids and
 * matching against an asset's filter strings are all computed by walking the children on each
 * call. applySelected sets that child state from a list of ids.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.interfaces.IFilterCategory;
import air.com.musclemotion.realm.RealmString;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class AssetsFilter extends RealmObject implements IFilterCategory<SubFilter> {

    @PrimaryKey
    @SerializedName("id")
    private String id;
    @Ignore
    private boolean isSelected;
    @SerializedName("subfilters")
    private RealmList<SubFilter> subFilters;
    @SerializedName("title")
    private String title;

    public AssetsFilter() {
    }

    /**
     * Appends rather than replaces, so applying the same children twice duplicates them.
     * subFilters must already be non-null.
     */
    @Override
    public void applyChildren(@NonNull List<SubFilter> subfilters) {
        getSubFilters().addAll(subfilters);
    }

    /**
     * Each subfilter ends up selected exactly when its id is in ids, and is cleared otherwise. For
     * example, with ids [b] and subfilters a and b, only b ends up selected.
     */
    public void applySelected(List<String> ids) {
        if (getSubFilters() != null) {
            for (SubFilter subfilter : getSubFilters()) {
                subfilter.applySelected(ids.contains(subfilter.getId()));
            }
        }
    }

    @Override
    @NonNull
    public List<SubFilter> getCategoryItems() {
        return getSubFilters();
    }

    @Override
    public List<SubFilter> getChildren() {
        return getCategoryItems();
    }

    @NonNull
    public String getFilterName() {
        // Trims first, then removes every newline: a title of ' Upper\nBody ' becomes 'UpperBody',
        // and a null title gives ''.
        return null != this.title ? this.title.trim().replaceAll("\n", "") : "";
    }

    public String getId() {
        return id;
    }

    @NonNull
    @Override
    public String getName() {
        return getFilterName();
    }

    @NonNull
    @Override
    public String getNameForExpandedState() {
        return getFilterName();
    }

    public List<String> getSelectedSubfiltersIDs() {
        if (getSubFilters() == null) {
            return new ArrayList<>();
        } else {
            List<String> list = new ArrayList<>();
            for (SubFilter subfilter : getSubFilters()) {
                if (subfilter.isSelected()) {
                    list.add(subfilter.getId());
                }
            }
            return list;
        }
    }

    public RealmList<SubFilter> getSubFilters() {
        return subFilters;
    }

    /**
     * Returns true at the first selected subfilter whose id equals any of the given string values.
     * The id goes through String.valueOf, so a null id is compared as the text null. The check
     * loops over every subfilter against every string.
     */
    public boolean isAnyFilterAvailableForSelectedSubFilters(List<RealmString> filtersStrings) {
        for (SubFilter subfilter : getSubFilters()) {
            for (RealmString filterString : filtersStrings) {
                if (subfilter.isSelected() && String.valueOf(subfilter.getId()).equals(filterString.getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isInitiallyExpandable() {
        return true;
    }

    /**
     * Categories start collapsed but can be expanded.
     */
    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }

    /**
     * Computed from the children only; the ignored isSelected field is not read here.
     */
    public boolean isSelected() {
        if (getSubFilters() == null) {
            return false;
        }
        for (SubFilter subfilter : getSubFilters()) {
            if (subfilter.isSelected()) {
                return true;
            }
        }
        return false;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSubFilters(RealmList<SubFilter> subFilters) {
        this.subFilters = subFilters;
    }

}

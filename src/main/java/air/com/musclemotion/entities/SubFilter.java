package air.com.musclemotion.entities;

import air.com.musclemotion.interfaces.IFilterCategoryItem;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/**
 * One choice inside an assets filter (the filter's "subfilters" list). The selection is screen
 * state only and is not stored.
 */
public class SubFilter extends RealmObject implements IFilterCategoryItem {

    @PrimaryKey
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String name;
    @Ignore
    private boolean isSelected;

    public SubFilter() {
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void applySelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}

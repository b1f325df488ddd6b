/*
 * Abstract base for drawer entries identified by an int id. Each entry has string and drawable
 * resource ids, flags for selectable, search and new alert, and a derived divider test. Equality
 * and hashing use only the id and the exact class.
 */
package air.com.musclemotion.entities;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public abstract class BaseDrawerItem {

    public static final int BASE_DRAWER_MAX_ITEMS_COUNT = 12;

    public int id;

    public boolean newAlert;

    public boolean search;

    public boolean selectable;

    @StringRes
    public int textResource;

    @DrawableRes
    public int imageResource;

    public BaseDrawerItem(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because classes are compared with getClass, items of different subclasses are never
        // equal, even when their ids match.
        if (o == null || getClass() != o.getClass()) return false;
        BaseDrawerItem that = (BaseDrawerItem) o;
        return id == that.id;
    }

    public int getId() {
        return id;
    }

    public int getImageResource() {
        return imageResource;
    }

    public int getTextResource() {
        return textResource;
    }

    @Override
    public int hashCode() {
        // The hash is the id itself. Changing id through setId or the public field while the item
        // sits in a hash set or is used as a map key makes it unfindable.
        return id;
    }

    /**
     * An item with no text, no image and selectable false counts as a divider. An item built
     * through the search constructor with selectable false, such as (id, true, false), also
     * qualifies, because that constructor leaves both resources at 0.
     */
    public boolean isDivider() {
        return textResource == 0
                && imageResource == 0
                && !selectable;
    }

    public boolean isNewAlert() {
        return newAlert;
    }

    public boolean isSearch() {
        return search;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public void setNewAlert(boolean newAlert) {
        this.newAlert = newAlert;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setTextResource(int textResource) {
        this.textResource = textResource;
    }

    public BaseDrawerItem(int id, @StringRes int textRes,
                          @DrawableRes int imageRes, boolean selectable) {
        this.id = id;
        this.textResource = textRes;
        this.imageResource = imageRes;
        this.selectable = selectable;
    }

    public BaseDrawerItem(int id, boolean search, boolean selectable) {
        this.id = id;
        this.search = search;
        this.selectable = selectable;
    }

    public BaseDrawerItem(int id, @StringRes int textRes,
                          @DrawableRes int imageRes, boolean selectable, boolean newAlert) {
        this(id, textRes, imageRes, selectable);
        this.newAlert = newAlert;
    }
}

/*
 * Holds one category read from JSON under the Gson keys id, name and subcategories and stored as a
 * Realm object. It also acts as a parent row for an expandable RecyclerView, with its
 * subcategories as the children. Public getters and setters go through the realmGet$/realmSet$
 * pairs, which here read and write the fields directly. Equality and hashing rest on the id alone,
 * and the expanded flag is per-instance UI state kept out of Realm.
 */
package air.com.musclemotion.entities;

import androidx.annotation.Nullable;

import com.github.huajianjiang.expandablerecyclerview.widget.Parent;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.air_com_musclemotion_entities_CategoryEJRealmProxyInterface;
import io.realm.annotations.Ignore;
import io.realm.internal.RealmObjectProxy;

public class CategoryEJ extends RealmObject implements Parent,
        air_com_musclemotion_entities_CategoryEJRealmProxyInterface {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("subcategories")
    private RealmList<SubCategoryEJ> subCategories;

    @Ignore
    private boolean expanded;

    public CategoryEJ() {
        // Only an instance that is a RealmObjectProxy gets its Realm object context injected; a
        // plain new CategoryEJ() skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CategoryEJ that = (CategoryEJ) o;
        // Compares ids only, so two categories with different names but the same id "7" are equal,
        // and two with null ids are equal too.
        return realmGet$id() != null ? realmGet$id().equals(that.realmGet$id()) : that.realmGet$id() == null;
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public RealmList<SubCategoryEJ> getSubCategories() {
        return realmGet$subCategories();
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which agrees with equals treating any two null ids as equal.
        return realmGet$id() != null ? realmGet$id().hashCode() : 0;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setSubCategories(RealmList<SubCategoryEJ> subCategories) {
        realmSet$subCategories(subCategories);
    }

    @Nullable
    @Override
    public RealmList<SubCategoryEJ> getChildren() {
        // Returns the same list as getSubCategories, or null when none was set, which the
        // @Nullable annotation allows.
        return realmGet$subCategories();
    }

    @Override
    public boolean isInitiallyExpanded() {
        // Reports the current expanded flag, so setExpanded must be called before the widget reads
        // this value for it to affect the starting state.
        return expanded;
    }

    @Override
    public boolean isInitiallyExpandable() {
        // Always true, even when the subcategory list is null or empty.
        return true;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public RealmList<SubCategoryEJ> realmGet$subCategories() {
        return subCategories;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$subCategories(RealmList<SubCategoryEJ> subCategories) {
        this.subCategories = subCategories;
    }
}

/*
 * A workout step stored by Realm. Its constructors fill either a single itemId, or a list itemIds
 * together with a multiple count, next to a type string. clone deep-copies itemIds by cloning each
 * RealmString, so changes to the copy's list leave the original alone. type, itemId and multiple
 * come from the shallow copy. addItemId and getItemsSize treat a null list as empty.
 */
package air.com.musclemotion.entities.workout;

import air.com.musclemotion.realm.RealmString;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class StepEntity extends RealmObject implements Cloneable  {

    private String type;

    @SerializedName("item_id")
    @Nullable
    private String itemId;

    private int multiple;

    @SerializedName("item_ids")
    @Nullable
    private RealmList<RealmString> itemIds;

    public void setItemId(@Nullable String itemId) {
        this.itemId = itemId;
    }

    public void setItemIds(@Nullable RealmList<RealmString> itemIds) {
        this.itemIds = itemIds;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    @Nullable
    public String getItemId() {
        return itemId;
    }

    public int getMultiple() {
        return multiple;
    }

    @Nullable
    public RealmList<RealmString> getItemIds() {
        return itemIds;
    }

    @NonNull
    @Override
    public final Object clone() throws CloneNotSupportedException {
        StepEntity stepEntity = (StepEntity) super.clone();
        // A null list stays null on the copy rather than becoming an empty list.
        if (getItemIds() != null) {
            RealmList<RealmString> itemIds = new RealmList<>();
            for(RealmString itemId: getItemIds()) {
                itemIds.add((RealmString) itemId.clone());
            }
            stepEntity.setItemIds(itemIds);
        }
        return stepEntity;
    }

    public StepEntity() {}

    public StepEntity(String type) {
        this.type = type;
    }

    public StepEntity(String type, @Nullable String itemId) {
        this.type = type;
        this.itemId = itemId;
    }

    public StepEntity(String type, @Nullable RealmList<RealmString> itemIds, int multiple) {
        this.type = type;
        this.itemIds = itemIds;
        this.multiple = multiple;
    }

    /**
     * The list is created lazily, so adding works even after a constructor that left itemIds null.
     */
    public void addItemId(String id) {
        if (itemIds == null) {
            itemIds = new RealmList<>();
        }
        itemIds.add(new RealmString(id));
    }

    /**
     * A null list counts as 0 items, so callers need no null check.
     */
    public int getItemsSize() {
        return itemIds == null ? 0 : itemIds.size();
    }
}

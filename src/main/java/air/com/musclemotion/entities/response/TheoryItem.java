/*
 * Reads the reply's "item" object into a SubItem; the field is null when the key is missing.
 */
package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.SubItem;

import com.google.gson.annotations.SerializedName;

public class TheoryItem extends BaseTimestampModel {

    @SerializedName("item")
    private SubItem item;

    public SubItem getItem() {
        return item;
    }

    public void setItem(SubItem item) {
        this.item = item;
    }
}

/*
 * Gson target whose "items" array becomes a list of TheorySearchItem; getItems returns null, not
 * an empty list, when the key is absent.
 */
package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.TheorySearchItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TheorySearchItems extends BaseTimestampModel {


    @SerializedName("items")
    private List<TheorySearchItem> items;

    public List<TheorySearchItem> getItems() {
        return items;
    }

    public void setItems(List<TheorySearchItem> items) {
        this.items = items;
    }
}

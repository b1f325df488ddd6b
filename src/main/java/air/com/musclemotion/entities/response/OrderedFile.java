package air.com.musclemotion.entities.response;

import com.google.gson.annotations.SerializedName;

/**
 * One file of a folder with its new place, as the reorder request sends it.
 */
public class OrderedFile {

    @SerializedName("id")
    private final String id;
    @SerializedName("index")
    private final int index;

    public OrderedFile(String id, int index) {
        this.id = id;
        this.index = index;
    }
}

/*
 * Pairs a list of OrderedFile with an integer revision_index, both mapped through Gson.
 */
package air.com.musclemotion.entities.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderFileRequestModel {

    /**
     * No SerializedName is set, so Gson uses the field name files as the JSON key. The list is
     * null unless setFiles is called.
     */
    private List<OrderedFile> files;

    @SerializedName("revision_index")
    private int revisionIndex;

    public List<OrderedFile> getFiles() {
        return files;
    }

    public int getRevisionIndex() {
        return revisionIndex;
    }

    public void setFiles(List<OrderedFile> files) {
        this.files = files;
    }

    public void setRevisionIndex(int revisionIndex) {
        this.revisionIndex = revisionIndex;
    }

}

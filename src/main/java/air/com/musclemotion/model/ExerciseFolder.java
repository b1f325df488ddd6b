package air.com.musclemotion.model;

import air.com.musclemotion.entities.response.FolderFile;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A user's folder of saved videos, as the server's folders list gives it. The revision index
 * counts the reorderings sent to the server.
 */
public class ExerciseFolder extends RealmObject {

    @PrimaryKey
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("files")
    private RealmList<FolderFile> files;
    @SerializedName("revision_index")
    private int revisionIndex;

    public ExerciseFolder() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public RealmList<FolderFile> getFiles() {
        return files;
    }

    public int getRevisionIndex() {
        return revisionIndex;
    }

    public void setRevisionIndex(int revisionIndex) {
        this.revisionIndex = revisionIndex;
    }
}

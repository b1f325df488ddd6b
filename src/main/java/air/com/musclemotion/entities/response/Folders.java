/*
 * Response that holds a list of ExerciseFolder under the JSON key folders. It has no timestamp
 * because it does not extend BaseTimestampModel.
 */
package air.com.musclemotion.entities.response;

import air.com.musclemotion.model.ExerciseFolder;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Folders {

    @SerializedName("folders")
    private List<ExerciseFolder> folders;

    public List<ExerciseFolder> getFolders() {
        return folders;
    }

    public void setFolders(List<ExerciseFolder> folders) {
        this.folders = folders;
    }
}

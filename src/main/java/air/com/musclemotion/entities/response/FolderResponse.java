/*
 * Plain response with a message string and one ExerciseFolder under the keys message and folder.
 * It does not extend BaseTimestampModel, so it has no current_timestamp.
 */
package air.com.musclemotion.entities.response;

import air.com.musclemotion.model.ExerciseFolder;

import com.google.gson.annotations.SerializedName;

public class FolderResponse {

    @SerializedName("message")
    private String message;

    @SerializedName("folder")
    private ExerciseFolder folder;

    public ExerciseFolder getFolder() {
        return folder;
    }

    public String getMessage() {
        return message;
    }

    public void setFolder(ExerciseFolder folder) {
        this.folder = folder;
    }

    public void setMessage(String message) {
        this.message = message;
    }


}

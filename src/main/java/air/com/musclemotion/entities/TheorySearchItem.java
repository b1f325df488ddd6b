/*
 * Realm-stored search hit that points at either a theory or an exercise. getAvailableId and
 * getType both branch on whether theoryId is empty, so they always agree. For example, theoryId ""
 * and exerciseId "e1" give "e1" and "exercise". A non-empty theoryId wins over any exerciseId.
 */
package air.com.musclemotion.entities;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TheorySearchItem extends RealmObject {

    @PrimaryKey
    @SerializedName("id")
    private String id;
    private String name;
    @SerializedName("is_paid")
    private boolean isPaid;
    @SerializedName("theory_id")
    private String theoryId;
    @SerializedName("first_video")
    private String firstVideo;
    @SerializedName("exercise_id")
    private String exerciseId;
    @SerializedName("thumbnail_image_url")
    private String thumbUrl;
    @SerializedName("comingsoon")
    private boolean comingsoon;
    /**
     * section is written only through setSection in the shown code.
     */
    @Expose(deserialize = false, serialize = false)
    @SerializedName("section")
    private String section;


    /**
     * TextUtils.isEmpty treats null and "" alike. When theoryId is empty, exerciseId is returned
     * unchecked, so the result is null if both ids are missing.
     */
    @Nullable
    public String getAvailableId() {
        if (!TextUtils.isEmpty(theoryId)) {
            return theoryId;
        } else {
            return exerciseId;
        }
    }

    public String getExerciseId() {
        return exerciseId;
    }

    public String getFirstVideo() {
        return firstVideo;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSection() {
        return section;
    }

    public String getTheoryId() {
        return theoryId;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    /**
     * exerciseId is never checked here, so an item with neither id still reports "exercise".
     */
    public String getType() {
        if (!TextUtils.isEmpty(theoryId)) {
            return "theory";
        } else {
            return "exercise";
        }
    }


    public boolean isComingsoon() {
        return comingsoon;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setComingsoon(boolean comingsoon) {
        this.comingsoon = comingsoon;
    }

    public void setExerciseId(String exerciseId) {
        this.exerciseId = exerciseId;
    }

    public void setFirstVideo(String firstVideo) {
        this.firstVideo = firstVideo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Writes the isPaid field; the getter is isPaid().
     */
    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setTheoryId(String theoryId) {
        this.theoryId = theoryId;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }
}

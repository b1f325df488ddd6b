/*
 * Realm-stored exercise category read from JSON with its subcategories and exercises. Its primary
 * key uniqueId is built from id and section, so the same id can be stored once per section.
 */
package air.com.musclemotion.entities;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class Category extends RealmObject {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("index")
    private Integer index;
    @SerializedName("subcategories")
    private RealmList<SubCategory> subCategories;
    @SerializedName("exercises")
    private RealmList<ExerciseTheory> exercises;
    @Expose(serialize = false, deserialize = false)
    @SerializedName("section")
    private String section;

    @Expose(serialize = false, deserialize = false)
    @PrimaryKey
    private String uniqueId;

    /**
     * Must run after id and section are set: uniqueId is assigned nowhere else in this class, and
     * later changes to id or section do not update it. For id 5 and section front it gives 5front;
     * a null or empty section gives 5.
     */
    public void initPrimaryKey() {
        if (TextUtils.isEmpty(section)) {
            uniqueId = id;
        } else {
            uniqueId = id + section;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public String getSection() {
        return section;
    }

    public void setSection(final String section) {
        this.section = section;
    }

    /**
     * Returns the Realm list typed as a plain List, so callers do not see the RealmList methods.
     */
    public List<SubCategory> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(final RealmList<SubCategory> subCategories) {
        this.subCategories = subCategories;
    }

    public RealmList<ExerciseTheory> getExercises() {
        return exercises;
    }

    public void setExercises(final RealmList<ExerciseTheory> exercises) {
        this.exercises = exercises;
    }
}

package air.com.musclemotion.entities;

import air.com.musclemotion.realm.RealmString;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A sub-category of an exercise category (the category's "subcategories" list) with the ids of
 * its exercises.
 */
public class SubCategoryEJ extends RealmObject {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String subCategoryName;
    @SerializedName("exercise_ids")
    private RealmList<RealmString> exercisesIds;

    public SubCategoryEJ() {
    }

    public String getId() {
        return id;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public RealmList<RealmString> getExercisesIds() {
        return exercisesIds;
    }
}

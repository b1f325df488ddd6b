/*
 * Keeps in Realm, under a unique string key, a list of strings held as RealmString objects, filled
 * from the JSON key muscles.
 */
package air.com.musclemotion.entities.rating;

import air.com.musclemotion.realm.RealmString;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MuscleOpenRatingModel extends RealmObject {
    @PrimaryKey
    @SerializedName("key")
    private String key;
    /**
     * Each element is a RealmString rather than a plain String. When the JSON has no muscles key,
     * the field stays null, not empty.
     */
    @SerializedName("muscles")
    private RealmList<RealmString> muscles;

    public MuscleOpenRatingModel() {
    }

    public String getKey() {
        return key;
    }

    public RealmList<RealmString> getMuscles() {
        return muscles;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMuscles(RealmList<RealmString> muscles) {
        this.muscles = muscles;
    }

    public MuscleOpenRatingModel(String key, RealmList<RealmString> muscles) {
        this.key = key;
        this.muscles = muscles;
    }
}

/*
 * Small Realm model that pairs a unique string id with a name, both read from JSON. MusclesEx
 * parses lists of it from responses.
 */
package air.com.musclemotion.entities.response;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MuscleEx extends RealmObject {

    /**
     * The primary key limits stored rows to one per id, so repeated ids from responses refer to
     * the same row.
     */
    @PrimaryKey
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public MuscleEx() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}

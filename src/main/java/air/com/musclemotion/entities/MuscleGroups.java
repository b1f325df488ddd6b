/*
 * Realm-stored, Gson-mapped grouping of four string lists read from the JSON keys target,
 * synergist, lengthening and stabilizer; it carries data only, with one getter and one setter per
 * list.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.realm.RealmString;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class MuscleGroups extends RealmObject {

    /**
     * The field names are plural while the JSON keys are singular, so the SerializedName values,
     * not the field names, must match the incoming JSON. Each entry is a RealmString because the
     * lists hold Realm objects, and a list stays null when its key is absent from the parsed JSON.
     */
    @SerializedName("target")
    private RealmList<RealmString> targets;
    @SerializedName("synergist")
    private RealmList<RealmString> synergists;
    @SerializedName("lengthening")
    private RealmList<RealmString> lengthenings;
    @SerializedName("stabilizer")
    private RealmList<RealmString> stabilizers;

    public MuscleGroups() {}

    public RealmList<RealmString> getLengthenings() {
        return lengthenings;
    }

    public RealmList<RealmString> getStabilizers() {
        return stabilizers;
    }

    public RealmList<RealmString> getSynergists() {
        return synergists;
    }

    public RealmList<RealmString> getTargets() {
        return targets;
    }

    public void setLengthenings(RealmList<RealmString> lengthenings) {
        this.lengthenings = lengthenings;
    }

    public void setStabilizers(RealmList<RealmString> stabilizers) {
        this.stabilizers = stabilizers;
    }

    public void setSynergists(RealmList<RealmString> synergists) {
        this.synergists = synergists;
    }

    public void setTargets(RealmList<RealmString> targets) {
        this.targets = targets;
    }
}

/*
 * Holds the actions and structure texts of a description as a Realm object read from JSON, and its
 * public getters turn a missing value into an empty string.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.air_com_musclemotion_entities_DescriptionCJRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DescriptionCJ extends RealmObject implements
        air_com_musclemotion_entities_DescriptionCJRealmProxyInterface {

    @SerializedName("actions")
    private String actions;
    @SerializedName("structure")
    private String structure;

    public DescriptionCJ() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getActions() {
        // Null becomes "", so callers can use the result as text without a null check, while
        // realmGet$actions still returns null for a missing value.
        if (realmGet$actions() == null) return "";
        return realmGet$actions();
    }

    public String getStructure() {
        if (realmGet$structure() == null) return "";
        return realmGet$structure();
    }

    /**
     * A null argument is stored as null and later read back as "" by getActions; the same holds
     * for setStructure and getStructure.
     */
    public void setActions(String actions) {
        realmSet$actions(actions);
    }

    public void setStructure(String structure) {
        realmSet$structure(structure);
    }

    @Override
    public String realmGet$actions() {
        return actions;
    }

    @Override
    public String realmGet$structure() {
        return structure;
    }

    @Override
    public void realmSet$actions(String actions) {
        this.actions = actions;
    }

    @Override
    public void realmSet$structure(String structure) {
        this.structure = structure;
    }
}

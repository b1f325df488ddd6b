/*
 * Groups three JCESide values, back, front and side, as one Realm object read from JSON keys of
 * the same names. Each getter and setter forwards to a realmGet$/realmSet$ method that reads or
 * writes the field.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.air_com_musclemotion_entities_ExerciseBodySidesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ExerciseBodySides extends RealmObject implements
        air_com_musclemotion_entities_ExerciseBodySidesRealmProxyInterface {

    @SerializedName("back")
    private JCESide back;
    @SerializedName("front")
    private JCESide front;
    @SerializedName("side")
    private JCESide side;

    public ExerciseBodySides() {
        // The Realm object context is injected only when this instance is a RealmObjectProxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public JCESide getBack() {
        // Returns null when no back value was set or parsed, with no fallback as in DescriptionCJ;
        // getFront and getSide behave the same way.
        return realmGet$back();
    }

    public JCESide getFront() {
        return realmGet$front();
    }

    public JCESide getSide() {
        return realmGet$side();
    }

    public void setBack(JCESide back) {
        realmSet$back(back);
    }

    public void setFront(JCESide front) {
        realmSet$front(front);
    }

    public void setSide(JCESide side) {
        realmSet$side(side);
    }

    @Override
    public JCESide realmGet$back() {
        return back;
    }

    @Override
    public JCESide realmGet$front() {
        return front;
    }

    @Override
    public JCESide realmGet$side() {
        return side;
    }

    @Override
    public void realmSet$back(JCESide back) {
        this.back = back;
    }

    @Override
    public void realmSet$front(JCESide front) {
        this.front = front;
    }

    @Override
    public void realmSet$side(JCESide side) {
        this.side = side;
    }
}

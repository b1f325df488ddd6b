/*
 * One set of an exercise, stored by Realm, copied with clone and handed between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must use the same field order (rest,
 * reps, load, time, distance, text), because a Parcel reads values back by position. CREATOR is
 * the static hook Android uses to rebuild instances and arrays.
 */
package air.com.musclemotion.entities.workout;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.realm.RealmObject;

public class SetEntity extends RealmObject implements Cloneable, Parcelable  {

    private int rest;
    private int reps;
    private float load;
    private int time;
    private int distance;
    private String text;

    /**
     * A set counts as filled when any measure is nonzero or text is non-empty. Rest is left out,
     * so a set with only rest 60 is not valid. TextUtils.isEmpty treats a null text as empty.
     */
    public boolean isDataValid() {
        return reps != 0 || load != 0 || time != 0 || distance != 0 || !TextUtils.isEmpty(text);
    }

    public int getRest() {
        return rest;
    }

    /**
     * Zero or negative rest counts as not set.
     */
    public boolean isRestSet() {
        return rest > 0;
    }

    public int getReps() {
        return reps;
    }

    public float getLoad() {
        return load;
    }

    public int getTime() {
        return time;
    }

    public int getDistance() {
        return distance;
    }

    public String getText() {
        return text;
    }

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        // A shallow copy is enough here because every field is a primitive or an immutable String.
        return super.clone();
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setLoad(float load) {
        this.load = load;
    }

    public void setReps(int reps) {
        this.reps = reps;
    }

    public void setRest(int rest) {
        this.rest = rest;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(int time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must stay in step with the Parcel constructor below.
        dest.writeInt(rest);
        dest.writeInt(reps);
        dest.writeFloat(load);
        dest.writeInt(time);
        dest.writeInt(distance);
        dest.writeString(text);
    }

    /**
     * Realm requires a public no-argument constructor.
     */
    public SetEntity() {
    }

    public SetEntity(Parcel in) {
        rest = in.readInt();
        reps = in.readInt();
        load = in.readFloat();
        time = in.readInt();
        distance = in.readInt();
        text = in.readString();
    }

    public static final Creator<SetEntity> CREATOR = new Creator<SetEntity>() {
        @Override
        public SetEntity createFromParcel(Parcel source) {
            return new SetEntity(source);
        }

        @Override
        public SetEntity[] newArray(int size) {
            return new SetEntity[size];
        }
    };
}

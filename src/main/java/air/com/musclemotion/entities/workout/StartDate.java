/*
 * Pairs an id with a date, both kept as plain strings. PlanEntity compares the id to a trainee id
 * to find that trainee's date, and clones each entry when it copies a plan.
 */
package air.com.musclemotion.entities.workout;

import androidx.annotation.NonNull;

import io.realm.RealmObject;

public class StartDate extends RealmObject implements Cloneable {

    private String id;

    private String date;

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }

    @NonNull
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * No-argument constructor required by Realm.
     */
    public StartDate() {}

    public StartDate(String id, String date) {
        this.id = id;
        this.date = date;
    }
}

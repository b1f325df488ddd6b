/*
 * Realm-storable wrapper for one String. RealmListConverter uses it as the list element type, and
 * the migration uses it for the Trainee plans list. equals, hashCode and toString all delegate to
 * the wrapped value.
 */
package air.com.musclemotion.realm;

import androidx.annotation.NonNull;

import io.realm.RealmObject;

import org.jetbrains.annotations.NotNull;

public class RealmString extends RealmObject implements Cloneable {
    private String value;

    public RealmString() {
    }

    public RealmString(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        RealmString that = (RealmString) o;
        // Two wrappers are equal when their strings are equal, regardless of identity.
        return value.equals(that.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        // This returns the bare value, so a wrapper prints as its plain string.
        return value;
    }
}

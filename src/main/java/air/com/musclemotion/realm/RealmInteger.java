/*
 * Realm-storable wrapper for one int, used where integers must sit in a RealmList;
 * RealmListIntegersConverter builds and reads these. Equality and hashCode depend only on value,
 * so two instances holding 7 compare equal.
 */
package air.com.musclemotion.realm;

import androidx.annotation.NonNull;

import io.realm.RealmObject;

import java.util.Objects;

public class RealmInteger extends RealmObject implements Cloneable {
    private int value;

    public RealmInteger() {
    }

    public RealmInteger(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @NonNull
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        RealmInteger that = (RealmInteger) o;
        // Only the stored int is compared; identity and Realm state play no part.
        return value == that.value;
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }
}

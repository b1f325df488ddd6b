/*
 * Value wrapper around an ArrayTypeKey whose equality, hash and text form all delegate to that
 * key, so two instances are equal exactly when their keys are equal.
 */
package unnamed;

public final class NormalClass extends ClassValueBase {
    public final ArrayTypeKey value;

    public NormalClass(ArrayTypeKey value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NormalClass && this.value.equals(((NormalClass) other).value)) {
                return true;
            } else return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "NormalClass(value=" + this.value + ")";
    }
}

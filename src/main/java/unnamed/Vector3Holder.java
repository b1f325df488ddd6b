package unnamed;

/**
 * A point or direction of the 3D model's space: x, y and z, changeable in place.
 */
public final class Vector3Holder {
    public float x;
    public float y;
    public float z;

    public Vector3Holder() {
    }

    public Vector3Holder(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * A copy of v. The mask keeps v's x, y and z for bits 1, 2 and 4 and takes the given values
     * otherwise, so mask 7 is a plain copy.
     */
    public static Vector3Holder copy(Vector3Holder v, float x, float y, float z, int mask) {
        return new Vector3Holder((mask & 1) != 0 ? v.x : x, (mask & 2) != 0 ? v.y : y, (mask & 4) != 0 ? v.z : z);
    }

    /** Index 0, 1 or 2 is x, y or z. */
    public float get(int i) {
        return getComponent(i);
    }

    public float getComponent(int i) {
        switch (i) {
            case 0:
                return x;
            case 1:
                return y;
            case 2:
                return z;
            default:
                throw new IllegalArgumentException("index must be in 0..2");
        }
    }

    public void setComponent(int i, float value) {
        switch (i) {
            case 0:
                x = value;
                break;
            case 1:
                y = value;
                break;
            case 2:
                z = value;
                break;
            default:
                throw new IllegalArgumentException("index must be in 0..2");
        }
    }

    public Vector3Holder negated() {
        return new Vector3Holder(-x, -y, -z);
    }

    public Vector3Holder negate() {
        return negated();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Vector3Holder)) {
            return false;
        }
        Vector3Holder v = (Vector3Holder) o;
        return Float.compare(x, v.x) == 0 && Float.compare(y, v.y) == 0 && Float.compare(z, v.z) == 0;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(x) * 31 + Float.hashCode(y)) * 31 + Float.hashCode(z);
    }

    @Override
    public String toString() {
        return "Vector3Holder(x=" + x + ", y=" + y + ", z=" + z + ")";
    }
}

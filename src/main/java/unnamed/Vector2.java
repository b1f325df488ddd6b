/*
 * Holds two mutable floats that can be read and written by index, 0 for x and 1 for y, and that
 * compare by value.
 */
package unnamed;

/**
 * A pair of floats (a size, a speed per axis), changeable in place.
 */
public final class Vector2 {
    public float x;
    public float y;

    public Vector2() {
    }

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getComponent(int i) {
        if (i == 0) {
            return x;
        }
        if (i == 1) {
            return y;
        }
        // Any index other than 0 or 1 throws, as setComponent does too.
        throw new IllegalArgumentException("index must be in 0..1");
    }

    public void setComponent(int i, float value) {
        if (i == 0) {
            x = value;
        } else if (i == 1) {
            y = value;
        } else {
            throw new IllegalArgumentException("index must be in 0..1");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Vector2)) {
            return false;
        }
        Vector2 v = (Vector2) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which matches the
        // Float.hashCode values used in hashCode.
        return Float.compare(x, v.x) == 0 && Float.compare(y, v.y) == 0;
    }

    @Override
    public int hashCode() {
        // Vector2(1f, 2f) hashes to Float.hashCode(1f) * 31 + Float.hashCode(2f).
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "Vector2(x=" + x + ", y=" + y + ")";
    }
}

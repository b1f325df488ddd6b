/*
 * Value object for a float extent and a Vector2 center; equals and hashCode both use both fields.
 */
package unnamed;

public final class MapParams {
    public float extent;
    public Vector2 center;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MapParams) {
                MapParams params = (MapParams) other;
                // Float.compare treats NaN as equal to itself and 0.0F as different from -0.0F; a
                // null center throws here.
                if (Float.compare(extent, params.extent) == 0 && center.equals(params.center)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(extent) * 31;
        return center.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "MapParams(extent=" + extent + ", center=" + center + ")";
    }
}

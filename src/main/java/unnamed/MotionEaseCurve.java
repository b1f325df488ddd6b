/*
 * Transforms x through MotionEasing.interpolate using the fixed parameters 0.4 and 1.0.
 */
package unnamed;

public final class MotionEaseCurve extends Converters {

    @Override
    public final float transform(float x) {
        return MotionEasing.interpolate(0.4f, 1.0f, x);
    }
}

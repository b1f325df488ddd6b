/*
 * Single-method contract that maps a float array of points, given one float value.
 */
package unnamed;

public interface PointTransform {
    void mapPoints(float value, float[] points);
}

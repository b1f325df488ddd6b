/*
 * Callback interface receiving one float value per onFloatChanged call.
 */
package unnamed;

public interface FloatCallback {
    void onFloatChanged(float value);
}

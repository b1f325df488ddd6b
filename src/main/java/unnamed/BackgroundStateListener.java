/*
 * Single-method callback that receives the new background state as a boolean.
 */
package unnamed;

public interface BackgroundStateListener {
    void onBackgroundStateChanged(boolean isInBackground);
}

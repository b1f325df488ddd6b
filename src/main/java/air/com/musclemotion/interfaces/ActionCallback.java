/*
 * Callback that carries no value; onResult only signals that it fired.
 */
package air.com.musclemotion.interfaces;

public interface ActionCallback {
    void onResult();
}

/*
 * Generic callback receiving one result of type T, which may be null.
 */
package air.com.musclemotion.interfaces;

import androidx.annotation.Nullable;

public interface ResultCallback<T> {
    void onResult(@Nullable T result);
}

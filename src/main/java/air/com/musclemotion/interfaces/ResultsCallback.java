/*
 * Adds a cancel path to ResultCallback, also carrying a possibly null T.
 */
package air.com.musclemotion.interfaces;

import androidx.annotation.Nullable;

public interface ResultsCallback<T> extends ResultCallback<T> {
    void onResultCancel(@Nullable T result);
}

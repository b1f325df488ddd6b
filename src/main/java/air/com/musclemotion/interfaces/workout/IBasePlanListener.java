/*
 * Event listener that can also be asked to show an AppError, which may be null.
 */
package air.com.musclemotion.interfaces.workout;

import air.com.musclemotion.common.AppError;

import androidx.annotation.Nullable;

public interface IBasePlanListener extends IEventActivityListener {

    void showError(@Nullable AppError error);
}

/*
 * Adds nothing to IPullToRefreshMA; a separate type for exercise-video models.
 */
package air.com.musclemotion.interfaces.model;

public interface IBaseExercisesVideosMA extends IPullToRefreshMA{
}

/*
 * Declares a view interface that adds a saved pager position and a callback taking a Video list to
 * IBaseExercisesVideosVA.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.Video;

import java.util.List;

public interface IBaseExercisesPreparatoryVA extends IBaseExercisesVideosVA {

    void setPagerSavedPosition(int pagerSavedPosition);

    void typesTheoryId(List<Video> videos);
}

/*
 * Skeletal actions model: loads all muscles, loads planes for a sub-joint, and adds or removes a
 * favorite video depending on add.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.entities.SubJointCJ;

import androidx.annotation.NonNull;

public interface ISkeletalActionsMA extends IPullToRefreshMA {
    void loadAllMuscles();

    void loadPlanes(SubJointCJ joint);

    void changeFavorite(boolean add, String videoId, String subSubChapterId, String subChapterId, @NonNull String isFolder);
}

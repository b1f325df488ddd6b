/*
 * Drawer model that loads skeletal data and returns the BonesJointsCJ for a sub-chapter id.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.entities.BonesJointsCJ;

public interface ISkeletalScreenMA extends IDrawerBaseMA {
    void loadData();

    BonesJointsCJ getSubJoint(String mSubChapterId);
}

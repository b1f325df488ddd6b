/*
 * Declares the skeletal screen on top of IDrawerBaseVA: filter buttons and three calls that take a
 * bone id to show a bone, its overview, or a single bone.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.view.custom.FilterTypeButton;

import java.util.List;

public interface ISkeletalScreenVA extends IDrawerBaseVA {
    void showBone(String boneId);
    void filterButtonsCreated(List<FilterTypeButton> filterTypes);
    void unselectFilterButtons();
    void showBoneOverview(String boneId);
    void showSingleBone(String boneId);
}

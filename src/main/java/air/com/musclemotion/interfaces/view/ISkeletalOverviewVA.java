/*
 * Declares the skeletal overview on top of IPullRefreshVA. It supplies a skeletal id and a
 * SubJointCJ, and receives filter buttons, ActionVideo lists and a bone to show.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.ActionVideo;
import air.com.musclemotion.entities.SubJointCJ;
import air.com.musclemotion.view.custom.FilterTypeButton;

import java.util.List;

public interface ISkeletalOverviewVA extends IPullRefreshVA {
    void filterButtonsCreated(List<FilterTypeButton> filterTypes);
    void unselectFilterButtons();
    String getSkeletalId();
    SubJointCJ getSubJoint();
    void showVideos(List<ActionVideo> videos);
    void showBone(SubJointCJ subJoint);
}

/*
 * Declares the skeletal actions list on top of IPullRefreshVA: filter buttons, a skeletal id
 * getter, display and refresh of SkeletalActionItem lists, and reloading data after
 * pull-to-refresh.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.SkeletalActionItem;
import air.com.musclemotion.view.custom.FilterTypeButton;

import androidx.annotation.NonNull;

import java.util.List;

public interface ISkeletalActionsVA extends IPullRefreshVA {
    void filterButtonsCreated(List<FilterTypeButton> filterTypes);

    void unselectFilterButtons();

    String getSkeletalId();

    void displayVideos(List<SkeletalActionItem> list);

    /**
     * The list must not be null, as its annotation requires.
     */
    void refreshCurrentVideos(@NonNull List<SkeletalActionItem> list);

    void initDataAfterPullToRefresh();

}

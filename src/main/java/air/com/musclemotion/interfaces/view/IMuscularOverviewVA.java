/*
 * Declares the muscle overview on top of IPullRefreshVA. It covers filter buttons, refreshing
 * actions, origin and insertion text, action videos, and changes to the muscle and its title.
 * Several getters return data or view widgets that may be null.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.ActionVideo;
import air.com.musclemotion.entities.SubMuscleCJ;
import air.com.musclemotion.view.custom.FilterTypeButton;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.List;

public interface IMuscularOverviewVA extends IPullRefreshVA {
    void filterButtonsCreated(List<FilterTypeButton> filterTypes);
    void unselectFilterButtons();
    void refreshActions();
    void pullToRefreshDone();
    void showOrigin(String originName, String originDescription,
                    String insertionName, String insertionDescription);
    /**
     * Passes the filter state and the origin and insertion ids together with the ActionVideo list.
     */
    void showVideos(List<ActionVideo> videos, boolean isFilterSelected, String originId, String insertionId);
    void displayMuscleData();
    /**
     * This getter and each getter below it are Nullable, so a caller must check every result
     * before using it.
     */
    @Nullable SubMuscleCJ getSubmuscle();
    void displayMuscleTitle(String muscleTitle);
    void muscleChanged();
    @Nullable String getPartId();
    @Nullable ViewGroup getInfoLayout();
    @Nullable TextView getOriginTextView();
    @Nullable TextView getInsertionTextView();
    @Nullable ImageView getCloseView();
}

/*
 * Presenter for one muscle's overview screen. When the view is created it shows progress and asks
 * the model for the sub-muscle of muscleId, passing the optional deeplink id. The loaded
 * sub-muscle is cached here and exposed to the view through getCachedSubMuscle. processMuscle
 * shows the title, defaults currentPartId to the first part, and builds one button per part on an
 * IO thread; back on the main thread the view receives the buttons, is unlocked and is told to
 * display the data. restoreCache reruns processMuscle on the cached value, pull-to-refresh asks
 * the model to reload, and part clicks change currentPartId and notify the view through
 * muscleChanged.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.PartCJ;
import air.com.musclemotion.entities.SubMuscleCJ;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IMuscularOverviewMA;
import air.com.musclemotion.interfaces.presenter.IMuscularOverviewPA;
import air.com.musclemotion.interfaces.view.IMuscularOverviewVA;
import air.com.musclemotion.model.MuscularOverviewModel;
import air.com.musclemotion.utils.ValidateUtils;
import air.com.musclemotion.view.custom.FilterTypeButton;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MuscularOverviewPresenter extends PullToRefreshPresenter
        implements IMuscularOverviewPA.VA, IMuscularOverviewPA.MA {

    /**
     * Fixed for the presenter's lifetime and passed to both the first load and every
     * pull-to-refresh reload.
     */
    @NonNull
    private String muscleId;
    @Nullable
    private String senderDeeplinkId;
    /**
     * Null until a sub-muscle with at least one part is processed. After that it is never reset by
     * processMuscle, so restoreCache keeps the user's chosen part.
     */
    private String currentPartId;
    /**
     * Set only by submuscleLoaded. A refresh result does not replace it.
     */
    private SubMuscleCJ cachedSubMuscle;

    public MuscularOverviewPresenter(IMuscularOverviewVA muscularOverviewVA,
                                     @NonNull String muscleId,
                                     @Nullable String senderDeeplinkId) {
        super(muscularOverviewVA);
        this.muscleId = muscleId;
        this.senderDeeplinkId = senderDeeplinkId;
    }

    @Override
    public final IBaseMA createModelInstance() {
        return new MuscularOverviewModel(this);
    }

    @Override
    public void onViewCreated() {
        // With no view attached, neither the progress view nor the model load happens.
        if (getView() != null) {
            ((IMuscularOverviewVA) getView()).showProgressView();
            if (getModelController() != null) {
                ((IMuscularOverviewMA) getModelController()).loadSubMuscle(muscleId, getContext(), senderDeeplinkId);
            }
        }
    }

    @Override
    public void restoreCache() {
        // Rebuilds title and buttons from cachedSubMuscle without asking the model again.
        processMuscle();
    }

    @Override
    public void pullToRefreshDone() {
        if (getModelController() != null) {
            ((IMuscularOverviewMA) getModelController()).reloadSubMuscleAfterPullToRefresh(muscleId, getContext(), senderDeeplinkId);
        }
    }

    @Override
    public void submuscleLoaded(SubMuscleCJ submuscleCJ) {
        this.cachedSubMuscle = submuscleCJ;
        processMuscle();
    }

    @Override
    public void submuscleRefreshed(SubMuscleCJ submuscleCJ) {
        // The refreshed sub-muscle is not cached or re-rendered here; only the view's actions are
        // refreshed.
        if (getView() != null) {
            ((IMuscularOverviewVA) getView()).refreshActions();
        }
    }

    @Override
    @Nullable
    public SubMuscleCJ getCachedSubMuscle() {
        return cachedSubMuscle;
    }

    @Override
    @Nullable
    public String getCurrentPartId() {
        return currentPartId;
    }

    private void processMuscle() {
        if (getView() != null && cachedSubMuscle != null) {
            ((IMuscularOverviewVA) getView()).displayMuscleTitle(cachedSubMuscle.getName());
        }

        // For example, parts [A, B] with no earlier selection select A, while an existing
        // selection is left alone.
        if (currentPartId == null && cachedSubMuscle != null && cachedSubMuscle.getParts() != null
                && cachedSubMuscle.getParts().size() > 0) {
            currentPartId = cachedSubMuscle.getParts().get(0).getId();
        }

        // Errors thrown while building the buttons reach handleLoadError instead of
        // showPartButtons.
        getCompositeSubscription().add(createFilterButtons()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showPartButtons, this::handleLoadError));
    }

    private void handleLoadError(Throwable throwable) throws Exception {
        // Uses the throwable's message, or a fixed fallback text when the message is null.
        onError(new AppError(throwable.getMessage() != null ? throwable.getMessage()
                : "Error during loading parts"));
    }

    private Observable<List<FilterTypeButton>> createFilterButtons() {
        return Observable.create(
                emitter -> {
                    List<PartCJ> submuscleParts = cachedSubMuscle.getParts();
                    List<FilterTypeButton> buttonList = new ArrayList<>();
                    int orientation = App.getApp().getResources().getConfiguration().orientation;
                    // One LayoutParams instance is shared by every part button: wrap content in
                    // portrait, match parent in landscape.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            orientation == Configuration.ORIENTATION_PORTRAIT ?
                                    ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    for (PartCJ part : submuscleParts) {
                        // The second constructor argument is true only in portrait, the same
                        // condition that splits the name below.
                        FilterTypeButton button = new FilterTypeButton(App.getApp(), orientation == Configuration.ORIENTATION_PORTRAIT, false);
                        String buttonName = part.getName();
                        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                            // In portrait the name goes through ValidateUtils.divideString; in
                            // landscape the raw part name is shown.
                            buttonName = ValidateUtils.divideString(buttonName);
                        }
                        button.setName(buttonName);
                        // Only parts whose id equals currentPartId are marked selected, and none
                        // are when it is null.
                        button.setButtonSelected(part.getId().equals(currentPartId));
                        button.setLayoutParams(layoutParams);
                        button.setOnClickListener(view -> handlePartButtonClick(part, button, view));
                        buttonList.add(button);
                    }
                    emitter.onNext(buttonList);
                    emitter.onComplete();
                });
    }

    private void handlePartButtonClick(PartCJ part, FilterTypeButton button, View view) {
        // Clicking the selected part does nothing. Otherwise all buttons are cleared before this
        // one is selected, and currentPartId is updated before the view is told the muscle
        // changed.
        if (!currentPartId.equals(part.getId()) && getView() != null) {
            ((IMuscularOverviewVA) getView()).unselectFilterButtons();
            button.setButtonSelected(true);
            currentPartId = part.getId();
            muscleSelected();
        }
    }

    /**
     * Buttons are handed to the view before it is unlocked and asked to display the muscle data.
     */
    private void showPartButtons(List<FilterTypeButton> buttonsList) throws Exception {
        if (getView() != null) {
            ((IMuscularOverviewVA) getView()).filterButtonsCreated(buttonsList);
        }
        displayMuscleData();
    }

    private void muscleSelected() {
        if (getView() != null) {
            ((IMuscularOverviewVA) getView()).muscleChanged();
        }
    }

    private void displayMuscleData() {
        if (getView() != null) {
            ((IMuscularOverviewVA) getView()).unlockUi();
            ((IMuscularOverviewVA) getView()).displayMuscleData();
        }
    }
}

/*
 * Presenter for a muscular anatomy screen. When the view is created it asks the model to load
 * data, and the model hands back the body-part chapters through filtersCreated. It then builds one
 * selectable filter button per chapter on an IO thread and gives them to the view on the main
 * thread. currentId holds the selected chapter's id: it starts as the first "upperArm" chapter
 * when empty and changes when a button is clicked, after which the view is asked to show that
 * muscle. muscularChapters is shared between filtersCreated and createButtons, so any rebuild,
 * including refreshFilterButtons (which does not re-show the muscle), uses the list delivered
 * last.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IMuscularAnatomyMA;
import air.com.musclemotion.interfaces.presenter.IMuscularAnatomyPA;
import air.com.musclemotion.interfaces.view.IMuscularAnatomyVA;
import air.com.musclemotion.model.MuscularAnatomyModel;
import air.com.musclemotion.model.PricingEntryPointType;
import air.com.musclemotion.utils.AppAnalyticsEvents;
import air.com.musclemotion.utils.FilterDataModelMuscular;
import air.com.musclemotion.utils.ValidateUtils;
import air.com.musclemotion.view.activities.BasePaymentActivity;
import air.com.musclemotion.view.custom.FilterTypeButton;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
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

public class MuscularAnatomyPresenter extends DrawerBasePresenter
        implements IMuscularAnatomyPA.VA, IMuscularAnatomyPA.MA {

    /**
     * Id of the selected chapter. It stays null until filtersCreated finds an upper-arm chapter or
     * a button click sets it, and it is compared with each chapter id to mark the selected button.
     */
    private String currentId;
    /**
     * Starts empty, so a refresh that runs before any filtersCreated emits an empty button list
     * with no selection.
     */
    private List<FilterDataModelMuscular> muscularChapters = new ArrayList<>();

    public MuscularAnatomyPresenter(IMuscularAnatomyVA view) {
        super(view);
    }

    @Override
    public final IBaseMA createModelInstance() {
        return new MuscularAnatomyModel(this);
    }

    @Override
    public void lockUI() {
        if (getView() != null) {
            // Posts to the main looper so the progress view is shown on the UI thread whatever
            // thread calls this. The view is checked again inside because it may be gone by the
            // time the post runs.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (getView() != null) {
                        ((IMuscularAnatomyVA) getView()).showProgressView();
                    }
                }
            });
        }
    }

    @Override
    public void refreshFilterButtons() {
        // Same build as in filtersCreated, but the result goes to refreshButtonsUi, which does not
        // call showMuscle, so only the buttons are replaced.
        getCompositeSubscription().add(
                createButtons().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(buttonsData -> refreshButtonsUi(buttonsData)));
    }

    @Override
    public void unLockUI() {
        if (getView() != null) {
            ((IMuscularAnatomyVA) getView()).unlockUi();
        }
    }

    @Override
    public void onViewCreated() {
        if (getModelController() != null) {
            ((IMuscularAnatomyMA) getModelController()).loadData();
        }
    }

    @Override
    public void showSubMuscle(String muscleId) {
        if (getView() != null) {
            // A null or empty id reports the muscle error string instead of opening the overview.
            if (TextUtils.isEmpty(muscleId)) {
                onError(new AppError(((IMuscularAnatomyVA) getView()).getContext().getString(R.string.muscle_error)));
            } else {
                ((IMuscularAnatomyVA) getView()).showMuscleOverview(muscleId);
            }
        }
    }

    @Override
    public void filtersCreated(List<FilterDataModelMuscular> filtersData) {
        this.muscularChapters = filtersData;
        if (getView() != null) {
            // An existing selection is kept across repeated deliveries, and a default is picked
            // only when none is set. If no chapter has body part "upperArm", currentId stays empty
            // and no button is marked selected.
            if (TextUtils.isEmpty(currentId)) {
                // Streams are only available from API 24 on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Both branches take the first match in list order. For example, chapters
                    // [legs, upperArm id 7, upperArm id 9] set currentId to 7.
                    filtersData.stream().filter(data -> data.getBodyPart().equals("upperArm"))
                            .findFirst().ifPresent(b -> currentId = b.getId());
                } else {
                    for (FilterDataModelMuscular data : filtersData) {
                        if (data.getBodyPart().equals("upperArm")) {
                            currentId = data.getId();
                            break;
                        }
                    }
                }

            }
            // The result goes to showFilterButtons, which also calls showMuscle, so the first
            // delivery both shows the buttons and opens the selected chapter.
            getCompositeSubscription().add(
                    createButtons().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(buttonsData -> showFilterButtons(buttonsData)));
        }
    }

    /**
     * Emits exactly one item and then completes: the buttons in chapter order, plus the button
     * whose chapter id equals currentId, or null when none matches.
     */
    private Observable<FilterTypeButtonWithInitial> createButtons() {
        return Observable.create(
                emitter -> {
                    List<FilterTypeButton> buttonList = new ArrayList<>();
                    FilterTypeButton initial = null;
                    // Orientation is read once per build: portrait buttons wrap their content in
                    // width, landscape buttons fill the parent's width.
                    int orientation = App.getApp().getResources().getConfiguration().orientation;
                    for (FilterDataModelMuscular data : muscularChapters) {
                        FilterTypeButton button = new FilterTypeButton(data.isFree(), App.getApp(), false);
                        String name = ValidateUtils.validateName(data.getName());
                        button.setName(name);
                        // A null currentId matches nothing. If two chapters shared an id, initial
                        // would end up as the later one.
                        boolean selected = data.getId().equals(currentId);
                        button.setButtonSelected(selected);
                        if (selected) {
                            initial = button;
                        }
                        // The listener captures this chapter and button, and compares against
                        // currentId at click time rather than at build time.
                        button.setOnClickListener(v -> handleFilterButtonClick(data, button, v));
                        // The validated name is what the payment prompt reports to analytics.
                        button.setPaymentItemClickListener(() -> launchPaymentPrompt(name));
                        button.setLayoutParams(new LinearLayout.LayoutParams(
                                orientation == Configuration.ORIENTATION_PORTRAIT ?
                                        ViewGroup.LayoutParams.WRAP_CONTENT :
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        ));
                        buttonList.add(button);
                    }
                    emitter.onNext(new FilterTypeButtonWithInitial(buttonList, initial));
                    emitter.onComplete();
                }
        );
    }

    /**
     * Clicking the already-selected chapter does nothing. Otherwise every button is cleared first
     * so that only this one stays selected, then currentId is updated before showMuscle reads it.
     */
    private void handleFilterButtonClick(FilterDataModelMuscular data, FilterTypeButton button, View view) {
        if (!data.getId().equals(currentId) && getView() != null) {
            ((IMuscularAnatomyVA) getView()).unselectFilterButtons();
            button.setButtonSelected(true);
            currentId = data.getId();
            showMuscle();
        }
    }

    /**
     * Logs a pricing-view event with the LOCK entry point, "muscleBodyPart" and the chapter name,
     * then has the view launch the payment activity intent built for that entry point.
     */
    private void launchPaymentPrompt(String filterBodyName) {
        if (getView() != null) {
            PricingEntryPointType entryPointType = PricingEntryPointType.LOCK;
            AppAnalyticsEvents.BIEvents.oldPricing_view(entryPointType, "muscleBodyPart", filterBodyName);
            Intent in = BasePaymentActivity.prepareIntent(getContext(), entryPointType);
            ((IMuscularAnatomyVA) getView()).launchIntent(in, false);
        }
    }

    public void showMuscle() {
        if (getView() != null) {
            ((IMuscularAnatomyVA) getView()).showMuscle(currentId);
        }
    }

    private void showFilterButtons(@NonNull FilterTypeButtonWithInitial buttonData) {
        // The progress lock from lockUI is released before the buttons are handed over.
        unLockUI();
        if (getView() != null) {
            ((IMuscularAnatomyVA) getView()).filterButtonsCreated(buttonData.filterTypeButtons, buttonData.selectedButton);
        }
        showMuscle();
    }

    private void refreshButtonsUi(@NonNull FilterTypeButtonWithInitial buttonData) {
        unLockUI();
        if (getView() != null) {
            ((IMuscularAnatomyVA) getView()).filterButtonsCreated(buttonData.filterTypeButtons, buttonData.selectedButton);
        }
    }

    /**
     * Pairs the built buttons with the one to show as selected. selectedButton is null when
     * currentId matches no chapter.
     */
    public class FilterTypeButtonWithInitial {

        private List<FilterTypeButton> filterTypeButtons;
        @Nullable
        private FilterTypeButton selectedButton;

        public FilterTypeButtonWithInitial(List<FilterTypeButton> filterTypeButtons,
                                           FilterTypeButton selectedButton) {
            this.filterTypeButtons = filterTypeButtons;
            this.selectedButton = selectedButton;
        }
    }
}

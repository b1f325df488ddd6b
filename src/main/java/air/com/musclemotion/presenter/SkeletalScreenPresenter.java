/*
 * Presenter for the skeletal screen with its chapter filter buttons. SkeletalScreenModel loads the
 * chapters and reports them through filtersCreated. The presenter then builds one FilterTypeButton
 * per chapter on an io thread and hands the list to the view on the main thread. currentId holds
 * the selected chapter, by default the first free one, and showBone passes it to the view after
 * the first build or after a button click. Payment clicks on a button open the pricing screen.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.ISkeletalScreenMA;
import air.com.musclemotion.interfaces.presenter.ISkeletalScreenPA;
import air.com.musclemotion.interfaces.view.ISkeletalScreenVA;
import air.com.musclemotion.model.PricingEntryPointType;
import air.com.musclemotion.model.SkeletalScreenModel;
import air.com.musclemotion.utils.AppAnalyticsEvents;
import air.com.musclemotion.utils.FilterDataModel;
import air.com.musclemotion.utils.ValidateUtils;
import air.com.musclemotion.view.activities.BasePaymentActivity;
import air.com.musclemotion.view.custom.FilterTypeButton;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SkeletalScreenPresenter extends DrawerBasePresenter
        implements ISkeletalScreenPA.VA, ISkeletalScreenPA.MA {

    private String currentId;
    /**
     * Replaced whole by filtersCreated and read by emitFilterButtons on a background thread.
     */
    private List<FilterDataModel> skeletalChapters = new ArrayList<>();

    public SkeletalScreenPresenter(ISkeletalScreenVA view) {
        super(view);
        // Injection runs in the constructor, so injected fields are filled as soon as the
        // presenter exists.
        injector().inject(this);
    }

    @Override
    public final IBaseMA createModelInstance() {
        return new SkeletalScreenModel(this);
    }

    @Override
    public void openJoint(String subJointId) {
        if (getView() != null) {
            ((ISkeletalScreenVA) getView()).showBoneOverview(subJointId);
        }
    }

    @Override
    public void openBone(String boneId) {
        if (getView() != null) {
            ((ISkeletalScreenVA) getView()).showSingleBone(boneId);
        }
    }

    @Override
    public void onViewCreated() {
        if (getModelController() != null) {
            ((ISkeletalScreenMA) getModelController()).loadData();
        }
    }

    @Override
    public void lockUI() {
        if (getView() != null) {
            // Posting to the main looper lets lockUI be called from any thread; the view is
            // checked again inside run because it may detach before the post runs.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getView() != null) {
                        ((ISkeletalScreenVA) getView()).showProgressView();
                    }
                }
            });
        }
    }

    @Override
    public void unLockUI() {
        if (getView() != null) {
            ((ISkeletalScreenVA) getView()).unlockUi();
        }
    }

    /**
     * Each subscription runs emitFilterButtons again, so it rebuilds the buttons from the current
     * chapters and currentId.
     */
    private Observable<List<FilterTypeButton>> createButtons() {
        return Observable.create(this::emitFilterButtons);
    }

    @Override
    public void refreshFilterButtons() {
        getCompositeSubscription().add(
                createButtons()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::applyRefreshedFilterButtonsInternal));
    }

    @Override
    public void filtersCreated(List<FilterDataModel> chapters) {
        skeletalChapters = chapters;
        // todo handle 0 chapters
        if (getView() != null && skeletalChapters.size() > 0) {

            // Picks the first free chapter, or index 0 if none is free. Free flags [false, true,
            // true] select index 1.
            int index = 0;
            for (int i = 0; i < skeletalChapters.size(); i++) {
                if (skeletalChapters.get(i).isFree()) {
                    index = i;
                    break;
                }
            }

            // A selection that already exists is kept when chapters are delivered again.
            if (TextUtils.isEmpty(currentId)) {
                currentId = skeletalChapters.get(index).getId();
            }
            // emit buttons
            getCompositeSubscription().add(createButtons()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::applyCreatedFilterButtonsInternal));
        }
    }

    private void openPaymentInternal(String id) {
        if (getView() != null) {
            PricingEntryPointType entryPointType = PricingEntryPointType.LOCK;
            // Logs the pricing view with the chapter's display name, then launches the payment
            // screen for the lock entry point.
            AppAnalyticsEvents.BIEvents.oldPricing_view(entryPointType ,"skeletalBodyPart", id);
            ((ISkeletalScreenVA) getView()).launchIntent(BasePaymentActivity.prepareIntent(getContext(), entryPointType),  false);
        }
    }

    private void emitFilterButtons(ObservableEmitter<List<FilterTypeButton>> e) throws Exception {
        List<FilterTypeButton> filterButtonsList = new ArrayList<>();
        // Read once per build: in portrait each button gets layout weight 1 so the buttons share
        // space in the parent LinearLayout; in landscape the weight is 0.
        int orientation = App.getApp().getResources().getConfiguration().orientation;
        for (int i = 0; i < skeletalChapters.size(); i++) {
            FilterDataModel model = skeletalChapters.get(i);
            FilterTypeButton button = new FilterTypeButton(model.isFree(), App.getApp(), false);
            String name = ValidateUtils.validateName(model.getName());
            button.setName(name);
            button.setButtonSelected(model.getId().equals(currentId));
            // Both listeners capture this chapter's model, button and name, so each click acts on
            // its own chapter.
            button.setOnClickListener(v -> onFilterButtonClickInternal(model, button, v));
            button.setPaymentItemClickListener(() -> openPaymentInternal(name));
            button.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, orientation == Configuration.ORIENTATION_PORTRAIT ? 1 : 0));
            filterButtonsList.add(button);
        }
        e.onNext(filterButtonsList);
        // Emits exactly one list, then completes.
        e.onComplete();
    }

    private void applyCreatedFilterButtonsInternal(List<FilterTypeButton> buttons) throws Exception {
        unLockUI();
        if (getView() != null) {
            ((ISkeletalScreenVA) getView()).filterButtonsCreated(buttons);
        }
        // Only the first build shows the bone; a refresh only replaces the buttons.
        showBone();
    }

    private void applyRefreshedFilterButtonsInternal(List<FilterTypeButton> buttons) throws Exception {
        unLockUI();
        if (getView() != null) {
            ((ISkeletalScreenVA) getView()).filterButtonsCreated(buttons);
        }
    }

    private void onFilterButtonClickInternal(FilterDataModel model, FilterTypeButton button, View v) {
        // Clicking the chapter that is already selected does nothing. currentId is non-null here
        // because buttons exist only after filtersCreated has set it.
        if (!currentId.equals(model.getId()) && getView() != null) {
            ((ISkeletalScreenVA) getView()).unselectFilterButtons();
            // All buttons are unselected first and then this one is marked, so exactly one appears
            // selected.
            button.setButtonSelected(true);
            currentId = model.getId();
            showBone();
        }
    }

    private void showBone() {
        if (getView() != null) {
            ((ISkeletalScreenVA) getView()).showBone(currentId);
        }
    }
}

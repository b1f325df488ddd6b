/*
 * Presenter for the screen that shows one sub-joint. When the view is created it shows a progress
 * view and asks SkeletalOverviewModel to load the item by id and the optional sender deep-link id.
 * The model answers through onBoneLoaded, which caches the SubJointCJ and pushes it to the view.
 * The cached item outlives a recreated view, so restoreCachedItems can show it again without
 * reloading.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.SubJointCJ;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.ISkeletalOverviewMA;
import air.com.musclemotion.interfaces.presenter.ISkeletalOverviewPA;
import air.com.musclemotion.interfaces.view.ISkeletalOverviewVA;
import air.com.musclemotion.model.SkeletalOverviewModel;

import androidx.annotation.Nullable;

public class SkeletalOverviewPresenter extends PullToRefreshPresenter
        implements ISkeletalOverviewPA.VA, ISkeletalOverviewPA.MA {

    @Nullable
    private SubJointCJ subJoint;
    private String id;
    @Nullable
    private String senderDeeplinkId;

    public SkeletalOverviewPresenter(ISkeletalOverviewVA view, String id, @Nullable String senderDeeplinkId) {
        super(view);
        this.id = id;
        this.senderDeeplinkId = senderDeeplinkId;
    }

    @Override
    public final IBaseMA createModelInstance() {
        return new SkeletalOverviewModel(this);
    }

    /**
     * Does nothing until a view is attached and a sub-joint has arrived; the UI is unlocked before
     * the bone is handed to the view.
     */
    private void showBone() {
        if (getView() != null) {
            if (subJoint != null) {
                ((ISkeletalOverviewVA) getView()).unlockUi();
                ((ISkeletalOverviewVA) getView()).showBone(subJoint);
            }
        }
    }

    @Override
    public void onViewCreated() {
        if (getView() != null) {
            ((ISkeletalOverviewVA) getView()).showProgressView();
        }
        // Without a model controller nothing is requested, and the progress view shown above stays
        // up.
        if (getModelController() != null) {
            ((ISkeletalOverviewMA) getModelController()).loadData(getContext(), id, senderDeeplinkId);
        }
    }

    @Override
    public void onBoneLoaded(SubJointCJ subJoint) {
        this.subJoint = subJoint;
        showBone();
    }

    @Override
    public SubJointCJ getCachedSubJoint() {
        return subJoint;
    }

    @Override
    public void restoreCachedItems() {
        if (getView() != null) {
            showBone();
        }
    }
}

/*
 * Main skeletal screen inside the navigation drawer, holding a search field, filter buttons from
 * the presenter and a fragment container. Bone and joint taps arrive through openBone and
 * openJoint from SkeletalFragmentEventListener. Each is logged as a Firebase VIEW_ITEM event and
 * passed to the presenter. The view methods showBone, showBoneOverview and showSingleBone then
 * display the results. showBone either puts a RotateVideoFragment in the container or tells the
 * existing one to switch items.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.SkeletalFragmentEventListener;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.ISkeletalScreenPA;
import air.com.musclemotion.interfaces.view.ISkeletalScreenVA;
import air.com.musclemotion.presenter.SkeletalScreenPresenter;
import air.com.musclemotion.view.custom.AppSearchView;
import air.com.musclemotion.view.custom.FilterTypeButton;
import air.com.musclemotion.view.fragments.RotateVideoFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public class SkeletalScreenActivity extends DrawerBaseViewActivity
        implements ISkeletalScreenVA, SkeletalFragmentEventListener {

    public static final String TAG = SkeletalScreenActivity.class.getSimpleName();
    private AppSearchView searchView;
    private LinearLayout filtersContainer;

    /**
     * Sends the id as ITEM_ID and the kind ("bone" or "joint") as ITEM_CATEGORY, under screen
     * class "skeletal_main".
     */
    private void logSkeletalClick(final String type, final String id) {
        final Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, type);
        App.logFirebaseAnalytics(FirebaseAnalytics.Event.VIEW_ITEM, bundle, this, "skeletal_main", null);
    }

    /**
     * The existing fragment is found by the tag "RotateVideoFragment" but added under
     * fragment.getTagName(), so reuse works only while those two match. commitAllowingStateLoss
     * lets this run after state has been saved, but then the change may not survive a restore.
     */
    private void showFragment(final String id) {
        final RotateVideoFragment f =
                (RotateVideoFragment) getSupportFragmentManager().findFragmentByTag("RotateVideoFragment");
        if (f == null) {
            final RotateVideoFragment fragment = RotateVideoFragment.newInstance(id);
            final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.fragment_container, fragment, fragment.getTagName());
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.commitAllowingStateLoss();
        } else {
            f.skeletalChanged(id);
        }
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new SkeletalScreenPresenter(this);
    }

    @Override
    public void filterButtonsCreated(final List<FilterTypeButton> buttons) {
        filtersContainer.removeAllViews();
        for (final FilterTypeButton btn : buttons) {
            filtersContainer.addView(btn);
        }
    }

    @Override
    public String getDrawerTitle() {
        return getString(R.string.drawer_kinesiology);
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.skeletal_screen_activity;
    }

    @Override
    public int getDrawerId() {
        return 804;
    }

    /**
     * Returns 0 until the toolbar exists.
     */
    @Override
    public int getToolbarHeight() {
        if (toolbar == null) {
            return 0;
        }
        return toolbar.getHeight();
    }

    /**
     * Adds the search and filter heights and subtracts the toolbar. For example, search 56 +
     * filters 48 - toolbar 56 gives 48. It needs onCreate to have set both views.
     */
    @Override
    public int getTopViewsHeight() {
        return searchView.getHeight() + filtersContainer.getHeight() - getToolbarHeight();
    }

    /**
     * With the drawer closed, the fragment in the container is removed first. Any exception from
     * that is swallowed, so super.onBackPressed always runs.
     */
    @Override
    public void onBackPressed() {
        if (!drawer.isOpen()) {
            try {
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                if (fragment != null) {
                    getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
            } catch (Exception e) {

            }
        }
        super.onBackPressed();
    }

    /**
     * The search field opens SearchActivity with a shared-element transition from searchView.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        App.logScreenLaunch(this, "skeletal_main", null);

        searchView = findViewById(R.id.searchView);
        searchView.setOnSearchFieldClickListener(() ->
                startActivity(
                        SearchActivity.prepareIntent(this, 3),
                        SearchActivity.makeSceneTransitionAnimation(this, searchView))
        );

        filtersContainer = findViewById(R.id.filtersLayout);
        if (getPresenter() != null) {
            // After recreation the presenter gets this new activity as its view and rebuilds the
            // filter buttons, instead of running the full onViewCreated load.
            if (savedInstanceState != null) {
                ((ISkeletalScreenPA.VA) getPresenter()).setView(this);
                ((ISkeletalScreenPA.VA) getPresenter()).refreshFilterButtons();
            } else {
                ((ISkeletalScreenPA.VA) getPresenter()).onViewCreated();
            }
        }
    }

    @Override
    public void openBone(final String boneId) {
        if (getPresenter() != null) {
            logSkeletalClick("bone", boneId);
            ((ISkeletalScreenPA.VA) getPresenter()).openBone(boneId);
        }
    }

    @Override
    public void openJoint(final String subJointId) {
        if (getPresenter() != null) {
            logSkeletalClick("joint", subJointId);
            ((ISkeletalScreenPA.VA) getPresenter()).openJoint(subJointId);
        }
    }

    @Override
    public void orientationScreen() {
        setOrientationSensorForAndroid();
    }

    @Override
    public final void setupContent(final Bundle savedInstanceState) {

    }

    @Override
    public void showBone(final String abbreviation) {
        showFragment(abbreviation);
    }

    /**
     * A null or empty boneId shows a toast instead of opening the overview, which would otherwise
     * finish at once for lack of an id.
     */
    @Override
    public void showBoneOverview(final String boneId) {
        if (!TextUtils.isEmpty(boneId)) {
            startActivity(SkeletalOverviewActivity.prepareIntent(this, boneId));
        } else
            App.getApp().showToast(getString(R.string.cannot_open_bone_info));
    }

    @Override
    public void showSingleBone(String boneId) {
        startActivity(BoneActivity.prepareIntent(this, boneId));
    }

    /**
     * Same cast rule as in the overview screen: every child of filtersContainer must be a
     * FilterTypeButton added by filterButtonsCreated.
     */
    @Override
    public void unselectFilterButtons() {
        for (int i = 0; i < filtersContainer.getChildCount(); i++) {
            final FilterTypeButton btn = (FilterTypeButton) filtersContainer.getChildAt(i);
            btn.setButtonSelected(false);
        }
    }
}

/*
 * Runs the muscular anatomy screen. It has a search field that opens SearchActivity, a strip of
 * filter buttons that the presenter builds, and a fragment container that shows the chosen muscle.
 * On creation it binds the views, then either hands this view back to the presenter and asks it to
 * rebuild the filter buttons (restored state) or starts the presenter fresh. The presenter calls
 * back through filterButtonsCreated and showMuscle, and the fragment reports sub-muscle and
 * overview requests through MuscularFragmentEventListener. On back, the fragment is removed before
 * the default handling runs.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.MuscularFragmentEventListener;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IMuscularAnatomyPA;
import air.com.musclemotion.interfaces.view.IMuscularAnatomyVA;
import air.com.musclemotion.presenter.MuscularAnatomyPresenter;
import air.com.musclemotion.view.custom.AppSearchView;
import air.com.musclemotion.view.custom.FilterTypeButton;
import air.com.musclemotion.view.fragments.MuscularAnatomyFragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public class MuscularAnatomyActivity extends DrawerBaseViewActivity implements IMuscularAnatomyVA, MuscularFragmentEventListener {

    public static final String TAG = "MuscularAnatomyActivity";

    private LinearLayout filtersContainer;
    private AppSearchView searchView;
    private LinearLayout viewsContainer;

    /**
     * Nullable because findViewById returns null when the current layout has no such id.
     * filterButtonsCreated uses whichever scroll view exists, horizontal first.
     */
    @Nullable
    public ScrollView verticalScrollView;

    @Nullable
    public HorizontalScrollView horizontalScrollView;

    @Override
    public int getDrawerId() {
        return 803;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.muscular_anatomy_activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        App.logScreenLaunch(this, "muscular_main", null);

        searchView = findViewById(R.id.searchView);
        // A tap on the search field opens the search screen with a shared-element transition
        // anchored on this search view.
        searchView.setOnSearchFieldClickListener(() -> {
            Intent intent = SearchActivity.prepareIntent(MuscularAnatomyActivity.this, 2);
            startActivity(intent, SearchActivity.makeSceneTransitionAnimation(MuscularAnatomyActivity.this, searchView));
        });
        filtersContainer = findViewById(R.id.filtersLayout);
        viewsContainer = findViewById(R.id.viewsContainer);
        verticalScrollView = findViewById(R.id.verticalScrollView);
        horizontalScrollView = findViewById(R.id.horizontalScrollView);

        if (getPresenter() != null) {
            // A saved state means the activity is being recreated. The presenter gets the new view
            // and only rebuilds the buttons, instead of running its first-time onViewCreated flow.
            if (savedInstanceState != null) {
                ((IMuscularAnatomyPA.VA) getPresenter()).setView(this);
                ((IMuscularAnatomyPA.VA) getPresenter()).refreshFilterButtons();
            } else {
                ((IMuscularAnatomyPA.VA) getPresenter()).onViewCreated();
            }
        }
    }

    @Override
    public final void setupContent(Bundle savedInstanceState) {

    }

    @Override
    public void orientationScreen() {
        setOrientationSensorForAndroid();
    }

    @Override
    public String getDrawerTitle() {
        return getString(R.string.drawer_muscular);
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new MuscularAnatomyPresenter(this);
    }

    @Override
    public void filterButtonsCreated(List<FilterTypeButton> buttons, FilterTypeButton selected) {
        // The container of views is revealed on the first delivery of buttons and left as it is on
        // later ones.
        if (viewsContainer.getVisibility() != View.VISIBLE) {
            viewsContainer.setVisibility(View.VISIBLE);
        }
        // Old buttons are cleared first, so repeated calls never duplicate them. This also keeps
        // the container holding only FilterTypeButtons, which unselectFilterButtons casts to.
        filtersContainer.removeAllViews();
        // Iterable.forEach needs API 24, so older devices use the plain loop. Both branches add
        // the buttons in list order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            buttons.forEach(filtersContainer::addView);
        } else {
            for (FilterTypeButton button : buttons) {
                filtersContainer.addView(button);
            }
        }
        if (selected != null) {
            // The scroll is posted so it runs after layout, when the selected button's position
            // and width are known. In a horizontal strip the button is centred on screen. For
            // example, with a 1080 px screen, a button at left 900 and width 200 gives a scrollX
            // of 900 - 540 + 100 = 460. In a vertical list the button's top is scrolled to the
            // top.
            filtersContainer.post(() -> {
                if (horizontalScrollView != null) {
                    int center = getResources().getDisplayMetrics().widthPixels / 2;
                    int half = selected.getWidth() / 2;
                    horizontalScrollView.scrollTo(selected.getLeft() - center + half, 0);
                } else if (verticalScrollView != null) {
                    verticalScrollView.scrollTo(0, selected.getTop());
                }
            });
        }
    }

    @Override
    public void unselectFilterButtons() {
        for (int i = 0; i < filtersContainer.getChildCount(); i++) {
            ((FilterTypeButton) filtersContainer.getChildAt(i))
                    .setButtonSelected(false);
        }
    }

    @Override
    public int getToolbarHeight() {
        // Returns 0 when there is no toolbar, so callers can always add the result.
        return toolbar == null ? 0 : toolbar.getHeight();
    }

    @Override
    public int getTopViewsHeight() {
        // Adds up the measured heights of the search view, the filter strip and the toolbar.
        // Before layout these heights are still 0.
        return searchView.getHeight() + filtersContainer.getHeight() + getToolbarHeight();
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void showMuscle(String muscle) {
        showFragment(muscle);
    }

    private void showFragment(String muscle) {
        // A null muscle is ignored. If a fragment is found under the tag
        // "MuscularAnatomyFragment", it is told about the new muscle instead of being replaced,
        // which keeps its state. Otherwise a new one is created and added under its own
        // getTagName().
        if (muscle != null) {
            MuscularAnatomyFragment fragment = (MuscularAnatomyFragment)
                    getSupportFragmentManager().findFragmentByTag("MuscularAnatomyFragment");
            if (fragment == null) {
                fragment = MuscularAnatomyFragment.newInstance(muscle);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fragment_container, fragment, fragment.getTagName());
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // Allows the commit even after the activity state has been saved. The replacement
                // may then be missing after a restore.
                transaction.commitAllowingStateLoss();
            } else {
                fragment.muscleChanged(muscle);
            }
        }
    }

    @Override
    public void showSubMuscle(String name) {
        // Logs a view_item event with the sub-muscle name before handing the name to the
        // presenter.
        App.logFirebaseAnalytics(
                FirebaseAnalytics.Event.VIEW_ITEM,
                FirebaseAnalytics.Param.ITEM_ID,
                name,
                MuscularAnatomyActivity.this,
                "muscular_main",
                null
        );
        if (getPresenter() != null) {
            ((IMuscularAnatomyPA.VA) getPresenter()).showSubMuscle(name);
        }
    }

    @Override
    public void showMuscleOverview(String name) {
        startActivity(MuscularOverviewActivity.prepareIntent(this, name));
    }

    @Override
    public void onBackPressed() {
        // When the drawer is open, only the default back handling runs. Otherwise the fragment in
        // the container is removed first, and any exception from that is swallowed so that
        // super.onBackPressed is always reached.
        if (!drawer.isOpen()) {
            try {
                Fragment container = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                if (container != null) {
                    getSupportFragmentManager().beginTransaction().remove(container).commitAllowingStateLoss();
                }
            } catch (Exception e) {
                // ignore
            }
        }
        super.onBackPressed();
    }
}

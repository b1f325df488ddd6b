/*
 * Detail screen for one skeletal item, chosen by an id string in the intent plus an optional
 * deeplink sender id. onCreate reads both extras before super.onCreate, and createPresenter hands
 * those fields to SkeletalOverviewPresenter, so they must be set by the time it runs. The
 * presenter loads or restores the item and calls showBone, which builds the tabbed ViewPager2.
 * Filter buttons from the presenter sit in a container that is hidden on the first page and shown
 * on the second. Back opens SkeletalScreenActivity when this screen is the task root.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.ActionVideo;
import air.com.musclemotion.entities.SubJointCJ;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.ISkeletalOverviewPA;
import air.com.musclemotion.interfaces.view.ISkeletalOverviewVA;
import air.com.musclemotion.presenter.SkeletalOverviewPresenter;
import air.com.musclemotion.view.adapters.SkeletalPagerAdapter;
import air.com.musclemotion.view.custom.FilterTypeButton;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

public class SkeletalOverviewActivity extends PullToRefreshActivity
        implements ISkeletalOverviewVA {
    /**
     * The sender key is public, but KEY_ID is private, so callers must build intents through
     * prepareIntent or prepareDefIntent.
     */
    public static final String KEY_SENDER_DEEPLINK_ID = "key_sender_deeplink_id";
    private static final String KEY_ID = "key_id";
    public static final String TAG = SkeletalOverviewActivity.class.getSimpleName();

    private ViewPager2 viewPager;
    private TabLayout tabLayout;
    private ViewGroup tabsContainer;
    private View lineView;

    private LinearLayout filtersContainer;

    private String id;

    @Nullable
    private String senderDeeplinkId;

    /**
     * The posted runnable reads getCurrentItem when it runs, which can differ from position if the
     * page changed again in the meantime. Pages other than 0 and 1 leave the visibility as it was.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(final int position) {
            viewPager.post(() -> {
                final int pos = viewPager.getCurrentItem();
                // filters are hidden on the first page and shown on the second
                if (pos == 0) {
                    updateFilterContainerVisibility(View.GONE);
                } else if (pos == 1) {
                    updateFilterContainerVisibility(View.VISIBLE);
                }
            });
        }
    };

    /**
     * A null sender id is not stored, so getStringExtra returns null for it in onCreate.
     */
    public static Intent prepareDefIntent(Context activity, String id,
                                          @Nullable String senderDeeplinkId) {
        Intent intent = prepareIntent(activity, id);
        if (senderDeeplinkId != null) {
            intent.putExtra(KEY_SENDER_DEEPLINK_ID, senderDeeplinkId);
        }
        return intent;
    }

    public static Intent prepareIntent(Context activity, String id) {
        return IntentHelper.createIntentWithExtra(activity, SkeletalOverviewActivity.class, KEY_ID, id);
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new SkeletalOverviewPresenter(this, id, senderDeeplinkId);
    }

    /**
     * Only enables the Up arrow; the views are looked up in onCreate.
     */
    @Override
    public final void setupContent(Bundle savedInstanceState) {
        final ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Removing the old buttons first means repeated calls replace the set instead of adding to it.
     */
    @Override
    public void filterButtonsCreated(List<FilterTypeButton> buttons) {
        filtersContainer.removeAllViews();
        for (final FilterTypeButton btn : buttons) {
            filtersContainer.addView(btn);
        }
    }

    @Override
    public String getSkeletalId() {
        return id;
    }

    @Override
    public SubJointCJ getSubJoint() {
        return getPresenter() != null ? ((ISkeletalOverviewPA.VA) getPresenter()).getCachedSubJoint() : null;
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_skeletal_overview;
    }

    /**
     * As task root there is no screen beneath this one, so it opens the skeletal main screen
     * instead of closing the app.
     */
    @Override
    public void onBackPressed() {
        if (isTaskRoot()) {
            launchActivity(SkeletalScreenActivity.class, true);
            return;
        }
        super.onBackPressed();
    }

    /**
     * A null or empty id ends the screen at once. super.onCreate still runs first, because Android
     * requires it from every onCreate, even one that finishes.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        id = getIntent().getStringExtra(KEY_ID);
        senderDeeplinkId = getIntent().getStringExtra(KEY_SENDER_DEEPLINK_ID);
        if (TextUtils.isEmpty(id)) {
            super.onCreate(savedInstanceState);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);

        App.logScreenLaunch(this, "joint_details", null);

        lineView = findViewById(R.id.line);
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        tabsContainer = findViewById(R.id.tabsContainer);
        filtersContainer = findViewById(R.id.filtersLayout);

        // On a fresh start the presenter loads the item. After recreation it is asked to restore
        // its cached items instead.
        if (getPresenter() != null) {
            if (savedInstanceState == null) {
                ((ISkeletalOverviewPA.VA) getPresenter()).onViewCreated();
            } else {
                ((ISkeletalOverviewPA.VA) getPresenter()).restoreCachedItems();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up is routed through onBackPressed, so it also gets the task-root case.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void orientationScreen() {
        setOrientationSensorForAndroid();
    }

    /**
     * An empty name gives an empty title. lineView and tabsContainer are checked for null, while
     * tabLayout and viewPager are used directly.
     */
    @Override
    public void showBone(final SubJointCJ subJoint) {
        setToolbarTitle(TextUtils.isEmpty(subJoint.getName()) ? "" : subJoint.getName());
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        if (lineView != null) {
            lineView.setVisibility(View.VISIBLE);
        }

        if (tabsContainer != null) {
            tabsContainer.setVisibility(View.VISIBLE);
        }
        final SkeletalPagerAdapter adapter = new SkeletalPagerAdapter(this);
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(pageChangeListener);
        // An offscreen limit equal to the page count keeps every page alive, so switching tabs
        // does not rebuild them.
        viewPager.setOffscreenPageLimit(adapter.getItemCount());

        new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> tab.setText(adapter.getPageTitle(position))).attach();
    }

    @Override
    public void showError(@Nullable AppError appError) {

    }

    @Override
    public void showVideos(final List<ActionVideo> videos) {
    }

    /**
     * Casts each child to FilterTypeButton. This holds only while filterButtonsCreated is the sole
     * code adding views to the container.
     */
    @Override
    public void unselectFilterButtons() {
        for (int i = 0; i < filtersContainer.getChildCount(); i++) {
            final FilterTypeButton btn = (FilterTypeButton) filtersContainer.getChildAt(i);
            btn.setButtonSelected(false);
        }
    }

    /**
     * Does nothing before onCreate has found the container, or when the layout has no
     * filtersLayout.
     */
    public void updateFilterContainerVisibility(final int visibility) {
        if (filtersContainer != null) {
            filtersContainer.setVisibility(visibility);
        }
    }
}

/*
 * Hosts the combined new-and-popular video feed inside the drawer screen and routes each tapped
 * item to the activity for its kind of content. The launching intent carries a news id and a
 * sender id, which onCreate copies into fields. The presenter then calls showFeedType, which adds
 * a single NewPopularFragment on the first call and retargets the same fragment on later calls.
 * showVideo reuses the stored feedType to tag its analytics event, picks the target activity from
 * the item's type or chapter, and starts it.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IHomeScreenPA;
import air.com.musclemotion.interfaces.presenter.INewPopularScreenPA;
import air.com.musclemotion.interfaces.view.INewPopularScreenVA;
import air.com.musclemotion.presenter.NewPopularScreenPresenter;
import air.com.musclemotion.utils.AppAnalyticsEvents;
import air.com.musclemotion.view.fragments.BaseFragment;
import air.com.musclemotion.view.fragments.IncentiveScreenFragment;
import air.com.musclemotion.view.fragments.NewPopularFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

public class NewPopularScreenActivity extends BaseHomeScreenActivity implements INewPopularScreenVA,
        NewPopularFragment.FragmentEventListener {

    public static final String TAG = NewPopularScreenActivity.class.getSimpleName();
    private NewPopularFragment newPopularFragment;


    public String newsId;
    public String senderId;

    /**
     * Builds the launch intent; senderId may be null, in which case onCreate reads it back as
     * null.
     */
    public static Intent prepareDefIntent(@NonNull Context context, @NonNull String newsid, String senderId) {
        Intent intent = IntentHelper.intentWithExtra(context, NewPopularScreenActivity.class,
                "key_news_id", newsid);
        intent.putExtra("key_sender_id", senderId);
        return intent;
    }

    /**
     * Adds the fragment to the container under its own tag; with addToBackStack false, Back leaves
     * the activity instead of removing the fragment.
     */
    private void showFragment(BaseFragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, fragment, fragment.getTagName());
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getTagName());
        }
        // Commits even if the state has already been saved, so the add still happens late in the
        // lifecycle, at the risk of being lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public int getDrawerId() {
        return 801;
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new NewPopularScreenPresenter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The progress dialog must not be dismissible on this screen
        cancelable = false;
        if (progressDialog != null) {
            progressDialog.setCancelable(false);
        }
        App.logScreenLaunch(this, "new_popular_main", null);
        // The dialog flag is set before super.onCreate runs; if a dialog already exists, its own
        // cancelable flag is switched off too.
        super.onCreate(savedInstanceState);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            newsId = b.getString("key_news_id", null);
            senderId = b.getString("key_sender_id", null);
        }
        // Every presenter call here is skipped when no presenter exists, including the
        // first-launch tracking and the incentive redirect.
        if (getPresenter() != null) {
            ((INewPopularScreenPA.VA) getPresenter()).onViewCreated();
            // Only a launch with the "first_launch" extra set to true tracks the launch and checks
            // for a newer app version.
            if (getIntent().getBooleanExtra("first_launch", false) && getPresenter() != null) {
                ((IHomeScreenPA.VA) getPresenter()).trackLaunch();
                ((IHomeScreenPA.VA) getPresenter()).checkIsNewAppVersionAvailable();
            }
            // A signed-in (non-guest) user with a pending incentive option id is sent straight on
            // to the incentive screen.
            if (!App.getApp().isGuest() && IncentiveScreenFragment.Companion.getINCENTIVE_OPTION_ID() != null) {
                startActivity(PositiveExperienceActivity.prepareSubscriptionIntent(this, IncentiveScreenFragment.Companion.getINCENTIVE_OPTION_ID()));
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = new MenuInflater(this);
        menuInflater.inflate(R.menu.menu_options, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppAnalyticsEvents.BIEvents.oldNewPopular_view();
    }

    @Override
    public final void setupContent(Bundle savedInstanceState) {

    }

    @Override
    public String getDrawerTitle() {
        return getString(R.string.drawer_new);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_drawer_single_fragment;
    }

    @Override
    public void orientationScreen() {
        setOrientationSensorForAndroid();
    }


    /**
     * Last feed type passed to showFeedType, read by showVideo to label analytics as "new" (0) or
     * "popular" (anything else).
     */
    public int feedType;

    /**
     * Type 0 logs the featured click and type 1 the popular click; other values log nothing but
     * still show the fragment.
     */
    @Override
    public void showFeedType(int type) {
        feedType = type;
        if (type == 0) {
            AppAnalyticsEvents.BIEvents.newFeatured_click();
        } else if (type == 1) {
            AppAnalyticsEvents.BIEvents.mostPopular_click();
        }
        // The fragment is created only once; later calls reuse it through showCategory with the
        // same stored news and sender ids.
        if (newPopularFragment == null) {
            newPopularFragment = NewPopularFragment.newInstance(type, newsId, senderId);
            showFragment(newPopularFragment, false);
        } else {
            newPopularFragment.showCategory(type, newsId, senderId);
        }

    }

    @Override
    public void showVideo(VideoItem video) {
        // For example, with feedType 1 and a "theory" item, the bundle gets type "popular",
        // item_category "theory" and the item id.
        Bundle bundle = IntentHelper.bundleOf("type", feedType == 0 ? "new" : "popular");
        bundle.putString("item_id", video.getItemId());
        Intent intent = null;
        // Type 2 items open as exercises; the section is passed along, and the flag says whether
        // it is non-empty.
        if (video.getType() == 2) {
            bundle.putString("item_category", "exercise");
            intent = BaseExerciseActivity.prepareIntent(this, video.getItemId(), video.getSection(), !TextUtils.isEmpty(video.getSection()));
        } else {
            // A chapter other than these four leaves intent null, so the view_item event is still
            // logged but no screen opens.
            switch (video.getVideoChapter()) {
                case "mmplan":
                    bundle.putString("item_category", "mmplan");
                    intent = EditPlanActivity.createIntentMMPlanForNewAndPopular(this, video.getMmplanId(), true);
                    break;
                case "theory":
                    bundle.putString("item_category", "theory");
                    intent = TheoryVideoActivity.prepareIntent(this, video.getTheoryId(), video.getSection(), "theory");
                    break;
                case "muscular":
                    bundle.putString("item_category", "muscular");
                    intent = MuscularOverviewActivity.prepareIntent(this, video.getTheoryId());
                    break;
                case "skeletal":
                    bundle.putString("item_category", "skeletal");
                    intent = SkeletalOverviewActivity.prepareIntent(this, video.getTheoryId());
                    break;
            }
        }

        // The section is added to the event only when present, which covers exercises and all the
        // chapter cases alike.
        if (!TextUtils.isEmpty(video.getSection())) {
            bundle.putString("section", video.getSection());
        }
        App.logFirebaseAnalytics("view_item", bundle, this, "new_popular_main", null);
        if (intent != null) {
            startActivity(intent);
        }


    }
}

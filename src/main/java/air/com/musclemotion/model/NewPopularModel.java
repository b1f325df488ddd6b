/*
 * Loads a news feed from the local Realm store, turns each stored news item into a VideoItem for
 * display, and passes the list to the presenter. loadFeed picks the feed type, registers a change
 * listener on the matching rows so that later changes reload the list, and then loads once
 * straight away. finalFilter remembers the last type loaded, so refreshData can ask the app-wide
 * precache to fetch that same feed from the server. Reading and conversion are subscribed on the
 * io scheduler, and results arrive on the main thread.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.NewsItem;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.model.INewPopularMA;
import air.com.musclemotion.interfaces.presenter.INewPopularPA;
import air.com.musclemotion.realm.RealmHelper;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NewPopularModel extends PullToRefreshModel<INewPopularPA.MA> implements INewPopularMA {

    /**
     * Null until the first load; refreshData passes whatever it holds on unchanged.
     */
    private String finalFilter;
    /**
     * Holds the live query the change listener is attached to; each loadFeed call replaces it with
     * a new query.
     */
    private RealmResults<NewsItem> newsFromDBRealmResults;

    public NewPopularModel(INewPopularPA.MA presenter) {
        super(presenter);

        injector().inject(this);
    }

    @Override
    public void loadFeed(int feedNum) {
        String filter;
        // Only 1 selects the popular feed; 0 and any other number, negative ones included, fall
        // through to new.
        switch (feedNum) {
            case 0:
            default:
                filter = "new";
                break;
            case 1:
                filter = "popular";
                break;
        }

        // The listener is registered before the first load, and that load runs whether or not the
        // listener ever fires.
        detectChangesInDBForNewPopular(filter);
        loadFeedNewPopular(filter);
    }

    @Override
    public void refreshData() {
        App.dataFromServerPrecache.getNewAndPopularFromServer(finalFilter);
    }

    private void detectChangesInDBForNewPopular(final String filter) {
        Realm realm = IntentHelper.getDefaultRealm();
        newsFromDBRealmResults = realm.where(NewsItem.class).equalTo("type", filter).findAll().sort("date", Sort.DESCENDING);
        newsFromDBRealmResults.addChangeListener(new RealmChangeListener<RealmResults<NewsItem>>() {
            @Override
            public void onChange(RealmResults<NewsItem> element) {
                Logger.d("NewPopularModel", "detectChangesInDBForNewPopular -> data size: " + element.size());
                loadFeedNewPopular(filter);
            }
        });
        newsFromDBRealmResults.asChangesetObservable();
        RealmHelper.get().closeRealm(realm);
    }

    public void loadFeedNewPopular(String filter) {
        finalFilter = filter;
        // Errors are only logged, and the presenter gets no callback, so a failed read leaves it
        // without an update.
        getCompositeSubscription().add(getNewsFromDB(finalFilter)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::feedLoaded, error -> Logger.d("SkeletalScreenModel", "loadDataNewPopular() error: ", error)));
    }

    private void feedLoaded(List<VideoItem> feedItems) {
        if (getPresenter() != null) {
            getPresenter().onFeedLoaded(feedItems);
        }
    }

    private List<VideoItem> createVideoItems(List<NewsItem> newsItems) {
        List<VideoItem> resultVideoItemList = new ArrayList<>();
        for (NewsItem item : newsItems) {
            // Stored dates are in seconds and are scaled to milliseconds for Date, so 1500 becomes
            // 1,500,000 ms. The text is formatted in the device's default locale.
            long dateMilliseconds = item.getDate() * 1000L;
            Date date = new Date(dateMilliseconds);
            String videoDate = new SimpleDateFormat("EEE, MMM dd, yyyy", Locale.getDefault()).format(date);
            String videoChapter, theoryId = null;
            String mmplanId;
            int videoType;
            // The checks run in a fixed order and the first non-empty id wins: theory, then
            // mmplan, muscular, skeletal. Muscular and skeletal ids go into the theoryId slot. An
            // item with both an mmplan id and a skeletal id gets type 10, chapter mmplan and a
            // null theoryId.
            if (!TextUtils.isEmpty(item.getTheoryId())) {
                videoType = 1;
                videoChapter = "theory";
                theoryId = item.getTheoryId();
                mmplanId = null;

            } else if (!TextUtils.isEmpty(item.getMmplanId())) {
                videoType = 10;
                videoChapter = "mmplan";
                mmplanId = item.getMmplanId();

            } else if (!TextUtils.isEmpty(item.getMuscularId())) {
                videoType = 1;
                videoChapter = "muscular";
                theoryId = item.getMuscularId();
                mmplanId = null;

            } else if (!TextUtils.isEmpty(item.getSkeletalId())) {
                videoType = 1;
                videoChapter = "skeletal";
                theoryId = item.getSkeletalId();
                mmplanId = null;

            } else {
                videoType = 2;
                videoChapter = null;
                mmplanId = null;
            }

            // For paid items the boolean argument is the app's premium status; for unpaid items it
            // is always true.
            VideoItem videoItem = new VideoItem("", item.getExerciseId(), item.getSubtitle(), item.getTitle(), videoDate, item.isPaid() ? App.getApp().isPremium() : true, videoType, item.getImageUrl(), item.getNewsId());
            videoItem.setMmplanId(mmplanId);
            videoItem.setTheoryId(theoryId);
            videoItem.setSection(item.getSection());
            videoItem.setVideoChapter(videoChapter);
            resultVideoItemList.add(videoItem);
        }

        return resultVideoItemList;
    }

    private Observable<List<VideoItem>> getNewsFromDB(String filter) {
        return Observable.create(emitter -> {
            Realm realm = IntentHelper.getDefaultRealm();
            RealmResults<NewsItem> newsItems = realm.where(NewsItem.class).equalTo("type", filter).findAll().sort("date", Sort.DESCENDING);

            List<NewsItem> newsItems1 = newsItems;
            // Empty results are passed on without copying, while non-empty results are copied out
            // of Realm. Conversion finishes before closeRealm, so no managed object is read after
            // the Realm closes.
            if (newsItems.size() > 0) {
                newsItems1 = realm.copyFromRealm(newsItems);
            }

            List<VideoItem> videoItems = createVideoItems(newsItems1);
            RealmHelper.get().closeRealm(realm);
            // Emits one converted list and completes, so each load yields exactly one presenter
            // update.
            emitter.onNext(videoItems);
            emitter.onComplete();
        });
    }
}

/*
 * Decides whether to open the rating screen or the subscription offer screen and records the
 * user's answers, keeping state in Realm rows found by a key field equal to "key". checkRating and
 * checkSubscription each run a Realm-backed eligibility test on the io scheduler, then flatMap
 * through BasePositiveEventsManager$1 or $2 into the caller's stream. Each item that stream
 * delivers launches PositiveExperienceActivity unless it is already the visible activity.
 * delayRating, dismissRatingForever and saveIncentiveScreenInfo write the BanRatingObject and
 * SubscriptionConfig rows that those tests read back.
 */
package air.com.musclemotion.common.tracking;

import air.com.musclemotion.App;
import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.Attempts;
import air.com.musclemotion.entities.BanRatingObject;
import air.com.musclemotion.entities.IncentiveScreen;
import air.com.musclemotion.entities.PositiveEvent;
import air.com.musclemotion.entities.SubscriptionConfig;
import air.com.musclemotion.entities.subscription.DailyLaunchesAndPricingWatchModel;
import air.com.musclemotion.entities.subscription.DailyLaunchesSubModel;
import air.com.musclemotion.entities.subscription.DaysAfterFirstLaunchModel;
import air.com.musclemotion.entities.subscription.SubscriptionTrackingModel;
import air.com.musclemotion.entities.subscription.VideoForSubscriptionModel;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.utils.AppAnalyticsEvents;
import air.com.musclemotion.view.activities.PositiveExperienceActivity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.concurrent.TimeUnit;

public abstract class BasePositiveEventsManager {

    @NonNull
    private CompositeDisposable compositeSubscription = new CompositeDisposable();
    @SuppressWarnings("WeakerAccess")
    public SharedPreferences preferences;
    /**
     * Supplies the remote config models (incentive attempts, rating interval), the
     * positive-experience switch and the date helpers used below.
     */
    private PositiveExperienceProvider positiveExperienceProvider;

    public BasePositiveEventsManager(SharedPreferences preferences,
                                     PositiveExperienceProvider positiveExperienceProvider) {
        this.preferences = preferences;
        this.positiveExperienceProvider = positiveExperienceProvider;
    }

    /**
     * Stamps the rating row with the current time without banning it, so doIsCanTrackRating
     * reports false until more than the not-now hour interval has passed; a missing row is created
     * inside the same transaction.
     */
    private static void doDelayRating(ObservableEmitter emitter) throws Exception {
        Realm realm = IntentHelper.getRealm();
        BanRatingObject banRatingObject = IntentHelper.findFirstByField(realm, BanRatingObject.class,
                "key", "key");
        realm.beginTransaction();
        if (banRatingObject == null) {
            banRatingObject = new BanRatingObject(false, System.currentTimeMillis());
            realm.insert(banRatingObject);
        } else {
            banRatingObject.setBannedDate(System.currentTimeMillis());
        }
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
    }

    /**
     * dismiss the rating activity
     */
    private static void doDismissRatingForever(ObservableEmitter emitter) throws Exception {
        Realm realm = IntentHelper.getRealm();
        BanRatingObject banRatingObject = IntentHelper.findFirstByField(realm, BanRatingObject.class,
                "key", "key");
        // Setting banned is enough, because doIsCanTrackRating tests the flag before any date; a
        // newly created row gets bannedDate 0.
        realm.beginTransaction();
        if (banRatingObject == null) {
            banRatingObject = new BanRatingObject(true, 0L);
            realm.insert(banRatingObject);
        } else {
            banRatingObject.setBanned(true);
        }
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
    }

    /**
     * Adds one to the close count and stamps the close time in the SubscriptionConfig row, the two
     * values doCanCheck compares with the remote attempt count and hour interval; a first call
     * creates the row with count 1.
     */
    private static void doSaveIncentiveScreenInfo(ObservableEmitter emitter) throws Exception {
        Realm realm = IntentHelper.getRealm();
        SubscriptionConfig subscriptionConfig = (SubscriptionConfig) IntentHelper.findFirstByField(realm, SubscriptionConfig.class, "key", "key");
        realm.beginTransaction();
        if (subscriptionConfig == null) {
            subscriptionConfig = new SubscriptionConfig(1, System.currentTimeMillis());
            realm.insert(subscriptionConfig);
        } else {
            subscriptionConfig.setCloseCount(subscriptionConfig.getCloseCount() + 1);
            subscriptionConfig.setLastClosedTime(System.currentTimeMillis());
        }
        // Deleting the subscription tracking models in the same transaction means the config
        // update and this reset are committed together or not at all.
        realm.delete(SubscriptionTrackingModel.class);
        realm.delete(DailyLaunchesSubModel.class);
        realm.delete(VideoForSubscriptionModel.class);
        realm.delete(DaysAfterFirstLaunchModel.class);
        realm.delete(DailyLaunchesAndPricingWatchModel.class);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
    }

    /**
     * Emits one boolean, then completes. Premium users and configs without attempts get false; no
     * SubscriptionConfig row gives true; a close count at or above the attempt count gives false;
     * otherwise the hours since the last close must be at least hours_interval. Example: count 3,
     * closeCount 2, interval 24, last close 30 hours ago gives 30 >= 24, true; with closeCount 3
     * it is false without any time check.
     */
    private void doCanCheck(ObservableEmitter emitter) throws Exception {
        if (App.getApp().isPremium()) {
            emitter.onNext(false);
            emitter.onComplete();
            return;
        }
        IncentiveScreen incentiveScreenModel = positiveExperienceProvider.getIncentiveScreenModel();
        if (incentiveScreenModel.getAttempts() == null) {
            emitter.onNext(false);
            emitter.onComplete();
            return;
        }
        Attempts attempts = incentiveScreenModel.getAttempts();
        Realm realm = RealmHelper.get().getRealm();
        // Refresh moves this Realm instance to the latest committed version, so writes made by the
        // save methods on other threads are seen.
        realm.refresh();
        SubscriptionConfig config = realm.where(SubscriptionConfig.class)
                .equalTo("key", "key").findFirst();
        if (config == null) {
            // Each early return closes the Realm before emitting.
            RealmHelper.get().closeRealm(realm);
            emitter.onNext(true);
            emitter.onComplete();
            return;
        }
        if (config.getCloseCount() >= attempts.getCount()) {
            RealmHelper.get().closeRealm(realm);
            emitter.onNext(false);
            emitter.onComplete();
            return;
        }
        boolean isHoursValid = calculateHoursDifference(config.getLastClosedTime()) >= attempts.getHours_interval();
        RealmHelper.get().closeRealm(realm);
        emitter.onNext(isHoursValid);
        emitter.onComplete();
    }

    /**
     * The Realm work runs only on subscription, on the scheduler that checkSubscription assigns.
     */
    private Observable<Boolean> canCheck() {
        return Observable.create(this::doCanCheck);
    }

    /**
     * Whole hours elapsed since a millisecond timestamp, truncated by TimeUnit.convert: 5,400,000
     * ms (1.5 h) gives 1. A timestamp in the future gives zero or less.
     */
    private int calculateHoursDifference(long thenDate) {
        long deltaInMillis = System.currentTimeMillis() - thenDate;
        return (int) TimeUnit.HOURS.convert(deltaInMillis, TimeUnit.MILLISECONDS);
    }

    private Observable<Boolean> isCanTrackRating() {
        return Observable.create(this::doIsCanTrackRating);
    }

    /**
     * Order of tests matters: a disabled positive experience or a banned row gives false before
     * any time check; no row or a bannedDate of 0 gives true; otherwise the hours since bannedDate
     * must exceed notNowHoursInterval strictly, unlike the >= in doCanCheck. Example: interval 48
     * with a delay 48 hours ago gives false, 49 hours gives true.
     */
    private void doIsCanTrackRating(ObservableEmitter emitter) throws Exception {
        if (!positiveExperienceProvider.canUsePositiveExperience()) {
            emitter.onNext(false);
            return;
        }
        Realm realm = RealmHelper.get().getRealm();
        realm.refresh();
        BanRatingObject banRatingObject = realm.where(BanRatingObject.class).equalTo("key", "key").findFirst();
        if (banRatingObject == null) {
            RealmHelper.get().closeRealm(realm);
            emitter.onNext(true);
            return;
        }
        if (banRatingObject.isBanned()) {
            RealmHelper.get().closeRealm(realm);
            emitter.onNext(false);
            return;
        }
        if (banRatingObject.getBannedDate() == 0) {
            RealmHelper.get().closeRealm(realm);
            emitter.onNext(true);
            return;
        }
        boolean isHoursValid = calculateHoursDifference(banRatingObject.getBannedDate()) > positiveExperienceProvider.getRatingUIModel().getGeneral().getNotNowHoursInterval();
        RealmHelper.get().closeRealm(realm);
        emitter.onNext(isHoursValid);
        emitter.onComplete();
    }

    /**
     * The Completable item itself is ignored; each item from the caller's stream only triggers
     * showRatingView.
     */
    private void doCheckRating(Completable completable) throws Exception {
        showRatingView();
    }

    private void doCheckSubscription(PositiveExperience positiveExperience, String experienceName) throws Exception {
        showSubscriptionView(experienceName, positiveExperience);
    }

    public PositiveEvent getPositiveEvent(@NonNull String name) throws Exception {
        return positiveExperienceProvider.getPositiveEvent(name);
    }

    public PositiveEvent getPositiveSubscriptionEvent(@NonNull String name) throws Exception {
        return positiveExperienceProvider.getPositiveSubscriptionEvent(name);
    }

    @SuppressWarnings("unused")
    public final int getDaysDifference(String oldDate) {
        return positiveExperienceProvider.calculateDaysDifference(oldDate);
    }

    /**
     * Compares the simple class name of the activity the lifecycle handler reports as alive, so a
     * second PositiveExperienceActivity is not started over one already showing rating or
     * subscription; no alive activity counts as not visible.
     */
    private boolean isRatingScreenVisible() {
        Activity activity = App.getApp().getLifecycleHandler().getAliveActivity();
        if (null != activity) {
            return activity.getClass().getSimpleName().equals(PositiveExperienceActivity.class.getSimpleName());
        } else {
            return false;
        }
    }

    private void showRatingView() {
        if (!isRatingScreenVisible()) {
            Intent intent = PositiveExperienceActivity.prepareRatingIntent(App.getApp(), false);
            App.getApp().startActivity(intent);
        }
    }

    private void showSubscriptionView(String positiveExperienceName, PositiveExperience positiveExperience) {
        if (!isRatingScreenVisible()) {
            // The offer-view analytics event is logged only when the screen is actually launched.
            AppAnalyticsEvents.BIEvents.oldOneTimeOffer_view(positiveExperience.getKey());
            Intent intent = PositiveExperienceActivity.prepareSubscriptionIntent(App.getApp(), positiveExperienceName);
            App.getApp().startActivity(intent);

        }
    }

    @SuppressWarnings("unused")
    public PositiveExperienceProvider getPositiveExperienceProvider() {
        return positiveExperienceProvider;
    }


    /**
     * shows the rating screen when the rating may be tracked
     */
    @SuppressWarnings("RedundantThrows")
    public final void checkRating(Observable<Completable> observable) {
        // The eligibility query runs on io; when it emits true, $1 subscribes the caller's stream
        // and moves its items to the main thread, where each calls doCheckRating. Errors from
        // either stage reach onError, which only logs.
        compositeSubscription.add(isCanTrackRating().subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new BasePositiveEventsManager$1(observable))
                .subscribe(BasePositiveEventsManager.this::doCheckRating, BasePositiveEventsManager.this::onError));
    }

    private void onError(Throwable throwable) {
        Logger.d("BasePositiveEventsManager", "onError(Throwable throwable)", throwable);
    }

    /**
     * should ask about older OneTime offer
     */
    public final void checkSubscription(Observable<String> onTimeOffers, PositiveExperience positiveExperience) {
        // Same shape as checkRating: canCheck gates onTimeOffers through $2, and each experience
        // name arriving on the main thread opens the subscription screen for it, with
        // positiveExperience supplying the analytics key.
        compositeSubscription.add(canCheck().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(new BasePositiveEventsManager$2(onTimeOffers))
                .subscribe((String experienceName) -> {
                    doCheckSubscription(positiveExperience, experienceName);
                }, this::onError));
    }

    public final String getCurrentDate() {
        return positiveExperienceProvider.getCurrentDate();
    }

    /**
     * should save the incentive screen information
     */
    public void saveIncentiveScreenInfo() {
        // The Realm write runs on io; the observable emits no items, so subscribe is given no
        // consumer.
        Observable.create(BasePositiveEventsManager::doSaveIncentiveScreenInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * delay the next check of rating  Hours
     */
    public void delayRating() {
        // Runs doDelayRating on io and keeps the subscription in compositeSubscription like the
        // check calls.
        compositeSubscription.add(Observable.create(BasePositiveEventsManager::doDelayRating).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe());

    }

    /**
     * dismiss the rating
     */
    public void dismissRatingForever(boolean dismiss) {
        // The preference stores the inverse of dismiss (true gives false); doDismissRatingForever
        // then runs for either value of the flag.
        preferences.edit().putBoolean("rating_available", !dismiss).apply();
        compositeSubscription.add(Observable.create(BasePositiveEventsManager::doDismissRatingForever).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe());
    }

    /**
     * Static entry points like this one call the matching private method and rethrow any Throwable
     * through sneakyThrow, so checked exceptions escape without a throws clause.
     */
    public static void runSaveIncentiveScreenInfo(ObservableEmitter observableEmitter) {
        try {
            doSaveIncentiveScreenInfo(observableEmitter);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void runCanCheck(BasePositiveEventsManager object, ObservableEmitter observableEmitter) {
        try {
            object.doCanCheck(observableEmitter);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void runDelayRating(ObservableEmitter observableEmitter) {
        try {
            doDelayRating(observableEmitter);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void runIsCanTrackRating(BasePositiveEventsManager object, ObservableEmitter observableEmitter) {
        try {
            object.doIsCanTrackRating(observableEmitter);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void runDismissRatingForever(ObservableEmitter observableEmitter) {
        try {
            doDismissRatingForever(observableEmitter);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void runCheckRating(BasePositiveEventsManager basePositiveEventsManager, Completable completable) {
        try {
            basePositiveEventsManager.doCheckRating(completable);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Only forwards, since onError declares no checked exception.
     */
    public static void runOnError(BasePositiveEventsManager basePositiveEventsManager, Throwable throwable) {
        basePositiveEventsManager.onError(throwable);
    }

    public static void runCheckSubscription(BasePositiveEventsManager basePositiveEventsManager, PositiveExperience positiveExperience, String experienceName) {
        try {
            basePositiveEventsManager.doCheckSubscription(positiveExperience, experienceName);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * rethrows the given throwable unchanged, checked or not
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as is; nothing is ever
        // returned, and the RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }

}

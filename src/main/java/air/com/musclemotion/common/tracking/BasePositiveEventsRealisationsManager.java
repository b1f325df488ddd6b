/*
 * Counts user activity against thresholds held in PositiveEvent records and emits a signal once a
 * threshold is met. Most private methods look up an event by the experience key and stop through
 * IntentHelper.finishWithLog when the event is missing, inactive or, for subscription events, has
 * no option id. They then find or create a per-key Realm model inside a transaction, update its
 * counter or name list, compare the result with the event, and close the realm before completing
 * the emitter. Subscription checks emit the event's option id, while rating checks emit
 * Completable.complete(). The static run* methods give callers access to these private steps.
 */
package air.com.musclemotion.common.tracking;

import air.com.musclemotion.App;
import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.EmptyEventSource;
import air.com.musclemotion.entities.PositiveEvent;
import air.com.musclemotion.entities.rating.DailyLaunchTrackingModel;
import air.com.musclemotion.entities.rating.MuscleOpenRatingModel;
import air.com.musclemotion.entities.rating.TrackingModel;
import air.com.musclemotion.entities.rating.VideoRatingModel;
import air.com.musclemotion.entities.response.Folders;
import air.com.musclemotion.entities.subscription.DailyLaunchesAndPricingWatchModel;
import air.com.musclemotion.entities.subscription.DailyLaunchesSubModel;
import air.com.musclemotion.entities.subscription.DaysAfterFirstLaunchModel;
import air.com.musclemotion.entities.subscription.SubscriptionTrackingModel;
import air.com.musclemotion.entities.subscription.VideoForSubscriptionModel;
import air.com.musclemotion.model.ExerciseFolder;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.realm.RealmString;

import android.content.SharedPreferences;
import android.text.TextUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

/**
 * Subclasses inherit the shared preferences and the event lookups (getPositiveEvent,
 * getPositiveSubscriptionEvent, getDaysDifference, getCurrentDate) from BasePositiveEventsManager
 * and call the tracking steps through the static entry points at the end of the class.
 */
public abstract class BasePositiveEventsRealisationsManager extends BasePositiveEventsManager {

    /**
     * The preferences passed here are read later as the inherited preferences field, for example
     * for the first launch date in daysAfterFirstLaunch.
     */
    public BasePositiveEventsRealisationsManager(SharedPreferences preferences, PositiveExperienceProvider experienceProvider) {
        super(preferences, experienceProvider);
    }

    // Videos on subscription
    private void videoForSubscription(PositiveExperience positiveExperience, String exerciseName, ObservableEmitter<String> emitter) throws Exception {
        // Subscription events come from getPositiveSubscriptionEvent, while the rating checks
        // further down use getPositiveEvent, so the same key can resolve to different
        // configurations.
        PositiveEvent positiveEvent = getPositiveSubscriptionEvent(positiveExperience.getKey());
        if (positiveEvent == null) {
            IntentHelper.finishWithLog("positiveEvent == null", emitter);
            return;
        }

        if (!positiveEvent.active) {
            IntentHelper.finishWithLog("Not active", emitter);
            return;
        }

        if (TextUtils.isEmpty(positiveEvent.getOptionId())) {
            IntentHelper.finishWithLog("Option id == null or empty", emitter);
            return;
        }

        // The model is queried before beginTransaction; if a record is found, it is a managed
        // object, so the edits made to it inside the transaction are persisted.
        Realm realm = IntentHelper.getRealm();
        VideoForSubscriptionModel videoForSubscriptionModel = realm.where(VideoForSubscriptionModel.class)
                .equalTo("key", positiveExperience.getKey()).findFirst();
        realm.beginTransaction();
        RealmString realmString = new RealmString(exerciseName);
        // Creating the record on its first call stores the exercise name as the first entry. The
        // local variable keeps the unmanaged instance passed to insert, so the size check below
        // reads the list built here.
        if (videoForSubscriptionModel == null) {
            RealmList<RealmString> realmStrings = new RealmList<>();
            realmStrings.add(realmString);
            videoForSubscriptionModel = new VideoForSubscriptionModel(positiveExperience.getKey(), 1, realmStrings);
            realm.insert(videoForSubscriptionModel);
        } else {
            // The flag becomes true when the name is already stored, so a repeated exercise leaves
            // the list unchanged and the list counts distinct names.
            boolean add = false;
            for (RealmString rs : videoForSubscriptionModel.getVideos()) {
                if (rs.getValue().equals(realmString.getValue())) {
                    add = true;
                    break;
                }
            }
            if (!add) {
                videoForSubscriptionModel.getVideos().add(realmString);
            }
        }
        realm.commitTransaction();

        // Emits only when enough distinct videos are recorded; for example, with getVideos() of 3,
        // watching A, B, A, C emits on the fourth call, when the list holds A, B, C.
        if (videoForSubscriptionModel.getVideos().size() >= positiveEvent.getVideos()) {
            emitter.onNext(positiveEvent.getOptionId());
        }

        // The threshold is read before the realm is closed because, on the existing-record path,
        // the model is a live object tied to this realm.
        RealmHelper.get().closeRealm(realm);
        emitter.onComplete();
    }

    // Daily launches on subscription
    private void dailyLaunchesForSubscriptionImplementation(PositiveExperience positiveExperience, ObservableEmitter<String> emitter) throws Exception {
        PositiveEvent positiveEvent = getPositiveSubscriptionEvent(positiveExperience.getKey());
        if (positiveEvent == null) {
            IntentHelper.finishWithLog("positiveEvent == null", emitter);
            return;
        }

        if (!positiveEvent.active) {
            IntentHelper.finishWithLog("Not active", emitter);
            return;
        }

        if (TextUtils.isEmpty(positiveEvent.getOptionId())) {
            IntentHelper.finishWithLog("Option id == null or empty", emitter);
            return;
        }

        // Tracks a streak of consecutive launch days per key, stored with the date of the last
        // launch.
        Realm realm = IntentHelper.getRealm();
        DailyLaunchesSubModel dailyLaunchesSubModel = realm.where(DailyLaunchesSubModel.class)
                .equalTo("key", positiveExperience.getKey()).findFirst();
        realm.beginTransaction();
        if (dailyLaunchesSubModel == null) {
            dailyLaunchesSubModel = new DailyLaunchesSubModel(positiveExperience.getKey(), 1, getCurrentDate());
            realm.insert(dailyLaunchesSubModel);
        } else {
            // With a last launch yesterday, the difference is 1 and the streak grows. A later
            // launch on the same day gives 0 and changes nothing. A gap of 3 days resets the
            // streak to 1. The date is always refreshed so the next call measures from today.
            int differenceDays = getDaysDifference(dailyLaunchesSubModel.getLastLaunch());
            if (differenceDays > 0) {
                if (differenceDays == 1) {
                    dailyLaunchesSubModel.setValue(dailyLaunchesSubModel.getValue() + 1);
                } else {
                    dailyLaunchesSubModel.setValue(1);
                }
            }
            dailyLaunchesSubModel.setLastLaunch(getCurrentDate());
        }
        realm.commitTransaction();

        // For example, with a streak of 4 and getDays() of 5, a launch on the following day raises
        // the streak to 5 and emits the option id.
        if (dailyLaunchesSubModel.getValue() >= positiveEvent.getDays()) {
            emitter.onNext(positiveEvent.getOptionId());
        }

        RealmHelper.get().closeRealm(realm);
        emitter.onComplete();
    }

    // Days after first launch
    private void daysAfterFirstLaunch(PositiveExperience positiveExperience, String exerciseName,
                                      boolean pricingMenuWatch, ObservableEmitter<String> emitter) throws Exception {
        PositiveEvent positiveEvent = getPositiveSubscriptionEvent(positiveExperience.getKey());
        if (positiveEvent == null) {
            IntentHelper.finishWithLog("positiveEvent == null", emitter);
            return;
        }

        if (!positiveEvent.active) {
            IntentHelper.finishWithLog("Not active", emitter);
            return;
        }

        // The first launch date is read from preferences as a string and passed to
        // getDaysDifference below; without it the event cannot be judged and the method finishes
        // early.
        String firstLaunchDate = preferences.getString("sp_first_launch_date", null);
        if (TextUtils.isEmpty(firstLaunchDate)) {
            IntentHelper.finishWithLog("firstLaunch == 0", emitter);
            return;
        }

        if (TextUtils.isEmpty(positiveEvent.getOptionId())) {
            IntentHelper.finishWithLog("Option id == null or empty", emitter);
            return;
        }

        Realm realm = IntentHelper.getRealm();
        DaysAfterFirstLaunchModel daysAfterFirstLaunchModel = realm.where(DaysAfterFirstLaunchModel.class)
                .equalTo("key", positiveExperience.getKey()).findFirst();
        realm.beginTransaction();
        // A new record starts its pricing counter at 1 when the call is a pricing menu watch and
        // at 0 otherwise, and it stores the exercise name only when one is given.
        if (daysAfterFirstLaunchModel == null) {
            RealmList<RealmString> realmStrings = new RealmList<>();
            if (!TextUtils.isEmpty(exerciseName)) {
                realmStrings.add(new RealmString(exerciseName));
            }
            daysAfterFirstLaunchModel = new DaysAfterFirstLaunchModel(positiveExperience.getKey(),
                    pricingMenuWatch ? 1 : 0, realmStrings);
            realm.insert(daysAfterFirstLaunchModel);
        } else {
            // An empty exerciseName only updates the pricing counter, which lets the same method
            // record pricing views without touching the video list.
            if (!TextUtils.isEmpty(exerciseName)) {
                boolean add = false;
                for (RealmString rs : daysAfterFirstLaunchModel.getVideos()) {
                    if (rs.getValue().equals(exerciseName)) {
                        add = true;
                        break;
                    }
                }
                if (!add) {
                    daysAfterFirstLaunchModel.getVideos().add(new RealmString(exerciseName));
                }
            }

            if (pricingMenuWatch) {
                daysAfterFirstLaunchModel.setPricingMenuWatch(daysAfterFirstLaunchModel.getPricingMenuWatch() + 1);
            }
        }
        realm.commitTransaction();

        // Pricing-watch calls only update counters and never emit. The day and video checks use
        // strict greater-than, so with getDays() of 7 and getVideos() of 2, emission needs at
        // least 8 days since first launch and 3 distinct videos, plus enough pricing views.
        if (!pricingMenuWatch && getDaysDifference(firstLaunchDate) > positiveEvent.getDays()
                && daysAfterFirstLaunchModel.getVideos().size() > positiveEvent.getVideos()
                && daysAfterFirstLaunchModel.getPricingMenuWatch() >= positiveEvent.getPricingMenuWatch()) {
            emitter.onNext(positiveEvent.getOptionId());
        }

        RealmHelper.get().closeRealm(realm);
        emitter.onComplete();
    }

    // Daily launches and pricing menu watch
    private void dailyLaunchesAndPricingWatch(PositiveExperience positiveExperience, boolean pricingWatch, ObservableEmitter<String> emitter) throws Exception {
        PositiveEvent positiveEvent = getPositiveSubscriptionEvent(positiveExperience.getKey());
        if (positiveEvent == null) {
            IntentHelper.finishWithLog("positiveEvent == null", emitter);
            return;
        }

        if (!positiveEvent.active) {
            IntentHelper.finishWithLog("Not active", emitter);
            return;
        }

        if (TextUtils.isEmpty(positiveEvent.getOptionId())) {
            IntentHelper.finishWithLog("Option id == null or empty", emitter);
            return;
        }

        Realm realm = IntentHelper.getRealm();
        DailyLaunchesAndPricingWatchModel dailyLaunchesAndPricingWatchModel = realm.where(DailyLaunchesAndPricingWatchModel.class)
                .equalTo("key", positiveExperience.getKey()).findFirst();
        realm.beginTransaction();
        if (dailyLaunchesAndPricingWatchModel == null) {
            // The first call seeds exactly one of the two counters: a pricing view starts with
            // launches 0 and views 1, and a launch starts with launches 1 and views 0.
            dailyLaunchesAndPricingWatchModel = new DailyLaunchesAndPricingWatchModel(positiveExperience.getKey(),
                    pricingWatch ? 0 : 1, getCurrentDate(), pricingWatch ? 1 : 0);
            realm.insert(dailyLaunchesAndPricingWatchModel);
        } else {
            if (pricingWatch) {
                // A pricing view leaves the launch streak and the last launch date untouched.
                dailyLaunchesAndPricingWatchModel.setPricingWatch(dailyLaunchesAndPricingWatchModel.getPricingWatch() + 1);
            } else {
                int differenceDays = getDaysDifference(dailyLaunchesAndPricingWatchModel.getLastLaunch());
                // The value == 0 condition covers a record created by a pricing view. Its first
                // real launch then sets the streak to 1 even on the same day, because a difference
                // of 0 falls into the reset branch.
                if (differenceDays > 0 || dailyLaunchesAndPricingWatchModel.getValue() == 0) {
                    if (differenceDays == 1) {
                        dailyLaunchesAndPricingWatchModel.setValue(dailyLaunchesAndPricingWatchModel.getValue() + 1);
                    } else {
                        dailyLaunchesAndPricingWatchModel.setValue(1);
                    }
                }
                dailyLaunchesAndPricingWatchModel.setLastLaunch(getCurrentDate());
            }
        }
        realm.commitTransaction();

        // Both conditions must hold. For example, with getDays() of 3 and getPricingMenuWatch() of
        // 1, a three-day streak still waits until at least one pricing view is recorded.
        if (dailyLaunchesAndPricingWatchModel.getValue() >= positiveEvent.getDays()
                && dailyLaunchesAndPricingWatchModel.getPricingWatch() >= positiveEvent.getPricingMenuWatch()) {
            emitter.onNext(positiveEvent.getOptionId());
        }

        RealmHelper.get().closeRealm(realm);
        emitter.onComplete();
    }

    // Price watch
    private void pricingWatchImplementation(PositiveExperience positiveExperience, ObservableEmitter<String> emitter) throws Exception {
        String positiveEventKey = positiveExperience.getKey();
        PositiveEvent positiveEvent = getPositiveSubscriptionEvent(positiveEventKey);
        if (positiveEvent == null) {
            IntentHelper.finishWithLog("positiveEvent == null", emitter);
            return;
        }

        if (!positiveEvent.active) {
            // Unlike the other checks, an inactive event here signals an error on the emitter
            // rather than finishing through finishWithLog, so subscribers see onError.
            emitter.onError(new Throwable("positiveEvent: " + positiveEventKey + " -> Not active"));
            return;
        }

        if (TextUtils.isEmpty(positiveEvent.getOptionId())) {
            IntentHelper.finishWithLog("Option id == null or empty", emitter);
            return;
        }

        Realm realm = IntentHelper.getRealm();
        SubscriptionTrackingModel subscriptionTrackingModel = realm.where(SubscriptionTrackingModel.class)
                .equalTo("key", positiveExperience.getKey()).findFirst();
        realm.beginTransaction();
        if (subscriptionTrackingModel == null) {
            subscriptionTrackingModel = new SubscriptionTrackingModel(positiveExperience.getKey(), 1);
            realm.insert(subscriptionTrackingModel);
        } else {
            // Every call adds one with no per-day limit, so the counter counts pricing menu views
            // in total.
            subscriptionTrackingModel.setValue(subscriptionTrackingModel.getValue() + 1);
        }
        realm.commitTransaction();

        // For example, with getPricingMenuWatch() of 2, the second recorded view emits the option
        // id, and so does every later one.
        if (subscriptionTrackingModel.getValue() >= positiveEvent.getPricingMenuWatch()) {
            emitter.onNext(positiveEvent.getOptionId());
        }

        RealmHelper.get().closeRealm(realm);
        emitter.onComplete();
    }

    // Click to pricing menu
    private void clickImplementation(PositiveExperience positiveExperience, ObservableEmitter<String> emitter) throws Exception {
        PositiveEvent positiveEvent = getPositiveSubscriptionEvent(positiveExperience.getKey());
        if (positiveEvent == null) {
            IntentHelper.finishWithLog("positiveEvent == null", emitter);
            return;
        }

        if (!positiveEvent.active) {
            IntentHelper.finishWithLog("Not active", emitter);
            return;
        }

        if (TextUtils.isEmpty(positiveEvent.getOptionId())) {
            IntentHelper.finishWithLog("Option id == null or empty", emitter);
            return;
        }

        Realm realm = IntentHelper.getRealm();
        // This uses the same SubscriptionTrackingModel class as the pricing watch; records stay
        // separate only because each is looked up by its own experience key.
        SubscriptionTrackingModel subscriptionTrackingModel = realm.where(SubscriptionTrackingModel.class)
                .equalTo("key", positiveExperience.getKey()).findFirst();
        realm.beginTransaction();
        if (subscriptionTrackingModel == null) {
            subscriptionTrackingModel = new SubscriptionTrackingModel(positiveExperience.getKey(), 1);
            realm.insert(subscriptionTrackingModel);
        } else {
            subscriptionTrackingModel.setValue(subscriptionTrackingModel.getValue() + 1);
        }
        realm.commitTransaction();

        // The counter is compared with getClicks(), so with a threshold of 3 the third click and
        // every later one emit.
        if (subscriptionTrackingModel.getValue() >= positiveEvent.getClicks()) {
            emitter.onNext(positiveEvent.getOptionId());
        }

        RealmHelper.get().closeRealm(realm);
        emitter.onComplete();
    }

    // Paid launches
    private void paidLaunches(PositiveExperience positiveExperience, ObservableEmitter<Completable> emitter) throws Exception {
        PositiveEvent positiveEvent = getPositiveEvent(positiveExperience.getKey());
        if (positiveEvent == null) {
            IntentHelper.finishWithLog("positiveEvent == null", emitter);
            return;
        }

        if (!positiveEvent.active) {
            IntentHelper.finishWithLog("Not active", emitter);
            return;
        }

        // Launches are counted only while App reports a premium user; for other users the method
        // stops before any record is created or incremented.
        if (!App.getApp().isPremium()) {
            IntentHelper.finishWithLog("User is not paid", emitter);
            return;
        }

        // TrackingModel is also used by favorites; the key keeps the two counters apart, and here
        // the count is compared with getLaunches().
        Realm realm = IntentHelper.getRealm();
        // Get tracking model by key
        TrackingModel trackingModel = realm.where(TrackingModel.class)
                .equalTo("key", positiveExperience.getKey())
                .findFirst();

        // Transaction begin
        realm.beginTransaction();
        if (trackingModel == null) {
            // Create model if null
            trackingModel = new TrackingModel(positiveExperience.getKey(), 1);
            realm.insert(trackingModel);
        } else {
            // Increase value by 1
            trackingModel.setValue(trackingModel.getValue() + 1);
        }
        realm.commitTransaction();

        // If reached max value emit complete action
        if (trackingModel.getValue() >= positiveEvent.getLaunches()) {
            emitter.onNext(Completable.complete());
        }

        RealmHelper.get().closeRealm(realm);
        emitter.onComplete();
    }

    // Video rating
    private void videoRating(PositiveExperience positiveExperience, String exerciseName, ObservableEmitter<Completable> emitter) throws Exception {
        PositiveEvent positiveEvent = getPositiveEvent(positiveExperience.getKey());
        if (positiveEvent == null) {
            IntentHelper.finishWithLog("positiveEvent == null", emitter);
            return;
        }

        if (!positiveEvent.active) {
            IntentHelper.finishWithLog("Not active", emitter);
            return;
        }

        // This follows the same distinct-name logic as videoForSubscription, but it reads the
        // rating configuration and emits Completable.complete() instead of an option id.
        Realm realm = IntentHelper.getRealm();
        VideoRatingModel videoRatingModel = realm.where(VideoRatingModel.class)
                .equalTo("key", positiveExperience.getKey()).findFirst();
        realm.beginTransaction();
        RealmString realmString = new RealmString(exerciseName);
        if (videoRatingModel == null) {
            RealmList<RealmString> realmStrings = new RealmList<>();
            realmStrings.add(realmString);
            videoRatingModel = new VideoRatingModel(positiveExperience.getKey(), 1, realmStrings);
            realm.insert(videoRatingModel);
        } else {
            boolean add = false;
            for (RealmString rs : videoRatingModel.getVideos()) {
                if (rs.getValue().equals(realmString.getValue())) {
                    add = true;
                    break;
                }
            }
            if (!add) {
                videoRatingModel.getVideos().add(realmString);
            }
        }
        realm.commitTransaction();

        // For example, with getVideos() of 2, the second distinct exercise name completes the
        // check, while rating the same video twice does not count.
        if (videoRatingModel.getVideos().size() >= positiveEvent.getVideos()) {
            emitter.onNext(Completable.complete());
        }

        RealmHelper.get().closeRealm(realm);
        emitter.onComplete();
    }

    // Daily launches rating system
    private void dailyLaunchesRating(PositiveExperience positiveExperience, ObservableEmitter<Completable> emitter) throws Exception {
        PositiveEvent positiveEvent = getPositiveEvent(positiveExperience.getKey());
        if (positiveEvent == null) {
            IntentHelper.finishWithLog("positiveEvent == null", emitter);
            return;
        }

        if (!positiveEvent.active) {
            IntentHelper.finishWithLog("Not active", emitter);
            return;
        }

        Realm realm = IntentHelper.getRealm();
        DailyLaunchTrackingModel dailyLaunchTrackingModel = realm.where(DailyLaunchTrackingModel.class)
                .equalTo("key", positiveExperience.getKey()).findFirst();
        realm.beginTransaction();
        if (dailyLaunchTrackingModel == null) {
            dailyLaunchTrackingModel = new DailyLaunchTrackingModel(positiveExperience.getKey(), 1, getCurrentDate());
            realm.insert(dailyLaunchTrackingModel);
        } else {
            // The streak rules match the subscription daily launch check: the next day increments
            // the streak, the same day keeps it, and any longer gap restarts it at 1.
            int differenceDays = getDaysDifference(dailyLaunchTrackingModel.getLastLaunch());
            if (differenceDays > 0) {
                if (differenceDays == 1) {
                    dailyLaunchTrackingModel.setValue(dailyLaunchTrackingModel.getValue() + 1);
                } else {
                    dailyLaunchTrackingModel.setValue(1);
                }
            }
            dailyLaunchTrackingModel.setLastLaunch(getCurrentDate());
        }
        realm.commitTransaction();

        if (dailyLaunchTrackingModel.getValue() >= positiveEvent.getDays()) {
            emitter.onNext(Completable.complete());
        }

        RealmHelper.get().closeRealm(realm);
        emitter.onComplete();
    }

    // Muscular muscles open
    private void muscularMusclesOpen(PositiveExperience positiveExperience, String[] muscles, ObservableEmitter<Completable> emitter) throws Exception {
        PositiveEvent positiveEvent = getPositiveEvent(positiveExperience.getKey());
        if (positiveEvent == null) {
            IntentHelper.finishWithLog("positiveEvent == null", emitter);
            return;
        }

        if (!positiveEvent.active) {
            IntentHelper.finishWithLog("Not active", emitter);
            return;
        }

        Realm realm = IntentHelper.getRealm();
        MuscleOpenRatingModel muscleOpenRatingModel = realm.where(MuscleOpenRatingModel.class)
                .equalTo("key", positiveExperience.getKey()).findFirst();
        realm.beginTransaction();
        // Only the first element of muscles is recorded, so the array needs at least one element;
        // any further entries are ignored.
        RealmString realmString = new RealmString(muscles[0]);
        if (muscleOpenRatingModel == null) {
            RealmList<RealmString> realmStrings = new RealmList<>();
            realmStrings.add(realmString);
            muscleOpenRatingModel = new MuscleOpenRatingModel(positiveExperience.getKey(), realmStrings);
            realm.insert(muscleOpenRatingModel);
        } else {
            boolean add = false;
            for (RealmString rs : muscleOpenRatingModel.getMuscles()) {
                if (rs.getValue().equals(realmString.getValue())) {
                    add = true;
                    break;
                }
            }
            if (!add) {
                muscleOpenRatingModel.getMuscles().add(realmString);
            }
        }
        realm.commitTransaction();

        // The list holds distinct muscle names, so with getMuscles() of 4, opening four different
        // muscles, in any order and with repeats, completes the check.
        if (muscleOpenRatingModel.getMuscles().size() >= positiveEvent.getMuscles()) {
            emitter.onNext(Completable.complete());
        }

        RealmHelper.get().closeRealm(realm);
        emitter.onComplete();
    }

    // Favorites
    private void favorites(PositiveExperience positiveExperience, ObservableEmitter<Completable> emitter) throws Exception {
        PositiveEvent positiveEvent = getPositiveEvent(positiveExperience.getKey());
        if (positiveEvent == null) {
            IntentHelper.finishWithLog("positiveEvent == null", emitter);
            return;
        }

        if (!positiveEvent.active) {
            IntentHelper.finishWithLog("Not active", emitter);
            return;
        }

        // Each call adds one favorite to a TrackingModel counter, which is compared with
        // getVideos() rather than a dedicated favorites threshold.
        Realm realm = IntentHelper.getRealm();
        // Get tracking model by key
        TrackingModel trackingModel = realm.where(TrackingModel.class)
                .equalTo("key", positiveExperience.getKey())
                .findFirst();

        // Transaction begin
        realm.beginTransaction();
        if (trackingModel == null) {
            // Create model if null
            trackingModel = new TrackingModel(positiveExperience.getKey(), 1);
            realm.insert(trackingModel);
        } else {
            // Increase value by 1
            trackingModel.setValue(trackingModel.getValue() + 1);
        }
        realm.commitTransaction();

        // If reached max value emit complete action
        if (trackingModel.getValue() >= positiveEvent.getVideos()) {
            emitter.onNext(Completable.complete());
        }

        RealmHelper.get().closeRealm(realm);
        emitter.onComplete();
    }

    // The amount of created folders
    private ObservableSource<Completable> folders(PositiveExperience positiveExperience, Folders folders) throws Exception {
        PositiveEvent positiveEvent = getPositiveEvent(positiveExperience.getKey());
        if (positiveEvent == null) {
            // Unlike the emitter-based checks, this returns a ready source. A missing or inactive
            // event becomes an error stream, and nothing is written to Realm.
            return Observable.error(new Throwable("positiveEvent == null"));
        }

        if (!positiveEvent.active) {
            return Observable.error(new Throwable("Not active"));
        }

        List<ExerciseFolder> folderList = folders.getFolders();
        // A quick pre-check: if there are fewer folders than getFolders(), not enough of them can
        // meet the file count, so the full count below is skipped.
        if (folderList.size() < positiveEvent.getFolders()) {
            return Observable.create(new EmptyEventSource(9));
        }

        // Counts folders holding at least getVideos() files. For example, with getFolders() of 2
        // and getVideos() of 3, folders with 5, 1 and 3 files give a required count of 2, and the
        // check completes.
        int required = 0;
        for (ExerciseFolder e : folderList) {
            if (e.getFiles().size() >= positiveEvent.getVideos()) {
                required++;
            }
        }

        if (required < positiveEvent.getFolders()) {
            return Observable.create(new EmptyEventSource(9));
        }

        // Reached only when enough folders meet the file count; the single item is a completed
        // Completable, matching the rating checks.
        return Observable.just(Completable.complete());
    }

    // Static entry points used by the emitter callbacks
    public static void runDailyLaunchesAndPricingWatch(BasePositiveEventsRealisationsManager manager,
                                                       PositiveExperience experience, boolean pricingWatch,
                                                       ObservableEmitter emitter) throws Exception {
        // Each run* method passes a raw ObservableEmitter to a private method that expects
        // ObservableEmitter of String or of Completable, so the caller must create the emitter
        // with the matching item type.
        manager.dailyLaunchesAndPricingWatch(experience, pricingWatch, emitter);
    }

    public static void runFavorites(BasePositiveEventsRealisationsManager manager, PositiveExperience experience,
                                    ObservableEmitter emitter) throws Exception {
        manager.favorites(experience, emitter);
    }

    public static void runMuscularMusclesOpen(BasePositiveEventsRealisationsManager manager,
                                              PositiveExperience experience, String[] muscles,
                                              ObservableEmitter emitter) throws Exception {
        manager.muscularMusclesOpen(experience, muscles, emitter);
    }

    public static void runVideoForSubscription(BasePositiveEventsRealisationsManager manager,
                                               PositiveExperience experience, String exerciseName,
                                               ObservableEmitter emitter) throws Exception {
        // The exercise name is stored as given; the distinct-video count depends on callers
        // passing the same string for the same video.
        manager.videoForSubscription(experience, exerciseName, emitter);
    }

    public static void runVideoRating(BasePositiveEventsRealisationsManager manager, PositiveExperience experience,
                                      String exerciseName, ObservableEmitter emitter) throws Exception {
        manager.videoRating(experience, exerciseName, emitter);
    }

    public static void runPricingWatchImplementation(BasePositiveEventsRealisationsManager manager,
                                                     PositiveExperience experience, ObservableEmitter emitter) throws Exception {
        // Callers should expect onError from this entry point when the event is inactive, in
        // addition to the normal completion.
        manager.pricingWatchImplementation(experience, emitter);
    }

    public static void runDailyLaunchesRating(BasePositiveEventsRealisationsManager manager,
                                              PositiveExperience experience, ObservableEmitter emitter) throws Exception {
        manager.dailyLaunchesRating(experience, emitter);
    }

    public static void runClickImplementation(BasePositiveEventsRealisationsManager manager,
                                              PositiveExperience experience, ObservableEmitter emitter) throws Exception {
        manager.clickImplementation(experience, emitter);
    }

    public static void runDaysAfterFirstLaunch(BasePositiveEventsRealisationsManager manager,
                                               PositiveExperience experience, String exerciseName,
                                               boolean pricingMenuWatch, ObservableEmitter emitter) throws Exception {
        // Pass pricingMenuWatch as true to record a pricing menu view without emitting, and as
        // false with an exercise name to record a video and evaluate the threshold.
        manager.daysAfterFirstLaunch(experience, exerciseName, pricingMenuWatch, emitter);
    }

    public static ObservableSource runFolders(BasePositiveEventsRealisationsManager manager,
                                              PositiveExperience experience, Folders folders) throws Exception {
        // This is the only entry point that returns a source instead of driving an emitter, so the
        // caller subscribes to, or flat-maps, the result itself.
        return manager.folders(experience, folders);
    }

    public static void runDailyLaunchesForSubscriptionImplementation(BasePositiveEventsRealisationsManager manager,
                                                                     PositiveExperience experience,
                                                                     ObservableEmitter emitter) throws Exception {
        manager.dailyLaunchesForSubscriptionImplementation(experience, emitter);
    }

    public static void runPaidLaunches(BasePositiveEventsRealisationsManager manager, PositiveExperience experience,
                                       ObservableEmitter emitter) throws Exception {
        // Callers get no item unless the user is premium, the event is active, and the stored
        // launch count has reached getLaunches().
        manager.paidLaunches(experience, emitter);
    }
}

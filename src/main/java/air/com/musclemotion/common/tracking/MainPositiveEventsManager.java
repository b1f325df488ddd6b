/*
 * Routes tracked user actions to the positive-experience checks inherited from
 * BasePositiveEventsRealisationsManager. For each experience in the array, trackEvent wraps an
 * event source in a lazy Observable.create. It then hands that Observable to checkRating or
 * checkSubscription, and each constant decides which check runs and which integer the source
 * receives. Callers pass extra values through attributes, and the same attributes array is read
 * for every experience in the array, so all experiences in one call must expect the same attribute
 * shapes.
 */
package air.com.musclemotion.common.tracking;

import air.com.musclemotion.EmptyEventSource;
import air.com.musclemotion.PricingLaunchEventSource;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.network.api.FoldersApiManager;

import android.content.SharedPreferences;

import io.reactivex.Observable;

/**
 * Holds no state of its own: SharedPreferences and the provider go to the base class, whose
 * preferences field is read below for the stored rating.
 */
public class MainPositiveEventsManager extends BasePositiveEventsRealisationsManager {
    public MainPositiveEventsManager(SharedPreferences sp, PositiveExperienceProvider provider) {
        super(sp, provider);
    }

    /**
     * Each element is logged and routed on its own. A failing cast or index throws out of the
     * loop, so experiences later in the array are not tracked.
     */
    public void trackEvent(PositiveExperience[] positiveExperiences, Object... attributes) {
        for (PositiveExperience positiveExperience : positiveExperiences) {
            Logger.d("MainPositiveEventsManager", "trackEvent for positiveExperience: " + positiveExperience.getKey());
            switch (positiveExperience) {
                case DAILY_LAUNCHES_FOR_SUBSCRIPTION:
                    // The integer given to each PositiveEventSource differs per constant and is
                    // passed through as is. Cases like this one ignore the attributes array
                    // entirely.
                    checkSubscription(Observable.create(new PositiveEventSource(this, positiveExperience, 0)), positiveExperience);
                    break;
                case DAILY_LAUNCHES:
                    checkRating(Observable.create(new PositiveEventSource(this, positiveExperience, 1)));
                    break;
                case DOWNLOAD_BUTTON_CLICK:
                    checkSubscription(Observable.create(new PositiveEventSource(this, positiveExperience, 4)), positiveExperience);
                    break;
                case PAID_LAUNCHES:
                    checkRating(Observable.create(new PositiveEventSource(this, positiveExperience, 3)));
                    break;
                case PRICING_MENU_WATCH:
                    checkSubscription(Observable.create(new PositiveEventSource(this, positiveExperience, 5)), positiveExperience);
                    break;
                case FAVORITES:
                    checkRating(Observable.create(new PositiveEventSource(this, positiveExperience, 2)));
                    break;
                case FOLDERS:
                    // Here the source is the folders request itself: runFolders only runs once
                    // getFolders emits, receiving the fetched folders. attributes[0] must be a
                    // FoldersApiManager, or the cast throws ClassCastException.
                    checkRating(((FoldersApiManager) attributes[0]).getFolders()
                            .flatMap(folders -> runFolders(this, positiveExperience, folders)));
                    break;
                case EXERCISES_VIDEO_WATCH:
                case EXERCISES_MISTAKES_VIDEO_WATCH:
                case MUSCULAR_VIDEO_WATCH:
                case SKELETAL_VIDEO_WATCH:
                case THEORY_VIDEO_WATCH:
                case THERAPEUTIC_VIDEO_WATCH:
                case POSTURAL_VIDEO_WATCH:
                case ASANAS_VIDEO_WATCH:
                case MYOFASCIAL_RELEASE_VIDEO_WATCH:
                case GENERAL_POSTURAL_TESTS_VIDEO_WATCH:
                case PROGRAM_VIDEO_WATCH:
                    // All eleven rating video constants share one source type. attributes[0] is
                    // cast to String as the video id, so a missing element throws
                    // ArrayIndexOutOfBoundsException and a non-String throws ClassCastException.
                    checkRating(Observable.create(new VideoWatchEventSource(this, positiveExperience, (String) attributes[0], 1)));
                    break;
                case EXERCISES_VIDEO_WATCH_FOR_SUBSCRIPTION:
                case MUSCULAR_VIDEO_WATCH_FOR_SUBSCRIPTION:
                case SKELETAL_VIDEO_WATCH_FOR_SUBSCRIPTION:
                case THEORY_VIDEO_WATCH_FOR_SUBSCRIPTION:
                case THERAPEUTIC_VIDEO_WATCH_FOR_SUBSCRIPTION:
                case ASANAS_VIDEO_WATCH_FOR_SUBSCRIPTION:
                case POSTURAL_VIDEO_WATCH_FOR_SUBSCRIPTION:
                case MYOFASCIAL_RELEASE_VIDEO_WATCH_FOR_SUBSCRIPTION:
                case GENERAL_POSTURAL_TESTS_VIDEO_WATCH_FOR_SUBSCRIPTION:
                case PROGRAM_VIDEO_WATCH_FOR_SUBSCRIPTION:
                    // Same source type as the rating video group, but with 0 instead of 1, and
                    // routed to checkSubscription together with the experience itself.
                    checkSubscription(Observable.create(new VideoWatchEventSource(this, positiveExperience, (String) attributes[0], 0)), positiveExperience);
                    break;
                case DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH: {
                    // arguments are read before subscribing
                    boolean pricingMenuWatched = (Boolean) attributes[0];
                    String videoId = (String) attributes[1];
                    checkSubscription(Observable.create(e -> runDaysAfterFirstLaunch(this, positiveExperience, videoId, pricingMenuWatched, e)), positiveExperience);
                    break;
                }
                case DAILY_LAUNCHES_AND_PRICING_MENU_WATCH:
                    // attributes[0] must be a Boolean; it is passed to PricingLaunchEventSource
                    // along with 1.
                    checkSubscription(Observable.create(new PricingLaunchEventSource(1, this, positiveExperience, (Boolean) attributes[0])), positiveExperience);
                    break;
                case POSITIVE_FEEDBACK_AND_VIDEO_WATCH: {
                    String videoId = (String) attributes[0];
                    // The stored rating defaults to -1 when none is saved, so only a rating of 4
                    // or more picks the video source. Example: a rating of 5 takes the video
                    // branch, while a rating of 3 or no rating still calls checkSubscription, but
                    // with an EmptyEventSource.
                    if (preferences.getInt("sp_rating", -1) >= 4) {
                        checkSubscription(Observable.create(new VideoWatchEventSource(this, positiveExperience, videoId, 0)), positiveExperience);
                    } else {
                        checkSubscription(Observable.create(new EmptyEventSource(10)), positiveExperience);
                    }
                    break;
                }
                case MUSCULAR_MUSCLES_OPEN:
                    // The single id from attributes[0] is wrapped in a one-element array for
                    // ExerciseSaveSubscribe.
                    checkRating(Observable.create(new ExerciseSaveSubscribe(this, positiveExperience, 0, new String[]{(String) attributes[0]})));
                    break;
                default:
                    break;
            }
        }
    }
}

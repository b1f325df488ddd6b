/*
 * An Rx source that, on each subscription, uses the role to pick one of the manager's two static
 * video checks and passes it the experience, the video name and the emitter.
 */
package air.com.musclemotion.common.tracking;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Counts a watched video for an experience when subscribed: role 0 towards a subscription offer,
 * role 1 towards the rating request.
 */
class VideoWatchEventSource<T> implements ObservableOnSubscribe<T> {

    private final BasePositiveEventsRealisationsManager manager;
    private final PositiveExperience experience;
    /**
     * The video name is passed unchanged to whichever check runs.
     */
    private final String videoName;
    private final int role;

    VideoWatchEventSource(BasePositiveEventsRealisationsManager manager, PositiveExperience experience,
                          String videoName, int role) {
        this.manager = manager;
        this.experience = experience;
        this.videoName = videoName;
        this.role = role;
    }

    @Override
    public void subscribe(ObservableEmitter<T> emitter) throws Exception {
        // Any role other than 0 goes to the rating check, not only 1; role 2, for example, would
        // run runVideoRating.
        if (role == 0) {
            BasePositiveEventsRealisationsManager.runVideoForSubscription(manager, experience, videoName, emitter);
        } else {
            BasePositiveEventsRealisationsManager.runVideoRating(manager, experience, videoName, emitter);
        }
    }
}

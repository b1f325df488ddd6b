/*
 * Maps a video type string to the tracking event recorded when a theory video is watched. One
 * method gives the ordinary event and the other its subscription counterpart. Both recognise the
 * same four video types and return null for a null, empty or unrecognised type. The constructor
 * injects dependencies only when injector() returns a component.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.interfaces.presenter.IVideoTheoryPA;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public class TheoryVideoModel extends TheoryBaseVideoModel {

    public TheoryVideoModel(IVideoTheoryPA.MA presenterActions) {
        super(presenterActions);
        AppComponent appComponent = injector();
        if (appComponent != null) {
            appComponent.inject(this);
        }
    }

    @Override
    @Nullable
    public PositiveExperience getPositiveExperience(String videoType) {
        // The isEmpty check comes first because switching on a null string would throw
        // NullPointerException.
        if (TextUtils.isEmpty(videoType)) {
            return null;
        } else {
            switch (videoType) {
                case "postural":
                    return PositiveExperience.POSTURAL_VIDEO_WATCH;
                case "myofascial":
                    return PositiveExperience.MYOFASCIAL_RELEASE_VIDEO_WATCH;
                case "therapeutics":
                    return PositiveExperience.THERAPEUTIC_VIDEO_WATCH;
                case "postural_tests":
                    return PositiveExperience.GENERAL_POSTURAL_TESTS_VIDEO_WATCH;
                default:
                    // Unrecognised video types produce no tracking event.
                    return null;
            }
        }
    }

    @Nullable
    @Override
    public PositiveExperience getPositiveExperienceForSubscription(String videoType) {
        if (TextUtils.isEmpty(videoType)) {
            return null;
        } else {
            // Uses the same four keys as getPositiveExperience, each mapped to its
            // _FOR_SUBSCRIPTION variant; for example, "myofascial" gives
            // MYOFASCIAL_RELEASE_VIDEO_WATCH_FOR_SUBSCRIPTION.
            switch (videoType) {
                case "postural":
                    return PositiveExperience.POSTURAL_VIDEO_WATCH_FOR_SUBSCRIPTION;
                case "myofascial":
                    return PositiveExperience.MYOFASCIAL_RELEASE_VIDEO_WATCH_FOR_SUBSCRIPTION;
                case "therapeutics":
                    return PositiveExperience.THERAPEUTIC_VIDEO_WATCH_FOR_SUBSCRIPTION;
                case "postural_tests":
                    return PositiveExperience.GENERAL_POSTURAL_TESTS_VIDEO_WATCH_FOR_SUBSCRIPTION;
                default:
                    return null;
            }
        }
    }
}

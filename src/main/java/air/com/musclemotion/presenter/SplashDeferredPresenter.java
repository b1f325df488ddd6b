/*
 * Routes a deep-link Uri to the screen it names, judged by the Uri's path segments. The
 * second-to-last segment picks the target, and the first branch whose prefix matches wins. Most
 * targets other than theory videos and exercises first call startDeepLinkDataCaching, then ask the
 * view to launch a prepared intent. A link that is too short, has an empty target, has no context
 * or matches nothing hands control back to the model's tutorial check, which keeps the normal
 * splash flow going.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.view.IBaseVA;
import air.com.musclemotion.interfaces.view.ISplashVA;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.view.activities.BaseExerciseActivity;
import air.com.musclemotion.view.activities.BoneActivity;
import air.com.musclemotion.view.activities.MuscularOverviewActivity;
import air.com.musclemotion.view.activities.NewPopularScreenActivity;
import air.com.musclemotion.view.activities.SkeletalOverviewActivity;
import air.com.musclemotion.view.activities.TheoryVideoActivity;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Generic base for splash presenters that can follow deep links; the constructor always takes an
 * ISplashVA, whatever T is bound to.
 */
public abstract class SplashDeferredPresenter<T extends IBaseVA, M extends IBaseMA> extends SplashBaseDeferredPresenter<T, M> {

    public SplashDeferredPresenter(@NonNull ISplashVA view) {
        super(view);
    }

    /**
     * Example: segments ["a", "postural-video", "42"] give pathLength 3 and path "postural-video".
     * bonesVideo is false because "a" does not end with "bones", so TheoryVideoActivity is
     * launched with type "postural". If the view is null, a matched target launches nothing and
     * does not fall back to the tutorial.
     */
    public final void handleDeepLink(@NonNull Uri data) {
        List<String> pathSegments = data.getPathSegments();
        int pathLength = pathSegments.size();

        // With zero or one segment there is no second-to-last segment to read, so the link is
        // treated as having no target.
        if (pathLength <= 1) {
            if (getModelController() != null) {
                getModelController().checkTutorial();
            }
            return;
        }

        // The second-to-last path segment identifies the deep link target
        String path = pathSegments.get(pathLength - 2);
        // True for links such as ".../bones/video-x/7". The length check comes first so that index
        // pathLength - 3 is never negative, and this flag is computed before the chain because it
        // outranks the "bone-video" branch below.
        boolean bonesVideo = pathLength > 2
                && pathSegments.get(pathLength - 3).endsWith("bones") && path.startsWith("video");

        // Intents cannot be prepared without a context, so a missing context is handled the same
        // way as an empty target.
        if (TextUtils.isEmpty(path) || getContext() == null) {
            if (getModelController() != null) {
                getModelController().checkTutorial();
            }
            return;
        }

        // "postural_tests-video" does not start with "postural-video" because the underscore
        // differs, so all five prefixes are distinct and their order here does not matter.
        if (path.startsWith("postural-video")
                || path.startsWith("therapeutic-video")
                || path.startsWith("asanas-video")
                || path.startsWith("myofascial-video")
                || path.startsWith("postural_tests-video")) {
            if (getView() != null) {
                // The final fallback "postural_tests" is reached only for that prefix, because the
                // enclosing condition already guarantees that one of the five matched. Note that
                // "therapeutic" maps to the plural "therapeutics".
                String type = path.startsWith("postural-video")
                        ? "postural"
                        : path.startsWith("therapeutic-video")
                        ? "therapeutics"
                        : path.startsWith("asanas-video")
                        ? "asanas"
                        : path.startsWith("myofascial-video")
                        ? "myofascial"
                        : "postural_tests";
                getView().launchIntent(TheoryVideoActivity.prepareDefIntent(getContext(),
                        AppUtils.getParameterFromUri(data),
                        type,
                        "theory",
                        data.toString(),
                        extractSenderId(data)), true);
            }
        } else if (path.startsWith("postural-exercise")
                || path.startsWith("therapeutic-exercise")
                || path.startsWith("asanas-exercise")
                || path.startsWith("myofascial-exercise")
                || path.startsWith("postural_tests-exercise")) {
            if (getView() != null) {
                // Uses the same prefix-to-type mapping as the video branch, with the "-exercise"
                // suffix in place of "-video".
                final String type = path.startsWith("postural-exercise")
                        ? "postural"
                        : path.startsWith("therapeutic-exercise")
                        ? "therapeutics"
                        : path.startsWith("asanas-exercise")
                        ? "asanas"
                        : path.startsWith("myofascial-exercise")
                        ? "myofascial"
                        : "postural_tests";
                getView().launchIntent(BaseExerciseActivity.prepareDefIntent(getContext(),
                        AppUtils.getParameterFromUri(data),
                        type,
                        data.toString(),
                        true,
                        extractSenderId(data)), true);
            }
        } else if (path.startsWith("muscle") || path.startsWith("submuscle")) {
            startDeepLinkDataCaching();
            if (getView() != null) {
                getView().launchIntent(MuscularOverviewActivity.prepareDefIntent(getContext(),
                        AppUtils.getParameterFromUri(data),
                        extractSenderId(data)), true);
            }
        } else if (path.startsWith("joint")
                || bonesVideo) {
            startDeepLinkDataCaching();
            String id = AppUtils.getParameterFromUri(data);
            if (bonesVideo) {
                // Only for bones-video links, the plain parameter is replaced by the result of
                // IntentHelper.concat with "jointHead".
                id = IntentHelper.concat("jointHead", id);
            }
            if (getView() != null) {
                getView().launchIntent(SkeletalOverviewActivity.prepareDefIntent(getContext(),
                        id,
                        extractSenderId(data)), true);
            }
        } else if (path.contains("bone-video")) {
            startDeepLinkDataCaching();
            if (getView() != null) {
                getView().launchIntent(BoneActivity.prepareIntent(getContext(),
                        AppUtils.getParameterFromUri(data)), true);
            }
        } else if (path.startsWith("news")) {
            startDeepLinkDataCaching();
            if (getView() != null) {
                getView().launchIntent(NewPopularScreenActivity.prepareDefIntent(getContext(),
                        AppUtils.getParameterFromUri(data),
                        extractSenderId(data)), true);
            }
        } else if (getModelController() != null) {
            getModelController().checkTutorial();
        }
    }
}

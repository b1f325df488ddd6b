/*
 * Chooses the screen that back navigation returns to when an exercise is opened from a link.
 * prepareIntentFromUri reads the second-to-last path segment of the URI. For each of five known
 * section names, it stores an Intent for the matching list activity in the inherited backIntent.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.view.IBaseVA;
import air.com.musclemotion.strength.mobile.view.activities.GeneralPosturalTestsActivity;
import air.com.musclemotion.view.activities.MyofascialReleaseActivity;
import air.com.musclemotion.view.activities.PosturalActivity;
import air.com.musclemotion.view.activities.TherapeuticActivity;
import air.com.musclemotion.view.activities.YogaAsanasActivity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

public abstract class ExerciseBackNavigationPresenter<T extends IBaseVA, M extends IBaseMA>
        extends BaseBackNavigationPresenter<T, M> {

    public ExerciseBackNavigationPresenter(@NonNull final T view) {
        super(view);
    }

    public final void prepareIntentFromUri(@NonNull Uri uri) {
        List<String> pathFragments = uri.getPathSegments();
        final int pathFragmentsCount = pathFragments.size();
        // At least two segments are needed because the last one is skipped. With fewer segments,
        // or with an unknown name, backIntent keeps its previous value.
        if (pathFragmentsCount > 1) {
            // Example: the path "/postural-exercise/123" gives the segments ["postural-exercise",
            // "123"], so link is "postural-exercise" and backIntent targets PosturalActivity.
            final String link = pathFragments.get(pathFragmentsCount - 2);
            if (!TextUtils.isEmpty(link)) {
                if (link.equals("postural-exercise")) {
                    backIntent = new Intent(getContext(), PosturalActivity.class);
                } else if (link.equals("therapeutic-exercise")) {
                    backIntent = new Intent(getContext(), TherapeuticActivity.class);
                } else if (link.equals("asanas-exercise")) {
                    backIntent = new Intent(getContext(), YogaAsanasActivity.class);
                } else if (link.equals("myofascial-exercise")) {
                    backIntent = new Intent(getContext(), MyofascialReleaseActivity.class);
                } else if (link.equals("postural_tests-exercise")) {
                    backIntent = new Intent(getContext(), GeneralPosturalTestsActivity.class);
                }
            }
        }
    }
}

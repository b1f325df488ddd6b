package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.collections.EmptyList;
import air.com.musclemotion.data.local.entity.collection.CollectionFolderEntity;
import air.com.musclemotion.data.remote.response.exercises.DefaultWorkoutFieldsResponse;
import air.com.musclemotion.data.remote.response.exercises.EnrichmentVideoResponse;
import air.com.musclemotion.data.remote.response.exercises.ExerciseFullResponse;
import air.com.musclemotion.data.remote.response.exercises.VideoResponse;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CommonUtils {

    public final int kind;

    /**
     * This constructor ignores z and always sets kind to 22.
     */
    public CommonUtils(boolean z) {
        kind = 22;
    }

    public CommonUtils(int i) {
        kind = i;
    }

    public static final CollectionFolderEntity toFolderEntity(CollectionFolderModel collectionFolderModel, String parentId) {
        // Both arguments must be non-null; getClass() throws on null.
        collectionFolderModel.getClass();
        parentId.getClass();
        return new CollectionFolderEntity(collectionFolderModel.id, collectionFolderModel.name, collectionFolderModel.description, collectionFolderModel.imageUrl, collectionFolderModel.color, collectionFolderModel.position, collectionFolderModel.itemsCount, collectionFolderModel.createdAt, collectionFolderModel.updatedAt, collectionFolderModel.isDefault, parentId);
    }

    public static void showWithFade(View view) {
        // An already visible view is not animated again.
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        ObjectAnimator fadeAnimation = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        fadeAnimation.setDuration(200);
        fadeAnimation.addListener(new VisibilityAnimatorListener(view, 2));
        fadeAnimation.start();
    }

    public static void hideWithFade(int i, View view) {
        // Bit 0 of i selects 200 ms; otherwise the fade lasts 100 ms.
        long j = (i & 1) != 0 ? 200L : 100L;
        // A view that is not VISIBLE is left alone, with no animation and no listener.
        if (view.getVisibility() == View.VISIBLE) {
            ObjectAnimator fadeAnimation = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
            fadeAnimation.setDuration(j);
            fadeAnimation.addListener(
                    new VisibilityAnimatorListener(
                            view,
                                    3
                    )
            );
            fadeAnimation.start();
        }
    }

    /** The lifecycle owner's coroutine scope: androidx.lifecycle's lifecycleScope. */
    public static final LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}

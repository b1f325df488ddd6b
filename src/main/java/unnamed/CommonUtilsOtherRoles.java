package unnamed;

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

/**
 * CommonUtils' app helpers that nothing calls and that need classes no file holds: the exercise mapper
 * (ExerciseFullResponse to an ExerciseModel of this package, with ListUtils.toVideo and
 * SparseArrayGc.toWorkoutField) and the slide-and-fade helpers (a FractionProperty on the view's
 * translation). Moved here unchanged; this file stays out of the build.
 */
public final class CommonUtilsOtherRoles {


    public static final ExerciseModel toExercise(ExerciseFullResponse exerciseFullResponse) {
        exerciseFullResponse.getClass();
        String id = exerciseFullResponse.getId();
        String name = exerciseFullResponse.getName();
        boolean isPaid = exerciseFullResponse.isPaid();
        String thumbUrl = exerciseFullResponse.getThumbUrl();
        List<String> filters = exerciseFullResponse.getFilters();
        String analyseImageUrl = exerciseFullResponse.getAnalyseImageUrl();

        // Correct and mistake videos are iterated without a null check, so both must be non-null.
        Iterable<VideoResponse> correctVideos = exerciseFullResponse.getCorrectVideos();
        // Each list is presized to the source's size, or to 10 when that size is unknown.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(correctVideos, 10));
        Iterator<VideoResponse> it = correctVideos.iterator();
        while (it.hasNext()) {
            arrayList.add(ListUtils.toVideo(it.next()));
        }

        Iterable<VideoResponse> mistakeVideos = exerciseFullResponse.getMistakeVideos();
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(mistakeVideos, 10));
        Iterator<VideoResponse> it2 = mistakeVideos.iterator();
        while (it2.hasNext()) {
            arrayList2.add(ListUtils.toVideo(it2.next()));
        }

        Iterable<VideoResponse> localPreparatoryExercises = exerciseFullResponse.getPreparatoryExercises();
        EmptyList emptyList = EmptyList.INSTANCE;

        List preparatoryExercises;
        // Each optional list that is null becomes the shared empty list, so the model never holds
        // a null list here.
        if (localPreparatoryExercises == null) {
            preparatoryExercises = emptyList;
        } else {
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(localPreparatoryExercises, 10));
            Iterator<VideoResponse> it3 = localPreparatoryExercises.iterator();
            while (it3.hasNext()) {
                arrayList3.add(ListUtils.toVideo(it3.next()));
            }
            preparatoryExercises = arrayList3;
        }

        // getMuscleGroups() is dereferenced directly and must be non-null.
        List targets = exerciseFullResponse.getMuscleGroups().getTargets();
        if (targets == null) {
            targets = emptyList;
        }
        List synergists = exerciseFullResponse.getMuscleGroups().getSynergists();
        if (synergists == null) {
            synergists = emptyList;
        }
        List stabilizers = exerciseFullResponse.getMuscleGroups().getStabilizers();
        if (stabilizers == null) {
            stabilizers = emptyList;
        }
        List lengthenings = exerciseFullResponse.getMuscleGroups().getLengthenings();
        if (lengthenings == null) {
            lengthenings = emptyList;
        }

        String generalExerciseId = exerciseFullResponse.getGeneralExerciseId();
        Iterable<EnrichmentVideoResponse> enrichmentVideos = exerciseFullResponse.getEnrichmentVideos();

        List enrichmentVideoList;
        if (enrichmentVideos == null) {
            enrichmentVideoList = emptyList;
        } else {
            ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(enrichmentVideos, 10));
            Iterator<EnrichmentVideoResponse> it4 = enrichmentVideos.iterator();
            while (it4.hasNext()) {
                EnrichmentVideoResponse next = it4.next();
                String id2 = next.getId();
                String generalTheoryId = next.getGeneralTheoryId();
                String name2 = next.getName();
                String thumbnailImageUrl = next.getThumbnailImageUrl();
                String wideThumbnailImageUrl = next.getWideThumbnailImageUrl();
                String subcategoryId = next.getSubcategoryId();
                String theoryId = next.getTheoryId();
                boolean isPaid2 = next.isPaid();
                String exerciseId = next.getExerciseId();
                String assetUrl = next.getAssetUrl();
                String audioUrl = next.getAudioUrl();
                String subtitlesUrl = next.getSubtitlesUrl();
                String description = next.getDescription();
                String section = next.getSection();
                int index = next.getIndex();
                String categoryName = next.getCategoryName();
                // Null category and subcategory names become "" for each enrichment video.
                if (categoryName == null) {
                    categoryName = "";
                }
                String subcategoryName = next.getSubcategoryName();
                arrayList4.add(new EnrichmentVideoDomain(id2, index, generalTheoryId, name2, thumbnailImageUrl, wideThumbnailImageUrl, subcategoryId, theoryId, isPaid2, exerciseId, assetUrl, audioUrl, subtitlesUrl,
                        description, section, categoryName, subcategoryName == null ? "" : subcategoryName));
            }
            enrichmentVideoList = arrayList4;
        }

        Boolean isAsana = exerciseFullResponse.isAsana();
        String section2 = exerciseFullResponse.getSection();
        String categoryName2 = exerciseFullResponse.getCategoryName();
        String subcategoryName2 = exerciseFullResponse.getSubcategoryName();
        String categoryId = exerciseFullResponse.getCategoryId();
        String wideThumbUrl = exerciseFullResponse.getWideThumbUrl();
        String type = exerciseFullResponse.getType();
        Iterable<DefaultWorkoutFieldsResponse> defaultWorkoutFields = exerciseFullResponse.getDefaultWorkoutFields();

        List workoutFields;
        if (defaultWorkoutFields == null) {
            workoutFields = emptyList;
        } else {
            ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(defaultWorkoutFields, 10));
            Iterator<DefaultWorkoutFieldsResponse> it5 = defaultWorkoutFields.iterator();
            while (it5.hasNext()) {
                arrayList5.add(SparseArrayGc.toWorkoutField(it5.next()));
            }
            workoutFields = arrayList5;
        }

        List<String> primaryFilterIds = exerciseFullResponse.getPrimaryFilterIds();
        List primaryFilters = primaryFilterIds == null ? emptyList : primaryFilterIds;

        return new ExerciseModel(
                id,
                name,
                isPaid,
                thumbUrl,
                filters,
                analyseImageUrl,
                arrayList,
                arrayList2,
                preparatoryExercises,
                targets,
                synergists,
                stabilizers,
                lengthenings,
                generalExerciseId,
                enrichmentVideoList,
                isAsana,
                section2,
                categoryName2,
                subcategoryName2,
                categoryId,
                wideThumbUrl,
                type,
                workoutFields,
                primaryFilters);
    }

    public static void fadeIn(View view) {
        view.getClass();
        // The slide from a translation fraction of 1 to 0 and the fade-in run together over the
        // same 100 ms.
        ObjectAnimator translateAnimation = ObjectAnimator.ofFloat(view, new FractionProperty("translation_y_fraction", 0, float.class), 1.0f, 0.0f);
        translateAnimation.setDuration(100);

        ObjectAnimator fadeInAnimation = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        fadeInAnimation.setDuration(100);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(translateAnimation, fadeInAnimation);
        set.addListener(new VisibilityAnimatorListener(view, 0));
        set.start();
    }

    public static void fadeOut(View view) {
        view.getClass();
        // This mirrors fadeIn: the slide goes from 0 to 1 while the view fades out, and listener
        // mode 1 is used instead of 0.
        ObjectAnimator translateAnimation = ObjectAnimator.ofFloat(view, new FractionProperty("translation_y_fraction", 0, Float.TYPE), 0.0f, 1.0f);
        translateAnimation.setDuration(100);

        ObjectAnimator fadeOutAnimation = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
        fadeOutAnimation.setDuration(100);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(translateAnimation, fadeOutAnimation);
        set.addListener(new VisibilityAnimatorListener(view, 1));
        set.start();
    }}

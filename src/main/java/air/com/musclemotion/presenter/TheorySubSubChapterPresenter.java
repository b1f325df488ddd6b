/*
 * Turns a sub-chapter's loaded content into video rows for the screen. loadData keeps the
 * category, source type and sub-category, resets the view and asks the model. The model answers
 * through theoryItemsLoaded or exercisesLoaded, each mapping to VideoItem rows with availability
 * from the premium flag and liked state from the favourites cache before displayItems. A finished
 * sync reloads with the saved ids, and a like click goes back to the model's changeFavorite.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.entities.ExerciseTheory;
import air.com.musclemotion.entities.SubItem;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.ITheorySubSubChapterMA;
import air.com.musclemotion.interfaces.presenter.ITheorySubSubChapterPA;
import air.com.musclemotion.interfaces.view.ITheorySubSubChapterVA;
import air.com.musclemotion.model.TheorySubSubChapterModel;
import air.com.musclemotion.model.VideoData;
import air.com.musclemotion.utils.FavoritesCacheManager;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The videos of one theory sub-chapter: its theory videos, or the exercises of its category. A
 * locked video (paid, for a free user) is shown but not available; liked state comes from the
 * favourites cache.
 */
public class TheorySubSubChapterPresenter extends PullToRefreshPresenter implements
        ITheorySubSubChapterPA.MA, ITheorySubSubChapterPA.VA {

    @Inject public SharedPreferences preferences;
    @Inject public FavoritesCacheManager favoritesCacheManager;

    /**
     * Kept from loadData so syncFinishedSuccessfully can repeat the same request.
     */
    private String categoryId;
    private String sourceType;
    private String subCategoryId;

    public TheorySubSubChapterPresenter(@NonNull ITheorySubSubChapterVA view) {
        super(view);
        // Sets preferences and favoritesCacheManager through the injector; theoryItemsLoaded and
        // exercisesLoaded read the cache manager.
        injector().inject(this);
    }

    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        return new TheorySubSubChapterModel(this);
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void loadData(String categoryId, String sourceType, String subCategoryId) {
        this.categoryId = categoryId;
        this.sourceType = sourceType;
        this.subCategoryId = subCategoryId;
        // The view is reset before the model is asked; the model gets false here and true from
        // syncFinishedSuccessfully, the only difference between the two requests.
        if (getView() != null) {
            ((ITheorySubSubChapterVA) getView()).showInitialState();
        }
        if (getModelController() != null) {
            ((ITheorySubSubChapterMA) getModelController()).loadData(categoryId, sourceType, subCategoryId, false);
        }
    }

    @Override
    public void syncFinishedSuccessfully() {
        // sourceType stays null until loadData has run, so a sync that finishes first triggers no
        // reload.
        if (getModelController() != null && sourceType != null) {
            ((ITheorySubSubChapterMA) getModelController()).loadData(categoryId, sourceType, subCategoryId, true);
        }
    }

    @Override
    public void theoryItemsLoaded(List<SubItem> items) {
        boolean premium = App.getApp().isPremium();
        List<VideoItem> videoItems = new ArrayList<>();
        for (SubItem item : items) {
            // Available is premium or not paid: for a free user a paid item gives false and an
            // unpaid one true, while a premium user gets true either way. Liked is looked up by id
            // and video URL in the "theory" chapter.
            VideoItem videoItem = new VideoItem(item.getId(), item.getName(), "", "",
                    premium || !item.isPaid(), item.isComingsoon(), 0, item.getThumbnailUrl(),
                    favoritesCacheManager.isInFavorites(item.getId(), item.getVideoUrl(), "theory"),
                    item.getVideoUrl());
            videoItem.setSubType("theory");
            videoItem.setVideoChapter("theory");
            // Only items with a non-empty video URL get playback data; the others are listed
            // without it.
            if (!TextUtils.isEmpty(item.getVideoUrl())) {
                videoItem.setVideoData(new VideoData(item.getVideoUrl(), item.getId(), item.getAudioUrl(),
                        "theory", item.getName(), item.getSubtitlesUrl()));
            }
            videoItems.add(videoItem);
        }
        showItems(videoItems);
    }

    @Override
    public void exercisesLoaded(List<ExerciseTheory> exerciseTheories) {
        boolean premium = App.getApp().isPremium();
        List<VideoItem> videoItems = new ArrayList<>();
        for (ExerciseTheory exercise : exerciseTheories) {
            // Exercises follow the same availability rule but use their first video as URL, look
            // favourites up in the "exercises" chapter, and get no playback data.
            VideoItem videoItem = new VideoItem(exercise.getId(), exercise.getName(), "", "",
                    premium || !exercise.isPaid(), exercise.isComingsoon(), 0, exercise.getThumbUrl(),
                    favoritesCacheManager.isInFavorites(exercise.getId(), exercise.getFirstVideo(), "exercises"),
                    exercise.getFirstVideo());
            videoItem.setSubType("exercise");
            videoItem.setVideoChapter("exercises");
            videoItems.add(videoItem);
        }
        showItems(videoItems);
    }

    /** Adds or removes the video from the favourites by its current liked state. */
    @Override
    public void onLikeClicked(VideoItem item) {
        // The chapter passed is the item's own, while the fourth argument is "theory" for every
        // item.
        if (getModelController() != null) {
            ((ITheorySubSubChapterMA) getModelController()).changeFavorite(item.isLiked(),
                    item.getLikedVideoId(), item.getVideoChapter(), "theory", item.getId());
        }
    }

    private void showItems(List<VideoItem> videoItems) {
        if (getView() != null) {
            ((ITheorySubSubChapterVA) getView()).displayItems(videoItems);
        }
    }
}

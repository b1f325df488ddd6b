/*
 * Supplies the strength app's favorites configuration to BaseFavoritesModel: the fixed list of
 * favorite chapters with localized titles, and the conversion of a saved favorite into a playable
 * VideoItem. The chapter keys created in getFavoriteChapters are the same strings toVideoItem
 * switches on, so adding a chapter needs both methods changed together.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.FavoriteChapter;
import air.com.musclemotion.entities.FavoriteItem;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.presenter.IFavoritesPA;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;

public class BaseStrengthFavoritesModel extends BaseFavoritesModel {

    public BaseStrengthFavoritesModel(IFavoritesPA.MA actions) {
        super(actions);
    }

    @Override
    public final ArrayList<FavoriteChapter> getFavoriteChapters(Context context) {
        // A new list is built on every call, in a fixed order (exercises, muscular, skeletal,
        // theory), and only the titles depend on the context's locale.
        ArrayList<FavoriteChapter> chaptersList = new ArrayList<>();
        Resources resources = context.getResources();
        chaptersList.add(new FavoriteChapter("exercise", resources.getString(R.string.drawer_exercises)));
        chaptersList.add(new FavoriteChapter("muscular", resources.getString(R.string.drawer_muscular)));
        chaptersList.add(new FavoriteChapter("skeletal", resources.getString(R.string.joint_and_skeleton)));
        chaptersList.add(new FavoriteChapter("theory", resources.getString(R.string.drawer_theory)));
        return chaptersList;
    }

    @Override
    public final VideoItem toVideoItem(FavoriteItem item) {
        // video type id for the favorite's chapter
        int typeId;
        // Switching on a String throws NullPointerException if the chapter is null; an unknown key
        // falls through to 0, the same as "theory", so "muscular" gives 5 and "nutrition" gives 0.
        switch (item.getChapter()) {
            case "exercise":
                typeId = 4;
                break;
            case "muscular":
                typeId = 5;
                break;
            case "skeletal":
                typeId = 6;
                break;
            case "theory":
            default:
                typeId = 0;
        }
        VideoItem videoItem = new VideoItem(item.getVideoId(), item.getItemId(), item.getName(), "",
                "", true, typeId, item.getThumbUrl(), null);
        videoItem.setAssetUrl(item.getVideoUrl());
        videoItem.setAudioUrl(item.getAudioUrl());
        videoItem.setVideoChapter(item.getChapter());
        videoItem.setSubtitlesUrl(item.getSubtitlesUrl());
        // Marked liked because the item is built from a favorites entry.
        videoItem.setLiked(true);
        return videoItem;
    }
}

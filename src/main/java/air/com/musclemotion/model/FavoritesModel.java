/*
 * Turns stored favorite entries into playable video items and builds the fixed list of chapters
 * that favorites can be filtered by. toVideoItem chooses a numeric file type from the entry's
 * chapter, copies its URLs, chapter and section, and marks the result liked. getFavoriteChapters
 * returns eight chapters with localized titles. Six of them carry a theory section and an
 * exercises section, whose names are the strings that the favorites list filter maps to item and
 * section values.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.FavoriteChapter;
import air.com.musclemotion.entities.FavoriteItem;
import air.com.musclemotion.entities.Section;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.presenter.IFavoritesPA;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Arrays;

public class FavoritesModel extends BaseFavoritesModel {

    public FavoritesModel(IFavoritesPA.MA presenter) {
        super(presenter);
    }

    @Override
    public final VideoItem toVideoItem(FavoriteItem item) {
        int fileType;
        // The default label shares the "theory" branch, so an unknown chapter gets file type 0,
        // the same as theory. "exercise" gets 4, "muscular" 5 and "skeletal" 6.
        switch (item.getChapter()) {
            default:
            case "theory":
                fileType = 0;
                break;
            case "muscular":
                fileType = 5;
                break;
            case "skeletal":
                fileType = 6;
                break;
            case "exercise":
                fileType = 4;
                break;
        }
        // The constructor receives only ids, name, file type and thumbnail. URLs, chapter and
        // section are added through the setters below.
        VideoItem videoItem = new VideoItem(item.getVideoId(), item.getItemId(), item.getName(), "", "", true, fileType, item.getThumbUrl(), null);
        videoItem.setAssetUrl(item.getVideoUrl());
        videoItem.setAudioUrl(item.getAudioUrl());
        // Chapter and section are copied so that the favorites list filter can match items against
        // them.
        videoItem.setVideoChapter(item.getChapter());
        videoItem.setSection(item.getSection());
        videoItem.setSubtitlesUrl(item.getSubtitlesUrl());
        // Every item built here comes from a favorite entry, so each one is marked liked.
        videoItem.setLiked(true);
        return videoItem;
    }

    @Override
    public final ArrayList getFavoriteChapters(Context context) {
        // The list order follows the order of the adds below.
        ArrayList<FavoriteChapter> favoriteChapters = new ArrayList<>();
        Resources resources = context.getResources();
        // Section names must match the strings in the favorites list filter. For example,
        // "postural_tests_exercises" filters to chapter "exercise" with section "postural_tests".
        favoriteChapters.add(new FavoriteChapter("postural_tests",
                Arrays.asList(new FavoriteChapter.ChapterSection(Section.THEORY, "postural_tests"),
                        new FavoriteChapter.ChapterSection(Section.EXERCISES, "postural_tests_exercises")),
                resources.getString(R.string.drawer_postural_tests)));
        // In that filter, section "theory" hits its default case and filters by chapter "theory"
        // with no section. "theory_exercises" filters by "exercise" with section "postural_tests".
        favoriteChapters.add(new FavoriteChapter("theory",
                Arrays.asList(new FavoriteChapter.ChapterSection(Section.THEORY, "theory"),
                        new FavoriteChapter.ChapterSection(Section.EXERCISES, "theory_exercises")), resources.getString(R.string.drawer_theory)));
        // Muscular and skeletal have no sections, so their type string is used directly as the
        // required chapter.
        favoriteChapters.add(new FavoriteChapter("muscular",
                resources.getString(R.string.drawer_muscular)));
        favoriteChapters.add(new FavoriteChapter("skeletal",
                resources.getString(R.string.joint_and_skeleton)));
        favoriteChapters.add(new FavoriteChapter("therapeutics",
                Arrays.asList(new FavoriteChapter.ChapterSection(Section.THEORY, "therapeutics"),
                        new FavoriteChapter.ChapterSection(Section.EXERCISES, "therapeutics_exercises")),
                resources.getString(R.string.therapeutic_exercises)));
        favoriteChapters.add(new FavoriteChapter("postural",
                Arrays.asList(new FavoriteChapter.ChapterSection(Section.THEORY, "postural"),
                        new FavoriteChapter.ChapterSection(Section.EXERCISES, "postural_theory_exercises")),
                resources.getString(R.string.postural_disorders)));
        favoriteChapters.add(new FavoriteChapter("asanas",
                Arrays.asList(new FavoriteChapter.ChapterSection(Section.THEORY, "asanas"),
                        new FavoriteChapter.ChapterSection(Section.EXERCISES, "asanas_exercises")), resources.getString(R.string.drawer_asanas)));
        favoriteChapters.add(new FavoriteChapter("myofascial",
                Arrays.asList(new FavoriteChapter.ChapterSection(Section.THEORY, "myofascial"),
                        new FavoriteChapter.ChapterSection(Section.EXERCISES, "myofascial_exercises")), resources.getString(R.string.drawer_myofascial)));
        return favoriteChapters;
    }
}

/*
 * Keeps the most recent favorite video list and filters it for a chosen favorites chapter off the
 * main thread, then hands the result to the presenter on the main thread. processVideoItems stores
 * the list and then calls processItems. processItems subscribes to sortedList, and later calls
 * reuse the stored list. Until processVideoItems has run, nothing is emitted. To filter, the
 * chapter, or the name of its current section when one is set, is mapped to a required chapter
 * value and an optional section value, and each item must match both.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.FavoriteChapter;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.model.IFavoritesListMA;
import air.com.musclemotion.interfaces.presenter.IFavoritesListPA;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FavoritesListModel extends BaseModel<IFavoritesListPA.MA> implements IFavoritesListMA {

    /**
     * The last list passed to processVideoItems. It stays null until then, and while it is null
     * sortedList completes without emitting.
     */
    private List<VideoItem> cachedFavoriteItems;

    public FavoritesListModel(IFavoritesListPA.MA presenter) {
        super(presenter);
    }

    /**
     * Emits once per subscription. With no chapter it emits the whole cached list. Otherwise it
     * emits a new list of the items whose video chapter equals the derived item value and, when a
     * section was derived, whose section matches too. With no cache it completes empty, so the
     * presenter gets no callback.
     */
    private Observable<List<VideoItem>> sortedList(FavoriteChapter currentFavoriteChapter) {
        return Observable.create(e -> {
            if (cachedFavoriteItems == null) {
                e.onComplete();
                return;
            }

            if (currentFavoriteChapter == null) {
                e.onNext(cachedFavoriteItems);
            } else {
                String chapter = currentFavoriteChapter.getType();
                FavoriteChapter.ChapterSection chapterSection = currentFavoriteChapter.getCurrentChapterSection();
                // A selected section's name replaces the chapter type, so the "_exercises" names
                // below only come from sections.
                if (chapterSection != null) {
                    chapter = chapterSection.getName();
                }

                String item;
                String section = null;

                // Theory-style names keep themselves as the section and require chapter "theory".
                // Exercise names require chapter "exercise" with a base section. Any other name,
                // such as "muscular", becomes the required chapter with no section filter.
                // Example: section "asanas_exercises" gives item "exercise" and section "asanas".
                switch (chapter) {
                    case "therapeutics":
                    case "postural":
                    case "asanas":
                    case "therapeutic_asanas":
                    case "myofascial":
                    case "postural_tests":
                        section = chapter;
                        item = "theory";
                        break;
                    case "therapeutics_exercises":
                    case "postural_theory_exercises":
                    case "asanas_exercises":
                    case "therapeutic_asanas_exercises":
                    case "myofascial_exercises":
                    case "postural_tests_exercises":
                    case "theory_exercises":
                    case "yoga_theory_exercises":
                        String s;
                        // Several exercise names share a base. Both asanas variants map to
                        // "asanas", while "postural_tests_exercises", "theory_exercises" and
                        // "yoga_theory_exercises" all map to "postural_tests".
                        switch (chapter) {
                            case "therapeutics_exercises":
                                s = "therapeutics";
                                break;
                            case "postural_theory_exercises":
                                s = "postural";
                                break;
                            case "asanas_exercises":
                            case "therapeutic_asanas_exercises":
                                s = "asanas";
                                break;
                            case "myofascial_exercises":
                                s = "myofascial";
                                break;
                            case "postural_tests_exercises":
                            case "theory_exercises":
                            case "yoga_theory_exercises":
                            default:
                                s = "postural_tests";
                                break;
                        }
                        section = s;
                        item = "exercise";
                        break;
                    default:
                        item = chapter;
                        break;
                }

                List<VideoItem> filtered = new ArrayList<>();
                for (VideoItem videoItem : cachedFavoriteItems) {
                    // Items with an empty or null video chapter are always dropped. When no
                    // section was derived, the section check passes for every item.
                    if (!TextUtils.isEmpty(videoItem.getVideoChapter()) &&
                            videoItem.getVideoChapter().equals(item) &&
                            (TextUtils.isEmpty(section) || section.equals(videoItem.getSection()))) {
                        filtered.add(videoItem);
                    }
                }
                e.onNext(filtered);
            }

            e.onComplete();
        });
    }

    @Override
    public void processItems(FavoriteChapter currentFavoriteChapter, boolean loadMore) {
        // The subscription joins the composite so it is disposed with the model's other work. No
        // error handler is given.
        getCompositeSubscription().add(
                sortedList(currentFavoriteChapter)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(t -> {
                                    // The presenter may be detached by the time the result
                                    // arrives, and then the result is dropped.
                                    if (getPresenter() != null) {
                                        getPresenter().itemsSorted(t, loadMore);
                                    }
                                }
                        ));
    }

    @Override
    public void processVideoItems(List<VideoItem> favoriteItems, FavoriteChapter currentChapter) {
        // Replaces the cache and re-filters with loadMore false for the current chapter.
        cachedFavoriteItems = favoriteItems;
        processItems(currentChapter, false);
    }
}

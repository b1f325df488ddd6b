/*
 * Base presenter for a favorites list. It keeps the chapter whose items are shown, forwards raw
 * video items to the list model together with that chapter, and passes the model's sorted result
 * to the view. createModelInstance routes through createListModel, so subclasses swap the model by
 * overriding only that method.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.FavoriteChapter;
import air.com.musclemotion.entities.Section;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IFavoritesListMA;
import air.com.musclemotion.interfaces.presenter.IFavoritesListPA;
import air.com.musclemotion.interfaces.view.IFavoritesListVA;
import air.com.musclemotion.model.FavoritesListModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class FavoritesListPresenter extends BasePresenter implements
        IFavoritesListPA.MA,
        IFavoritesListPA.VA {

    /**
     * Public and nullable; subclasses assign it, and the model reads it back through
     * getCurrentChapter.
     */
    @Nullable
    public FavoriteChapter currentChapter;

    public FavoritesListPresenter(@NonNull IFavoritesListVA view) {
        super(view);
    }

    @Override
    @NonNull
    public IBaseMA createModelInstance() {
        return createListModel();
    }

    @NonNull
    public IFavoritesListMA createListModel() {
        return new FavoritesListModel(this);
    }

    @Override
    public void onViewCreated() {

    }

    @Nullable
    @Override
    public FavoriteChapter getCurrentChapter() {
        return currentChapter;
    }

    @Override
    public void itemsSorted(List<VideoItem> items, boolean isFavorite) {
        // The UI is unlocked before the items are displayed, so the list arrives on an interactive
        // view.
        if (getView() != null) {
            ((IFavoritesListVA) getView()).unlockUi();
            ((IFavoritesListVA) getView()).displayItems(items, isFavorite);
        }
    }

    @Override
    public void sectionSelected(Section section) {
        if (currentChapter != null) {
            // Reference comparison: the setter runs only for a different Section instance, and
            // nothing happens when no chapter is set.
            if (currentChapter.getCurrentSection() != section) {
                currentChapter.setCurrentSection(section);
            }
        }
    }

    @Override
    public void processVideoItems(List<VideoItem> items) {
        // currentChapter is passed as is and may be null.
        if (getModelController() != null) {
            ((IFavoritesListMA) getModelController()).processVideoItems(items, currentChapter);
        }
    }
}

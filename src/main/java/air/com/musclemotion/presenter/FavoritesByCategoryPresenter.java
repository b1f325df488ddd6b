/*
 * Builds one filter button per favorite chapter and hands them to the view, then reprocesses the
 * list model whenever the chosen chapter or section changes. Buttons are built on an IO thread and
 * delivered on the main thread, while clicks and sub-filter updates are posted to a main-looper
 * Handler, so view calls happen on the main thread. The first supplied chapter starts as current,
 * and a button counts as selected when its chapter type equals the current chapter's type.
 * Sub-filter visibility follows the selected chapter's isContainsSections flag.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.entities.FavoriteChapter;
import air.com.musclemotion.entities.Section;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IFavoritesListMA;
import air.com.musclemotion.interfaces.view.IFavoritesListVA;
import air.com.musclemotion.model.FavoritesByCategoryModel;
import air.com.musclemotion.utils.ValidateUtils;
import air.com.musclemotion.view.custom.FilterSectionsTypeButton;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FavoritesByCategoryPresenter extends FavoritesListPresenter {

    /**
     * Chapters to turn into buttons; when null, emitButtons emits an empty list.
     */
    private final List<FavoriteChapter> favoriteChapters;
    /**
     * Bound to the main looper because emitButtons runs on an IO thread, so view updates it
     * triggers are posted here.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public FavoritesByCategoryPresenter(@NonNull IFavoritesListVA va,
                                        List<FavoriteChapter> favoriteChapters) {
        super(va);
        this.favoriteChapters = favoriteChapters;
        // The first chapter becomes current, so emitButtons later marks the button with the same
        // type as selected; with a null or empty list no chapter is chosen here.
        if (this.favoriteChapters != null && this.favoriteChapters.size() > 0) {
            this.currentChapter = this.favoriteChapters.get(0);
        } else {
            if (this.currentChapter != null) {
                this.currentChapter.setType("exercise");
            }
        }
    }

    @Override
    @NonNull
    public final IBaseMA createModelInstance() {
        return new FavoritesByCategoryModel(this);
    }

    @NonNull
    @Override
    public final IFavoritesListMA createListModel() {
        return new FavoritesByCategoryModel(this);
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Buttons are created on Schedulers.io and delivered to onButtonsCreated on the Android
        // main thread; the subscription is kept in the presenter's composite subscription.
        getCompositeSubscription().add(createButtons()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onButtonsCreated)
        );
    }

    @Override
    public void sectionSelected(Section section) {
        // The base call stores the section on currentChapter first, so the model reprocesses items
        // with the new section already set.
        super.sectionSelected(section);
        if (getModelController() != null) {
            ((IFavoritesListMA) getModelController()).processItems(currentChapter, true);
        }
    }

    private Observable<List<FilterSectionsTypeButton>> createButtons() {
        return Observable.create(this::emitButtons);
    }

    private void updateSubFiltersForChapter(FavoriteChapter chapter) {
        updateSubFiltersVisibility(chapter.isContainsSections());
    }

    private void onButtonSelected(FavoriteChapter chapter, FilterSectionsTypeButton btn) {
        // Chapters are compared by type, so a click on the already selected chapter's button
        // changes nothing. currentChapter must be set here, which holds whenever buttons exist,
        // because a non-empty list sets it in the constructor.
        if (!currentChapter.getType().equals(chapter.getType())) {
            if (getView() != null) {
                ((IFavoritesListVA) getView()).unselectFilterButtons();
                currentChapter = chapter;
                updateSubFiltersVisibility(chapter.isContainsSections());
                btn.setButtonSelected(true);
                if (getModelController() != null) {
                    ((IFavoritesListMA) getModelController()).processItems(currentChapter, true);
                }
            }
        }
    }

    private void onButtonClick(FavoriteChapter chapter, FilterSectionsTypeButton btn, View view) {
        // The view argument is unused; posting defers the selection to a later pass of the main
        // loop.
        handler.post(() -> onButtonSelected(chapter, btn));
    }

    private void emitButtons(ObservableEmitter<List<FilterSectionsTypeButton>> emitter) throws Exception {
        List<FilterSectionsTypeButton> buttons = new ArrayList<>();
        // A null chapter list still emits an empty list and completes, so the view always gets
        // buttonsCreated.
        if (favoriteChapters == null) {
            emitter.onNext(buttons);
            emitter.onComplete();
            return;
        }
        // Orientation is read once; in portrait, buttons are built in portrait mode and names are
        // split with ValidateUtils.divideString.
        int orientation = App.getApp().getResources().getConfiguration().orientation;
        for (FavoriteChapter chapter : favoriteChapters) {
            FilterSectionsTypeButton button = new FilterSectionsTypeButton(getContext(),
                    orientation == Configuration.ORIENTATION_PORTRAIT,
                    false,
                    chapter.isContainsSections());

            String name = chapter.getName();
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                name = ValidateUtils.divideString(name);
            }
            button.setName(name);

            // Only buttons whose chapter type matches the current chapter start selected, and that
            // chapter's sub-filter visibility is posted to the main thread, since this code runs
            // on an IO thread.
            boolean equals = chapter.getType().equals(currentChapter.getType());
            button.setButtonSelected(equals);
            if (equals) {
                handler.post(() -> updateSubFiltersForChapter(chapter));
            }
            // The listener captures this chapter and button, so a click selects exactly the
            // chapter the button was built for.
            button.setOnClickListener(view -> onButtonClick(chapter, button, view));
            buttons.add(button);
        }
        emitter.onNext(buttons);
        emitter.onComplete();
    }

    private void onButtonsCreated(List<FilterSectionsTypeButton> filterTypeButtons) throws Exception {
        if (getView() != null) {
            ((IFavoritesListVA) getView()).buttonsCreated(filterTypeButtons);
        }
    }

    private void updateSubFiltersVisibility(boolean value) {
        if (getView() != null) {
            ((IFavoritesListVA) getView()).updateSubFiltersVisibility(value);
        }
    }
}

/*
 * Shows the contents of one theory sub-chapter. onViewCreated asks the model for the sub-chapter
 * by id and mode. subChapterLoaded stores the Category and builds its items on an io thread, and
 * the main thread unlocks the view and shows them or reports an error. The build makes one
 * "theory" item per SubCategory and, when the chapter has exercises and a context exists, one
 * trailing "exercise" item. Building also fills the subCategories and exerciseTheories lists
 * returned by the getters, so they are null until a build runs. A sync sets the pull-to-refresh
 * flag, which the next load passes to the model.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.Category;
import air.com.musclemotion.entities.ExerciseTheory;
import air.com.musclemotion.entities.SubCategory;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.ITheorySubChapterMA;
import air.com.musclemotion.interfaces.presenter.ITheorySubChapterPA;
import air.com.musclemotion.interfaces.view.ITheorySubChapterVA;
import air.com.musclemotion.model.TheorySubChapterModel;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TheorySubChapterPresenter extends PullToRefreshPresenter implements ITheorySubChapterPA.MA, ITheorySubChapterPA.VA {
    private List<SubCategory> subCategories;
    private List<ExerciseTheory> exerciseTheories;
    private String subChapterId;
    private Category subChapter;
    private String mode;
    /**
     * Set after a successful sync and consumed by the next loadSubChapter call.
     */
    private boolean isPullToRefresh;

    public TheorySubChapterPresenter(@NotNull ITheorySubChapterVA view, String subChapterId, String mode) {
        super(view);
        this.subChapterId = subChapterId;
        this.mode = mode;
    }

    @Override
    public void onViewCreated() {
        if (getModelController() != null) {
            ((ITheorySubChapterMA) getModelController()).loadSubChapter(subChapterId, mode, isPullToRefresh);
            // Reset only after the flag has been handed to the model, so a refresh is requested
            // once per sync.
            isPullToRefresh = false;
        }
    }

    @Override
    public void subChapterLoaded(Category category) {
        this.subChapter = category;
        showSubChapters();
    }

    @Override
    public void syncFinishedSuccessfully() {
        // The flag is set before the view is asked to refresh, so the reload it triggers sees it.
        isPullToRefresh = true;
        if (getView() != null) {
            ((ITheorySubChapterVA) getView()).refreshData();
        }
    }

    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        return new TheorySubChapterModel(this);
    }

    @Override
    public List<SubCategory> getSubCategories() {
        return subCategories;
    }

    @Override
    public List<ExerciseTheory> getExerciseTheories() {
        return exerciseTheories;
    }

    /**
     * Example: two subcategories and three exercises in mode "asanas" give three items, and the
     * last one is titled with the asanas string. A null sub-chapter emits an error carrying the
     * localized not-exist message instead of a list.
     */
    private void buildSubChapterItems(ObservableEmitter<List<VideoItem>> e) throws Exception {
        if (subChapter == null) {
            e.onError(new Throwable(App.getApp().getString(R.string.error_category_not_exist)));
        } else {
            List<VideoItem> videoItemList = new ArrayList<>();
            subCategories = subChapter.getSubCategories();
            for (SubCategory subCategory : subCategories) {
                VideoItem item = new VideoItem();
                item.setId(subCategory.getId());
                item.setTitle(subCategory.getName());
                item.setType(0);
                item.setAvailable(true);
                // The "theory" subtype separates these rows from the trailing "exercise" row built
                // below.
                item.setSubType("theory");
                item.setDefault(subCategory.isDefault());
                videoItemList.add(item);
            }
            // Without a context the exercise row is skipped, and exerciseTheories keeps its
            // earlier value.
            Context context = getContext();
            if (context != null) {
                exerciseTheories = subChapter.getExercises();
                if (exerciseTheories != null && exerciseTheories.size() > 0) {
                    String title;
                    // Any mode other than "asanas", including null or empty, uses the generic
                    // exercises title.
                    if (!TextUtils.isEmpty(mode) && mode.equals("asanas")) {
                        title = context.getString(R.string.asanas);
                    } else {
                        title = context.getString(R.string.drawer_exercises);
                    }
                    VideoItem item = new VideoItem();
                    // The exercise row carries the sub-chapter's own id rather than an exercise
                    // id.
                    item.setId(subChapter.getId());
                    item.setTitle(title);
                    item.setType(0);
                    item.setAvailable(true);
                    item.setSubType("exercise");
                    videoItemList.add(item);
                }

            }
            e.onNext(videoItemList);
            e.onComplete();
        }
    }

    /**
     * Wraps the failure in an AppError for the view; a missing view drops it.
     */
    private void reportSubChapterError(Throwable throwable) throws Exception {
        if (getView() != null) {
            ((ITheorySubChapterVA) getView()).showError(new AppError(throwable));
        }
    }

    private Observable<List<VideoItem>> processCategory() {
        return Observable.create(this::buildSubChapterItems);
    }

    private void showItems(List<VideoItem> subChapters) {
        if (getView() != null) {
            ((ITheorySubChapterVA) getView()).unlockUi();
            ((ITheorySubChapterVA) getView()).showItems(subChapters);
        }
    }

    private void showSubChapters() {
        // Builds on Schedulers.io and delivers on the main thread. Errors from the build go to
        // reportSubChapterError rather than the default RxJava error handler.
        getCompositeSubscription().add(processCategory()
                                               .subscribeOn(Schedulers.io())
                                               .observeOn(AndroidSchedulers.mainThread())
                                               .subscribe(this::showItems,
                                                          this::reportSubChapterError));

    }
}

/*
 * Shows the list of theory categories. onViewCreated locks the UI and asks the model to load
 * categories for the mode. The model answers through dataLoaded, which caches the list. The list
 * is then turned into VideoItems on an io thread, and on the main thread the UI is unlocked and
 * the items are shown. After a successful sync the view shows progress and the model is asked to
 * refresh.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.Category;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.ITheoryScreenMA;
import air.com.musclemotion.interfaces.presenter.ITheoryScreenPA;
import air.com.musclemotion.interfaces.view.ITheoryScreenVA;
import air.com.musclemotion.model.TheoryScreenModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TheoryScreenPresenter extends DrawerBasePresenter implements ITheoryScreenPA.VA, ITheoryScreenPA.MA {
    private List<Category> cachedCategories;
    /**
     * The one-argument constructor keeps this empty string, so loadData and getMode never see null
     * from it.
     */
    private String mode = "";

    public TheoryScreenPresenter(ITheoryScreenVA view) {
        super(view);
    }

    public TheoryScreenPresenter(ITheoryScreenVA view, String mode) {
        super(view);
        this.mode = mode;
    }

    @Override
    public void onViewCreated() {
        if (getView() != null) {
            ((ITheoryScreenVA) getView()).lockUi();
        }
        if (getModelController() != null) {
            ((ITheoryScreenMA) getModelController()).loadData(mode);
        }
    }

    @Override
    public void dataLoaded(List<Category> categories) {
        // The latest list replaces any earlier one before it is converted.
        cachedCategories = categories;
        displayCategories();
    }

    @Override
    public final IBaseMA createModelInstance() {
        return new TheoryScreenModel(this);
    }

    @Override
    public void syncFinishedSuccessfully() {
        if (getView() != null) {
            ((ITheoryScreenVA) getView()).showProgressView();
        }
        if (getModelController() != null) {
            ((ITheoryScreenMA) getModelController()).refreshData();
        }
    }

    @Override
    public String getMode() {
        return mode;
    }

    private void displayCategories() {
        // Nothing is shown until a list has arrived; a null list leaves the UI locked.
        if (cachedCategories == null) {
            return;
        }

        // Conversion runs on Schedulers.io and the result is delivered on the Android main thread,
        // where view calls belong.
        getCompositeSubscription().add(convertCategories(cachedCategories)
                                               .subscribeOn(Schedulers.io())
                                               .observeOn(AndroidSchedulers.mainThread())
                                               .subscribe(this::processVideoItems));
    }

    /**
     * Maps categories one to one and keeps their order, giving each item type 0 and marking it
     * available. For example, three categories give three items. An empty list still emits an
     * empty list, so the UI gets unlocked.
     */
    private Observable<List<VideoItem>> convertCategories(List<Category> categoryList) {
        return Observable.create(emitter -> {
            List<VideoItem> videoItemList = new ArrayList<>();
            for (Category category : categoryList) {
                VideoItem item = new VideoItem();
                item.setId(category.getId());
                item.setTitle(category.getName());
                item.setType(0);
                item.setAvailable(true);
                videoItemList.add(item);
            }
            emitter.onNext(videoItemList);
            emitter.onComplete();
        });
    }

    private void processVideoItems(List<VideoItem> videoItemList) {
        // If the view is gone, the converted list is dropped.
        if (getView() != null) {
            ((ITheoryScreenVA) getView()).unlockUi();
            ((ITheoryScreenVA) getView()).showItems(videoItemList);
        }
    }
}

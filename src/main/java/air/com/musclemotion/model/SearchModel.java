/*
 * Builds the search screen's chapter data. loadChapters wraps a blocking collection step in an
 * Observable that emits one SparseArray of chapters keyed by type: six theory categories go
 * through filterItemsBlocking, and muscles and joints are added as well. getTabTypes and
 * getTabTitle use the same integer codes, so each code links a tab to its chapter.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.SearchChapter;
import air.com.musclemotion.interfaces.presenter.ISearchPA;

import android.content.Context;
import android.util.SparseArray;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.Arrays;
import java.util.List;

public class SearchModel extends BaseSearchModel {
    public SearchModel(ISearchPA.MA presenter) {
        super(presenter);
    }

    @Override
    public final Observable<SparseArray<SearchChapter>> loadChapters() {
        // Observable.create runs the collection on whichever thread subscribes, and an exception
        // it throws reaches subscribers as onError.
        return Observable.create(this::collectVideosByCategories);
    }

    @Override
    public final List<Integer> getTabTypes() {
        // Tabs run 9, 4, 2, 3, 5, 6, 7, 8. The SparseArray from loadChapters keeps its keys sorted
        // (2, 3, 4, ...), so this list, not that array, sets the tab order.
        return Arrays.asList(9, 4, 2, 3, 5, 6, 7, 8);
    }

    @Override
    public final String getTabTitle(int item) {
        Context context = getPresenter().getContext();
        // With no Context, and for any type outside the switch, the title is an empty string.
        if (context == null) {
            return "";
        }
        switch (item) {
            case 9:
                return context.getString(R.string.drawer_postural_tests);
            case 4:
                return context.getString(R.string.drawer_theory);
            case 2:
                return context.getString(R.string.drawer_muscular);
            case 3:
                return context.getString(R.string.bones_and_joints);
            case 5:
                return context.getString(R.string.postural_disorders);
            case 7:
                return context.getString(R.string.drawer_asanas);
            case 8:
                return context.getString(R.string.drawer_myofascial);
            case 6:
                return context.getString(R.string.therapeutic_exercises);
        }
        return "";
    }

    private void collectVideosByCategories(ObservableEmitter<SparseArray<SearchChapter>> emitter) throws Exception {
        // Each call blocks until it is done, and the six calls run one after another. Each result
        // is then read as a list whose items 0 and 1 are both lists.
        final List postural = filterItemsBlocking(getTheoryItemsBlocking(5, "postural"));
        final List theory = filterItemsBlocking(getTheoryItemsBlocking(4, "theory"));
        final List therapeutics = filterItemsBlocking(getTheoryItemsBlocking(6, "therapeutics"));
        final List asanas = filterItemsBlocking(getTheoryItemsBlocking(7, "asanas"));
        final List myofascial = filterItemsBlocking(getTheoryItemsBlocking(8, "myofascial"));
        final List postural_tests = filterItemsBlocking(getTheoryItemsBlocking(9, "postural_tests"));

        // Double-brace initialization makes an anonymous SparseArray subclass, and the outer
        // model's methods are called through SearchModel.this. Types 2 and 3 use the one-list
        // SearchChapter constructor.
        emitter.onNext(new SparseArray<SearchChapter>() {{
            append(9, new SearchChapter(9, (List) postural_tests.get(0), (List) postural_tests.get(1)));
            append(4, new SearchChapter(4, (List) theory.get(0), (List) theory.get(1)));
            append(2, new SearchChapter(2, SearchModel.this.getMuscleItemsBlocking()));
            append(3, new SearchChapter(3, SearchModel.this.getJointsAndBonesBlocking()));
            append(5, new SearchChapter(5, (List) postural.get(0), (List) postural.get(1)));
            append(6, new SearchChapter(6, (List) therapeutics.get(0), (List) therapeutics.get(1)));
            append(7, new SearchChapter(7, (List) asanas.get(0), (List) asanas.get(1)));
            append(8, new SearchChapter(8, (List) myofascial.get(0), (List) myofascial.get(1)));
        }});
    }
}

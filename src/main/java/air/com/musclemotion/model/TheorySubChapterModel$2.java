/*
 * Function for a flatMap step that turns a list of categories into an Observable. That Observable
 * emits the category whose id equals the id given at construction and then completes, or fails
 * through IntentHelper.emitError when no id matches.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.entities.Category;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

class TheorySubChapterModel$2 implements Function<List<Category>, ObservableSource<Category>> {
    private final String idSubChapter;

    public TheorySubChapterModel$2(String str) {
        this.idSubChapter = str;
    }

    private static void emitCategoryById(List<Category> categories, String idSubChapter,
            ObservableEmitter<Category> emitter) throws Exception {
        Category categoryById = null;
        // Linear scan that stops at the first match, so with duplicate ids the earliest in list
        // order wins; each category's id must be non-null for equals to be called on it.
        for (Category category : categories) {
            if (category.getId().equals(idSubChapter)) {
                categoryById = category;
                break;
            }
        }
        if (categoryById != null) {
            emitter.onNext(categoryById);
            emitter.onComplete();
        } else {
            IntentHelper.emitError("Error SubChapter not exists in database", emitter);
        }
    }

    @Override
    public ObservableSource<Category> apply(List<Category> categories) throws Exception {
        // The search runs only when the returned Observable is subscribed, once per subscription.
        return Observable.create(emitter -> emitCategoryById(categories, this.idSubChapter, emitter));
    }
}

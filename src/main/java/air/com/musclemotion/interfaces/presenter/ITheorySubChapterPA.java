/*
 * Declares theory sub-chapter contracts on the pull-to-refresh base: MA receives a loaded
 * Category, while VA returns the SubCategory and ExerciseTheory lists.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.Category;
import air.com.musclemotion.entities.ExerciseTheory;
import air.com.musclemotion.entities.SubCategory;

import java.util.List;

public interface ITheorySubChapterPA extends IPullToRefreshPA {
    interface VA extends IPullToRefreshPA.VA {

        List<SubCategory> getSubCategories();

        List<ExerciseTheory> getExerciseTheories();
    }

    interface MA extends IPullToRefreshPA.MA {

        void subChapterLoaded(Category subChapter);
    }
}

/*
 * Declares contracts for the third theory level: VA loads by category, sub-category and
 * sub-sub-category ids and handles likes, while MA receives SubItem lists and ExerciseTheory lists
 * separately.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.ExerciseTheory;
import air.com.musclemotion.entities.SubItem;
import air.com.musclemotion.entities.VideoItem;

import java.util.List;

public interface ITheorySubSubChapterPA extends IPullToRefreshPA {
    interface VA extends IPullToRefreshPA.VA {

        void loadData(String categoryId, String subCategoryId, String subSubCategoryId);

        void onLikeClicked(VideoItem videoItem);
    }

    interface MA extends IPullToRefreshPA.MA {

        void theoryItemsLoaded(List<SubItem> items);

        void exercisesLoaded(List<ExerciseTheory> exerciseTheories);
    }
}

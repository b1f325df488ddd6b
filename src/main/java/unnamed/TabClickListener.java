/*
 * Click listener for home screen sections. Every kind flags the HomeFragment held by the adapter's
 * router to keep its pending return state, then opens an exercise list. Kinds pair up by section:
 * 0 and 1 most popular, 2 and 3 new content, 4 and 5 recently viewed, 6 and 7 recommended, and 8
 * or any other value trending now.
 */
package unnamed;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeScreenAdapter holder;

    /**
     * The kind is not range-checked, so any int is accepted; values outside 0 to 8 behave like 8.
     */
    public TabClickListener(HomeScreenAdapter homeScreenAdapter, int i) {
        this.kind = i;
        this.holder = homeScreenAdapter;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is not read; only the kind fixed at construction picks the section.
        int i = this.kind;
        HomeScreenAdapter homeScreenAdapter = this.holder;
        // Kind selects the section key. For example, kind 5 opens type_recently_viewed, and kind
        // 12 falls through to default and opens type_trending_now.
        switch (i) {
            // Every branch sets pendingReturnState before calling onExerciseOpened, so the flag is
            // already set when opening runs. router.payload must hold a HomeFragment, or the cast throws
            // ClassCastException.
            case 0:
                ((HomeFragment) homeScreenAdapter.router.payload).setPendingReturnState(true);
                ((HomeFragment) homeScreenAdapter.router.payload).onExerciseOpened("type_most_popular");
                return;
            // This branch makes exactly the same calls as case 0, so kinds 0 and 1 are
            // interchangeable.
            case 1:
                ((HomeFragment) homeScreenAdapter.router.payload).setPendingReturnState(true);
                ((HomeFragment) homeScreenAdapter.router.payload).onExerciseOpened("type_most_popular");
                return;
            case 2:
                ((HomeFragment) homeScreenAdapter.router.payload).setPendingReturnState(true);
                ((HomeFragment) homeScreenAdapter.router.payload).onExerciseOpened("type_new_content");
                return;
            case 3:
                ((HomeFragment) homeScreenAdapter.router.payload).setPendingReturnState(true);
                ((HomeFragment) homeScreenAdapter.router.payload).onExerciseOpened("type_new_content");
                return;
            case 4:
                ((HomeFragment) homeScreenAdapter.router.payload).setPendingReturnState(true);
                ((HomeFragment) homeScreenAdapter.router.payload).onExerciseOpened("type_recently_viewed");
                return;
            case 5:
                ((HomeFragment) homeScreenAdapter.router.payload).setPendingReturnState(true);
                ((HomeFragment) homeScreenAdapter.router.payload).onExerciseOpened("type_recently_viewed");
                return;
            case 6:
                ((HomeFragment) homeScreenAdapter.router.payload).setPendingReturnState(true);
                ((HomeFragment) homeScreenAdapter.router.payload).onExerciseOpened("type_recommended");
                return;
            case 7:
                ((HomeFragment) homeScreenAdapter.router.payload).setPendingReturnState(true);
                ((HomeFragment) homeScreenAdapter.router.payload).onExerciseOpened("type_recommended");
                return;
            case 8:
                ((HomeFragment) homeScreenAdapter.router.payload).setPendingReturnState(true);
                ((HomeFragment) homeScreenAdapter.router.payload).onExerciseOpened("type_trending_now");
                return;
            default:
                ((HomeFragment) homeScreenAdapter.router.payload).setPendingReturnState(true);
                ((HomeFragment) homeScreenAdapter.router.payload).onExerciseOpened("type_trending_now");
                return;
        }
    }
}

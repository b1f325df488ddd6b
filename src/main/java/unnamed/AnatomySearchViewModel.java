package unnamed;

import android.os.Parcelable;

import java.util.List;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The 3D model's search: the muscles and skeletal items whose names match the query, from the
 * app's search. The list's scroll position is kept across the screen's views.
 */
public final class AnatomySearchViewModel extends BaseErrorHandlingViewModel {
    public final PlayerPreferences analytics;
    public Parcelable listState;
    public Job job;
    public final GetSearchedDataUseCase repository;
    public final String tag;
    /** Null before the first search; otherwise its results. */
    public final MutableStateFlow<List<SearchSheetItem>> mutableState;
    public final StateFlow<List<SearchSheetItem>> state;
    public final MutableStateFlow<Boolean> loading;
    public String query;

    public AnatomySearchViewModel(final LogManager logManager, GetSearchedDataUseCase searchUseCase, PlayerPreferences playerPreferences) {
        super(logManager);
        this.repository = searchUseCase;
        this.analytics = playerPreferences;
        this.tag = "AnatomySearchViewModel";
        // Starts at null; state wraps this holder.
        this.mutableState = StateFlowKt.MutableStateFlow(null);
        this.state = FlowKt.asStateFlow(this.mutableState);
        this.loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.query = "";
    }

    @Override
    public final String getRequestTag() {
        return this.tag;
    }

    public final void search(String str) {
        // query is updated before the new job starts.
        this.query = str;
        Job currentJob = this.job;
        // The previous job is cancelled before it is replaced, so job only ever refers to the
        // latest query's search.
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        this.job = BaseErrorHandlingViewModel.startFlowCollection(this, new AnatomySearchTask(this, str));
    }
}

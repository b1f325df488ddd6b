package unnamed;

import air.com.musclemotion.posture.R;

import android.os.Parcelable;

import java.util.UUID;

public final class AnatomySearchViewModel extends BaseRepository {
    public final PlayerPreferences analytics;
    public Parcelable listSavedState;
    public kb5 job;
    public final ExerciseSearchUseCaseImpl repository;
    public final String tag;
    public final b8a mutableState;
    public final bo8 state;
    public final SearchTab muscleTab;
    public String query;
    public SearchScope scope;
    public final SearchTab skeletalTab;

    public AnatomySearchViewModel(final LogManager logManager, ExerciseSearchUseCaseImpl exerciseSearchUseCaseImpl, PlayerPreferences playerPreferences) {
        super(logManager);
        this.repository = exerciseSearchUseCaseImpl;
        this.analytics = playerPreferences;
        this.tag = "AnatomySearchViewModel";
        // Starts at null; state wraps this holder.
        this.mutableState = e77.a(null);
        this.state = new bo8(this.mutableState);
        this.query = "";
        // Each tab gets a random id, so tab ids differ between view model instances.
        String uuid = UUID.randomUUID().toString();
        this.muscleTab = new SearchTab(uuid, R.string.muscles);
        String uuid2 = UUID.randomUUID().toString();
        this.skeletalTab = new SearchTab(uuid2, R.string.topic_skeletal);
    }

    @Override
    public final String getRequestTag() {
        return this.tag;
    }

    public final void search(String str) {
        // query is updated before the new job starts.
        this.query = str;
        kb5 currentJob = this.job;
        // The previous job gets e(null) before it is replaced, so job only ever refers to the
        // latest query's collection.
        if (currentJob != null) {
            currentJob.e(null);
        }
        this.job = BaseRepository.startFlowCollection(this, new MultiStepCoroutine(str, this, null, 2));
    }
}

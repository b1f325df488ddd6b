package unnamed;

import java.util.List;

/**
 * Repository whose queries all read through database.syncManager. Each write hands r45 a new
 * coroutine object built from this instance, together with the caller's continuation.
 */
public final class ExerciseDaoImpl implements FilterRepository {
    public final LocalDatasourceImpl database;
    public final ApiRepository transactionRunner;
    public final ProductListBuilder dispatcherProvider;

    /**
     * Argument order differs from field order: the second argument fills dispatcherProvider and
     * the third fills transactionRunner.
     */
    public ExerciseDaoImpl(LocalDatasourceImpl localDatasourceImpl, ProductListBuilder productListBuilder, ApiRepository apiRepository) {
        this.database = localDatasourceImpl;
        this.transactionRunner = apiRepository;
        this.dispatcherProvider = productListBuilder;
    }

    @Override
    public final Object addFilter(CoroutineRetryState continuation) {
        // Every suspending method has this shape: a fresh coroutine object capturing this, any
        // arguments and a null continuation, passed with the caller's continuation. Some methods
        // use r45.a0 and others r45.b0; keep the one already chosen.
        return r45.a0(new WaitForJobCoroutine(this, null), continuation);
    }

    @Override
    public final Object addFilterGroup(ResumeContinuation4 continuation) {
        return r45.b0(new LoadItemContinuation(this, null), continuation);
    }

    @Override
    public final Object deleteFilter(UpdateFiltersContinuation continuation) {
        return r45.a0(new RefreshCoroutine(this, null), continuation);
    }

    @Override
    public final CoroutineBlock getFilterById(String filterContentId) {
        // getClass() is only a null check here: a null id throws NullPointerException before any
        // query is built.
        filterContentId.getClass();
        ExerciseVideoDao exerciseVideoDao = this.database.syncManager;
        return r45.u0(new MappedFlow(CoreUtils.createKeywordQuery(exerciseVideoDao.database, true, new String[]{"ExerciseVideoEntity", "EnrichmentVideoEntity", "ExerciseFullEntity"}, new KeyedExerciseQuery(exerciseVideoDao, filterContentId, 2)), 9));
    }

    @Override
    public final CoroutineBlock getFilters() {
        ExerciseVideoDao exerciseVideoDao = this.database.syncManager;
        return r45.u0(new MappedFlow(CoreUtils.createKeywordQuery(exerciseVideoDao.database, true, new String[]{"SubFilterEntity", "AssetsFilterEntity"}, new ExerciseQueryFunction(exerciseVideoDao, 1)), 13));
    }

    @Override
    public final CoroutineBlock getFiltersByName(String searchTerm) {
        searchTerm.getClass();
        ExerciseVideoDao exerciseVideoDao = this.database.syncManager;
        return r45.u0(new MappedFlow(CoreUtils.createKeywordQuery(exerciseVideoDao.database, false, new String[]{"MuscleExercisesEntity"}, new KeyedExerciseQuery(exerciseVideoDao, searchTerm, 1)), 15));
    }

    @Override
    public final CoroutineBlock getFiltersFor(List exercisePartIds) {
        exercisePartIds.getClass();
        ExerciseVideoDao dao = this.database.syncManager;
        dao.getClass();
        // The SQL text depends on the list size, so it is rebuilt on each call and passed to
        // PagedExerciseQuery along with the ids.
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM SubMusclePreviewEntity WHERE id IN (");
        ViewUtils2.appendPlaceholders(exercisePartIds.size(), sb);
        sb.append(")");
        String sql = sb.toString();
        // The table array names the one table in this SQL; keep the two in step when the query
        // changes.
        return r45.u0(new MappedFlow(CoreUtils.createKeywordQuery(dao.database, false, new String[]{"SubMusclePreviewEntity"}, new PagedExerciseQuery(dao, sql, exercisePartIds, 1)), 8));
    }

    @Override
    public final CoroutineBlock getFiltersForIds(List exerciseIds) {
        exerciseIds.getClass();
        ExerciseVideoDao dao = this.database.syncManager;
        dao.getClass();
        StringBuilder sb = new StringBuilder();
        // LEFT JOIN keeps exercises that have no saved row, and COALESCE turns their missing
        // is_saved into 0. A saved row must match the exercise id, match first_video as asset_id,
        // and have type "type_saved". DISTINCT folds identical rows that several matching saved
        // rows would produce.
        sb.append("SELECT DISTINCT ExerciseEntity.id, ExerciseEntity.name, ExerciseEntity.name_en, ExerciseEntity.is_paid, ExerciseEntity.comingsoon, ExerciseEntity.thumbnail_image_url, ExerciseEntity.wide_thumbnail_image_url, ExerciseEntity.target_muscle, ExerciseEntity.first_video, ExerciseEntity.filter_ids, ExerciseEntity.`index`, COALESCE(CollectionFolderFileEntity.is_saved, 0) AS is_saved, ExerciseEntity.targets,  ExerciseEntity.synergists, ExerciseEntity.stabilizers, ExerciseEntity.lengthenings, ExerciseEntity.general_exercise_id, ExerciseEntity.type, ExerciseEntity.default_workout_fields, ExerciseEntity.created_by, ExerciseEntity.creator_id, ExerciseEntity.primary_filter_ids FROM ExerciseEntity LEFT JOIN CollectionFolderFileEntity ON ExerciseEntity.id = CollectionFolderFileEntity.item_id AND ExerciseEntity.first_video = CollectionFolderFileEntity.asset_id AND CollectionFolderFileEntity.type = \"type_saved\" WHERE ExerciseEntity.id IN (");
        ViewUtils2.appendPlaceholders(exerciseIds.size(), sb);
        sb.append(")");
        String sql = sb.toString();
        // Both joined tables are listed because the result depends on each of them.
        return r45.u0(new MappedFlow(CoreUtils.createKeywordQuery(dao.database, false, new String[]{"ExerciseEntity", "CollectionFolderFileEntity"}, new PagedExerciseQuery(dao, sql, exerciseIds, 2)), 16));
    }

    @Override
    public final CoroutineBlock getFiltersForTypes(List list) {
        ExerciseVideoDao dao = this.database.syncManager;
        dao.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM ExerciseEntity WHERE id IN (");
        // There is no explicit null check here; a null list throws at list.size().
        ViewUtils2.appendPlaceholders(list.size(), sb);
        sb.append(")");
        String sql = sb.toString();
        // Despite the method name, this selects ExerciseEntity rows by id.
        return r45.u0(new MappedFlow(CoreUtils.createKeywordQuery(dao.database, false, new String[]{"ExerciseEntity"}, new PagedExerciseQuery(dao, sql, list, 0)), 11));
    }

    @Override
    public final Object loadFilter(String filterId, Continuation4 type) {
        return r45.a0(new StringFetchCoroutine(this, filterId, null), type);
    }

    @Override
    public final Object loadFilterSet(ExerciseModel exerciseModel, Continuation4 continuation) {
        return r45.a0(new SuspendTask(this, exerciseModel, null, 6), continuation);
    }

    @Override
    public final CoroutineBlock observeExercisesWithSaved() {
        ExerciseVideoDao exerciseVideoDao = this.database.syncManager;
        // Observes the same two tables as getFiltersForIds, but without an id filter.
        return r45.u0(new MappedFlow(CoreUtils.createKeywordQuery(exerciseVideoDao.database, false, new String[]{"ExerciseEntity", "CollectionFolderFileEntity"}, new ExerciseQueryFunction(exerciseVideoDao, 0)), 10));
    }

    @Override
    public final Object removeFilter(UpdateFiltersLocallyContinuation continuation) {
        return r45.b0(new RemoveFilterCoroutine(this, null), continuation);
    }

    @Override
    public final Object removeFilters(List list, UpdateFiltersLocallyContinuation continuation) {
        return r45.a0(new SuspendTask(this, list, null, 7), continuation);
    }

    @Override
    public final Object replaceFilters(List list, ResumeContinuation4 continuation) {
        return r45.a0(new StartSyncContinuation(this, list, null), continuation);
    }

    @Override
    public final Object saveFilters(UpdateMuscleExercisesContinuation continuation) {
        return r45.a0(new SaveFiltersCoroutine(this, null), continuation);
    }

    @Override
    public final Object setFilterValue(String filterId, String value, SetFilterValueContinuation continuation) {
        return r45.b0(new PaymentCheckSuspend(this, filterId, value, null), continuation);
    }

    @Override
    public final Object updateFilter(String id, UpdateMuscleExercisesLocallyContinuation continuation) {
        return r45.b0(new TargetLoadCoroutine(this, id, null), continuation);
    }

    @Override
    public final Object updateFilterGroup(String id, String value, UpdateFilterGroupContinuation continuation) {
        return r45.b0(new UpdateFilterGroupCoroutine(this, id, value, null), continuation);
    }

    @Override
    public final Object updateFilterItem(MuscleExerciseList list, UpdateMuscleExercisesLocallyContinuation continuation) {
        return r45.a0(new MuscleExerciseSaver(this, list, null), continuation);
    }
}

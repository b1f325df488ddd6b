package unnamed;

import java.util.List;

/**
 * Suspending operations pass their work to DbCoroutines along with the caller's continuation.
 * Observe methods return flows over queries on the local databases.
 */
public final class TheoryContentDao implements RemoteDataSource2 {
    public final LocalDatasourceImpl localDataSource;
    public final ApiRepository apiRepository;

    public TheoryContentDao(LocalDatasourceImpl localDatasourceImpl, ApiRepository apiRepository) {
        this.localDataSource = localDatasourceImpl;
        this.apiRepository = apiRepository;
    }

    @Override // unnamed.RemoteDataSource2
    public final Object load(String key, ReplaceContinuation replaceContinuation) {
        return DbCoroutines.runScopedBlock(new SuspendingLoad(this, key, null), replaceContinuation);
    }

    @Override // unnamed.RemoteDataSource2
    public final DataFlow observeIntroductionVideo(String key) {
        // Throws NullPointerException on a null key before any query is built.
        key.getClass();
        return DbCoroutines.wrapFlow(new MostViewedSaver(CoreUtils.createKeywordQuery(this.localDataSource.serverConfig.database, false, new String[]{"TheoryIntroductionVideoItemEntity"}, new ContentQueryCallable(key, 17)), 24));
    }

    @Override // unnamed.RemoteDataSource2
    public final Object saveAll(List list, UpdateLocalCacheCoroutine updateLocalCacheCoroutine) {
        return DbCoroutines.runBlock(new SaveListContinuation(this, list, null), updateLocalCacheCoroutine);
    }

    @Override // unnamed.RemoteDataSource2
    public final Object fetchRemote(String key, String value, String extra, CoroutineCacheUtility coroutineCacheUtility) {
        return DbCoroutines.runScopedBlock(new RemoteCallContinuation2(this, key, value, extra, null), coroutineCacheUtility);
    }

    @Override // unnamed.RemoteDataSource2
    public final DataFlow observeExercisesByIds(List list) {
        TheoryContentDatabase theoryContentDatabase = this.localDataSource.serverConfig;
        // Throws on a null serverConfig before its database is used.
        theoryContentDatabase.getClass();
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM TheoryExerciseEntity WHERE id IN (");
        // The ids are bound as parameters, not written into the SQL, so the placeholder count must
        // equal list.size(). For example, three ids need three placeholders.
        ViewUtils2.appendPlaceholders(list.size(), builder);
        builder.append(")");
        return DbCoroutines.wrapFlow(new MostViewedSaver(CoreUtils.createKeywordQuery(theoryContentDatabase.database, false, new String[]{"TheoryExerciseEntity"}, new ActionDispatcher2(6, builder.toString(), list)), 23));
    }

    @Override // unnamed.RemoteDataSource2
    public final DataFlow observeTheoryContent(String key, String query) {
        // query is read without a null check, so a null query throws here. An empty query uses a
        // callable that gets only the key; otherwise the query also goes to the database callable.
        // Both branches name the same five entity tables and differ only in the callable and the
        // wrapper's last argument.
        if (query.length() == 0) {
            return DbCoroutines.wrapFlow(new FlowCollectorWrapper(CoreUtils.createKeywordQuery(this.localDataSource.serverConfig.database, true, new String[]{"TheoryExerciseEntity", "TheorySubCategoryEntity", "TheoryItemEntity", "TheoryIntroductionVideoItemEntity", "TheoryCategoryEntity"}, new TheoryQueryCallable(this.localDataSource.serverConfig, key, 0)), query, 1));
        }
        TheoryContentDatabase theoryContentDatabase = this.localDataSource.serverConfig;
        return DbCoroutines.wrapFlow(new FlowCollectorWrapper(CoreUtils.createKeywordQuery(theoryContentDatabase.database, true, new String[]{"TheoryExerciseEntity", "TheorySubCategoryEntity", "TheoryItemEntity", "TheoryIntroductionVideoItemEntity", "TheoryCategoryEntity"}, new MultiStepLambda(theoryContentDatabase, key, query, 2)), query, 2));
    }

    @Override // unnamed.RemoteDataSource2
    public final Object insertTheoryItem(TheoryItemRecord theoryItemRecord, String key, SuspendTask suspendTask) {
        return DbCoroutines.runBlock(new InsertTheoryItemContinuation(theoryItemRecord, this, key, null), suspendTask);
    }

    @Override // unnamed.RemoteDataSource2
    public final Object insertItemData(ItemData itemData, CoroutineCacheUtility coroutineCacheUtility) {
        return DbCoroutines.runBlock(new InsertVideosContinuation(this, itemData, null), coroutineCacheUtility);
    }

    @Override // unnamed.RemoteDataSource2
    public final Object deleteTheory(String key, CategoriesUpdateContinuation categoriesUpdateContinuation) {
        return DbCoroutines.runBlock(new DeleteTheoryContinuation(this, key, null), categoriesUpdateContinuation);
    }

    @Override // unnamed.RemoteDataSource2
    public final Object refreshSession(UpdateLocalCacheCoroutine updateLocalCacheCoroutine) {
        return DbCoroutines.runBlock(new RefreshSessionCoroutine(this, null), updateLocalCacheCoroutine);
    }

    @Override // unnamed.RemoteDataSource2
    public final DataFlow observeMostViewedVideos() {
        // Most-viewed videos are read from the playlistStore database, not from serverConfig like
        // the other reads.
        return DbCoroutines.wrapFlow(new MostViewedSaver(CoreUtils.createKeywordQuery(this.localDataSource.playlistStore.database, false, new String[]{"MostViewedVideoEntity"}, new DispatchFunction(6)), 25));
    }

    @Override // unnamed.RemoteDataSource2
    public final DataFlow observeSubItems(String key, String subKey) {
        key.getClass();
        subKey.getClass();
        return DbCoroutines.wrapFlow(new MostViewedSaver(CoreUtils.createKeywordQuery(this.localDataSource.serverConfig.database, false, new String[]{"TheorySubItemEntity"}, new SubItemQueryCallable(1, key, subKey)), 26));
    }

    @Override // unnamed.RemoteDataSource2
    public final DataFlow observeItemPreviews() {
        return DbCoroutines.wrapFlow(new MostViewedSaver(CoreUtils.createKeywordQuery(this.localDataSource.serverConfig.database, false, new String[]{"TheoryItemPreviewEntity"}, new PreviewQueryCallable(4)), 1));
    }

    @Override // unnamed.RemoteDataSource2
    public final Object updateCategories(CategoriesUpdateContinuation categoriesUpdateContinuation) {
        return DbCoroutines.runBlock(new FetchCoroutine2(this, null), categoriesUpdateContinuation);
    }

    @Override // unnamed.RemoteDataSource2
    public final Object clearCache(ClearCacheContinuationParam clearCacheContinuationParam) {
        return DbCoroutines.runBlock(new ClearCacheContinuation(this, null), clearCacheContinuationParam);
    }

    @Override // unnamed.RemoteDataSource2
    public final Object fetchCategories(CategoriesFetchContinuation categoriesFetchContinuation) {
        return DbCoroutines.runScopedBlock(new FetchContinuation(this, null), categoriesFetchContinuation);
    }

    @Override // unnamed.RemoteDataSource2
    public final DataFlow observeTheoryContent(String key) {
        // A null key throws here, before the empty-key branch is reached.
        key.getClass();
        FlowSource flowSource;
        // An empty key uses a query built from the database alone and wrapped in MostViewedSaver.
        // Any other key is passed to TheoryQueryCallable and FlowCollectorWrapper.
        if (key.length() == 0) {
            TheoryContentDatabase theoryContentDatabase = this.localDataSource.serverConfig;
            flowSource = new MostViewedSaver(CoreUtils.createKeywordQuery(theoryContentDatabase.database, true, new String[]{"TheoryExerciseEntity", "TheorySubCategoryEntity", "TheoryItemEntity", "TheoryIntroductionVideoItemEntity", "TheoryCategoryEntity"}, new LambdaHandler(theoryContentDatabase, 6)), 22);
        } else {
            TheoryContentDatabase theoryContentDatabase2 = this.localDataSource.serverConfig;
            flowSource = new FlowCollectorWrapper(CoreUtils.createKeywordQuery(theoryContentDatabase2.database, true, new String[]{"TheoryExerciseEntity", "TheorySubCategoryEntity", "TheoryItemEntity", "TheoryIntroductionVideoItemEntity", "TheoryCategoryEntity"}, new TheoryQueryCallable(theoryContentDatabase2, key, 1)), key, 0);
        }
        return DbCoroutines.wrapFlow(flowSource);
    }
}

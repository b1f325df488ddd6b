package unnamed;

import air.com.musclemotion.data.local.MMDatabase_Impl;

import java.util.List;

/**
 * Each suspend method hands one coroutine and its continuation to r45. The two flow methods build
 * observed queries.
 */
public final class RecentItemsDaoImpl implements HomeLocalDataSource {
    public final ApiRepository helper;
    public final LocalDatasourceImpl database;
    public final ProductListBuilder queryScope;

    public RecentItemsDaoImpl(LocalDatasourceImpl database, ProductListBuilder queryScope, ApiRepository helper) {
        this.helper = helper;
        this.database = database;
        this.queryScope = queryScope;
    }

    @Override
    public final Object insertHomeItems(SuspendTask suspendTask) {
        return r45.a0(new ClearDataCoroutine(this, null), suspendTask);
    }

    @Override
    public final Object deleteHomeItems(SuspendTask suspendTask) {
        return r45.a0(new SubscriptionRefreshJob(this, null), suspendTask);
    }

    @Override
    public final Object insertByKey(String str, UpdateLocalCacheCoroutine updateLocalCacheCoroutine) {
        return r45.a0(new ContentRefresher(this, str, null), updateLocalCacheCoroutine);
    }

    @Override
    public final Object updateByKey(String str, int i, UpdateByKeyContinuation continuation) {
        return r45.b0(new FetchByNameCoroutine(this, str, i, null), continuation);
    }

    @Override
    public final Object updateStatus(String str, SuspendInvoker suspendInvoker) {
        return r45.a0(new FlowCollectCoroutine2(this, str, null), suspendInvoker);
    }

    @Override
    public final Object getHomeItems(SuspendTask suspendTask) {
        return r45.a0(new BuildStateCoroutine(this, null), suspendTask);
    }

    @Override
    public final Object insertList(List list, UpdateLocalCacheCoroutine updateLocalCacheCoroutine) {
        return r45.a0(new SaveNewPopularCoroutine(this, list, null), updateLocalCacheCoroutine);
    }

    @Override
    public final Object saveHomeData(HomeData homeData, SuspendTask suspendTask) {
        return r45.a0(new SuspendTask(this, homeData, null, 9), suspendTask);
    }

    @Override
    public final Object insertTrending(SuspendContinuation20 suspendContinuation20) {
        return r45.b0(new ReloadCoroutine(this, null), suspendContinuation20);
    }

    @Override
    public final CoroutineBlock getDao() {
        DatabaseFactories dao = this.database.searchStore;
        // CollectionFolderFileEntity is listed alongside each item table. Keep it in both lists
        // while the queries read it.
        String[] tableNames = {"RecentlyViewedItemEntity", "CollectionFolderFileEntity"};
        kx3 createKeywordQuery = pu.l(dao.database, false, tableNames, new HomeItemsQuery(dao, 1));
        String[] tableNames2 = {"RecommendedItemEntity", "CollectionFolderFileEntity"};
        MMDatabase_Impl dataBase = dao.database;
        kx3 createKeywordQuery2 = pu.l(dataBase, false, tableNames2, new HomeItemsQuery(dao, 0));
        String[] tableNames3 = {"InterestedItemEntity"};
        // Unlike the first two queries, this one is built without dao.
        kx3 createKeywordQuery3 = pu.l(dataBase, false, tableNames3, new QueryDispatcher(24));
        HomeItemsCombiner transform = new HomeItemsCombiner(4, null);
        // The flows are passed to the combiner in this array order. Change the order only together
        // with HomeItemsCombiner.
        xv3[] flows = {createKeywordQuery, createKeywordQuery2, createKeywordQuery3};
        return r45.u0(new CoroutineBlock(7, flows, transform));
    }

    @Override
    public final CoroutineBlock getByName(String key) {
        DatabaseFactories dao = this.database.searchStore;
        String[] tableNames = {"NewPopularItemEntity", "CollectionFolderFileEntity"};
        // The key is captured into the query, so every call builds a separate flow for that name.
        kx3 createKeywordQuery = pu.l(dao.database, false, tableNames, new DispatchingFunction(19, dao, key));
        return r45.u0(new MappedFlow(createKeywordQuery, 17));
    }
}

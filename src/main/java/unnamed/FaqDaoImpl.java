package unnamed;

/**
 * Each operation is delegated to a coroutine run through r45. The class holds no state beyond its
 * two collaborators.
 */
public final class FaqDaoImpl implements Repository {
    public final ApiRepository helper;
    public final LocalDatasourceImpl database;

    public FaqDaoImpl(LocalDatasourceImpl database, ApiRepository helper) {
        this.helper = helper;
        this.database = database;
    }

    @Override
    public final Object load(SuspendTask suspendTask) {
        return r45.a0(new VoidLoadCoroutine(this, null), suspendTask);
    }

    @Override
    public final Object store(FaqDomain faqDomain, SuspendTask suspendTask) {
        return r45.a0(new SaveFaqCoroutine(faqDomain, this, null), suspendTask);
    }

    @Override
    public final Object fetch(FetchFaqContinuation continuation) {
        return r45.b0(new LoadItemsContinuation(this, null), continuation);
    }

    @Override
    public final CoroutineBlock observe() {
        FaqDao dao = this.database.sessionSource;
        // All four FAQ tables are listed with the query. Keep the list in step with the tables it
        // reads.
        String[] tableNames = {"FaqAreaItemEntity", "FaqCategoryItemEntity", "FaqQuestionItemEntity", "FaqEntity"};
        kx3 createKeywordQuery = pu.l(dao.database, true, tableNames, new TaskDispatcher3(dao, 14));
        return r45.u0(new MappedFlow(createKeywordQuery, 12));
    }
}

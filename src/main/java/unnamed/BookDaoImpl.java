package unnamed;

import java.util.List;

/**
 * Each method hands one coroutine and its continuation to r45. getFlow builds an observed query.
 */
public final class BookDaoImpl implements DataSource5 {
    public final LocalDatasourceImpl database;
    public final ApiRepository helper;

    public BookDaoImpl(LocalDatasourceImpl database, ApiRepository helper) {
        this.database = database;
        this.helper = helper;
    }

    @Override
    public final Object fetchItems(String str, List list, bib continuation) {
        return r45.a0(new SaveBookChaptersCoroutine(this, str, list, null), continuation);
    }

    @Override
    public final CoroutineBlock getFlow() {
        BookDao subscriptionDao = this.database.subscriptionStore;
        // These table names go to pu.l with the query, so keep them matching every table the query
        // reads.
        String[] tableNames = {"BookChapterEntity", "BookEntity"};
        kx3 createKeywordQuery = pu.l(subscriptionDao.database, true, tableNames, new TaskDispatcher3(subscriptionDao, 5));
        return r45.u0(new MappedFlow(createKeywordQuery, 6));
    }

    @Override
    public final Object fetchDetail(String str, LoadBookContinuation continuation) {
        return r45.b0(new StringLoadCoroutine2(this, str, null), continuation);
    }

    @Override
    public final Object executeUpdate(BookDetails bookDetails, bib continuation) {
        return r45.a0(new InsertBookContinuation(this, bookDetails, null), continuation);
    }
}

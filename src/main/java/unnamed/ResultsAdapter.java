/*
 * Iterates a ResultsCollection's OsResults, turning each index into an item through the
 * collection's accessor.
 */
package unnamed;

import io.realm.internal.OsResults;

public final class ResultsAdapter extends ResultsIterator {
    public final ResultsCollection this$0;

    public ResultsAdapter(ResultsCollection resultsCollection) {
        // The iterator and resolve both use this collection, so indices map onto the same results.
        super(resultsCollection.osResults);
        this.this$0 = resultsCollection;
    }

    @Override
    public final Object resolve(int i, OsResults osResults) {
        return this.this$0.accessor.getItem(i, osResults);
    }
}

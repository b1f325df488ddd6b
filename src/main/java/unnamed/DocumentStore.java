/*
 * Runs link reads and writes against a database by wrapping each operation in a query object and
 * passing it to RoomDatabaseKt.commit. Reads pass (true, false) and return the commit result cast
 * to the expected type. Writes pass (false, true) and discard the result.
 */
package unnamed;

import java.util.List;

public final class DocumentStore implements TagRegistry {
    public final MultiEntityInsertAdapter cache;
    public final Preferences database;

    public DocumentStore(Preferences roomDatabase) {
        this.database = roomDatabase;
        this.cache = new MultiEntityInsertAdapter(20);
    }

    @Override
    public final ReadHandler createLink(int i, String str) {
        LinkQuery linkQuery = new LinkQuery(str, i, 0);
        // The commit result is cast to ReadHandler, so the query must produce one.
        return (ReadHandler) RoomDatabaseKt.commit(this.database, true, false, linkQuery);
    }

    @Override
    public final List getLinks() {
        PreviewQueryCallable previewQuery = new PreviewQueryCallable(2);
        return (List) RoomDatabaseKt.commit(this.database, true, false, previewQuery);
    }

    @Override
    public final void addLink(ReadHandler watcherEntry) {
        ActionDispatcher2 dispatcher = new ActionDispatcher2(5, this, watcherEntry);
        RoomDatabaseKt.commit(this.database, false, true, dispatcher);
    }

    @Override
    public final void removeLink(String str) {
        ContentQueryCallable contentQuery = new ContentQueryCallable(str, 16);
        RoomDatabaseKt.commit(this.database, false, true, contentQuery);
    }
}

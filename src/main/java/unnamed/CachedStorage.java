/*
 * Answers key-based lookups against an AppDatabase and stores WorkSpecDependency entries, running
 * each operation through DatabaseBlocking.performBlocking. The three queries pass the flags true,
 * false and a Formatter2 built from the key with selector 6, 7 or 5. register passes false, true
 * and inserts through the insertion adapter on the connection it is given.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import java.util.List;

public final class CachedStorage implements LocalContentStore {

    public final MultiEntityInsertionAdapter cache;
    public final AppDatabase storage;

    public CachedStorage(AppDatabase database) {
        this.storage = database;
        this.cache = new MultiEntityInsertionAdapter(23);
    }

    @Override
    public final List findAll(String str) {
        // A null key fails here, before any database work starts.
        str.getClass();
        return (List) DatabaseBlocking.performBlocking(this.storage, true, false,
                new Formatter2(str, 6));
    }

    @Override
    public final boolean isSaved(String str) {
        str.getClass();
        return (Boolean) DatabaseBlocking.performBlocking(this.storage, true, false,
                new Formatter2(str, 7));
    }

    @Override
    public final void register(WorkSpecDependency pair) {
        DatabaseBlocking.performBlocking(this.storage, false, true, connection -> {
            this.cache.insert((SQLiteConnection) connection, pair);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final boolean isRemoved(String str) {
        str.getClass();
        return (Boolean) DatabaseBlocking.performBlocking(this.storage, true, false,
                new Formatter2(str, 5));
    }
}

/*
 * Tracks invalidation of database tables through a b6b helper. The helper gets the shadow-table
 * and view maps, the table names, the database's k value and a callback bound to
 * notifyInvalidatedObservers. The tracker also holds an observer map, a lock, a mutex and two jb
 * runnables, and afterwards sets the helper's k field to a cc bound to this tracker.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class TableInvalidationTracker {

    public final w79 database;

    public final b6b observerHelper;

    public final LinkedHashMap observerMap;

    public final ReentrantLock lock;

    public final jb onInvalidatedRunnable;

    public final jb onRefreshRunnable;

    public final Object mutex;

    public TableInvalidationTracker(w79 database, HashMap shadowTablesMap, HashMap viewTables, String... tableNames) {
        this.database = database;
        // The callback passed to the helper is a reference to this class's
        // notifyInvalidatedObservers method, which takes a Set and is identified by both its name
        // and its JVM signature.
        this.observerHelper = new b6b(database, shadowTablesMap, viewTables, tableNames, database.k, new dk4(1, this, TableInvalidationTracker.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, 2));
        this.observerMap = new LinkedHashMap<>();
        this.lock = new ReentrantLock();
        this.onInvalidatedRunnable = new jb(this, 11);
        this.onRefreshRunnable = new jb(this, 12);
        Collections.newSetFromMap(new IdentityHashMap<>());
        this.mutex = new Object();
        // This is set after the helper has been built, because the cc object needs the fully
        // constructed tracker.
        this.observerHelper.k = new cc(this, 16);
    }

    public final Object suspendUntilInvalidated(sla continuation) {
        Object h = this.observerHelper.h(continuation);
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object unit = Unit.INSTANCE;
        // Any result from h other than the suspension marker becomes Unit. So the method returns
        // COROUTINE_SUSPENDED when the helper suspends, and Unit in every other case.
        if (h != coroutineSingletons) {
            h = unit;
        }
        return h == coroutineSingletons ? h : unit;
    }
}

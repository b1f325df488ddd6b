package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.FlowCollector

// Re-runs the query on every table invalidation and emits its result downstream.
internal class DistinctFlowCollector<R>(
    private val downstream: FlowCollector<R>,
    private val database: RoomDatabase,
    private val inTransaction: Boolean,
    private val block: (SQLiteConnection) -> R,
) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        // The table names in value are ignored: any invalidation re-runs block read-only and emits
        // a fresh result.
        downstream.emit(performSuspending(database, true, inTransaction, block))
    }
}

/*
 * Stores workout plans and workouts in the app's SQLite database through the plan DAO's
 * connection. Rows are written with the DAO's insert adapters and read back with raw SQL and its
 * relation loaders, and each public call returns its outcome through localCall as a Result. A plan
 * is read together with its child rows in one read transaction, and fetchConfig is a flow that
 * reads the plan again whenever the PlanEntity table changes.
 */
package unnamed

import air.com.musclemotion.data.local.entity.plan.CalendarItemEntity
import air.com.musclemotion.data.local.entity.plan.PlanEntity
import air.com.musclemotion.data.local.entity.plan.PlanResult
import air.com.musclemotion.data.local.entity.plan.StartDateEntity
import air.com.musclemotion.data.local.entity.plan.WorkoutResult
import androidx.collection.ArrayMap
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/**
 * The workouts' data source (binding key 58): the local store joined to the server API. The plans
 * and their workouts are stored through database.planDao (the plan DAO, its insert adapters and
 * relation loaders).
 */
class WorkoutRepository(
    @JvmField val database: LocalDatasourceImpl,
    @JvmField val helper: ApiRepository
) : RemoteDataSource {

    private val dao: PlanDao get() = database.planDao

    override suspend fun fetchItem(id: String): Result<Boolean> = localCall {
        // This read runs read-only and outside a transaction. EXISTS always yields one row,
        // holding 1 when a plan has the id and 0 otherwise, so the result is true or false.
        performSuspending(dao.__db, true, false) { connection ->
            connection.prepare("SELECT EXISTS(SELECT 1 FROM PlanEntity WHERE id = ?)").use {
                it.bindText(1, id)
                it.step() && it.getLong(0) != 0L
            }
        }
    }

    /** The plan row with its calendar and start dates, or null when no plan has that id. */
    override suspend fun loadProfile(userId: String): Result<PlanResult?> = localCall {
        // This read is read-only but runs in one transaction, so the plan and the child rows
        // loaded after it come from the same state of the database.
        performSuspending(dao.__db, true, true) { connection ->
            readPlan(connection, userId)?.let { plan ->
                val calendar = ArrayMap<String, ArrayList<CalendarItemEntity>>().apply { put(plan.id, ArrayList()) }
                val startDates = ArrayMap<String, ArrayList<StartDateEntity>>().apply { put(plan.id, ArrayList()) }
                dao.loadCalendarItems(connection, calendar)
                dao.loadStartDates(connection, startDates)
                PlanResult(plan, calendar[plan.id], startDates[plan.id])
            }
        }
    }

    override suspend fun syncItems(items: List<PlanResult>): Result<Unit> = localCall {
        write { connection ->
            items.forEach {
                // The parent row goes in first, then its children. A null calendar or start-date
                // list inserts nothing.
                dao.__rowMapper.insert(connection, it.planEntity)
                dao.__rowMapper_1.insert(connection, it.calendar.orEmpty())
                dao.__rowMapper_2.insert(connection, it.startDates.orEmpty())
            }
        }
    }

    /** Deletes the plan [data] (its id) with its calendar and start dates. */
    override suspend fun saveProfile(data: String): Result<Unit> = localCall {
        // The same id is bound to each of the three statements, and child rows are matched by
        // parent_id. An id with no rows deletes nothing and does not fail.
        write { connection ->
            for (sql in arrayOf(
                "DELETE FROM PlanEntity WHERE id = ?",
                "DELETE FROM CalendarItemEntity WHERE parent_id = ?",
                "DELETE FROM StartDateEntity WHERE parent_id = ?"
            )) {
                connection.prepare(sql).use { it.bindText(1, data); it.step() }
            }
        }
    }

    override suspend fun syncList(items: List<WorkoutResult>): Result<Unit> = localCall {
        write { connection ->
            items.forEach {
                // Each workout is written with its steps, items and sets, in that order.
                dao.__rowMapper_3.insert(connection, it.workoutEntity)
                dao.__rowMapper_4.insert(connection, it.steps)
                dao.__rowMapper_5.insert(connection, it.items)
                dao.__rowMapper_6.insert(connection, it.sets)
            }
        }
    }

    /**
     * Room runs the query again whenever the PlanEntity table is written. A missing plan throws
     * NoSuchElementException inside the flow rather than emitting null.
     */
    override fun fetchConfig(planId: String): Flow<Result<PlanEntity>> =
        createFlow(dao.__db, false, arrayOf("PlanEntity")) { connection ->
            readPlan(connection, planId) ?: throw NoSuchElementException("No plan $planId")
        }.asResult()

    /** The rows of one save go in as one write transaction. */
    private suspend fun write(block: (SQLiteConnection) -> Unit) {
        performSuspending(dao.__db, false, true, block)
    }

    private fun readPlan(connection: SQLiteConnection, planId: String): PlanEntity? =
        connection.prepare("SELECT * FROM PlanEntity WHERE id = ?").use {
            it.bindText(1, planId)
            // No matching row gives null; if there are several, only the first is read.
            if (!it.step()) return@use null
            // Columns are found by name, so a missing column throws. A nonzero is_paid means true,
            // for example 1 gives true and 0 gives false. coach_name is the only column that may
            // be null.
            PlanEntity(
                it.text("id"), it.text("creator_id"), it.long("display_id"), it.text("name"), it.text("type"),
                it.text("description"), it.text("comment"), it.long("created_at"), it.long("updated_at"),
                it.text("thumbnail_image_url"), it.long("number_of_weeks").toInt(), it.long("is_paid") != 0L,
                getColumnIndexOrThrow(it, "coach_name").let { i -> if (it.isNull(i)) null else it.getText(i) },
                Converters.toStringList(it.text("trainees")), it.long("order_index").toInt()
            )
        }

    private fun SQLiteStatement.text(column: String): String = getText(getColumnIndexOrThrow(this, column))

    private fun SQLiteStatement.long(column: String): Long = getLong(getColumnIndexOrThrow(this, column))
}

/*
 * Keeps exercises, filter groups, per-muscle exercise lists and full exercises in Room tables that
 * are filled from the remote API. A fetch call returns the network response through remoteCall.
 * The caller then hands that response to the matching replace or save call, which writes rows
 * through localCall. The get and observe calls return Room flows that run their query again
 * whenever one of the named tables changes, and asResult wraps each flow. No method here moves
 * data from a fetch to a save, so the caller has to chain them.
 */
package unnamed

import air.com.musclemotion.data.local.entity.anatomy.SubMusclePreviewEntity
import air.com.musclemotion.data.local.entity.exercises.AssetsFilterEntity
import air.com.musclemotion.data.local.entity.exercises.DefaultWorkoutFieldsEntity
import air.com.musclemotion.data.local.entity.exercises.EnrichmentVideoEntity
import air.com.musclemotion.data.local.entity.exercises.ExerciseEntity
import air.com.musclemotion.data.local.entity.exercises.ExerciseFullEntity
import air.com.musclemotion.data.local.entity.exercises.ExerciseFullResult
import air.com.musclemotion.data.local.entity.exercises.ExerciseVideoEntity
import air.com.musclemotion.data.local.entity.exercises.FilterResult
import air.com.musclemotion.data.local.entity.exercises.MuscleExercisesEntity
import air.com.musclemotion.data.local.entity.exercises.SubFilterEntity
import air.com.musclemotion.data.remote.response.exercises.AssetsFilterResponse
import air.com.musclemotion.data.remote.response.exercises.ExerciseFullResponse
import air.com.musclemotion.data.remote.response.exercises.ExerciseResponse
import air.com.musclemotion.data.remote.response.exercises.MuscleExerciseResponse
import androidx.collection.ArrayMap
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Repository whose queries all read through database.syncManager (the exercises DAO). Remote
 * calls go through transactionRunner (the ApiRepository); a replacement of a whole list runs as
 * one transaction through dispatcherProvider.
 *
 * Argument order differs from field order: the second argument fills dispatcherProvider and the
 * third fills transactionRunner.
 */
class FilterRepositoryImpl(
    @JvmField val database: LocalDatasourceImpl,
    @JvmField val dispatcherProvider: ProductListBuilder,
    @JvmField val transactionRunner: ApiRepository
) : FilterRepository {

    /**
     * This is a getter, so each use reads database.syncManager again rather than keeping a copy
     * taken at construction.
     */
    private val dao: ExerciseVideoDao get() = database.syncManager

    /**
     * count runs on a read-only connection, so this is true only when the table has zero rows.
     */
    override suspend fun isExercisesPreviewEmpty() = localCall { count("ExerciseEntity") == 0L }

    override suspend fun isFiltersListEmpty() = localCall { count("AssetsFilterEntity") == 0L }

    /**
     * The request returns a whole response, and only its exercises list is passed on.
     */
    override suspend fun fetchExercises() = remoteCall { transactionRunner.customExerciseApi.getExercisesList().exercises }

    /**
     * The delete and the insert share one write connection inside a transaction, so they commit
     * together and the table is replaced, not merged.
     */
    override suspend fun replaceExercises(exercises: List<ExerciseResponse>) = localCall {
        dispatcherProvider.runInTransaction {
            performSuspending(dao.database, false, true) { connection ->
                execute(connection, "DELETE FROM ExerciseEntity")
                // Every row is stored with is_saved false; getFiltersForIds works out the saved
                // state at read time from CollectionFolderFileEntity.
                dao.exerciseAdapter.insert(connection, exercises.map { it.toEntity() })
            }
        }
    }

    override suspend fun fetchFilters() = remoteCall { transactionRunner.customExerciseApi.getFilters().filters }

    /**
     * Sub-filters are deleted before their groups and inserted after them, all within one
     * transaction.
     */
    override suspend fun replaceFilters(filters: List<AssetsFilterResponse>) = localCall {
        dispatcherProvider.runInTransaction {
            performSuspending(dao.database, false, true) { connection ->
                execute(connection, "DELETE FROM SubFilterEntity")
                execute(connection, "DELETE FROM AssetsFilterEntity")
                dao.assetsFilterAdapter.insert(connection, filters.map { AssetsFilterEntity(it.id, it.title) })
                // flatMap makes one flat list over all groups. A group f1 with sub-filters s1 and
                // s2 gives the rows (s1, f1, title) and (s2, f1, title), where each title comes
                // from its sub-filter.
                dao.subFilterAdapter.insert(connection, filters.flatMap { filter ->
                    filter.subFilters.map { SubFilterEntity(it.id, filter.id, it.title) }
                })
            }
        }
    }

    /**
     * This deletes every cached muscle, not just one muscle id.
     */
    override suspend fun clearMuscleExercises() = localCall {
        performSuspending(dao.database, false, true) { execute(it, "DELETE FROM MuscleExercisesEntity") }
    }

    /**
     * This flow emits null when no row has the id, and it runs the query again on every change to
     * MuscleExercisesEntity.
     */
    override fun getMuscleExercises(muscleId: String): Flow<Result<MuscleExercises?>> =
        createFlow(dao.database, false, arrayOf("MuscleExercisesEntity")) { connection ->
            connection.prepare("SELECT * FROM MuscleExercisesEntity WHERE id = ?").use { statement ->
                statement.bindText(1, muscleId)
                // With no matching row, the use block yields null and nothing else is read.
                if (!statement.step()) return@use null
                // The list columns are stored as text, and Converters.toStringList turns each one
                // back into a list.
                fun list(column: String) =
                    Converters.toStringList(statement.getText(getColumnIndexOrThrow(statement, column)))
                // The arguments follow the constructor order: id, name, all exercise ids, then the
                // target, synergist, stabilizer and lengthening ids.
                MuscleExercises(
                    statement.getText(getColumnIndexOrThrow(statement, "id")),
                    statement.getText(getColumnIndexOrThrow(statement, "name")),
                    list("exercises_ids"), list("exercises_target_ids"), list("exercises_synergist_ids"),
                    list("exercises_stabilizer_ids"), list("exercises_lengthening_ids")
                )
            }
        }.asResult()

    override suspend fun fetchMuscleExercises(muscleId: String) =
        remoteCall { transactionRunner.customExerciseApi.getMuscleCategory(muscleId).muscle.toDomain() }

    /**
     * Each field of the domain object maps one to one onto the entity.
     */
    override suspend fun saveMuscleExercises(muscleExercises: MuscleExercises) = localCall {
        performSuspending(dao.database, false, true) { connection ->
            dao.muscleExercisesAdapter.insert(connection, with(muscleExercises) {
                MuscleExercisesEntity(
                    id, name, exerciseIds, targetExerciseIds, synergistExerciseIds, stabilizerExerciseIds,
                    lengtheningExerciseIds
                )
            })
        }
    }

    /**
     * This reads two tables and is run in a transaction. Kind 1 of ExerciseQueryFunction must
     * produce FilterResult items, because the cast is unchecked.
     */
    override fun getFilters(): Flow<Result<List<FilterResult>>> =
        createFlow(dao.database, true, arrayOf("SubFilterEntity", "AssetsFilterEntity")) {
            @Suppress("UNCHECKED_CAST")
            ExerciseQueryFunction(dao, 1).invoke(it) as List<FilterResult>
        }.asResult()

    /** Observes the same two tables as getFiltersForIds, but without an id filter. */
    override fun observeExercisesWithSaved(): Flow<Result<List<ExerciseEntity>>> =
        createFlow(dao.database, false, arrayOf("ExerciseEntity", "CollectionFolderFileEntity")) {
            // Kind 0 must produce ExerciseEntity items for this unchecked cast to hold.
            @Suppress("UNCHECKED_CAST")
            ExerciseQueryFunction(dao, 0).invoke(it) as List<ExerciseEntity>
        }.asResult()

    /**
     * The SQL text is built again on each call because the number of placeholders follows the list
     * size.
     */
    override fun getFiltersForIds(exerciseIds: List<String>): Flow<Result<List<ExerciseEntity>>> {
        val sb = StringBuilder()
        // LEFT JOIN keeps exercises that have no saved row, and COALESCE turns their missing
        // is_saved into 0. A saved row must match the exercise id, match first_video as asset_id,
        // and have type "type_saved". DISTINCT folds identical rows that several matching saved
        // rows would produce.
        sb.append("SELECT DISTINCT ExerciseEntity.id, ExerciseEntity.name, ExerciseEntity.name_en, ExerciseEntity.is_paid, ExerciseEntity.comingsoon, ExerciseEntity.thumbnail_image_url, ExerciseEntity.wide_thumbnail_image_url, ExerciseEntity.target_muscle, ExerciseEntity.first_video, ExerciseEntity.filter_ids, ExerciseEntity.`index`, COALESCE(CollectionFolderFileEntity.is_saved, 0) AS is_saved, ExerciseEntity.targets,  ExerciseEntity.synergists, ExerciseEntity.stabilizers, ExerciseEntity.lengthenings, ExerciseEntity.general_exercise_id, ExerciseEntity.type, ExerciseEntity.default_workout_fields, ExerciseEntity.created_by, ExerciseEntity.creator_id, ExerciseEntity.primary_filter_ids FROM ExerciseEntity LEFT JOIN CollectionFolderFileEntity ON ExerciseEntity.id = CollectionFolderFileEntity.item_id AND ExerciseEntity.first_video = CollectionFolderFileEntity.asset_id AND CollectionFolderFileEntity.type = \"type_saved\" WHERE ExerciseEntity.id IN (")
        // This adds one comma-separated "?" per id, so three ids give "?,?,?" and the ids are
        // bound in list order.
        appendPlaceholders(sb, exerciseIds.size)
        sb.append(")")
        // Both joined tables are listed because the result depends on each of them.
        return query(arrayOf("ExerciseEntity", "CollectionFolderFileEntity"), PagedExerciseQuery(dao, sb.toString(), exerciseIds, 2))
    }

    /** Despite the name, this selects ExerciseEntity rows by id. */
    override fun getFiltersForTypes(exerciseIds: List<String>): Flow<Result<List<ExerciseEntity>>> {
        // The query has the same shape as the one above but without the join, so is_saved comes
        // from the stored column.
        val sb = StringBuilder()
        sb.append("SELECT * FROM ExerciseEntity WHERE id IN (")
        appendPlaceholders(sb, exerciseIds.size)
        sb.append(")")
        // The query kind tells PagedExerciseQuery which row type to build: 0 here, 2 for the
        // joined exercise query and 1 for sub-muscle previews. query's unchecked cast depends on
        // that match.
        return query(arrayOf("ExerciseEntity"), PagedExerciseQuery(dao, sb.toString(), exerciseIds, 0))
    }

    override fun getFiltersFor(subMuscleIds: List<String>): Flow<Result<List<SubMusclePreviewEntity>>> {
        // The SQL text depends on the list size, so it is rebuilt on each call and passed to
        // PagedExerciseQuery along with the ids.
        val sb = StringBuilder()
        // One "?" per sub-muscle id, the same as in the exercise queries.
        sb.append("SELECT * FROM SubMusclePreviewEntity WHERE id IN (")
        appendPlaceholders(sb, subMuscleIds.size)
        sb.append(")")
        return query(arrayOf("SubMusclePreviewEntity"), PagedExerciseQuery(dao, sb.toString(), subMuscleIds, 1))
    }

    /**
     * Three tables are read in one transaction, so the exercise and its videos come from a single
     * state of the database.
     */
    override fun getFullExercise(exerciseId: String): Flow<Result<ExerciseFullResult?>> =
        createFlow(dao.database, true, arrayOf("ExerciseVideoEntity", "EnrichmentVideoEntity", "ExerciseFullEntity")) { connection ->
            val exercise = connection.prepare("SELECT * FROM ExerciseFullEntity WHERE id = ?").use { s ->
                s.bindText(1, exerciseId)
                // Without a matching row, the whole flow emission is null and no videos are
                // fetched.
                if (!s.step()) return@createFlow null
                // text returns null for a NULL column, unlike getText, which expects a value.
                fun text(column: String) = getColumnIndexOrThrow(s, column).let { if (s.isNull(it)) null else s.getText(it) }
                fun list(column: String) = Converters.toStringList(text(column))
                // is_asana has three states: NULL gives null, 0 gives false and any other number
                // gives true.
                val isAsana = getColumnIndexOrThrow(s, "is_asana").let { if (s.isNull(it)) null else s.getLong(it) != 0L }
                // id, name, thumbnail_image_url, analyse_table_image_url and general_exercise_id
                // are required, since a NULL in any of them throws at the !! check.
                ExerciseFullEntity(
                    text("id")!!, text("name")!!, s.getLong(getColumnIndexOrThrow(s, "is_paid")) != 0L,
                    text("thumbnail_image_url")!!, list("filter_ids"), text("analyse_table_image_url")!!, list("targets"),
                    list("synergists"), list("stabilizers"), list("lengthenings"), text("general_exercise_id")!!, isAsana,
                    text("section"), text("category_name"), text("subcategory_name"), text("category_id"),
                    text("wide_thumbnail_image_url"), text("type"), Converters.toWorkoutFields(text("default_workout_fields")),
                    list("primary_filter_ids")
                )
            }
            // Both maps get the exercise id as their only key, with an empty list, before the
            // fetch calls receive them with the connection.
            val videos = ArrayMap<String, ArrayList<ExerciseVideoEntity>>().apply { put(exerciseId, ArrayList()) }
            val enrichment = ArrayMap<String, ArrayList<EnrichmentVideoEntity>>().apply { put(exerciseId, ArrayList()) }
            dao.fetchExerciseVideos(connection, videos)
            dao.fetchEnrichmentVideos(connection, enrichment)
            // orEmpty yields an empty list if a fetch left no entry for the id.
            ExerciseFullResult(exercise, videos[exerciseId].orEmpty(), enrichment[exerciseId].orEmpty())
        }.asResult()

    /**
     * This uses a read-only connection without a transaction. It is false when no row is returned
     * and true only for a count above zero.
     */
    override suspend fun checkFullExerciseExists(exerciseId: String) = localCall {
        performSuspending(dao.database, true, false) { connection ->
            connection.prepare("SELECT COUNT(*) FROM ExerciseFullEntity WHERE id = ?").use {
                it.bindText(1, exerciseId)
                it.step() && it.getLong(0) > 0L
            }
        }
    }

    /**
     * An empty senderDeeplinkId is sent as null, so "" and null make the same request.
     */
    override suspend fun fetchFullExercise(exerciseId: String, senderDeeplinkId: String?) =
        remoteCall { transactionRunner.exerciseApi.getExercise(exerciseId, null, senderDeeplinkId?.ifEmpty { null }).exercise }

    override suspend fun saveFullExercise(exercise: ExerciseFullResponse) = localCall { saveExercise(this, exercise) }

    /**
     * Unlike getFilters and getFullExercise, these flows do not run in a transaction.
     */
    private fun <T> query(tables: Array<String>, block: PagedExerciseQuery): Flow<Result<List<T>>> =
        createFlow(dao.database, false, tables) {
            @Suppress("UNCHECKED_CAST")
            block.invoke(it) as List<T>
        }.asResult()

    /**
     * The table name is pasted into the SQL, so only the fixed names above are passed. A missing
     * row counts as 0.
     */
    private suspend fun count(table: String): Long = performSuspending(dao.database, true, false) { connection ->
        connection.prepare("SELECT COUNT(*) FROM `$table`").use { if (it.step()) it.getLong(0) else 0L }
    }

    /**
     * One step is enough for DELETE, which returns no rows, and use closes the statement.
     */
    private fun execute(connection: SQLiteConnection, sql: String) {
        connection.prepare(sql).use { it.step() }
    }

    /**
     * Null muscle lists become empty lists and null entries are dropped, so targets [a, null] are
     * stored as [a].
     */
    private fun ExerciseResponse.toEntity() = ExerciseEntity(
        id, name, nameEnglish, isPaid, comingsoon, thumbnailUrl, wideThumbnailImageUrl, targetMuscle, firstVideo,
        filters, index, false, muscleGroups.targets.orEmpty().filterNotNull(),
        muscleGroups.synergists.orEmpty().filterNotNull(), muscleGroups.stabilizers.orEmpty().filterNotNull(),
        muscleGroups.lengthenings.orEmpty().filterNotNull(), generalExerciseId, type,
        defaultWorkoutFields.orEmpty().map { DefaultWorkoutFieldsEntity(it.id, it.value, it.order) },
        createdBy.orEmpty(), creatorId.orEmpty(), primaryFilterIds.orEmpty()
    )

    /** All exercises of the muscle are those of its categories; the roles come from exercise_ids. */
    private fun MuscleExerciseResponse.toDomain() = MuscleExercises(
        id, name, categories.flatMap { category -> category.subCategories.flatMap { it.exercisesIds } }.distinct(),
        exerciseIds.targets.orEmpty().filterNotNull(), exerciseIds.synergists.orEmpty().filterNotNull(),
        exerciseIds.stabilizers.orEmpty().filterNotNull(), exerciseIds.lengthenings.orEmpty().filterNotNull()
    )
}

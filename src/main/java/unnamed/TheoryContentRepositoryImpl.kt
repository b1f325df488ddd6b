/*
 * Reads and writes the stored theory content with hand-written SQL on Room connections, and writes
 * rows through the DAOs' insert adapters. Each observe call builds a Room flow over the named
 * tables, so its query runs again whenever any of those tables changes. A category read runs one
 * category query and then four IN queries over the found ids, and groups their rows by category id
 * in memory. Save calls build all rows first and then write them in one write transaction; fetch
 * calls go through remoteCall and local work through localCall, and both produce a Result.
 */
package unnamed

import air.com.musclemotion.data.local.entity.most_viewed.MostViewedVideoEntity
import air.com.musclemotion.data.local.entity.theory.TheoryCategoryEntity
import air.com.musclemotion.data.local.entity.theory.TheoryCategoryResult
import air.com.musclemotion.data.local.entity.theory.TheoryExerciseEntity
import air.com.musclemotion.data.local.entity.theory.TheoryIntroductionVideoItemEntity
import air.com.musclemotion.data.local.entity.theory.TheoryItemEntity
import air.com.musclemotion.data.local.entity.theory.TheoryItemPreviewEntity
import air.com.musclemotion.data.local.entity.theory.TheorySubCategoryEntity
import air.com.musclemotion.data.local.entity.theory.TheorySubItemEntity
import air.com.musclemotion.data.remote.response.most_viewed.TheoryMostViewedVideoResponse
import air.com.musclemotion.data.remote.response.theory.TheoryCategoriesResponse
import air.com.musclemotion.data.remote.response.theory.TheoryIntroductionVideoItemResponse
import air.com.musclemotion.data.remote.response.theory.TheorySubItemResponse
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/**
 * The theory repository: the server's index through helper.theoryApi, the stored content through
 * database.serverConfig (the theory DAO) and database.playlistStore (the most viewed videos DAO).
 */
class TheoryContentRepositoryImpl(
    @JvmField val database: LocalDatasourceImpl,
    @JvmField val helper: ApiRepository
) : TheoryContentRepository {

    /**
     * Both getters read the datasource on each access; the theory DAO's database backs every
     * theory read and write below, the most viewed DAO's database only the most viewed ones.
     */
    private val theoryDao: TheoryDao get() = database.serverConfig
    private val mostViewedDao: MostViewedVideoDao get() = database.playlistStore

    /**
     * An empty section selects every category whatever its section. The true argument runs the
     * block in a transaction, so the category query and its four follow-up queries see one state,
     * and the flow emits again when any table in THEORY_TABLES changes.
     */
    override fun observeTheoryContent(section: String): Flow<List<TheoryCategoryResult>> =
        createFlow(theoryDao.database, true, THEORY_TABLES) { connection ->
            if (section.isEmpty()) {
                readCategories(connection, "SELECT * FROM TheoryCategoryEntity")
            } else {
                readCategories(connection, "SELECT * FROM TheoryCategoryEntity WHERE section = ?", section)
            }
        }

    /**
     * The same read as observeTheoryContent narrowed to one id; firstOrNull gives null when no row
     * matches, including when the id is stored only under another section.
     */
    override fun observeTheoryCategory(categoryId: String, section: String): Flow<TheoryCategoryResult?> =
        createFlow(theoryDao.database, true, THEORY_TABLES) { connection ->
            if (section.isEmpty()) {
                readCategories(connection, "SELECT * FROM TheoryCategoryEntity WHERE id = ?", categoryId)
            } else {
                readCategories(connection, "SELECT * FROM TheoryCategoryEntity WHERE id = ? AND section = ?", categoryId, section)
            }.firstOrNull()
        }

    /**
     * Only the introduction video table is watched, so category changes do not make this flow
     * emit. The filter is on section alone, so section-wide introductions stored with empty
     * category and subcategory ids come back too, all ordered by item_index.
     */
    override fun observeIntroductionVideos(section: String): Flow<List<TheoryIntroductionVideoItemEntity>> =
        createFlow(theoryDao.database, false, arrayOf("TheoryIntroductionVideoItemEntity")) { connection ->
            readAll(connection, "SELECT * FROM TheoryIntroductionVideoItemEntity WHERE section = ? ORDER BY item_index", listOf(section)) {
                it.toIntroductionVideo()
            }
        }

    /**
     * The SQL is built once when the flow is created, so the placeholder count stays fixed to this
     * call's list; for ids [a, b] the statement ends with IN (?,?) and readAll binds a to 1 and b
     * to 2.
     */
    override fun observeExercisesByIds(ids: List<String>): Flow<List<TheoryExerciseEntity>> {
        val sb = StringBuilder()
        sb.append("SELECT * FROM TheoryExerciseEntity WHERE id IN (")
        // The ids are bound as parameters, so the placeholder count equals ids.size.
        appendPlaceholders(sb, ids.size)
        sb.append(")")
        val sql = sb.toString()
        return createFlow(theoryDao.database, false, arrayOf("TheoryExerciseEntity")) { connection ->
            readAll(connection, sql, ids) { it.toExercise() }
        }
    }

    /**
     * Both id and section must match, so an empty section matches only rows that were stored with
     * an empty section.
     */
    override fun observeSubItem(id: String, section: String): Flow<TheorySubItemEntity?> =
        createFlow(theoryDao.database, false, arrayOf("TheorySubItemEntity")) { connection ->
            readAll(connection, "SELECT * FROM TheorySubItemEntity WHERE id = ? AND section = ?", listOf(id, section)) {
                it.toSubItem()
            }.firstOrNull()
        }

    override fun observeItemPreviews(): Flow<List<TheoryItemPreviewEntity>> =
        createFlow(theoryDao.database, false, arrayOf("TheoryItemPreviewEntity")) { connection ->
            readAll(connection, "SELECT * FROM TheoryItemPreviewEntity", emptyList()) { it.toItemPreview() }
        }

    /**
     * No ORDER BY is given, so rows come in whatever order SQLite returns; a caller that needs the
     * index order has to sort.
     */
    override fun observeMostViewedVideos(): Flow<List<MostViewedVideoEntity>> =
        createFlow(mostViewedDao.database, false, arrayOf("MostViewedVideoEntity")) { connection ->
            readAll(connection, "SELECT * FROM MostViewedVideoEntity", emptyList()) { it.toMostViewedVideo() }
        }

    /**
     * Runs read-only and outside a transaction. With a section, NOT EXISTS over that section's
     * rows yields 1 when it has no category, so the result is true; if step() finds no row the
     * result is false.
     */
    override suspend fun isTheoryCategoriesListEmpty(section: String) = localCall {
        if (section.isEmpty()) isEmpty(theoryDao.database, "SELECT NOT EXISTS(SELECT 1 FROM TheoryCategoryEntity)")
        else performSuspending(theoryDao.database, true, false) { connection ->
            connection.prepare("SELECT NOT EXISTS(SELECT 1 FROM TheoryCategoryEntity WHERE section = ?)").use {
                it.bindText(1, section)
                it.step() && it.getLong(0) != 0L
            }
        }
    }

    override suspend fun isTheoryItemsListEmpty() = localCall { isEmpty(theoryDao.database, "SELECT NOT EXISTS(SELECT 1 FROM TheoryItemEntity)") }

    override suspend fun isTheoryMostViewedListEmpty() =
        localCall { isEmpty(mostViewedDao.database, "SELECT NOT EXISTS(SELECT 1 FROM MostViewedVideoEntity)") }

    override suspend fun fetchTheoryCategories(section: String?) = remoteCall { helper.theoryApi.getCategories(section, true) }

    /**
     * Every row is built in memory before the database is touched, so a failure while mapping the
     * response leaves the stored content as it was.
     */
    override suspend fun saveTheoryCategories(categories: TheoryCategoriesResponse, section: String) = localCall {
        val categoryRows = ArrayList<TheoryCategoryEntity>()
        val subCategoryRows = ArrayList<TheorySubCategoryEntity>()
        val itemRows = ArrayList<TheoryItemEntity>()
        val exerciseRows = ArrayList<TheoryExerciseEntity>()
        val introRows = ArrayList<TheoryIntroductionVideoItemEntity>()
        for (category in categories.categories) {
            // A category without its own section belongs to the section it was fetched for.
            val categorySection = category.section ?: section
            categoryRows.add(
                TheoryCategoryEntity(category.id, category.name, category.index, categorySection, category.thumbnailImageUrl.orEmpty(), category.subtitle)
            )
            // Category-level introduction videos are stored with an empty subcategory id, while
            // those of a sub-category carry sub.id.
            category.introVideos.orEmpty().mapTo(introRows) { it.toEntity(category.id, "", categorySection) }
            for (sub in category.subCategories) {
                subCategoryRows.add(TheorySubCategoryEntity(category.id, sub.id, sub.name, sub.isDefault, categorySection))
                sub.introVideos.orEmpty().mapTo(introRows) { it.toEntity(category.id, sub.id, categorySection) }
                // A video's own subcategory id, subcategory name and category name take precedence
                // over those of the sub-category and category it is nested in; missing URLs and
                // ids are stored as empty strings.
                sub.videos.orEmpty().mapTo(itemRows) {
                    TheoryItemEntity(
                        it.id, category.id, it.subcategoryId ?: sub.id, it.name, it.isPaid, it.thumbnailUrl.orEmpty(),
                        it.wideThumbnailUrl.orEmpty(), it.videoUrl.orEmpty(), it.linkVideoUrl.orEmpty(), it.audioUrl.orEmpty(),
                        it.subtitlesUrl.orEmpty(), it.previewVideoUrl.orEmpty(), it.previewAudioUrl.orEmpty(),
                        it.previewSubtitlesUrl.orEmpty(), it.comingsoon, it.index, it.generalTheoryId.orEmpty(), categorySection,
                        it.subcategoryName ?: sub.name, it.categoryName ?: category.name
                    )
                }
            }
            // Exercises belong to the category itself, not to a sub-category, and keep their own
            // category name when the response has one.
            category.exercises.mapTo(exerciseRows) {
                TheoryExerciseEntity(
                    category.id, it.id, it.name, it.isPaid, it.comingsoon, it.firstVideo, it.previewVideoUrl.orEmpty(),
                    it.previewAudioUrl.orEmpty(), it.previewSubtitlesUrl.orEmpty(), it.thumbUrl, it.wideThumbUrl.orEmpty(),
                    it.index, it.generalExerciseId, categorySection, it.categoryName ?: category.name
                )
            }
        }
        // The introduction videos of a whole section (chapter) belong to no category.
        for (chapter in categories.chapterIntroVideos.orEmpty()) {
            // Their section is the chapter's own, not the section argument, and both their
            // category and subcategory ids are empty.
            chapter.introVideos.orEmpty().mapTo(introRows) { it.toEntity("", "", chapter.section) }
        }
        // A write transaction: the deletes and the five inserts commit together, so readers see
        // either the old content or the new one.
        performSuspending(theoryDao.database, false, true) { connection ->
            for (table in SECTION_TABLES) {
                // An empty section clears each table completely; otherwise only rows whose stored
                // section equals the argument are deleted.
                if (section.isEmpty()) {
                    connection.prepare("DELETE FROM `$table`").use { it.step() }
                } else {
                    connection.prepare("DELETE FROM `$table` WHERE section = ?").use {
                        it.bindText(1, section)
                        it.step()
                    }
                }
            }
            // Inserted in the order categories, sub-categories, items, exercises, introduction
            // videos; any list may be empty, and if all are, the call only clears the section.
            theoryDao.categoryInsertAdapter.insert(connection, categoryRows)
            theoryDao.subCategoryInsertAdapter.insert(connection, subCategoryRows)
            theoryDao.itemInsertAdapter.insert(connection, itemRows)
            theoryDao.exerciseInsertAdapter.insert(connection, exerciseRows)
            theoryDao.introductionVideoInsertAdapter.insert(connection, introRows)
        }
    }

    /**
     * An empty senderDeeplinkId is sent as null, and an empty section uses the endpoint without a
     * section; only the response's item is kept.
     */
    override suspend fun fetchTheorySubItem(id: String, senderDeeplinkId: String, section: String) = remoteCall {
        val sender = senderDeeplinkId.ifEmpty { null }
        if (section.isEmpty()) helper.theoryApi.getItem(id, sender).item else helper.theoryApi.getItemInSection(id, section, sender).item
    }

    /**
     * Inserts one row without deleting first, so what happens to an existing row with the same key
     * depends on the insert adapter; the item's own section takes precedence over the argument.
     */
    override suspend fun saveTheorySubItem(item: TheorySubItemResponse, section: String) = localCall {
        performSuspending(theoryDao.database, false, true) { connection ->
            theoryDao.subItemInsertAdapter.insert(
                connection, TheorySubItemEntity(
                    item.id, item.subcategoryId.orEmpty(), item.name, item.isPaid, item.thumbnailUrl.orEmpty(),
                    item.videoUrl.orEmpty(), item.linkVideoUrl.orEmpty(), item.audioUrl.orEmpty(), item.subtitlesUrl.orEmpty(),
                    item.comingsoon, item.index, item.generalTheoryId.orEmpty(), item.categoryName.orEmpty(),
                    item.subcategoryName.orEmpty(), item.section ?: section
                )
            )
        }
    }

    override suspend fun fetchMostViewedVideos() = remoteCall { helper.theoryApi.getMostViewedVideos().videos }

    /**
     * The trailing Unit makes the block's value Unit, matching Result<Unit>, instead of the
     * Boolean that step() returns.
     */
    override suspend fun deleteMostViewedVideos() = localCall {
        performSuspending(mostViewedDao.database, false, true) { connection ->
            connection.prepare("DELETE FROM MostViewedVideoEntity").use { it.step() }
            Unit
        }
    }

    /**
     * Adds rows without clearing the table, so a full replacement needs deleteMostViewedVideos
     * before this call; nullable preview URLs become empty strings and other fields are stored as
     * the response gives them.
     */
    override suspend fun saveMostViewedVideos(videos: List<TheoryMostViewedVideoResponse>) = localCall {
        performSuspending(mostViewedDao.database, false, true) { connection ->
            mostViewedDao.schemaHelper.insert(connection, videos.map {
                MostViewedVideoEntity(
                    it.id, it.name, it.subcategoryName, it.subcategoryId, it.isPaid, it.thumbnailUrl, it.wideThumbnailUrl,
                    it.previewVideoUrl.orEmpty(), it.previewAudioUrl.orEmpty(), it.previewSubtitlesUrl.orEmpty(),
                    it.comingsoon, it.index, it.generalTheoryId
                )
            })
        }
    }

    /**
     * Shared by the whole-table emptiness checks; a read-only call outside a transaction, where a
     * step() that finds no row reads as not empty.
     */
    private suspend fun isEmpty(db: RoomDatabase, sql: String): Boolean = performSuspending(db, true, false) { connection ->
        // The query yields 1 for a table with no rows.
        connection.prepare(sql).use { it.step() && it.getLong(0) != 0L }
    }

    /**
     * The categories the query selects, each with its exercises, sub-categories, videos and
     * introduction videos, in the order the query gives them.
     */
    private fun readCategories(connection: SQLiteConnection, sql: String, vararg args: String): List<TheoryCategoryResult> {
        // Columns are looked up by name for every row; subtitle is the only column here that may
        // be NULL.
        val categories = readAll(connection, sql, args.toList()) {
            TheoryCategoryEntity(
                it.text("id"), it.text("name"), it.int("index"), it.text("section"), it.text("thumbnail_image_url"),
                it.textOrNull("subtitle")
            )
        }
        // Returning early skips the four relation queries, which would otherwise run with an IN
        // list of zero placeholders.
        if (categories.isEmpty()) return emptyList()
        // Each relation query takes the whole id list, so N categories cost five queries in total,
        // not four per category.
        val ids = categories.map { it.id }
        val exercises = readRelation(connection, "TheoryExerciseEntity", "parent_id", ids) { it.toExercise() }
        val subCategories = readRelation(connection, "TheorySubCategoryEntity", "parent_id", ids) {
            TheorySubCategoryEntity(it.text("parent_id"), it.text("id"), it.text("name"), it.bool("is_default"), it.text("section"))
        }
        val items = readRelation(connection, "TheoryItemEntity", "category_id", ids) { it.toItem() }
        val introVideos = readRelation(connection, "TheoryIntroductionVideoItemEntity", "category_id", ids) { it.toIntroductionVideo() }
        // Each filter scans its whole list; with categories [c1, c2], an item whose category_id is
        // c2 lands only in c2's result, and order within each list follows its relation query.
        return categories.map { category ->
            TheoryCategoryResult(
                category,
                exercises.filter { it.parentId == category.id },
                subCategories.filter { it.parentId == category.id },
                items.filter { it.categoryId == category.id },
                introVideos.filter { it.categoryId == category.id }
            )
        }
    }

    /**
     * The table and column names go into the SQL text and only the ids are bound; for
     * TheoryItemEntity, category_id and two ids it builds SELECT * FROM `TheoryItemEntity` WHERE
     * `category_id` IN (?,?).
     */
    private fun <T> readRelation(
        connection: SQLiteConnection, table: String, column: String, ids: List<String>, row: (SQLiteStatement) -> T
    ): List<T> {
        val sb = StringBuilder()
        sb.append("SELECT * FROM `").append(table).append("` WHERE `").append(column).append("` IN (")
        appendPlaceholders(sb, ids.size)
        sb.append(")")
        return readAll(connection, sb.toString(), ids, row)
    }

    /**
     * Binds args as text to 1-based indices in order, steps through every row and maps each while
     * the statement points at it; use closes the statement even when the mapping throws.
     */
    private fun <T> readAll(connection: SQLiteConnection, sql: String, args: List<String>, row: (SQLiteStatement) -> T): List<T> =
        connection.prepare(sql).use { statement ->
            args.forEachIndexed { index, arg -> statement.bindText(index + 1, arg) }
            val rows = ArrayList<T>()
            while (statement.step()) rows.add(row(statement))
            rows
        }

    /**
     * getColumnIndexOrThrow throws when the result has no such column; text is used for columns
     * read as non-null, while textOrNull checks isNull first.
     */
    private fun SQLiteStatement.text(column: String): String = getText(getColumnIndexOrThrow(this, column))

    private fun SQLiteStatement.textOrNull(column: String): String? =
        getColumnIndexOrThrow(this, column).let { if (isNull(it)) null else getText(it) }

    /**
     * Reads the 64-bit value and truncates it with toInt.
     */
    private fun SQLiteStatement.int(column: String): Int = getLong(getColumnIndexOrThrow(this, column)).toInt()

    /**
     * Any nonzero value reads as true, so 2 is true as well as 1.
     */
    private fun SQLiteStatement.bool(column: String): Boolean = int(column) != 0

    /**
     * A NULL value stays null and does not read as false; items and sub-items read comingsoon this
     * way.
     */
    private fun SQLiteStatement.boolOrNull(column: String): Boolean? =
        getColumnIndexOrThrow(this, column).let { if (isNull(it)) null else getLong(it) != 0L }

    /**
     * The arguments follow the entity constructor's parameter order; columns are matched by name,
     * so their order in the table does not matter.
     */
    private fun SQLiteStatement.toExercise() = TheoryExerciseEntity(
        text("parent_id"), text("id"), text("name"), bool("is_paid"), bool("comingsoon"), text("first_video"),
        text("preview_video_url"), text("preview_audio_url"), text("preview_subtitles_url"), text("thumbnail_image_url"),
        text("wide_thumbnail_image_url"), int("index"), textOrNull("general_exercise_id"), text("section"), text("category_name")
    )

    private fun SQLiteStatement.toItem() = TheoryItemEntity(
        text("id"), text("category_id"), text("subcategory_id"), text("name"), bool("is_paid"), text("thumbnail_url"),
        text("wide_thumbnail_url"), text("video_url"), text("link_video_url"), text("audio_url"), text("subtitles_url"),
        text("preview_video_url"), text("preview_audio_url"), text("preview_subtitles_url"), boolOrNull("comingsoon"),
        int("index"), text("general_theory_id"), text("section"), text("subcategory_name"), text("category_name")
    )

    private fun SQLiteStatement.toIntroductionVideo() = TheoryIntroductionVideoItemEntity(
        text("id"), text("category_id"), text("subcategory_id"), text("section"), int("item_index"), text("description"),
        text("audio_url"), text("video_url"), text("subtitles_url"), int("duration")
    )

    private fun SQLiteStatement.toSubItem() = TheorySubItemEntity(
        text("id"), text("subcategory_id"), text("name"), bool("is_paid"), text("thumbnail_url"), text("video_url"),
        text("link_video_url"), text("audio_url"), text("subtitles_url"), boolOrNull("comingsoon"), int("index"),
        text("general_theory_id"), text("category_name"), text("subcategory_name"), text("section")
    )

    private fun SQLiteStatement.toItemPreview() = TheoryItemPreviewEntity(
        text("id"), text("name"), bool("is_paid"), text("first_video"), text("thumbnail_image_url"),
        text("wide_thumbnail_image_url"), bool("comingsoon"), text("general_theory_id"), text("category_name"),
        text("subcategory_name")
    )

    private fun SQLiteStatement.toMostViewedVideo() = MostViewedVideoEntity(
        text("id"), text("name"), text("subcategory_name"), text("subcategory_id"), bool("is_paid"), text("thumbnail_url"),
        text("wide_thumbnail_url"), text("preview_video_url"), text("preview_audio_url"), text("preview_subtitles_url"),
        bool("comingsoon"), int("index"), text("general_theory_id")
    )

    /**
     * A missing index or duration becomes 0 and missing strings become empty; the caller supplies
     * the category id, subcategory id and section.
     */
    private fun TheoryIntroductionVideoItemResponse.toEntity(categoryId: String, subcategoryId: String, section: String) =
        TheoryIntroductionVideoItemEntity(
            id, categoryId, subcategoryId, section, index ?: 0, description.orEmpty(), audioUrl.orEmpty(), videoUrl.orEmpty(),
            subtitlesUrl.orEmpty(), duration ?: 0
        )

    /**
     * THEORY_TABLES and SECTION_TABLES name the same five tables; the first decides when category
     * flows emit again, the second which tables saveTheoryCategories clears.
     */
    private companion object {
        /** A category read depends on each of these tables. */
        val THEORY_TABLES = arrayOf(
            "TheoryExerciseEntity", "TheorySubCategoryEntity", "TheoryItemEntity", "TheoryIntroductionVideoItemEntity", "TheoryCategoryEntity"
        )

        /** The tables whose rows carry the section they were fetched for. */
        val SECTION_TABLES = arrayOf(
            "TheoryCategoryEntity", "TheorySubCategoryEntity", "TheoryItemEntity", "TheoryExerciseEntity", "TheoryIntroductionVideoItemEntity"
        )
    }
}

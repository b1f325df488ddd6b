/*
 * Stores the home screen's lists in a Room database and fetches fresh copies from the server.
 * observeHomeScreenData and observeNewPopular return Room flows that run their queries again
 * whenever a watched table changes. Item tables are LEFT JOINed with CollectionFolderFileEntity,
 * so each row's is_saved flag is worked out at read time. The fetch methods and both save paths
 * set is_saved to false, so the stored value is never what the reads report. Remote work goes
 * through remoteCall, and database work through localCall wrapping performSuspending.
 */
package unnamed

import air.com.musclemotion.data.local.entity.home.InterestedItemEntity
import air.com.musclemotion.data.local.entity.home.NewPopularItemEntity
import air.com.musclemotion.data.local.entity.home.RecentlyViewedItemEntity
import air.com.musclemotion.data.local.entity.home.RecommendedItemEntity
import air.com.musclemotion.data.remote.response.home.NewPopularItemResponse
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The home repository: the server's lists through helper.newPopularApi and helper.homeApi, the
 * stored ones through database.searchStore (the home DAO). A saved item is one the user keeps in
 * a "type_saved" collection folder.
 */
class HomeRepository(
    @JvmField val database: LocalDatasourceImpl,
    @JvmField val queryScope: ProductListBuilder,
    @JvmField val helper: ApiRepository
) : HomeLocalDataSource {

    /**
     * A getter, so database.searchStore is read again on each access rather than cached.
     */
    private val dao: HomeDao get() = database.searchStore

    /**
     * combine waits until each of the three flows has emitted once, then emits a new HomeData with
     * the latest lists whenever any one of them changes.
     */
    override fun observeHomeScreenData(): Flow<HomeData> {
        // CollectionFolderFileEntity is listed with the two item tables, whose saved flag it gives.
        val recentlyViewed = createFlow(dao.database, false, arrayOf("RecentlyViewedItemEntity", "CollectionFolderFileEntity")) {
            // savedJoin leaves one placeholder for the folder type, and the single argument
            // TYPE_SAVED fills it.
            readAll(it, savedJoin("RecentlyViewedItemEntity", RECENTLY_VIEWED_COLUMNS), listOf(TYPE_SAVED)) { row -> row.toRecentlyViewed() }
        }
        val recommended = createFlow(dao.database, false, arrayOf("RecommendedItemEntity", "CollectionFolderFileEntity")) {
            readAll(it, savedJoin("RecommendedItemEntity", RECOMMENDED_COLUMNS), listOf(TYPE_SAVED)) { row -> row.toRecommended() }
        }
        // Interested items carry no saved flag, so only their own table is watched and the query
        // has no arguments.
        val interested = createFlow(dao.database, false, arrayOf("InterestedItemEntity")) {
            readAll(it, "SELECT * FROM InterestedItemEntity", emptyList()) { row ->
                InterestedItemEntity(
                    row.text("id"), row.text("title"), row.text("image_url"), row.text("chapter"), row.text("item_id"),
                    row.textOrNull("section")
                )
            }
        }
        // The lambda's parameters are, in order, the recently viewed, recommended and interested
        // lists, matching HomeData's constructor.
        return combine(recentlyViewed, recommended, interested) { r, rec, i -> HomeData(r, rec, i) }
    }

    override fun observeNewPopular(type: String): Flow<List<NewPopularItemEntity>> =
        createFlow(dao.database, false, arrayOf("NewPopularItemEntity", "CollectionFolderFileEntity")) { connection ->
            // The LEFT JOIN keeps items that have no saved entry, and COALESCE turns the missing
            // is_saved into 0. Only "type_saved" rows count as saved.
            readAll(
                connection,
                "SELECT DISTINCT NewPopularItemEntity.id, NewPopularItemEntity.item_id, NewPopularItemEntity.assetId, NewPopularItemEntity.type, NewPopularItemEntity.title, NewPopularItemEntity.subtitle, NewPopularItemEntity.image_url, NewPopularItemEntity.preview_video_url, NewPopularItemEntity.preview_audio_url, NewPopularItemEntity.preview_subtitles_url, NewPopularItemEntity.timestamp, NewPopularItemEntity.is_paid, NewPopularItemEntity.theory_id, COALESCE(CollectionFolderFileEntity.is_saved, 0) AS is_saved, NewPopularItemEntity.section, NewPopularItemEntity.exercise_id, NewPopularItemEntity.muscular_id, NewPopularItemEntity.skeletal_id, NewPopularItemEntity.mmplan_id, NewPopularItemEntity.mmplan_display_id, NewPopularItemEntity.news_id, NewPopularItemEntity.general_theory_id, NewPopularItemEntity.general_exercise_id, NewPopularItemEntity.category_name, NewPopularItemEntity.subcategory_name, NewPopularItemEntity.primary_filter_ids FROM NewPopularItemEntity LEFT JOIN CollectionFolderFileEntity ON NewPopularItemEntity.item_id = CollectionFolderFileEntity.item_id AND NewPopularItemEntity.assetId = CollectionFolderFileEntity.asset_id AND CollectionFolderFileEntity.type = \"type_saved\" WHERE NewPopularItemEntity.type = ?",
                listOf(type)
            ) {
                // Nullable columns are read through textOrNull. primary_filter_ids is stored as
                // text and turned back into a list by Converters.toStringList.
                NewPopularItemEntity(
                    it.text("id"), it.text("item_id"), it.text("assetId"), it.text("type"), it.text("title"), it.text("subtitle"),
                    it.text("image_url"), it.text("preview_video_url"), it.text("preview_audio_url"),
                    it.text("preview_subtitles_url"), it.getLong(getColumnIndexOrThrow(it, "timestamp")), it.bool("is_paid"),
                    it.text("theory_id"), it.bool("is_saved"), it.textOrNull("section"), it.text("exercise_id"),
                    it.textOrNull("muscular_id"), it.textOrNull("skeletal_id"), it.textOrNull("mmplan_id"),
                    it.textOrNull("mmplan_display_id"), it.text("news_id"), it.text("general_theory_id"),
                    it.text("general_exercise_id"), it.text("category_name"), it.text("subcategory_name"),
                    Converters.toStringList(it.textOrNull("primary_filter_ids"))
                )
            }
        }

    /**
     * Runs read-only outside a transaction. NOT EXISTS yields 1 when no row has this type, so true
     * means the list for that type is empty.
     */
    override suspend fun isNewPopularListEmpty(type: String) = localCall {
        performSuspending(dao.database, true, false) { connection ->
            connection.prepare("SELECT NOT EXISTS(SELECT 1 FROM NewPopularItemEntity WHERE type = ?)").use {
                it.bindText(1, type)
                // A SELECT of a single expression always returns one row, so step() is true and
                // the value read decides the result.
                it.step() && it.getLong(0) != 0L
            }
        }
    }

    /**
     * The limit goes unchanged to the server call, and the response's item list is returned
     * through remoteCall.
     */
    override suspend fun fetchNewPopular(type: String, limit: Int) =
        remoteCall { helper.newPopularApi.getNews(type, limit).newPopularItems }

    /**
     * Deletes only the rows for this list type. Other lists stored in the same table are kept.
     */
    override suspend fun deleteNewPopular(type: String) = localCall {
        performSuspending(dao.database, false, true) { connection ->
            connection.prepare("DELETE FROM NewPopularItemEntity WHERE type = ?").use {
                it.bindText(1, type)
                it.step()
            }
            // Returns Unit so the block's result is not the Boolean from step().
            Unit
        }
    }

    override suspend fun saveNewPopular(type: String, items: List<NewPopularItemResponse>) = localCall {
        performSuspending(dao.database, false, true) { connection ->
            // One item can stand in several lists, so the stored id is made unique per list; the
            // row's type is the list it belongs to.
            dao.firstFactory.insert(connection, items.map {
                // For example, type "new" and server id "42" give the stored id "new_42". is_saved
                // is always written as false, and missing URLs and names become empty strings.
                NewPopularItemEntity(
                    type + "_" + it.id, it.itemId, it.assetId, type, it.title, it.subtitle, it.imageUrl,
                    it.previewVideoUrl.orEmpty(), it.previewAudioUrl.orEmpty(), it.previewSubtitlesUrl.orEmpty(), it.date,
                    it.isPaid, it.theoryId, false, it.section, it.exerciseId, it.muscularId, it.skeletalId, it.mmplanId,
                    it.mmplanDisplayId, it.newsId, it.generalTheoryId, it.generalExerciseId, it.categoryName.orEmpty(),
                    it.subcategoryName.orEmpty(), it.primaryFilterIds.orEmpty()
                )
            })
        }
    }

    /**
     * Maps the server response into entities without storing them; a missing list becomes an empty
     * one. Storing is left to updateHomeScreenData.
     */
    override suspend fun fetchHomeScreenData() = remoteCall {
        val response = helper.homeApi.fetchHomeScreen()
        HomeData(
            response.recentlyViewed.orEmpty().map {
                // A null id falls back to assetId, and a null isPaid counts as not paid.
                RecentlyViewedItemEntity(
                    it.id ?: it.assetId, it.chapter, it.assetId, it.itemId.orEmpty(), it.name.orEmpty(),
                    it.thumbnailImageUrl.orEmpty(), it.wideThumbnailImageUrl, it.assetUrl.orEmpty(), it.audioUrl.orEmpty(),
                    it.subtitlesUrl.orEmpty(), it.previewVideoUrl.orEmpty(), it.previewAudioUrl.orEmpty(),
                    it.previewSubtitlesUrl.orEmpty(), it.isPaid ?: false, false, it.generalTheoryId.orEmpty(),
                    it.generalExerciseId.orEmpty(), it.categoryId.orEmpty(), it.subcategoryId.orEmpty(),
                    it.categoryName.orEmpty(), it.subcategoryName.orEmpty(), it.section.orEmpty(), it.primaryFilterIds.orEmpty()
                )
            },
            response.recommended.orEmpty().map {
                // Only the preview URLs, category and subcategory names, section and filter ids
                // need defaults here; the other fields are passed through as the response gives
                // them.
                RecommendedItemEntity(
                    it.id, it.chapter, it.itemId, it.assetId, it.name, it.thumbnailImageUrl, it.wideThumbnailImageUrl,
                    it.assetUrl, it.audioUrl, it.subtitlesUrl, it.previewVideoUrl.orEmpty(), it.previewAudioUrl.orEmpty(),
                    it.previewSubtitlesUrl.orEmpty(), it.isPaid, false, it.generalTheoryId, it.generalExerciseId,
                    it.recommendedCategory, it.categoryName.orEmpty(), it.subcategoryName.orEmpty(), it.section.orEmpty(),
                    it.primaryFilterIds.orEmpty()
                )
            },
            response.interested.orEmpty().map {
                // A null itemId becomes an empty string.
                InterestedItemEntity(it.id, it.title, it.imageUrl, it.chapter, it.itemId.orEmpty(), it.section)
            }
        )
    }

    /**
     * Each clear method empties one whole table through execute, regardless of item type.
     */
    override suspend fun clearRecentlyViewed() = execute("DELETE FROM RecentlyViewedItemEntity")

    override suspend fun clearRecommended() = execute("DELETE FROM RecommendedItemEntity")

    override suspend fun clearInterested() = execute("DELETE FROM InterestedItemEntity")

    /**
     * The three inserts run inside one transaction. Old rows are not deleted here, so a full
     * refresh calls the clear methods first.
     */
    override suspend fun updateHomeScreenData(data: HomeData) = localCall {
        performSuspending(dao.database, false, true) { connection ->
            dao.secondFactory.insert(connection, data.recentlyViewed)
            dao.thirdFactory.insert(connection, data.recommended)
            dao.fourthFactory.insert(connection, data.interested)
        }
    }

    /**
     * Runs one statement that takes no arguments, in a writable transaction, and drops the result
     * of step().
     */
    private suspend fun execute(sql: String) = localCall {
        performSuspending(dao.database, false, true) { connection ->
            connection.prepare(sql).use { it.step() }
            Unit
        }
    }

    /** Every column of the table, with is_saved taken from the user's "type_saved" folders. */
    private fun savedJoin(table: String, columns: List<String>): String =
        columns.joinToString(", ", "SELECT DISTINCT ") {
            // For example, table T with columns id and is_saved gives "SELECT DISTINCT T.`id`,
            // COALESCE(CollectionFolderFileEntity.is_saved, 0) AS is_saved FROM T LEFT JOIN …".
            // DISTINCT merges repeated rows when an item matches several saved entries with the
            // same values.
            if (it == "is_saved") "COALESCE(CollectionFolderFileEntity.is_saved, 0) AS is_saved" else "$table.`$it`"
        } + " FROM $table LEFT JOIN CollectionFolderFileEntity ON $table.item_id = CollectionFolderFileEntity.item_id" +
            " AND $table.asset_id = CollectionFolderFileEntity.asset_id AND CollectionFolderFileEntity.type = ?"

    /**
     * Binds every argument as text at 1-based positions, then maps each row while the statement is
     * positioned on it. The use block closes the statement even when a mapper throws.
     */
    private fun <T> readAll(connection: SQLiteConnection, sql: String, args: List<String>, row: (SQLiteStatement) -> T): List<T> =
        connection.prepare(sql).use { statement ->
            args.forEachIndexed { index, arg -> statement.bindText(index + 1, arg) }
            val rows = ArrayList<T>()
            while (statement.step()) rows.add(row(statement))
            rows
        }

    /**
     * getColumnIndexOrThrow throws when the query has no column of that name, so every name a
     * mapper reads must be selected.
     */
    private fun SQLiteStatement.text(column: String): String = getText(getColumnIndexOrThrow(this, column))

    /**
     * Checks for SQL NULL first, so a missing optional value comes back as null.
     */
    private fun SQLiteStatement.textOrNull(column: String): String? =
        getColumnIndexOrThrow(this, column).let { if (isNull(it)) null else getText(it) }

    /**
     * Any nonzero integer counts as true, for example 1 or -1.
     */
    private fun SQLiteStatement.bool(column: String): Boolean = getLong(getColumnIndexOrThrow(this, column)) != 0L

    /**
     * Columns are looked up by name, so the order in RECENTLY_VIEWED_COLUMNS need not match the
     * constructor's argument order.
     */
    private fun SQLiteStatement.toRecentlyViewed() = RecentlyViewedItemEntity(
        text("id"), text("chapter"), text("asset_id"), text("item_id"), text("name"), text("thumbnail_image_url"),
        text("wide_thumbnail_image_url"), text("asset_url"), text("audio_url"), text("subtitles_url"), text("preview_video_url"),
        text("preview_audio_url"), text("preview_subtitles_url"), bool("is_paid"), bool("is_saved"), text("general_theory_id"),
        text("general_exercise_id"), text("category_id"), text("subcategory_id"), text("category_name"), text("subcategory_name"),
        text("section"), Converters.toStringList(textOrNull("primary_filter_ids"))
    )

    /**
     * Same as toRecentlyViewed, but reads recommendedCategory where recently viewed items have
     * category_id and subcategory_id.
     */
    private fun SQLiteStatement.toRecommended() = RecommendedItemEntity(
        text("id"), text("chapter"), text("item_id"), text("asset_id"), text("name"), text("thumbnail_image_url"),
        text("wide_thumbnail_image_url"), text("asset_url"), text("audio_url"), text("subtitles_url"), text("preview_video_url"),
        text("preview_audio_url"), text("preview_subtitles_url"), bool("is_paid"), bool("is_saved"), text("general_theory_id"),
        text("general_exercise_id"), text("recommendedCategory"), text("category_name"), text("subcategory_name"),
        text("section"), Converters.toStringList(textOrNull("primary_filter_ids"))
    )

    private companion object {
        const val TYPE_SAVED = "type_saved"

        // Must name every column toRecentlyViewed reads. Its is_saved entry is swapped for the
        // COALESCE expression by savedJoin.
        val RECENTLY_VIEWED_COLUMNS = listOf(
            "id", "chapter", "asset_id", "item_id", "name", "thumbnail_image_url", "wide_thumbnail_image_url", "asset_url",
            "audio_url", "subtitles_url", "preview_video_url", "preview_audio_url", "preview_subtitles_url", "is_paid",
            "is_saved", "general_theory_id", "general_exercise_id", "category_id", "subcategory_id", "category_name",
            "subcategory_name", "section", "primary_filter_ids"
        )

        // Must name every column toRecommended reads. A missing name makes text() throw while the
        // rows are read.
        val RECOMMENDED_COLUMNS = listOf(
            "id", "chapter", "item_id", "asset_id", "name", "thumbnail_image_url", "wide_thumbnail_image_url", "asset_url",
            "audio_url", "subtitles_url", "preview_video_url", "preview_audio_url", "preview_subtitles_url", "is_paid",
            "is_saved", "general_theory_id", "general_exercise_id", "recommendedCategory", "category_name",
            "subcategory_name", "section", "primary_filter_ids"
        )
    }
}

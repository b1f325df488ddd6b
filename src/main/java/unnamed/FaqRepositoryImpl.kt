/*
 * Keeps the FAQ in four local tables and serves it as a tree. observe re-reads the tables through
 * readFaq whenever createFlow sees one of the listed tables change. fetch maps the server's
 * response to the same tree, and updateFaq flattens a tree into rows that readFaq later regroups
 * by parent id. deleteAllFaq and updateFaq each run in one write transaction, and updateFaq itself
 * removes no rows.
 */
package unnamed

import air.com.musclemotion.data.local.entity.faq.FaqAreaItemEntity
import air.com.musclemotion.data.local.entity.faq.FaqCategoryItemEntity
import air.com.musclemotion.data.local.entity.faq.FaqEntity
import air.com.musclemotion.data.local.entity.faq.FaqQuestionItemEntity
import air.com.musclemotion.data.remote.response.faq.FaqItemResponse
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * The FAQ repository: the server's FAQ through helper.faqApi, the stored one through
 * database.sessionSource (the FAQ DAO).
 */
class FaqRepositoryImpl(
    @JvmField val database: LocalDatasourceImpl,
    @JvmField val helper: ApiRepository
) : Repository {

    /**
     * Read from database on every access, not cached.
     */
    private val dao: FaqDao get() = database.sessionSource

    // All four FAQ tables are listed with the query. Keep the list in step with the tables it
    // reads.
    override fun observe() = createFlow(
        dao.database, true, arrayOf("FaqAreaItemEntity", "FaqCategoryItemEntity", "FaqQuestionItemEntity", "FaqEntity")
    ) { connection -> readFaq(connection) }.asResult()

    override suspend fun fetch() = remoteCall { helper.faqApi.getFaq().faq.toDomain() }

    override suspend fun deleteAllFaq() = localCall {
        // The false and true arguments ask Room for a writable connection inside a transaction, so
        // the four deletes are applied together or not at all.
        performSuspending(dao.database, false, true) { connection ->
            for (table in arrayOf("FaqQuestionItemEntity", "FaqCategoryItemEntity", "FaqAreaItemEntity", "FaqEntity")) {
                // Tables are cleared in order from the question rows up to the FaqEntity row.
                connection.prepare("DELETE FROM `$table`").use { it.step() }
            }
        }
    }

    override suspend fun updateFaq(faq: FaqDomain) = localCall {
        val areas = ArrayList<FaqAreaItemEntity>()
        val categories = ArrayList<FaqCategoryItemEntity>()
        val questions = ArrayList<FaqQuestionItemEntity>()
        // filterIsInstance drops any element that is not of the domain type, here and at each
        // level below.
        for (area in faq.areas.filterIsInstance<FaqAreaItemDomain>()) {
            areas.add(FaqAreaItemEntity(faq.id, area.id, area.name))
            // Position of the category within its area, and of the question within its category;
            // both restart at 0.
            area.categories.filterIsInstance<FaqCategoryItemDomain>().forEachIndexed { categoryIndex, category ->
                categories.add(FaqCategoryItemEntity(faq.id, area.id, category.id, category.name, categoryIndex))
                category.questions.filterIsInstance<FaqQuestionItemDomain>().forEachIndexed { questionIndex, question ->
                    questions.add(
                        FaqQuestionItemEntity(faq.id, area.id, category.id, question.id, question.question, question.answer, questionIndex)
                    )
                }
            }
        }
        // All four inserts run in one write transaction, with the FaqEntity row first.
        performSuspending(dao.database, false, true) { connection ->
            dao.faqAdapter.insert(connection, FaqEntity(faq.id, faq.verticalId, faq.languageId))
            dao.areaAdapter.insert(connection, areas)
            dao.categoryAdapter.insert(connection, categories)
            dao.questionAdapter.insert(connection, questions)
        }
    }

    /**
     * Categories and questions keep their stored order. A question must match both its category
     * and its area; rows whose parent matches nothing are left out.
     */
    private fun readFaq(connection: SQLiteConnection): FaqDomain? {
        // Only the first FaqEntity row is read; if there is none, the result is null and no other
        // table is read.
        val faq = connection.prepare("SELECT * FROM FaqEntity LIMIT 1").use {
            if (it.step()) FaqEntity(it.text("id"), it.text("vertical_id"), it.text("language_id")) else null
        } ?: return null
        val areas = connection.prepare("SELECT * FROM FaqAreaItemEntity").use {
            // generateSequence ends at the first null, which comes when step() finds no more rows,
            // and toList reads every row before use closes the statement.
            generateSequence { if (it.step()) FaqAreaItemEntity(it.text("parent_id"), it.text("id"), it.text("name")) else null }.toList()
        }
        // ORDER BY `index` keeps the stored order; the index itself is not read back, so 0 fills
        // its place.
        val categories = connection.prepare("SELECT * FROM FaqCategoryItemEntity ORDER BY `index`").use {
            generateSequence {
                if (it.step()) FaqCategoryItemEntity(it.text("faq_id"), it.text("parent_id"), it.text("id"), it.text("name"), 0) else null
            }.toList()
        }
        val questions = connection.prepare("SELECT * FROM FaqQuestionItemEntity ORDER BY `index`").use {
            generateSequence {
                if (it.step()) FaqQuestionItemEntity(
                    it.text("faq_id"), it.text("area_id"), it.text("parent_id"), it.text("id"), it.text("question"), it.text("answer"), 0
                ) else null
            }.toList()
        }
        // The filters scan every category for each area and every question for each category, so
        // the work grows with areas times categories and categories times questions.
        return FaqDomain(faq.id, faq.verticalId, faq.languageId, areas.map { area ->
            FaqAreaItemDomain(area.id, area.name, categories.filter { it.parentId == area.id }.map { category ->
                FaqCategoryItemDomain(category.id, category.name, questions.filter { it.parentId == category.id && it.areaId == area.id }.map {
                    FaqQuestionItemDomain(it.id, it.question, it.answer)
                })
            })
        })
    }

    /**
     * getColumnIndexOrThrow throws when the statement has no column of that name.
     */
    private fun SQLiteStatement.text(column: String): String = getText(getColumnIndexOrThrow(this, column))

    private fun FaqItemResponse.toDomain() = FaqDomain(id, verticalId, languageId, areas.map { area ->
        FaqAreaItemDomain(area.id, area.name, area.categories.map { category ->
            FaqCategoryItemDomain(category.id, category.name, category.questions.map { FaqQuestionItemDomain(it.id, it.question, it.answer) })
        })
    })
}

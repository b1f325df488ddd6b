/*
 * Suspend lambda that flattens a FaqDomain tree into four kinds of rows and writes them in a fixed
 * order: the FaqEntity header, then areas, categories and questions. Each write runs in its own
 * transaction through the FAQ DAO. The state field records which write is pending. The three list
 * fields carry the rows not yet written across suspensions, because locals are lost whenever the
 * lambda returns COROUTINE_SUSPENDED. On resume, the when block reloads only the lists still
 * needed, and the label checks after it skip the writes that already finished.
 */
package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import air.com.musclemotion.data.local.entity.faq.FaqAreaItemEntity
import air.com.musclemotion.data.local.entity.faq.FaqCategoryItemEntity
import air.com.musclemotion.data.local.entity.faq.FaqEntity
import air.com.musclemotion.data.local.entity.faq.FaqQuestionItemEntity

class SaveFaqCoroutine(
    @JvmField val source: FaqDomain,
    @JvmField val dao: FaqRepositoryImpl,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion),
    ResultMapper {

    /**
     * Area rows kept across the header write's suspension. They are read back only when resuming
     * in state 1.
     */
    @JvmField
    var faqAreas: ArrayList<FaqAreaItemEntity>? = null

    /**
     * Category rows kept until the category write starts. They are read back when resuming in
     * state 1 or 2.
     */
    @JvmField
    var faqCategories: List<FaqCategoryItemEntity>? = null

    /**
     * Question rows kept until the final write starts. They are read back when resuming in states
     * 1 to 3.
     */
    @JvmField
    var faqQuestions: List<FaqQuestionItemEntity>? = null

    /**
     * Resume point: 1 after the header, 2 after areas, 3 after categories, 4 after questions. Any
     * other value reaching invokeSuspend raises the illegal-state error.
     */
    @JvmField
    var state = 0

    override fun invokeSuspend(result: Any?): Any? {
        val mediaRemoteDataSource = this.dao.database
        val label = this.state
        val unit = UnitValue.INSTANCE
        val coroutine_suspended = CoroutineState.COROUTINE_SUSPENDED
        var areas: ArrayList<FaqAreaItemEntity>? = null
        var categories: List<FaqCategoryItemEntity>? = null
        val questions: List<FaqQuestionItemEntity>?
        // Resumes at the insert step that follows the label
        when (label) {
            0 -> {
                CoroutineHelpers.throwOnFailure(result)
                val arrayList = ArrayList<FaqAreaItemEntity>()
                val arrayList2 = ArrayList<FaqCategoryItemEntity>()
                val arrayList3 = ArrayList<FaqQuestionItemEntity>()
                val faqId: String = this.source.faqId
                for (faqAreaDomain in this.source.faqAreas) {
                    val areaId: String = faqAreaDomain.areaId
                    arrayList.add(
                        FaqAreaItemEntity(
                            faqId,
                            areaId,
                            faqAreaDomain.title
                        )
                    )
                    // Category position restarts at 0 in each area. For example, categories A and
                    // B of one area get 0 and 1, and the next area's first category gets 0 again.
                    var i = 0
                    for (faqCategoryDomain in faqAreaDomain.categories) {
                        arrayList2.add(
                            FaqCategoryItemEntity(
                                faqId,
                                areaId,
                                faqCategoryDomain.categoryId,
                                faqCategoryDomain.title,
                                i
                            )
                        )
                        // Question position restarts at 0 in each category. i3 only holds i2 + 1,
                        // so the stored value is the zero-based index: a category with three
                        // questions stores 0, 1 and 2.
                        var i2 = 0
                        for (faqQuestionDomain in faqCategoryDomain.questions) {
                            val i3 = i2 + 1
                            arrayList3.add(
                                FaqQuestionItemEntity(
                                    faqId,
                                    areaId,
                                    faqCategoryDomain.categoryId,
                                    faqQuestionDomain.questionId,
                                    faqQuestionDomain.question,
                                    faqQuestionDomain.answer,
                                    i2
                                )
                            )
                            i2 = i3
                        }
                        i++
                    }
                }
                this.faqAreas = arrayList
                this.faqCategories = arrayList2
                this.faqQuestions = arrayList3
                // The lists are stored and state is set before the header write, so a resume
                // enters branch 1 with every list restored.
                this.state = 1
                val faqDao = mediaRemoteDataSource.faqDao
                val entity = FaqEntity(faqId, this.source.title, this.source.description)
                val inserted = CoroutineHelpers.runInTransaction(
                    this,
                    faqDao.db,
                    false,
                    true,
                    DaoWriteBlock(16, faqDao, entity)
                )
                if ((if (inserted !== coroutine_suspended) unit else inserted) === coroutine_suspended) {
                    return coroutine_suspended
                }
                areas = arrayList
                categories = arrayList2
                questions = arrayList3
            }

            // Branches 1 to 3 reload only the lists whose writes are still ahead, then fall
            // through to the label checks below.
            1 -> {
                questions = this.faqQuestions
                categories = this.faqCategories
                areas = this.faqAreas
                CoroutineHelpers.throwOnFailure(result)
            }

            2 -> {
                questions = this.faqQuestions
                categories = this.faqCategories
                CoroutineHelpers.throwOnFailure(result)
            }

            3 -> {
                questions = this.faqQuestions
                CoroutineHelpers.throwOnFailure(result)
            }

            // The question write was the last step, so resuming here only rethrows a failure and
            // ends with Unit.
            4 -> {
                CoroutineHelpers.throwOnFailure(result)
                return unit
            }

            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Runs for labels 0 and 1 and writes the area rows. Categories and questions stay in
        // fields for the later steps.
        if (label <= 1) {
            this.faqAreas = null
            this.faqCategories = categories
            this.faqQuestions = questions
            this.state = 2
            val faqDao = mediaRemoteDataSource.faqDao
            val inserted = CoroutineHelpers.runInTransaction(
                this,
                faqDao.db,
                false,
                true,
                FaqInsertBlock(faqDao, areas!!, 1)
            )
            if ((if (inserted !== coroutine_suspended) unit else inserted) === coroutine_suspended) {
                return coroutine_suspended
            }
        }
        // Runs for labels 0 to 2 and writes the category rows. Only the questions are still kept
        // for the last step.
        if (label <= 2) {
            this.faqAreas = null
            this.faqCategories = null
            this.faqQuestions = questions
            this.state = 3
            val faqDao = mediaRemoteDataSource.faqDao
            val inserted = CoroutineHelpers.runInTransaction(
                this,
                faqDao.db,
                false,
                true,
                FaqInsertBlock(faqDao, categories!!, 2)
            )
            if ((if (inserted !== coroutine_suspended) unit else inserted) === coroutine_suspended) {
                return coroutine_suspended
            }
        }
        // Reached for labels 0 to 3. With state 4 set first, a resume after this write goes
        // straight to branch 4.
        this.faqAreas = null
        this.faqCategories = null
        this.faqQuestions = null
        this.state = 4
        val faqDao = mediaRemoteDataSource.faqDao
        val inserted = CoroutineHelpers.runInTransaction(
            this,
            faqDao.db,
            false,
            true,
            FaqInsertBlock(faqDao, questions!!, 0)
        )
        // Unlike the earlier steps, a finished write here ends the lambda with Unit instead of
        // falling through.
        if ((if (inserted !== coroutine_suspended) unit else inserted) !== coroutine_suspended) {
            return unit
        }
        return coroutine_suspended
    }

    /**
     * Every invoke builds a fresh instance at state 0, which rebuilds all rows from source.
     */
    override fun invoke(continuation: Any?): Any? {
        return SaveFaqCoroutine(source, dao, continuation as Continuation<Any?>?).invokeSuspend(UnitValue.INSTANCE)
    }

}

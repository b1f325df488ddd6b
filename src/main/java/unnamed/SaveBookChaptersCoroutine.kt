/*
 * Suspend lambda that turns a book's chapter domain objects into BookChapterEntity rows keyed by
 * bookId. It writes them through the chapter DAO inside one database transaction. There is one
 * suspension point: state 0 builds the rows and starts the write, and state 1 resumes after it and
 * only rethrows a failure. The lambda ends with Unit whatever the write returns.
 */
package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import air.com.musclemotion.data.local.entity.book.BookChapterEntity

class SaveBookChaptersCoroutine(
    @JvmField val database: BookRepositoryImpl,
    @JvmField val bookId: String,
    @JvmField val chapters: List<ChapterDomain>,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), ResultMapper {
    @JvmField
    var state = 0

    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (state) {
            0 -> {
                CoroutineHelpers.throwOnFailure(result)
                val mediaRemoteDataSource = database.database
                state = 1
                val chapterDao = mediaRemoteDataSource.bookChapterDao
                // One row per chapter, in list order. An empty chapters list still runs the
                // transaction, with no rows.
                val entities = ArrayList<BookChapterEntity>(CollectionHelpers.sizeOrDefault(chapters, 10))
                for (chapter in chapters) {
                    entities.add(BookChapterEntity(bookId, chapter.id, chapter.title, chapter.position))
                }
                val inserted = CoroutineHelpers.runInTransaction(
                    this,
                    chapterDao.db,
                    false,
                    true,
                    DaoWriteBlock(7, chapterDao, entities)
                )
                val coroutine_suspended = CoroutineState.COROUTINE_SUSPENDED
                // Any finished write result is replaced by Unit, so only a real suspension returns
                // early. A resume then lands in branch 1 because state was set to 1 above.
                if ((if (inserted !== coroutine_suspended) unit else inserted) === coroutine_suspended) {
                    return coroutine_suspended
                }
            }

            1 -> CoroutineHelpers.throwOnFailure(result)
            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return unit
    }

    override fun invoke(continuation: Any?): Any? {
        return SaveBookChaptersCoroutine(database, bookId, chapters, continuation as Continuation<Any?>?)
            .invokeSuspend(UnitValue.INSTANCE)
    }
}

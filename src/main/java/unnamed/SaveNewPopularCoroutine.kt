/*
 * Suspend lambda that maps popular-item domain objects to NewPopularItemEntity rows and writes
 * them in one transaction through the database's searchStore DAO. State 0 builds the rows and
 * starts the write. State 1 is where a suspended write resumes, and it only rethrows a failure.
 * Either way the lambda ends with Unit, so callers get no insert result back.
 */
package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import air.com.musclemotion.data.local.entity.home.NewPopularItemEntity

class SaveNewPopularCoroutine(
    @JvmField val database: HomeRepository,
    @JvmField val items: List<PopularItemDomain>,
    completion: Continuation<Any?>?
) : SuspendLambda(
    1,
    completion
), ResultMapper {
    /**
     * 0 before the write, 1 after a suspended write. Other values raise the illegal-state error.
     */
    @JvmField
    var state = 0

    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (state) {
            0 -> {
                CoroutineHelpers.throwOnFailure(result)
                val appDatabase = database.database
                // One entity per domain item, in list order. An empty items list still runs the
                // transaction, with no rows.
                val entities: MutableList<NewPopularItemEntity> =
                    ArrayList(CollectionHelpers.sizeOrDefault(items, 10))
                for (domain in items) {
                    // The slot after isFree always gets false here; no domain value feeds it.
                    entities.add(
                        NewPopularItemEntity(
                            domain.id,
                            domain.title,
                            domain.subtitle,
                            domain.type,
                            domain.imageUrl,
                            domain.previewUrl,
                            domain.videoUrl,
                            domain.iconUrl,
                            domain.categoryId,
                            domain.categoryName,
                            domain.parentId,
                            domain.description,
                            domain.isFree,
                            false,
                            domain.createdAt,
                            domain.updatedAt,
                            domain.duration,
                            domain.level,
                            domain.tags,
                            domain.muscleGroup,
                            domain.equipment,
                            domain.author,
                            domain.rating,
                            domain.views,
                            domain.position,
                            domain.isNew
                        )
                    )
                }
                // Set before the write, so a resume enters branch 1 instead of rebuilding and
                // rewriting the rows.
                state = 1
                val searchCallback = appDatabase.searchStore
                val inserted = CoroutineHelpers.runInTransaction(
                    this,
                    searchCallback.db,
                    false,
                    true,
                    PopularInsertBlock(searchCallback, entities, 0)
                )
                val coroutine_suspended = CoroutineState.COROUTINE_SUSPENDED
                // Any finished write result becomes Unit. Only COROUTINE_SUSPENDED returns early,
                // leaving branch 1 to finish on resume.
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

    /**
     * Every invoke builds a fresh instance at state 0 and runs it with Unit as the first result.
     */
    override fun invoke(continuation: Any?): Any? {
        return SaveNewPopularCoroutine(
            database,
            items,
            continuation as Continuation<Any?>?
        ).invokeSuspend(UnitValue.INSTANCE)
    }
}

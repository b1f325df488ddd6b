/*
 * Saves asset filters and then their sub-filters to the exercise video DAO's Room database in two
 * performSuspending calls, with the filters going first. Sub-filters are built from each filter's
 * subFilters list, taking name as title, value as tags and the parent filter's id as
 * assetFilterId.
 */
package unnamed

import air.com.musclemotion.data.local.entity.exercises.AssetsFilterEntity
import air.com.musclemotion.data.local.entity.exercises.SubFilterEntity

class AssetsFilterSaver(
    private val repository: FilterRepositoryImpl,
    private val assets: List<AssetsFilterDomain>
) {

    suspend fun invokeSuspend(): Any? {
        val db = repository.database.exerciseVideoDao
        performSuspending(
            db.roomDatabase,
            false,
            true,
            FilterInsertBlock(
                db,
                assets.map {
                    AssetsFilterEntity(
                        id = it.id,
                        title = it.title
                    )
                },
                1
            )
        )

        // Flattens all sub-filters into one list; when there are none, the second insert still
        // runs with an empty list.
        val subFilters = mutableListOf<SubFilterEntity>()
        for (assetsFilter in assets) {
            assetsFilter.subFilters.map {
                SubFilterEntity(
                    title = it.name,
                    assetFilterId = assetsFilter.id,
                    tags = it.value
                )
            }.also { subFilters.addAll(it) }
        }
        performSuspending(
            db.roomDatabase,
            false,
            true,
            FilterInsertBlock(db, subFilters, 0)
        )
        return Unit
    }
}

/*
 * Maps each held domain model to an anatomy model entity and stores the whole list in one
 * saveListIfNewer call on the DAO.
 */
package unnamed

import air.com.musclemotion.data.local.entity.anatomy.AnatomyModelEntity

class AnatomyModelSaver(
    private val repository: LocalAnatomyDatasource,
    private val models: List<AnatomyNodeToItemDomain>
) {
    
    suspend fun saveModels() {
        repository.authRepository.anatomyModelDao.saveListIfNewer(
            models.map{ item->
                AnatomyModelEntity(
                    item.model3dId,
                    item.name,
                    item.chapter,
                    item.itemId,
                    item.isPaid,
                    item.audioUrl,
                    item.richInfo
                )
            }
        )
    }
    
}

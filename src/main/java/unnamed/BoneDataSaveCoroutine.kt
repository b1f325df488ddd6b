/*
 * Writes one bone and its sub-bones to the local database with four anatomy DAO inserts, run one
 * after another: the overview row, one stop row per sub-bone, then one clickable row and one
 * sub-bone row per bone map of each sub-bone. Every row carries input.id, which links it back to
 * the overview.
 */
package unnamed

import air.com.musclemotion.data.local.entity.anatomy.BoneClickableEntity
import air.com.musclemotion.data.local.entity.anatomy.BoneOverviewEntity
import air.com.musclemotion.data.local.entity.anatomy.BoneStopEntity
import air.com.musclemotion.data.local.entity.anatomy.SubBoneEntity

internal suspend fun saveBoneData(repository: LocalAnatomyDatasource, input: BoneDomain) {
    val database = repository.database

    val bone = BoneOverviewEntity(input.id, input.bonesId, input.name, input.side, input.modular)
    database.anatomyDao.insertBoneOverview(bone)

    val boneStops = input.subBones.mapTo(mutableListOf()) {
        BoneStopEntity(input.id, it.id)
    }
    database.anatomyDao.insertBoneStops(boneStops)

    // Both lists below get one entry per bone map. Two sub-bones with 3 and 2 maps give 5 rows in
    // each insert, and a sub-bone with no maps adds none.
    val boneClickables = mutableListOf<BoneClickableEntity>()
    input.subBones.forEach { subBone ->
        subBone.boneMaps.mapTo(boneClickables) { boneMap ->
            BoneClickableEntity(input.id, subBone.id, boneMap.uuid, boneMap.id)
        }
    }
    database.anatomyDao.insertBoneClickables(boneClickables)

    val subBones = mutableListOf<SubBoneEntity>()
    input.subBones.forEach { subBone ->
        subBone.boneMaps.forEach { booneMapDomain ->
            SubBoneEntity(
                input.id,
                subBone.id,
                booneMapDomain.uuid,
                booneMapDomain.id,
                booneMapDomain.model.flag,
                booneMapDomain.model.json,
                booneMapDomain.model.obj
            ).also { subBones.add(it) }
        }
    }
    database.anatomyDao.insertSubBones(subBones)
}

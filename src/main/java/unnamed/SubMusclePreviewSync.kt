/*
 * Converts items into SubMusclePreviewEntity rows and passes them to PreviewBuilder through
 * CoroutineSupport on the auth repository's database.
 */
package unnamed

import air.com.musclemotion.data.local.entity.anatomy.SubMusclePreviewEntity

class SubMusclePreviewSync(
    private val owner: PreviewSource,
    private val items: List<Item>,
) {

    suspend fun run() {
        val repository = owner.database.authRepository
        // Makes one entity per item, in the same order; null tags become an empty musclesIds list,
        // and an empty items list still reaches PreviewBuilder.
        val entities = items.map { dto ->
            SubMusclePreviewEntity(
                id = dto.id,
                name = dto.name,
                description = dto.description,
                image = dto.imageUrl,
                preview = dto.videoUrl,
                previewImage = dto.thumbnailUrl,
                previewVideoLink = dto.position,
                musclesIds = dto.tags ?: emptyList(),
                groupId = dto.extra,
            )
        }
        // Writable (not read-only) access, run inside a transaction
        CoroutineSupport.runInCoroutine(repository.db, false, true, PreviewBuilder(repository, entities, 3))
    }
}

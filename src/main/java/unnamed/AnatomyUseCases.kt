package unnamed

/** Brings the 3D model's item-to-nodes mapping up to the server's. */
interface UpdateAnatomyItemToNodesMappingUseCase {
    suspend fun updatePreview(checkIfOutdated: Boolean): Result<Boolean>
}

/** Brings the 3D model's node-to-item mapping up to the server's. */
interface UpdateAnatomyNodeToItemMappingUseCase {
    suspend fun updatePreview(checkIfOutdated: Boolean): Result<Boolean>
}

/** Brings the bone previews up to the server's. */
interface UpdateBonesPreviewUseCase {
    suspend fun updatePreview(checkIfOutdated: Boolean): Result<Boolean>
}

/** Brings the sub-joint previews up to the server's. */
interface UpdateSkeletalSubJointsPreviewUseCase {
    suspend fun updatePreview(checkIfOutdated: Boolean): Result<Boolean>
}

/** Brings the sub-muscle previews up to the server's. */
interface UpdateSubMusclesPreviewUseCase {
    suspend fun updateSubMusclesPreview(checkIfOutdated: Boolean): Result<Boolean>
}

/** Makes sure one bone is stored and current; true when it was fetched. */
interface GetBoneUseCase {
    suspend fun getBone(boneId: String, senderDeepLinkId: String): Result<Boolean>
}

/** Makes sure one sub-joint is stored and current; true when it was fetched. */
interface GetSubJointUseCase {
    suspend fun getSubEntity(subEntityId: String, senderDeepLinkId: String, forceRefresh: Boolean): Result<Boolean>
}

/** Makes sure one sub-muscle is stored and current; true when it was fetched. */
interface GetSubMuscleUseCase {
    suspend fun getSubEntity(subEntityId: String, senderDeepLinkId: String, forceRefresh: Boolean): Result<Boolean>
}

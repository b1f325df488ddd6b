package unnamed

import java.util.Date
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Sync use cases for skeletal and muscular content.
 * [variant] selects which of the implemented use cases an instance serves.
 */
class BoneSyncUseCases(
    val remoteSource: AnatomyContentRepository,
    val fetcher: ServerTimestampsRepository,
    val localDatabase: PlayerPreferences,
    val logger: LogManager,
    val variant: Int,
) : UpdateAnatomyItemToNodesMappingUseCase,
    UpdateAnatomyNodeToItemMappingUseCase,
    GetBoneUseCase,
    UpdateBonesPreviewUseCase,
    UpdateSkeletalSubJointsPreviewUseCase,
    GetSubJointUseCase,
    GetSubMuscleUseCase,
    UpdateSubMusclesPreviewUseCase {

    /**
     * Takes the logger first and fixes variant at 1. An instance built this way serves the
     * node-to-item branch in updatePreview, updateMappingIfNeeded and updateMappings, and the
     * sub-muscle branch in getSubEntity.
     */
    constructor(
        logger: LogManager,
        remoteSource: AnatomyContentRepository,
        fetcher: ServerTimestampsRepository,
        localDatabase: PlayerPreferences,
    ) : this(remoteSource, fetcher, localDatabase, logger, 1)

    // ── GetBoneUseCaseImpl → getBone ──────────────────────────────────────────
    override suspend fun getBone(boneId: String, senderDeepLinkId: String): Result<Boolean> {
        // A failed existence check is logged and treated as absent. A repository error therefore
        // leads to a fresh download rather than to a failure return.
        val exists = when (val r = remoteSource.isBoneExists(boneId)) {
            is Success -> {
                logger.logMessage("GetBoneUseCaseImpl", "Is Bone Exists | Args boneId: $boneId | Success | isExists: ${r.value}", null)
                r.value
            }
            is Failure -> {
                logger.logMessage("GetBoneUseCaseImpl", "Is Bone Exists | Args boneId: $boneId | Failed | Cause: ${r.error}", null)
                false
            }
        }
        // A missing bone or a deep link request is fetched without comparing timestamps
        if (!exists || senderDeepLinkId.isNotEmpty()) {
            // The errors from updateBoneLocally are already RemoteSyncError or LocalSyncError, so
            // callers see them inside a second SyncFailure layer. No background task is launched
            // on this path.
            return when (val update = updateBoneLocally(boneId, senderDeepLinkId)) {
                is Success -> Success(update.value)
                is Failure -> Failure(SyncFailure(update.error))
            }
        }
        // A null here ends the call with ServerTimestampsMissing. The bone is then neither
        // downloaded nor refreshed, even though it exists locally.
        val serverTimestamps = fetcher.handleResponse().getOrNull()
        if (serverTimestamps == null) {
            logger.logMessage("GetBoneUseCaseImpl", "Bone Update | Args: boneId: $boneId | Canceled | Cause server timestamps are null!", null)
            return Failure(ServerTimestampsMissing)
        }
        // first() takes the current stored value and stops collecting, and Date reads it as epoch
        // milliseconds. Example: a server value of 1000 seconds becomes 1,000,000 ms. A local
        // value of 1,000,000 or more compares as not older, so equal times count as up to date and
        // do not trigger a download.
        val localTimestamps = localDatabase.observeValue("skeletal_bones").first()
        // Server timestamps are in seconds
        if (Date(serverTimestamps.skeletalBones * 1000L).compareTo(Date(localTimestamps)) <= 0) {
            logger.logMessage("GetBoneUseCaseImpl", "Bone Update | Args: boneId: $boneId | Info | Bone is up to date", null)
            // Success(false) means nothing was downloaded. updateBoneLocally returns Success(true)
            // when it stores a bone.
            return Success(false)
        }
        logger.logMessage("GetBoneUseCaseImpl", "Bone Update | Args: boneId: $boneId | Info | Bone is need to be updated", null)
        // Reached only when the bone exists locally, no deep link id was given, and the server
        // timestamp is later than the local one.
        val result = when (val update = updateBoneLocally(boneId, senderDeepLinkId)) {
            is Success -> Success(update.value)
            is Failure -> Failure(SyncFailure(update.error))
        }
        // The scope is built from the caller's context, so the task is a child of the caller's Job
        // and is cancelled with it. Under Unconfined it starts at once on the current thread and
        // runs until its first suspension, and then getBone returns without waiting. The task runs
        // whether the update above succeeded or failed.
        CoroutineScope(coroutineContext).launch(Dispatchers.Unconfined) {
            runBoneSyncTask(boneId, senderDeepLinkId)
        }
        return result
    }

    // ── GetSubJointUseCaseImpl / GetSubMuscleUseCaseImpl → getSubEntity ───────
    override suspend fun getSubEntity(subEntityId: String, senderDeepLinkId: String, forceRefresh: Boolean): Result<Boolean> {
        // ── Sub Joint variant ─────────────────────────────────────────────────
        if (variant == 5) {
            // forceRefresh or a non-empty deep link id skips both the existence check and the
            // timestamp check, and goes straight to the unconditional updateSubJoint call after
            // this block.
            if (!forceRefresh && senderDeepLinkId.isEmpty()) {
                // As in getBone, a failed existence check is logged and treated as absent, which
                // leads to the download below.
                val exists = when (val r = remoteSource.isSubJointExists(subEntityId)) {
                    is Success -> {
                        logger.logMessage("GetSubJointUseCaseImpl", "Is Sub Joint Exists | Args subJointId: $subEntityId | Success | isExists: ${r.value}", null)
                        r.value
                    }

                    is Failure -> {
                        logger.logMessage("GetSubJointUseCaseImpl", "Is Sub Joint Exists | Args subJointId: $subEntityId | Failed | Cause: ${r.error}", null)
                        false
                    }
                }
                // Only a sub-joint already present locally is checked for staleness. An absent one
                // falls through to the unconditional download.
                if (exists) {
                    val serverTimestamps = fetcher.handleResponse().getOrNull()
                    if (serverTimestamps == null) {
                        logger.logMessage(
                            "GetSubJointUseCaseImpl",
                            "Update Sub Joint | Args: subJointId: $subEntityId, senderDeepLinkId: $senderDeepLinkId | Canceled | Cause server timestamps are null!",
                            null
                        )
                        return Failure(ServerTimestampsMissing)
                    }
                    // "skeletal_subjoints" is the same key that updateSubJoint and the variant 4
                    // branch of updateMappings write after a successful store.
                    val localTimestamps = localDatabase.observeValue("skeletal_subjoints").first()
                    val result = if (Date(serverTimestamps.skeletalSubjoints * 1000L).compareTo(Date(localTimestamps)) <= 0) {
                        logger.logMessage(
                            "GetSubJointUseCaseImpl",
                            "Update Sub Joint | Args: subJointId: $subEntityId, senderDeepLinkId: $senderDeepLinkId | Info | Sub Joint is up to date",
                            null
                        )
                        Success(false)
                    } else {
                        logger.logMessage(
                            "GetSubJointUseCaseImpl",
                            "Update Sub Joint | Args: subJointId: $subEntityId, senderDeepLinkId: $senderDeepLinkId | Info | Sub Joint is need to be updated",
                            null
                        )
                        // A failed update returns from getSubEntity right here, so the background
                        // task below is not launched in that case.
                        when (val update = updateSubJoint(subEntityId, senderDeepLinkId)) {
                            is Success -> Success(update.value)
                            is Failure -> return Failure(SyncFailure(update.error))
                        }
                    }
                    // Reached with either an up-to-date Success(false) or a successful update. The
                    // task is a child of the caller's Job, as in getBone.
                    CoroutineScope(coroutineContext).launch(Dispatchers.Unconfined) {
                        runSubJointSyncTask(subEntityId, senderDeepLinkId)
                    }
                    return result
                }
            }
            // Reached through forceRefresh, through a deep link id, or when the sub-joint is
            // absent or its existence check failed.
            return when (val update = updateSubJoint(subEntityId, senderDeepLinkId)) {
                is Success -> Success(update.value)
                is Failure -> Failure(SyncFailure(update.error))
            }
        }

        // ── Sub Muscle variant ────────────────────────────────────────────────
        if (!forceRefresh && senderDeepLinkId.isEmpty()) {
            // Every variant other than 5 runs this sub-muscle flow, which has the same shape as
            // the sub-joint flow above.
            val exists = when (val r = remoteSource.isSubMuscleExists(subEntityId)) {
                is Success -> {
                    logger.logMessage("GetSubMuscleUseCaseImpl", "Is Sub Muscle Exists | Args subMuscleId: $subEntityId | Success | isExists: ${r.value}", null)
                    r.value
                }

                is Failure -> {
                    logger.logMessage("GetSubMuscleUseCaseImpl", "Is Sub Muscle Exists | Args subMuscleId: $subEntityId | Failed | Cause: ${r.error}", null)
                    false
                }
            }
            // Only an existing sub-muscle gets the timestamp comparison. Otherwise control falls
            // to the unconditional updateSubMuscle call at the end.
            if (exists) {
                val serverTimestamps = fetcher.handleResponse().getOrNull()
                if (serverTimestamps == null) {
                    logger.logMessage(
                        "GetSubMuscleUseCaseImpl",
                        "Update Sub Muscle | Args: subMuscleId: $subEntityId, senderDeepLinkId: $senderDeepLinkId | Canceled | Cause server timestamps are null!",
                        null
                    )
                    return Failure(ServerTimestampsMissing)
                }
                // "muscular_submuscles" is also read by updateSubMusclesPreview and written by
                // updateSubMuscle and by the else branch of updateMappings. A download on any of
                // those paths therefore moves this comparison.
                val localTimestamps = localDatabase.observeValue("muscular_submuscles").first()
                val result = if (Date(serverTimestamps.muscularSubmuscles * 1000L).compareTo(Date(localTimestamps)) <= 0) {
                    logger.logMessage(
                        "GetSubMuscleUseCaseImpl",
                        "Update Sub Muscle | Args: subMuscleId: $subEntityId, senderDeepLinkId: $senderDeepLinkId | Info | Sub Muscle is up to date",
                        null
                    )
                    Success(false)
                } else {
                    // Here a failed update is kept in result instead of being returned early. The
                    // background task is still launched, and the failure is returned after it.
                    // updateSubMuscle writes its own "need to be updated" log line.
                    when (val update = updateSubMuscle(subEntityId, senderDeepLinkId)) {
                        is Success -> Success(update.value)
                        is Failure -> Failure(SyncFailure(update.error))
                    }
                }
                // Launched for every existing sub-muscle that passed the timestamp read, whatever
                // the update result was.
                CoroutineScope(coroutineContext).launch(Dispatchers.Unconfined) {
                    runSubMuscleSyncTask(subEntityId, senderDeepLinkId)
                }
                return result
            }
        }
        // updateSubMuscle is called with the deep link id unchanged, and an empty id is passed
        // through as is.
        return when (val update = updateSubMuscle(subEntityId, senderDeepLinkId)) {
            is Success -> Success(update.value)
            is Failure -> Failure(SyncFailure(update.error))
        }
    }

    // ── UpdateSubMusclesPreviewUseCaseImpl → updateSubMusclesPreview ──────────
    override suspend fun updateSubMusclesPreview(checkIfOutdated: Boolean): Result<Boolean> {
        // With checkIfOutdated false, the list is downloaded without any emptiness or timestamp
        // check.
        if (!checkIfOutdated) return updateMappingIfNeeded()
        // A failed emptiness check is only logged, and the timestamp comparison still decides what
        // happens.
        when (val r = remoteSource.isSubMusclesPreviewListEmpty()) {
            is Success -> {
                logger.logMessage("UpdateSubMusclesPreviewUseCaseImpl", "Get Is Sub Muscles Preview List Is Empty | Success | Is empty: ${r.value}", null)
                // An empty local list is refilled without asking the server for timestamps.
                if (r.value) return updateMappingIfNeeded()
            }

            is Failure -> logger.logMessage(
                "UpdateSubMusclesPreviewUseCaseImpl",
                "Get Is Sub Muscles Preview List Is Empty | Failed | Cause: ${r.error}",
                null
            )
        }
        val serverTimestamps = fetcher.handleResponse().getOrNull()
        if (serverTimestamps == null) {
            logger.logMessage("UpdateSubMusclesPreviewUseCaseImpl", "Update Sub Muscles Preview | Canceled | Cause server timestamps are null!", null)
            return Failure(ServerTimestampsMissing)
        }
        val localTimestamps = localDatabase.observeValue("muscular_submuscles").first()
        // Example: a server value of 500 seconds is 500,000 ms. A local value of 499,999 ms
        // triggers the download, while 500,000 ms does not.
        if (Date(serverTimestamps.muscularSubmuscles * 1000L).compareTo(Date(localTimestamps)) <= 0) {
            logger.logMessage("UpdateSubMusclesPreviewUseCaseImpl", "Update Sub Muscles Preview | Info | Sub Muscles are up to date", null)
            return Success(false)
        }
        // updateMappingIfNeeded picks its table from variant, not from this method. The sub-muscle
        // preview list is fetched only when variant is outside 0, 1, 3 and 4.
        return updateMappingIfNeeded()
    }

    // ── UpdateAnatomy… / UpdateBonesPreviewUseCaseImpl / UpdateSubJoints… ────
    // An empty local table or outdated local timestamps trigger a full update.
    override suspend fun updatePreview(checkIfOutdated: Boolean): Result<Boolean> {
        // Each branch follows the same order: an optional forced download, then an emptiness
        // check, then server timestamps, then local timestamps. Values other than 0, 1 and 3 all
        // use the else branch, whose log lines and timestamp key concern sub-joints.
        when (variant) {
            0 -> {
                // Without the outdated check, this branch downloads the mapping immediately.
                if (!checkIfOutdated) return updateMappingIfNeeded()
                // A failed emptiness query is logged, and the flow then continues to the timestamp
                // check rather than returning.
                when (val r = remoteSource.isItemToNodesEmpty()) {
                    is Success -> {
                        logger.logMessage("UpdateAnatomyItemToNodesMappingUseCaseImpl", "Get is anatomy item to nodes table empty | Success | Is Empty: ${r.value}", null)
                        if (r.value) return updateMappingIfNeeded()
                    }

                    is Failure -> logger.logMessage(
                        "UpdateAnatomyItemToNodesMappingUseCaseImpl",
                        "Get is anatomy item to nodes table empty | Failed | Cause: ${r.error}",
                        null
                    )
                }
                val serverTimestamps = fetcher.handleResponse().getOrNull()
                if (serverTimestamps == null) {
                    logger.logMessage(
                        "UpdateAnatomyItemToNodesMappingUseCaseImpl",
                        "Update anatomy item to nodes mapping | Canceled | Cause server timestamps are null!",
                        null
                    )
                    return Failure(ServerTimestampsMissing)
                }
                // The local key "sp_model_3d_item_to_nodes" is compared with the server field
                // model3dv2. The variant 0 branch of updateMappings does not itself write this
                // key.
                val localTimestamps = localDatabase.observeValue("sp_model_3d_item_to_nodes").first()
                if (Date(serverTimestamps.model3dv2 * 1000L).compareTo(Date(localTimestamps)) <= 0) {
                    logger.logMessage("UpdateAnatomyItemToNodesMappingUseCaseImpl", "Update anatomy item to nodes mapping | Up to date", null)
                    // An up-to-date mapping returns Success(true) in this branch. The sub-joint
                    // branch returns Success(false) for the same case.
                    return Success(true)
                }
                return updateMappingIfNeeded()
            }

            1 -> {
                if (!checkIfOutdated) return updateMappingIfNeeded()
                // Same order as variant 0, against the node-to-item table.
                when (val r = remoteSource.isNodeToItemEmpty()) {
                    is Success -> {
                        logger.logMessage("UpdateAnatomyNodeToItemMappingUseCaseImpl", "Get is anatomy node to item table empty | Success | Is Empty: ${r.value}", null)
                        if (r.value) return updateMappingIfNeeded()
                    }

                    is Failure -> logger.logMessage(
                        "UpdateAnatomyNodeToItemMappingUseCaseImpl",
                        "Get is anatomy node to item table empty | Failed | Cause: ${r.error}",
                        null
                    )
                }
                val serverTimestamps = fetcher.handleResponse().getOrNull()
                if (serverTimestamps == null) {
                    logger.logMessage(
                        "UpdateAnatomyNodeToItemMappingUseCaseImpl",
                        "Update Anatomy node to item mapping | Canceled | Cause server timestamps are null!",
                        null
                    )
                    return Failure(ServerTimestampsMissing)
                }
                // This branch uses the server field model3d, while variant 0 uses model3dv2. Its
                // local key is "sp_model_3d_node_to_item".
                val localTimestamps = localDatabase.observeValue("sp_model_3d_node_to_item").first()
                if (Date(serverTimestamps.model3d * 1000L).compareTo(Date(localTimestamps)) <= 0) {
                    logger.logMessage("UpdateAnatomyNodeToItemMappingUseCaseImpl", "Update Anatomy node to item mapping | Up to date", null)
                    return Success(true)
                }
                return updateMappingIfNeeded()
            }

            3 -> {
                if (!checkIfOutdated) return updateMappingIfNeeded()
                // The variant 3 branch and the else branch both use the same isPreviewListEmpty
                // call.
                when (val r = remoteSource.isPreviewListEmpty()) {
                    is Success -> {
                        logger.logMessage("UpdateBonesPreviewUseCaseImpl", "Get Is Bones Preview List Is Empty | Success | Is empty: ${r.value}", null)
                        if (r.value) return updateMappingIfNeeded()
                    }

                    is Failure -> logger.logMessage(
                        "UpdateBonesPreviewUseCaseImpl",
                        "Get Is Bones Preview List Is Empty | Failed | Cause: ${r.error}",
                        null
                    )
                }
                val serverTimestamps = fetcher.handleResponse().getOrNull()
                if (serverTimestamps == null) {
                    logger.logMessage("UpdateBonesPreviewUseCaseImpl", "Update Bone Previews | Canceled | Cause server timestamps are null!", null)
                    return Failure(ServerTimestampsMissing)
                }
                // "skeletal_bones" is also written by updateBoneLocally. A single bone download
                // therefore advances the timestamp this preview check reads.
                val localTimestamps = localDatabase.observeValue("skeletal_bones").first()
                if (Date(serverTimestamps.skeletalBones * 1000L).compareTo(Date(localTimestamps)) <= 0) {
                    logger.logMessage("UpdateBonesPreviewUseCaseImpl", "Update Bone Previews | Info | Bones preview are up to date", null)
                    // Up to date gives Success(true) in this branch.
                    return Success(true)
                }
                return updateMappingIfNeeded()
            }

            else -> {
                // Used for variant 4 and for every other value outside 0, 1 and 3.
                if (!checkIfOutdated) return updateMappingIfNeeded()
                // The same emptiness query as in variant 3, with only the log text differing.
                when (val r = remoteSource.isPreviewListEmpty()) {
                    is Success -> {
                        logger.logMessage("UpdateSkeletalSubJointsPreviewUseCaseImpl", "Get Is Sub Joints Preview List Is Empty | Success | Is empty: ${r.value}", null)
                        if (r.value) return updateMappingIfNeeded()
                    }

                    is Failure -> logger.logMessage(
                        "UpdateSkeletalSubJointsPreviewUseCaseImpl",
                        "Get Is Sub Joints Preview List Is Empty | Failed | Cause: ${r.error}",
                        null
                    )
                }
                val serverTimestamps = fetcher.handleResponse().getOrNull()
                if (serverTimestamps == null) {
                    logger.logMessage("UpdateSkeletalSubJointsPreviewUseCaseImpl", "Update Sub Joints Preview | Canceled | Cause server timestamps are null!", null)
                    return Failure(ServerTimestampsMissing)
                }
                // The key is written by updateSubJoint and by the variant 4 branch of
                // updateMappings. Either one can make this check report up to date.
                val localTimestamps = localDatabase.observeValue("skeletal_subjoints").first()
                if (Date(serverTimestamps.skeletalSubjoints * 1000L).compareTo(Date(localTimestamps)) <= 0) {
                    logger.logMessage("UpdateSkeletalSubJointsPreviewUseCaseImpl", "Update Sub Joints Preview | Info | Subjoints are up to date", null)
                    // Up to date gives Success(false) in this branch.
                    return Success(false)
                }
                // updateMappingIfNeeded fetches sub-joint previews only when variant is 4. Any
                // other value reaching this branch runs that value's own branch there.
                return updateMappingIfNeeded()
            }
        }
    }

    /**
     * Fetches one bone, passing the deep link id through, then saves it. Only after a successful
     * save does it record the current time under "skeletal_bones". A fetch error becomes
     * RemoteSyncError, a save error becomes LocalSyncError, and neither case writes a timestamp.
     */
    suspend fun updateBoneLocally(boneId: String, senderDeepLinkId: String): Result<Boolean> {
        val bone = when (val r = remoteSource.fetchBone(boneId, senderDeepLinkId)) {
            is Success -> r.value
            is Failure -> {
                logger.logMessage("GetBoneUseCaseImpl", "Bone Update | Args: boneId: $boneId | Failed | Cause: ${r.error}", null)
                return Failure(RemoteSyncError(r.error))
            }
        }
        // This success line is logged once the fetch alone has succeeded, before the save is
        // tried.
        logger.logMessage("GetBoneUseCaseImpl", "Bone Update | Args: boneId: $boneId | Success", null)
        return when (val save = remoteSource.saveBone(bone)) {
            is Failure -> {
                logger.logMessage("GetBoneUseCaseImpl", "Bone Update Locally | Args: boneId: $boneId | Failed | Cause: ${save.error}", null)
                Failure(LocalSyncError(save.error))
            }
            is Success -> {
                logger.logMessage("GetBoneUseCaseImpl", "Bone Update Locally | Args: boneId: $boneId | Success", null)
                // The stamp comes from the device clock in milliseconds. The next check then
                // compares the server seconds times 1000 against the moment of this save, not
                // against a server time.
                localDatabase.fetchProgress("skeletal_bones", System.currentTimeMillis())
                Success(true)
            }
        }
    }

    /**
     * The same fetch, save and stamp sequence as updateBoneLocally, for one sub-joint under the
     * "skeletal_subjoints" key.
     */
    suspend fun updateSubJoint(subJointId: String, senderDeepLinkId: String): Result<Boolean> {
        val subJoint = when (val r = remoteSource.fetchSubJoint(subJointId, senderDeepLinkId)) {
            is Success -> r.value
            is Failure -> {
                logger.logMessage(
                    "GetSubJointUseCaseImpl",
                    "Update Sub Joint | Args: subJointId: $subJointId, senderDeepLinkId: $senderDeepLinkId | Failed | Cause: ${r.error}",
                    null
                )
                return Failure(RemoteSyncError(r.error))
            }
        }
        logger.logMessage("GetSubJointUseCaseImpl", "Update Sub Joint | Args: subJointId: $subJointId, senderDeepLinkId: $senderDeepLinkId | Success", null)
        // The save result decides both the return value and whether any timestamp is written.
        return when (val save = remoteSource.saveSubJoint(subJoint)) {
            is Failure -> {
                logger.logMessage(
                    "GetSubJointUseCaseImpl",
                    "Update Sub Joint Locally | Args: subJointId: $subJointId, senderDeepLinkId: $senderDeepLinkId | Failed | Cause: ${save.error}",
                    null
                )
                Failure(LocalSyncError(save.error))
            }
            is Success -> {
                // Here the timestamp is recorded before the success line is logged. In
                // updateBoneLocally the order is reversed.
                localDatabase.fetchProgress("skeletal_subjoints", System.currentTimeMillis())
                logger.logMessage("GetSubJointUseCaseImpl", "Update Sub Joint Locally | Args: subJointId: $subJointId, senderDeepLinkId: $senderDeepLinkId | Success", null)
                Success(true)
            }
        }
    }

    /**
     * The "need to be updated" line is logged on every call, including forced and deep-link calls
     * where no staleness check ran.
     */
    suspend fun updateSubMuscle(subMuscleId: String, senderDeepLinkId: String): Result<Boolean> {
        logger.logMessage(
            "GetSubMuscleUseCaseImpl",
            "Update Sub Muscle | Args: subMuscleId: $subMuscleId, senderDeepLinkId: $senderDeepLinkId | Info | Sub Muscle is need to be updated",
            null
        )
        // A fetch failure returns at once, so nothing is saved and the timestamp stays unchanged.
        val subMuscle = when (val r = remoteSource.fetchSubMuscle(subMuscleId, senderDeepLinkId)) {
            is Success -> r.value
            is Failure -> {
                logger.logMessage(
                    "GetSubMuscleUseCaseImpl",
                    "Update Sub Muscle | Args: subMuscleId: $subMuscleId, senderDeepLinkId: $senderDeepLinkId | Failed | Cause: ${r.error}",
                    null
                )
                return Failure(RemoteSyncError(r.error))
            }
        }
        logger.logMessage("GetSubMuscleUseCaseImpl", "Update Sub Muscle | Args: subMuscleId: $subMuscleId, senderDeepLinkId: $senderDeepLinkId | Success", null)
        // Only a successful save records the "muscular_submuscles" timestamp.
        return when (val save = remoteSource.saveSubMuscle(subMuscle)) {
            is Failure -> {
                logger.logMessage(
                    "GetSubMuscleUseCaseImpl",
                    "Update Sub Muscle Locally | Args: subMuscleId: $subMuscleId, senderDeepLinkId: $senderDeepLinkId | Failed | Cause: ${save.error}",
                    null
                )
                Failure(LocalSyncError(save.error))
            }
            is Success -> {
                logger.logMessage("GetSubMuscleUseCaseImpl", "Update Sub Muscle Locally | Args: subMuscleId: $subMuscleId, senderDeepLinkId: $senderDeepLinkId | Success", null)
                // This stamp is what later getSubEntity and updateSubMusclesPreview calls compare
                // against.
                localDatabase.fetchProgress("muscular_submuscles", System.currentTimeMillis())
                Success(true)
            }
        }
    }

    /**
     * Logs the variant's "need to be updated" line, then runs updateMappings and wraps any error
     * in SyncFailure. Value 4 logs as sub-joints, and every value other than 0, 1, 3 and 4 logs as
     * sub-muscles.
     */
    suspend fun updateMappingIfNeeded(): Result<Boolean> {
        when (variant) {
            0 -> logger.logMessage("UpdateAnatomyItemToNodesMappingUseCaseImpl", "Update Anatomy item to nodes mapping | Need to be update", null)
            1 -> logger.logMessage("UpdateAnatomyNodeToItemMappingUseCaseImpl", "Update Anatomy node to item mapping | Need to be update", null)
            3 -> logger.logMessage("UpdateBonesPreviewUseCaseImpl", "Update Bone Previews | Info | Bones preview are need to be updated", null)
            4 -> logger.logMessage("UpdateSkeletalSubJointsPreviewUseCaseImpl", "Update Sub Joints Preview | Info | Subjoints are need to be updated", null)
            else -> logger.logMessage("UpdateSubMusclesPreviewUseCaseImpl", "Update Sub Muscles Preview | Info | Sub Muscles are need to be updated", null)
        }
        // Success values pass through unchanged. A RemoteSyncError or LocalSyncError gains an
        // outer SyncFailure.
        return when (val r = updateMappings()) {
            is Success -> Success(r.value)
            is Failure -> Failure(SyncFailure(r.error))
        }
    }

    // Downloads the variant's list and stores it locally.
    suspend fun updateMappings(): Result<Boolean> { return when (variant) {
        // Fetches the item-to-nodes list and stores it. This branch records no local timestamp
        // after storing.
        0 -> {
            val items = when (val r = remoteSource.fetchItemToNodes()) {
                is Success -> r.value
                is Failure -> {
                    logger.logMessage("UpdateAnatomyItemToNodesMappingUseCaseImpl", "Update Anatomy item to nodes mapping | Failed | Cause: ${r.error}", null)
                    // This return leaves updateMappings directly, so no store is tried after a
                    // failed fetch.
                    return Failure(RemoteSyncError(r.error))
                }
            }
            logger.logMessage("UpdateAnatomyItemToNodesMappingUseCaseImpl", "Update Anatomy item to nodes mapping | Success", null)
            // The store result alone decides the returned value.
            when (val save = remoteSource.storeItemToNodes(items)) {
                is Failure -> {
                    logger.logMessage("UpdateAnatomyItemToNodesMappingUseCaseImpl", "Update Anatomy item to nodes mapping Locally | Failed | Cause: ${save.error}", null)
                    Failure(LocalSyncError(save.error))
                }
                is Success -> {
                    logger.logMessage("UpdateAnatomyItemToNodesMappingUseCaseImpl", "Update Anatomy item to nodes mapping Locally | Success", null)
                    Success(true)
                }
            }
        }

        // Fetches the node-to-item list and refuses an empty one before storing.
        1 -> {
            val items = when (val r = remoteSource.fetchNodeToItem()) {
                is Success -> r.value
                is Failure -> {
                    logger.logMessage("UpdateAnatomyNodeToItemMappingUseCaseImpl", "Update Anatomy node to item mapping | Failed | Cause: ${r.error}", null)
                    return Failure(RemoteSyncError(r.error))
                }
            }
            // An empty download leaves the existing local table untouched. It is reported as
            // LocalSyncError around EmptyListError, even though nothing was written.
            if (items.isEmpty()) {
                logger.logMessage("UpdateAnatomyNodeToItemMappingUseCaseImpl", "Update Anatomy node to item mapping | Info | Anatomy model list is empty", null)
                return Failure(LocalSyncError(EmptyListError(null)))
            }
            logger.logMessage("UpdateAnatomyNodeToItemMappingUseCaseImpl", "Update Anatomy node to item mapping | Success", null)
            // No local timestamp is written after storing in this branch.
            when (val save = remoteSource.storeNodeToItem(items)) {
                is Failure -> {
                    logger.logMessage("UpdateAnatomyNodeToItemMappingUseCaseImpl", "Update Anatomy node to item mapping Locally | Failed | Cause: ${save.error}", null)
                    Failure(LocalSyncError(save.error))
                }
                is Success -> {
                    logger.logMessage("UpdateAnatomyNodeToItemMappingUseCaseImpl", "Update Anatomy node to item mapping Locally | Success", null)
                    Success(true)
                }
            }
        }

        // Fetches bone previews, and on a successful store stamps "skeletal_bones", the key the
        // variant 3 check reads.
        3 -> {
            val items = when (val r = remoteSource.fetchBonesPreview()) {
                is Success -> r.value
                is Failure -> {
                    logger.logMessage("UpdateBonesPreviewUseCaseImpl", "Update Bone Previews | Failed | Cause: ${r.error}", null)
                    return Failure(RemoteSyncError(r.error))
                }
            }
            logger.logMessage("UpdateBonesPreviewUseCaseImpl", "Update Bone Previews | Success", null)
            // Variants 3 and 4 both store through storePreviewList.
            when (val save = remoteSource.storePreviewList(items)) {
                is Failure -> {
                    logger.logMessage("UpdateBonesPreviewUseCaseImpl", "Update Bone Previews Locally | Failed | Cause: ${save.error}", null)
                    Failure(LocalSyncError(save.error))
                }
                is Success -> {
                    logger.logMessage("UpdateBonesPreviewUseCaseImpl", "Update Bone Previews Locally | Success", null)
                    localDatabase.fetchProgress("skeletal_bones", System.currentTimeMillis())
                    Success(true)
                }
            }
        }

        // Unlike the other branches, this one logs nothing between a successful fetch and the
        // store.
        4 -> {
            val items = when (val r = remoteSource.fetchSubJointsPreview()) {
                is Success -> r.value
                is Failure -> {
                    logger.logMessage("UpdateSkeletalSubJointsPreviewUseCaseImpl", "Update Sub Joints Preview | Failed | Cause: ${r.error} ", null)
                    return Failure(RemoteSyncError(r.error))
                }
            }
            // The store result is checked here
            when (val save = remoteSource.storePreviewList(items)) {
                is Failure -> {
                    logger.logMessage("UpdateSkeletalSubJointsPreviewUseCaseImpl", "Update Sub Joints Preview Locally | Failed | Cause: ${save.error}", null)
                    Failure(LocalSyncError(save.error))
                }
                is Success -> {
                    // The timestamp is recorded only after storing succeeded.
                    localDatabase.fetchProgress("skeletal_subjoints", System.currentTimeMillis())
                    logger.logMessage("UpdateSkeletalSubJointsPreviewUseCaseImpl", "Update Sub Joints Preview | Success", null)
                    Success(true)
                }
            }
        }

        else -> {
            // Taken for any variant outside 0, 1, 3 and 4. It fetches and stores the sub-muscle
            // preview list through its own store call.
            val items = when (val r = remoteSource.fetchSubMusclesPreview()) {
                is Success -> r.value
                is Failure -> {
                    logger.logMessage("UpdateSubMusclesPreviewUseCaseImpl", "Update Sub Muscles Preview | Failed | Cause: ${r.error}", null)
                    return Failure(RemoteSyncError(r.error))
                }
            }
            logger.logMessage("UpdateSubMusclesPreviewUseCaseImpl", "Update Sub Muscles Preview | Success", null)
            // The save outcome alone decides the result. The fetched list is stored even when it
            // is empty.
            when (val save = remoteSource.storeSubMusclesPreview(items)) {
                is Failure -> {
                    logger.logMessage("UpdateSubMusclesPreviewUseCaseImpl", "Update Sub Muscles Preview Locally | Failed | Cause: ${save.error}", null)
                    Failure(LocalSyncError(save.error))
                }
                is Success -> {
                    logger.logMessage("UpdateSubMusclesPreviewUseCaseImpl", "Update Sub Muscles Preview Locally | Success", null)
                    // The stamp goes under "muscular_submuscles", the same key that single
                    // sub-muscle downloads write.
                    localDatabase.fetchProgress("muscular_submuscles", System.currentTimeMillis())
                    Success(true)
                }
            }
        }
    }
    }

    /**
     * After a bone, sub-joint or sub-muscle was served from Room, the sub-muscle previews it links
     * to (the muscles its clickables and actions open, with their paid flags) are refreshed in
     * the background. A failure is only logged.
     */
    suspend fun runBoneSyncTask(boneId: String, senderDeepLinkId: String) =
        refreshLinkedSubMuscles("GetBoneUseCaseImpl", "boneId: $boneId, senderDeepLinkId: $senderDeepLinkId")

    /**
     * The ids only become part of the log text. The work done is the same shared sub-muscle
     * preview refresh as for bones.
     */
    suspend fun runSubJointSyncTask(subJointId: String, senderDeepLinkId: String) =
        refreshLinkedSubMuscles("GetSubJointUseCaseImpl", "subJointId: $subJointId, senderDeepLinkId: $senderDeepLinkId")

    /**
     * Like the other two tasks, this one ignores subMuscleId when deciding what to fetch.
     */
    suspend fun runSubMuscleSyncTask(subMuscleId: String, senderDeepLinkId: String) =
        refreshLinkedSubMuscles("GetSubMuscleUseCaseImpl", "subMuscleId: $subMuscleId, senderDeepLinkId: $senderDeepLinkId")

    /**
     * Does work only when the sub-muscle preview list is empty or its emptiness is unknown. When
     * that list already has entries, it returns without any request.
     */
    private suspend fun refreshLinkedSubMuscles(tag: String, args: String) {
        // A failed emptiness check gives null, and the elvis operator turns it into true, so an
        // unknown state leads to a download.
        val empty = remoteSource.isSubMusclesPreviewListEmpty().getOrNull() ?: true
        if (!empty) return
        // The store result is not inspected, and a successful refresh is not logged. This path
        // also records no "muscular_submuscles" timestamp.
        when (val r = remoteSource.fetchSubMusclesPreview()) {
            is Success -> remoteSource.storeSubMusclesPreview(r.value)
            is Failure -> logger.logMessage(tag, "Sync Task | Args: $args | Failed | Cause: ${r.error}", null)
        }
    }
}

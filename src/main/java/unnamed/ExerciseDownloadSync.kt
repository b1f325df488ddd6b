package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.Realm
import io.realm.RealmConfiguration
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

private const val TAG = "SendDownloadsToServerUseCaseImpl"

/**
 * Moves the downloads an older app version kept in its Realm database into the server's
 * "General" downloads folder, then deletes that database. Realm is opened only when its file
 * exists.
 */
class ExerciseDownloadSync(
    @JvmField val folderRepository: FolderRepository,
    @JvmField val folderItemUseCases: FolderItemUseCases,
    @JvmField val filterRepository: FilterRepository,
    @JvmField val anatomyRepository: AnatomyContentRepository,
    /** Fetches a sub-muscle (BoneSyncUseCases variant 6). */
    @JvmField val subMuscleSync: BoneSyncUseCases,
    /** Fetches a sub-joint (BoneSyncUseCases variant 5). */
    @JvmField val subJointSync: BoneSyncUseCases,
    @JvmField val preferences: PlayerPreferences,
    @JvmField val theoryRepository: TheoryContentRepository,
    @JvmField val logger: LogManager
) {

    /** One download the older app kept: its chapter (type), ids and section. */
    class DownloadRecord(
        @JvmField val type: String?,
        @JvmField val parentId: String?,
        @JvmField val itemId: String?,
        @JvmField val source: String?,
        @JvmField val section: String?
    )

    fun dropRealmDb(realmConfig: RealmConfiguration) {
        try {
            // The previous user id is cleared only after the delete returns. Any failure is logged
            // and not rethrown, so the caller does not learn the outcome.
            Realm.deleteRealm(realmConfig)
            preferences.setPreviousUserUidForMigration(null)
            logger.logMessage(TAG, "Realm db successfully dropped", null)
        } catch (error: Throwable) {
            logger.logMessage(TAG, "Failed while dropping realm db, cause $error", null)
        }
    }

    suspend fun migrateRealmDb() {
        try {
            // Realm is set up at the app's start (RealmMigrationHelper); where no older app left its
            // database there is no file and nothing to migrate or drop.
            val realmContext = Realm.getApplicationContext()
            if (realmContext == null || !File(realmContext.filesDir, Realm.DEFAULT_REALM_NAME).exists()) {
                logger.logMessage(TAG, "Realm db don't exist, abort migration", null)
                return
            }
            val realmConfig = RealmConfiguration.Builder().schemaVersion(49L).build()
            val premium = preferences.isPremium()
            val previousUserId = preferences.getPreviousUserUidForMigration()
            val currentUserId = preferences.getUserUid()
            logger.logMessage(
                TAG,
                "Previous userId: " + previousUserId + ", currentUserId: " + currentUserId + ", isPremium: " + premium,
                null
            )
            // Data of another user or of a non-premium user is dropped instead of migrated
            if (previousUserId != null && previousUserId != currentUserId || !premium) {
                dropRealmDb(realmConfig)
                // This is cleared here too because dropRealmDb swallows its failures, so the id is
                // reset even when the delete threw.
                preferences.setPreviousUserUidForMigration(null)
                return
            }
            // The migration runs on its own single-thread dispatcher, not on the caller's.
            val executor = Executors.newSingleThreadExecutor()
            try {
                withContext(executor.asCoroutineDispatcher()) { migrateDownloads(realmConfig) }
            } finally {
                executor.shutdown()
            }
        } catch (error: Exception) {
            logger.logMessage(TAG, "Can't open realm db, library error, trace: $error", null)
            // Two reports are recorded: a wrapped one carrying the tag and cause, then the
            // original exception with its own trace.
            FirebaseCrashlytics.getInstance().recordException(
                RuntimeException("NetworkRequestError: SendDownloadsToServerUseCaseImpl \nfail cause $error")
            )
            FirebaseCrashlytics.getInstance().recordException(error)
        }
    }

    // Migrates the download entities kept in the Realm database into the "General" downloads folder.
    suspend fun migrateDownloads(realmConfig: RealmConfiguration) {
        try {
            DynamicRealm.getInstance(realmConfig).use { realm ->
                logger.logMessage(TAG, "Check Realm db for downloads migrations", null)
                val downloads = realm.where("DownloadEntity").findAll()
                if (downloads.isEmpty()) {
                    logger.logMessage(TAG, "Realm Downloads table is empty", null)
                    // Closed before dropRealmDb so the database is no longer held open while its
                    // configuration is used to remove it.
                    realm.close()
                    dropRealmDb(realmConfig)
                    return
                }
                logger.logMessage(TAG, "Start downloads migration", null)
                when (val result = folderRepository.getFolders("type_downloads").first()) {
                    is Success -> {
                        logger.logMessage(TAG, "Get Downloads Collection Folders Locally | Success", null)
                        val generalFolder = result.value.firstOrNull { it.key == "General" }
                        if (generalFolder == null) {
                            logger.logMessage(TAG, "Can't find general folder", null)
                            // Returns without deleting anything, so all entities and the old
                            // database stay in place.
                            return
                        }
                        for (download in downloads.toList()) {
                            val d = download.toRecord()
                            logger.logMessage(TAG, "Migrate downloads entity $download", null)
                            when (d.type) {
                                "theory" -> {
                                    // Theory items are only re-added when both ids are present.
                                    if (d.parentId != null && d.itemId != null) {
                                        sendDownload(generalFolder.id, d.parentId, d.itemId, d.type, d.section)
                                    }
                                }
                                "exercise" -> sendExerciseDownload(d, generalFolder.id)
                                "skeletal" -> sendSubJointDownloads(d, generalFolder.id)
                                "muscular" -> sendSubMuscleDownloads(d, generalFolder.id)
                                else -> {}
                            }
                            logger.logMessage(TAG, "Migrated downloads entity successfully", null)
                            // Runs for every entity, including unknown types and theory items
                            // missing an id, so those are dropped without being re-added. A failed
                            // delete is only logged and the loop continues.
                            try {
                                realm.executeTransaction { download.deleteFromRealm() }
                                logger.logMessage(TAG, "Deleted entity from realm db successfully", null)
                            } catch (e: Throwable) {
                                logger.logMessage(TAG, "Failed while deleting entity from realm, cause $e", null)
                            }
                        }
                        // Reached even if some deletes failed; the old database is removed
                        // regardless.
                        realm.close()
                        dropRealmDb(realmConfig)
                    }
                    is Failure -> {
                        // Nothing is deleted on this path, so the entities and the old database
                        // remain.
                        logger.logMessage(TAG, "Get Downloads Collection Folders Locally | Failed | Cause: ${result.error}", null)
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any exception other than cancellation, even one thrown after some entities were
            // migrated, leads to deleting the old database, so entities not yet migrated are discarded.
            logger.logMessage(TAG, "Exception occurred while opening realm db: $e", null)
            dropRealmDb(realmConfig)
        }
    }

    suspend fun sendExerciseDownload(record: DownloadRecord, folderId: String) {
        // A record without an item id sends nothing.
        val exerciseId = record.itemId ?: return
        val exercises = when (val result = filterRepository.getFiltersForTypes(listOf(exerciseId)).first()) {
            is Success -> result.value
            is Failure -> {
                logger.logMessage(TAG, "Get Exercises By Ids Locally | Args ids: " + listOf(exerciseId) + " | Failed | Cause: " + result.error, null)
                return
            }
        }
        // The theory exercises are read from Room as they are now.
        val theoryExercises = theoryRepository.observeExercisesByIds(listOf(exerciseId)).first()
        if (exercises.isEmpty() && theoryExercises.isEmpty()) {
            logger.logMessage(TAG, "Couldn't find exercise with id " + exerciseId + "} in local db", null)
        } else {
            // A regular exercise's video takes precedence over a theory exercise's when both exist.
            val videoId = if (exercises.isNotEmpty()) exercises.first().firstVideo else theoryExercises.first().firstVideo
            sendDownload(folderId, exerciseId, videoId, record.type, record.section)
        }
    }

    suspend fun sendSubMuscleDownloads(record: DownloadRecord, folderId: String) {
        // Both parentId and itemId are required, and a record missing either is skipped.
        val parentId = record.parentId ?: return
        val itemId = record.itemId ?: return
        // A record with a source sends at most one download, using the source as the asset, and
        // only when the source is "origin". Any other source sends nothing.
        if (record.source != null) {
            if (record.source == "origin") {
                sendDownload(folderId, parentId, record.source, record.type, record.section)
            }
            return
        }
        subMuscleSync.getSubEntity(parentId, "", false)
        val subMuscle = anatomyRepository.getSubMuscle(parentId).first()
        if (subMuscle == null) {
            logger.logMessage(TAG, "Get Sub Muscle Locally | Args subMuscleId: $parentId | Failed | Cause: not stored", null)
            return
        }
        var muscleId = parentId
        // Only the part before the first dot identifies the muscle
        if (muscleId.contains(".")) {
            muscleId = muscleId.substring(0, muscleId.indexOf("."))
        }
        logger.logMessage(TAG, subMuscle.toString(), null)
        // Only the first action with a matching id is used. One download is sent per video, and
        // none are sent when no action matches.
        val action = subMuscle.actions.firstOrNull { it.id == itemId } ?: return
        for (video in subMuscle.videos.filter { it.action_id == action.id && it.part_id == action.partId }) {
            sendDownload(folderId, muscleId, video.id, record.type, record.section)
        }
    }

    suspend fun sendSubJointDownloads(record: DownloadRecord, folderId: String) {
        val parentId = record.parentId ?: return
        val itemId = record.itemId ?: return
        subJointSync.getSubEntity(parentId, "", false)
        val subJoint = anatomyRepository.getSubJoint(parentId).first()
        if (subJoint == null) {
            logger.logMessage(TAG, "Get Sub Joint Locally | Args subJointId: $parentId | Failed | Cause: not stored", null)
            return
        }
        val action = subJoint.actions.firstOrNull { it.actionId == itemId } ?: return
        for (video in subJoint.videos.filter { it.actionId == action.actionId && it.planeId == action.planeId }) {
            sendDownload(folderId, parentId, video.id, record.type, record.section)
        }
    }

    /** Adds the item (with its asset) to the downloads folder on the server and in Room. */
    private suspend fun sendDownload(folderId: String, itemId: String, assetId: String, chapter: String?, section: String?) {
        folderItemUseCases.addItemToFolder(folderId, assetId, itemId, chapter.orEmpty(), "type_downloads", section.orEmpty())
    }

    private fun DynamicRealmObject.toRecord() = DownloadRecord(
        field("type"), field("parentId"), field("itemId"), field("source"), field("section")
    )

    private fun DynamicRealmObject.field(name: String): String? = if (hasField(name)) getString(name) else null
}

package unnamed

import io.realm.RealmQuery

// Migrates the download entities kept in the Realm database into the "General" downloads folder.
suspend fun ExerciseDownloadSync.migrateDownloads(realmConfig: io.realm.a) {
    try {
        val realm = RealmDatabase.getInstance(realmConfig)
        realm.use { realm ->
            logger.logMessage("SendDownloadsToServerUseCaseImpl", "Check Realm db for downloads migrations", null)
            // An invalid or closed instance throws here, which ends in the catch below and deletes
            // the old database.
            realm.checkIfValid()
            val downloads = RealmQuery<DownloadEntity>(realm).a()
            if (downloads.isEmpty()) {
                logger.logMessage("SendDownloadsToServerUseCaseImpl", "Realm Downloads table is empty", null)
                // Closed before deleteOldRealm so the database is no longer held open while its
                // configuration is used to remove it.
                realm.close()
                deleteOldRealm(realm.configuration)
                return
            }
            logger.logMessage("SendDownloadsToServerUseCaseImpl", "Start downloads migration", null)
            when (val result = context.getDownloadsFolders("type_downloads").firstValue()) {
                is OutcomeSuccess -> {
                    val folders = result.value
                    logger.logMessage(
                        "SendDownloadsToServerUseCaseImpl",
                        "Get Downloads Collection Folders Locally | Success",
                        null
                    )
                    val generalFolder = folders.firstOrNull { it.name == "General" }
                    if (generalFolder == null) {
                        logger.logMessage("SendDownloadsToServerUseCaseImpl", "Can't find general folder", null)
                        // Returns without deleting anything, so all entities and the old database
                        // stay in place.
                        return
                    }
                    for (d in downloads) {
                        logger.logMessage("SendDownloadsToServerUseCaseImpl", "Migrate downloads entity $d", null)
                        when (d.type) {
                            "theory" -> {
                                // Theory items are only re-added when both ids are present.
                                if (d.parentId != null && d.itemId != null) {
                                    folderItemUseCases.fetchWithCallbackLt1(
                                        generalFolder.id,
                                        d.itemId!!,
                                        d.parentId!!,
                                        d.type!!,
                                        "type_downloads",
                                        d.details
                                    )
                                }
                            }
                            "exercise" -> {
                                syncExerciseById(d, generalFolder.id)
                            }
                            "skeletal" -> {
                                syncSubJoint(d, generalFolder.id)
                            }
                            "muscular" -> {
                                syncSubMuscle(d, generalFolder.id)
                            }
                            else -> {}
                        }
                        logger.logMessage(
                            "SendDownloadsToServerUseCaseImpl",
                            "Migrated downloads entity successfully",
                            null
                        )
                        // Runs for every entity, including unknown types and theory items missing
                        // an id, so those are dropped without being re-added. A failed delete is
                        // only logged and the loop continues.
                        try {
                            realm.executeTransaction { d.deleteFromRealm() }
                            logger.logMessage(
                                "SendDownloadsToServerUseCaseImpl",
                                "Deleted entity from realm db successfully",
                                null
                            )
                        } catch (e: Throwable) {
                            logger.logMessage(
                                "SendDownloadsToServerUseCaseImpl",
                                "Failed while deleting entity from realm, cause $e",
                                null
                            )
                        }
                    }
                    // Reached even if some deletes failed; the old database is removed regardless.
                    realm.close()
                    deleteOldRealm(realm.configuration)
                }
                is OutcomeFailure -> {
                    // Nothing is deleted on this path, so the entities and the old database
                    // remain.
                    logger.logMessage(
                        "SendDownloadsToServerUseCaseImpl",
                        "Get Downloads Collection Folders Locally | Failed | Cause: ${result.error}",
                        null
                    )
                }
            }
        }
    } catch (e: Exception) {
        // Any exception, even one thrown after some entities were migrated, leads to deleting the
        // old database, so entities not yet migrated are discarded.
        logger.logMessage("SendDownloadsToServerUseCaseImpl", "Exception occurred while opening realm db: $e", null)
        deleteOldRealm(realmConfig)
    }
}

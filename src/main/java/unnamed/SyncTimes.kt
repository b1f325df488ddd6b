package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The local sync time of a content set (epoch milliseconds, 0 before its first sync), kept in the
 * data store under the set's key such as "video_with_details_exercises".
 */
fun observeSyncTime(dataStore: DataStore<Preferences>, key: String): Flow<Long> =
    dataStore.data.map { it[longPreferencesKey(key)] ?: 0L }

suspend fun saveSyncTime(dataStore: DataStore<Preferences>, key: String, time: Long) {
    dataStore.edit { it[longPreferencesKey(key)] = time }
}

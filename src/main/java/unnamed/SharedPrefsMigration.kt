/*
 * Moves selected keys, or every key, out of a private SharedPreferences file that is opened lazily
 * on first use. update checks whether anything needs migrating, fetch passes a view of those keys
 * and the store to the migrator, and clear then removes them.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

internal class SharedPrefsMigration(
    private val context: Context,
    private val prefsName: String,
    keysToMigrate: Set<String>,
    private val shouldMigrate: CoroutineLambda,
    private val migrator: MigrationRunner
) : Handler2 {

    private val prefs: Lazy<SharedPreferences> = lazy { context.getSharedPreferences(prefsName, Context.MODE_PRIVATE) }

    // Null when all keys should be migrated.
    private val keysToMigrate: MutableSet<String>? =
        if (keysToMigrate === ALL) null else CollectionUtils.toMutableSet(keysToMigrate)

    override fun clear() {
        val editor = prefs.value.edit()
        if (keysToMigrate == null) {
            // Migrate all keys.
            editor.clear()
        } else {
            for (key: String in keysToMigrate) {
                editor.remove(key)
            }
        }

        if (editor.commit()) {
            // The file is deleted only after the commit succeeded and left no entries.
            if (prefs.value.all.isEmpty() && context != null) {
                // Nothing is left in the file, so delete it.
                context.deleteSharedPreferences(prefsName)
            }
            // Emptying the set makes later update calls return false.
            keysToMigrate?.clear()
        } else {
            Logger3.fail("Unable to delete migrated keys from SharedPreferences.")
        }
    }

    override suspend fun fetch(store: Any?): Any? {
        val data = SharedPrefsView(prefs.value, keysToMigrate)
        return migrator.update(data, store)
    }

    /**
     * Example: with keys {a, b} and only b stored, this returns true, while an emptied key set
     * returns false.
     */
    override suspend fun update(store: Any?): Boolean = if (shouldMigrate.invokeWith(store) as Boolean == false) {
        false
    } else if (keysToMigrate == null) {
        prefs.value.all.isNotEmpty()
    } else {
        prefs.value.run {
            keysToMigrate.any { contains(it) }
        }
    }
}

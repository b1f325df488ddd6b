package unnamed

/**
 * Loads the value stored under [key]
 */
suspend fun PreferenceSource.loadString(key: String): String? {
    // Passes key straight to readString; the result may be null.
    return dataStore.readString(key)
}

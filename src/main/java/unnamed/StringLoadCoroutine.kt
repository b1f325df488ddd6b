/*
 * Returns whatever localDatasource.getString gives for the key, adding nothing.
 */
package unnamed

private suspend fun StringRepository.loadString(key: String) =
    localDatasource.getString(key)

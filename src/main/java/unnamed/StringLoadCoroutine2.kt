/*
 * Returns the remote data source's detail for the given id, typed only as Any?.
 */
package unnamed

private suspend fun BookDetailsFragment.loadString(id: String): Any? {
        val slug = remoteDataSource.getDetail(id)
        return slug
    }

package unnamed

// Coroutine body that forwards the request parameters to the repository's data source.
fun requestCoroutine(repository: RequestRepository, map: Map<*, *>, str: String?, str2: String?): suspend () -> Any? = {
    repository.dataSource.fetch(map, true, str, str2)
}

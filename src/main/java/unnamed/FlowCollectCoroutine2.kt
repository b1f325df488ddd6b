package unnamed

// Runs a read-only query outside of a transaction.
private suspend fun SearchDetailFragment.loadFlow(id: String): Any? {
        // The lambda's result is handed back to the caller unchanged.
        val connectedAppsFlow = performSuspending(dataSource.dao.database, true, false) { connection ->
            findUserById(connection, id)
        }
        return connectedAppsFlow
    }

/*
 * On load, reads the dialog's data set and passes its cache data source, the flags false and true,
 * and a Formatter2 of the name with 3 to tu.J.
 */
package unnamed

class SessionLoader(
    private val scope: OrganizationAlertDialogFragment,
    private val name: String,
) {
    suspend fun load() {
        val dataSet = scope.dataSet
        tu.J(
            dataSet.cacheStore.dataSource,
            false,
            true,
            Formatter2(name, 3),
        )
    }
}

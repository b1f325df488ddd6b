/*
 * Runs a SubItemQueryCallable on the DAO's database through DatabaseUtils.performSuspending,
 * passing secondValue before firstValue to the callable.
 */
package unnamed

internal class PromotionTriggerCoroutine(
    private val owner: OrganizationAlertDialogFragment,
    private val firstValue: String,
    private val secondValue: String,
) {
  suspend fun run() {
    val dao = owner.dao
    // Runs the query as a writable transaction
    DatabaseUtils.performSuspending(dao.dbProvider.database, false, true, SubItemQueryCallable(0, secondValue, firstValue))
  }
}

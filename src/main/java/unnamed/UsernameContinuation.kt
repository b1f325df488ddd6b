/*
 * Looks up a user by the part of the username before its first dot, through a read-only query on
 * the user DAO's database.
 */
package unnamed

class UsernameContinuation(
    private val username: String,
    private val list : LocalAnatomyDatasource
){
    suspend operator fun invoke(): Any? {
        // indexOf finds the first dot, so "abc.def.g" queries "abc".
        val usernameSub = if (username.contains(".")) {
            username.substring(0, username.indexOf("."))
        } else {
            username
        }
        val database = list.database
        // Read-only query, not wrapped in a transaction
        return DatabaseHelper.runQuery(database.userDao.db, true, false, QueryBlock(usernameSub, 1))
    }
}

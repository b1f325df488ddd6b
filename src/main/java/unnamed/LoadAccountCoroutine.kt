/*
 * Wraps a single call to state1Current on the auth repository's source and returns its result.
 */
package unnamed

class LoadAccountCoroutine(
  private val owner: LocalAnatomyDatasource
) {

  suspend operator fun invoke(): Any? {
    return state1Current(owner.database.authRepository.source, true, false) { it }
  }
}

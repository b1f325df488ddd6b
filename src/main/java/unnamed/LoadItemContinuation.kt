/*
 * Runs repository.api.loadItem(key, section) as a resumable step: label 0 starts the call, and
 * label 1 returns the value delivered on resumption.
 */
package unnamed

class LoadItemContinuation(
  val repository: ApiRepository,
  val key: String,
  val section: String,
  completion: it1?,
) : sla(1, completion), v54 {
  var label: Int = 0

  override fun p(result: Any?): Any? {
    when (label) {
      0 -> {
        tu.W(result)
        val api = repository.api
        // Set before the call so that a resumption after suspending lands in branch 1.
        label = 1
        val loaded = api.loadItem(key, section, this)
        if (loaded === sv1.COROUTINE_SUSPENDED) return sv1.COROUTINE_SUSPENDED
        return loaded
      }

      1 -> {
        tu.W(result)
        return result
      }

      else -> error("call to 'resume' before 'invoke' with coroutine")
    }
  }

  override fun invoke(p1: Any?): Any? = LoadItemContinuation(repository, key, section, p1 as it1?).p(peb.a)
}

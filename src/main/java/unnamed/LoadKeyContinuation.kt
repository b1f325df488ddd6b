/*
 * Same two-state pattern for store.api.loadKey(key): label 0 issues the call, label 1 returns the
 * resumed result, and invoke starts a new instance at label 0.
 */
package unnamed

class LoadKeyContinuation(
  val store: ConnectionHolder,
  val key: String,
  completion: it1?,
) : sla(1, completion), v54 {
  var label: Int = 0

  override fun p(result: Any?): Any? {
    when (label) {
      0 -> {
        tu.W(result)
        val api = store.api
        label = 1
        api.loadKey(key, this).let {
          // When suspended, the value arrives later through branch 1.
          if (it === sv1.COROUTINE_SUSPENDED) return sv1.COROUTINE_SUSPENDED
          return it
        }
      }

      1 -> {
        tu.W(result)
        return result
      }

      else -> error("call to 'resume' before 'invoke' with coroutine")
    }
  }

  override fun invoke(p1: Any?): Any? = LoadKeyContinuation(store, key, p1 as it1?).p(peb.a)
}

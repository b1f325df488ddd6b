/*
 * Collects one of three view-model flows chosen by step and forwards each emitted value to the
 * matching host method.
 */
package unnamed

internal class ClientCountCoroutine(
  private val host: HomeFragment,
  private val step: Int
) {

  suspend fun run() {
    when (step) {
      0 -> host.viewModel.screenState.collect { host.renderScreenState(it) }
      1 -> host.viewModel.events.collect { host.update(it) }
      else -> host.viewModel.contentState.collect { host.renderContentState(it) }
    }
  }
}

package unnamed

import air.com.musclemotion.ui.anatomy.AnatomyFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay

internal class AnatomyFragmentCoroutine(private val fragment: AnatomyFragment, private val switchField: Int) {
  suspend fun run() {
    when (switchField) {
      0 -> fragment.getSessionState().events.collect(AnatomyEventHandler(fragment, 0))

      // Events are collected only while STARTED. Collection is cancelled below STARTED and
      // restarted on return.
      1 -> fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        AnatomyFragmentCoroutine(fragment, 0).run()
      }

      2 -> fragment.getSessionState().uiState.collect(AnatomyEventHandler(fragment, 1))

      3 -> fragment.getSessionState().toolbarState.collect(AnatomyEventHandler(fragment, 2))

      4 -> fragment.getSessionState().filterState.collect(AnatomyEventHandler(fragment, 3))

      5 -> fragment.getSessionState().updates.collect(StateCollector(8, AnatomyStateHandler(fragment), ValueHolder()))

      // Updates are collected only while STARTED and restart each time the fragment starts again.
      6 -> fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        AnatomyFragmentCoroutine(fragment, 5).run()
      }

      7 -> {
        // The unlock dialog appears one second after launch.
        delay(1000L)
        fragment.showUnlockDialog()
      }

      else -> {
        delay(2000L)
        // The view may be gone after the 2 s delay, so fading is skipped then.
        if (fragment.view != null) {
          fragment.binding?.let {
            ViewExtensions.hideWithFade(3, it.overlay.rootView)
          }
        }
      }
    }
  }
}

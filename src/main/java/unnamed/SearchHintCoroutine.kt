/*
 * Runs one of the exercises screen's coroutines, chosen by switchField. Cases 0 and 1 hand the
 * view model's events and effects to an ExerciseFlowCollector. Case 2 waits three seconds, then
 * shows the search hint sheet only if the hint isn't visible, its retry count is at least 2 and no
 * sheet with that tag exists. Any other value reruns case 2 each time the fragment reaches
 * RESUMED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay

internal class SearchHintCoroutine(private val fragment: ExercisesFragment, private val switchField: Int) {
  internal suspend fun run() {
    when (switchField) {
      0 -> fragment.getViewModel().events.collect(ExerciseFlowCollector(fragment, 0))

      1 -> fragment.getViewModel().effects.collect(ExerciseFlowCollector(fragment, 1))

      2 -> {
        delay(3000L)
        val q = fragment.getViewModel().searchHint
        if (!q.isVisible()) {
          if (q.getRetryCount() >= 2) {
            val dialog = fragment.childFragmentManager.findFragmentByTag(
                "search_exercise_hint_bottom_sheet_tag")
            if (dialog == null) {
              SearchExerciseHintDialog().also {
                it.show(fragment.childFragmentManager, "search_exercise_hint_bottom_sheet_tag")
                fragment.childFragmentManager.setFragmentResultListener("key_result", fragment.viewLifecycleOwner, ExerciseResultListener(fragment, 2))
              }
            }
          }
        }
      }

      else -> {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
          SearchHintCoroutine(fragment, 2).run()
        }
      }
    }
  }
}

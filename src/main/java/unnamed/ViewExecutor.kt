/*
 * An Executor that also takes views through dispatchView and offers drain.
 */
package unnamed

import android.view.View
import java.util.concurrent.Executor

internal interface ViewExecutor : Executor {
    fun dispatchView(view: View)

    fun drain()
}

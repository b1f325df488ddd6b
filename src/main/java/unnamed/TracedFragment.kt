package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment

abstract class TracedFragment : Fragment() {
    fun finishFullyDisplayedSpan() {
        val uiSpan = if (io.sentry.x4.d_2 && io.sentry.util.o.a) {
                 io.sentry.x4.b().g()
            } else {
                 io.sentry.x4.b().d()
            }
        val reportFullyDisplayedSpan = uiSpan?.i("Fully displayed data")
        reportFullyDisplayedSpan?.f()
        // Clearing the field means a later call to this or to onPause finishes nothing twice.
        screenSpan?.f()
        screenSpan = null
    }

    abstract fun isTracingEnabled(): Boolean

    var screenSpan: io.sentry.r1? = null

    override fun onPause() {
        super.onPause()
        val uiSpan = if (io.sentry.x4.d_2 && io.sentry.util.o.a) {
            io.sentry.x4.b().g()
        } else {
            io.sentry.x4.b().d()
        }

        val reportFullyDisplayedSpan = uiSpan?.i("Fragment paused")
        reportFullyDisplayedSpan?.f()
        screenSpan?.f()
        screenSpan = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // simpleName is null for anonymous classes, which is why "Fragment" is the fallback.
        val screenName: String? = this::class.simpleName

        // With tracing off, screenSpan stays null and the finish calls do nothing.
        if (isTracingEnabled()) {
            val options = io.sentry.g8()
            options.c = io.sentry.i4.ON
            screenSpan = io.sentry.x4.b().u(screenName ?: "Fragment", options)
        }
    }
}

/*
 * Callback that inspects a MotionEvent together with its TouchSession and returns an
 * InterceptResult.
 */
package unnamed

import android.view.MotionEvent

public interface TouchInterceptor {

    fun intercept(event: MotionEvent, session: TouchSession): InterceptResult
}

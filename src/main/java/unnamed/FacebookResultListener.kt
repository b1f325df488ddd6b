/*
 * Error callback that receives a Bundle and a FacebookException, either of which may be null.
 */
package unnamed

import android.os.Bundle
import com.facebook.FacebookException

interface FacebookResultListener {
    fun onError(bundle: Bundle?, facebookException: FacebookException?)
}

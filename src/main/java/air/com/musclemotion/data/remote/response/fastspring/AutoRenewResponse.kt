package air.com.musclemotion.data.remote.response.fastspring

import com.google.gson.annotations.SerializedName as op9

/**
 * autoRenew stays false unless true is passed to the constructor.
 */
data class AutoRenewResponse (
    @op9("autoRenew") val autoRenew: Boolean = false
)

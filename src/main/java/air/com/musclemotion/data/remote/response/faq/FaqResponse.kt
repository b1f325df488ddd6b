package air.com.musclemotion.data.remote.response.faq

import com.google.gson.annotations.SerializedName as op9

/**
 * Outer wrapper whose only field is the FAQ record under "faq".
 */
data class FaqResponse(@op9("faq") val faq: FaqItemResponse)

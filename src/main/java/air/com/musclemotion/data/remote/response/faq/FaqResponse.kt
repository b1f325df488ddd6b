/*
 * Top-level wrapper that Gson reads, whose "faq" key holds the whole tree.
 */
package air.com.musclemotion.data.remote.response.faq

import com.google.gson.annotations.SerializedName

data class FaqResponse(@SerializedName("faq") val faq: FaqItemResponse)

/*
 * Gson maps one question with its answer text, the leaf of the FAQ tree.
 */
package air.com.musclemotion.data.remote.response.faq

import com.google.gson.annotations.SerializedName

data class FaqQuestionItemResponse(
    @SerializedName("id") val id: String,
    @SerializedName("question") val question: String,
    @SerializedName("answer") val answer: String
)

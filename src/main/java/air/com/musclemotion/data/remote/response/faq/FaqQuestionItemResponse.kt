package air.com.musclemotion.data.remote.response.faq

import com.google.gson.annotations.SerializedName as op9

/**
 * Leaf of the FAQ tree: a single question paired with its answer.
 */
data class FaqQuestionItemResponse(
    @op9("id") val id: String,
    @op9("question") val question: String,
    @op9("answer") val answer: String
)

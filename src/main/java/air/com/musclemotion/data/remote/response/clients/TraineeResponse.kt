/*
 * Maps a trainee's profile JSON; draft_watch and phone_number use snake_case keys, while the other
 * fields, including createdAt, must match the property names exactly.
 */
package air.com.musclemotion.data.remote.response.clients

import com.google.gson.annotations.SerializedName

/**
 * Age, height and weight arrive as strings; only notes and the plans list of strings are declared
 * nullable.
 */
data class TraineeResponse(
    val id: String,
    val name: String,
    val email: String,
    @SerializedName("draft_watch") val draftWatch: Boolean,
    @SerializedName("phone_number") val phoneNumber: String,
    val picture: String,
    val age: String,
    val gender: String,
    val height: String,
    val weight: String,
    val notes: String?,
    val createdAt: Long,
    val plans: List<String>?
)

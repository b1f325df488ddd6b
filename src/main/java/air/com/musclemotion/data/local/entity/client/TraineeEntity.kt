/*
 * Holds one trainee's profile as read-only values, with age, height and weight kept as text.
 */
package air.com.musclemotion.data.local.entity.client

/**
 * As a data class, two trainees are equal only when every field matches, including the plans list.
 */
data class TraineeEntity(
    val id: String,
    val name: String,
    val email: String,
    val draftWatch: Boolean,
    val phoneNumber: String,
    val picture: String,
    val age: String,
    val gender: String,
    val height: String,
    val weight: String,
    val notes: String,
    val createdAt: Long,
    val plans: List<String>
)

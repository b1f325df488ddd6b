/*
 * Carries a new name and description together; neither may be null.
 */
package air.com.musclemotion.data.remote.response.plan.body

data class EditNameAndDescriptionRequest(
    val name: String,
    val description: String
)

/*
 * Holds onboarding answers read by Gson; userDescription and contentPreferences are nullable, so a
 * missing key leaves null rather than an empty list.
 */
package air.com.musclemotion.data.remote.response.onboarding

import com.google.gson.annotations.SerializedName

/**
 * initialClientsNumber is bound to the JSON key initalClientsNumber, spelled as annotated.
 */
data class OnboardingDataResponse(
    @SerializedName("onboardingCompleted")
    val onboardingCompleted: Boolean,
    @SerializedName("userPersona")
    val userPersona: String,
    @SerializedName("userDescription")
    val userDescription: List<String>?,
    @SerializedName("initalClientsNumber")
    val initialClientsNumber: String,
    @SerializedName("contentPreferences")
    val contentPreferences: List<String>?
)

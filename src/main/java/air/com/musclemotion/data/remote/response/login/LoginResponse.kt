package air.com.musclemotion.data.remote.response.login

import com.google.gson.annotations.SerializedName

/**
 * Each property is paired with a key string in its SerializedName annotation. Keys mix snake_case and
 * camelCase (language_id, subscriptionId), and some property names differ from their key (language
 * for language_id), so match the quoted string exactly. Only the nullable Boolean fields can tell
 * a missing flag apart from false.
 */
data class LoginResponse(
	@field:SerializedName("id") val id: String,
	@field:SerializedName("name") val name: String,
	@field:SerializedName("email") val email: String,
	@field:SerializedName("token") val token: String?,
	@field:SerializedName("is_playlist") val isPlaylist: Boolean,
	@field:SerializedName("language_id") val language: String,
	@field:SerializedName("is_paid") val isPaid: Boolean,
	@field:SerializedName("expiry_date") val expiryDate: Long?,
	@field:SerializedName("is_termsofuse") val isTermsofuse: Boolean,
	@field:SerializedName("subscriptionId") val subscriptionId: String?,
	@field:SerializedName("paid_status") val paidStatus: PaidStatus?,
	@field:SerializedName("ios_subscription") val iosSubscription: Boolean,
	@field:SerializedName("accountId") val accountId: String?,
	@field:SerializedName("measuring_system") val measuringSystem: String?,
	@field:SerializedName("fs_account_id") val fsAccountId: String?,
	@field:SerializedName("fs_subscription_id") val fsSubscriptionId: String?,
	@field:SerializedName("android_subscription") val androidSubscription: Boolean,
	@field:SerializedName("onboardingCompleted") val onboardingCompleted: Boolean,
	@field:SerializedName("app_version_updated") val appVersionUpdated: String?,
	@field:SerializedName("lastName") val lastName: String?,
	@field:SerializedName("gender") val gender: String?,
	@field:SerializedName("picture") val picture: String?,
	@field:SerializedName("globalId") val globalId: String,
    @field:SerializedName("trainee_ids") val traineeIds: Map<String, String>?,
    @field:SerializedName("org_yes_no") val orgYesNo: Boolean?,
    @field:SerializedName("single_user_org") val singleUserOrg: Boolean?,
    @field:SerializedName("org_name") val orgName: String?,
    @field:SerializedName("recentlySearched") val recentlySearched: List<String>?,
    @field:SerializedName("device_model") val deviceModel: String?
)

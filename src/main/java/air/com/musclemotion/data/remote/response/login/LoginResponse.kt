package air.com.musclemotion.data.remote.response.login

import com.google.gson.annotations.SerializedName as op9

/**
 * Each property is paired with a key string in its op9 annotation. Keys mix snake_case and
 * camelCase (language_id, subscriptionId), and some property names differ from their key (language
 * for language_id), so match the quoted string exactly. Only the nullable Boolean fields can tell
 * a missing flag apart from false.
 */
data class LoginResponse(
	@field:op9("id") val id: String,
	@field:op9("name") val name: String,
	@field:op9("email") val email: String,
	@field:op9("token") val token: String?,
	@field:op9("is_playlist") val isPlaylist: Boolean,
	@field:op9("language_id") val language: String,
	@field:op9("is_paid") val isPaid: Boolean,
	@field:op9("expiry_date") val expiryDate: Long?,
	@field:op9("is_termsofuse") val isTermsofuse: Boolean,
	@field:op9("subscriptionId") val subscriptionId: String?,
	@field:op9("paid_status") val paidStatus: PaidStatus?,
	@field:op9("ios_subscription") val iosSubscription: Boolean,
	@field:op9("accountId") val accountId: String?,
	@field:op9("measuring_system") val measuringSystem: String?,
	@field:op9("fs_account_id") val fsAccountId: String?,
	@field:op9("fs_subscription_id") val fsSubscriptionId: String?,
	@field:op9("android_subscription") val androidSubscription: Boolean,
	@field:op9("onboardingCompleted") val onboardingCompleted: Boolean,
	@field:op9("app_version_updated") val appVersionUpdated: String?,
	@field:op9("lastName") val lastName: String?,
	@field:op9("gender") val gender: String?,
	@field:op9("picture") val picture: String?,
	@field:op9("globalId") val globalId: String,
    @field:op9("trainee_ids") val traineeIds: Map<String, String>?,
    @field:op9("org_yes_no") val orgYesNo: Boolean?,
    @field:op9("single_user_org") val singleUserOrg: Boolean?,
    @field:op9("org_name") val orgName: String?,
    @field:op9("recentlySearched") val recentlySearched: List<String>?,
    @field:op9("device_model") val deviceModel: String?
)

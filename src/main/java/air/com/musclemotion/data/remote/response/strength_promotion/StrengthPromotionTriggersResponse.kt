/*
 * Gson model of the promotion trigger settings: one nested response object per trigger kind, each
 * filled from the JSON key named in its SerializedName annotation.
 */
package air.com.musclemotion.data.remote.response.strength_promotion

import com.google.gson.annotations.SerializedName

/**
 * The annotations map keys that are not valid Kotlin names, such as "3dModelSessions" and
 * "positiveFeedback&videoWatch", onto plain property names.
 */
data class StrengthPromotionTriggersResponse(
	@field:SerializedName("dailyLaunches")
	val dailyLaunches: StrengthPromotionTriggerDailyLaunchesResponse,
	@field:SerializedName("pricingMenuWatch")
	val pricingMenuWatch: StrengthPromotionTriggerPricingMenuWatchResponse,
	@field:SerializedName("muscularVideoWatch")
	val muscularVideoWatch: StrengthPromotionTriggerMuscularVideoWatchResponse,
	@field:SerializedName("positiveFeedback&videoWatch")
	val positiveFeedbackAndVideoWatch: StrengthPromotionTriggerPositiveFeedbackAndVideoWatchResponse,
	@field:SerializedName("skeletalVideoWatch")
	val skeletalVideoWatch: StrengthPromotionTriggerSkeletalVideoWatchResponse,
	@field:SerializedName("theoryVideoWatch")
	val theoryVideoWatch: StrengthPromotionTriggerTheoryVideoWatchResponse,
	@field:SerializedName("3dModelSessions")

	val modelSessions: StrengthPromotionTrigger3DModelSessionsResponse
)

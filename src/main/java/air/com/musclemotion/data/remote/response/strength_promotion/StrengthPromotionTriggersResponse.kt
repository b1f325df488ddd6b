package air.com.musclemotion.data.remote.response.strength_promotion

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Each property reads one JSON key. Keys like "positiveFeedback&videoWatch" and "3dModelSessions"
 * are not legal Kotlin names, so renaming a property never changes the key it reads.
 */
data class StrengthPromotionTriggersResponse(
	@field:JsonKey("dailyLaunches")
	val dailyLaunches: StrengthPromotionTriggerDailyLaunchesResponse,
	@field:JsonKey("pricingMenuWatch")
	val pricingMenuWatch: StrengthPromotionTriggerPricingMenuWatchResponse,
	@field:JsonKey("muscularVideoWatch")
	val muscularVideoWatch: StrengthPromotionTriggerMuscularVideoWatchResponse,
	@field:JsonKey("positiveFeedback&videoWatch")
	val positiveFeedbackAndVideoWatch: StrengthPromotionTriggerPositiveFeedbackAndVideoWatchResponse,
	@field:JsonKey("skeletalVideoWatch")
	val skeletalVideoWatch: StrengthPromotionTriggerSkeletalVideoWatchResponse,
	@field:JsonKey("theoryVideoWatch")
	val theoryVideoWatch: StrengthPromotionTriggerTheoryVideoWatchResponse,
	@field:JsonKey("3dModelSessions")

	val modelSessions: StrengthPromotionTrigger3DModelSessionsResponse
)

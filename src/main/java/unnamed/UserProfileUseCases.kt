/*
 * Carries out three profile operations through ApiService, with PlayerPreferences for stored user
 * data and LogManager for logging each outcome. createDeepLink maps an item type and source
 * section to a DeepLinkType and picks roomId or itemId as the link's id. It then requires the
 * stored email as sender id, calls fetchFeed and, on success, returns a path joined from a sender
 * prefix, the type's path and that id. sendOnboardingData posts the user's choices and stores the
 * server's reply in preferences. updateProfile uploads the profile fields and passes the returned
 * LoginResponse to fetchLesson.
 */
package unnamed

import air.com.musclemotion.data.remote.response.login.LoginResponse
import android.text.TextUtils

class UserProfileUseCases(
    private val profileService: ApiService,
    private val userPrefs: PlayerPreferences,
    private val logger: LogManager
) : DeepLinkCreator, OnboardingSender, QueryDefaults {

    /**
     * Takes preferences before the service, plus a variant Int, and delegates to the primary
     * constructor with service, preferences and logger.
     */
    constructor(
        userPrefs: PlayerPreferences,
        profileService: ApiService,
        logger: LogManager,
        variant: Int
    ) : this(profileService, userPrefs, logger)

    /**
     * For example, type "exercise" with section "asanas" and roomId "r1" gives
     * YOGA_ASANAS_EXERCISE with id "r1". Type "theory" with a null section gives THEORY_VIDEO with
     * itemId.
     */
    override suspend fun createDeepLink(
        roomId: String,
        itemId: String,
        itemType: String,
        sourceSection: String?,
        isTheorySource: Boolean
    ): Result<*> {
        // Assigned exactly once in every branch below; null marks an unsupported combination,
        // which the check after the when rejects.
        val deepLinkType: DeepLinkType?
        var itemID = ""

        when (itemType) {
            "exercise" -> {
                // TextUtils.isEmpty treats null and "" alike, so both fall to the isTheorySource
                // branch.
                deepLinkType = if (!TextUtils.isEmpty(sourceSection)) {
                    // Both exercise branches use roomId, never itemId.
                    itemID = roomId
                    // "therapeutics" and "therapeutic_asanas" share one type; any other section
                    // gives null and ends in InvalidItem.
                    when (sourceSection) {
                        "therapeutics" -> DeepLinkType.POSTURE_THERAPEUTIC_EXERCISE
                        "therapeutic_asanas" -> DeepLinkType.POSTURE_THERAPEUTIC_EXERCISE
                        "postural" -> DeepLinkType.POSTURE_POSTURAL_DISORDER_EXERCISE
                        "treatment_theory" -> DeepLinkType.POSTURE_TREATMENT_THEORY_EXERCISE
                        "theory" -> DeepLinkType.THEORY_EXERCISE
                        "asanas" -> DeepLinkType.YOGA_ASANAS_EXERCISE
                        else -> null
                    }
                } else {
                    itemID = roomId
                    // With no section, the caller's isTheorySource flag alone chooses between the
                    // theory and the plain exercise link.
                    if (isTheorySource) DeepLinkType.THEORY_EXERCISE
                    else DeepLinkType.EXERCISE
                }
            }

            "theory" -> {
                // Every theory branch, including an unknown section, uses itemId as the link id.
                if (TextUtils.isEmpty(sourceSection)) {
                    deepLinkType = DeepLinkType.THEORY_VIDEO
                    itemID = itemId
                } else {
                    when (sourceSection) {
                        "postural_tests" -> {
                            deepLinkType = DeepLinkType.POSTURE_GENERAL_ASSESMENT_VIDEO
                            itemID = itemId
                        }
                        "therapeutics" -> {
                            deepLinkType = DeepLinkType.POSTURE_THERAPEUTIC_VIDEO
                            itemID = itemId
                        }
                        "therapeutic_asanas" -> {
                            deepLinkType = DeepLinkType.POSTURE_THERAPEUTIC_VIDEO
                            itemID = itemId
                        }
                        "postural" -> {
                            deepLinkType = DeepLinkType.POSTURE_POSTURAL_DISORDER_VIDEO
                            itemID = itemId
                        }
                        "kinesiology" -> {
                            deepLinkType = DeepLinkType.POSTURE_KINESIOLOGY_VIDEO
                            itemID = itemId
                        }
                        "treatment_theory" -> {
                            deepLinkType = DeepLinkType.POSTURE_TREATMENT_THEORY_VIDEO
                            itemID = itemId
                        }
                        "theory" -> {
                            deepLinkType = DeepLinkType.THEORY_VIDEO
                            itemID = itemId
                        }
                        "asanas" -> {
                            deepLinkType = DeepLinkType.YOGA_ASANAS_VIDEO
                            itemID = itemId
                        }
                        else -> {
                            // itemID is still set here, but the null type makes the check below
                            // return InvalidItem.
                            deepLinkType = null
                            itemID = itemId
                        }
                    }
                }
            }

            "muscular" -> {
                // Anatomy items, muscular here and skeletal below, take roomId as their id.
                deepLinkType = DeepLinkType.SUBMUSCLE
                itemID = roomId
            }

            "skeletal" -> {
                deepLinkType = DeepLinkType.JOINT
                itemID = roomId
            }

            else -> deepLinkType = null
        }

        // Also rejects a known type whose path is null or empty, and an empty id. For example,
        // "muscular" with roomId "" fails here.
        if (deepLinkType == null || deepLinkType.path.isNullOrEmpty() || itemID.length <= 0) {
            logger.logMessage(
                "CreateDeepLinkUseCaseImpl",
                "Create DeepLink | Failed | Item type or item id is empty!",
                null
            )
            return Failure(DeepLinkError.InvalidItem)
        }

        // The stored email serves as the sender id in both the request and the link prefix.
        val accountId = userPrefs.getEmail()

        // Checked before any network call, so a missing sender sends no request.
        if (accountId.length <= 0) {
            logger.logMessage(
                "CreateDeepLinkUseCaseImpl",
                "Create DeepLink | Failed | Sender id is empty!",
                null
            )
            return Failure(DeepLinkError.MissingSenderId)
        }

        // For example, sender "u1" gives the prefix "sender_id/u1/".
        val prefix = "sender_id/$accountId/"

        // Only whether this call succeeds matters; its success value is not read.
        val response = profileService.fetchFeed(accountId, itemID, itemType)

        // Built before the outcome is known, but returned only on success.
        val deepLink = PathJoiner.join(prefix, deepLinkType.path, itemID)

        return when (response) {
            is Success<*> -> {
                logger.logMessage(
                    "CreateDeepLinkUseCaseImpl",
                    "Create DeepLink | Success | DeepLink path: $deepLink", null
                )
                Success(deepLink)
            }

            is Failure -> {
                // The error is cast to ApiError and wrapped in DeepLinkRequestError, so callers
                // see a deep-link error type.
                val cause = response.error as ApiError
                logger.logMessage(
                    "CreateDeepLinkUseCaseImpl",
                    "Create DeepLink | Failed | cause: $cause", null
                )
                Failure(DeepLinkRequestError(cause))
            }
        }
    }

    override suspend fun sendOnboardingData(onboardingData: OnboardingDataDomain): Result<*> {
        // The reply, not the sent data, becomes the stored subscription info.
        val response = profileService.fetchSubscription(onboardingData)
        return when (response) {
            is Success<*> -> {
                // The success value is cast to OnboardingDataDomain before it is stored.
                val responderConfig = response.value as OnboardingDataDomain
                logger.logMessage(
                    "SendUserSelectedOnboardingDataUseCaseImpl",
                    "Send user onboarding data to server | Success | response: $responderConfig",
                    null
                )
                // The onboarding flag is set from the server's onboardingCompleted value, not
                // from the data that was sent.
                userPrefs.setSubscriptionInfo(responderConfig)
                userPrefs.setOnboardingCompleted(responderConfig.onboardingCompleted)
                // Callers get Unit; the server's reply is kept only in preferences.
                Success(Unit)
            }

            is Failure -> {
                val cause = response.error as ApiError
                logger.logMessage(
                    "SendUserSelectedOnboardingDataUseCaseImpl",
                    "Send user onboarding data to server | Failed | cause: $cause",
                    null
                )
                // The ApiError is returned unwrapped, unlike in createDeepLink.
                Failure(cause)
            }
        }
    }

    /**
     * Each field is nullable and passed through unchanged, except the picture rule below.
     */
    override suspend fun updateProfile(
        name: String?,
        lastName: String?,
        gender: String?,
        picture: String?,
        language: String?,
        measuringSystem: String?,
        deviceModel: String?,
        deviceOSVersion: String?,
        appVersion: String?
    ): Result<*> {

        // The picture is sent only for a user outside an organization; otherwise null is passed
        // for it.
        val encodedImage: String? = if (userPrefs.isOrganizationUser().not()) picture else null

        val response = profileService.uploadSession(
            name,
            lastName,
            gender,
            encodedImage,
            language,
            measuringSystem,
            deviceModel,
            deviceOSVersion,
            appVersion
        )

        return when (response) {
            is Success<*> -> {
                // The success value is cast to LoginResponse before it is logged and passed on.
                val payload = response.value as LoginResponse

                logger.logMessage(
                    "UpdateProfileUseCaseImpl",
                    "Update Profile | Success | Current profile data: $payload", null
                )

                // The result of fetchLesson is not used by this method.
                profileService.fetchLesson(payload, null)

                // Returns the service's own Success, so callers receive the LoginResponse payload.
                response
            }

            is Failure -> {
                val checkout = response.error as ApiError
                logger.logMessage(
                    "UpdateProfileUseCaseImpl",
                    "Update Profile | Failed | cause: $checkout", null
                )
                // The service's Failure is returned as is, carrying its original error.
                response
            }
        }
    }

}

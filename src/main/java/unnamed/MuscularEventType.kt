/*
 * Names each counted event and links the video-watch ones to their list of seen videos. A key is
 * not unique: an offer event and a rating event can read the same entry, as daily_launches does at
 * ordinals 0 and 24, so a lookup by key can match two constants. Because priority is the ordinal,
 * adding or moving a constant changes the priority of every constant after it. toVideoSection
 * keeps the seen lists of the three groups apart even where their keys match.
 */
package unnamed

/**
 * The positive events the app counts, each with the key of its remote config entry. Declaration
 * order is the priority PositiveEventsStatusUseCaseImpl checks them in: one-time offers (0-16),
 * strength promotions (17-23), rating prompts (24-39).
 */
enum class MuscularEventType(@JvmField val key: String) {
    /**
     * Shares its key with DAILY_LAUNCHES_RATE_US; only the group and the ordinal tell them apart.
     */
    DAILY_LAUNCHES_FOR_SUBSCRIPTION("daily_launches"),
    DOWNLOAD_BUTTON_CLICK_SUBSCRIPTION("download_button_click"),
    PRICING_MENU_WATCH_SUBSCRIPTION("pricing_menu_watch"),
    IAP_CLICKS_SUBSCRIPTION("iap_clicks"),
    /**
     * Each single video-watch offer event from here has its own subscription seen-videos list,
     * separate from the rating list of the same key.
     */
    EXERCISES_VIDEO_WATCH_FOR_SUBSCRIPTION("exercises_video_watch"),
    MUSCULAR_VIDEO_WATCH_FOR_SUBSCRIPTION("muscular_video_watch"),
    SKELETAL_VIDEO_WATCH_FOR_SUBSCRIPTION("skeletal_video_watch"),
    THEORY_VIDEO_WATCH_FOR_SUBSCRIPTION("theory_video_watch"),
    THERAPEUTIC_VIDEO_WATCH_FOR_SUBSCRIPTION("therapeutics_video_watch"),
    POSTURAL_VIDEO_WATCH_FOR_SUBSCRIPTION("postural_video_watch"),
    ASANAS_VIDEO_WATCH_FOR_SUBSCRIPTION("asanas_video_watch"),
    /**
     * This constant and the next two join several conditions, and toVideoSection gives null for
     * all three.
     */
    DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH_SUBSCRIPTION("days_after_first_launch&pricing_menu_watch&video_watch"),
    DAILY_LAUNCHES_AND_PRICING_MENU_WATCH_SUBSCRIPTION("daily_launches&pricing_menu_watch"),
    POSITIVE_FEEDBACK_AND_VIDEO_WATCH_SUBSCRIPTION("positive_feedback&video_watch"),
    PROGRAM_VIDEO_WATCH_FOR_SUBSCRIPTION("program_video_watch"),
    MYOFASCIAL_RELEASE_VIDEO_WATCH_FOR_SUBSCRIPTION("myofascial_release_watch"),
    GENERAL_POSTURAL_TESTS_VIDEO_WATCH_FOR_SUBSCRIPTION("general_postural_tests_watch"),

    /**
     * Promo events start at ordinal 17, so an offer added above this line shifts every promo and
     * rating priority by one.
     */
    PRICING_MENU_WATCH_PROMO("pricing_menu_watch_promo"),
    POSITIVE_FEEDBACK_AND_VIDEO_WATCH_PROMO("positive_feedback&video_watch_promo"),
    /**
     * Only the muscular, skeletal and theory promo events have a seen-videos list.
     */
    MUSCULAR_VIDEO_WATCH_FOR_PROMO("muscular_video_watch_for_promo"),
    SKELETAL_VIDEO_WATCH_FOR_PROMO("skeletal_video_watch_for_promo"),
    THEORY_VIDEO_WATCH_FOR_PROMO("theory_video_watch_for_promo"),
    DAILY_LAUNCHES_PROMO("daily_launches_promo"),
    MODEL_SESSIONS_PROMO("3d_model_sessions_promo"),

    /**
     * Rating events start at ordinal 24 and reuse many offer keys, but they keep the videos they
     * have seen in lists of their own.
     */
    DAILY_LAUNCHES_RATE_US("daily_launches"),
    FAVORITES_RATE_US("favorites"),
    FOLDERS_RATE_US("folders"),
    MUSCULAR_MUSCLES_OPEN_RATE_US("muscular_muscles_open"),
    PAID_LAUNCHES_RATE_US("paid_launches"),
    EXERCISES_VIDEO_WATCH_RATE_US("exercises_video_watch"),
    /**
     * This is the one rating event whose key no offer event uses.
     */
    EXERCISES_MISTAKES_VIDEO_WATCH_RATE_US("exercises_mistakes_video_watch"),
    MUSCULAR_VIDEO_WATCH_RATE_US("muscular_video_watch"),
    SKELETAL_VIDEO_WATCH_RATE_US("skeletal_video_watch"),
    THEORY_VIDEO_WATCH_RATE_US("theory_video_watch"),
    THERAPEUTIC_VIDEO_WATCH_RATE_US("therapeutics_video_watch"),
    POSTURAL_VIDEO_WATCH_RATE_US("postural_video_watch"),
    ASANAS_VIDEO_WATCH_RATE_US("asanas_video_watch"),
    PROGRAM_VIDEO_WATCH_RATE_US("program_video_watch"),
    MYOFASCIAL_RELEASE_VIDEO_WATCH_RATE_US("myofascial_release_watch"),
    GENERAL_POSTURAL_TESTS_VIDEO_WATCH_RATE_US("general_postural_tests_watch");

    /** The preference list that holds the videos seen for a video-watch event; null for the others. */
    fun toVideoSection(): AppPreferenceKey? = when (this) {
        // Subscription events map to SEEN_VIDEOS_*_SUBSCRIPTION keys, so watching a video counts
        // for the offer and the rating events separately.
        EXERCISES_VIDEO_WATCH_FOR_SUBSCRIPTION -> AppPreferenceKey.SEEN_VIDEOS_EXERCISE_SUBSCRIPTION
        MUSCULAR_VIDEO_WATCH_FOR_SUBSCRIPTION -> AppPreferenceKey.SEEN_VIDEOS_MUSCULAR_SUBSCRIPTION
        SKELETAL_VIDEO_WATCH_FOR_SUBSCRIPTION -> AppPreferenceKey.SEEN_VIDEOS_SKELETAL_SUBSCRIPTION
        THEORY_VIDEO_WATCH_FOR_SUBSCRIPTION -> AppPreferenceKey.SEEN_VIDEOS_THEORY_SUBSCRIPTION
        THERAPEUTIC_VIDEO_WATCH_FOR_SUBSCRIPTION -> AppPreferenceKey.SEEN_VIDEOS_THERAPEUTIC_SUBSCRIPTION
        POSTURAL_VIDEO_WATCH_FOR_SUBSCRIPTION -> AppPreferenceKey.SEEN_VIDEOS_POSTURAL_SUBSCRIPTION
        ASANAS_VIDEO_WATCH_FOR_SUBSCRIPTION -> AppPreferenceKey.SEEN_VIDEOS_ASANAS_SUBSCRIPTION
        PROGRAM_VIDEO_WATCH_FOR_SUBSCRIPTION -> AppPreferenceKey.SEEN_VIDEOS_PROGRAM_SUBSCRIPTION
        MYOFASCIAL_RELEASE_VIDEO_WATCH_FOR_SUBSCRIPTION -> AppPreferenceKey.SEEN_VIDEOS_MYOFASCIAL_SUBSCRIPTION
        GENERAL_POSTURAL_TESTS_VIDEO_WATCH_FOR_SUBSCRIPTION -> AppPreferenceKey.SEEN_VIDEOS_GENERAL_POSTURAL_TEST_SUBSCRIPTION
        // These three promo lists use preference keys named after the events themselves.
        MUSCULAR_VIDEO_WATCH_FOR_PROMO -> AppPreferenceKey.MUSCULAR_VIDEO_WATCH_FOR_PROMO
        SKELETAL_VIDEO_WATCH_FOR_PROMO -> AppPreferenceKey.SKELETAL_VIDEO_WATCH_FOR_PROMO
        THEORY_VIDEO_WATCH_FOR_PROMO -> AppPreferenceKey.THEORY_VIDEO_WATCH_FOR_PROMO
        EXERCISES_VIDEO_WATCH_RATE_US -> AppPreferenceKey.SEEN_VIDEOS_EXERCISE_RATE_US
        EXERCISES_MISTAKES_VIDEO_WATCH_RATE_US -> AppPreferenceKey.SEEN_VIDEOS_EXERCISE_MISTAKES_RATE_US
        MUSCULAR_VIDEO_WATCH_RATE_US -> AppPreferenceKey.SEEN_VIDEOS_MUSCULAR_RATE_US
        SKELETAL_VIDEO_WATCH_RATE_US -> AppPreferenceKey.SEEN_VIDEOS_SKELETAL_RATE_US
        THEORY_VIDEO_WATCH_RATE_US -> AppPreferenceKey.SEEN_VIDEOS_THEORY_RATE_US
        THERAPEUTIC_VIDEO_WATCH_RATE_US -> AppPreferenceKey.SEEN_VIDEOS_THERAPEUTIC_RATE_US
        POSTURAL_VIDEO_WATCH_RATE_US -> AppPreferenceKey.SEEN_VIDEOS_POSTURAL_RATE_US
        ASANAS_VIDEO_WATCH_RATE_US -> AppPreferenceKey.SEEN_VIDEOS_ASANAS_RATE_US
        PROGRAM_VIDEO_WATCH_RATE_US -> AppPreferenceKey.SEEN_VIDEOS_PROGRAM_RATE_US
        MYOFASCIAL_RELEASE_VIDEO_WATCH_RATE_US -> AppPreferenceKey.SEEN_VIDEOS_MYOFASCIAL_RATE_US
        GENERAL_POSTURAL_TESTS_VIDEO_WATCH_RATE_US -> AppPreferenceKey.SEEN_VIDEOS_GENERAL_POSTURAL_TEST_RATE_US
        else -> null
    }
}

/*
 * Lists the preference entries the app keeps. Each constant pairs a Java name with the string it
 * is stored under, fixed through the constructor and exposed as the public final storageKey field.
 * Most strings are the lower-case form of the constant name, but several differ, so code that
 * saves or reads values has to use storageKey rather than name(). A shared PreferenceKeyLookup
 * object is created once when the enum class initializes.
 */
package unnamed;

public enum AppPreferenceKey {
    BAN_RATING_IS_BANNED("ban_rating_is_banned"),
    BAN_RATING_BANNED_DATE("ban_rating_banned_date"),
    /**
     * The stored string has an extra prefix that the constant name lacks, so name() and storageKey
     * do not match here.
     */
    FAVORITES("positive_event_favorites"),
    MUSCULAR_MUSCLES_OPEN("muscular_muscles_open"),
    PAID_LAUNCHES("paid_launches"),
    DOWNLOAD_CLICK("download_click"),
    IAP_CLICKS("iap_clicks"),
    DAILY_LAUNCHES_RATE_US("daily_launches_rate_us"),
    LAST_LAUNCH_DAY_RATE_US("last_launch_day_rate_us"),
    SEEN_VIDEOS_EXERCISE_RATE_US("seen_videos_exercise_rate_us"),
    SEEN_VIDEOS_EXERCISE_MISTAKES_RATE_US("seen_videos_exercise_mistakes_rate_us"),
    SEEN_VIDEOS_MUSCULAR_RATE_US("seen_videos_muscular_rate_us"),
    SEEN_VIDEOS_SKELETAL_RATE_US("seen_videos_skeletal_rate_us"),
    SEEN_VIDEOS_THEORY_RATE_US("seen_videos_theory_rate_us"),
    SEEN_VIDEOS_THERAPEUTIC_RATE_US("seen_videos_therapeutic_rate_us"),
    SEEN_VIDEOS_POSTURAL_RATE_US("seen_videos_postural_rate_us"),
    SEEN_VIDEOS_ASANAS_RATE_US("seen_videos_asanas_rate_us"),
    SEEN_VIDEOS_MYOFASCIAL_RATE_US("seen_videos_myofascial_rate_us"),
    SEEN_VIDEOS_GENERAL_POSTURAL_TEST_RATE_US("seen_videos_general_postural_test_rate_us"),
    SEEN_VIDEOS_PROGRAM_RATE_US("seen_videos_program_rate_us"),
    DAILY_LAUNCHES_SUBSCRIPTION("daily_launches_subscription"),
    LAST_LAUNCH_DAY_SUBSCRIPTION("last_launch_day_subscription"),
    PRICING_WATCH_SUBSCRIPTION("pricing_watch_subscription"),
    PRICING_MENU_WATCH_SUBSCRIPTION("pricing_menu_watch_subscription"),
    SEEN_VIDEOS_EXERCISE_SUBSCRIPTION("seen_videos_exercise_subscription"),
    SEEN_VIDEOS_MUSCULAR_SUBSCRIPTION("seen_videos_muscular_subscription"),
    SEEN_VIDEOS_SKELETAL_SUBSCRIPTION("seen_videos_skeletal_subscription"),
    SEEN_VIDEOS_THEORY_SUBSCRIPTION("seen_videos_theory_subscription"),
    SEEN_VIDEOS_THERAPEUTIC_SUBSCRIPTION("seen_videos_therapeutic_subscription"),
    SEEN_VIDEOS_POSTURAL_SUBSCRIPTION("seen_videos_postural_subscription"),
    SEEN_VIDEOS_ASANAS_SUBSCRIPTION("seen_videos_asanas_subscription"),
    SEEN_VIDEOS_MYOFASCIAL_SUBSCRIPTION("seen_videos_myofascial_subscription"),
    SEEN_VIDEOS_GENERAL_POSTURAL_TEST_SUBSCRIPTION("seen_videos_general_postural_test_subscription"),
    SEEN_VIDEOS_PROGRAM_SUBSCRIPTION("seen_videos_program_subscription"),
    DAILY_LAUNCHES_AND_PRICING_WATCH_SUBSCRIPTION("daily_launches_and_pricing_watch_subscription"),
    SEEN_VIDEOS_AFTER_FIRST_LAUNCH_SUBSCRIPTION("seen_videos_after_first_launch_subscription"),
    SP_RATING("sp_rating"),
    SUBSCRIPTION_CONFIG_CLOSE_COUNT("subscription_config_close_count"),
    SUBSCRIPTION_CONFIG_LAST_CLOSED_TIME("subscription_config_last_closed_time"),
    SUBSCRIPTION_CONFIG_ENTRY_POINT("subscription_config_entry_point"),
    SUBSCRIPTION_CONFIG_TRIGGER("subscription_config_trigger"),
    SUBSCRIPTION_CONFIG_ITEM_LOCK_TYPE("subscription_config_item_lock_type"),
    SUBSCRIPTION_CONFIG_ITEM_LOCK_ENTRY_POINT("subscription_config_item_lock_entry_point"),
    SUBSCRIPTION_CONFIG_HOME_SCREEN_SECTION("subscription_config_home_screen_section"),
    BANNER_CLOSE_COUNT("banner_close_count"),
    BANNER_LAST_CLOSED_TIME("banner_last_closed_time"),
    /**
     * The stored string contains "menu" and the constant name does not; a value saved under the
     * old string is not found if the string is changed.
     */
    PRICING_WATCH_PROMO("pricing_menu_watch_promo"),
    MUSCULAR_VIDEO_WATCH_FOR_PROMO("muscular_video_watch_for_promo"),
    SKELETAL_VIDEO_WATCH_FOR_PROMO("skeletal_video_watch_for_promo"),
    THEORY_VIDEO_WATCH_FOR_PROMO("theory_video_watch_for_promo"),
    DAILY_LAUNCHES_PROMO("daily_launches_promo"),
    LAST_LAUNCH_DAY_PROMO("last_launch_day_promo"),
    /**
     * The stored string starts with a digit, unlike the constant name.
     */
    MODEL_SESSIONS_PROMO("3d_model_sessions_promo");

    /**
     * Static fields of an enum initialize only after every constant exists, so this object is
     * built once the full set of keys is available.
     */
    public static final PreferenceKeyLookup VALUES_BY_NAME = new PreferenceKeyLookup();
    /**
     * The persisted key string; for some constants it differs from name().
     */
    public final String storageKey;

    AppPreferenceKey(String storageKey) {
        this.storageKey = storageKey;
    }
}

/*
 * Lists every tracked action, each with a snake_case key string, in two groups routed to
 * subscription or rating checks. The subscription constants come first. Between them sit three
 * compound constants whose keys join their parts with &. The rating constants follow.
 */
package air.com.musclemotion.common.tracking;

/**
 * Several keys repeat across groups. For example, DAILY_LAUNCHES_FOR_SUBSCRIPTION and
 * DAILY_LAUNCHES both use "daily_launches", so a key alone does not tell which constant produced
 * it; MainPositiveEventsManager routes by the constant itself.
 */
public enum PositiveExperience {

    // Subscription
    DAILY_LAUNCHES_FOR_SUBSCRIPTION("daily_launches"),
    DOWNLOAD_BUTTON_CLICK("download_button_click"),
    PRICING_MENU_WATCH("pricing_menu_watch"),

    EXERCISES_VIDEO_WATCH_FOR_SUBSCRIPTION("exercises_video_watch"),
    MUSCULAR_VIDEO_WATCH_FOR_SUBSCRIPTION("muscular_video_watch"),
    SKELETAL_VIDEO_WATCH_FOR_SUBSCRIPTION("skeletal_video_watch"),
    THEORY_VIDEO_WATCH_FOR_SUBSCRIPTION("theory_video_watch"),
    /**
     * The key says "therapeutics" while the constant says THERAPEUTIC; the rating twin uses the
     * same key.
     */
    THERAPEUTIC_VIDEO_WATCH_FOR_SUBSCRIPTION("therapeutics_video_watch"),
    POSTURAL_VIDEO_WATCH_FOR_SUBSCRIPTION("postural_video_watch"),
    ASANAS_VIDEO_WATCH_FOR_SUBSCRIPTION("asanas_video_watch"),

    // days_after_first_launch & pricing_menu_watch & video_watch
    DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH("days_after_first_launch&pricing_menu_watch&video_watch"),
    // daily_launches & pricing_menu_watch
    DAILY_LAUNCHES_AND_PRICING_MENU_WATCH("daily_launches&pricing_menu_watch"),
    // positive_feedback & video_watch
    POSITIVE_FEEDBACK_AND_VIDEO_WATCH("positive_feedback&video_watch"),

    PROGRAM_VIDEO_WATCH_FOR_SUBSCRIPTION("program_video_watch"),
    /**
     * In both groups the myofascial and postural-tests keys end in _watch without the word video.
     */
    MYOFASCIAL_RELEASE_VIDEO_WATCH_FOR_SUBSCRIPTION("myofascial_release_watch"),
    GENERAL_POSTURAL_TESTS_VIDEO_WATCH_FOR_SUBSCRIPTION("general_postural_tests_watch"),

    // Rating
    DAILY_LAUNCHES("daily_launches"),
    FAVORITES("favorites"),
    FOLDERS("folders"),
    MUSCULAR_MUSCLES_OPEN("muscular_muscles_open"),
    PAID_LAUNCHES("paid_launches"),
    EXERCISES_VIDEO_WATCH("exercises_video_watch"),
    EXERCISES_MISTAKES_VIDEO_WATCH("exercises_mistakes_video_watch"),
    MUSCULAR_VIDEO_WATCH("muscular_video_watch"),
    SKELETAL_VIDEO_WATCH("skeletal_video_watch"),
    THEORY_VIDEO_WATCH("theory_video_watch"),
    THERAPEUTIC_VIDEO_WATCH("therapeutics_video_watch"),
    POSTURAL_VIDEO_WATCH("postural_video_watch"),
    ASANAS_VIDEO_WATCH("asanas_video_watch"),
    PROGRAM_VIDEO_WATCH("program_video_watch"),
    MYOFASCIAL_RELEASE_VIDEO_WATCH("myofascial_release_watch"),
    GENERAL_POSTURAL_TESTS_VIDEO_WATCH("general_postural_tests_watch");

    /**
     * Assigned only by the constructor and returned unchanged by getKey.
     */
    private String key;

    PositiveExperience(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}

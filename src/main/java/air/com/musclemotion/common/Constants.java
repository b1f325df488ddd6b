/*
 * Holds the shared string keys, numeric ids and path strings that the rest of the program compares
 * against, with nested classes grouping related values. DataManager reads SP_LANGUAGE from
 * SharedPreferences. It also uses the muscular and skeletal path keys, BOOKS, NEWS,
 * VideoWithDetails, JustVideoIndex and Programs.Cache as the url keys of stored server update
 * rows, so those strings must stay equal to the keys later used to look the rows up. Several
 * constants share one value under different names, so an equality check can't tell them apart.
 */
package air.com.musclemotion.common;

/**
 * Every field is a static final primitive or String set from a constant expression, so the
 * compiler copies each value into the code that uses it; after changing a value, recompile every
 * user rather than only this class.
 */
public final class Constants {

    public static final String EMPTY = "";
    public static final String SPACE = " ";
    /**
     * Matches the separator already written into the path keys further down, such as
     * MUSCULAR_ASSETS, although those keys are plain literals and are not built from this
     * constant.
     */
    public static final String SEPARATOR = "/";
    public static final String COMMA = ",";
    /**
     * Three characters, a vertical bar with one space on each side, so text joined with it needs
     * no extra padding.
     */
    public static final String DIVIDING_MARK = " | ";
    /**
     * Equals the text String.valueOf gives for a null reference, so comparing against it catches a
     * value that was turned into text from null.
     */
    public static final String NULL = "null";
    public static final String PAID = "Paid";
    public static final String FREE = "free";
    public static final String REGULAR = "regular";
    public static final String CORRECT = "correct";
    public static final String MISTAKE = "mistake";
    public static final String MUSCLE = "muscle";
    /**
     * FAVORITES and FOLDERS hold the same strings as PositiveExperiences.FAVORITES and
     * PositiveExperiences.FOLDERS, so a value read back can't tell which constant produced it.
     */
    public static final String FAVORITES = "favorites";
    public static final String FOLDERS = "folders";
    public static final String MY_FAVORITE_FOLDERS = "my fav";
    public static final String ALL_FAVORITES = "all favorites";
    public static final String ALL = "all";
    public static final String SENDER_ID = "sender_id";

    /**
     * Zero lies outside the 801 to 831 range of the other DRAWER_ values, so it never clashes with
     * them. It does share 0 with NEW_POPULAR_FEATURED, so the two groups can't be keyed together
     * in one switch or map.
     */
    public static final int DRAWER_DIVIDER = 0;
    /**
     * The DRAWER_ values are distinct and run from 801 to 831, with 808 to 811 unused. When adding
     * one, choose a number no other DRAWER_ value or SEARCH_SCREEN already holds.
     */
    public static final int DRAWER_NEW = 801;
    public static final int DRAWER_EXERCISES = 802;
    public static final int DRAWER_MUSCULAR_ANATOMY = 803;
    public static final int DRAWER_KINESIOLOGY_SKELETAL = 804;
    public static final int DRAWER_THEORY = 805;
    public static final int DRAWER_FAVORITES = 806;
    public static final int DRAWER_MY_FOLDERS = 807;
    public static final int DRAWER_PRICING = 812;
    public static final int DRAWER_ABOUT = 813;
    public static final int DRAWER_TERMS = 814;
    public static final int DRAWER_SETTINGS = 816;
    /**
     * Declared after DRAWER_SETTINGS but numbered one lower, so the order of declarations here is
     * not numeric order.
     */
    public static final int DRAWER_LOGOUT = 815;
    public static final int DRAWER_BOOK = 817;
    public static final int DRAWER_POSTURAL = 818;
    public static final int DRAWER_THERAPEUTIC = 819;
    public static final int DRAWER_MORE_APPS = 820;
    public static final int DRAWER_MY_DOWNLOADS = 821;
    public static final int DRAWER_ASANAS = 822;
    public static final int DRAWER_THERAPEUTIC_EXERCISES = 823;
    public static final int DRAWER_RATE_US = 824;
    public static final int DRAWER_POPULATE = 825;
    public static final int DRAWER_INVITE_FRIENDS = 826;
    public static final int DRAWER_PROGRAMS = 827;
    public static final int DRAWER_APP_STORY = 828;
    public static final int DRAWER_MYOFASCIAL_RELEASE = 829;
    public static final int DRAWER_POSTURAL_TESTS = 830;
    /**
     * 831 is the highest DRAWER_ value; SEARCH_SCREEN takes 832, the next number.
     */
    public static final int DRAWER_WORKOUT= 831;

    public static final String AUTH_LOG_PASS = "auth_log_pass";
    public static final String AUTH_GOOGLE = "auth_google";
    public static final String AUTH_FB = "auth_fb";

    /**
     * The int positions pair with the string values below: 0 goes with "new" and 1 with "popular".
     * DataManager stores update rows under NEWS + "/new" and NEWS + "/popular", which equal NEWS,
     * a slash and each of these values.
     */
    public static final int NEW_POPULAR_FEATURED = 0;
    public static final int NEW_POPULAR_POPULAR = 1;
    public static final String NEW_POPULAR_FEATURED_VALUE = "new";
    public static final String NEW_POPULAR_POPULAR_VALUE = "popular";

    public static final String EMAIL_KEY = "email";
    public static final String KEY = "key";
    public static final String VALUE = "value";

    /**
     * Both minimums are 1, so any non-empty name or password reaches the limit.
     */
    public static final int MIN_NAME = 1;
    public static final int MIN_PASS = 1;

    /**
     * The quoted strings, not the constant names, are what a store sees as keys. Renaming a
     * constant is harmless, but changing a string leaves any value saved under the old text
     * unread.
     */
    public static final String SP_LOGGED_IN = "sp_login";
    public static final String SP_EXPIRATION_DATE = "sp_expiration_date";
    public static final String SP_RATING = "sp_rating";
    public static final String SP_DATA_INITIATED = "sp_data_initiated";
    public static final String SP_SUBSCRIPTION_ID = "sp_subscription_id";

    public static final String SP_AUTH_TYPE = "sp_auth_type";
    public static final String SP_AUTH_BODY = "sp_auth_body";
    public static final String SP_AUTH_IS_PLAYLIST = "sp_auth_is_playlist";

    public static final String SP_ANDROID_SUBSCRIPTION = "sp_android_subscription";
    public static final String SP_ANDROID_SUBSCRIPTION_ID = "sp_android_subscription_id";
    public static final String SP_IOS_SUBSCRIPTION = "sp_ios_subscription";
    public static final String SP_PREMIUM = "sp_premium";
    public static final String SP_FREE_TRIAL_ENABLED = "sp_free_trial_enabled";
    public static final String SP_ACCOUNT_ID = "sp_account_id";
    /**
     * DataManager.getLanguage reads this key and falls back to "en", which equals Languages.EN,
     * when nothing is stored.
     */
    public static final String SP_LANGUAGE = "sp_language";
    public static final String SP_OLD_USER_LANGUAGE = "sp_old_user_language";
    public static final String SP_VIEWED_TUTORIAL = "sp_tutorial";
    public static final String SP_SERVER = "sp_server";
    public static final String SP_PAID_STATUS = "sp_paid_status";
    public static final String ORIGIN = "origin";

    public static final String BONES = "bones";
    public static final String JOINTS = "joints";
    public static final String VIDEO = "video";
    public static final String EXERCISE = "exercise";
    public static final String PROGRAM_ITEM = "program-item";
    public static final String MUSCULAR_TYPE = "muscular_type";
    public static final String SKELETAL_TYPE = "skeletal_type";
    /**
     * Unlike its neighbours, the value lacks the sp_ prefix, so a lookup by that prefix would not
     * find it.
     */
    public static final String SP_RATING_AVAILABLE = "rating_available";
    /**
     * "mmplan" differs from MM_PLAN_CHAPTER's "mm-plan", so the two can't stand in for each other.
     */
    public static final String MM_PLAN = "mmplan";
    public static final String NEWS = "news";
    public static final String BOOKS = "books";
    public static final String TYPE = "type";
    public static final String SP_FIRST_LAUNCH_DATE = "sp_first_launch_date";

    public static final String SP_MEASURING_SYSTEM = "sp_measuring_system";
    /**
     * Only the metric value carries DEFAULT in its name; both are plain lowercase words.
     */
    public static final String METRIC_SYSTEM_OF_UNITS_DEFAULT = "metric";
    public static final String IMPERIAL_SYSTEM_OF_UNITS = "imperial";
    public static final String SP_TOKEN = "sp_token";
    public static final String HEADER_SENDER_ID = "senderid";
    public static final String SP_FS_ACCOUNT_ID = "sp_fs_account_id";
    public static final String SP_FS_SUBSCRIPTION_ID = "sp_fs_subscription_id";
    public static final String SP_USER_UID = "sp_user_uid";

    public static final String TITLE = "title";

    public static final String VIDEO_ID = "videoId";
    public static final String MUSCLE_ID = "muscleId";
    public static final String ASSET_TYPE = "assetType";
    public static final String ASSET_ID = "assetId";
    public static final String PART_ID = "partId";
    public static final String SUB_CATEGORY_ID = "subCategoryId";
    public static final String SUB_ITEM_ID = "subItemId";
    public static final String BODY_PART_ID = "bodyPartId";

    public static final String IMAGE_TYPE = "image";
    public static final String MP4_VIDEO = "mp4Video";
    /**
     * Holds only the top-level type and its slash, so a full MIME type such as video/mp4 matches
     * it only as a prefix, not by equality.
     */
    public static final String VIDEO_MIME_TYPE = "video/";

    /**
     * EXERCISE_CHAPTER, LINK_EXERCISE and EXERCISE all equal "exercise". Equal strings can't
     * appear as two separate case labels in one string switch.
     */
    public static final String EXERCISE_CHAPTER = "exercise";
    public static final String LINK_EXERCISE = "exercise";
    public static final String MM_PLAN_CHAPTER = "mm-plan";
    public static final String SKELETAL_CHAPTER = "skeletal";
    public static final String MUSCULAR_CHAPTER = "muscular";
    public static final String NEWS_CHAPTER = "news";
    public static final String PROGRAMS_CHAPTER = "program";
    public static final String THEORY_CHAPTER = "theory";

    /**
     * DataManager uses these strings as the url key of ServerUpdate rows, and
     * isNeedUpdateFromServer finds rows by exact url equality. Any change here must match the url
     * passed in when checking for updates, or the check finds no row and always answers true.
     */
    public static final String MUSCULAR_ASSETS = "muscular/assets";
    public static final String MUSCULAR_SUBMUSCLES = "muscular/submuscles";
    /**
     * The braces are part of the stored text. DataManager writes the same submuscles time under
     * both this key and MUSCULAR_SUBMUSCLES.
     */
    public static final String MUSCULAR_SUBMUSCLES_ID = "muscular/submuscles/{id}";
    public static final String SKELETAL_BONES = "skeletal/bones";
    public static final String SKELETAL_SUBJOINTS = "skeletal/subjoints";
    public static final String SKELETAL_ASSETS = "skeletal/assets";
    public static final String JOINT = "joint";
    public static final String JOINT_BONE_VIDEO = "bone-video";
    public static final String SUBMUSCLE = "submuscle";

    /**
     * Several values here repeat earlier ones: VIDEO_TYPE equals VIDEO, MUSCULAR equals
     * MUSCULAR_CHAPTER, SKELETON equals SKELETAL_CHAPTER, THEORY equals THEORY_CHAPTER, and
     * PROGRAM equals PROGRAMS_CHAPTER.
     */
    public static final String VIDEO_TYPE = "video";
    public static final String EPUB = "epub";
    public static final String MUSCULAR = "muscular";
    public static final String SKELETON = "skeletal";
    public static final String THEORY = "theory";
    public static final String PROGRAM = "program";

    /**
     * NAME_KEY and NAME both hold "name".
     */
    public static final String NAME_KEY = "name";
    public static final String TARGET = "target";
    public static final String ANALYSIS = "analysis";
    public static final String SYNERGIST = "synergist";
    public static final String STABILIZER = "stabilizer";
    public static final String PLAYLIST = "playlist";
    public static final String JOINT_BONES_VIDEO = "bones/video";
    public static final String JOINT_BONES_VIDEO_ID_PREFIX = "jointHead";
    public static final String NAME = "name";
    /**
     * These values join a section word and a kind with a hyphen. The section word does not always
     * equal a SECTION value: "therapeutic-video" uses therapeutic where SECTION.THERAPEUTICS is
     * "therapeutics". Don't build them by concatenating SECTION values.
     */
    public static final String ASANAS_EXERCISE = "asanas-exercise";
    public static final String ASANAS_VIDEO = "asanas-video";
    public static final String THEORY_VIDEO = "theory-video";
    public static final String POSTURAL_VIDEO = "postural-video";
    public static final String POSTURAL_EXERCISE = "postural-exercise";
    public static final String THERAPEUTIC_VIDEO = "therapeutic-video";
    public static final String THERAPEUTIC_EXERCISE = "therapeutic-exercise";
    public static final String MYOFASCIAL_VIDEO = "myofascial-video";
    public static final String MYOFASCIAL_EXERCISE = "myofascial-exercise";
    public static final String POSTURAL_TESTS_VIDEO = "postural_tests-video";
    public static final String POSTURAL_TESTS_EXERCISE = "postural_tests-exercise";
    public static final String THEORY_EXERCISE = "theory-exercise";
    public static final String WORKOUT_IDS = "workout_ids";
    public static final String LAST_CLOSE_BANNER_TIME = "last_close_banner_time";

    public static final String STRETCHING = "stretching";
    public static final String STRENGTHENING = "strengthening";
    /**
     * The stored text reads is_not_fist_enter_edit_sets; any code that reads or writes it must use
     * this exact string.
     */
    public static final String IS_NOT_FIRST_ENTER_EDIT_SETS = "is_not_fist_enter_edit_sets";
    public static final String ATTEMPTS_COUNT = "attempts_count";

    public static final String LENGTHENING = "lengthening";

    /**
     * Error types are matched as exact strings, so they must keep the underscore form shown.
     */
    public static final String ERROR_TYPE_USERS_TOKENS_LIMIT_EXCEEDED = "users_tokens_limit_exceeded";
    public static final String ERROR_TYPE_SUBSCRIPTION_ID_ALREADY_STORED = "subscription_id_already_stored";

    public static final String CONFIG_FILE = "application.xml";

    /**
     * Connect and read timeouts share the same number, 60.
     */
    public static final int DEFAULT_SERVER_CONNECT_TIMEOUT = 60;
    public static final int DEFAULT_SERVER_READ_TIMEOUT = 60;

    public static final int WAIT_TIME = 8;
    public static final int STUCK_REPEAT = 70;

    public static final String SAVED_EMAIL_KEY = "saved_email";

    /**
     * Uses 832, one past DRAWER_WORKOUT, so it collides with no DRAWER_ value.
     */
    public static final int SEARCH_SCREEN = 832;

    /**
     * FAVORITES and FOLDERS repeat the outer class's values.
     */
    public static final class PositiveExperiences {
        public static final String FAVORITES = "favorites";
        public static final String FOLDERS = "folders";
        public static final String DAILY_LAUNCHES = "daily_launches";
        public static final String PAID_LAUNCHES = "paid_launches";
        public static final String EXERCISES_VIDEO_WATCH = "exercises_video_watch";
        public static final String EXERCISES_MISTAKES_VIDEO_WATCH = "exercises_mistakes_video_watch";
        public static final String THEORY_VIDEO_WATCH = "theory_video_watch";
        public static final String MUSCULAR_VIDEO_WATCH = "muscular_video_watch";
        public static final String MUSCULAR_MUSCLES_OPEN = "muscular_muscles_open";
        public static final String SKELETAL_VIDEO_WATCH = "skeletal_video_watch";
        public static final String POSTURAL_VIDEO_WATCH = "postural_video_watch";
        /**
         * The value uses the plural therapeutics while the constant name is singular.
         */
        public static final String THERAPEUTIC_VIDEO_WATCH = "therapeutics_video_watch";
    }

    /**
     * EXERCISES_VIDEO_WATCH, THEORY_VIDEO_WATCH, MUSCULAR_VIDEO_WATCH, SKELETAL_VIDEO_WATCH and
     * DAILY_LAUNCHES hold the same strings as in PositiveExperiences, so a stored value alone
     * doesn't show which group it came from.
     */
    public static final class PositiveExperiencesSubscription {
        public static final String PRICING_MENU_CLICK = "pricing_menu_click";
        public static final String DOWNLOAD_BUTTON_CLICK = "download_button_click";
        public static final String EXERCISES_VIDEO_WATCH = "exercises_video_watch";
        public static final String THEORY_VIDEO_WATCH = "theory_video_watch";
        public static final String MUSCULAR_VIDEO_WATCH = "muscular_video_watch";
        public static final String SKELETAL_VIDEO_WATCH = "skeletal_video_watch";
        public static final String DAILY_LAUNCHES = "daily_launches";
    }

    /**
     * Two-letter ISO 639-1 language codes; EN is the fallback DataManager uses when no language is
     * saved.
     */
    public static final class Languages {
        public static final String EN = "en";
        public static final String RU = "ru";
        public static final String DE = "de";
        public static final String ES = "es";
        public static final String KO = "ko";
        public static final String PT = "pt";
    }

    /**
     * POSTURE_THEORY and YOGA_THEORY both equal "theory", as does the outer THEORY. The exercise
     * keys don't all follow the base value plus _exercises: POSTURAL_EXERCISES is
     * postural_theory_exercises, and YOGA_THEORY_EXERCISES is yoga_theory_exercises although
     * YOGA_THEORY is just theory.
     */
    public static final class SECTION {
        public static final String POSTURAL = "postural";
        public static final String POSTURE_THEORY = "theory";
        public static final String ASANAS = "asanas";
        public static final String THERAPEUTICS = "therapeutics";
        public static final String MYOFASCIAL_RELEASE = "myofascial";
        public static final String POSTURAL_TESTS = "postural_tests";
        public static final String THERAPEUTIC_ASANAS = "therapeutic_asanas";
        public static final String YOGA_THEORY = "theory";
        public static final String POSTURAL_EXERCISES = "postural_theory_exercises";
        public static final String POSTURAL_TESTS_EXERCISES = "postural_tests_exercises";
        public static final String POSTURE_THEORY_EXERCISES = "theory_exercises";
        public static final String ASANAS_EXERCISES = "asanas_exercises";
        public static final String THERAPEUTICS_EXERCISES = "therapeutics_exercises";
        public static final String THERAPEUTIC_ASANAS_EXERCISES = "therapeutic_asanas_exercises";
        public static final String MYOFASCIAL_RELEASE_EXERCISES = "myofascial_exercises";
        public static final String YOGA_THEORY_EXERCISES = "yoga_theory_exercises";
    }

    /**
     * Cache holds the url keys DataManager uses for program update rows. CATEGORIES and ITEMS
     * equal their Cache twins, but VIDEOS differs from Cache.VIDEOS, so the outer and Cache sets
     * are not interchangeable.
     */
    public static final class Programs {
        public static final class Cache {
            public static final String CATEGORIES = "programs/categories";
            public static final String ITEMS = "programs/items";
            public static final String VIDEOS = "programs/videos";
        }
        public static final String CATEGORIES = "programs/categories";
        public static final String ITEMS = "programs/items";
        public static final String VIDEOS = "users/current/programs_status/videos";
        public static final String CATEGORIES_AND_PROGRAMS_STATUSES = "users/current/programs_status/categories";
        /**
         * Begins with a slash, unlike the other paths in this class.
         */
        public static final String RESET = "/reset";
    }

    /**
     * BASE is private, yet concatenating it with a literal is still a constant expression, so
     * BODY_PARTS becomes "video_with_details/body_parts" at compile time. DataManager uses all
     * four values as update row keys.
     */
    public static final class VideoWithDetails {
        private static final String BASE = "video_with_details/";
        public static final String BODY_PARTS = BASE + "body_parts";
        public static final String EXERCISES = BASE + "exercises";
        public static final String MUSCLES = BASE + "muscles";
        public static final String FILTERS = BASE + "filters";
    }

    /**
     * Built the same way as VideoWithDetails; ITEMS is "just_video_index/items".
     */
    public static final class JustVideoIndex {
        private static final String BASE = "just_video_index/";
        public static final String CATEGORIES = BASE + "categories";
        public static final String SUBCATEGORIES = BASE + "subcategories";
        public static final String ITEMS = BASE + "items";
    }

    /**
     * Each key is declared beside the values it is compared with: KEY_OLD_PRICING_SCREEN with yes
     * and no, and KEY_FREE_TRIAL_YEARLY with freeTrial and default.
     */
    public static final class RemoteConfig {
        public static final String KEY_OLD_PRICING_SCREEN = "oldPricingScreen";
        public static final String VALUE_YES = "yes";
        public static final String VALUE_NO = "no";

        public static final String KEY_FREE_TRIAL_YEARLY = "freeTrialYearly";
        public static final String VALUE_FREE_TRIAL = "freeTrial";
        public static final String VALUE_DEFAULT = "default";
    }
}

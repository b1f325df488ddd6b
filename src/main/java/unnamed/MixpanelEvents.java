/*
 * Builds analytics event payloads for user actions across the app and passes them to the analytics
 * manager reached through App.instance. Most track methods fill a JSONObject inside a try block
 * and log any exception through LogUtils. They send the event outside that block, so a payload
 * that fails partway still goes out with the keys added before the failure. Purchase attribution
 * spans two calls: trackIapClick saves the click context as Gson JSON in SharedPreferences, and
 * trackIapComplete reads it back into the static iap fields, sends the completion event and then
 * clears both copies. trackVideoClick also persists a VideoProperty and copies it into the static
 * video fields, and several click methods pass their context to detail fragments through those
 * fragments' static fields. When App.instance is null, no event is sent, nothing is logged, and
 * nothing is written to or read from preferences.
 */
package unnamed;

import air.com.musclemotion.App;
import air.com.musclemotion.common.pricing.google_billing.GoogleBillingProductsModel;
import air.com.musclemotion.ui.anatomy.bones.overview.bone.BoneOverviewFragment;
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.SubJointFragment;
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment;
import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment;
import air.com.musclemotion.ui.theory.video.model.PlayerMode;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Locale;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static members and is never instantiated here. The ANALYTICS_ constants are the exact
 * property keys placed in each payload, so changing a value changes the data that is received, not
 * only the code.
 */
public final class MixpanelEvents {
    // Analytics keys
    private static final String ANALYTICS_ENTRY_POINT_KEY = "Entry Point";
    private static final String ANALYTICS_HOME_SCREEN_SECTION = "Home Screen Section";
    private static final String ANALYTICS_HOME_SCREEN_SECTION_MODE = "Home Screen Section Mode";
    private static final String ANALYTICS_ITEM_NAME = "Item Name";
    private static final String ANALYTICS_ITEM_RANKING = "Item Ranking";
    private static final String ANALYTICS_LOCKED = "Locked";
    private static final String ANALYTICS_ITEM_LOCK_TYPE = "Item Lock Type";
    private static final String ANALYTICS_CHAPTER = "Chapter";
    private static final String ANALYTICS_VIDEO_NAME = "Video Name";
    private static final String ANALYTICS_VIDEO_ID = "Video ID";
    private static final String ANALYTICS_EXERCISE_ID = "Exercise ID";
    private static final String ANALYTICS_EXERCISE_NAME = "Exercise Name";
    private static final String ANALYTICS_BANNER_ATTEMPT = "Banner Attempt";
    private static final String ANALYTICS_FILTER_COUNT = "Filter Count";
    private static final String ANALYTICS_FILTER = "Filter";
    private static final String ANALYTICS_LANGUAGE = "Language";
    private static final String ANALYTICS_LOGIN_METHOD = "Login Method";
    private static final String ANALYTICS_UPDATE = "Update";
    private static final String ANALYTICS_MUSCLE_NAME = "Muscle Name";
    private static final String ANALYTICS_MUSCLE_ID = "Muscle ID";
    private static final String ANALYTICS_BONE_NAME = "Bone Name";
    private static final String ANALYTICS_BONE_ID = "Bone ID";
    private static final String ANALYTICS_JOINT_NAME = "Joint Name";
    private static final String ANALYTICS_JOINT_ID = "Joint ID";
    /**
     * The key text ends in a space, and it is sent exactly as written. trackVideoClick uses it for
     * the list tab in the theory list mode.
     */
    private static final String ANALYTICS_LIST_VIEW_TAB = "List View Tab ";
    private static final String ANALYTICS_PLAN_NAME = "Plan Name";
    private static final String ANALYTICS_PLAN_ID = "Plan ID";
    private static final String ANALYTICS_WORKOUT_PLAN_TYPE = "Workout Plan Type";
    /**
     * Despite its name, track3dModelSession uses this key for the full-screen flag, and its text
     * is "Full Screen Clicked". The separate ANALYTICS_PLAYER_MODE key is the one
     * trackMovementVideoView uses for the player mode.
     */
    private static final String ANALYTICS_PLAYER_MODE_NAME = "Full Screen Clicked";
    private static final String ANALYTICS_SCREEN_NAME = "Screen Name";
    private static final String ANALYTICS_SUB_CHAPTER = "Sub Chapter";
    private static final String ANALYTICS_SUB_SUB_CHAPTER = "Sub Sub Chapter";
    private static final String ANALYTICS_VIDEO_LENGTH = "Video Length";
    private static final String ANALYTICS_VIEW_TIME = "View Time";
    private static final String ANALYTICS_START_POSITION = "Start Position";
    private static final String ANALYTICS_FIRST_OPEN = "First Open";
    private static final String ANALYTICS_COMPLETION_RATE = "Completion Rate";
    private static final String ANALYTICS_RESUMED = "Resumed";
    private static final String ANALYTICS_OPENED_FULL_PLAYER = "Opened Full Player";
    private static final String ANALYTICS_OPENED_FROM_PREVIEW = "Opened From Preview";
    private static final String ANALYTICS_SEARCH_TERM = "Search Term";
    private static final String ANALYTICS_SEARCH_MODE = "Search Mode";
    private static final String ANALYTICS_RESULTS_COUNT = "Results Count";
    private static final String ANALYTICS_BONE_SELECTED_COUNT = "Bone Selected Count";
    private static final String ANALYTICS_MUSCLE_SELECTED_COUNT = "Muscle Selected Count";
    private static final String ANALYTICS_TOTAL_OBJECT_SELECTED_COUNT = "Total Object Selected Count";
    private static final String ANALYTICS_JOINT_SELECTED_COUNT = "Joint Selected Count";
    private static final String ANALYTICS_SESSION_TIME = "Session Time";
    private static final String ANALYTICS_MUSCLE_LAYERS_VIEWED = "Muscle Layers Viewed";
    private static final String ANALYTICS_MODES_VIEWED = "Modes Viewed";
    private static final String ANALYTICS_SWITCHED_MODES = "Switched Modes";
    private static final String ANALYTICS_SWITCHED_MUSCLE_LAYERS = "Switched Muscle Layers";
    private static final String ANALYTICS_REFRESH_CLICKED = "Refresh Clicked";
    private static final String ANALYTICS_HOME_VIEW_CLICKED = "Home View Clicked";
    private static final String ANALYTICS_UNDO_CLICKED = "Undo Clicked";
    private static final String ANALYTICS_REDO_CLICKED = "Redo Clicked";
    private static final String ANALYTICS_ISOLATE_CLICKED = "Isolate Clicked";
    private static final String ANALYTICS_HIDE_CLICKED = "Hide Clicked";
    private static final String ANALYTICS_ANGLES_VIEW_CLICKED = "Angles View Clicked";
    private static final String ANALYTICS_LEARN_MORE_ENGAGEMENT_COUNT = "Learn More Engagement Count";
    private static final String ANALYTICS_INNER_SEARCH_COUNT = "Inner Search Count";
    private static final String ANALYTICS_ITEM_TYPE = "Item Type";
    private static final String ANALYTICS_ALLOW_PUSH = "Allow Push";
    private static final String ANALYTICS_VIDEO_NUMBER = "Video Number";
    private static final String ANALYTICS_MOVEMENT_ACTION = "Action";
    private static final String ANALYTICS_MOVEMENT_PLANE = "Plane";
    private static final String ANALYTICS_PLAYER_MODE = "Player Mode";
    private static final String ANALYTICS_PREVIEW_MUTED = "Preview Muted";
    private static final String ANALYTICS_PREVIEW_SUBTITLES = "Preview Subtitles";
    private static final String ANALYTICS_BANNER_HOURS_INTERVAL = "Banner Hours Interval";
    private static final String ANALYTICS_BANNER_TITLE = "Banner Title";
    private static final String ANALYTICS_BANNER_SUBTITLE = "Banner Subtitle";
    private static final String ANALYTICS_ITEM_ID = "Item Id";
    /**
     * This key holds where a locked item was opened from. It is distinct from
     * ANALYTICS_ENTRY_POINT_KEY, which holds where the purchase screen itself was reached from.
     */
    private static final String ANALYTICS_ITEM_LOCK_ENTRY_POINT = "Item Lock Entry Point";
    private static final String ANALYTICS_SALE = "Sale";
    private static final String ANALYTICS_FREE_TRIAL_DAYS = "Free Trial Days";
    private static final String ANALYTICS_UPGRADE = "Upgrade";
    private static final String ANALYTICS_SUBSCRIPTION = "Subscription";
    private static final String ANALYTICS_IAP_SCREEN = "IAP Screen";
    private static final String ANALYTICS_BUTTON_TEXT = "Button Text";
    /**
     * Both IAP events send this key. trackIapClick always sends false, and trackIapComplete sends
     * a value computed from the product id.
     */
    private static final String ANALYTICS_IS_FREE_TRIAL = "Free Trial";
    private static final String ANALYTICS_THEORY_SCREEN_SECTION = "Theory Screen Section";
    private static final String ANALYTICS_THEORY_SCREEN_MODE = "Theory Screen Mode";

    // @formatter:off
    // Persist Iap Property
    public static String iapScreen;
    /**
     * Only trackIapComplete fills the iap fields, using the JSON that trackIapClick saved. They
     * are read while the completion payload is built and are reset together by clearIapProperty.
     * trackIapClick itself never writes them.
     */
    public static String iapSale;
    /**
     * Primitive, so clearing resets it to false, not null, and the completion event always carries
     * an Upgrade value.
     */
    public static boolean iapUpgrade;

    /**
     * trackIapComplete sends nothing unless iapScreen, iapButtonText and this field are all
     * non-null after they are restored from storage.
     */
    public static EntryPoint iapEntryPoint;
    public static ItemLockType iapItemLockType;
    /**
     * Boxed so that a click with no banner attempt stays null and the Banner Attempt key is left
     * out of the completion payload.
     */
    public static Integer iapBannerAttempt;
    /**
     * Only used when iapEntryPoint is ITEM_LOCK. It decides whether iapHomeScreenSection is sent,
     * which happens only when this is HOME.
     */
    public static EntryPoint iapItemLockEntryPoint;
    public static HomeSection iapHomeScreenSection;
    public static String iapItemId;
    public static String iapItemName;
    public static String iapButtonText;

    // Persist Video Property
    public static EntryPoint videoEntryPoint;
    /**
     * The video fields copy the arguments of the last trackVideoClick call. They are assigned
     * after its event is sent and are reset by clearVideoProperty, which also stores a null
     * VideoProperty.
     */
    public static HomeSection videoHomeScreenSection;
    public static String videoHomeScreenMode;

    public static String videoTheorySection;
    public static String videoTheoryMode;
    public static String videoListViewTab;

    public static String videoId;
    public static String videoName;
    /**
     * Primitive, so clearVideoProperty sets it to false, not null.
     */
    public static boolean videoLocked;
    public static String videoExerciseId;
    public static String videoExerciseName;
    public static String videoSubChapter;
    public static String videoSubSubChapter;
    /**
     * Holds the chapter as passed to trackVideoClick after the mask is applied, not the name
     * returned by ChapterNameResolver.
     */
    public static String videoChapter;


    // @formatter:on

    /**
     * Method for logging event "Set Language".
     */
    public static void setLanguage(@NonNull String language, EntryPoint entryPoint) {
        // The language code is converted by Preconditions2.getLanguageName before it is sent. A
        // null entryPoint throws at the second put. That throw is caught after the language was
        // added, so the event still goes out carrying only the language.
        JSONObject properties = new JSONObject();
        try {
            properties.put(ANALYTICS_LANGUAGE, Preconditions2.getLanguageName(language));
            properties.put(ANALYTICS_ENTRY_POINT_KEY, entryPoint.getAnalyticsName());
        } catch (Exception e) {
            // Errors are logged only when the App exists. Without it the failure is silent and the
            // send below is skipped too.
            App app = App.instance;
            if (app != null) {
                LogUtils.logError("trackSetLanguage() -> error: ", e, app.getLogger(), "MixpanelAnalyticsEvents", null);
            }
        }

        // The send sits outside the try so that a build failure is logged and the event still goes
        // out with whatever was added. The track methods below repeat this pattern.
        App app = App.instance;
        if (app != null) {
            app.getMixpanelManager().track(properties, "Set Language");
        }
    }

    /**
     * Sends one summary event per 3D model session, built from the counters and flags gathered in
     * AnatomyAnalyticData.
     */
    public static void track3dModelSession(@NonNull AnatomyAnalyticData analyticData) {
        int muscleCount = analyticData.muscleSelectedCount;
        int boneCount = analyticData.boneSelectedCount;
        int jointCount = analyticData.jointSelectedCount;
        // The total is the plain int sum of the three counts. For example, 3 muscles, 2 bones and
        // 1 joint give a total of 6.
        int totalCount = muscleCount + boneCount + jointCount;

        JSONObject properties = new JSONObject();
        try {
            // The entry point is optional here and is left out when null. The click methods below,
            // by contrast, call getAnalyticsName without a null check.
            if (analyticData.entryPoint != null)
                properties.put(ANALYTICS_ENTRY_POINT_KEY, analyticData.entryPoint.getAnalyticsName());

            properties.put(ANALYTICS_SESSION_TIME, analyticData.sessionTime);
            // Each boolean flag is turned into its "true" or "false" text and passed through
            // BooleanFormatter. Every boolean this class sends is formatted the same way.
            properties.put(ANALYTICS_SWITCHED_MODES, BooleanFormatter.format(String.valueOf(analyticData.switchedModes)));
            // The viewed modes and muscle layers are wrapped in JSONArray, so they appear as lists
            // in the payload and not as single values.
            properties.put(ANALYTICS_MODES_VIEWED, new JSONArray(analyticData.modesViewed));
            properties.put(ANALYTICS_SWITCHED_MUSCLE_LAYERS, BooleanFormatter.format(String.valueOf(analyticData.switchedMuscleLayers)));
            properties.put(ANALYTICS_MUSCLE_LAYERS_VIEWED, new JSONArray(analyticData.muscleLayersViewed));
            properties.put(ANALYTICS_REFRESH_CLICKED, BooleanFormatter.format(String.valueOf(analyticData.refreshClicked)));
            properties.put(ANALYTICS_MUSCLE_SELECTED_COUNT, muscleCount);
            properties.put(ANALYTICS_BONE_SELECTED_COUNT, boneCount);
            properties.put(ANALYTICS_JOINT_SELECTED_COUNT, jointCount);
            properties.put(ANALYTICS_TOTAL_OBJECT_SELECTED_COUNT, totalCount);
            // The full-screen flag is stored under ANALYTICS_PLAYER_MODE_NAME, whose text is "Full
            // Screen Clicked".
            properties.put(ANALYTICS_PLAYER_MODE_NAME, BooleanFormatter.format(String.valueOf(analyticData.fullScreenClicked)));
            properties.put(ANALYTICS_HOME_VIEW_CLICKED, BooleanFormatter.format(String.valueOf(analyticData.homeViewClicked)));
            properties.put(ANALYTICS_UNDO_CLICKED, BooleanFormatter.format(String.valueOf(analyticData.undoClicked)));
            properties.put(ANALYTICS_REDO_CLICKED, BooleanFormatter.format(String.valueOf(analyticData.redoClicked)));
            properties.put(ANALYTICS_ISOLATE_CLICKED, BooleanFormatter.format(String.valueOf(analyticData.isolateClicked)));
            properties.put(ANALYTICS_HIDE_CLICKED, BooleanFormatter.format(String.valueOf(analyticData.hideClicked)));
            properties.put(ANALYTICS_ANGLES_VIEW_CLICKED, BooleanFormatter.format(String.valueOf(analyticData.anglesViewClicked)));
            // The learn-more and inner-search counts are sent as numbers, unlike the click flags
            // above, which are formatted text.
            properties.put(ANALYTICS_LEARN_MORE_ENGAGEMENT_COUNT, analyticData.learnMoreEngagementCount);
            properties.put(ANALYTICS_INNER_SEARCH_COUNT, analyticData.innerSearchCount);

            boolean featureEnabled = FeatureFlags.postureInAllTopics;
        } catch (Exception e) {
            App app = App.instance;
            if (app != null) {
                LogUtils.logError("track3DModelSession() -> error: ", e, app.getLogger(), "MixpanelAnalyticsEvents", null);
            }
        }

        App app = App.instance;
        if (app != null) {
            app.getMixpanelManager().track(properties, "3D Model Session");
        }
    }

    /**
     * Method for logging event "Asanas Search".
     */
    public static void trackAsanaSearch(
            @NonNull String searchTerm,
            int resultsCount,
            String searchMode,
            String exerciseId,
            String asanaName,
            Integer itemRanking
    ) {
        // The search term, result count and mode are always set. The picked exercise, its name and
        // its ranking are added only when given, so a search with no pick sends just those first
        // three.
        JSONObject properties = new JSONObject();
        try {
            properties.put(ANALYTICS_SEARCH_TERM, searchTerm);
            properties.put(ANALYTICS_RESULTS_COUNT, resultsCount);
            // A null searchMode is left out: Android's JSONObject.put removes the key when the
            // value is null and does not store a null.
            properties.put(ANALYTICS_SEARCH_MODE, searchMode);
            if (exerciseId != null)
                properties.put(ANALYTICS_EXERCISE_ID, exerciseId);
            if (asanaName != null)
                properties.put(ANALYTICS_EXERCISE_NAME, asanaName);
            if (itemRanking != null)
                properties.put(ANALYTICS_ITEM_RANKING, itemRanking);
        } catch (Exception e) {
            App app = App.instance;
            if (app != null) {
                LogUtils.logError("trackAsanasSearch() -> error: ", e, app.getLogger(), "MixpanelAnalyticsEvents", null);
            }
        }

        App app = App.instance;
        if (app != null) {
            // The event name here is "Asanas Search", which keeps these searches apart from the
            // "Exercises Search" that trackYogaExerciseSearch sends.
            app.getMixpanelManager().track(properties, "Asanas Search");
        }
    }

    /**
     * Method for logging event "Intro Video View".
     */
    public static void trackIntroVideoView(String chapter, int viewTime, int videoLength, boolean firstOpen) {
        // The chapter, view time and length are always sent. The completion rate is added only for
        // a positive length.
        JSONObject properties = new JSONObject();
        try {
            properties.put(ANALYTICS_FIRST_OPEN, BooleanFormatter.format(String.valueOf(firstOpen)));
            properties.put(ANALYTICS_CHAPTER, chapter);
            properties.put(ANALYTICS_VIEW_TIME, viewTime);
            properties.put(ANALYTICS_VIDEO_LENGTH, videoLength);

            // The zero check keeps the ratio finite. The ratio is rounded to two decimals through
            // text: a viewTime of 45 out of 60 gives "0.75", and 2 out of 3 gives "0.67".
            // Locale.US keeps the decimal point a dot, so Float.parseFloat can read the text back
            // in locales that write a comma.
            if (videoLength > 0)
                properties.put(ANALYTICS_COMPLETION_RATE, Float.valueOf(Float.parseFloat(String.format(Locale.US, "%.2f", ((float) viewTime / videoLength)))));
        } catch (Exception e) {
            App app = App.instance;
            if (app != null) {
                LogUtils.logError("trackIntroVideoView() -> error: ", e, app.getLogger(), "MixpanelAnalyticsEvents", null);
            }
        }

        App app = App.instance;
        if (app != null) {
            app.getMixpanelManager().track(properties, "Intro Video View");
        }
    }

    /**
     * Method for logging event "Chapter Search".
     */
    public static void trackChapterSearch(String chapter, @NonNull String searchTerm, String searchMode, int resultsCount, String videoId, String videoName, Integer itemRanking) {
        // Works like the asana search but for videos. The chapter is always put, and when it is
        // null, put leaves the key out. The video id, name and ranking are added only when
        // present.
        JSONObject properties = new JSONObject();
        try {
            properties.put(ANALYTICS_CHAPTER, chapter);
            properties.put(ANALYTICS_SEARCH_TERM, searchTerm);
            properties.put(ANALYTICS_SEARCH_MODE, searchMode);
            properties.put(ANALYTICS_RESULTS_COUNT, resultsCount);
            if (videoId != null)
                properties.put(ANALYTICS_VIDEO_ID, videoId);

            if (videoName != null)
                properties.put(ANALYTICS_VIDEO_NAME, videoName);

            if (itemRanking != null)
                properties.put(ANALYTICS_ITEM_RANKING, itemRanking);
        } catch (Exception e) {
            App app = App.instance;
            if (app != null) {
                LogUtils.logError("trackChapterSearch() -> error: ", e, app.getLogger(), "MixpanelAnalyticsEvents", null);
            }
        }

        App app = App.instance;
        if (app != null) {
            app.getMixpanelManager().track(properties, "Chapter Search");
        }
    }

    /**
     * Method for logging event "Home Screen Item Click".
     */
    public static void trackHomeScreenItemClick(@NonNull ItemLockType itemType,
                                                HomeSection homeSection,
                                                int itemRanking,
                                                @Nullable String homeSectionMode,
                                                boolean locked) {
        // homeSection is used without a null check. If it is null, the throw is caught after Item
        // Type was added, and the event is sent with that key alone.
        JSONObject properties = new JSONObject();
        try {
            properties.put(ANALYTICS_ITEM_TYPE, itemType.getAnalyticsName());
            properties.put(ANALYTICS_HOME_SCREEN_SECTION, homeSection.getAnalyticsName());
            properties.put(ANALYTICS_ITEM_RANKING, itemRanking);
            // A null homeSectionMode is accepted. put with a null value removes the key, so the
            // mode is simply left out.
            properties.put(ANALYTICS_HOME_SCREEN_SECTION_MODE, homeSectionMode);
            // The locked flag is the last key. A failure in any earlier put leaves it out of the
            // payload.
            properties.put(ANALYTICS_LOCKED, BooleanFormatter.format(String.valueOf(locked)));
        } catch (Exception e) {
            App app = App.instance;
            if (app != null) {
                LogUtils.logError("trackHomeScreenItemClick() -> error: ", e, app.getLogger(), "MixpanelAnalyticsEvents", null);
            }
        }

        App app = App.instance;
        if (app != null) {
            app.getMixpanelManager().track(properties, "Home Screen Item Click");
        }
    }

    /**
     * Method for logging event "Pricing Banner Click".
     */
    public static void trackPricingBannerClick(int bannerAttempt, int bannerHoursInterval, String sale, String bannerTitle, String bannerSubtitle) {
        // The attempt number and hours interval are always sent. The banner title and subtitle are
        // added only when present.
        JSONObject properties = new JSONObject();
        try {
            properties.put(ANALYTICS_BANNER_ATTEMPT, bannerAttempt);
            properties.put(ANALYTICS_BANNER_HOURS_INTERVAL, bannerHoursInterval);

            if (bannerTitle != null) {
                properties.put(ANALYTICS_BANNER_TITLE, bannerTitle);
            }

            if (bannerSubtitle != null) {
                properties.put(ANALYTICS_BANNER_SUBTITLE, bannerSubtitle);
            }

            // A missing or empty sale is sent as the formatted "false" text, so the Sale key is
            // always present. Any other sale text is sent unchanged.
            properties.put(ANALYTICS_SALE, sale == null || sale.length() == 0 ? BooleanFormatter.format("false") : sale);
        } catch (Exception e) {
            App app = App.instance;
            if (app != null) {
                LogUtils.logError("trackPricingBannerClick() -> error: ", e, app.getLogger(), "MixpanelAnalyticsEvents", null);
            }
        }

        App app = App.instance;
        if (app != null) {
            app.getMixpanelManager().track(properties, "Pricing Banner Click");
        }
    }

    /**
     * Method for logging event "IAP Click".
     */
    public static void trackIapClick(@Nullable EntryPoint entryPoint,
                                     String iapScreen,
                                     @NonNull String productId,
                                     @NonNull String subscription,
                                     String buttonText,
                                     boolean upgrade,
                                     String sale,
                                     @Nullable ItemLockType itemLockType,
                                     @Nullable EntryPoint itemLockEntryPoint,
                                     @Nullable HomeSection homeSection,
                                     @Nullable Integer bannerAttempt,
                                     @Nullable String itemId,
                                     @Nullable String itemName) {
        // The click payload and the stored click context come from the same arguments.
        // trackIapComplete later uses the stored copy to describe the purchase that follows.
        JSONObject properties = new JSONObject();
        try {
            properties.put(ANALYTICS_IAP_SCREEN, iapScreen);

            // Only a null sale falls back to the formatted false. An empty string is sent as is
            // here, unlike in trackPricingBannerClick.
            properties.put(ANALYTICS_SALE, sale == null ? BooleanFormatter.format("false") : sale);
            boolean featureEnabled = FeatureFlags.postureInAllTopics;
            properties.put(ANALYTICS_SUBSCRIPTION, subscription);
            // The click event never reports a free trial. trackIapComplete computes the real trial
            // flag from the product id once the purchase finishes.
            properties.put(ANALYTICS_IS_FREE_TRIAL, BooleanFormatter.format(String.valueOf(false)));
            properties.put(ANALYTICS_UPGRADE, BooleanFormatter.format(String.valueOf(upgrade)));
            properties.put(ANALYTICS_BUTTON_TEXT, buttonText);

            // The entry point is optional here. When it is null, the key is left out and the item
            // lock block below is skipped as well.
            if (entryPoint != null) {
                properties.put(ANALYTICS_ENTRY_POINT_KEY, entryPoint.getAnalyticsName());
            }

            if (bannerAttempt != null)
                properties.put(ANALYTICS_BANNER_ATTEMPT, bannerAttempt.intValue());

            // Item lock details are sent only when the purchase screen was reached from a locked
            // item. For any other entry point they are dropped, even when they were passed.
            if (entryPoint == EntryPoint.ITEM_LOCK) {
                if (itemLockType != null) {
                    properties.put(ANALYTICS_ITEM_LOCK_TYPE, itemLockType.getAnalyticsName());
                }
                if (itemId != null) {
                    properties.put(ANALYTICS_ITEM_ID, itemId);
                }
                if (itemName != null) {
                    properties.put(ANALYTICS_ITEM_NAME, itemName);
                }
                if (itemLockEntryPoint != null) {
                    properties.put(ANALYTICS_ITEM_LOCK_ENTRY_POINT, itemLockEntryPoint.getAnalyticsName());
                    // The home section is nested one level deeper: it is sent only when the locked
                    // item itself was opened from the home entry point.
                    if (itemLockEntryPoint == EntryPoint.HOME && homeSection != null) {
                        properties.put(ANALYTICS_HOME_SCREEN_SECTION, homeSection.getAnalyticsName());
                    }
                }
            }

            // The click context is stored last inside the try, so it is saved only when every put
            // above succeeded. The product id, subscription and trial flag are not stored, because
            // trackIapComplete looks them up again from its own product id.
            saveIapProperty(new IapProperty(
                    iapScreen,
                    sale,
                    upgrade,
                    entryPoint,
                    itemLockType,
                    bannerAttempt,
                    itemLockEntryPoint,
                    homeSection,
                    itemId,
                    itemName,
                    buttonText
            ));
        } catch (Exception e) {
            App app = App.instance;
            if (app != null) {
                LogUtils.logError("trackIapClick() -> error: ", e, app.getLogger(), "MixpanelAnalyticsEvents", null);
            }
        }

        App app = App.instance;
        if (app != null) {
            app.getMixpanelManager().track(properties, "IAP Click");
        }
    }

    /**
     * Method for logging event "IAP Complete".
     */
    public static void trackIapComplete(String id) {
        // The subscription name is looked up from the product id first. An empty name ends the
        // call before anything is sent or cleared, so the stored click stays available for a later
        // call.
        GoogleBillingProductsModel.Companion companion = GoogleBillingProductsModel.Companion;
        companion.getPlanByProductId(id);
        String subscription = companion.getSubscriptionByProductId(id);
        if (subscription.length() == 0) return;

        App app = App.instance;
        // The stored JSON is read straight from preferences. Gson returns null both for a null
        // string and for the "null" text that clearIapProperty writes, so both cases take the null
        // branch below.
        String iapPropertyString = app != null ? app.getPreferences().getString(MixpanelEvents.KEY_IAP_PROPERTY, null) : null;
        IapProperty iapProperty = new Gson().fromJson(iapPropertyString, IapProperty.class);
        if (app != null) {
            // The restored property is logged before use, which shows what a completion was
            // matched against.
            app.getLogger().logMessage("MixpanelAnalyticsEvents", "prepareIapProperty() -> " + iapProperty, null);
        }

        // With no stored click, the static fields are reset, so the guard below is sure to return.
        // Otherwise every iap field is overwritten from the stored object, which replaces any
        // values left from earlier.
        if (iapProperty == null) {
            clearIapProperty();
        } else {
            MixpanelEvents.iapScreen = iapProperty.getScreen();
            MixpanelEvents.iapSale = iapProperty.getSale();
            MixpanelEvents.iapUpgrade = iapProperty.getUpgrade();

            MixpanelEvents.iapEntryPoint = iapProperty.getEntryPoint();
            MixpanelEvents.iapItemLockType = iapProperty.getItemLockType();
            MixpanelEvents.iapBannerAttempt = iapProperty.getBannerAttempt();
            MixpanelEvents.iapItemLockEntryPoint = iapProperty.getItemLockEntryPoint();
            MixpanelEvents.iapHomeScreenSection = iapProperty.getHomeSection();
            MixpanelEvents.iapItemId = iapProperty.getItemId();
            MixpanelEvents.iapItemName = iapProperty.getItemName();
            MixpanelEvents.iapButtonText = iapProperty.getButtonText();
        }

        // Nothing is tracked without the properties saved on IAP click
        if (iapScreen == null || iapButtonText == null || iapEntryPoint == null) {
            // Clearing before the return drops an incomplete stored click, so a later purchase
            // cannot be matched to it.
            clearIapProperty();
            return;
        }

        // Unlike in the click event, the free-trial flag here is derived from the bought product
        // id.
        boolean freeTrial = companion.isContainTrial(id);
        JSONObject properties = new JSONObject();
        try {
            properties.put(ANALYTICS_IAP_SCREEN, iapScreen);

            // As on click, a null sale falls back to the formatted false text, and any other
            // stored sale is sent unchanged.
            properties.put(ANALYTICS_SALE, iapSale == null ? BooleanFormatter.format("false") : iapSale);
            boolean featureEnabled = FeatureFlags.postureInAllTopics;
            properties.put(ANALYTICS_SUBSCRIPTION, subscription);
            properties.put(ANALYTICS_IS_FREE_TRIAL, BooleanFormatter.format(String.valueOf(freeTrial)));
            properties.put(ANALYTICS_UPGRADE, BooleanFormatter.format(String.valueOf(iapUpgrade)));
            properties.put(ANALYTICS_BUTTON_TEXT, iapButtonText);

            // This check always passes, because the guard above already returned when the entry
            // point was null.
            if (iapEntryPoint != null) {
                properties.put(ANALYTICS_ENTRY_POINT_KEY, iapEntryPoint.getAnalyticsName());
            }

            if (iapBannerAttempt != null)
                properties.put(ANALYTICS_BANNER_ATTEMPT, iapBannerAttempt.intValue());

            // Trial days are looked up only for trial products and added only when the model
            // returns a number. intValue truncates it, so 7 stays 7 and 7.9 would become 7.
            if (freeTrial) {
                Number freeTrialDays = companion.getFreeTrialDays(id);
                if (freeTrialDays != null) {
                    properties.put(ANALYTICS_FREE_TRIAL_DAYS, freeTrialDays.intValue());
                }
            }

            // The item lock nesting matches trackIapClick but reads from the restored static
            // fields, so the completion repeats the click's attribution.
            if (iapEntryPoint == EntryPoint.ITEM_LOCK) {
                if (iapItemLockType != null) {
                    properties.put(ANALYTICS_ITEM_LOCK_TYPE, iapItemLockType.getAnalyticsName());
                }
                if (iapItemId != null) {
                    properties.put(ANALYTICS_ITEM_ID, iapItemId);
                }
                if (iapItemName != null) {
                    properties.put(ANALYTICS_ITEM_NAME, iapItemName);
                }
                if (iapItemLockEntryPoint != null) {
                    properties.put(ANALYTICS_ITEM_LOCK_ENTRY_POINT, iapItemLockEntryPoint.getAnalyticsName());
                    if (iapItemLockEntryPoint == EntryPoint.HOME && iapHomeScreenSection != null) {
                        properties.put(ANALYTICS_HOME_SCREEN_SECTION, iapHomeScreenSection.getAnalyticsName());
                    }
                }
            }
        } catch (Exception e) {
            // The App reference taken at the top is reused here and below. If it was null at the
            // start, no error is logged and no event is sent.
            if (app != null) {
                LogUtils.logError("trackIapComplete() -> error: ", e, app.getLogger(), "MixpanelAnalyticsEvents", null);
            }
        }

        if (app != null) {
            app.getMixpanelManager().track(properties, "IAP Complete");
        }

        // Clearing after the send makes a stored click count for one completion only. A second
        // completion then finds "null", clears again and returns at the guard.
        clearIapProperty();
    }

    /**
     * Method for logging event "Muscle Click"
     */
    public static void trackMuscleClick(EntryPoint entryPoint,
                                        @NonNull String muscleName,
                                        @NonNull String muscleId,
                                        boolean locked,
                                        HomeSection homeSection,
                                        String homeSectionMode) {
        // The entry point is given to MuscularOverviewFragment before the payload is built, so it
        // is set even when building fails. A null entryPoint throws at the first put, and the
        // event is sent with no properties.
        MuscularOverviewFragment.entryPoint = entryPoint;

        JSONObject properties = new JSONObject();
        try {
            properties.put(ANALYTICS_ENTRY_POINT_KEY, entryPoint.getAnalyticsName());
            properties.put(ANALYTICS_MUSCLE_NAME, muscleName);
            properties.put(ANALYTICS_MUSCLE_ID, muscleId);
            properties.put(ANALYTICS_LOCKED, BooleanFormatter.format(String.valueOf(locked)));
            // The home section and mode are added whenever they are given, without checking that
            // the entry point is the home screen.
            if (homeSection != null) {
                properties.put(ANALYTICS_HOME_SCREEN_SECTION, homeSection.getAnalyticsName());
            }
            if (homeSectionMode != null) {
                properties.put(ANALYTICS_HOME_SCREEN_SECTION_MODE, homeSectionMode);
            }
        } catch (Exception e) {
            App app = App.instance;
            if (app != null) {
                LogUtils.logError("trackMuscleCLick() -> error: ", e, app.getLogger(), "MixpanelAnalyticsEvents", null);
            }
        }

        App app = App.instance;
        if (app != null) {
            app.getMixpanelManager().track(properties, "Muscle Click");
        }
    }

    /**
     * Method for logging event "Bone Click"
     */
    public static void trackBoneClick(EntryPoint entryPoint,
                                      @NonNull String boneName,
                                      @NonNull String boneId,
                                      boolean locked,
                                      HomeSection homeSection,
                                      String homeSectionMode) {
        // Follows the same steps as trackMuscleClick, with BoneOverviewFragment receiving the
        // entry point through its static field before any payload work.
        BoneOverviewFragment.entryPoint = entryPoint;

        JSONObject properties = new JSONObject();
        try {
            properties.put(ANALYTICS_ENTRY_POINT_KEY, entryPoint.getAnalyticsName());
            properties.put(ANALYTICS_BONE_NAME, boneName);
            properties.put(ANALYTICS_BONE_ID, boneId);
            properties.put(ANALYTICS_LOCKED, BooleanFormatter.format(String.valueOf(locked)));
            // As for muscles, home details are added whenever they are present, whatever the entry
            // point.
            if (homeSection != null) {
                properties.put(ANALYTICS_HOME_SCREEN_SECTION, homeSection.getAnalyticsName());
            }
            if (homeSectionMode != null) {
                properties.put(ANALYTICS_HOME_SCREEN_SECTION_MODE, homeSectionMode);
            }
        } catch (Exception e) {
            App app = App.instance;
            if (app != null) {
                LogUtils.logError("trackBoneClick() -> error: ", e, app.getLogger(), "MixpanelAnalyticsEvents", null);
            }
        }

        App app = App.instance;
        if (app != null) {
            app.getMixpanelManager().track(properties, "Bone Click");
        }
    }

    /**
     * Method for logging event "Joint Click"
     */
    public static void trackJointClick(EntryPoint entryPoint,
                                       @NonNull String jointName,
                                       @NonNull String jointId,
                                       boolean locked,
                                       HomeSection homeSection,
                                       String homeSectionMode) {
        // Follows the same steps as trackMuscleClick and trackBoneClick. SubJointFragment receives
        // the entry point before the payload is built.
        SubJointFragment.entryPoint = entryPoint;

        JSONObject properties = new JSONObject();
        try {
            properties.put(ANALYTICS_ENTRY_POINT_KEY, entryPoint.getAnalyticsName());
            properties.put(ANALYTICS_JOINT_NAME, jointName);
            properties.put(ANALYTICS_JOINT_ID, jointId);
            properties.put(ANALYTICS_LOCKED, BooleanFormatter.format(String.valueOf(locked)));
            if (homeSection != null) {
                properties.put(ANALYTICS_HOME_SCREEN_SECTION, homeSection.getAnalyticsName());
            }
            if (homeSectionMode != null) {
                properties.put(ANALYTICS_HOME_SCREEN_SECTION_MODE, homeSectionMode);
            }
        } catch (Exception e) {
            App app = App.instance;
            if (app != null) {
                LogUtils.logError("trackJointClick() -> error: ", e, app.getLogger(), "MixpanelAnalyticsEvents", null);
            }
        }

        App app = App.instance;
        if (app != null) {
            app.getMixpanelManager().track(properties, "Joint Click");
        }
    }

    /**
     * Method for logging event "Exercise Click".
     */
    public static void trackExerciseClick(EntryPoint entryPoint,
                                          @NonNull String exerciseId,
                                          @NonNull String exerciseName,
                                          boolean locked,
                                          @Nullable HomeSection homeSection,
                                          @Nullable String homeSectionMode,
                                          @Nullable ArrayList<String> filters,
                                          @Nullable String muscleId,
                                          @Nullable String muscleName,
                                          int defaultsMask) {
        // set bits in defaultsMask replace the matching arguments with their defaults
        if ((defaultsMask & 0x10) != 0) {
            // For example, a mask of 0x30 clears both homeSection and homeSectionMode, while a
            // mask of 0 keeps every argument as passed. Bits 0x80, 0x100 and 0x200 clear the
            // filters, the muscle id and the muscle name in the same way.
            homeSection = null;
        }
        if ((defaultsMask & 0x20) != 0) {
            homeSectionMode = null;
        }
        if ((defaultsMask & 0x80) != 0) {
            filters = null;
        }
        if ((defaultsMask & 0x100) != 0) {
            muscleId = null;
        }
        if ((defaultsMask & 0x200) != 0) {
            muscleName = null;
        }
        // The full-player flag defaults to true, and bit 0x400 turns it off. For example, a mask
        // of 0x400 sends false and a mask of 0 sends true.
        boolean openedFullPlayer = (defaultsMask & 0x400) == 0;

        JSONObject properties = new JSONObject();
        try {
            properties.put(ANALYTICS_ENTRY_POINT_KEY, entryPoint.getAnalyticsName());
            properties.put(ANALYTICS_EXERCISE_ID, exerciseId);
            properties.put(ANALYTICS_EXERCISE_NAME, exerciseName);
            properties.put(ANALYTICS_LOCKED, BooleanFormatter.format(String.valueOf(locked)));

            // Home section details are sent only for the home entry point and are ignored if
            // passed with any other entry point.
            if (entryPoint == EntryPoint.HOME) {
                if (homeSection != null) {
                    properties.put(ANALYTICS_HOME_SCREEN_SECTION, homeSection.getAnalyticsName());
                }
                if (homeSectionMode != null) {
                    properties.put(ANALYTICS_HOME_SCREEN_SECTION_MODE, homeSectionMode);
                }
            }

            // Filters are sent only for the exercises entry point. An empty list is reported as
            // the text "None" and not 0, so Filter Count can be text or a number; two filters give
            // 2.
            if (filters != null && entryPoint == EntryPoint.EXERCISES) {
                properties.put(ANALYTICS_FILTER, new JSONArray(filters));
                properties.put(ANALYTICS_FILTER_COUNT, filters.isEmpty() ? "None" : filters.size());
            }

            // Muscle context is sent only when the exercise was opened from the 3D model entry
            // point.
            if (entryPoint == EntryPoint.ANATOMY_3D_MODEL) {
                if (muscleId != null) {
                    properties.put(ANALYTICS_MUSCLE_ID, muscleId);
                }
                if (muscleName != null) {
                    properties.put(ANALYTICS_MUSCLE_NAME, muscleName);
                }
            }

            properties.put(ANALYTICS_OPENED_FULL_PLAYER, BooleanFormatter.format(String.valueOf(openedFullPlayer)));
            // The context is stored in ExerciseDetailsFragment's pending fields for that fragment
            // to read. This happens at the end of the try, so a failed put leaves the earlier
            // pending values in place.
            ExerciseDetailsFragment.pendingEntryPoint = entryPoint;
            ExerciseDetailsFragment.pendingHomeSection = homeSection;
            ExerciseDetailsFragment.pendingHomeSectionMode = homeSectionMode;
            ExerciseDetailsFragment.pendingFilters = filters;

            ExerciseDetailsFragment.pendingMuscleId = muscleId;
            ExerciseDetailsFragment.pendingMuscleName = muscleName;
        } catch (Exception e) {
            App app = App.instance;
            if (app != null) {
                LogUtils.logError("trackExerciseClick() -> error: ", e, app.getLogger(), "MixpanelAnalyticsEvents", null);
            }
        }

        App app = App.instance;
        if (app != null) {
            app.getMixpanelManager().track(properties, "Exercise Click");
        }
    }

    /**
     * Method for logging event "Exercise Preview View".
     */
    public static void trackExercisePreviewView(EntryPoint entryPoint,
                                                @NonNull String exerciseId,
                                                @NonNull String exerciseName,
                                                boolean locked,
                                                int viewTime,
                                                long startPosition,
                                                boolean resumed,
                                                boolean previewMuted,
                                                boolean previewSubtitles,
                                                boolean openedFullPlayer,
                                                @Nullable HomeSection homeSection,
                                                @Nullable String homeSectionMode) {
        // The preview fields are always sent. Home details are added only for the home entry
        // point.
        JSONObject properties = new JSONObject();
        try {
            properties.put(ANALYTICS_ENTRY_POINT_KEY, entryPoint.getAnalyticsName());

            if (entryPoint == EntryPoint.HOME) {
                if (homeSection != null) {
                    properties.put(ANALYTICS_HOME_SCREEN_SECTION, homeSection.getAnalyticsName());
                }
                if (homeSectionMode != null) {
                    properties.put(ANALYTICS_HOME_SCREEN_SECTION_MODE, homeSectionMode);
                }
            }

            properties.put(ANALYTICS_EXERCISE_ID, exerciseId);
            properties.put(ANALYTICS_EXERCISE_NAME, exerciseName);
            properties.put(ANALYTICS_LOCKED, BooleanFormatter.format(String.valueOf(locked)));
            properties.put(ANALYTICS_VIEW_TIME, viewTime);
            // Integer division drops the remainder, so a start position of 12500 is sent as 12.
            properties.put(ANALYTICS_START_POSITION, startPosition / 1000);
            properties.put(ANALYTICS_RESUMED, BooleanFormatter.format(String.valueOf(resumed)));
            properties.put(ANALYTICS_PREVIEW_MUTED, BooleanFormatter.format(String.valueOf(previewMuted)));
            properties.put(ANALYTICS_PREVIEW_SUBTITLES, BooleanFormatter.format(String.valueOf(previewSubtitles)));
            // The full-player flag is taken as passed here, unlike trackExerciseClick, which
            // derives it from the mask.
            properties.put(ANALYTICS_OPENED_FULL_PLAYER, BooleanFormatter.format(String.valueOf(openedFullPlayer)));
        } catch (Exception e) {
            App app = App.instance;
            if (app != null) {
                LogUtils.logError("trackExercisePreviewView() -> error: ", e, app.getLogger(), "MixpanelAnalyticsEvents", null);
            }
        }

        App app = App.instance;
        if (app != null) {
            app.getMixpanelManager().track(properties, "Exercise Preview View");
        }
    }

    /**
     * Method for logging event "Exercise Click" from a theory section.
     */
    public static void trackTheorySectionExerciseClick(
            EntryPoint entryPoint,
            @NonNull String exerciseId,
            @NonNull String exerciseName,
            boolean locked,
            @Nullable String chapter,
            @NonNull String subChapter,
            @NonNull String subSubChapter,
            @Nullable HomeSection homeSection,
            @Nullable String homeSectionMode,
            boolean openedFullPlayer
    ) {
        // The theory chapter keys are added next to the usual exercise keys. Home details are
        // again sent only for the home entry point.
        JSONObject properties = new JSONObject();
        try {
            properties.put(ANALYTICS_ENTRY_POINT_KEY, entryPoint.getAnalyticsName());
            properties.put(ANALYTICS_EXERCISE_ID, exerciseId);
            properties.put(ANALYTICS_EXERCISE_NAME, exerciseName);
            properties.put(ANALYTICS_LOCKED, BooleanFormatter.format(String.valueOf(locked)));
            // A null chapter is left out by put. The sub chapter and sub-sub chapter are required
            // and always sent.
            properties.put(ANALYTICS_CHAPTER, chapter);
            properties.put(ANALYTICS_SUB_CHAPTER, subChapter);
            properties.put(ANALYTICS_SUB_SUB_CHAPTER, subSubChapter);

            if (entryPoint == EntryPoint.HOME) {
                if (homeSection != null) {
                    properties.put(ANALYTICS_HOME_SCREEN_SECTION, homeSection.getAnalyticsName());
                }
                if (homeSectionMode != null) {
                    properties.put(ANALYTICS_HOME_SCREEN_SECTION_MODE, homeSectionMode);
                }
            }

            properties.put(ANALYTICS_OPENED_FULL_PLAYER, BooleanFormatter.format(String.valueOf(openedFullPlayer)));
            // As in trackExerciseClick, the context goes to ExerciseDetailsFragment's pending
            // fields, here with the chapter. The filters and muscle fields are not touched, so
            // they keep whatever an earlier call stored.
            ExerciseDetailsFragment.pendingEntryPoint = entryPoint;
            ExerciseDetailsFragment.pendingHomeSection = homeSection;
            ExerciseDetailsFragment.pendingHomeSectionMode = homeSectionMode;
            ExerciseDetailsFragment.pendingChapter = chapter;
        } catch (Exception e) {
            App app = App.instance;
            if (app != null) {
                LogUtils.logError("trackTheorySectionExerciseClick() -> error: ", e, app.getLogger(), "MixpanelAnalyticsEvents", null);
            }
        }

        App app = App.instance;
        if (app != null) {
            // This sends the same "Exercise Click" event name as trackExerciseClick, and the
            // chapter keys tell the two apart.
            app.getMixpanelManager().track(properties, "Exercise Click");
        }
    }

    /**
     * A shorter form that fills in the remaining arguments. Bit 0x80 drops homeSection, the mode
     * is "List" unless bit 0x100 is set, and openedFullPlayer is always false. For example, a mask
     * of 0 sends the given home section with mode "List", while 0x180 sends neither.
     */
    public static void trackTheorySectionExerciseClick(
            EntryPoint entryPoint,
            String exerciseId,
            String exerciseName,
            boolean locked,
            String chapter,
            String subChapter,
            String subSubChapter,
            HomeSection homeSection,
            int defaultsMask
    ) {
        // set bits in defaultsMask replace the matching arguments with their defaults
        trackTheorySectionExerciseClick(
                entryPoint,
                exerciseId,
                exerciseName,
                locked,
                chapter,
                subChapter,
                subSubChapter,
                (defaultsMask & 0x80) != 0 ? null : homeSection,
                (defaultsMask & 0x100) == 0 ? "List" : null,
                false
        );
    }

    /**
     * Method for logging event "Screen View".
     */
    public static void trackScreenView(@Nullable String screenName, @NonNull String subChapter) {
        // The screen name is optional, and a null one is left out by put.
        JSONObject properties = new JSONObject();
        try {
            properties.put(ANALYTICS_SCREEN_NAME, screenName);

            // An empty sub chapter is left out. A null one throws at length(), and that throw is
            // caught after the screen name was added.
            if (subChapter.length() > 0) {
                properties.put(ANALYTICS_SUB_CHAPTER, subChapter);
            }
        } catch (Exception e) {
            App app = App.instance;
            if (app != null) {
                LogUtils.logError("trackScreenView() -> error: ", e, app.getLogger(), "MixpanelAnalyticsEvents", null);
            }
        }

        App app = App.instance;
        if (app != null) {
            app.getMixpanelManager().track(properties, "Screen View");
        }
    }

    /**
     * Method for logging event "Exercise Save".
     */
    public static void trackExerciseSave(@Nullable String exerciseId, @NonNull String exerciseName) {
        JSONObject properties = new JSONObject();
        try {
            // A null id logs a message and returns from inside the try, which skips the send
            // below. As a result, no Exercise Save event goes out without an id.
            if (exerciseId == null) {
                App app = App.instance;
                if (app != null) {
                    app.getLogger().logMessage("MixpanelAnalyticsEvents", "trackExerciseSave() -> exercise id is NULL, exercise name: " + exerciseName, null);
                }

                return;
            }

            // The id is known to be non-null at this point. The name is sent as given.
            properties.put(ANALYTICS_EXERCISE_ID, exerciseId);
            properties.put(ANALYTICS_EXERCISE_NAME, exerciseName);
        } catch (Exception e) {
            App app = App.instance;
            if (app != null) {
                LogUtils.logError("trackExerciseSave() -> error: ", e, app.getLogger(), "MixpanelAnalyticsEvents", null);
            }
        }

        App app = App.instance;
        if (app != null) {
            app.getMixpanelManager().track(properties, "Exercise Save");
        }
    }

    /**
     * Method for logging event "Video Save".
     */
    public static void trackVideoSave(@Nullable String videoId, @NonNull String videoName) {
        JSONObject properties = new JSONObject();
        try {
            // Same early return as trackExerciseSave: a missing video id is logged, and no Video
            // Save event is sent.
            if (videoId == null) {
                App app = App.instance;
                if (app != null) {
                    app.getLogger().logMessage("MixpanelAnalyticsEvents", "trackVideoSave() -> video id is NULL, video name: " + videoName, null);
                }

                return;
            }

            properties.put(ANALYTICS_VIDEO_ID, videoId);
            properties.put(ANALYTICS_VIDEO_NAME, videoName);
        } catch (Exception e) {
            App app = App.instance;
            if (app != null) {
                LogUtils.logError("trackVideoSave() -> error: ", e, app.getLogger(), "MixpanelAnalyticsEvents", null);
            }
        }

        App app = App.instance;
        if (app != null) {
            app.getMixpanelManager().track(properties, "Video Save");
        }
    }

    /**
     * Method for logging event "Plan Click".
     */
    public static void trackPlanClick(WorkoutPlanType workoutPlanType, boolean locked, HomeSection homeSection, String homeSectionMode, String planName, String planId) {
        JSONObject properties = new JSONObject();
        try {
            // The entry point is fixed to the text "Home" here and is not taken from an EntryPoint
            // value.
            properties.put(ANALYTICS_ENTRY_POINT_KEY, "Home");
            properties.put(ANALYTICS_WORKOUT_PLAN_TYPE, workoutPlanType.getAnalyticsName());
            properties.put(ANALYTICS_LOCKED, BooleanFormatter.format(String.valueOf(locked)));
            // homeSection is used without a check. A null throws here and is caught, so the event
            // goes out without the home keys, plan name or plan id.
            properties.put(ANALYTICS_HOME_SCREEN_SECTION, homeSection.getAnalyticsName());
            properties.put(ANALYTICS_HOME_SCREEN_SECTION_MODE, homeSectionMode);

            // The plan name and id are sent only for MM_PLAN types and are ignored for other
            // types, even when given.
            if (workoutPlanType == WorkoutPlanType.MM_PLAN) {
                if (planName != null) {
                    properties.put(ANALYTICS_PLAN_NAME, planName);
                }

                if (planId != null) {
                    properties.put(ANALYTICS_PLAN_ID, planId);
                }
            }
        } catch (Exception e) {
            App app = App.instance;
            if (app != null) {
                LogUtils.logError("trackPlanClick() -> error: ", e, app.getLogger(), "MixpanelAnalyticsEvents", null);
            }
        }

        App app = App.instance;
        if (app != null) {
            app.getMixpanelManager().track(properties, "Plan Click");
        }
    }

    /**
     * Method for logging event "Video Click".
     */
    public static void trackVideoClick(
            EntryPoint entryPoint,
            @NonNull String videoId,
            @NonNull String videoName,
            boolean locked,
            @NonNull String subChapter,
            @NonNull String subSubChapter,
            @Nullable HomeSection homeSection,
            @Nullable String homeSectionMode,
            @Nullable String theorySection,
            @Nullable String theoryMode,
            @Nullable String listViewTab,
            @Nullable String exerciseId,
            @Nullable String exerciseName,
            @Nullable String chapter,
            int defaultsMask) {
        // set bits in defaultsMask replace the matching arguments with their defaults
        if ((defaultsMask & 0x40) != 0) {
            // For example, a mask of 0xC0 clears both home arguments. Bits 0x100 through 0x2000
            // clear, in order, the theory section, theory mode, list tab, exercise id, exercise
            // name and chapter.
            homeSection = null;
        }
        if ((defaultsMask & 0x80) != 0) {
            homeSectionMode = null;
        }
        if ((defaultsMask & 0x100) != 0) {
            theorySection = null;
        }
        if ((defaultsMask & 0x200) != 0) {
            theoryMode = null;
        }
        if ((defaultsMask & 0x400) != 0) {
            listViewTab = null;
        }
        if ((defaultsMask & 0x800) != 0) {
            exerciseId = null;
        }
        if ((defaultsMask & 0x1000) != 0) {
            exerciseName = null;
        }
        if ((defaultsMask & 0x2000) != 0) {
            chapter = null;
        }
        // The preview flag defaults to true, and bit 0x4000 turns it off.
        boolean openedFromPreview = (defaultsMask & 0x4000) == 0;

        JSONObject properties = new JSONObject();
        try {
            properties.put(ANALYTICS_ENTRY_POINT_KEY, entryPoint.getAnalyticsName());
            properties.put(ANALYTICS_VIDEO_ID, videoId);
            properties.put(ANALYTICS_VIDEO_NAME, videoName);
            properties.put(ANALYTICS_LOCKED, BooleanFormatter.format(String.valueOf(locked)));
            // The chapter, which the mask may have cleared, is passed through ChapterNameResolver
            // before it is sent.
            properties.put(ANALYTICS_CHAPTER, ChapterNameResolver.resolve(chapter));
            properties.put(ANALYTICS_SUB_CHAPTER, subChapter);
            properties.put(ANALYTICS_SUB_SUB_CHAPTER, subSubChapter);
            properties.put(ANALYTICS_OPENED_FROM_PREVIEW, BooleanFormatter.format(String.valueOf(openedFromPreview)));

            // Home details are sent only for the home entry point. The theory and enrichment
            // details below are each gated by their own entry point, so at most one of those two
            // groups is sent.
            if (entryPoint == EntryPoint.HOME) {
                if (homeSection != null) {
                    properties.put(ANALYTICS_HOME_SCREEN_SECTION, homeSection.getAnalyticsName());
                }
                if (homeSectionMode != null) {
                    properties.put(ANALYTICS_HOME_SCREEN_SECTION_MODE, homeSectionMode);
                }
            }

            if (entryPoint == EntryPoint.THEORY) {
                if (theorySection != null) {
                    properties.put(ANALYTICS_THEORY_SCREEN_SECTION, theorySection);
                }

                if (theoryMode != null) {
                    properties.put(ANALYTICS_THEORY_SCREEN_MODE, theoryMode);

                    // The list tab is added only when the theory mode is exactly "List". equals is
                    // case-sensitive, so "list" would not match.
                    if (theoryMode.equals("List") && listViewTab != null) {
                        properties.put(ANALYTICS_LIST_VIEW_TAB, listViewTab);
                    }
                }
            } else if (entryPoint == EntryPoint.ENRICHMENT_VIDEOS) {
                // For enrichment videos, the related exercise id and name are sent when present.
                if (exerciseId != null) {
                    properties.put(ANALYTICS_EXERCISE_ID, exerciseId);
                }

                if (exerciseName != null) {
                    properties.put(ANALYTICS_EXERCISE_NAME, exerciseName);
                }
            }

            // The full context is persisted as JSON for getVideoProperty, including fields not
            // sent for this entry point. It is saved only if every put above succeeded.
            saveVideoProperty(new VideoProperty(
                    entryPoint,
                    homeSection,
                    homeSectionMode,
                    theorySection,
                    theoryMode,
                    listViewTab,
                    videoId,
                    videoName,
                    locked,
                    exerciseId,
                    exerciseName,
                    subChapter,
                    subSubChapter,
                    chapter
            ));
        } catch (Exception e) {
            App app = App.instance;
            if (app != null) {
                LogUtils.logError("trackVideoClick() -> error: ", e, app.getLogger(), "MixpanelAnalyticsEvents", null);
            }
        }

        App app = App.instance;
        if (app != null) {
            app.getMixpanelManager().track(properties, "Video Click");
        }

        // The static copy is written after the send and outside the try, so it updates even when
        // building failed and the stored JSON did not.
        videoEntryPoint = entryPoint;
        videoHomeScreenSection = homeSection;
        videoHomeScreenMode = homeSectionMode;

        videoTheorySection = theorySection;
        videoTheoryMode = theoryMode;
        videoListViewTab = listViewTab;

        MixpanelEvents.videoId = videoId;
        MixpanelEvents.videoName = videoName;
        videoLocked = locked;
        videoExerciseName = exerciseName;
        videoExerciseId = exerciseId;
        videoSubChapter = subChapter;
        videoSubSubChapter = subSubChapter;
        videoChapter = chapter;
    }

    /**
     * Method for logging event "Video Preview View".
     */
    public static void trackVideoPreviewView(
            int viewTime,
            long startPosition,
            boolean resumed,
            boolean previewMuted,
            boolean previewSubtitles,
            boolean openedFullPlayer,
            EntryPoint entryPoint,
            @Nullable String videoId,
            @Nullable String videoName,
            @Nullable Boolean locked,
            @Nullable String subChapter,
            @Nullable String subSubChapter,
            @Nullable HomeSection homeSection,
            @Nullable String theorySection,
            String chapter,
            int defaultsMask
    ) {
        // set bits in defaultsMask replace the matching arguments with their defaults
        if ((defaultsMask & 0x1000) != 0) {
            homeSection = null;
        }
        // The home mode and theory mode default to "Carousel", and bits 0x2000 and 0x8000 clear
        // them. Bits 0x1000 and 0x4000 clear the home section and theory section. For example, a
        // mask of 0 keeps both sections and sends "Carousel" for both modes.
        String homeSectionMode = (defaultsMask & 0x2000) != 0 ? null : "Carousel";
        if ((defaultsMask & 0x4000) != 0) {
            theorySection = null;
        }
        String theoryMode = (defaultsMask & 0x8000) != 0 ? null : "Carousel";

        JSONObject properties = new JSONObject();

        // Nothing is sent unless the video id, the video name and both sub chapters are present.
        // These arguments are nullable, so this return happens before any property is built.
        if (videoId == null || videoName == null || subChapter == null || subSubChapter == null)
            return;

        try {
            properties.put(ANALYTICS_VIEW_TIME, viewTime);
            // As with exercise previews, integer division drops the remainder: 4999 becomes 4.
            properties.put(ANALYTICS_START_POSITION, startPosition / 1000);
            properties.put(ANALYTICS_RESUMED, BooleanFormatter.format(String.valueOf(resumed)));
            properties.put(ANALYTICS_PREVIEW_MUTED, BooleanFormatter.format(String.valueOf(previewMuted)));
            properties.put(ANALYTICS_PREVIEW_SUBTITLES, BooleanFormatter.format(String.valueOf(previewSubtitles)));
            properties.put(ANALYTICS_OPENED_FULL_PLAYER, BooleanFormatter.format(String.valueOf(openedFullPlayer)));
            properties.put(ANALYTICS_ENTRY_POINT_KEY, entryPoint.getAnalyticsName());
            properties.put(ANALYTICS_VIDEO_ID, videoId);
            properties.put(ANALYTICS_VIDEO_NAME, videoName);
            // The chapter goes through ChapterNameResolver, the same as in trackVideoClick.
            properties.put(ANALYTICS_CHAPTER, ChapterNameResolver.resolve(chapter));
            properties.put(ANALYTICS_SUB_CHAPTER, subChapter);
            properties.put(ANALYTICS_SUB_SUB_CHAPTER, subSubChapter);
            properties.put(ANALYTICS_LOCKED, BooleanFormatter.format(String.valueOf(locked)));

            if (entryPoint == EntryPoint.HOME) {
                if (homeSection != null) {
                    properties.put(ANALYTICS_HOME_SCREEN_SECTION, homeSection.getAnalyticsName());
                }
                if (homeSectionMode != null) {
                    properties.put(ANALYTICS_HOME_SCREEN_SECTION_MODE, homeSectionMode);
                }
            }

            // theoryMode is only ever "Carousel" or null here, so previews never send a list tab.
            if (entryPoint == EntryPoint.THEORY) {
                if (theorySection != null) {
                    properties.put(ANALYTICS_THEORY_SCREEN_SECTION, theorySection);
                }

                if (theoryMode != null) {
                    properties.put(ANALYTICS_THEORY_SCREEN_MODE, theoryMode);
                    boolean isList = theoryMode.equals("List");
                }
            }
        } catch (Exception e) {
            App app = App.instance;
            if (app != null) {
                LogUtils.logError("trackVideoPreviewView() -> error: ", e, app.getLogger(), "MixpanelAnalyticsEvents", null);
            }
        }

        App app = App.instance;
        if (app != null) {
            app.getMixpanelManager().track(properties, "Video Preview View");
        }
    }

    /**
     * Method for logging event "Movement Video View".
     */
    public static void trackMovementVideoView(
            MuscleCategory muscleLabel,
            @NonNull String videoType,
            int videoNumber,
            String muscleName,
            String muscleId,
            String jointName,
            String jointId,
            String plane,
            boolean openedFromPreview,
            int defaultsMask
    ) {
        // set bits in defaultsMask replace the matching arguments with their defaults
        if ((defaultsMask & 8) != 0) {
            // Bits 0x8 through 0x80 clear, in order, the muscle name, muscle id, joint name, joint
            // id and plane. For example, 0x18 drops both muscle fields and keeps the joint fields.
            muscleName = null;
        }
        if ((defaultsMask & 0x10) != 0) {
            muscleId = null;
        }
        if ((defaultsMask & 0x20) != 0) {
            jointName = null;
        }
        if ((defaultsMask & 0x40) != 0) {
            jointId = null;
        }
        if ((defaultsMask & 0x80) != 0) {
            plane = null;
        }

        JSONObject properties = new JSONObject();
        // The player mode is read from preferences before the try. Outside a running App it is
        // null, and the key is left out below.
        String playerMode = MixpanelEvents.getPlayerModeAnalyticsName();
        try {
            // A null muscleLabel throws at this first put, so the event is sent with no
            // properties.
            properties.put("Type", muscleLabel.label);
            properties.put(ANALYTICS_VIDEO_NUMBER, videoNumber);

            if (muscleName != null) {
                properties.put(ANALYTICS_MUSCLE_NAME, muscleName);
            }

            if (muscleId != null) {
                properties.put(ANALYTICS_MUSCLE_ID, muscleId);
            }

            if (jointName != null) {
                properties.put(ANALYTICS_JOINT_NAME, jointName);
            }

            if (jointId != null) {
                properties.put(ANALYTICS_JOINT_ID, jointId);
            }

            // The action text is always sent. The plane is added only when present.
            properties.put(ANALYTICS_MOVEMENT_ACTION, videoType);

            if (plane != null) {
                properties.put(ANALYTICS_MOVEMENT_PLANE, plane);
            }

            // The preview flag is taken as passed here and not from the mask.
            properties.put(ANALYTICS_OPENED_FROM_PREVIEW, BooleanFormatter.format(String.valueOf(openedFromPreview)));

            if (playerMode != null) {
                properties.put(ANALYTICS_PLAYER_MODE, playerMode);
            }
        } catch (Exception e) {
            App app = App.instance;
            if (app != null) {
                LogUtils.logError("trackMovementVideoView() -> error: ", e, app.getLogger(), "MixpanelAnalyticsEvents", null);
            }
        }

        App app = App.instance;
        if (app != null) {
            app.getMixpanelManager().track(properties, "Movement Video View");
        }
    }

    /**
     * Method for logging event "Push Notifications".
     */
    public static void trackPushNotifications(boolean allowPush) {
        JSONObject properties = new JSONObject();
        try {
            // Sends the single permission flag, formatted like every other boolean in this class.
            properties.put(ANALYTICS_ALLOW_PUSH, BooleanFormatter.format(String.valueOf(allowPush)));
        } catch (Exception e) {
            App app = App.instance;
            if (app != null) {
                LogUtils.logError("trackPushNotifications() -> error: ", e, app.getLogger(), "MixpanelAnalyticsEvents", null);
            }
        }

        App app = App.instance;
        if (app != null) {
            app.getMixpanelManager().track(properties, "Push Notifications");
        }
    }

    /**
     * Method for logging event "Login Complete".
     */
    public static void trackLoginComplete(String loginMethod, boolean update) {
        JSONObject properties = new JSONObject();
        try {
            // A null login method is left out by put, while the update flag is always sent.
            properties.put(ANALYTICS_LOGIN_METHOD, loginMethod);
            properties.put(ANALYTICS_UPDATE, BooleanFormatter.format(String.valueOf(update)));
        } catch (Exception e) {
            App app = App.instance;
            if (app != null) {
                LogUtils.logError("trackLoginComplete() -> error: ", e, app.getLogger(), "MixpanelAnalyticsEvents", null);
            }
        }

        App app = App.instance;
        if (app != null) {
            app.getMixpanelManager().track(properties, "Login Complete");
        }
    }

    /**
     * Clear IAP property from storage.
     */
    public static void clearIapProperty() {
        // Resets every iap field and then stores Gson's "null" text. trackIapComplete reads that
        // text back as no stored click.
        iapScreen = null;
        iapSale = null;
        iapUpgrade = false;

        iapEntryPoint = null;
        iapItemLockType = null;
        iapBannerAttempt = null;
        iapItemLockEntryPoint = null;
        iapHomeScreenSection = null;
        iapItemId = null;
        iapItemName = null;
        iapButtonText = null;

        saveIapProperty(null);
    }

    /**
     * The preference key for the stored IAP click JSON. saveIapProperty writes it and
     * trackIapComplete reads it.
     */
    private final static String KEY_IAP_PROPERTY = "key_iap_property";

    /**
     * Save IAP property to storage.
     */
    public static void saveIapProperty(IapProperty property) {
        // Gson turns a null property into the text "null", so clearing writes that text and does
        // not remove the key.
        String jsonVideoProperty = new Gson().toJson(property);

        App app = App.instance;
        if (app != null) {
            SharedPreferences.Editor editor = app.getPreferences().edit();
            if (editor != null) {
                // Each editor step is checked for null before it is used. If a step returns null,
                // nothing is written, but the log below still runs.
                SharedPreferences.Editor putEditor = editor.putString(KEY_IAP_PROPERTY, jsonVideoProperty);
                if (putEditor != null) {
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so a read right after this sees the new value.
                    putEditor.apply();
                }
            }
        }

        if (app != null) {
            app.getLogger().logMessage("MixpanelAnalyticsEvents", "saveIapPropertyToSP() -> " + jsonVideoProperty, null);
        }
    }

    /**
     * Has the same shape as trackChapterSearch but without the chapter, and it is sent under the
     * event name "Exercises Search".
     */
    public static void trackYogaExerciseSearch(@NonNull String searchTerm,
                                               int resultsCount,
                                               String searchMode,
                                               String videoId,
                                               String videoName,
                                               Integer itemRanking) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(ANALYTICS_SEARCH_TERM, searchTerm);
            properties.put(ANALYTICS_RESULTS_COUNT, resultsCount);
            properties.put(ANALYTICS_SEARCH_MODE, searchMode);
            if (videoId != null) {
                properties.put(ANALYTICS_VIDEO_ID, videoId);
            }
            if (videoName != null) {
                properties.put(ANALYTICS_VIDEO_NAME, videoName);
            }
            if (itemRanking != null) {
                properties.put(ANALYTICS_ITEM_RANKING, itemRanking);
            }
        } catch (Exception e) {
            App app = App.instance;
            if (app != null) {
                LogUtils.logError("trackYogaExerciseSearch() -> error: ", e, app.getLogger(), "MixpanelAnalyticsEvents", null);
            }
        }

        App app = App.instance;
        if (app != null) {
            app.getMixpanelManager().track(properties, "Exercises Search");
        }
    }

    /**
     * The preference key for the stored VideoProperty JSON. saveVideoProperty writes it and
     * getVideoProperty reads it.
     */
    private final static String KEY_VIDEO_PROPERTY = "key_video_property";

    /**
     * Clear video property from storage.
     */
    public static void clearVideoProperty() {
        // Resets every video field, including the primitive locked flag to false, and then stores
        // the "null" text in place of the saved VideoProperty.
        videoEntryPoint = null;
        videoHomeScreenSection = null;
        videoHomeScreenMode = null;

        videoTheorySection = null;
        videoTheoryMode = null;
        videoListViewTab = null;

        videoId = null;
        videoName = null;
        videoLocked = false;
        videoExerciseId = null;
        videoExerciseName = null;
        videoSubChapter = null;
        videoSubSubChapter = null;
        videoChapter = null;

        saveVideoProperty(null);
    }

    /**
     * Save video property to storage.
     */
    public static void saveVideoProperty(VideoProperty property) {
        // Writes the same way as saveIapProperty, but under the video key. A null property is
        // stored as the text "null".
        String jsonVideoProperty = new Gson().toJson(property);

        App app = App.instance;
        if (app != null) {
            SharedPreferences.Editor editor = app.getPreferences().edit();
            editor.putString(KEY_VIDEO_PROPERTY, jsonVideoProperty);
            editor.apply();
        }

        if (app != null) {
            app.getLogger().logMessage("MixpanelAnalyticsEvents", "saveVideoPropertyToSp() -> " + jsonVideoProperty, null);
        }
    }

    @Nullable
    public static VideoProperty getVideoProperty() {
        App app = App.instance;
        String videoPropertyString = app != null ? app.getPreferences().getString(KEY_VIDEO_PROPERTY, null) : null;
        // Returns null when no App is running, when nothing was stored, or after
        // clearVideoProperty wrote "null". Gson throws if the stored text is not valid JSON for
        // VideoProperty.
        return new Gson().fromJson(videoPropertyString, VideoProperty.class);
    }

    /**
     * Builds the properties of an exercise search.
     */
    public static JSONObject buildExerciseSearchJson(@NonNull String searchTerm, int resultsCount, String exerciseId, String exerciseName, Integer itemRanking, Integer filterCount, ArrayList<String> filter) {
        // Builds the payload without sending it, so the caller chooses the event and sends it.
        JSONObject properties = new JSONObject();
        try {
            properties.put(ANALYTICS_SEARCH_TERM, searchTerm);
            properties.put(ANALYTICS_RESULTS_COUNT, resultsCount);
            if (exerciseId != null)
                properties.put(ANALYTICS_EXERCISE_ID, exerciseId);

            if (exerciseName != null)
                properties.put(ANALYTICS_EXERCISE_NAME, exerciseName);

            if (itemRanking != null)
                properties.put(ANALYTICS_ITEM_RANKING, itemRanking);

            // filterCount is unboxed for the comparison, so it must not be null; a null throws
            // here, and the filter list is left out. A count of 0 becomes "None", and any other
            // count is sent as a number, so 3 stays 3.
            properties.put(ANALYTICS_FILTER_COUNT, filterCount == 0 ? "None" : filterCount);
            properties.put(ANALYTICS_FILTER, new JSONArray(filter));
        } catch (Exception e) {
            App app = App.instance;
            if (app != null) {
                LogUtils.logError("trackExerciseSearch() -> error: ", e, app.getLogger(), "MixpanelAnalyticsEvents", null);
            }
        }
        // The object is returned even after a failure, holding whatever keys were added before it.
        return properties;
    }

    /**
     * Method for getting player mode analytics name
     */
    public static String getPlayerModeAnalyticsName() {
        final Integer mode;

        App app = App.instance;
        if (app != null) {
            // A stored ordinal takes priority. When none is stored, the default is the ordinal of
            // the mode in playerPreferences, or 0 when that mode is null.
            mode = app.getPreferences().getInt(
                    "sp_media_player_mode",
                    app.getMixpanelManager().playerPreferences.getPlayerMode() != null ? app.getMixpanelManager().playerPreferences.getPlayerMode().ordinal() : 0
            );
        } else {
            mode = null;
        }

        // The int is used as an index into PlayerMode entries, so 1 maps to the second mode's
        // analytics name. It must be a valid index. A null mode, when there is no App, returns
        // null.
        return mode != null ? PlayerMode.getEntries().get(mode).getModeNameAnalytics() : null;
    }
}

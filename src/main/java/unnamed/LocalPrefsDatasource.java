/*
 * Implements PlayerPreferences as a thin adapter over one LocalDatasourceImpl. Most members read
 * or write a single SharedPreferences value under a fixed string key, and a few hand the call on
 * to the storage object itself. Structured values such as model sessions, onboarding data,
 * download lists, sale popup dates and preview positions are turned into JSON strings with Gson.
 * Their getters give back null or an empty list when the text is absent or, in most cases, cannot
 * be parsed. The storage's session cache holds flags and preview positions that these methods keep
 * out of SharedPreferences, and sync times go through a separate data store. Every write ends with
 * apply(), which updates the in-memory preferences at once and writes them to disk in the
 * background.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import air.com.musclemotion.ui.theory.video.model.PlayerMode;

import com.google.gson.Gson;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class LocalPrefsDatasource implements PlayerPreferences {

    /**
     * The single source of the SharedPreferences, session cache, data store and logger used by
     * every method here. It is set once in the constructor, so all calls share the same storage.
     */
    public final LocalDatasourceImpl storage;

    public LocalPrefsDatasource(LocalDatasourceImpl storage) {
        this.storage = storage;
    }

    @Override
    public final boolean isFirebaseServer() {
        return storage.preferences.getBoolean("sp_firebase_server", false);
    }

    @Override
    public final String getPreviousUserUidForMigration() {
        return storage.preferences.getString("sp_previous_user_uid_for_migration", null);
    }

    @Override
    public final boolean isFirebaseAnalyticsEnabled() {
        // Defaults to true, so analytics counts as enabled until a false value has been stored.
        return storage.preferences.getBoolean("sp_firebase_analytics", true);
    }

    @Override
    public final boolean isMixpanelEnvProd() {
        // Also defaults to true, so the production environment is assumed until
        // setMixpanelEnvProd(false) is called.
        return storage.preferences.getBoolean("sp_mixpanel_env_prod", true);
    }

    @Override
    public final String getPicture() {
        String picture = storage.preferences.getString("picture", "");
        // An absent key already yields the empty default, and this check keeps the result non-null
        // in every case.
        if (picture == null) {
            return "";
        }
        return picture;
    }

    @Override
    public final boolean isPreviouslySuccessfullyLaunchVulkanBackend() {
        // Defaults to true, so a fresh install is treated as if the backend had launched
        // successfully before.
        return storage.preferences.getBoolean("sp_previously_successfully_launch_vulkan_backend", true);
    }

    @Override
    public final float getSpeed() {
        // 1.0F is the speed returned until setSpeed has stored a value.
        return storage.preferences.getFloat("sp_media_speed", 1.0F);
    }

    @Override
    public final void setExerciseViewCount(int count) {
        storage.preferences.edit().putInt("sp_exercise_view_count", count).apply();
    }

    @Override
    public final boolean isVideoPlayerAudioEnabled() {
        return storage.preferences.getBoolean("sp_video_player_audio_enabled", true);
    }

    @Override
    public final Flow<Long> observeValue(String key) {
        // Sync times live in the data store rather than SharedPreferences, so changes arrive
        // through the returned Flow instead of a one-off read.
        return SyncTimesKt.observeSyncTime(storage.dataStore, key);
    }

    @Override
    public final boolean isAndroidSubscription() {
        return storage.preferences.getBoolean("sp_android_subscription", false);
    }

    @Override
    public final void setMixpanelEnvProd(boolean enabled) {
        storage.preferences.edit().putBoolean("sp_mixpanel_env_prod", enabled).apply();
    }

    @Override
    public final boolean isOnboardingCompleted() {
        return storage.preferences.getBoolean("sp_onboarding_completed", false);
    }

    @Override
    public final void setOnboardingInterrupted(boolean interrupted) {
        storage.preferences.edit().putBoolean("sp_onboarding_interrupted", interrupted).apply();
    }

    @Override
    public final void setVideoPreviewAudioEnabled(boolean enabled) {
        storage.preferences.edit().putBoolean("sp_video_preview_audio_enabled", enabled).apply();
    }

    @Override
    public final boolean isShowedSalePopup() {
        return storage.preferences.getBoolean("sp_is_showed_sale_popup", false);
    }

    @Override
    public final boolean isRedesignApp() {
        return storage.preferences.getBoolean("sp_redesign_app", false);
    }

    @Override
    public final boolean isOnboardingInterrupted() {
        return storage.preferences.getBoolean("sp_onboarding_interrupted", false);
    }

    @Override
    public final void setSpeed(float speed) {
        SharedPreferences.Editor editor = storage.preferences.edit();
        editor.putFloat("sp_media_speed", speed);
        editor.apply();
    }

    @Override
    public final Object fetchProgress(String key, long value, Continuation<? super kotlin.Unit> continuation) {
        // Writes value as the sync time for key in the data store, the counterpart of
        // observeValue. As a Kotlin suspend call seen from Java, it takes a Continuation and
        // returns whatever saveSyncTime returns.
        return SyncTimesKt.saveSyncTime(storage.dataStore, key, value, continuation);
    }

    @Override
    public final void setPreviousUserUidForMigration(String uid) {
        storage.preferences.edit().putString("sp_previous_user_uid_for_migration", uid).apply();
    }

    @Override
    public final void saveItem(String uuid, Bookmark value, boolean inMemory) {
        // With inMemory set, only the session cache map changes and nothing is persisted. A null
        // value removes the uuid's entry.
        if (inMemory) {
            Map positions = storage.sessionCache.videoPreviewPositions;
            if (value == null) {
                positions.remove(uuid);
                return;
            }
            positions.put(uuid, value);
            return;
        }
        Map stored = storage.getVideoPreviewPositions();
        // Copies the stored positions into a LinkedHashMap, which can be changed and keeps
        // insertion order, before the whole map is written back.
        Map positions = new LinkedHashMap<>(stored);
        if (value == null) {
            positions.remove(uuid);
        } else {
            positions.put(uuid, value);
        }
        SharedPreferences.Editor editor = storage.preferences.edit();
        // An empty map removes the key instead of storing "{}"
        if (positions.isEmpty()) {
            editor.remove("sp_video_preview_playback_positions");
        } else {
            // The whole map is serialized again on each save. For example, saving uuid b while a
            // is stored writes both a and b into one JSON string.
            editor.putString("sp_video_preview_playback_positions", new Gson().toJson(positions));
        }
        editor.apply();
    }

    @Override
    public final void setShowedSalePopup(boolean showed) {
        storage.preferences.edit().putBoolean("sp_is_showed_sale_popup", showed).apply();
    }

    @Override
    public final boolean isBranchModeLive() {
        // Defaults to true, so live mode is assumed until setBranchModeLive(false) is stored.
        return storage.preferences.getBoolean("sp_is_branch_mode_live", true);
    }

    @Override
    public final boolean isPremium() {
        return storage.isPremium();
    }

    @Override
    public final String getPaidStatus() {
        return storage.preferences.getString("sp_paid_status", null);
    }

    @Override
    public final Bookmark getItem(String uuid, boolean inMemory) {
        // inMemory chooses the same source saveItem wrote to, either the session cache map or the
        // persisted map. A uuid with no entry gives null.
        if (inMemory) {
            return storage.sessionCache.videoPreviewPositions.get(uuid);
        }
        return storage.getVideoPreviewPositions().get(uuid);
    }

    @Override
    public final String getUserUid() {
        String uid = storage.preferences.getString("sp_user_uid", "");
        // The same non-null normalization as getPicture, so callers get an empty string for a
        // missing uid.
        if (uid == null) {
            return "";
        }
        return uid;
    }

    @Override
    public final String getLanguage() {
        return storage.getLanguage();
    }

    @Override
    public final String getToken() {
        return storage.preferences.getString("sp_token", null);
    }

    @Override
    public final void setOnboardingCompleted(boolean completed) {
        storage.preferences.edit().putBoolean("sp_onboarding_completed", completed).apply();
    }

    @Override
    public final String getProfileType() {
        return storage.getProfileType();
    }

    @Override
    public final String getServer() {
        return storage.preferences.getString("sp_server", null);
    }

    @Override
    public final OnboardingDataDomain getSubscription() {
        // A missing key passes null to Gson, which returns null for null input. Malformed JSON
        // throws, and the catch turns that into null too.
        String json = storage.preferences.getString("onboarding", null);
        try {
            return new Gson().fromJson(json, OnboardingDataDomain.class);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final boolean isVideoPreviewSubtitlesEnabled() {
        return storage.preferences.getBoolean("sp_video_preview_subtitles_enabled", false);
    }

    @Override
    public final boolean isOrganizationUser() {
        // A user counts as an organization user if either stored flag is true. Both flags default
        // to false.
        SharedPreferences preferences = this.storage.preferences;
        boolean orgYesNo = preferences.getBoolean("sp_org_yes_no", false);
        boolean singleUserOrg = preferences.getBoolean("sp_single_user_org", false);
        return orgYesNo || singleUserOrg;
    }

    @Override
    public final void setVideoSubtitlesState(boolean enabled) {
        SharedPreferences.Editor editor = storage.preferences.edit();
        editor.putBoolean("sp_video_subtitles_state", enabled);
        editor.apply();
    }

    @Override
    public final void saveModelSession(ModelSession session) {
        // A null session is written as a null string, and SharedPreferences removes the key for
        // that, so getModelSession later returns null.
        String json = session != null ? new Gson().toJson(session) : null;
        storage.preferences.edit().putString("sp_3d_model_session", json).apply();
    }

    @Override
    public final void setDownloadsForRemove(List list) {
        // The stored list is replaced as a whole. getDownloadsForRemove reads it back as an array
        // of DownloadItem.
        String json = new Gson().toJson(list);
        storage.preferences.edit().putString("sp_downloads_for_remove", json).apply();
    }

    @Override
    public final void setPlayerMode(PlayerMode playerMode) {
        // The mode is stored by ordinal, so a saved value keeps its meaning only while PlayerMode
        // keeps the same constant order.
        int ordinal = playerMode.ordinal();
        SharedPreferences.Editor editor = storage.preferences.edit();
        editor.putInt("sp_media_player_mode", ordinal);
        editor.apply();
    }

    @Override
    public final void setVideoPreviewSubtitlesEnabled(boolean enabled) {
        storage.preferences.edit().putBoolean("sp_video_preview_subtitles_enabled", enabled).apply();
    }

    @Override
    public final String getEmail() {
        String email = storage.preferences.getString("email", "");
        if (email == null) {
            return "";
        }
        return email;
    }

    @Override
    public final void setFirebaseServer(boolean enabled) {
        storage.preferences.edit().putBoolean("sp_firebase_server", enabled).apply();
    }

    @Override
    public final void enableRedesignApp() {
        storage.preferences.edit().putBoolean("sp_redesign_app", true).apply();
    }

    @Override
    public final void setLanguage(String language) {
        storage.preferences.edit().putString("sp_language", language).apply();
    }

    @Override
    public final PlayerMode getPlayerMode() {
        List entries = PlayerMode.getEntries();
        LocalDatasourceImpl storage = this.storage;
        // With nothing saved, the default ordinal comes from the session cache's
        // defaultPlayerMode. The int read here is used as an index into the entries list, so it
        // must lie within that list's range.
        return (PlayerMode) entries.get(storage.preferences.getInt("sp_media_player_mode", storage.sessionCache.defaultPlayerMode.ordinal()));
    }

    @Override
    public final void setSessionFlag(String key, boolean value) {
        // Session flags go only into the cache's map. setFlag and getFlag, by contrast, store
        // caller-named keys in SharedPreferences.
        storage.sessionCache.flags.put(key, value);
    }

    @Override
    public final void setSearchExerciseHintShown() {
        storage.preferences.edit().putBoolean("sp_search_exercise_hint", true).apply();
    }

    @Override
    public final boolean isVideoSubtitlesEnabled() {
        // Defaults to true for the player, while preview subtitles default to false.
        return storage.preferences.getBoolean("sp_video_subtitles_state", true);
    }

    @Override
    public final void setFirstLaunchDate(String date) {
        storage.preferences.edit().putString("sp_first_launch_date", date).apply();
    }

    @Override
    public final boolean isVideoPreviewAudioEnabled() {
        // Preview audio defaults to false, while player audio defaults to true.
        return storage.preferences.getBoolean("sp_video_preview_audio_enabled", false);
    }

    @Override
    public final UserDetails getCurrentSession() {
        // Builds a UserDetails snapshot from many preference keys plus the profile type, profile
        // status and premium value that storage works out.
        LocalDatasourceImpl storage = this.storage;
        SharedPreferences preferences = storage.preferences;
        String email = preferences.getString("email", "");
        String fsSubscriptionId = preferences.getString("sp_fs_subscription_id", "");
        // Set to a non-null value so the length check below is always valid. For example, an empty
        // stored id makes hasFsSubscription false.
        if (fsSubscriptionId == null) {
            fsSubscriptionId = "";
        }
        String name = preferences.getString("name", "");
        String profileType = storage.getProfileType();
        String profileStatus = storage.getProfileStatus();
        // 0 is what is returned when no expiration date has been stored. saveUserStatus also
        // writes 0 here.
        long expirationDate = preferences.getLong("sp_expiration_date", 0L);
        boolean premium = storage.isPremium();
        String subscriptionId = preferences.getString("sp_subscription_id", "");
        String accountId = preferences.getString("sp_account_id", "");
        String fsAccountId = preferences.getString("sp_fs_account_id", "");
        boolean hasFsSubscription = fsSubscriptionId.length() > 0;
        boolean iosSubscription = preferences.getBoolean("sp_ios_subscription", false);
        boolean androidSubscription = preferences.getBoolean("sp_android_subscription", false);
        // The same key is read again without normalization and passed to the constructor as its
        // own argument.
        String fsSubscriptionIdRaw = preferences.getString("sp_fs_subscription_id", "");
        // These three default to null, unlike email, name and the id keys, which default to an
        // empty string.
        String lastName = preferences.getString("last_name", null);
        String gender = preferences.getString("gender", null);
        String picture = preferences.getString("picture", null);
        boolean orgYesNo = preferences.getBoolean("sp_org_yes_no", false);
        boolean singleUserOrg = preferences.getBoolean("sp_single_user_org", false);
        String storedOrgName = preferences.getString("sp_org_name", "");
        // The organization name is made non-null in the same way as the subscription id above.
        String orgName = storedOrgName == null ? "" : storedOrgName;
        return new UserDetails(name, lastName, email, profileType, profileStatus, gender, expirationDate, premium,
                subscriptionId, accountId, fsAccountId, fsSubscriptionId, hasFsSubscription, iosSubscription,
                androidSubscription, fsSubscriptionIdRaw, picture, orgYesNo, singleUserOrg, orgName);
    }

    @Override
    public final void setSubscriptionInfo(OnboardingDataDomain onboardingDataDomain) {
        String json = new Gson().toJson(onboardingDataDomain);
        // Stored under the same key that getSubscription parses, so the two methods form a JSON
        // round trip for OnboardingDataDomain.
        storage.preferences.edit().putString("onboarding", json).apply();
    }

    @Override
    public final void setPreviouslySuccessfullyLaunchVulkanBackend(boolean launched) {
        SharedPreferences.Editor editor = storage.preferences.edit();
        editor.putBoolean("sp_previously_successfully_launch_vulkan_backend", launched);
        editor.apply();
    }

    @Override
    public final void setFirebaseAnalyticsEnabled(boolean enabled) {
        storage.preferences.edit().putBoolean("sp_firebase_analytics", enabled).apply();
    }

    @Override
    public final int getExerciseViewCount() {
        // 0 until setExerciseViewCount stores a count.
        return storage.preferences.getInt("sp_exercise_view_count", 0);
    }

    @Override
    public final boolean getFlag(String key) {
        // Reads any caller-supplied key as a boolean with a default of false. setFlag writes only
        // true for such keys.
        return storage.preferences.getBoolean(key, false);
    }

    @Override
    public final void setVideoPlayerAudioEnabled(boolean enabled) {
        storage.preferences.edit().putBoolean("sp_video_player_audio_enabled", enabled).apply();
    }

    @Override
    public final boolean isLoggedIn() {
        return storage.preferences.getBoolean("sp_login", false);
    }

    @Override
    public final void setFlag(String key) {
        storage.preferences.edit().putBoolean(key, true).apply();
    }

    @Override
    public final boolean isSearchExerciseHintShown() {
        return storage.preferences.getBoolean("sp_search_exercise_hint", false);
    }

    @Override
    public final List getDownloadsForRemove() {
        // A missing key passes null to Gson, and the null result is handled below.
        String json = storage.preferences.getString("sp_downloads_for_remove", null);
        try {
            Object parsed = new Gson().fromJson(json, DownloadItem[].class);
            // A missing or unparsable value yields an empty list
            if (parsed == null) {
                return Collections.emptyList();
            }
            // Turns the parsed DownloadItem array into a list through Kotlin's listOf.
            return CollectionsKt.listOf((Object[]) parsed);
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    @Override
    public final AnatomyAnalyticData getPlayerConfig() {
        String json = storage.preferences.getString("sp_3d_model_analytic_data", null);
        // Unlike getModelSession, there is no catch here, so a parse exception from Gson reaches
        // the caller. A missing key gives null.
        return json != null ? new Gson().fromJson(json, AnatomyAnalyticData.class) : null;
    }

    @Override
    public final void setPlayerConfig(AnatomyAnalyticData data) {
        // A null value is written as a null string, which removes the key, so getPlayerConfig then
        // returns null.
        storage.preferences.edit().putString("sp_3d_model_analytic_data", data != null ? new Gson().toJson(data) : null).apply();
    }

    @Override
    public final ModelSession getModelSession() {
        String json = storage.preferences.getString("sp_3d_model_session", null);
        // Both a missing key and unparsable JSON result in null.
        if (json != null) {
            try {
                return new Gson().fromJson(json, ModelSession.class);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public final boolean isMixpanelSessionEnabledForQa() {
        return storage.preferences.getBoolean("sp_is_mixpanel_session_enabled_for_qa", false);
    }

    @Override
    public final String getUserGlobalId() {
        String globalId = storage.preferences.getString("sp_user_global_id", "");
        if (globalId == null) {
            return "";
        }
        return globalId;
    }

    @Override
    public final void setBranchModeLive(boolean live) {
        storage.preferences.edit().putBoolean("sp_is_branch_mode_live", live).apply();
    }

    @Override
    public final String getServerUrl() {
        // Falls back to the built-in default URL when no server is stored. getServer reads the
        // same key but returns null in that case.
        String server = storage.preferences.getString("sp_server", "https://app.backend.example/api/v1/");
        if (server == null) {
            return "https://app.backend.example/api/v1/";
        }
        return server;
    }

    @Override
    public final String getProfileStatus() {
        return storage.getProfileStatus();
    }

    @Override
    public final void setMixpanelSessionEnabledForQa(boolean enabled) {
        storage.preferences.edit().putBoolean("sp_is_mixpanel_session_enabled_for_qa", enabled).apply();
    }

    @Override
    public final void saveUserStatus(boolean canceled) {
        LocalDatasourceImpl storage = this.storage;
        LogManager logger = storage.logger;
        String message = "saveUserStatus() -> isCanceled: " + canceled;
        // The log entry uses the storage class name as its tag and records the canceled flag
        // before the write.
        logger.logMessage("LocalDatasourceImpl", message, null);
        // A canceled status clears sp_premium and an active one sets it, and both cases reset the
        // expiration date to 0. The two puts share one editor, so they are applied together.
        storage.preferences.edit().putBoolean("sp_premium", !canceled).putLong("sp_expiration_date", 0L).apply();
    }

    @Override
    public final void setServer(String server) {
        storage.preferences.edit().putString("sp_server", server).apply();
    }

    @Override
    public final void setModelWalkthroughShown() {
        storage.preferences.edit().putBoolean("sp_3d_model_walkthrough", true).apply();
    }

    @Override
    public final List getSalePopupDates() {
        return storage.getSalePopupDates();
    }

    @Override
    public final boolean getSessionFlag(String key) {
        SessionCache sessionCache = storage.sessionCache;
        // Keys that were never set read as false.
        return sessionCache.flags.getOrDefault(key, Boolean.FALSE);
    }

    @Override
    public final void addSalePopupDate(String date) {
        LocalDatasourceImpl storage = this.storage;
        List stored = storage.getSalePopupDates();
        // Appends to a copy of the current dates and writes the whole list back as JSON.
        // Duplicates are kept, so two calls with the same date store it twice.
        ArrayList dates = new ArrayList<>(stored);
        dates.add(date);
        String json = new Gson().toJson(dates);
        SharedPreferences.Editor editor = storage.preferences.edit();
        editor.putString("sp_showed_sale_popup_again_by_date", json);
        editor.apply();
    }

    @Override
    public final boolean isModelWalkthroughShown() {
        return storage.preferences.getBoolean("sp_3d_model_walkthrough", false);
    }
}

/*
 * Stores per-user counters and small state objects as key/value entries in
 * preferenceStore.preferences, and passes read-only remote settings through from the
 * RemoteConfigManager held by remoteConfig. Most members are get/set pairs on one fixed key with a
 * default supplied on read; lists go through the store's saveStringList and getStringList, and
 * objects are kept as Gson JSON strings. Promo state uses two keys per CounterKey, a counter and a
 * yyyyMMdd date, taken from getPreferenceKeys(). The key pricing_menu_watch_subscription is shared
 * by setPricingMenuState, getPricingMenuState, setLaunchCounters, getLaunchCounters and
 * resetOneTimeOffer, so a write from any of them is seen by all. Each write is one edit batch
 * finished with apply().
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import kotlin.Pair;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import air.com.musclemotion.data.remote.response.firebase.AppVersionResponse;
import air.com.musclemotion.data.remote.response.firebase.FollowInviteLinks;
import air.com.musclemotion.data.remote.response.firebase.PositiveEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Keeps counters, promo and banner state in the LocalDatasourceImpl preferences and reads remote settings
 * through remoteConfig.homeApi. Several key strings are shared by more than one method, so
 * renaming one means changing every place it appears.
 */
public final class AppPreferences implements CounterStore {
    /**
     * Remote settings source; every method that reads it first casts its remoteConfigManager field
     * to RemoteConfigManager.
     */
    public final ApiRepository remoteConfig;
    /**
     * Local store; methods read its preferences field directly or call its list, counter and
     * first-launch helpers.
     */
    public final LocalDatasourceImpl preferenceStore;

    public AppPreferences(LocalDatasourceImpl dataSet, ApiRepository apiRepository) {
        this.remoteConfig = apiRepository;
        this.preferenceStore = dataSet;
    }

    /** Today as the promo and launch counters store it (yyyyMMdd). */
    private static String currentDate() {
        // A new formatter per call keeps callers from sharing one SimpleDateFormat, which is not
        // thread-safe; the pattern uses the device's default locale.
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
    }

    @Override // unnamed.CounterStore
    public void setPricingMenuState(DaysAfterFirstLaunch daysAfterFirstLaunch) {
        // The list is written here as JSON but read back through the store's getStringList, so
        // this text must stay in a form that helper accepts.
        String videos = new Gson().toJson(daysAfterFirstLaunch.videos);
        // Both values go in one edit batch; the watch-count key is the same one the launch counter
        // methods read and write.
        this.preferenceStore.preferences.edit().putInt("pricing_menu_watch_subscription", daysAfterFirstLaunch.pricingMenuWatch).putString("seen_videos_after_first_launch_subscription", videos).apply();
    }

    @Override // unnamed.CounterStore
    public BannerState getBannerState() {
        LocalDatasourceImpl dataSet = this.preferenceStore;
        // Unset keys read as a close count of 0 and a closed time of 0.
        return new BannerState(dataSet.preferences.getInt("banner_close_count", 0), dataSet.preferences.getLong("banner_last_closed_time", 0L));
    }

    @Override // unnamed.CounterStore
    public void setBannerState(BannerState bannerState) {
        // Writes the same two keys getBannerState reads, in one edit batch.
        this.preferenceStore.preferences.edit().putInt("banner_close_count", bannerState.closeCount).putLong("banner_last_closed_time", bannerState.lastClosedTime).apply();
    }

    @Override // unnamed.CounterStore
    public int getRating() {
        // -1 is the default returned when no rating has been saved.
        return this.preferenceStore.preferences.getInt("sp_rating", -1);
    }

    @Override // unnamed.CounterStore
    public void setRating(int i) {
        // Overwrites any earlier rating; getRating then returns this value.
        this.preferenceStore.preferences.edit().putInt("sp_rating", i).apply();
    }

    @Override // unnamed.CounterStore
    public void setMuscularMusclesOpen(List<String> list) {
        // A null list is stored as the JSON text null, which getMuscularMusclesOpen then reads
        // back as the empty list.
        this.preferenceStore.preferences.edit().putString("muscular_muscles_open", new Gson().toJson(list)).apply();
    }

    @Override // unnamed.CounterStore
    public List<String> getMuscularMusclesOpen() {
        String string = this.preferenceStore.preferences.getString("muscular_muscles_open", null);
        try {
            // Parsing as a String array matches the JSON array that setMuscularMusclesOpen writes.
            String[] parsed = new Gson().fromJson(string, TypeToken.get(String[].class));
            // A missing or unparsable value fails here and yields the empty list
            parsed.getClass();
            // Stored text of ["neck","back"] gives a two-element list in the same order.
            return CollectionsKt.listOf(parsed);
        } catch (Exception e) {
            return EmptyList.INSTANCE;
        }
    }

    @Override // unnamed.CounterStore
    public DaysAfterFirstLaunch getPricingMenuState(boolean isCurrentSubscription) {
        LocalDatasourceImpl dataSet = this.preferenceStore;
        // With no stored value, the watch count defaults to 1 when isCurrentSubscription is true
        // and to 0 when it is false.
        int i = dataSet.preferences.getInt("pricing_menu_watch_subscription", isCurrentSubscription ? 1 : 0);
        List<String> stringList = dataSet.getStringList("seen_videos_after_first_launch_subscription");
        DaysAfterFirstLaunch daysAfterFirstLaunch = new DaysAfterFirstLaunch();
        daysAfterFirstLaunch.pricingMenuWatch = i;
        daysAfterFirstLaunch.videos = stringList;
        return daysAfterFirstLaunch;
    }

    /**
     * Restarts the strength promotion: its pricing counter goes to 0, its promo state to counter 1
     * dated today, the 3D model session count to 0, and its three promo video lists are emptied.
     */
    @Override // unnamed.CounterStore
    public void resetStrengthPromotion() {
        LocalDatasourceImpl dataSet = this.preferenceStore;
        CounterKey counterKey = CounterKey.StrengthPromotion;
        dataSet.savePricingMenuCount(counterKey, 0);
        String today = currentDate();
        Pair keys = counterKey.getPreferenceKeys();
        // Writes directly what setPromoState would write for counter 1 and today, which also
        // matches the defaults getPromoState gives an unset key.
        dataSet.preferences.edit().putInt(((AppPreferenceKey) keys.getFirst()).storageKey, 1).putString(((AppPreferenceKey) keys.getSecond()).storageKey, today).apply();
        set3dModelSessionCount(0);
        // These three keys are the ones getSeenVideosForType combines when the key's ordinal is 2.
        Iterator iterator = CollectionsKt.listOf(new AppPreferenceKey[]{AppPreferenceKey.MUSCULAR_VIDEO_WATCH_FOR_PROMO, AppPreferenceKey.SKELETAL_VIDEO_WATCH_FOR_PROMO, AppPreferenceKey.THEORY_VIDEO_WATCH_FOR_PROMO}).iterator();
        while (iterator.hasNext()) {
            dataSet.saveStringList(((AppPreferenceKey) iterator.next()).storageKey, EmptyList.INSTANCE);
        }
    }

    /**
     * Restarts the one-time offer: download and IAP click counts to 0, its pricing counter to 0,
     * its promo state to counter 1 dated today, every subscription seen-video list emptied, and
     * the daily launch record restarted for today.
     */
    @Override // unnamed.CounterStore
    public void resetOneTimeOffer() {
        setDownloadClick(0);
        setIapClicks(0);
        LocalDatasourceImpl dataSet = this.preferenceStore;
        CounterKey counterKey = CounterKey.OneTimeOffer;
        dataSet.savePricingMenuCount(counterKey, 0);
        String today = currentDate();
        Pair keys = counterKey.getPreferenceKeys();
        dataSet.preferences.edit().putInt(((AppPreferenceKey) keys.getFirst()).storageKey, 1).putString(((AppPreferenceKey) keys.getSecond()).storageKey, today).apply();
        // The same ten keys that getSeenVideosForType combines when the key's ordinal is 1.
        Iterator iterator = CollectionsKt.listOf(new AppPreferenceKey[]{AppPreferenceKey.SEEN_VIDEOS_EXERCISE_SUBSCRIPTION, AppPreferenceKey.SEEN_VIDEOS_MUSCULAR_SUBSCRIPTION, AppPreferenceKey.SEEN_VIDEOS_SKELETAL_SUBSCRIPTION, AppPreferenceKey.SEEN_VIDEOS_THEORY_SUBSCRIPTION, AppPreferenceKey.SEEN_VIDEOS_THERAPEUTIC_SUBSCRIPTION, AppPreferenceKey.SEEN_VIDEOS_POSTURAL_SUBSCRIPTION, AppPreferenceKey.SEEN_VIDEOS_ASANAS_SUBSCRIPTION, AppPreferenceKey.SEEN_VIDEOS_MYOFASCIAL_SUBSCRIPTION, AppPreferenceKey.SEEN_VIDEOS_GENERAL_POSTURAL_TEST_SUBSCRIPTION, AppPreferenceKey.SEEN_VIDEOS_PROGRAM_SUBSCRIPTION}).iterator();
        while (iterator.hasNext()) {
            dataSet.saveStringList(((AppPreferenceKey) iterator.next()).storageKey, EmptyList.INSTANCE);
        }
        String launchDay = currentDate();
        // Writes the three keys setLaunchCounters writes, so getLaunchCounters afterwards returns
        // value 0, today's date and pricingWatch 0 whatever its argument is.
        dataSet.preferences.edit().putInt("daily_launches_and_pricing_watch_subscription", 0).putString("last_launch_day_subscription", launchDay).putInt("pricing_menu_watch_subscription", 0).apply();
    }

    @Override // unnamed.CounterStore
    public void setDownloadClick(int i) {
        this.preferenceStore.preferences.edit().putInt("download_click", i).apply();
    }

    @Override // unnamed.CounterStore
    public void setIapClicks(int i) {
        this.preferenceStore.preferences.edit().putInt("iap_clicks", i).apply();
    }

    @Override // unnamed.CounterStore
    public void setPaidLaunches(int i) {
        this.preferenceStore.preferences.edit().putInt("paid_launches", i).apply();
    }

    @Override // unnamed.CounterStore
    public int getPaidLaunches() {
        // Paid launches read as 0 until a value is saved.
        return this.preferenceStore.preferences.getInt("paid_launches", 0);
    }

    @Override // unnamed.CounterStore
    public void setSeenVideos(String str, List<String> list) {
        // The key is a raw storage key chosen by the caller; getSeenVideos must be given the same
        // string to read the list back.
        this.preferenceStore.saveStringList(str, list);
    }

    @Override // unnamed.CounterStore
    public List<String> getSeenVideos(String str) {
        return this.preferenceStore.getStringList(str);
    }

    @Override // unnamed.CounterStore
    public void setPromoState(CounterKey counterKey, PromoState promoState) {
        // The counter goes under the pair's first key and the date string under its second,
        // matching what getPromoState reads.
        Pair keys = counterKey.getPreferenceKeys();
        this.preferenceStore.preferences.edit().putInt(((AppPreferenceKey) keys.getFirst()).storageKey, promoState.counter).putString(((AppPreferenceKey) keys.getSecond()).storageKey, promoState.lastChangedDate).apply();
    }

    @Override // unnamed.CounterStore
    public PromoState getPromoState(CounterKey counterKey) {
        Pair keys = counterKey.getPreferenceKeys();
        LocalDatasourceImpl dataSet = this.preferenceStore;
        // An unset counter reads as 1 and an unset date as today, so a promo that was never saved
        // reads as count 1 started today.
        int counter = dataSet.preferences.getInt(((AppPreferenceKey) keys.getFirst()).storageKey, 1);
        String string = dataSet.preferences.getString(((AppPreferenceKey) keys.getSecond()).storageKey, currentDate());
        // A stored null string also falls back to today.
        String lastChangedDate = string == null ? currentDate() : string;
        PromoState promoState = new PromoState();
        promoState.counter = counter;
        promoState.lastChangedDate = lastChangedDate;
        return promoState;
    }

    @Override // unnamed.CounterStore
    public void setCounter(CounterKey counterKey, int i) {
        // Goes through the same store helper that both reset methods use to zero their counters.
        this.preferenceStore.savePricingMenuCount(counterKey, i);
    }

    @Override // unnamed.CounterStore
    public int getDownloadClick() {
        return this.preferenceStore.preferences.getInt("download_click", 0);
    }

    @Override // unnamed.CounterStore
    public void setSubscriptionConfig(SubscriptionConfig subscriptionConfig) {
        // All seven fields go in one edit batch under the keys getSubscriptionConfig reads back.
        this.preferenceStore.preferences.edit().putInt("subscription_config_close_count", subscriptionConfig.closeCount).putLong("subscription_config_last_closed_time", subscriptionConfig.lastClosedTime).putString("subscription_config_trigger", subscriptionConfig.triggerValue).putString("subscription_config_entry_point", subscriptionConfig.entryPointValue).putString("subscription_config_item_lock_type", subscriptionConfig.itemLockTypeValue).putString("subscription_config_item_lock_entry_point", subscriptionConfig.itemLockEntryPointValue).putString("subscription_config_home_screen_section", subscriptionConfig.homeScreenSectionValue).apply();
    }

    @Override // unnamed.CounterStore
    public SubscriptionConfig getSubscriptionConfig() {
        LocalDatasourceImpl dataSet = this.preferenceStore;
        // Unset keys read as 0 for the count and the time, and as null for each of the five
        // strings.
        int closeCount = dataSet.preferences.getInt("subscription_config_close_count", 0);
        long lastClosedTime = dataSet.preferences.getLong("subscription_config_last_closed_time", 0L);
        String trigger = dataSet.preferences.getString("subscription_config_trigger", null);
        String entryPoint = dataSet.preferences.getString("subscription_config_entry_point", null);
        String itemLockType = dataSet.preferences.getString("subscription_config_item_lock_type", null);
        String itemLockEntryPoint = dataSet.preferences.getString("subscription_config_item_lock_entry_point", null);
        String homeScreenSection = dataSet.preferences.getString("subscription_config_home_screen_section", null);
        SubscriptionConfig subscriptionConfig = new SubscriptionConfig();
        subscriptionConfig.closeCount = closeCount;
        subscriptionConfig.lastClosedTime = lastClosedTime;
        subscriptionConfig.triggerValue = trigger;
        subscriptionConfig.entryPointValue = entryPoint;
        subscriptionConfig.itemLockTypeValue = itemLockType;
        subscriptionConfig.itemLockEntryPointValue = itemLockEntryPoint;
        subscriptionConfig.homeScreenSectionValue = homeScreenSection;
        return subscriptionConfig;
    }

    @Override // unnamed.CounterStore
    public DailyLaunchRecord getLaunchCounters(boolean z) {
        LocalDatasourceImpl dataSet = this.preferenceStore;
        String string = dataSet.preferences.getString("last_launch_day_subscription", currentDate());
        if (string == null) {
            string = currentDate();
        }
        // With nothing stored, z sets the two defaults in opposite ways: z true gives launches 0
        // and pricingWatch 1, z false gives launches 1 and pricingWatch 0; the day falls back to
        // today.
        int launches = dataSet.preferences.getInt("daily_launches_and_pricing_watch_subscription", !z ? 1 : 0);
        int pricingWatch = dataSet.preferences.getInt("pricing_menu_watch_subscription", z ? 1 : 0);
        DailyLaunchRecord dailyLaunchRecord = new DailyLaunchRecord();
        dailyLaunchRecord.value = launches;
        dailyLaunchRecord.lastLaunch = string;
        dailyLaunchRecord.pricingWatch = pricingWatch;
        return dailyLaunchRecord;
    }

    @Override // unnamed.CounterStore
    public void setLaunchCounters(DailyLaunchRecord dailyLaunchRecord) {
        // The pricing watch value goes to the same key setPricingMenuState writes, so whichever of
        // the two runs later decides the stored value.
        this.preferenceStore.preferences.edit().putInt("daily_launches_and_pricing_watch_subscription", dailyLaunchRecord.value).putString("last_launch_day_subscription", dailyLaunchRecord.lastLaunch).putInt("pricing_menu_watch_subscription", dailyLaunchRecord.pricingWatch).apply();
    }

    /**
     * Returns the first-launch date kept by LocalDatasourceImpl.
     */
    @Override // unnamed.CounterStore
    public String getFirstLaunchDate() {
        return this.preferenceStore.getFirstLaunchDate();
    }

    @Override // unnamed.CounterStore
    public boolean isInitialized() {
        // Always returns true; the cast and getClass only throw when the manager is null or is not
        // a RemoteConfigManager.
        RemoteConfigManager remoteConfigManager = (RemoteConfigManager) this.remoteConfig.remoteConfigManager;
        remoteConfigManager.getClass();
        return true;
    }

    @Override // unnamed.CounterStore
    public BanRatingState getBanRatingState() {
        LocalDatasourceImpl dataSet = this.preferenceStore;
        // Unset keys give not banned with a banned date of 0.
        boolean isBanned = dataSet.preferences.getBoolean("ban_rating_is_banned", false);
        long bannedDate = dataSet.preferences.getLong("ban_rating_banned_date", 0L);
        // The constructor takes the date first and the flag second, the reverse of the order they
        // are read here.
        return new BanRatingState(bannedDate, isBanned);
    }

    @Override // unnamed.CounterStore
    public void setBanRatingState(BanRatingState banRatingState) {
        this.preferenceStore.preferences.edit().putBoolean("ban_rating_is_banned", banRatingState.isBanned).putLong("ban_rating_banned_date", banRatingState.bannedDate).apply();
    }

    @Override // unnamed.CounterStore
    public void setPositiveEventFavorites(int i) {
        this.preferenceStore.preferences.edit().putInt("positive_event_favorites", i).apply();
    }

    @Override // unnamed.CounterStore
    public int getPositiveEventFavorites() {
        return this.preferenceStore.preferences.getInt("positive_event_favorites", 0);
    }

    @Override // unnamed.CounterStore
    public void setLastCloseBannerTime(long j) {
        // A separate key from banner_last_closed_time, which setBannerState writes.
        this.preferenceStore.preferences.edit().putLong("last_close_banner_time", j).apply();
    }

    @Override // unnamed.CounterStore
    public long getLastCloseBannerTime() {
        return this.preferenceStore.preferences.getLong("last_close_banner_time", 0L);
    }

    @Override // unnamed.CounterStore
    public void setStrengthPromotionConfig(StrengthPromotionConfig strengthPromotionConfig) {
        // The whole object is stored as Gson JSON, which getStrengthPromotionConfig parses back
        // into the same class.
        this.preferenceStore.preferences.edit().putString("sp_strength_promotion_config", new Gson().toJson(strengthPromotionConfig)).apply();
    }

    @Override // unnamed.CounterStore
    public StrengthPromotionConfig getStrengthPromotionConfig() {
        String string = this.preferenceStore.preferences.getString("sp_strength_promotion_config", null);
        if (string == null) {
            return new StrengthPromotionConfig(0, 0L, false);
        }
        StrengthPromotionConfig strengthPromotionConfig = new Gson().fromJson(string, TypeToken.get(StrengthPromotionConfig.class));
        // Both an unset key and stored JSON null end in the default config of 0, 0L and false.
        return strengthPromotionConfig == null ? new StrengthPromotionConfig(0, 0L, false) : strengthPromotionConfig;
    }

    @Override // unnamed.CounterStore
    public void set3dModelSessionCount(int i) {
        // Also set to 0 by resetStrengthPromotion.
        this.preferenceStore.preferences.edit().putInt("sp_3d_model_session_count", i).apply();
    }

    @Override // unnamed.CounterStore
    public int get3dModelSessionCount() {
        return this.preferenceStore.preferences.getInt("sp_3d_model_session_count", 0);
    }

    @Override // unnamed.CounterStore
    public Flow<?> getStrengthPromotionFlow() {
        RemoteConfigManager remoteConfigManager = (RemoteConfigManager) this.remoteConfig.remoteConfigManager;
        // The value is read once at call time; the flow emits that single value and completes, so
        // collectors do not see later remote config changes.
        return FlowKt.flowOf(remoteConfigManager.firebaseRemoteConfigManager.getStrengthPromotion());
    }

    @Override // unnamed.CounterStore
    public void saveInt(int i, String str) {
        // The value comes before the key in this signature.
        this.preferenceStore.preferences.edit().putInt(str, i).apply();
    }

    @Override // unnamed.CounterStore
    public int getInt(String str) {
        // Any key with no stored int reads as 0.
        return this.preferenceStore.preferences.getInt(str, 0);
    }

    @Override // unnamed.CounterStore
    public int getIapClicks() {
        return this.preferenceStore.preferences.getInt("iap_clicks", 0);
    }

    @Override // unnamed.CounterStore
    public FollowInviteLinks getFollowInviteLinks() {
        // Returns the links object the manager holds at the moment of the call.
        return ((RemoteConfigManager) this.remoteConfig.remoteConfigManager).followInviteLinks;
    }

    @Override // unnamed.CounterStore
    public int getPricingWatchCount(CounterKey counterKey) {
        String str;
        // Ordinal 1 reads pricing_watch_subscription and ordinal 2 reads pricing_menu_watch_promo;
        // neither is the pricing_menu_watch_subscription key the launch counters use.
        int ordinal = counterKey.ordinal();
        if (ordinal != 1) {
            str = ordinal != 2 ? null : "pricing_menu_watch_promo";
        } else {
            str = "pricing_watch_subscription";
        }
        return this.preferenceStore.preferences.getInt(str, 0);
    }

    @Override // unnamed.CounterStore
    public List<String> getSeenVideosForType(CounterKey counterKey) {
        List keys;
        // Ordinal 1 selects the ten subscription seen-video keys and ordinal 2 the three promo
        // keys.
        int ordinal = counterKey.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                keys = null;
            } else {
                AppPreferenceKey.VALUES_BY_NAME.getClass();
                keys = CollectionsKt.listOf(new AppPreferenceKey[]{AppPreferenceKey.MUSCULAR_VIDEO_WATCH_FOR_PROMO, AppPreferenceKey.SKELETAL_VIDEO_WATCH_FOR_PROMO, AppPreferenceKey.THEORY_VIDEO_WATCH_FOR_PROMO});
            }
        } else {
            AppPreferenceKey.VALUES_BY_NAME.getClass();
            keys = CollectionsKt.listOf(new AppPreferenceKey[]{AppPreferenceKey.SEEN_VIDEOS_EXERCISE_SUBSCRIPTION, AppPreferenceKey.SEEN_VIDEOS_MUSCULAR_SUBSCRIPTION, AppPreferenceKey.SEEN_VIDEOS_SKELETAL_SUBSCRIPTION, AppPreferenceKey.SEEN_VIDEOS_THEORY_SUBSCRIPTION, AppPreferenceKey.SEEN_VIDEOS_THERAPEUTIC_SUBSCRIPTION, AppPreferenceKey.SEEN_VIDEOS_POSTURAL_SUBSCRIPTION, AppPreferenceKey.SEEN_VIDEOS_ASANAS_SUBSCRIPTION, AppPreferenceKey.SEEN_VIDEOS_MYOFASCIAL_SUBSCRIPTION, AppPreferenceKey.SEEN_VIDEOS_GENERAL_POSTURAL_TEST_SUBSCRIPTION, AppPreferenceKey.SEEN_VIDEOS_PROGRAM_SUBSCRIPTION});
        }
        // Lists are appended in key order and duplicates are kept: ["a"] under the first key and
        // ["a","b"] under the second give ["a","a","b"].
        if (keys != null && !keys.isEmpty()) {
            ArrayList seenVideos = new ArrayList();
            Iterator it = keys.iterator();
            while (it.hasNext()) {
                String storageKey = ((AppPreferenceKey) it.next()).storageKey;
                seenVideos.addAll(this.preferenceStore.getStringList(storageKey));
            }
            return seenVideos;
        }
        // Any other ordinal gives the empty list.
        return EmptyList.INSTANCE;
    }

    /**
     * The one-time offer trigger under the key, only while the positive experiences' kill switch is
     * off and the trigger is active; otherwise null.
     */
    @Override // unnamed.CounterStore
    public PositiveEvent getPositiveEvent(String str) {
        RemoteConfigManager remoteConfigManager = (RemoteConfigManager) this.remoteConfig.remoteConfigManager;
        if (!remoteConfigManager.killSwitch) {
            PositiveEvent event = (PositiveEvent) remoteConfigManager.subscriptionEvents.get(str);
            if (event != null && event.getActive()) {
                return event;
            }
        }
        return null;
    }

    /**
     * The rate-us trigger under the key, gated like getPositiveEvent by the kill switch.
     */
    @Override // unnamed.CounterStore
    public PositiveEvent getEnabledPositiveEvent(String str) {
        RemoteConfigManager remoteConfigManager = (RemoteConfigManager) this.remoteConfig.remoteConfigManager;
        if (!remoteConfigManager.killSwitch) {
            PositiveEvent event = remoteConfigManager.positiveEvents.get(str);
            if (event != null && event.getActive()) {
                return event;
            }
        }
        return null;
    }

    @Override // unnamed.CounterStore
    public AppVersionInfo getAppVersion() {
        // Missing numbers become 0 and missing strings become empty, so every value passed to
        // AppVersionInfo is non-null; the result is null only when the manager holds no version
        // response.
        AppVersionResponse response = ((RemoteConfigManager) this.remoteConfig.remoteConfigManager).appVersion;
        if (response != null) {
            Integer active = response.getActive();
            int intValue = active != null ? active.intValue() : 0;
            Integer android_latest_build_number = response.getAndroid_latest_build_number();
            int latestBuild = android_latest_build_number != null ? android_latest_build_number.intValue() : 0;
            String cancel_button_title = response.getCancel_button_title();
            if (cancel_button_title == null) {
                cancel_button_title = "";
            }
            String continue_button_title = response.getContinue_button_title();
            if (continue_button_title == null) {
                continue_button_title = "";
            }
            String message_header = response.getMessage_header();
            if (message_header == null) {
                message_header = "";
            }
            String message_text = response.getMessage_text();
            return new AppVersionInfo(intValue, latestBuild, cancel_button_title, continue_button_title, message_header, message_text != null ? message_text : "");
        }
        return null;
    }
}

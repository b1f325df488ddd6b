/*
 * Declares paired getters and setters for counters and promo settings, several of them taking a
 * CounterKey so that one store serves the rate-us, one-time-offer and strength-promotion counters
 * alike. Besides the typed accessors, saveInt and getInt reach any int value by a string name.
 * getStrengthPromotionFlow gives the strength promotion state as a Flow, so callers can observe
 * changes instead of reading a single value.
 */
package unnamed;

import air.com.musclemotion.data.remote.response.firebase.FollowInviteLinks;
import air.com.musclemotion.data.remote.response.firebase.PositiveEvent;

import java.util.List;
import kotlinx.coroutines.flow.Flow;

/**
 * The app's counters and promo state (launches, clicks, seen videos, banners, rating, positive
 * events) and the remote settings read with them; AppPreferences keeps them in the preferences.
 */
public interface CounterStore {
    void setPricingMenuState(DaysAfterFirstLaunch daysAfterFirstLaunch);
    BannerState getBannerState();
    void setBannerState(BannerState bannerState);
    int getRating();
    void setRating(int i);
    void setMuscularMusclesOpen(List<String> list);
    List<String> getMuscularMusclesOpen();
    /**
     * Unlike setPricingMenuState, the getter also takes whether the user's subscription is
     * current.
     */
    DaysAfterFirstLaunch getPricingMenuState(boolean isCurrentSubscription);
    void resetStrengthPromotion();
    void resetOneTimeOffer();
    void setDownloadClick(int i);
    void setIapClicks(int i);
    void setPaidLaunches(int i);
    int getPaidLaunches();
    void setSeenVideos(String str, List<String> list);
    List<String> getSeenVideos(String str);
    /**
     * Promo state is stored per CounterKey, so each of the three counter kinds keeps its own.
     */
    void setPromoState(CounterKey counterKey, PromoState promoState);
    PromoState getPromoState(CounterKey counterKey);
    void setCounter(CounterKey counterKey, int i);
    int getDownloadClick();
    void setSubscriptionConfig(SubscriptionConfig subscriptionConfig);
    SubscriptionConfig getSubscriptionConfig();
    DailyLaunchRecord getLaunchCounters(boolean z);
    void setLaunchCounters(DailyLaunchRecord dailyLaunchRecord);
    String getFirstLaunchDate();
    boolean isInitialized();
    BanRatingState getBanRatingState();
    void setBanRatingState(BanRatingState banRatingState);
    void setPositiveEventFavorites(int i);
    int getPositiveEventFavorites();
    void setLastCloseBannerTime(long j);
    long getLastCloseBannerTime();
    void setStrengthPromotionConfig(StrengthPromotionConfig strengthPromotionConfig);
    StrengthPromotionConfig getStrengthPromotionConfig();
    void set3dModelSessionCount(int i);
    int get3dModelSessionCount();
    Flow<?> getStrengthPromotionFlow();
    /**
     * The value comes first and the name second, the reverse of the usual key-value order; getInt
     * takes the same name.
     */
    void saveInt(int i, String str);
    int getInt(String str);
    int getIapClicks();
    FollowInviteLinks getFollowInviteLinks();
    int getPricingWatchCount(CounterKey counterKey);
    List<String> getSeenVideosForType(CounterKey counterKey);
    PositiveEvent getPositiveEvent(String str);
    PositiveEvent getEnabledPositiveEvent(String str);
    AppVersionInfo getAppVersion();
}

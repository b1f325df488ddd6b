/*
 * Reads JSON settings from Firebase Remote Config, turns each into a domain object through
 * RemoteConfigMapper, and caches the results in public fields. Each fetch method picks a
 * production key or its "qa" twin based on a preference, then parses the string with Gson. On any
 * failure it logs the error and sends a non-fatal report, and for most keys it also parses a
 * bundled XML fallback instead. fetchAll refreshes every cached value in one pass. The getters for
 * the active sale, one-time offer and strength promotion fetch lazily, and only while their field
 * is null. All callers share the same fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import air.com.musclemotion.App;
import air.com.musclemotion.data.remote.response.active_sale.ActiveSaleDataResponse;
import air.com.musclemotion.data.remote.response.launch_screen.LaunchScreenDataResponse;
import air.com.musclemotion.data.remote.response.more_apps.MoreAppsResponse;
import air.com.musclemotion.data.remote.response.one_time_offer.OneTimeOfferBannerDataResponse;
import air.com.musclemotion.data.remote.response.one_time_offer.OneTimeOfferDataResponse;
import air.com.musclemotion.data.remote.response.pricing.IapScreenDataResponse;
import air.com.musclemotion.data.remote.response.pricing_banner.PricingBannerDataResponse;
import air.com.musclemotion.data.remote.response.rate_us.RateUsDataResponse;
import air.com.musclemotion.data.remote.response.recently_searched.RemoteConfigRecentlySearchedResponse;
import air.com.musclemotion.data.remote.response.sale_banner.SaleBannerDataResponse;
import air.com.musclemotion.data.remote.response.sentry.SentryDataResponse;
import air.com.musclemotion.data.remote.response.sign_up_screen.SignUpScreenDataResponse;
import air.com.musclemotion.data.remote.response.strength_promotion.StrengthPromotionDataResponse;
import air.com.musclemotion.posture.R;

import android.content.SharedPreferences;

import org.xmlpull.v1.XmlPullParser;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

public final class FirebaseRemoteConfigManager {
    /**
     * Supplies the server switch read by isProductionServer and stores the sale-popup flag written
     * by fetchActiveSale.
     */
    public final SharedPreferences preferences;
    /**
     * Its context opens the bundled XML resource read by getFallbackValue.
     */
    public final AppHolder appHolder;
    public final LogManager logger;

    /**
     * Cached results, one per fetch method. Each starts null and is replaced whenever its fetch
     * runs. For keys with an XML fallback, a failed fetch with no fallback entry keeps the
     * previous value.
     */
    public OneTimeOfferIap oneTimeOfferIapConfig;
    public OneTimeOfferBanner oneTimeOfferBannerConfig;
    public SaleBanner saleBanner;
    public LocalizedSubscriptions activeSaleConfig;
    public PricingBanner pricingBannerConfig;
    public SentryConfig sentryConfig;
    public RateUs rateUsConfig;
    public LaunchScreenDataDomain launchScreenConfig;
    public SignUpScreen signUpScreenConfig;
    public MoreAppsDomain moreAppsConfig;
    public IapScreen iapScreenConfig;
    public RecentlySearched recentlySearched;
    public StrengthPromotion strengthPromotionConfig;

    /**
     * Only stores collaborators; nothing is fetched here, so every cached field stays null until
     * fetchAll or a lazy getter runs.
     */
    public FirebaseRemoteConfigManager(SharedPreferences preferences, AppHolder appHolder, LogManager logger) {
        this.preferences = preferences;
        this.appHolder = appHolder;
        this.logger = logger;
    }

    /**
     * Sends a non-fatal event naming the key whose remote value could not be used. It is called on
     * the failure path of every fetch.
     */
    public static void reportFallbackKey(String key) {
        // Before App.instance is set, the report is silently skipped.
        App app = App.instance;
        if (app != null) {
            // The App.isRemoteConfigReceivedAndActivated flag picks the wording: when true the
            // key's remote value is blamed, and when false the config is reported as not ready
            // yet. The key is appended in both cases.
            app.sendNonFatal((App.isRemoteConfigReceivedAndActivated ? "app used fallback values instead of remote config. Failed key: " : "FRC not ready, app used fallback values for key: ").concat(key), "EventAlertMMAndroid");
        }
    }

    /**
     * Returns the cached sale if there is one, otherwise fetches once and returns the new field.
     * The result can still be null because fetchActiveSale clears the field on failure and has no
     * XML fallback, so each call made while it is null retries the fetch.
     */
    public final LocalizedSubscriptions getActiveSale() {
        LocalizedSubscriptions localizedSubscriptions = this.activeSaleConfig;
        if (localizedSubscriptions != null) {
            return localizedSubscriptions;
        }
        fetchActiveSale();
        return this.activeSaleConfig;
    }

    // Looks up the bundled fallback value for the given remote config key.
    public final String getFallbackValue(String key) {
        AppHolder appHolder = this.appHolder;
        try {
            // Reopens and scans the whole resource on every call; nothing is cached between
            // lookups.
            XmlPullParser xml = appHolder.context.getResources().getXml(R.xml.fallback_firebase_remote_config_posture);
            if (xml != null) {
                String currentKey = null;
                // In XmlPullParser, 1 is END_DOCUMENT and 2 is START_TAG, so the loop walks every
                // start tag until the document ends.
                for (int eventType = xml.getEventType(); eventType != 1; eventType = xml.next()) {
                    if (eventType == 2) {
                        String name = xml.getName();
                        if (Intrinsics.areEqual(name, "key")) {
                            // nextText consumes the element's text. currentKey therefore always
                            // holds the most recent key element, and a value element belongs to
                            // the key that precedes it.
                            currentKey = xml.nextText();
                        } else if (Intrinsics.areEqual(name, "value") && Intrinsics.areEqual(currentKey, key)) {
                            return xml.nextText();
                        }
                    }
                }
                // The key was not found anywhere in the document.
                return null;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            // Any resource or parse error is printed and treated the same as a missing key.
            return null;
        }
    }

    /**
     * Fetches only while the field is null. A non-null result is kept, so a later remote change
     * shows up only after fetchAll or an explicit fetchOneTimeOfferIap. The result is null if both
     * the remote value and the fallback fail.
     */
    public final OneTimeOfferIap getOneTimeOfferIap() {
        if (this.oneTimeOfferIapConfig == null) {
            fetchOneTimeOfferIap();
        }
        OneTimeOfferIap oneTimeOfferIap = this.oneTimeOfferIapConfig;
        return oneTimeOfferIap == null ? null : oneTimeOfferIap;
    }

    /**
     * Same lazy pattern as getOneTimeOfferIap, applied to the strength promotion config.
     */
    public final StrengthPromotion getStrengthPromotion() {
        if (this.strengthPromotionConfig == null) {
            fetchStrengthPromotion();
        }
        StrengthPromotion strengthPromotion = this.strengthPromotionConfig;
        return strengthPromotion == null ? null : strengthPromotion;
    }

    /**
     * The default is production. Setting "sp_firebase_server" to true switches every fetch to its
     * qa key, for example "iapScreen" becomes "qaIapScreen".
     */
    public final boolean isProductionServer() {
        return !this.preferences.getBoolean("sp_firebase_server", false);
    }

    /**
     * Unlike most fetches, this has no XML fallback. Any failure leaves the sale null and resets
     * the sale-popup flag.
     */
    public final void fetchActiveSale() {
        SharedPreferences preferences = this.preferences;
        String key = isProductionServer() ? "activeSale" : "qaActiveSale";
        String value = FirebaseRemoteConfig.getInstance().getString(key);
        try {
            ActiveSaleDataResponse activeSaleDataResponse = new Gson().fromJson(value, ActiveSaleDataResponse.class);
            // If Gson yields null, getClass throws NullPointerException, which sends a null result
            // down the same catch path as malformed JSON.
            activeSaleDataResponse.getClass();
            this.activeSaleConfig = RemoteConfigMapper.mapActiveSaleData(activeSaleDataResponse);
            // Boolean.parseBoolean is true only for "true" in any letter case. So "TRUE" keeps the
            // flag, while "false", "yes" or a null active value all reset it.
            if (!Boolean.parseBoolean(activeSaleDataResponse.getEn().getActive())) {
                preferences.edit().putBoolean("sp_is_showed_sale_popup", false).apply();
            }
        } catch (Exception e) {
            // The sale-popup flag is reset before the field is cleared, so nothing keeps a popup
            // marked as shown for a sale that could not be read.
            preferences.edit().putBoolean("sp_is_showed_sale_popup", false).apply();
            this.activeSaleConfig = null;
            LogUtils.logError("getActiveSaleData() -> error: ", e, this.logger, "FirebaseRemoteConfigManager", null);
            reportFallbackKey(key);
        }
    }

    /**
     * Refreshes every config in a fixed order, overwriting each cached field regardless of its
     * current value. The lazy getters only fetch when a field is still null.
     */
    public final void fetchAll() {
        fetchPricingBanner();
        fetchOneTimeOfferIap();
        fetchSentry();
        fetchOneTimeOfferBanner();
        fetchRateUs();
        fetchActiveSale();
        fetchSaleBanner();
        fetchLaunchScreen();
        fetchSignUpScreen();
        fetchMoreApps();
        boolean postureInAllTopics = FeatureFlags.postureInAllTopics;
        // Recently-searched settings are read only when FeatureFlags.postureEnabledF is set;
        // otherwise recentlySearched keeps its old value.
        if (FeatureFlags.postureEnabledF) {
            fetchRecentlySearched();
        }
        fetchIapScreen();
        fetchStrengthPromotion();
    }

    /**
     * Template for the fallback-capable fetches. It maps the remote JSON, and on any error logs
     * it, looks the same key up in the bundled XML, then logs a warning, reports the key and maps
     * the fallback. The mapping and report only happen if a fallback entry exists.
     */
    public final void fetchIapScreen() {
        String key = isProductionServer() ? "iapScreen" : "qaIapScreen";
        String value = FirebaseRemoteConfig.getInstance().getString(key);
        try {
            IapScreenDataResponse iapScreenDataResponse = new Gson().fromJson(value, IapScreenDataResponse.class);
            // Turns a null parse result into a NullPointerException so the fallback path runs.
            iapScreenDataResponse.getClass();
            this.iapScreenConfig = RemoteConfigMapper.toIapScreen(iapScreenDataResponse);
        } catch (Exception e) {
            LogUtils.logError("getIapScreenData() -> error: ", e, this.logger, "FirebaseRemoteConfigManager", null);
            // With no fallback entry, iapScreenConfig keeps whatever value it had before this
            // call.
            String fallbackValue = getFallbackValue(key);
            if (fallbackValue != null) {
                IapScreenDataResponse fallbackResponse = new Gson().fromJson(fallbackValue, IapScreenDataResponse.class);
                this.logger.logWarning("FirebaseRemoteConfigManager", "getIapScreenData() -> fallback value: " + fallbackResponse);
                reportFallbackKey(key);
                // Fails early here with a NullPointerException if the fallback JSON itself parses
                // to null.
                fallbackResponse.getClass();
                this.iapScreenConfig = RemoteConfigMapper.toIapScreen(fallbackResponse);
            }
        }
    }

    /**
     * Same remote-then-fallback flow as fetchIapScreen for the launch screen key, mapped by
     * RemoteConfigMapper.toLaunchScreen; a missing fallback leaves launchScreenConfig unchanged.
     */
    public final void fetchLaunchScreen() {
        String key = isProductionServer() ? "launchScreen" : "qaLaunchScreen";
        String value = FirebaseRemoteConfig.getInstance().getString(key);
        try {
            LaunchScreenDataResponse launchScreenDataResponse = new Gson().fromJson(value, LaunchScreenDataResponse.class);
            launchScreenDataResponse.getClass();
            this.launchScreenConfig = RemoteConfigMapper.toLaunchScreen(launchScreenDataResponse);
        } catch (Exception e) {
            LogUtils.logError("getLaunchScreenData() -> error: ", e, this.logger, "FirebaseRemoteConfigManager", null);
            String fallbackValue = getFallbackValue(key);
            if (fallbackValue != null) {
                LaunchScreenDataResponse fallbackResponse = new Gson().fromJson(fallbackValue, LaunchScreenDataResponse.class);
                this.logger.logWarning("FirebaseRemoteConfigManager", "getLaunchScreenData() -> fallback value: " + fallbackResponse);
                reportFallbackKey(key);
                fallbackResponse.getClass();
                this.launchScreenConfig = RemoteConfigMapper.toLaunchScreen(fallbackResponse);
            }
        }
    }

    /**
     * Same flow for the more-apps key, mapped by RemoteConfigMapper.toMoreApps; moreAppsConfig is
     * untouched when neither source can be used.
     */
    public final void fetchMoreApps() {
        String key = isProductionServer() ? "moreApps" : "qaMoreApps";
        String value = FirebaseRemoteConfig.getInstance().getString(key);
        try {
            MoreAppsResponse moreAppsResponse = new Gson().fromJson(value, MoreAppsResponse.class);
            moreAppsResponse.getClass();
            this.moreAppsConfig = RemoteConfigMapper.toMoreApps(moreAppsResponse);
        } catch (Exception e) {
            LogUtils.logError("getMoreAppsData() -> error: ", e, this.logger, "FirebaseRemoteConfigManager", null);
            String fallbackValue = getFallbackValue(key);
            if (fallbackValue != null) {
                MoreAppsResponse fallbackResponse = new Gson().fromJson(fallbackValue, MoreAppsResponse.class);
                this.logger.logWarning("FirebaseRemoteConfigManager", "getMoreAppsData() -> fallback value: " + fallbackResponse);
                reportFallbackKey(key);
                fallbackResponse.getClass();
                this.moreAppsConfig = RemoteConfigMapper.toMoreApps(fallbackResponse);
            }
        }
    }

    /**
     * Same flow for the one-time-offer banner key, mapped by RemoteConfigMapper.toBanner into
     * oneTimeOfferBannerConfig.
     */
    public final void fetchOneTimeOfferBanner() {
        String key = isProductionServer() ? "oneTimeOfferBanner" : "qaOneTimeOfferBanner";
        String value = FirebaseRemoteConfig.getInstance().getString(key);
        try {
            OneTimeOfferBannerDataResponse oneTimeOfferBannerDataResponse = new Gson().fromJson(value, OneTimeOfferBannerDataResponse.class);
            oneTimeOfferBannerDataResponse.getClass();
            this.oneTimeOfferBannerConfig = RemoteConfigMapper.toBanner(oneTimeOfferBannerDataResponse);
        } catch (Exception e) {
            LogUtils.logError("getOneTimeOfferBannerData() -> error: ", e, this.logger, "FirebaseRemoteConfigManager", null);
            String fallbackValue = getFallbackValue(key);
            if (fallbackValue != null) {
                OneTimeOfferBannerDataResponse fallbackResponse = new Gson().fromJson(fallbackValue, OneTimeOfferBannerDataResponse.class);
                this.logger.logWarning("FirebaseRemoteConfigManager", "getOneTimeOfferBannerData() -> fallback value: " + fallbackResponse);
                reportFallbackKey(key);
                fallbackResponse.getClass();
                this.oneTimeOfferBannerConfig = RemoteConfigMapper.toBanner(fallbackResponse);
            }
        }
    }

    /**
     * Same flow for the one-time-offer IAP screen key, mapped by
     * RemoteConfigMapper.mapOneTimeOfferData. This is what getOneTimeOfferIap calls while its
     * field is null.
     */
    public final void fetchOneTimeOfferIap() {
        String key = isProductionServer() ? "oneTimeOfferIapScreen" : "qaOneTimeOfferIapScreen";
        String value = FirebaseRemoteConfig.getInstance().getString(key);
        try {
            OneTimeOfferDataResponse oneTimeOfferDataResponse = new Gson().fromJson(value, OneTimeOfferDataResponse.class);
            oneTimeOfferDataResponse.getClass();
            this.oneTimeOfferIapConfig = RemoteConfigMapper.mapOneTimeOfferData(oneTimeOfferDataResponse);
        } catch (Exception e) {
            LogUtils.logError("getOneTimeOfferData() -> error: ", e, this.logger, "FirebaseRemoteConfigManager", null);
            String fallbackValue = getFallbackValue(key);
            if (fallbackValue != null) {
                OneTimeOfferDataResponse fallbackResponse = new Gson().fromJson(fallbackValue, OneTimeOfferDataResponse.class);
                this.logger.logWarning("FirebaseRemoteConfigManager", "getOneTimeOfferData() fallback value -> " + fallbackResponse);
                reportFallbackKey(key);
                fallbackResponse.getClass();
                this.oneTimeOfferIapConfig = RemoteConfigMapper.mapOneTimeOfferData(fallbackResponse);
            }
        }
    }

    /**
     * Same flow for the pricing banner key, mapped by RemoteConfigMapper.toPricingBanner into
     * pricingBannerConfig.
     */
    public final void fetchPricingBanner() {
        String key = isProductionServer() ? "pricingBanner" : "qaPricingBanner";
        String value = FirebaseRemoteConfig.getInstance().getString(key);
        try {
            PricingBannerDataResponse pricingBannerDataResponse = new Gson().fromJson(value, PricingBannerDataResponse.class);
            pricingBannerDataResponse.getClass();
            this.pricingBannerConfig = RemoteConfigMapper.toPricingBanner(pricingBannerDataResponse);
        } catch (Exception e) {
            LogUtils.logError("getPricingBannerData() -> error: ", e, this.logger, "FirebaseRemoteConfigManager", null);
            String fallbackValue = getFallbackValue(key);
            if (fallbackValue != null) {
                PricingBannerDataResponse fallbackResponse = new Gson().fromJson(fallbackValue, PricingBannerDataResponse.class);
                this.logger.logWarning("FirebaseRemoteConfigManager", "getPricingBannerData() -> fallback value: " + fallbackResponse);
                reportFallbackKey(key);
                fallbackResponse.getClass();
                this.pricingBannerConfig = RemoteConfigMapper.toPricingBanner(fallbackResponse);
            }
        }
    }

    /**
     * Same flow for the rate-us screen key, mapped by RemoteConfigMapper.toRateUs into
     * rateUsConfig.
     */
    public final void fetchRateUs() {
        String key = isProductionServer() ? "rateUsScreen" : "qaRateUsScreen";
        String value = FirebaseRemoteConfig.getInstance().getString(key);
        try {
            RateUsDataResponse rateUsDataResponse = new Gson().fromJson(value, RateUsDataResponse.class);
            rateUsDataResponse.getClass();
            this.rateUsConfig = RemoteConfigMapper.toRateUs(rateUsDataResponse);
        } catch (Exception e) {
            LogUtils.logError("getRateUsData() -> error: ", e, this.logger, "FirebaseRemoteConfigManager", null);
            String fallbackValue = getFallbackValue(key);
            if (fallbackValue != null) {
                RateUsDataResponse fallbackResponse = new Gson().fromJson(fallbackValue, RateUsDataResponse.class);
                this.logger.logWarning("FirebaseRemoteConfigManager", "getRateUsData() -> fallback value: " + fallbackResponse);
                reportFallbackKey(key);
                fallbackResponse.getClass();
                this.rateUsConfig = RemoteConfigMapper.toRateUs(fallbackResponse);
            }
        }
    }

    /**
     * Same remote-then-fallback flow, but builds RecentlySearched directly. There is no explicit
     * getClass check because calling a getter on a null response already throws and reaches the
     * catch.
     */
    public final void fetchRecentlySearched() {
        String key = isProductionServer() ? "recentlySearched" : "qaRecentlySearched";
        String value = FirebaseRemoteConfig.getInstance().getString(key);
        try {
            RemoteConfigRecentlySearchedResponse recentlySearchedResponse = new Gson().fromJson(value, RemoteConfigRecentlySearchedResponse.class);
            // A missing number becomes 0. For example, a response with recentSearchShow 5 and no
            // typeDelayTrigger gives RecentlySearched(5, 0).
            this.recentlySearched = new RecentlySearched(recentlySearchedResponse.getRecentSearchShow() == null ? 0 : recentlySearchedResponse.getRecentSearchShow().intValue(), recentlySearchedResponse.getTypeDelayTrigger() == null ? 0 : recentlySearchedResponse.getTypeDelayTrigger().intValue());
        } catch (Exception e) {
            LogUtils.logError("getRecentlySearchedData() -> error: ", e, this.logger, "FirebaseRemoteConfigManager", null);
            String fallbackValue = getFallbackValue(key);
            if (fallbackValue != null) {
                RemoteConfigRecentlySearchedResponse fallbackResponse = new Gson().fromJson(fallbackValue, RemoteConfigRecentlySearchedResponse.class);
                this.logger.logWarning("FirebaseRemoteConfigManager", "getRecentlySearchedData() -> fallback value: " + fallbackResponse);
                reportFallbackKey(key);
                this.recentlySearched = new RecentlySearched(fallbackResponse.getRecentSearchShow() == null ? 0 : fallbackResponse.getRecentSearchShow().intValue(), fallbackResponse.getTypeDelayTrigger() == null ? 0 : fallbackResponse.getTypeDelayTrigger().intValue());
            }
        }
    }

    /**
     * This fetch has no XML fallback; any failure just reports the key.
     */
    public final void fetchSaleBanner() {
        SaleBanner saleBanner;
        String key = isProductionServer() ? "saleBanner" : "qaSaleBanner";
        String value = FirebaseRemoteConfig.getInstance().getString(key);
        try {
            SaleBannerDataResponse saleBannerDataResponse = new Gson().fromJson(value, SaleBannerDataResponse.class);
            saleBannerDataResponse.getClass();
            saleBanner = RemoteConfigMapper.toSaleBanner(saleBannerDataResponse);
        } catch (Exception e) {
            LogUtils.logError("getSaleBannerData() -> error: ", e, this.logger, "FirebaseRemoteConfigManager", null);
            reportFallbackKey(key);
            saleBanner = null;
        }
        // Assigned after the try, so a failed fetch stores null rather than keeping the previous
        // banner.
        this.saleBanner = saleBanner;
    }

    /**
     * Like fetchSaleBanner, this has no fallback; a failure stores null in sentryConfig.
     */
    public final void fetchSentry() {
        SentryConfig sentry;
        String key = isProductionServer() ? "sentry" : "qaSentry";
        String value = FirebaseRemoteConfig.getInstance().getString(key);
        try {
            SentryDataResponse sentryDataResponse = new Gson().fromJson(value, SentryDataResponse.class);
            sentryDataResponse.getClass();
            // Only the traces sample rate is taken from the response.
            sentry = new SentryConfig(sentryDataResponse.getTracesSampleRate());
        } catch (Exception e) {
            LogUtils.logError("parseSentryData() -> error: ", e, this.logger, "FirebaseRemoteConfigManager", null);
            reportFallbackKey(key);
            sentry = null;
        }
        this.sentryConfig = sentry;
    }

    /**
     * Same flow as fetchIapScreen for the sign-up screen key, mapped by
     * RemoteConfigMapper.toSignUpScreen into signUpScreenConfig.
     */
    public final void fetchSignUpScreen() {
        String key = isProductionServer() ? "signUpScreen" : "qaSignUpScreen";
        String value = FirebaseRemoteConfig.getInstance().getString(key);
        try {
            SignUpScreenDataResponse signUpScreenDataResponse = new Gson().fromJson(value, SignUpScreenDataResponse.class);
            signUpScreenDataResponse.getClass();
            this.signUpScreenConfig = RemoteConfigMapper.toSignUpScreen(signUpScreenDataResponse);
        } catch (Exception e) {
            LogUtils.logError("getSignUpScreenData() -> error: ", e, this.logger, "FirebaseRemoteConfigManager", null);
            String fallbackValue = getFallbackValue(key);
            if (fallbackValue != null) {
                SignUpScreenDataResponse fallbackResponse = new Gson().fromJson(fallbackValue, SignUpScreenDataResponse.class);
                this.logger.logWarning("FirebaseRemoteConfigManager", "getSignUpScreenData() -> fallback value: " + fallbackResponse);
                reportFallbackKey(key);
                fallbackResponse.getClass();
                this.signUpScreenConfig = RemoteConfigMapper.toSignUpScreen(fallbackResponse);
            }
        }
    }

    /**
     * Same flow for the strength promotion key, mapped by
     * RemoteConfigMapper.toStrengthPromotionConfig. getStrengthPromotion calls it lazily while the
     * field is null.
     */
    public final void fetchStrengthPromotion() {
        String key = isProductionServer() ? "strengthPromotion" : "qaStrengthPromotion";
        String value = FirebaseRemoteConfig.getInstance().getString(key);
        try {
            StrengthPromotionDataResponse strengthPromotionDataResponse = new Gson().fromJson(value, StrengthPromotionDataResponse.class);
            strengthPromotionDataResponse.getClass();
            this.strengthPromotionConfig = RemoteConfigMapper.toStrengthPromotionConfig(strengthPromotionDataResponse);
        } catch (Exception e) {
            LogUtils.logError("getStrengthPromotionData() -> error: ", e, this.logger, "FirebaseRemoteConfigManager", null);
            String fallbackValue = getFallbackValue(key);
            if (fallbackValue != null) {
                StrengthPromotionDataResponse fallbackResponse = new Gson().fromJson(fallbackValue, StrengthPromotionDataResponse.class);
                this.logger.logWarning("FirebaseRemoteConfigManager", "getStrengthPromotionData() -> fallback value: " + fallbackResponse);
                reportFallbackKey(key);
                fallbackResponse.getClass();
                this.strengthPromotionConfig = RemoteConfigMapper.toStrengthPromotionConfig(fallbackResponse);
            }
        }
    }
}

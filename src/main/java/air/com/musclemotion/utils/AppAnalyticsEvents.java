/*
 * Builds Firebase Analytics events for the onboarding, login, sign-up, pricing, one-time offer and
 * pricing banner screens, and sends them through App.logFirebaseAnalyticsEventGeneral. Each event
 * method starts from a bundle that carries a screen name, adds its own string parameters and logs
 * under a fixed event name. BIEvents keeps funnel context in static fields: the sign-up entry
 * point, the pricing entry point and locked item from oldPricing_view, the chosen plan from
 * pricingGetItNow_click, and the offer trigger from oldOneTimeOffer_view. Later events such as
 * freeTrial_start, pricingIap_complete and the offer clicks replay that stored context, so they
 * report whatever the most recent earlier call saved. The nested constant classes hold event
 * names, parameter keys, plan ids and sign-up method values.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.App;
import air.com.musclemotion.GoogleBilling;
import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.entities.PlanType;
import air.com.musclemotion.model.PricingEntryPointType;

import android.os.Bundle;

import androidx.annotation.Nullable;

public class AppAnalyticsEvents {

  /**
   * Event names in lowercase snake_case, unlike the BIEvents methods below, which log camelCase
   * names ending in a suffix such as _click or _view.
   */
  public static class Events {

    public static final String ENTER_AS_GUEST = "enter_as_guest";
    public static final String CLOSE = "close";
    public static final String SKIP = "skip";
    public static final String NOT_NOW = "not_now";
    public static final String HIDE_OVERLAY = "hide_overlay";
    public static final String CANCEL = "cancel";
    public static final String REGISTRATION_MM_FREE = "registration_mm_free";
    public static final String SUBSCRIPTION_MM_PAID = "subscription_mm_paid";
    public static final String MUSCULAR = "muscular";
    public static final String SKELETAL = "skeletal";

    public static final String ACCEPT_TERMS = "accept_terms";
    public static final String FORGOT_PASSWORD = "forgot_password";
    public static final String RESTORE_PASSWORD = "restore_password";

    public static final String CANCEL_AUTO_RENEWAL = "cancel_auto_renewal";
    public static final String RATE = "rate";
    public static final String PULL_UPDATE = "pull_update";
    public static final String CLEAR = "clear";
    public static final String NEW_POPULAR = "new_popular";
    public static final String DO_NOT_ASK_AGAIN = "do_not_ask_again";
    public static final String PLAYLIST = "playlist";
    public static final String OPEN_MUSCLE = "open_muscle";
    public static final String RUN = "run";
    public static final String REMOVE = "remove";
    public static final String PRICING = "pricing";
    public static final String PURCHASE = "purchase";
    public static final String TERMS_CONDITIONS = "terms_conditions";
    public static final String LANGUAGE_SELECT = "language_select";
    public static final String RATE_US = "rate_us";
    public static final String INVITE_FRIENDS = "invite_friends";
    public static final String MORE_APPS = "more_apps";
    public static final String ABOUT_US = "about_us";
    public static final String LOG_OUT = "log_out";
    public static final String PROFILE = "profile";

    public static final String MY_FAVORITES = "my_favorites";
    public static final String MY_DOWNLOADS = "my_downloads";
    public static final String MY_FOLDERS = "my_folders";
  }

  /**
   * Parameter keys for event bundles; EMAIL has the same text as Values.EMAIL, so a key and a
   * value can be spelled alike.
   */
  public static class Params {
    public static final String EMAIL = "email";
    public static final String NEW = "new";
    public static final String HIDE = "hide";
    public static final String POPULAR = "popular";
    public static final String RATING = "rating";
    public static final String ROUTINE = "routine";
    public static final String SIGN_UP_METHOD = "sign_up_method";
    public static final String LANGUAGE_ID = "language_id";
    public static final String SCREEN_POSITION = "screen_position";
    public static final String PLAN_ID = "plan_id";
  }

  /**
   * Plan identifier strings; ONETIME, MONTHLY and YEARLY match the strings
   * convertPlanTypeToPricingSubscription returns, while THREE_YEARS uses a mixed-case spelling
   * that starts with a digit.
   */
  public static class PlanIds {
    public static final String ONETIME = "onetime";
    public static final String MONTHLY = "monthly";
    public static final String YEARLY = "yearly";
    public static final String THREE_YEARS = "3Year";
  }

  /**
   * Values naming sign-up or payment methods; the first three have the same text as the BIEvents
   * TYPE_AUTH constants.
   */
  public static class Values {
    public static final String EMAIL = "email";
    public static final String FACEBOOK = "facebook";
    public static final String GOOGLE = "google";
    public static final String BLUESNAP = "bluesnap";
  }

  /**
   * Base bundle that every BIEvents method starts from, carrying the screen name under the key
   * screenName; callers add event-specific keys to the returned bundle before logging it.
   */
  public static Bundle createScreenBundle(String screenName){
    return defaultBundleWithScreenName(screenName);
  }

  /**
   * Delegates to IntentHelper.bundleWithString with the fixed key screenName; changing this key
   * renames the screen parameter in every event.
   */
  private static Bundle defaultBundleWithScreenName(String screenName){
    return IntentHelper.bundleWithString("screenName", screenName);
  }

  /**
   * Forwards to the application object, so the global analytics settings are applied by App rather
   * than here.
   */
  public static void setGlobalFirebaseAnalyticsSettings(){
    App.getApp().setGlobalFirebaseAnalyticsSettings();
  }

// ************************************************************************************************

  public static class BIEvents {

    public static final String TYPE_AUTH_GOOGLE = "google";
    public static final String TYPE_AUTH_FACEBOOK = "facebook";
    public static final String TYPE_AUTH_EMAIL = "email";

    /**
     * Pricing entry point label, set by saveEntryPointPricing through oldPricing_view and read by
     * freeTrial_start, pricingGetItNow_click, pricingIap_complete and addEntryPointToOffer; it
     * stays empty until the first pricing view.
     */
    private static String entryPoint = "";
    /**
     * Sign-up entry point, stored by saveEntryPointAuth and read by the sign-up view, click and
     * complete events; it stays empty if nothing was saved first.
     */
    private static String entryPointAuth = "";
    /**
     * Locked-item type and id from the latest oldPricing_view; both can become null because that
     * method accepts nullable values.
     */
    private static String pricingItemLockType = "";
    private static String pricingItemId = "";
    /**
     * Plan and purchase context, written only by pricingGetItNow_click and read back by
     * freeTrial_start and pricingIap_complete, so those events report the last plan clicked;
     * pricingUpgrade holds yes or no.
     */
    private static String pricingPlan = "";
    private static String pricingSubscription = "";
    private static String pricingUpgrade = "";
    private static String pricingCurrentPlan = "";
    private static String pricingCurrentSubscription = "";
    /**
     * Trigger of the current one-time offer, written by oldOneTimeOffer_view and read by the
     * close, click and purchase events and by addEntryPointToOffer.
     */
    private static String offerTrigger = "";

// ************************************************************************************************

    public static void newFeatured_click(){
      App.logFirebaseAnalyticsEventGeneral("newFeatured_click",
              createScreenBundle("oldNewPopular"));
    }

    public static void mostPopular_click(){
      App.logFirebaseAnalyticsEventGeneral("mostPopular_click",
              createScreenBundle("oldNewPopular"));
    }

    public static void oldNewPopular_view(){
      App.logFirebaseAnalyticsEventGeneral("oldNewPopular_view",
              createScreenBundle("oldNewPopular"));
    }

// ************************************************************************************************

    public static void logIn_click(){
      App.logFirebaseAnalyticsEventGeneral("logIn_click",
              createScreenBundle("oldOnboardingMain"));
    }

    public static void signUpForFree_click(){
      App.logFirebaseAnalyticsEventGeneral("signUpForFree_click",
              createScreenBundle("oldOnboardingMain"));
    }

    public static void oldOnboardingLetsGo_click(){
      App.logFirebaseAnalyticsEventGeneral("oldOnboardingLetsGo_click",
              createScreenBundle("oldOnboardingScreen3"));
    }

    public static void oldOnboardingMain_view(){
      App.logFirebaseAnalyticsEventGeneral("oldOnboardingMain_view",
              createScreenBundle("oldOnboardingMain"));
    }

    /**
     * screenIndex is zero-based: the number appended is screenIndex + 1, so index 0 gives screen
     * 1, and the event name is that screen name followed by _view.
     */
    public static void oldOnboardingScreen_view(int screenIndex){
      String screenName = IntentHelper.newStringBuilder("oldOnboardingScreen")
              .append(screenIndex + 1).toString();
      App.logFirebaseAnalyticsEventGeneral(IntentHelper.concat(screenName, "_view"),
              createScreenBundle(screenName));
    }

// ************************************************************************************************

    public static void menuPricing_click(){
      App.logFirebaseAnalyticsEventGeneral("menuPricing_click",
              createScreenBundle("oldMenu"));
    }

    /**
     * Uses the same one-based screen naming as oldOnboardingScreen_view, but the event name stays
     * fixed and only the screenName parameter tells which screen was skipped.
     */
    public static void oldOnboardingSkip_click(int screenIndex){
      String screenName = IntentHelper.newStringBuilder("oldOnboardingScreen")
              .append(screenIndex + 1).toString();
      App.logFirebaseAnalyticsEventGeneral("oldOnboardingSkip_click",
              createScreenBundle(screenName));
    }

// ************************************************************************************************

    public static void oldOnboardingLogIn_view(){
      App.logFirebaseAnalyticsEventGeneral("oldOnboardingLogIn_view",
              createScreenBundle("oldOnboardingLogIn"));
    }

    /**
     * The type argument goes into the bundle unchanged under the key type.
     */
    public static void logIn_complete(String type){
      Bundle bundle = createScreenBundle("oldOnboardingLogIn");
      bundle.putString("type", type);
      App.logFirebaseAnalyticsEventGeneral("logIn_complete", bundle);
    }

// ************************************************************************************************

    public static void saveEntryPointAuth(String entryPoint){
      entryPointAuth = entryPoint;
    }

    public static void oldOnboardingSignUp_view(){
      Bundle bundle = createScreenBundle("oldOnboardingSignUp");
      bundle.putString("entryPoint", entryPointAuth);
      App.logFirebaseAnalyticsEventGeneral("oldOnboardingSignUp_view", bundle);
    }

    public static void signUp_click(String type){
      Bundle bundle = createScreenBundle("oldOnboardingSignUp");
      bundle.putString("entryPoint", entryPointAuth);
      bundle.putString("type", type);
      App.logFirebaseAnalyticsEventGeneral("signUp_click", bundle);
    }

    public static void signUp_complete(String type){
      Bundle bundle = createScreenBundle("oldOnboardingSignUp");
      bundle.putString("entryPoint", entryPointAuth);
      bundle.putString("type", type);
      App.logFirebaseAnalyticsEventGeneral("signUp_complete", bundle);
    }

    public static void enterAsGuest_complete(){
      App.logFirebaseAnalyticsEventGeneral("enterAsGuest_complete",
              createScreenBundle("oldOnboardingSignUp"));
    }

// ************************************************************************************************

    private static void saveEntryPointPricing(PricingEntryPointType type){
      switch (type){
        case MENU:
          entryPoint = "menuPricing"; break;
        case BANNER:
          entryPoint = "pricingBanner"; break;
        case LOCK:
          entryPoint = "itemLock"; break;
        case PROFILE:
          entryPoint = "profileUpgrade"; break;
      }
    }

    /**
     * Starts the pricing funnel: besides logging, it overwrites entryPoint, pricingItemLockType
     * and pricingItemId, which later purchase and offer events copy into their bundles. A null
     * lock type or item id is stored and put into the bundle as null. The pricingScreen value
     * comes from GoogleBilling.
     */
    public static void oldPricing_view(PricingEntryPointType pricingEntryPointType,
                                       @Nullable String pricingItemLockType,
                                       @Nullable String pricingItemId){
      Bundle bundle = createScreenBundle("oldPricing");

      // Must run before the put below, or the bundle would carry the previous entry point.
      saveEntryPointPricing(pricingEntryPointType);
      bundle.putString("entryPoint", entryPoint);

      BIEvents.pricingItemLockType = pricingItemLockType;
      bundle.putString("itemLockType", pricingItemLockType);

      BIEvents.pricingItemId = pricingItemId;
      bundle.putString("itemId", pricingItemId);

      bundle.putString("pricingScreen", GoogleBilling.getOldPricingScreen());

      App.logFirebaseAnalyticsEventGeneral("oldPricing_view", bundle);
    }

    public static void pricingYearly_click(){
      App.logFirebaseAnalyticsEventGeneral("pricingYearly_click",
              createScreenBundle("oldPricing"));
    }

    public static void pricingMonthly_click(){
      App.logFirebaseAnalyticsEventGeneral("pricingMonthly_click",
              createScreenBundle("oldPricing"));
    }

    public static void pricingPro_click(){
      App.logFirebaseAnalyticsEventGeneral("pricingPro_click",
              createScreenBundle("oldPricing"));
    }

    public static void pricingBusiness_click(){
      App.logFirebaseAnalyticsEventGeneral("pricingBusiness_click",
              createScreenBundle("oldPricing"));
    }

    /**
     * button is passed through unchanged under the key button.
     */
    public static void pricingProfessional_enable(String button){
      Bundle bundle = createScreenBundle("oldPricing");
      bundle.putString("button", button);
      App.logFirebaseAnalyticsEventGeneral("pricingProfessional_enable", bundle);
    }

    public static void pricingProfessional_disable(){
      App.logFirebaseAnalyticsEventGeneral("pricingProfessional_disable",
              createScreenBundle("oldPricing"));
    }

    public static void pricingHelp_click(){
      App.logFirebaseAnalyticsEventGeneral("pricingHelp_click",
              createScreenBundle("oldPricing"));
    }

// ************************************************************************************************

    public static String convertPlanTypeToPricingSubscription(PlanType planType){
      switch (planType){
        case MONTHLY:
          return "monthly";
        case YEARLY:
          return "yearly";
        case ONETIME:
          return "onetime";
      }
      return "";
    }

    /**
     * Reports the context saved by oldPricing_view and pricingGetItNow_click without changing it,
     * so it belongs after those calls in the same flow; before them every field still holds its
     * empty initial value.
     */
    public static void freeTrial_start(){
      Bundle bundle = createScreenBundle("oldPricing");
      bundle.putString("entryPoint", entryPoint);
      bundle.putString("itemLockType", pricingItemLockType);
      bundle.putString("itemId", pricingItemId);
      bundle.putString("plan", pricingPlan);
      bundle.putString("subscription", pricingSubscription);
      bundle.putString("upgrade", pricingUpgrade);
      bundle.putString("currentPlan", pricingCurrentPlan);
      bundle.putString("currentSubscription", pricingCurrentSubscription);

      App.logFirebaseAnalyticsEventGeneral("freeTrial_start", bundle);
    }

    /**
     * Records the chosen plan in the static fields before logging, so later freeTrial_start and
     * pricingIap_complete events carry the same plan, subscription, upgrade and current-plan
     * values. Booleans become yes or no strings: upgrade true and isFreeTrial false give
     * upgrade=yes and freeTrial=no. The freeTrial flag is logged here but not stored.
     */
    public static void pricingGetItNow_click(String pricingPlan,
                                             String pricingSubscription,
                                             boolean upgrade,
                                             @Nullable String pricingCurrentPlan,
                                             @Nullable String pricingCurrentSubscription,
                                             boolean isFreeTrial){
      Bundle bundle = createScreenBundle("oldPricing");
      bundle.putString("entryPoint", entryPoint);
      bundle.putString("itemLockType", pricingItemLockType);
      bundle.putString("itemId", pricingItemId);
      BIEvents.pricingPlan = pricingPlan;
      bundle.putString("plan", pricingPlan);
      BIEvents.pricingSubscription = pricingSubscription;
      bundle.putString("subscription", pricingSubscription);
      BIEvents.pricingUpgrade = upgrade ? "yes" : "no";
      bundle.putString("upgrade", BIEvents.pricingUpgrade);
      BIEvents.pricingCurrentPlan = pricingCurrentPlan;
      bundle.putString("currentPlan", pricingCurrentPlan);
      BIEvents.pricingCurrentSubscription = pricingCurrentSubscription;
      bundle.putString("currentSubscription", pricingCurrentSubscription);
      bundle.putString("freeTrial", isFreeTrial ? "yes" : "no");

      App.logFirebaseAnalyticsEventGeneral("pricingGetItNow_click", bundle);
    }

    /**
     * Uses only its arguments and not the stored funnel context, so the caller must supply plan
     * and subscription.
     */
    public static void iap_cancel(String plan, String subscription, boolean isFreeTrial){
      String freeTrial = isFreeTrial ? "yes" : "no";

      Bundle bundle = createScreenBundle("oldPricing");
      bundle.putString("plan", plan);
      bundle.putString("subscription", subscription);
      bundle.putString("freeTrial", freeTrial);

      App.logFirebaseAnalyticsEventGeneral("iap_cancel", bundle);
    }

    public static void freeTrial_cancel(String plan, String subscription){
      Bundle bundle = createScreenBundle("oldPricing");
      bundle.putString("plan", plan);
      bundle.putString("subscription", subscription);

      App.logFirebaseAnalyticsEventGeneral("freeTrial_cancel", bundle);
    }

    /**
     * Combines the stored funnel context with the freeTrial flag; the plan fields are those of the
     * last pricingGetItNow_click.
     */
    public static void pricingIap_complete(boolean isFreeTrial){
      String freeTrial = isFreeTrial ? "yes" : "no";

      Bundle bundle = createScreenBundle("oldPricing");
      bundle.putString("entryPoint", entryPoint);
      bundle.putString("itemLockType", pricingItemLockType);
      bundle.putString("itemId", pricingItemId);
      bundle.putString("plan", pricingPlan);
      bundle.putString("subscription", pricingSubscription);
      bundle.putString("upgrade", pricingUpgrade);
      bundle.putString("currentPlan", pricingCurrentPlan);
      bundle.putString("currentSubscription", pricingCurrentSubscription);
      bundle.putString("freeTrial", freeTrial);

      App.logFirebaseAnalyticsEventGeneral("pricingIap_complete", bundle);
    }

    /**
     * Like freeTrial_cancel, logs only the given plan and subscription along with the pricing
     * screen name.
     */
    public static void freeTrial_complete(String plan, String subscription){
      Bundle bundle = createScreenBundle("oldPricing");
      bundle.putString("plan", plan);
      bundle.putString("subscription", subscription);

      App.logFirebaseAnalyticsEventGeneral("freeTrial_complete", bundle);
    }

// ************************************************************************************************

    private static void addEntryPointToOffer(Bundle bundle){
      if (offerTrigger.contains(PositiveExperience.PRICING_MENU_WATCH.getKey())){
        bundle.putString("entryPoint", entryPoint);
        bundle.putString("itemLockType", pricingItemLockType);
        bundle.putString("itemId", pricingItemId);
      }
    }

    /**
     * Saves the trigger for the close, click and purchase events of the same offer, and does so
     * before addEntryPointToOffer because that check reads offerTrigger. mode is guest or user,
     * depending on App's current guest state.
     */
    public static void oldOneTimeOffer_view(String trigger){
      Bundle bundle = createScreenBundle("oldOneTimeOffer");
      bundle.putString("mode", App.getApp().isGuest() ? "guest" : "user");
      offerTrigger = trigger;
      bundle.putString("trigger", trigger);
      addEntryPointToOffer(bundle);

      App.logFirebaseAnalyticsEventGeneral("oldOneTimeOffer_view", bundle);
    }

    public static void oldOneTimeOffer_close(){
      Bundle bundle = createScreenBundle("oldOneTimeOffer");
      bundle.putString("mode", App.getApp().isGuest() ? "guest" : "user");
      bundle.putString("trigger", offerTrigger);

      App.logFirebaseAnalyticsEventGeneral("oldOneTimeOffer_close", bundle);
    }

    public static void oneTimeOfferYearly_click(){
      Bundle bundle = createScreenBundle("oldOneTimeOffer");
      bundle.putString("mode", App.getApp().isGuest() ? "guest" : "user");
      bundle.putString("trigger", offerTrigger);
      addEntryPointToOffer(bundle);

      App.logFirebaseAnalyticsEventGeneral("oneTimeOfferYearly_click", bundle);
    }

    public static void oneTimeOfferMonthly_click(){
      Bundle bundle = createScreenBundle("oldOneTimeOffer");
      bundle.putString("mode", App.getApp().isGuest() ? "guest" : "user");
      bundle.putString("trigger", offerTrigger);
      addEntryPointToOffer(bundle);

      App.logFirebaseAnalyticsEventGeneral("oneTimeOfferMonthly_click", bundle);
    }

    /**
     * index is appended directly, so index 2 gives screen2, with no +1 shift as in the onboarding
     * screens; trigger and pricing context are not added.
     */
    public static void oneTimeOffer_swipe(int index){
      Bundle bundle = createScreenBundle("oldOneTimeOffer");
      bundle.putString("mode", App.getApp().isGuest() ? "guest" : "user");
      bundle.putString("screen", "screen" + index);

      App.logFirebaseAnalyticsEventGeneral("oneTimeOffer_swipe", bundle);
    }

    /**
     * subscription is added after the shared offer fields, and the trigger is the one saved by the
     * last oldOneTimeOffer_view.
     */
    public static void oneTimeOfferIap_complete(String subscription){
      Bundle bundle = createScreenBundle("oldOneTimeOffer");
      bundle.putString("mode", App.getApp().isGuest() ? "guest" : "user");
      bundle.putString("trigger", offerTrigger);
      addEntryPointToOffer(bundle);
      bundle.putString("subscription", subscription);

      App.logFirebaseAnalyticsEventGeneral("oneTimeOfferIap_complete", bundle);
    }

// ************************************************************************************************

    public static void pricingBanner_view(@Nullable String buttonText){
      Bundle bundle = createScreenBundle("pricingBanner");
      bundle.putString("buttonText", buttonText);

      App.logFirebaseAnalyticsEventGeneral("pricingBanner_view", bundle);
    }

    public static void pricingBanner_click(@Nullable String buttonText){
      Bundle bundle = createScreenBundle("pricingBanner");
      bundle.putString("buttonText", buttonText);

      App.logFirebaseAnalyticsEventGeneral("pricingBanner_click", bundle);
    }

    public static void pricingBanner_close(@Nullable String buttonText){
      Bundle bundle = createScreenBundle("pricingBanner");
      bundle.putString("buttonText", buttonText);

      App.logFirebaseAnalyticsEventGeneral("pricingBanner_close", bundle);
    }
  }

}

/*
 * Sends app analytics events to the Adjust SDK. The constructor loads one event token per tracked
 * action into static fields, and each tracking method passes its token plus a fixed event name to
 * a shared helper that builds and sends the event. Because the tokens are static, every instance
 * shares them and each new instance rewrites the same values.
 */
package air.com.musclemotion.entities;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

public class AdjustHelper {

    /**
     * Static fields start as null and get their values only when an AdjustHelper is constructed.
     */
    private static String firstLaunch;
    private static String launch;
    private static String signUpEmail;
    private static String signUpFacebook;
    private static String signUpGoogle;
    private static String loginEmail;
    private static String loginFacebook;
    private static String loginGoogle;
    private static String loginGuest;
    private static String pricingFromMenu;
    private static String pricingFromLock;
    private static String pricingOther;

    public AdjustHelper() {
        initTokens();
    }

    // Adjust event tokens
    private void initTokens() {
        firstLaunch = "YOUR_FIRST_LAUNCH_TOKEN";
        launch = "YOUR_LAUNCH_TOKEN";
        signUpEmail = "YOUR_SIGN_UP_EMAIL_TOKEN";
        signUpFacebook = "YOUR_SIGN_UP_FACEBOOK_TOKEN";
        signUpGoogle = "YOUR_SIGN_UP_GOOGLE_TOKEN";
        loginGuest = "YOUR_LOGIN_GUEST_TOKEN";
        loginEmail = "YOUR_LOGIN_EMAIL_TOKEN";
        loginFacebook = "YOUR_LOGIN_FACEBOOK_TOKEN";
        loginGoogle = "YOUR_LOGIN_GOOGLE_TOKEN";
        pricingFromMenu = "YOUR_PRICING_FROM_MENU_TOKEN";
        pricingFromLock = "YOUR_PRICING_FROM_LOCK_TOKEN";
        pricingOther = "YOUR_PRICING_OTHER_TOKEN";
    }


    /**
     * Creates the event from the token, attaches the event name as a partner parameter under the
     * key "key", and hands it to Adjust for sending.
     */
    private void trackEventAdjust(String token, String eventName){
        AdjustEvent adjustEvent = new AdjustEvent(token);
        adjustEvent.addPartnerParameter("key",eventName);
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * Unlike the other tracking methods, this one takes its token from the caller instead of a
     * stored field.
     */
    public void onTrackBoughtSubscriptionClick(String token){
        trackEventAdjust(token,"BOUGHT_SUBSCRIPTION");
    }

    public void onTrackFirstLaunchClick(){
        trackEventAdjust(firstLaunch,"FIRST_LAUNCH");
    }

    public void onTrackLaunchClick(){
        trackEventAdjust(launch,"LAUNCH");
    }

    /**
     * The event name sent is the literal SING_UP_EMAIL; anything matching on it must use that
     * exact text.
     */
    public void onTrackUpEmailClick(){
        trackEventAdjust(signUpEmail,"SING_UP_EMAIL");
    }

    public void onTrackUpFacebookClick(){
        trackEventAdjust(signUpFacebook,"SING_UP_FACEBOOK");
    }

    public void onTrackUpGoogleClick(){
        trackEventAdjust(signUpGoogle,"SING_UP_GOOGLE");
    }

    public void onTrackLoginGuestClick(){
        trackEventAdjust(loginGuest,"LOGIN_GUEST");
    }

    public void onTrackLoginEmailClick(){
        trackEventAdjust(loginEmail,"LOGIN_EMAIL");
    }

    public void onTrackLoginFacebookClick(){
        trackEventAdjust(loginFacebook,"LOGIN_FACEBOOK");
    }

    public void onTrackLoginGoogleClick(){
        trackEventAdjust(loginGoogle,"LOGIN_GOOGLE");
    }

    public void onTrackPricingFromMenuClick(){
        trackEventAdjust(pricingFromMenu,"PRICING_FROM_MENU");
    }

    public void onTrackPricingFromLockClick(){
        trackEventAdjust(pricingFromLock,"PRICING_FROM_LOCK");
    }

    public void onTrackPricingOtherClick(){
        trackEventAdjust(pricingOther,"PRICING_OTHER");
    }

}

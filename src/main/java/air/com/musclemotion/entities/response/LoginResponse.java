/*
 * Receives the account data returned on login, mapped by Gson: identifiers, email, name, language
 * and measuring-system strings, a token, an expiry number, several boolean flags and a PaidStatus
 * object. Gson writes the fields directly, so any missing key leaves a string or object null, the
 * long 0, and a boolean false. Getters and setters then expose each value.
 */
package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.PaidStatus;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    /**
     * Unlike most keys here, accountId and subscriptionId use camel-case JSON names, so they must
     * be matched exactly as written.
     */
    @SerializedName("accountId")
    private String accountId;

    @SerializedName("android_subscription")
    private boolean androidSubscription;

    @SerializedName("email")
    private String email;

    /**
     * Kept as a long number, not a string. It reads as 0 when the response omits expiry_date.
     */
    @SerializedName("expiry_date")
    private long expiryDate;

    @SerializedName("fs_account_id")
    private String fsAccountId;

    @SerializedName("fs_subscription_id")
    private String fsSubscriptionId;

    @SerializedName("id")
    private String id;

    @SerializedName("ios_subscription")
    private boolean iosSubscription;

    /**
     * The fields with an is prefix get getters named isPaid, isPlaylist and isTermsofuse and
     * setters named setPaid and setPlaylist. The JSON keys keep the is_ form.
     */
    @SerializedName("is_paid")
    private boolean isPaid;

    @SerializedName("is_playlist")
    private boolean isPlaylist;

    @SerializedName("is_termsofuse")
    private boolean isTermsofuse;

    @SerializedName("name")
    private String name;

    /**
     * The JSON key language_id is exposed as language through getLanguage and setLanguage.
     */
    @SerializedName("language_id")
    private String language;

    @SerializedName("measuring_system")
    private String measuringSystem;

    @SerializedName("subscriptionId")
    private String subscriptionId;

    @SerializedName("token")
    private String token;

    /**
     * Parsed as a nested PaidStatus object, and null when paid_status is absent. It is separate
     * from the boolean is_paid flag.
     */
    @SerializedName("paid_status")
    private PaidStatus paidStatus;

    public String getAccountId() {
        return accountId;
    }

    public String getEmail() {
        return email;
    }

    public long getExpiryDate() {
        return expiryDate;
    }

    public String getFsAccountId() {
        return fsAccountId;
    }

    public String getFsSubscriptionId() {
        return fsSubscriptionId;
    }

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public String getMeasuringSystem() {
        return measuringSystem;
    }

    public String getName() {
        return name;
    }

    public PaidStatus getPaidStatus() {
        return paidStatus;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public String getToken() {
        return token;
    }

    public boolean isAndroidSubscription() {
        return androidSubscription;
    }

    public boolean isIosSubscription() {
        return iosSubscription;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public boolean isPlaylist() {
        return isPlaylist;
    }

    public boolean isTermsofuse() {
        return isTermsofuse;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAndroidSubscription(boolean androidSubscription) {
        this.androidSubscription = androidSubscription;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpiryDate(long expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setFsAccountId(String fsAccountId) {
        this.fsAccountId = fsAccountId;
    }

    public void setFsSubscriptionId(String fsSubscriptionId) {
        this.fsSubscriptionId = fsSubscriptionId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIosSubscription(boolean iosSubscription) {
        this.iosSubscription = iosSubscription;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMeasuringSystem(String measuringSystem) {
        this.measuringSystem = measuringSystem;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public void setPaidStatus(PaidStatus paidStatus) {
        this.paidStatus = paidStatus;
    }

    public void setPlaylist(boolean playlist) {
        isPlaylist = playlist;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTermsofuse(boolean termsofuse) {
    }

}

/*
 * Realm-stored record, mapped by Gson, that keeps a pricing-menu watch count and a list of
 * seen-video strings under a unique key. The list is a RealmList of wrapper objects, because Realm
 * lists here hold RealmString rather than plain String.
 */
package air.com.musclemotion.entities.subscription;

import air.com.musclemotion.realm.RealmString;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DaysAfterFirstLaunchModel extends RealmObject {
    /**
     * The primary key, so each key value has at most one record.
     */
    @PrimaryKey
    @SerializedName("key")
    private String key;
    @SerializedName("pricing_menu_watch")
    private int pricingMenuWatch;
    /**
     * The JSON name "seen_videos" maps to this list; it stays null unless set through a setter or
     * the constructor.
     */
    @SerializedName("seen_videos")
    private RealmList<RealmString> videos;

    public DaysAfterFirstLaunchModel() {
    }

    public String getKey() {
        return key;
    }

    public int getPricingMenuWatch() {
        return pricingMenuWatch;
    }

    public RealmList<RealmString> getVideos() {
        return videos;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPricingMenuWatch(int pricingMenuWatch) {
        this.pricingMenuWatch = pricingMenuWatch;
    }

    public void setVideos(RealmList<RealmString> videos) {
        this.videos = videos;
    }

    /**
     * Stores the given list reference as is rather than copying it.
     */
    public DaysAfterFirstLaunchModel(String key, int pricingMenuWatch, RealmList<RealmString> videos) {

        this.key = key;
        this.pricingMenuWatch = pricingMenuWatch;
        this.videos = videos;
    }
}

/*
 * Realm-stored, Gson-mapped news entry keyed by id, holding title and subtitle, an image URL, a
 * paid flag, section and type strings, a long timestamp and six further id strings (mmplan, mmplan
 * display, theory, skeletal, muscular, exercise). It only stores and returns values; no method
 * derives or checks anything.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class NewsItem extends RealmObject {
    /**
     * Realm primary key, separate from newsId below: at most one stored entry exists per id value,
     * and the id must be set before the object first enters Realm.
     */
    @PrimaryKey
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("is_paid")
    private boolean isPaid;
    /**
     * Independent of id: nothing here keeps the two equal or makes newsId unique.
     */
    @SerializedName("news_id")
    private String newsId;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("section")
    private String section;
    @SerializedName("type")
    private String type;
    /**
     * This and the five reference ids below are plain strings; Gson leaves any id whose key is
     * missing from the JSON as null, so callers need a null check before using one.
     */
    @SerializedName("mmplan_id")
    private String mmplanId;
    @SerializedName("mmplan_display_id")
    private String mmplanDisplayId;
    @SerializedName("theory_id")
    private String theoryId;
    @SerializedName("skeletal_id")
    private String skeletalId;
    @SerializedName("muscular_id")
    private String muscularId;
    @SerializedName("exercise_id")
    private String exerciseId;
    /**
     * Read from the JSON key timestamp but stored and exposed as date. The long holds whatever
     * number the JSON carries, with no conversion here, and is 0 when the key is absent.
     */
    @SerializedName("timestamp")
    private long date;

    public NewsItem() {}

    public long getDate() {
        return date;
    }

    public String getExerciseId() {
        return exerciseId;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMmplanDisplayId() {
        return mmplanDisplayId;
    }

    public String getMmplanId() {
        return mmplanId;
    }

    public String getMuscularId() {
        return muscularId;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getSection() {
        return section;
    }

    public String getSkeletalId() {
        return skeletalId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTheoryId() {
        return theoryId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setExerciseId(String exerciseId) {
        this.exerciseId = exerciseId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMmplanDisplayId(String mmplanDisplayId) {
        this.mmplanDisplayId = mmplanDisplayId;
    }

    public void setMmplanId(String mmplanId) {
        this.mmplanId = mmplanId;
    }

    public void setMuscularId(String muscularId) {
        this.muscularId = muscularId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    /**
     * Writes the isPaid field; the setter drops the is prefix from its name.
     */
    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setSkeletalId(String skeletalId) {
        this.skeletalId = skeletalId;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTheoryId(String theoryId) {
        this.theoryId = theoryId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}

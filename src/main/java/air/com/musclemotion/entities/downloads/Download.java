/*
 * Stores one downloadable entry as a Realm model object whose fields Gson can also fill from JSON
 * through the @SerializedName keys. Each public getter and setter goes through a matching
 * realmGet$ or realmSet$ method rather than touching the field, so a subclass that overrides those
 * methods decides where values are read and written; here they simply use the plain fields. Both
 * constructors first inject object context when the instance is a RealmObjectProxy.
 */
package air.com.musclemotion.entities.downloads;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.air_com_musclemotion_entities_downloads_DownloadRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Download extends RealmObject implements air_com_musclemotion_entities_downloads_DownloadRealmProxyInterface
{
    @SerializedName("id")
    private String id;
    @SerializedName("parent_id")
    private String parentId;
    @SerializedName("video_type")
    private String videoType;
    private String name;
    @SerializedName("section")
    private String section;
    /**
     * Kept as an int, not a boolean, so whatever integer the JSON holds is stored as is.
     */
    @SerializedName("activated")
    private int activated;
    @SerializedName("type")
    private String type;
    @SerializedName("thumb_url")
    private String thumbUrl;

    /**
     * Realm needs a public no-argument constructor to create instances, and context injection must
     * come before any field access.
     */
    public Download() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets id and type through the realmSet$ methods rather than the fields, so an overriding
     * subclass records them too; every other field stays null or 0.
     */
    public Download(String id, String type) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$type(type);
    }

    public int getActivated() {
        return realmGet$activated();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getParentId() {
        return realmGet$parentId();
    }

    public String getSection() {
        return realmGet$section();
    }

    public String getThumbUrl() {
        return realmGet$thumbUrl();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getVideoType() {
        return realmGet$videoType();
    }

    public void setActivated(int activated) {
        realmSet$activated(activated);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setParentId(String parentId) {
        realmSet$parentId(parentId);
    }

    public void setSection(String section) {
        realmSet$section(section);
    }

    public void setThumbUrl(String thumbUrl) {
        realmSet$thumbUrl(thumbUrl);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setVideoType(String videoType) {
        realmSet$videoType(videoType);
    }

    /**
     * Field-backed implementations of the accessor interface; the getters and setters above never
     * touch fields directly, so all access funnels through these methods.
     */
    @Override
    public int realmGet$activated() {
        return activated;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$parentId() {
        return parentId;
    }

    @Override
    public String realmGet$section() {
        return section;
    }

    @Override
    public String realmGet$thumbUrl() {
        return thumbUrl;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$videoType() {
        return videoType;
    }

    @Override
    public void realmSet$activated(int activated) {
        this.activated = activated;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$parentId(String parentId) {
        this.parentId = parentId;
    }

    @Override
    public void realmSet$section(String section) {
        this.section = section;
    }

    @Override
    public void realmSet$thumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$videoType(String videoType) {
        this.videoType = videoType;
    }
}

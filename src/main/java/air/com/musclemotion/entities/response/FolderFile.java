/*
 * Describes one file entry as both a Gson-parsed JSON object and a Realm row keyed by id. It holds
 * string references to an asset, an item, a chapter, a section and a name, plus audio, subtitle,
 * video and thumbnail URLs. An extra integer index is stored alongside them.
 */
package air.com.musclemotion.entities.response;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FolderFile extends RealmObject {

    /**
     * Only id is the primary key, so assetId and itemId may repeat across stored rows.
     */
    @SerializedName("asset_id")
    private String assetId;

    /**
     * Rows are unique by id, so saving a file whose id already exists targets that same row.
     */
    @PrimaryKey
    @SerializedName("id")
    private String id;

    @SerializedName("audio_url")
    private String audioUrl;

    @SerializedName("chapter")
    private String chapter;

    @SerializedName("item_id")
    private String itemId;

    @SerializedName("name")
    private String name;

    @SerializedName("section")
    private String section;

    @SerializedName("subtitles_url")
    private String subtitlesUrl;

    /**
     * Filled from the JSON key asset_url. The Java name differs from the key, so a search for the
     * field name will not find the JSON spelling.
     */
    @SerializedName("asset_url")
    private String videoUrl;

    @SerializedName("thumbnail_image_url")
    private String thumbnailImage;

    /**
     * This field has no SerializedName, so Gson reads and writes it under the field name index. It
     * is 0 when that key is absent, and Realm persists it like the other columns.
     */
    private int index;

    public String getAssetId() {
        return assetId;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getChapter() {
        return chapter;
    }

    public String getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public String getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public String getSection() {
        return section;
    }

    public String getSubtitlesUrl() {
        return subtitlesUrl;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setSubtitlesUrl(String subtitlesUrl) {
        this.subtitlesUrl = subtitlesUrl;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

}

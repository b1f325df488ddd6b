/*
 * Holds one displayable video entry: identifiers, text, media URLs, attached VideoData and like
 * state, with a numeric type drawn from the TYPE_ constants. Items are built through one of the
 * overloaded constructors and then filled in through setters, two of which return this so calls
 * can be chained. Equality and hashing use only a fixed subset of fields. Parcelable support
 * writes and reads a fixed field sequence so an item can travel between Android components, which
 * means writeToParcel and the Parcel constructor must stay in the same order.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.model.VideoData;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public class VideoItem
        implements Serializable, Parcelable {

    /**
     * Codes stored in type. They are compared as plain ints in equals, so each must stay distinct;
     * VIEW_TYPE_EMPTY is the only negative one.
     */
    public static final  int TYPE_EXERCISE         = 4;
    public static final  int TYPE_THEORY_PROGRESS  = 7;
    public static final  int TYPE_PROGRAM          = 8;
    public static final  int TYPE_MMPLAN           = 10;
    public static final  int TYPE_PROGRESS         = 3;
    public static final  int TYPE_MUSCULAR         = 5;
    public static final  int TYPE_SKELETAL         = 6;
    public static final  int TYPE_LIKE             = 9;
    public static final  int TYPE_NEWS_THEORY      = 1;
    public static final  int TYPE_NEWS_EXERCISE    = 2;
    public static final  int TYPE_CONTENT          = 0;
    public static final  int VIEW_TYPE_EMPTY       = -1;


    private String           id;
    private String           title;
    private String           subtitle;
    private String           image;
    private String           text;
    private String           itemId;
    private String           assetId;
    private int              type;
    private String           mmplanId;
    private String           theoryId;
    /**
     * Boxed, so it starts as null; isDefault() hands back that null, and unboxing it into a
     * boolean would throw NullPointerException.
     */
    private Boolean          isDefault;
    private boolean          comingsoon;
    private boolean          available;
    private String           newsId;
    private String           videoMP4;
    private String           videoChapter;
    private String           assetUrl;
    private String           audioUrl;
    private ArrayList<VideoData> videosData;
    private VideoData        videoData;
    private String            section;
    private String            subType;
    private boolean           isLiked;
    /**
     * Set to true by the two like-aware constructors and by setLiked; the other constructors leave
     * it false unless setLikeType is called.
     */
    private boolean           isLikeType;
    @Nullable private String  subtitlesUrl;
    @Nullable private String  likedVideoId;

    public VideoItem() {
    }

    /**
     * Item keyed by id with like state left at its defaults, so isLiked and isLikeType both stay
     * false.
     */
    public VideoItem(String id, String title, String subtitle, String text, boolean available,int type,  String image) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.subtitle = subtitle;
        this.available = available;
        this.type = type;
        this.image = image;
    }

    /**
     * Same fields as the constructor above plus like data; it always marks the item as like-typed,
     * even when isLiked is false.
     */
    public VideoItem(String id, String title, String subtitle, String text, boolean available,int type,  String image, boolean isLiked, @Nullable String likedVideoId) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.subtitle = subtitle;
        this.available = available;
        this.type = type;
        this.image = image;
        this.isLiked = isLiked;
        this.isLikeType = true;
        this.likedVideoId = likedVideoId;
    }

    /**
     * Keys the item by assetId and itemId instead of id, which stays null. Since equals and
     * hashCode include all three, two such items match when their asset and item ids, title, type
     * and availability agree.
     */
    public VideoItem(String assetId,String itemId, String title, String subtitle, String text, boolean available,int type,  String image, @Nullable String newsId) {
        this.assetId = assetId;
        this.itemId = itemId;
        this.title = title;
        this.text = text;
        this.subtitle = subtitle;
        this.available = available;
        this.type = type;
        this.image = image;
        this.newsId = newsId;
    }

    /**
     * Like the other like-aware constructor but also takes comingsoon, which sits between
     * available and type in the argument list.
     */
    public VideoItem(String id, String title, String subtitle, String text, boolean available, boolean comingsoon,int type,  String image, boolean isLiked, @Nullable String likedVideoId) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.subtitle = subtitle;
        this.available = available;
        this.comingsoon = comingsoon;
        this.type = type;
        this.image = image;
        this.isLiked = isLiked;
        this.isLikeType = true;
        this.likedVideoId = likedVideoId;
    }

    public String getAssetId() {
        return assetId;
    }

    public String getAssetUrl() {
        return assetUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getId() {
        return id;
    }

    public String getItemId() {
        return itemId;
    }

    public String getMmplanId() {
        return mmplanId;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getText() {
        return text;
    }

    public String getTheoryId() {
        return theoryId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getVideoMP4() {
        return videoMP4;
    }

    public String getVideoChapter() {
        return videoChapter;
    }

    public VideoData getVideoData() {
        return videoData;
    }

    public ArrayList<VideoData> getVideosData() {
        return videosData;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isComingsoon() {
        return comingsoon;
    }

    public Boolean isDefault() {
        return isDefault;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setAssetUrl(String assetUrl) {
        this.assetUrl = assetUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setComingsoon(boolean comingsoon) {
        this.comingsoon = comingsoon;
    }

    public void setDefault(Boolean aDefault) {
        isDefault = aDefault;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setMmplanId(String mmplanId) {
        this.mmplanId = mmplanId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTheoryId(String theoryId) {
        this.theoryId = theoryId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoMP4(String videoMP4) {
        this.videoMP4 = videoMP4;
    }

    public void setVideoChapter(String videoChapter) {
        this.videoChapter = videoChapter;
    }

    public void setVideoData(VideoData videoData) {
        this.videoData = videoData;
    }

    public void setVideosData(ArrayList<VideoData> videosData) {
        this.videosData = videosData;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    @Nullable
    public String getSubtitlesUrl() {
        return subtitlesUrl;
    }

    public void setSubtitlesUrl(@Nullable String subtitlesUrl) {
        this.subtitlesUrl = subtitlesUrl;
    }

    public String getSubType() {
        return subType;
    }

    /**
     * Returns this so calls can be chained, e.g. new VideoItem().setSubType(s).setLikeType(true).
     */
    public VideoItem setSubType(String subType) {
        this.subType = subType;
        return this;
    }

    public boolean isLiked() {
        return isLiked;
    }

    /**
     * Also forces isLikeType to true; call setLikeType(false) afterwards to undo that.
     */
    public void setLiked(boolean liked) {
        isLiked = liked;
        this.isLikeType = true;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImage() {
        return image;
    }

    /**
     * Writes the image field that getImage reads.
     */
    public void setImageUrl(String image) {
        this.image = image;
    }

    public boolean isLikeType() {
        return isLikeType;
    }

    public VideoItem setLikeType(boolean likeType) {
        isLikeType = likeType;
        return this;
    }

    @Nullable
    public String getLikedVideoId() {
        return likedVideoId;
    }

    public void setLikedVideoId(@Nullable String likedVideoId) {
        this.likedVideoId = likedVideoId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VideoItem videoItem = (VideoItem) o;
        // Only available, type, id, title, assetId and itemId count. For example, two items with
        // id "a", title "t", type TYPE_EXERCISE and the same availability are equal even if their
        // image or isLiked differ. The getClass test means a subclass instance never equals a
        // plain VideoItem.
        return available == videoItem.available &&
               type == videoItem.type &&
               Objects.equals(id, videoItem.id) &&
               Objects.equals(title, videoItem.title) &&
               Objects.equals(assetId, videoItem.assetId) &&
               Objects.equals(itemId, videoItem.itemId);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal items always share a hash
        // code; change both methods together.
        return Objects.hash(id, title, available, type, assetId, itemId);
    }

    /**
     * Android looks up this static CREATOR to rebuild items from a Parcel, and createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<VideoItem> CREATOR = new Creator<VideoItem>() {
        @Override
        public VideoItem createFromParcel(Parcel in) {
            return new VideoItem(in);
        }

        @Override
        public VideoItem[] newArray(int size) {
            return new VideoItem[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parceled content carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes fields in a fixed order that the Parcel constructor reads back one by one, so
        // adding, removing or reordering a write without the matching read shifts every later
        // value. Booleans go out as one byte, 1 or 0. Only fields written here survive the trip;
        // any other field comes back at its Java default.
        parcel.writeString(id);
        parcel.writeString(theoryId);
        parcel.writeString(title);
        parcel.writeString(text);
        parcel.writeString(subtitle);
        parcel.writeByte((byte) (available ? 1 : 0));
        parcel.writeInt(type);
        parcel.writeString(videoMP4);
        parcel.writeString(image);
        parcel.writeString(assetId);
        parcel.writeString(itemId);
        parcel.writeString(assetUrl);
        parcel.writeString(audioUrl);
        parcel.writeString(videoChapter);
        // The flags are passed through so VideoData writes itself with the same parcel flags.
        parcel.writeParcelable(videoData, i);
        // A null list is written as a null marker and read back as null by createTypedArrayList.
        parcel.writeTypedList(videosData);
        parcel.writeString(section);
        parcel.writeString(subtitlesUrl);
        parcel.writeString(likedVideoId);
        parcel.writeString(subType);
        parcel.writeByte((byte) (isLikeType ? 1 : 0));
        parcel.writeByte((byte) (isLiked ? 1 : 0));
    }

    /**
     * Reads in exactly writeToParcel's order, and any nonzero byte is taken as true.
     */
    public VideoItem(Parcel parcel) {
        this.id = parcel.readString();
        this.theoryId = parcel.readString();
        this.title = parcel.readString();
        this.text = parcel.readString();
        this.subtitle = parcel.readString();
        this.available = parcel.readByte() != 0;
        this.type = parcel.readInt();
        this.videoMP4 = parcel.readString();
        this.image = parcel.readString();
        this.assetId = parcel.readString();
        this.itemId = parcel.readString();
        this.assetUrl = parcel.readString();
        this.audioUrl = parcel.readString();
        this.videoChapter = parcel.readString();
        // VideoData's class loader lets the Parcel find that class when it instantiates the nested
        // object.
        this.videoData = parcel.readParcelable(VideoData.class.getClassLoader());
        this.videosData = parcel.createTypedArrayList(VideoData.CREATOR);
        this.section = parcel.readString();
        this.subtitlesUrl = parcel.readString();
        this.likedVideoId = parcel.readString();
        this.subType = parcel.readString();
        this.isLikeType = parcel.readByte() != 0;
        this.isLiked = parcel.readByte() != 0;
    }
}

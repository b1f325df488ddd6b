/*
 * Holds one video's stream URL and ids, plus optional audio, subtitles, chapter, title, section,
 * parent and type. It can be passed between Android components either by Java serialization or as
 * a Parcel. Each constructor sets a different subset of fields, and setters fill the rest later.
 * writeToParcel and the Parcel constructor handle the same ten strings in the same fixed order, so
 * a new field must go into both at the same position. Static helpers convert VideoType to and from
 * lowercase strings, and getIdWithVideoType uses them to tag itemId with the type.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.IntentHelper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

public class VideoData implements Serializable, Parcelable {

    /**
     * NONE has no string form of its own: it maps to an empty string, and it is the fallback for
     * any unrecognised string.
     */
    public enum VideoType {
        NONE,
        ORIGIN,
        STRENGTHENING,
        STRETCHING
    }

    /**
     * Android reads this static field to rebuild instances from a Parcel; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<VideoData> CREATOR = new Parcelable.Creator<VideoData>() {
        @Override
        public VideoData createFromParcel(Parcel source) {
            return new VideoData(source);
        }

        @Override
        public VideoData[] newArray(int size) {
            return new VideoData[size];
        }
    };

    @NonNull
    private final String videoUrl;
    @NonNull
    private String videoId;
    @Nullable
    private String itemId;
    @Nullable
    private String parentId;
    @Nullable
    public String audioUrl;
    @Nullable
    private String videoChapter;
    @Nullable
    private String videoTitle;
    @Nullable
    private String section;
    @Nullable
    private String subtitlesUrl;
    /**
     * Kept as raw text rather than the enum, so whatever was set is written to the Parcel
     * unchanged; only getIdWithVideoType turns it into a VideoType.
     */
    @Nullable
    private String videoType;

    public VideoData(@NonNull String videoUrl, @NonNull String videoId, @Nullable String audioUrl) {
        this.videoUrl = videoUrl;
        this.videoId = videoId;
        this.audioUrl = audioUrl;
    }

    public VideoData(@NonNull String videoUrl, @NonNull String videoId, @Nullable String audioUrl, @Nullable String subtitlesUrl) {
        this.videoUrl = videoUrl;
        this.videoId = videoId;
        this.audioUrl = audioUrl;
        this.subtitlesUrl = subtitlesUrl;
    }

    /**
     * Chains to the three-argument constructor for videoUrl, videoId and audioUrl, then adds
     * itemId and subtitles; parentId, section, chapter, title and type stay null.
     */
    public VideoData(@NonNull String videoUrl, @NonNull String videoId, @Nullable String audioUrl, @NonNull String itemId, @Nullable String subtitlesUrl) {
        this(videoUrl, videoId, audioUrl);
        this.itemId = itemId;
        this.audioUrl = audioUrl;
        this.subtitlesUrl = subtitlesUrl;
    }

    /**
     * Leaves itemId, parentId, section and videoType null; only the setters can fill them for
     * objects built this way.
     */
    public VideoData(@NonNull String videoUrl, @NonNull String videoId, String audioUrl, @Nullable String videoChapter, @Nullable String videoTitle, @Nullable String subtitlesUrl) {
        this(videoUrl, videoId, audioUrl);
        this.videoChapter = videoChapter;
        this.videoTitle = videoTitle;
        this.subtitlesUrl = subtitlesUrl;
    }

    /**
     * Reads in exactly the order writeToParcel writes, because Parcel strings are positional and a
     * swapped pair would shift every later field; null strings come back as null.
     */
    public VideoData(Parcel in) {
        this.videoUrl = in.readString();
        this.videoId = in.readString();
        this.itemId = in.readString();
        this.parentId = in.readString();
        this.audioUrl = in.readString();
        this.videoChapter = in.readString();
        this.videoTitle = in.readString();
        this.section = in.readString();
        this.subtitlesUrl = in.readString();
        this.videoType = in.readString();
    }

    /**
     * The type string is appended after the "_" separator, so NONE contributes an empty suffix.
     */
    public static String createIdWithVideoType(String id, VideoType videoType) {
        return IntentHelper
                .startBuilder(id, "_")
                .append(getVideoTypeStringFromEnum(videoType))
                .toString();
    }

    public static String getVideoTypeStringFromEnum(VideoType videoType) {
        // Switching on a null enum throws NullPointerException, so callers must pass a value; NONE
        // lands in default and yields "".
        switch (videoType) {
            case ORIGIN:
                return "origin";
            case STRETCHING:
                return "stretching";
            case STRENGTHENING:
                return "strengthening";
            default:
                return "";
        }
    }

    public static VideoType getVideoTypeFromString(String videoType) {
        // Matching is exact and case-sensitive, so "Origin" or "" falls to NONE; a null argument
        // throws NullPointerException from the string switch.
        switch (videoType) {
            case "origin":
                return VideoType.ORIGIN;
            case "strengthening":
                return VideoType.STRENGTHENING;
            case "stretching":
                return VideoType.STRETCHING;
            default:
                return VideoType.NONE;
        }
    }

    @Nullable
    public String getAudioUrl() {
        return audioUrl;
    }

    /**
     * Returns null until setVideoType has been called; otherwise it joins itemId, "_" and the
     * normalised type name.
     */
    public String getIdWithVideoType() {
        if (videoType == null) {
            return null;
        }

        // Going through the enum normalises the suffix: itemId "7" with type "stretching" gives
        // "7_stretching", while an unknown type such as "warmup" becomes NONE and gives "7_".
        VideoType vType = getVideoTypeFromString(videoType);
        return itemId + "_" +
                getVideoTypeStringFromEnum(vType);
    }

    @Nullable
    public String getItemId() {
        return itemId;
    }

    @Nullable
    public String getParentId() {
        return parentId;
    }

    @Nullable
    public String getSection() {
        return section;
    }

    @Nullable
    public String getSubtitlesUrl() {
        return subtitlesUrl;
    }

    @Nullable
    public String getVideoChapter() {
        return videoChapter;
    }

    @NonNull
    public String getVideoId() {
        return videoId;
    }

    @Nullable
    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoType() {
        return videoType;
    }

    @NonNull
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setItemId(@Nullable String itemId) {
        this.itemId = itemId;
    }

    public void setParentId(@Nullable String parentId) {
        this.parentId = parentId;
    }

    public void setSection(@Nullable String section) {
        this.section = section;
    }

    public void setSubtitlesUrl(@Nullable String subtitlesUrl) {
        this.subtitlesUrl = subtitlesUrl;
    }

    public void setVideoChapter(@Nullable String videoChapter) {
        this.videoChapter = videoChapter;
    }

    public void setVideoId(@NonNull String videoId) {
        this.videoId = videoId;
    }

    public void setVideoTitle(@Nullable String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.videoUrl);
        dest.writeString(this.videoId);
        dest.writeString(this.itemId);
        dest.writeString(this.parentId);
        dest.writeString(this.audioUrl);
        dest.writeString(this.videoChapter);
        dest.writeString(this.videoTitle);
        dest.writeString(this.section);
        dest.writeString(this.subtitlesUrl);
        dest.writeString(this.videoType);
    }
}

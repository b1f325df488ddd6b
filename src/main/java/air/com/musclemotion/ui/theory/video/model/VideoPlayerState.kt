/*
 * Keeps mutable playback progress and settings for a video so they can survive a Parcel round trip
 * and be turned into a Bookmark. writeToParcel and createFromParcel share a fixed field order.
 * Each of the two nullable booleans is written as a presence flag, followed by its value only when
 * present.
 */
package air.com.musclemotion.ui.theory.video.model

import android.os.Parcel
import android.os.Parcelable

import unnamed.Bookmark

data class VideoPlayerState(
    var videoPosition: Long = 0L,
    var audioPosition: Long = 0L,
    var currentPosition: Long = 0L,
    var speed: Float = 1f,
    var isVolumeOn: Boolean? = null,
    var isSubtitleOn: Boolean? = null,
    var isPlayerPlaying: Boolean = true,
    var totalWatchTimeForVideo: Long = 0L,
    var playMode: PlayerMode = PlayerMode.ONCE
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<VideoPlayerState> {
        override fun createFromParcel(parcel: Parcel) = VideoPlayerState(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readFloat(),
            parcel.readInt().let {
                // A flag of 0 means null, and no value int follows it. Any other flag means the
                // next int holds the boolean: for example, flag 1 followed by 0 gives false.
                if (it == 0) null else parcel.readInt() != 0
            },
            parcel.readInt().let {
                if (it == 0) null else parcel.readInt() != 0
            },
            parcel.readInt() != 0,
            parcel.readLong(),
            PlayerMode.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<VideoPlayerState?> = arrayOfNulls(size)
    }

    /**
     * When videoIsFinished is true, all three positions become 0 so the saved bookmark starts from
     * the beginning. durationMs is passed through unchanged in both cases.
     */
    fun toVideoPreviewPlaybackPosition(videoIsFinished: Boolean = false, durationMs: Long): Bookmark {
        return Bookmark(
            currentPosition = if (videoIsFinished) 0L else currentPosition,
            videoPosition = if (videoIsFinished) 0L else videoPosition,
            audioPosition = if (videoIsFinished) 0L else audioPosition,
            duration = durationMs
        )
    }

    override fun describeContents(): Int =  0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(videoPosition)
        dest.writeLong(audioPosition)
        dest.writeLong(currentPosition)
        dest.writeFloat(speed)
        // Null writes only the flag 0, so the reader must not consume a second int in that case.
        // True writes 1 and then 1, and false writes 1 and then 0.
        isVolumeOn.let { isVolumeOnNotNull ->
            if (isVolumeOnNotNull == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isVolumeOnNotNull) 1 else 0)
            }
        }
        isSubtitleOn.let { isSubtitleOnNotNull ->
            if (isSubtitleOnNotNull == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isSubtitleOnNotNull) 1 else 0)
            }
        }
        dest.writeInt(if (isPlayerPlaying) 1 else 0)
        dest.writeLong(totalWatchTimeForVideo)
        dest.writeString(playMode.name)
    }
}

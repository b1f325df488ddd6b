/*
 * VideoData carries a video's URLs, ids and display fields between Android components through a
 * hand-written Parcelable implementation. writeToParcel writes every field in constructor order,
 * and Creator.createFromParcel reads them back positionally in that same order, so adding,
 * removing or reordering a field means changing both together. Nullable Booleans use a presence
 * flag followed by the value. isExerciseVideo classifies the video from its chapter, theory flag
 * and exercise id.
 */
package air.com.musclemotion.ui.theory.video.model

import android.os.Parcel
import android.os.Parcelable

data class VideoData(
    val videoUrl: String,
    val videoId: String,
    val itemId: String,
    val isTheoryExercise: Boolean = false,
    val parentId: String? = null,
    val audioUrl: String? = null,
    val subtitlesUrl: String? = null,
    val videoChapter: String,
    val videoTitle: String? = null,
    val section: String? = null,
    val videoType: String? = null,
    val generalTheoryId: String? = null,
    val generalExerciseId: String? = null,
    val needToDisplayLayoutCollection: Boolean? = null,
    val isShortVideoLoopingEnabled: Boolean = true,
    val isPaid: Boolean? = null,
    val subcategoryName: String? = null,
    val thumbnailUrl: String? = null,
    val description: String? = null,
    val categoryName: String? = null,
    val previewUrl: String? = null,
    val durationText: String? = null
) : Parcelable {

    fun isExerciseVideo(): Boolean {
        // Any one condition is enough. For example, chapter "theory", isTheoryExercise false and
        // generalExerciseId "  " gives false, because a blank id counts as absent; the same video
        // with generalExerciseId "12" gives true.
        return (videoChapter == "exercise" || isTheoryExercise) ||
            generalExerciseId.isNullOrBlank().not()
    }

    class Creator : Parcelable.Creator<VideoData> {
        /**
         * Arguments are positional and must match the write order exactly. The !! reads line up
         * with the non-null constructor fields, which writeToParcel always writes as non-null
         * strings.
         */
        override fun createFromParcel(parcel: Parcel) = VideoData(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<VideoData?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoData> = Creator()
    }

    /**
     * Returns 0 because the parcel holds only strings and ints, with no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(videoUrl)
        dest.writeString(videoId)
        dest.writeString(itemId)
        dest.writeInt(if (isTheoryExercise) 1 else 0)
        dest.writeString(parentId)
        dest.writeString(audioUrl)
        dest.writeString(subtitlesUrl)
        dest.writeString(videoChapter)
        dest.writeString(videoTitle)
        dest.writeString(section)
        dest.writeString(videoType)
        dest.writeString(generalTheoryId)
        dest.writeString(generalExerciseId)
        // Null is written as a single 0. A value is written as 1 followed by the Boolean, so null,
        // false and true stay distinct, and the reader checks the flag before reading a second
        // int.
        if (needToDisplayLayoutCollection == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (needToDisplayLayoutCollection) 1 else 0)
        }
        // This Boolean is non-null, so it is always written as a single int with no presence flag.
        dest.writeInt(if (isShortVideoLoopingEnabled) 1 else 0)
        if (isPaid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isPaid) 1 else 0)
        }
        dest.writeString(subcategoryName)
        dest.writeString(thumbnailUrl)
        dest.writeString(description)
        dest.writeString(categoryName)
        dest.writeString(previewUrl)
        dest.writeString(durationText)
    }
}

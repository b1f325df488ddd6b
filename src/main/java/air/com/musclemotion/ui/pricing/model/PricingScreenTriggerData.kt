/*
 * Carries the entry point that opened the pricing screen, plus an optional video, locked chapter
 * and plan id, and makes the whole object Parcelable by hand. writeToParcel and CREATOR must
 * handle the fields in the same order, or every field after a mismatch is read wrongly.
 */
package air.com.musclemotion.ui.pricing.model

import air.com.musclemotion.ui.theory.video.model.VideoData

import android.os.Parcel
import android.os.Parcelable

data class PricingScreenTriggerData(
    val entryPoint: PricingEntryPointTrigger,
    val videoDataToDownload: VideoData? = null,
    val targetLockedDataChapter: String? = null,
    val planIdToUpdate: String? = null) : Parcelable {

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        entryPoint.writeToParcel(dest, flags)
        // An int flag marks whether a video follows. 0 means it is null and nothing more is
        // written for it, and 1 means the video's own fields come next.
        if (videoDataToDownload == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            videoDataToDownload.writeToParcel(dest, flags)
        }

        dest.writeString(targetLockedDataChapter)
        dest.writeString(planIdToUpdate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PricingScreenTriggerData> = object : Parcelable.Creator<PricingScreenTriggerData> {
            // Reads in write order: the entry point, then the flag and optional video, then the
            // two nullable strings.
            override fun createFromParcel(source: Parcel): PricingScreenTriggerData = PricingScreenTriggerData(
                PricingEntryPointTrigger.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else VideoData.CREATOR.createFromParcel(source),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<PricingScreenTriggerData?> = arrayOfNulls(size)
        }
    }

}

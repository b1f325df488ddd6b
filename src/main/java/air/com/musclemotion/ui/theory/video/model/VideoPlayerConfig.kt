/*
 * Holds the fixed options for one video player setup as an immutable value that can be passed
 * through a Parcel. Enums are written as their names and booleans as ints of 1 or 0.
 * createFromParcel must read them back in the same order that writeToParcel wrote them.
 */
package air.com.musclemotion.ui.theory.video.model

import android.os.Parcel
import android.os.Parcelable

data class VideoPlayerConfig(
    val contentMode: VideoPlayerContentMode = VideoPlayerContentMode.VIDEO,
    val sourceType: VideoSourceType = VideoSourceType.LIMITED_CACHE,
    val presentationContext: VideoPlayerPresentationContext = VideoPlayerPresentationContext.STANDARD,
    val surfaceType: VideoPlayerSurfaceType = VideoPlayerSurfaceType.SURFACE_VIEW,
    val isCollectionActionsEnabled: Boolean = true,
    val isChangingConfigurationsHandlingEnabled: Boolean = true,
    val isFullScreenButtonEnabled: Boolean = false,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VideoPlayerConfig> {
        /**
         * Fields are read in exactly the order they were written. valueOf throws
         * IllegalArgumentException if a stored name matches no enum constant, and the !! throws if
         * a null string was read.
         */
        override fun createFromParcel(parcel: Parcel): VideoPlayerConfig = VideoPlayerConfig(
            contentMode = VideoPlayerContentMode.valueOf(parcel.readString()!!),
            sourceType = VideoSourceType.valueOf(parcel.readString()!!),
            presentationContext = VideoPlayerPresentationContext.valueOf(parcel.readString()!!),
            surfaceType = VideoPlayerSurfaceType.valueOf(parcel.readString()!!),
            isCollectionActionsEnabled = parcel.readInt() != 0,
            isChangingConfigurationsHandlingEnabled = parcel.readInt() != 0,
            isFullScreenButtonEnabled = parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<VideoPlayerConfig?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * The Parcel carries no field names, only their sequence, so any reordering or new field here
     * must be mirrored in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contentMode.name)
        dest.writeString(sourceType.name)
        dest.writeString(presentationContext.name)
        dest.writeString(surfaceType.name)
        dest.writeInt(if (isCollectionActionsEnabled) 1 else 0)
        dest.writeInt(if (isChangingConfigurationsHandlingEnabled) 1 else 0)
        dest.writeInt(if (isFullScreenButtonEnabled) 1 else 0)
    }
}

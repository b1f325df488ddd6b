/*
 * Holds a video player's UI mode, orientation and whether its controls are visible, as an
 * immutable Parcelable value that can be written to a Parcel and rebuilt from one.
 */
package air.com.musclemotion.ui.theory.video.model

import android.os.Parcel
import android.os.Parcelable

data class VideoPlayerUiState(
    val uiMode: VideoPlayerUiMode = VideoPlayerUiMode.DEFAULT,
    val orientation: DeviceOrientation = DeviceOrientation.PORTRAIT,
    val isVideoControlsVisible: Boolean = true,
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Fields go out in a fixed order, enums by name and the Boolean as 1 or 0, and
            // createFromParcel must read them back in that same order.
            writeString(uiMode.name)
            writeString(orientation.name)
            writeInt(if (isVideoControlsVisible) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoPlayerUiState> = object : Parcelable.Creator<VideoPlayerUiState> {
            override fun createFromParcel(parcel: Parcel): VideoPlayerUiState =
                VideoPlayerUiState(
                    uiMode = VideoPlayerUiMode.valueOf(parcel.readString()!!),
                    orientation = DeviceOrientation.valueOf(parcel.readString()!!),
                    isVideoControlsVisible = parcel.readInt() != 0,
                )

            override fun newArray(size: Int): Array<VideoPlayerUiState?> = arrayOfNulls(size)
        }
    }
}

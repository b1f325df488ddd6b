/*
 * Holds a header, image index and subheader, made Parcelable by hand with a nested Creator that
 * rebuilds it.
 */
package air.com.musclemotion.data.remote.response.firebase

import android.os.Parcel
import android.os.Parcelable

data class Screen(
    var header: String? = null,
    var image_index_v2: Int = 0,
    var subheader: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written as header, image_index_v2, subheader; createFromParcel reads them back in
     * this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(header)
        writeInt(image_index_v2)
        writeString(subheader)
    }

    class Creator : Parcelable.Creator<Screen> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            Screen(
                readString(),
                readInt(),
                readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Screen?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Screen> = Creator()
    }
}

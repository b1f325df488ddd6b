/*
 * Keeps the code view's typed code across state saving. The parent state is written to the parcel
 * first and the code after it. CREATOR reads them back in that same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import android.view.View

/** The code view's saved state: the code typed so far. */
class SmsConfirmationSavedState : View.BaseSavedState {
    val enteredCode: String

    constructor(superState: Parcelable?, enteredCode: String) : super(superState) {
        this.enteredCode = enteredCode
    }

    private constructor(source: Parcel) : super(source) {
        // If the parcel holds no string, the code comes back empty.
        enteredCode = source.readString() ?: ""
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        // This write must come after the super call, because the Parcel constructor reads the
        // parent state first.
        out.writeString(enteredCode)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SmsConfirmationSavedState> {
            override fun createFromParcel(source: Parcel) = SmsConfirmationSavedState(source)
            override fun newArray(size: Int) = arrayOfNulls<SmsConfirmationSavedState>(size)
        }
    }
}

/*
 * A Parcelable type that declares no members of its own.
 */
package unnamed

import android.os.Parcelable

interface SavedStateParcel : Parcelable

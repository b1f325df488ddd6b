/*
 * Saved view state that carries one extra Parcelable after the base state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSavedState extends BaseSavedState {

    public static final Parcelable.Creator<ParcelableSavedState> CREATOR = new SavedStateCreator(9);

    public ParcelableSavedState(Parcelable superState) {
        super(superState);
    }

    public ParcelableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        ClassLoader loader2;
        // A null loader falls back to the class loader of androidx.recyclerview.widget.g, so the
        // nested Parcelable can still be read.
        if (loader == null) {
            loader2 = androidx.recyclerview.widget.g.class.getClassLoader();
        } else {
            loader2 = loader;
        }

        this.parcelable = source.readParcelable(loader2);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Written after the base state, matching the read order in the parcel constructor.
        parcel.writeParcelable(this.parcelable, 0);
    }

    public Parcelable parcelable;


}

/*
 * Snapshot of a BottomSheetBehavior's settings that survives a parcel round trip. One constructor
 * copies five values from a live behavior. writeToParcel appends those values after the superclass
 * state, and the parcel constructor reads them back in the same order. Both sides must change
 * together, or every field after a mismatch is read wrongly.
 */
package unnamed;

import air.com.musclemotion.ui.custom.bottom_sheet.BottomSheetBehavior;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public final class BottomSheetState extends y {
    public static final Parcelable.Creator<BottomSheetState> CREATOR = new SavedStateCreator(2);
    public final int state;
    public final int peekHeight;
    public final boolean fitToContents;
    public final boolean hideable;
    public final boolean skipCollapsed;

    public BottomSheetState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.state = parcel.readInt();
        this.peekHeight = parcel.readInt();
        // Booleans travel as ints: exactly 1 reads as true and any other value as false.
        this.fitToContents = parcel.readInt() == 1;
        this.hideable = parcel.readInt() == 1;
        this.skipCollapsed = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.state);
        parcel.writeInt(this.peekHeight);
        parcel.writeInt(this.fitToContents ? 1 : 0);
        parcel.writeInt(this.hideable ? 1 : 0);
        parcel.writeInt(this.skipCollapsed ? 1 : 0);
    }

    public BottomSheetState(BottomSheetBehavior bottomSheetBehavior) {
        // Starts from the empty superclass state, so no parent view state is carried along.
        super(AbsSavedState.EMPTY_STATE);
        this.state = bottomSheetBehavior.state;
        this.peekHeight = bottomSheetBehavior.peekHeight;
        this.fitToContents = bottomSheetBehavior.fitToContents;
        this.hideable = bottomSheetBehavior.hideable;
        this.skipCollapsed = bottomSheetBehavior.skipCollapsed;
    }
}

/*
 * Stores a layout anchor position and offset and writes both ints to a Parcel for state saving.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState implements Parcelable {
    
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelableCreator(25);
    public int anchorOffset;
    public int anchorPosition;
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SavedState{mAnchorPosition=");
        builder.append(anchorPosition);
        builder.append(", mAnchorOffset=");
        return StringConcat.appendIntAndChar(builder, anchorOffset, '}');
    }
    
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Position is written before offset, so whatever reads the parcel must read them in that
        // order.
        parcel.writeInt(anchorPosition);
        parcel.writeInt(anchorOffset);
    }
}

/*
 * A SparseArray of Parcelable values that writes itself to a Parcel as a count, a key array and a
 * value array, and reads them back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class SparseParcelableArray extends SparseArray<Parcelable> implements Parcelable {

    public SparseParcelableArray(Parcel in, ClassLoader loader) {
        int size = in.readInt();
        int[] keys = new int[size];
        in.readIntArray(keys);

        Parcelable[] values = in.readParcelableArray(loader);

        // Pairs keys and values by index, so values must hold at least size entries.
        for (int i = 0; i < size; i++) {
            put(keys[i], values[i]);
        }
    }

    public static final Creator<SparseParcelableArray> CREATOR = new IndexedParcelableCreator(8);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int size = size();
        int[] keys = new int[size];
        Parcelable[] values = new Parcelable[size];
        // keyAt and valueAt walk entries in index order, keeping each key beside its value.
        for (int i = 0; i < size; i++) {
            keys[i] = keyAt(i);
            values[i] = valueAt(i);
        }
        dest.writeInt(size);
        dest.writeIntArray(keys);
        dest.writeParcelableArray(values, flags);
    }

    public SparseParcelableArray() {}
}

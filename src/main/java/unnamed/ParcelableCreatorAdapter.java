/*
 * Adapts ParcelCreatorCallbacks to Parcelable.ClassLoaderCreator by forwarding every call. The
 * variant without a class loader passes null as the loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreatorAdapter implements Parcelable.ClassLoaderCreator {
    public final ParcelCreatorCallbacks creator;

    public ParcelableCreatorAdapter(ParcelCreatorCallbacks creator) {
        this.creator = creator;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return creator.createFromParcel(source, null);
    }

    @Override
    public final Object[] newArray(int size) {
        // Array allocation is left entirely to the delegate.
        return creator.newArray(size);
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        return creator.createFromParcel(source, loader);
    }
}

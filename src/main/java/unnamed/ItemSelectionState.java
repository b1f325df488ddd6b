/*
 * Parcelable contract that reports whether the item with a given long id is selected.
 */
package unnamed;

import android.os.Parcelable;

public interface ItemSelectionState extends Parcelable {
    boolean isSelected(long id);
}

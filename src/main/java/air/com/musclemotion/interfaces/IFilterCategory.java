/*
 * Filter category for an expandable list: extends the library Parent type over its child item type
 * T, adding a display name, a separate name for the expanded state, and a way to replace the
 * children.
 */
package air.com.musclemotion.interfaces;

import androidx.annotation.NonNull;

import com.github.huajianjiang.expandablerecyclerview.widget.Parent;

import java.util.List;

@SuppressWarnings({
        "unused",
        "WeakerAccess"
})
public interface IFilterCategory<T> extends Parent<T> {

    @NonNull
    String getName();

    @NonNull
    String getNameForExpandedState();

    @NonNull
    List<T> getCategoryItems();

    void applyChildren(@NonNull List<T> children);
}

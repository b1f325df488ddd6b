/*
 * Base class for view effects. Subclasses bind a view for an int key and transform a view by a
 * float amount.
 */
package unnamed;

import android.view.View;

public abstract class ViewPropertyTransformer {
    public abstract void bindItemView(int i, View view);

    public abstract void transformView(View view, float f);
}

/*
 * Read-only access to a layout's attached children, their positions and decorated start offsets,
 * and the total item count.
 */
package unnamed;

import android.view.View;

public interface LayoutChildAccessor {
    int getChildCount();

    View getChildAt(int index);

    int getPosition(View view);

    int getDecoratedStart(View view);

    int getItemCount();
}

/*
 * Abstract base for measuring and moving a layout's children along one axis; create returns an
 * axis subclass for orientation 0 or 1. It keeps a cached start value that is Integer.MIN_VALUE
 * until set, and getTotalSpaceChange reports how far getEnd has moved from that value. A second
 * constructor fills the same three fields from a filter operator and a filter set, which is why
 * the fields are typed Object.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class OrientationHelper {
    /**
     * Integer.MIN_VALUE means no value has been cached yet.
     */
    public int cachedStartValue;
    public final Object layoutManager;
    public final Object displayRect;

    public OrientationHelper(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        this.cachedStartValue = Integer.MIN_VALUE;
        this.displayRect = new Rect();
        this.layoutManager = layoutManager;
    }

    public OrientationHelper(int value, FilterOperator operator, FilterSet filterSet) {
        this.cachedStartValue = value;
        this.layoutManager = operator;
        this.displayRect = filterSet;
    }

    public static OrientationHelper create(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, int orientation) {
        if (orientation == 0) {
            return new AxisOrientationHelper(layoutManager, 0);
        }
        if (orientation == 1) {
            return new AxisOrientationHelper(layoutManager, 1);
        }
        // Any other orientation goes to the illegalArgument helper, and null is returned if that
        // call comes back.
        Preconditions4.illegalArgument("invalid orientation");
        return null;
    }

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getStartAfterPadding();

    public abstract int getEndAfterPadding();

    public abstract int getTotalSpace();

    public abstract int getEndPadding();

    public abstract int getStartPadding();

    public abstract int getEndOfLayout();

    public abstract int getEnd();

    public abstract int getDecoratedMarginStart(View view);

    public abstract int getDecoratedMarginEnd(View view);

    public abstract void offsetChildren(int amount);

    public abstract OrientationHelper createSubHelper(ValueKey key);

    public int getTotalSpaceChange() {
        // Returns 0 while nothing is cached; otherwise, for example, a cached 100 and getEnd 160
        // give 60.
        if (Integer.MIN_VALUE == cachedStartValue) {
            return 0;
        }
        return getEnd() - cachedStartValue;
    }
}

package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener on the filter tree's check boxes and group names (kind 2: a single-filter row's
 * binding, kind 3: a group row's holder). It consumes nothing: the touch goes on to the views'
 * click listeners, which change the selection.
 */
public final class FilterTouchListener implements View.OnTouchListener {
    public final Object row;
    public final FilterTreeAdapter adapter;
    public final int kind;

    public FilterTouchListener(Object row, FilterTreeAdapter adapter, int kind) {
        this.row = row;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}

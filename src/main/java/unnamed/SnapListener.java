package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * CenterSnapAdapter's listeners. Kind 1 listens to the scrolling of the outer and the inner lists:
 * while they move the snapped item's state is kept once it leaves the view, and when they stop the
 * snap is picked again. Kind 0 picks the snap again after a layout change.
 */
public final class SnapListener extends RecyclerView.OnScrollListener implements View.OnLayoutChangeListener {
    public final CenterSnapAdapter adapter;
    public final int kind;

    public SnapListener(CenterSnapAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        CenterSnapAdapter.checkSnapVisibility(this.adapter);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            this.adapter.updateSnap();
        }
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        this.adapter.updateSnap();
    }
}

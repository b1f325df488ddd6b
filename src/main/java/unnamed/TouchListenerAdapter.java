/*
 * RecyclerView item-touch listener that hands each motion event to ActionAdapter.handleDragTouch
 * in every mode; modes 0 and 1 differ from the rest only by a null check on the event first.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class TouchListenerAdapter extends androidx.recyclerview.widget.RecyclerView.SimpleOnItemTouchListener {
	public final int mode;

	public final ActionAdapter delegate;

	public TouchListenerAdapter(ActionAdapter delegate, int mode) {
		this.mode = mode;
		this.delegate = delegate;
	}

	@Override
	public final void onTouchEvent(RecyclerView view, MotionEvent event) {
		switch (this.mode) {
			case 0: {
				// getClass() acts as a null check: a null event throws NullPointerException before
				// the delegate sees it. The delegate's boolean is dropped here.
				event.getClass();
				this.delegate.handleDragTouch(event);
				break;
			}
			case 1: {
				event.getClass();
				this.delegate.handleDragTouch(event);
				break;
			}
			default: {
				this.delegate.handleDragTouch(event);
				break;
			}
		}
	}

	@Override
	public final boolean b(RecyclerView view, MotionEvent event) {
		// Unlike onTouchEvent, returns the delegate's boolean as the result.
		switch (this.mode){
			case 0: {
				event.getClass();
				return this.delegate.handleDragTouch(event);
			}
			case 1: {
				event.getClass();
				return this.delegate.handleDragTouch(event);
			}
			default: {
				return this.delegate.handleDragTouch(event);
			}
		}
	}
}

package unnamed;

import android.view.View;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * The library copies merged into ClickActionListener: media3's track selection dialog (kind 0) and
 * the dots indicator's dot click (the last kind). The served libraries hold them and nothing in the
 * app creates these kinds, so this file stays out of the build.
 */
public final class ClickActionListenerLibraryRoles implements View.OnClickListener {

    public final int kind;

    public final Object payload;
    public final int index;

	public ClickActionListenerLibraryRoles(int index, int kind, Object obj) {
        this.kind = kind;
        this.payload = obj;
        this.index = index;
	}

	@Override
	public final void onClick(View view) {
        int kind = this.kind;
        int appCount = 0;
        Object obj = this.payload;
        int i = this.index;
        switch (kind) {
            case 0:
                TrackSelectionState trackSelectionState = (TrackSelectionState) obj;
                androidx.media3.ui.c controlView = trackSelectionState.dialog;
                // A new selection is applied only if it differs from the current one; the dialog
                // is dismissed either way.
                if (i != trackSelectionState.selectedIndex) {
                    androidx.media3.ui.c.b(trackSelectionState.dialog, trackSelectionState.options[i]);
                }
                controlView.m0.dismiss();
                break;
            default:
                SpringDotsIndicator springDotsIndicator = (SpringDotsIndicator) obj;
                int i3 = SpringDotsIndicator.l0;
                springDotsIndicator.getClass();
                if (!springDotsIndicator.getDotsClickable()) {
                    return;
                }
                ItemCollection pager = springDotsIndicator.getPager();
                // Without a pager the count stays zero, so every click is ignored.
                if (pager != null) {
                    appCount = pager.getCount();
                }
                // Positions at or beyond the page count are ignored.
                if (i < appCount) {
                    ItemCollection pager2 = springDotsIndicator.getPager();
                    pager2.getClass();
                    pager2.setPosition(i);
                    return;
                }
                break;
        }
	}
}

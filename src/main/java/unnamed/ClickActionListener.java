package unnamed;

import air.com.musclemotion.ui.custom.SimpleRatingBar;

import android.view.View;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * One listener for three widgets, chosen by kind. The payload is cast to the matching type, and
 * index is the clicked position.
 */
public final class ClickActionListener implements View.OnClickListener {

    public final int kind;

    public final Object payload;
    public final int index;

	public ClickActionListener(int index, int kind, Object obj) {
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
            case 1:
                SimpleRatingBar simpleRatingBar = (SimpleRatingBar) obj;
                ProductListBuilder productListBuilder = simpleRatingBar.starHelper;
                int childCount = ((SimpleRatingBar) productListBuilder.ratingBar).getChildCount();
                // Activates every star up to and including the clicked one; clicking index 2
                // activates the first three.
                for (int i2 = 0; i2 < childCount; i2++) {
                    ((SimpleRatingBar) productListBuilder.ratingBar).getChildAt(i2).setActivated(i2 <= i);
                }
                // The rating is recounted from the child views that pass the filter, not taken
                // from index, then reported to the listener if one is set.
                simpleRatingBar.rating = SequenceUtils.toList(new FilteredSequence(AppUtils2LibraryRoles.createViewFlow((SimpleRatingBar) productListBuilder.ratingBar), true, new DispatchFunction(29))).size();
                ResultMapper resultMapper = simpleRatingBar.ratingClickListener;
                if (resultMapper != null) {
                    resultMapper.invoke(Integer.valueOf(simpleRatingBar.rating));
                    break;
                }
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

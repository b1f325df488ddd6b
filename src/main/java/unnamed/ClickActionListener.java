package unnamed;

import air.com.musclemotion.ui.custom.SimpleRatingBar;

import android.view.View;

/**
 * One listener for the rating bar's stars (kind 1; the library kinds merged into it stand in
 * ClickActionListenerLibraryRoles). The payload is the bar, and index is the clicked position.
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
        Object obj = this.payload;
        int i = this.index;
        switch (kind) {
            case 1:
                SimpleRatingBar simpleRatingBar = (SimpleRatingBar) obj;
                int childCount = simpleRatingBar.getChildCount();
                // Activates every star up to and including the clicked one; clicking index 2
                // activates the first three.
                for (int i2 = 0; i2 < childCount; i2++) {
                    simpleRatingBar.getChildAt(i2).setActivated(i2 <= i);
                }
                // The rating is recounted from the activated stars, not taken from index, then
                // reported to the listener if one is set.
                int activated = 0;
                for (int i2 = 0; i2 < childCount; i2++) {
                    if (simpleRatingBar.getChildAt(i2).isActivated()) {
                        activated++;
                    }
                }
                simpleRatingBar.rating = activated;
                ResultMapper resultMapper = simpleRatingBar.ratingClickListener;
                if (resultMapper != null) {
                    resultMapper.invoke(Integer.valueOf(simpleRatingBar.rating));
                    break;
                }
                break;
        }
	}
}

package unnamed;

import android.view.View;

public final class TypeClickListener implements View.OnClickListener {
    public final int type;
    public final HomeFragment fragment;
    public final SalesOfferData item;

    public TypeClickListener(HomeFragment homeFragment, SalesOfferData salesOfferData, int i) {
        this.type = i;
        this.fragment = homeFragment;
        this.item = salesOfferData;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        SalesOfferData salesOfferData = this.item;
        HomeFragment homeFragment = this.fragment;
        // Case 0 and the default do the same thing, so any type value opens the sales offer for
        // item.
        switch (i) {
            case 0:
                homeFragment.openSalesOffer(salesOfferData);
                return;
            default:
                homeFragment.openSalesOffer(salesOfferData);
                return;
        }
    }
}

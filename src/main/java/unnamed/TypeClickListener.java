/*
 * Click listener that opens a sale offer. Both kinds call the HomeFragment's openSalesOffer with
 * the stored SaleBannerItem, so the kind does not change what happens. The clicked view is never
 * read, and any int is accepted as the type.
 */
package unnamed;

import android.view.View;

public final class TypeClickListener implements View.OnClickListener {
    public final int type;
    public final HomeFragment fragment;
    public final SaleBannerItem item;

    public TypeClickListener(HomeFragment homeFragment, SaleBannerItem saleBannerItem, int i) {
        this.type = i;
        this.fragment = homeFragment;
        this.item = saleBannerItem;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        SaleBannerItem saleBannerItem = this.item;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                homeFragment.openSalesOffer(saleBannerItem);
                return;
            default:
                homeFragment.openSalesOffer(saleBannerItem);
                return;
        }
    }
}

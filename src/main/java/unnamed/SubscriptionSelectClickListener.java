/*
 * Click listener that selects a subscription in the selector by fixed slot: position 0 picks the
 * first entry, and any other position picks the second.
 */
package unnamed;

import air.com.musclemotion.ui.custom.SubscriptionsSelector;

import android.view.View;

public final class SubscriptionSelectClickListener implements View.OnClickListener {
    public final int position;
    public final SubscriptionsSelector selector;

    public SubscriptionSelectClickListener(SubscriptionsSelector subscriptionsSelector, int i) {
        this.position = i;
        this.selector = subscriptionsSelector;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        SubscriptionsSelector subscriptionsSelector = this.selector;
        switch (i) {
            case 0:
                // An empty list makes the click do nothing, which avoids an out-of-range get.
                if (!subscriptionsSelector.subscriptions.isEmpty()) {
                    subscriptionsSelector.setSelectedSubscription((SubscriptionOption) subscriptionsSelector.subscriptions.get(0));
                    return;
                }
                return;

            default:
                // Needs at least two entries; with a single-entry list, a click on this slot is
                // ignored.
                if (subscriptionsSelector.subscriptions.size() > 1) {
                    subscriptionsSelector.setSelectedSubscription((SubscriptionOption) subscriptionsSelector.subscriptions.get(1));
                    return;
                }
                return;
        }
    }
}

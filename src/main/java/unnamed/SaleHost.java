package unnamed;

/**
 * A host that refreshes the active sale and starts a checkout.
 */
public interface SaleHost {
    void refreshSaleData();

    void startCheckout();
}

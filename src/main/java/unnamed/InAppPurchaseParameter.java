/*
 * Single-value enum whose only constant, IAPParameters, can serve as a singleton.
 */
package unnamed;

public enum InAppPurchaseParameter {
    IAPParameters;

    InAppPurchaseParameter() {
    }
}

/*
 * A listener type that extends BaseListener without adding any methods.
 */
package unnamed;

public interface TrackingListener extends BaseListener {
}

/*
 * Adds no methods to IPullToRefreshMA; a separate type for its screen.
 */
package air.com.musclemotion.interfaces.model;

public interface IMoreMA extends IPullToRefreshMA {
}

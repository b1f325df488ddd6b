/*
 * Marker contract that adds no members beyond those inherited from IBaseMA.
 */
package air.com.musclemotion.interfaces.model;

public interface IWebViewMA extends IBaseMA {
}

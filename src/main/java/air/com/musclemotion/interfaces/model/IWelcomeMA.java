/*
 * Marker contract that adds no members beyond those inherited from IBaseLanguageMA.
 */
package air.com.musclemotion.interfaces.model;

public interface IWelcomeMA extends IBaseLanguageMA {
}

/*
 * View contract that adds nothing to IBaseLanguageVA and reuses it unchanged under its own type.
 */
package air.com.musclemotion.interfaces.view;

public interface IWelcomeVA extends IBaseLanguageVA {

}

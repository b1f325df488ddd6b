/*
 * Declares the introduction screen on top of IBaseVA with two exits: go into the app or close it.
 */
package air.com.musclemotion.interfaces.view;

public interface IIntroductionVA extends IBaseVA {
    void goApp();
    void closeApp();
}

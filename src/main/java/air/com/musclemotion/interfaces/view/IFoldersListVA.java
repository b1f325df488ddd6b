/*
 * Extends IBaseFoldersVA and adds no methods.
 */
package air.com.musclemotion.interfaces.view;

public interface IFoldersListVA extends IBaseFoldersVA {

}

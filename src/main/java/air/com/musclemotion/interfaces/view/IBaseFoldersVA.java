/*
 * Extends IPullRefreshVA with one callback, pullRefreshed, for folder views.
 */
package air.com.musclemotion.interfaces.view;

public interface IBaseFoldersVA extends IPullRefreshVA {
    void pullRefreshed();
}

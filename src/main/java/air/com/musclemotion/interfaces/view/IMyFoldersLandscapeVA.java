/*
 * Extends IPullRefreshVA with one callback for when pull-to-refresh has finished.
 */
package air.com.musclemotion.interfaces.view;

public interface IMyFoldersLandscapeVA extends IPullRefreshVA {
    void pulToRefreshFinished();
}

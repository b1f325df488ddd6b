/*
 * Pull-to-refresh model for folder lists, adding no methods of its own.
 */
package air.com.musclemotion.interfaces.model;

public interface IFoldersListMA extends IPullToRefreshMA {
}

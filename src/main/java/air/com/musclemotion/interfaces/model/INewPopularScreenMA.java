/*
 * Home screen model extended with a favorites refresh.
 */
package air.com.musclemotion.interfaces.model;

public interface INewPopularScreenMA extends IHomeScreenMA{
    void refreshFavorites();
}

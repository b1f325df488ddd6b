/*
 * Introduction model with a single call marking the introduction as viewed.
 */
package air.com.musclemotion.interfaces.model;

public interface IIntroductionMA extends IBaseMA{

    void setViewed();
}

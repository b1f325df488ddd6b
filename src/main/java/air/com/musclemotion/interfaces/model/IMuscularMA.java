/*
 * Muscular model: loads a muscle by id and images for areas, taking height before width.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.entities.JCMArea;

import java.util.List;

public interface IMuscularMA extends IBaseMA{
    void loadMuscle(String id);
    void loadImages(List<JCMArea> listData, int imageHeight, int imageWidth);
}

/*
 * Skeletal model: loads a bone by id and images for areas at a given width.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.entities.JCMArea;

import java.util.List;

public interface ISkeletalMA extends IBaseMA {
    void loadBone(String id);
    void loadImages(List<JCMArea> listData, int imageWidth);
}

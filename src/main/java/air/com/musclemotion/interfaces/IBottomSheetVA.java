/*
 * Single notification that the bottom sheet's views are ready to use.
 */
package air.com.musclemotion.interfaces;

public interface IBottomSheetVA {
    void bottomSheetViewsPrepared();
}

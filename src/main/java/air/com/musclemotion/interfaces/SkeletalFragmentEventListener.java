/*
 * Opens a bone or joint by id and reports toolbar and top-view heights.
 */
package air.com.musclemotion.interfaces;

public interface SkeletalFragmentEventListener {

    void openBone(String boneId);

    void openJoint(String jointId);

    int getToolbarHeight();

    int getTopViewsHeight();
}

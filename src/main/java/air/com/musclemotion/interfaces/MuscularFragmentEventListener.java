/*
 * Opens a sub-muscle by its String argument and reports toolbar and top-view heights.
 */
package air.com.musclemotion.interfaces;

public interface MuscularFragmentEventListener {

    void showSubMuscle(String m);

    int getToolbarHeight();

    int getTopViewsHeight();
}

/*
 * Page-change callbacks with empty default bodies, so subclasses override only the events they
 * need.
 */
package unnamed;

public abstract class PageChangeCallback {

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
    }

    public void onPageScrollStateChanged(int state) {
    }
}

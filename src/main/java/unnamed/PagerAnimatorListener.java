/*
 * Animator listener whose behavior depends on the mode given at construction, and which works on
 * the owner's ItemViewBinding. Modes 0 and 1 act when the animation ends: every CustomZoomLayout
 * inside the ViewPager2 at binding.seventh gets a ZoomRunnable posted with the mode. Mode 2 and
 * all other modes act when the animation starts. They animate the LinearLayout at binding.sixth,
 * mode 2 with createSlideAnimation and the others with expandView. Then they post a
 * DotsIndicatorRunnable on the NestedScrollableHost at binding.fourth. Cancel and repeat do
 * nothing.
 */
package unnamed;

import air.com.musclemotion.ui.custom.CustomZoomLayout;
import air.com.musclemotion.ui.custom.NestedScrollableHost;

import android.animation.Animator;
import android.view.View;
import android.view.animation.Animation;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerAnimatorListener implements Animator.AnimatorListener {

    /**
     * 0 and 1 select zoom work at the end of the animation. 2 selects the slide at the start, and
     * any other value the expand at the start.
     */
    public final int mode;
    public final FragmentPagerViewHolder owner;

    public PagerAnimatorListener(FragmentPagerViewHolder owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        FragmentPagerViewHolder owner = this.owner;

        switch(this.mode) {
            case 0:
                {
                    // getDescendants walks the pager's whole subtree, so zoom layouts inside
                    // nested pages are reached too.
                    Iterator<View> iterator = ViewGroupKt.getDescendants((ViewPager2) owner.binding.seventh).iterator();
                    while(iterator.hasNext()) {
                        View view = iterator.next();
                        if (view instanceof CustomZoomLayout) {
                            // Posting runs the zoom change on the view's message queue after this
                            // callback returns, not inside it.
                            view.post(new ZoomRunnable((CustomZoomLayout) view, 0));
                        }
                    }
                    break;
                }
            case 1:
                {
                    Iterator<View> iterator = ViewGroupKt.getDescendants((ViewPager2) owner.binding.seventh).iterator();
                    while(iterator.hasNext()) {
                        View view = iterator.next();
                        if (view instanceof CustomZoomLayout) {
                            view.post(new ZoomRunnable((CustomZoomLayout) view, 1));
                        }
                    }
                    break;
                }
            default:
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        FragmentPagerViewHolder owner = this.owner;
        Animation result = null;

        switch(this.mode) {
            case 0:
            case 1:
                break;
            case 2:
                {
                    // Both names refer to the same binding, so the animation is built for and
                    // started on the same sixth view.
                    ItemViewBinding showBinding = owner.binding;
                    ItemViewBinding hideBinding = owner.binding;

                    LinearLayout layout = (LinearLayout) showBinding.sixth;
                    if (layout != null) {
                        // When the layout is null, result stays null and no animation starts,
                        // because view reads the same null field.
                        result = AppUtils2.INSTANCE.createSlideAnimation(1, layout);
                    }
                    View view = (LinearLayout) hideBinding.sixth;
                    if (view != null) {
                        view.startAnimation(result);
                    }
                    View scrollHost = (NestedScrollableHost) hideBinding.fourth;
                    if (scrollHost != null) {
                        // The runnable gets 0 after the slide, and 1 in the default branch after
                        // the expand.
                        scrollHost.post(new DotsIndicatorRunnable(owner, 0));
                    }
                    break;
                }
            default:
                {
                    ItemViewBinding showBinding = owner.binding;
                    ItemViewBinding hideBinding = owner.binding;

                    LinearLayout layout = (LinearLayout) showBinding.sixth;
                    if (layout != null) {
                        result = AppUtils2.INSTANCE.expandView(layout, null, 500L, 5);
                    }
                    View view = (LinearLayout) hideBinding.sixth;
                    if (view != null) {
                        view.startAnimation(result);
                    }
                    View scrollHost = (NestedScrollableHost) hideBinding.fourth;
                    if (scrollHost != null) {
                        scrollHost.post(new DotsIndicatorRunnable(owner, 1));
                    }
                    return;
                }
        }
    }
}

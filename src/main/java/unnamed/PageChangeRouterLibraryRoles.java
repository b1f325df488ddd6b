/*
 * Each event goes by kind to its one target, which is cast again on every call. An event that a
 * kind has no case for is dropped: kind 3 ignores scrolling, and kind 11 handles only scrolling.
 */
package unnamed;

import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.SubJointFragment;
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment;
import air.com.musclemotion.ui.collections.MyCollectionsFragment;
import air.com.musclemotion.ui.custom.CirclePageIndicator;
import air.com.musclemotion.ui.positive_experience.one_time_offer.OneTimeOfferFragment;
import air.com.musclemotion.ui.theory.video.VideoFragment;
import air.com.musclemotion.ui.theory.video.model.VideoData;

import android.app.Activity;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

/**
 * The library roles that were merged into PageChangeRouter: a circle page indicator's listener
 * (1), ViewPager2's composite callback (2), a control state refresh (3) and the dots indicator's
 * pager attacher (11). The served libraries hold them; only library copies call them, so this file
 * stays out of the build.
 */
public final class PageChangeRouterLibraryRoles extends ViewPager2.OnPageChangeCallback {

    public final Object target;
    public final int kind;

    public PageChangeRouterLibraryRoles(Object target, int kind) { this.target = target; this.kind = kind; }
    /**
     * Builds the kind-2 relay around an empty callback list. The 3 is only the list's starting
     * capacity.
     */
    public PageChangeRouterLibraryRoles() { this.kind = 2; this.target = new ArrayList<PageChangeCallback>(3); }

    @Override public void onPageScrolled(int p, float o, int px) {
        switch (kind) {
            // The page and its fractional offset are stored before invalidate, so the redraw uses
            // them. For example, page 1 with offset 0.5 is halfway to page 2.
            case 1: { CirclePageIndicator c = (CirclePageIndicator)target; c.currentPosition=p; c.positionOffset=o; c.invalidate(); break; }
            // The for-each over the ArrayList throws ConcurrentModificationException if the list
            // changes mid-dispatch. The exception is logged, not rethrown, so the callbacks after
            // that point miss this event.
            case 2: try { for (PageChangeCallback cb : (ArrayList<PageChangeCallback>)target) cb.onPageScrolled(p,o,px); } catch (ConcurrentModificationException e) { ViewUtils.logError("Adding and removing callbacks during dispatch to callbacks is not supported", e); } break;
            // Only the page and the offset are passed on; the pixel offset is dropped.
            case 11: ((PositionAware)target).onPositionChanged(p,o); break;
        }
    }

    @Override public void onPageScrollStateChanged(int p) {
        switch (kind) {
            // Kept so that onPageSelected can tell whether a scroll is under way.
            case 1: ((CirclePageIndicator)target).scrollState = p; break;
            case 2: try { for (PageChangeCallback cb : (ArrayList<PageChangeCallback>)target) cb.onPageScrollStateChanged(p); } catch (ConcurrentModificationException e) { ViewUtils.logError("Adding and removing callbacks during dispatch to callbacks is not supported", e); } break;
            case 3: ((ControlState)target).update(false); break;
        }
    }

    @Override public void onPageSelected(int p) {
        switch (kind) {
            // Unless alwaysVisible is set, a selection is applied only at scroll state 0
            // (SCROLL_STATE_IDLE). During a swipe, the indicator follows onPageScrolled instead.
            case 1: { CirclePageIndicator c=(CirclePageIndicator)target; if (c.alwaysVisible || c.scrollState==0) { c.currentPosition=p; c.scrollPosition=p; c.invalidate(); } break; }
            case 2: try { for (PageChangeCallback cb : (ArrayList<PageChangeCallback>)target) cb.onPageSelected(p); } catch (ConcurrentModificationException e) { ViewUtils.logError("Adding and removing callbacks during dispatch to callbacks is not supported", e); } break;
            case 3: ((ControlState)target).update(false); break;
        }
    }
}

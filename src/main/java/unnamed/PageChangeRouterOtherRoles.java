/*
 * Routes a ViewPager2 page selection to one screen, chosen by kind. It refreshes a movement video
 * pager, passes a collections search or refresh to the current tab, records an offer page as
 * visited, switches a sub-joint overview's controls and orientation, or sends video watch
 * analytics. Only onPageSelected is overridden, so scrolling and scroll-state events do nothing
 * here.
 */
package unnamed;

import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.SubJointFragment;
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment;
import air.com.musclemotion.ui.collections.MyCollectionsFragment;
import air.com.musclemotion.ui.positive_experience.one_time_offer.OneTimeOfferFragment;
import air.com.musclemotion.ui.theory.video.VideoFragment;
import air.com.musclemotion.ui.theory.video.model.VideoData;

import android.app.Activity;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

/**
 * PageChangeRouter's kinds that nothing in the tree creates (0 and 8 movement videos, 5 collections,
 * 6 one-time offer, 9 sub-joint overview, 10 video watch tracking), moved unchanged. Out of the build.
 */
public final class PageChangeRouterOtherRoles extends ViewPager2.OnPageChangeCallback {

    public final Object target;
    public final int kind;

    // kind selects the target: 0=movement videos, 4=muscular overview, 5=collections, 6=one-time offer,
    // 7=strength promotion, 8=sub-joint movement videos, 9=sub-joint overview, 10=video watch tracking.
    // The library roles (kinds 1, 2, 3, 11) are in PageChangeRouterLibraryRoles.
    public PageChangeRouterOtherRoles(Object target, int kind) { this.target = target; this.kind = kind; }

    /**
     * Kinds 4 and 7 have no case, so a selection does nothing for them.
     */
    @Override public void onPageSelected(int p) {
        switch (kind) {
            // The adapter's pages are refreshed on each selection; a pager adapter that is null is
            // skipped.
            case 0: { MovementPagerAdapter a = ((ExpandableVideoAdapter)target).pagerAdapter; if (a!=null) a.refreshPages(); break; }
            // With search on, the current tab gets the search bar's text as a message. Without a
            // binding the text is null, and String.valueOf sends "null". With search off, the tab
            // is refreshed instead. When there is no current tab, nothing is sent.
            case 5: { MyCollectionsFragment f=(MyCollectionsFragment)target; if (f.getViewModel().searchEnabled) { CharSequence q = f.binding!=null ? ((AppCompatEditText)((MultiKindHolder)f.binding.searchBar).secondary).getText() : null; ViewCallbacks vc = f.getCurrentTabFragment(); if (vc!=null) vc.showMessage(String.valueOf(q)); } else { ViewCallbacks vc = f.getCurrentTabFragment(); if (vc!=null) vc.refresh(); } break; }
            // Pages are stored 1-based: selecting the first page (0) adds 1.
            case 6: { OneTimeOfferFragment f=(OneTimeOfferFragment)target; f.getViewModel().visited.add(p+1); break; }
            // Same refresh as kind 0, reached through the sub-joint adapter's video pager.
            case 8: { MovementPagerAdapter a=((MovementSubJointAdapter)target).videoAdapter; if (a!=null) a.refreshPages(); break; }
            // The page is stored first. On page 0 the group is GONE (8) in landscape (orientation
            // 2) and VISIBLE (0) otherwise, and the tabs are GONE when the screen was opened from
            // search. Any other page locks portrait (1, SCREEN_ORIENTATION_PORTRAIT), shows the
            // group and hides the tabs. Going back to page 0 leaves orientationLocked and the
            // requested orientation as they were.
            case 9: { SubJointFragment f=(SubJointFragment)target; f.getViewModel().currentPage=p; if (p==0) { if (f.binding!=null) f.binding.group.setVisibility(f.getResources().getConfiguration().orientation==2?8:0); if (f.binding!=null) f.binding.tabLayout.setVisibility(f.getViewModel().getIsFromSearchReadOnly().getValue()?8:0); } else { f.getViewModel().orientationLocked=true; Activity a=f.getActivity(); if (a!=null) a.setRequestedOrientation(1); if (f.binding!=null) f.binding.group.setVisibility(0); if (f.binding!=null) f.binding.tabLayout.setVisibility(8); } break; }
            // Tracks a watch only for a non-negative page with a non-empty item id, source and
            // URL, through the activity cast to AnalyticsTracker. Theory sends its watch list, the
            // days-after-first-launch event and, for the four listed sections, one subscription
            // and one rate-us event. Muscular and skeletal send their own list plus the days
            // event; any other source sends nothing. For example, theory with section postural
            // makes four track calls, the last two being POSTURAL_VIDEO_WATCH_FOR_SUBSCRIPTION and
            // POSTURAL_VIDEO_WATCH_RATE_US.
            case 10: { VideoFragment f=(VideoFragment)target; if (p>=0) { String id = f.getViewModel().videos.get(p).getItemId(); String url = f.getViewModel().videos.get(p).getVideoUrl(); VideoData vd = f.getViewModel().videos.get(p); if (id.length()!=0 && f.source.length()!=0 && url.length()!=0) { switch(f.source) { case "theory": { AnalyticsTracker tracker = (AnalyticsTracker)f.requireActivity(); AnalyticsTracker.track(tracker, CollectionUtils3.toList(new MuscularEventType[]{MuscularEventType.THEORY_VIDEO_WATCH_FOR_SUBSCRIPTION,MuscularEventType.THEORY_VIDEO_WATCH_FOR_PROMO,MuscularEventType.POSITIVE_FEEDBACK_AND_VIDEO_WATCH_SUBSCRIPTION,MuscularEventType.POSITIVE_FEEDBACK_AND_VIDEO_WATCH_PROMO}), new EventParams(url,1), false, 4); AnalyticsTracker.track(tracker, CollectionUtils3.ofOne(MuscularEventType.DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH_SUBSCRIPTION), new EventParams(false,url), false, 4); String section = vd.getSection(); MuscularEventType secondary2 = null; if (section!=null) { switch(section) { case "therapeutics": secondary2 = MuscularEventType.THERAPEUTIC_VIDEO_WATCH_FOR_SUBSCRIPTION; break; case "myofascial": secondary2 = MuscularEventType.MYOFASCIAL_RELEASE_VIDEO_WATCH_FOR_SUBSCRIPTION; break; case "postural": secondary2 = MuscularEventType.POSTURAL_VIDEO_WATCH_FOR_SUBSCRIPTION; break; case "postural_tests": secondary2 = MuscularEventType.GENERAL_POSTURAL_TESTS_VIDEO_WATCH_FOR_SUBSCRIPTION; break; } } if (secondary2!=null) { AnalyticsTracker.track(tracker, CollectionUtils3.ofOne(secondary2), new EventParams(url,1), false, 4); } String section1 = vd.getSection(); MuscularEventType secondary = null; if (section1!=null) { switch(section1) { case "therapeutics": secondary = MuscularEventType.THERAPEUTIC_VIDEO_WATCH_RATE_US; break; case "myofascial": secondary = MuscularEventType.MYOFASCIAL_RELEASE_VIDEO_WATCH_RATE_US; break; case "postural": secondary = MuscularEventType.POSTURAL_VIDEO_WATCH_RATE_US; break; case "postural_tests": secondary = MuscularEventType.GENERAL_POSTURAL_TESTS_VIDEO_WATCH_RATE_US; break; } } if (secondary!=null) { AnalyticsTracker.track(tracker, CollectionUtils3.ofOne(secondary), new EventParams(url,1), false, 4); } break; } case "muscular": { AnalyticsTracker tracker = (AnalyticsTracker)f.requireActivity(); AnalyticsTracker.track(tracker, CollectionUtils3.toList(new MuscularEventType[]{MuscularEventType.MUSCULAR_VIDEO_WATCH_FOR_SUBSCRIPTION,MuscularEventType.MUSCULAR_VIDEO_WATCH_FOR_PROMO,MuscularEventType.MUSCULAR_VIDEO_WATCH_RATE_US,MuscularEventType.POSITIVE_FEEDBACK_AND_VIDEO_WATCH_SUBSCRIPTION,MuscularEventType.POSITIVE_FEEDBACK_AND_VIDEO_WATCH_PROMO}), new EventParams(url,1), false, 4); AnalyticsTracker.track(tracker, CollectionUtils3.ofOne(MuscularEventType.DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH_SUBSCRIPTION), new EventParams(false,url), false, 4); break; } case "skeletal": { AnalyticsTracker tracker = (AnalyticsTracker)f.requireActivity(); AnalyticsTracker.track(tracker, CollectionUtils3.toList(new MuscularEventType[]{MuscularEventType.SKELETAL_VIDEO_WATCH_FOR_SUBSCRIPTION,MuscularEventType.SKELETAL_VIDEO_WATCH_FOR_PROMO,MuscularEventType.SKELETAL_VIDEO_WATCH_RATE_US,MuscularEventType.POSITIVE_FEEDBACK_AND_VIDEO_WATCH_SUBSCRIPTION,MuscularEventType.POSITIVE_FEEDBACK_AND_VIDEO_WATCH_PROMO}), new EventParams(url,1), false, 4); AnalyticsTracker.track(tracker, CollectionUtils3.ofOne(MuscularEventType.DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH_SUBSCRIPTION), new EventParams(false,url), false, 4); break; } } } } break; }
        }
    }
}

package unnamed;

import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeRouter extends ViewPager2.OnPageChangeCallback {

    public final Object target;
    public final int kind;

    // kind selects the target: 4=muscular overview, 7=strength promotion, the kinds created in the
    // build. The library roles (kinds 1, 2, 3, 11) are in PageChangeRouterLibraryRoles, the kinds
    // nothing creates (0, 5, 6, 8, 9, 10) in PageChangeRouterOtherRoles.
    public PageChangeRouter(Object target, int kind) { this.target = target; this.kind = kind; }

    @Override public void onPageSelected(int p) {
        switch (kind) {
            // Page 0 hides the group in landscape and shows it otherwise. Any other page sets
            // orientationLocked, shows the group and requests portrait.
            case 4: { MuscularOverviewFragment f=(MuscularOverviewFragment)target; f.getViewModel().currentPage=p; if (p==0) { if (f.getBinding()!=null) f.getBinding().group.setVisibility(f.getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE?View.GONE:View.VISIBLE); } else { f.getViewModel().orientationLocked=true; if (f.getBinding()!=null) f.getBinding().group.setVisibility(View.VISIBLE); Activity a=f.getActivity(); if (a!=null) a.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); } break; }
            // Stores 1-based page numbers, so page 0 is recorded as 1.
            case 7: { StrengthPromotionSheet f=(StrengthPromotionSheet)target; f.getViewModel().selectedSteps.add(p+1); break; }
        }
    }
}

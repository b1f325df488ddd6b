/*
 * Two-page ViewPager2 adapter for the sub-joint and muscular overview screens; the constructor
 * used sets kind, which decides the pages. Kind 0, from SubJointFragment, shows a
 * JointMovementListFragment and then a ZoomImageFragment. Kind 1, from MuscularOverviewFragment,
 * shows an ActionFragment and then an OriginInsertionFragment. Pages that take arguments receive
 * the presentation context under "arg_presentation_context" in their argument Bundle, so it
 * survives fragment recreation. Every fragment created is also appended to fragments.
 */
package unnamed;

import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.SubJointFragment;
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class OverviewPagerAdapter extends FragmentStateAdapter {
    public final int kind;
    /**
     * Grows by one on each createFragment call; a page created again adds a second entry rather
     * than replacing the first.
     */
    public final ArrayList fragments;
    public final TracedFragment host;
    public final Enum presentationContext;

    public OverviewPagerAdapter(SubJointFragment subJointFragment, PresentationContext subJointContext) {
        super(subJointFragment);
        this.kind = 0;
        // A null context throws NullPointerException before any field is set.
        subJointContext.getClass();
        this.host = subJointFragment;
        this.presentationContext = subJointContext;
        this.fragments = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        // Fixed at 2, so createFragment only sees positions 0 and 1; any position other than 0 is
        // treated as the second page.
        return 2;
    }

    public OverviewPagerAdapter(MuscularOverviewFragment muscularOverviewFragment, PresentationContext presentationContext) {
        super(muscularOverviewFragment);
        this.kind = 1;
        presentationContext.getClass();
        this.host = muscularOverviewFragment;
        this.presentationContext = presentationContext;
        this.fragments = new ArrayList();
    }

    @Override
    public final Fragment createFragment(int i) {
        Fragment orDefaultHealingConfig;
        switch (this.kind) {
            case 0:
                if (i == 0) {
                    PresentationContext subJointContext = (PresentationContext) this.presentationContext;
                    subJointContext.getClass();
                    JointMovementListFragment firstTabFragment = new JointMovementListFragment();
                    Bundle bundle = new Bundle();
                    // The context is held as an Enum, and every enum is Serializable, so it fits
                    // putSerializable.
                    bundle.putSerializable("arg_presentation_context", subJointContext);
                    firstTabFragment.setArguments(bundle);
                    orDefaultHealingConfig = firstTabFragment;
                } else {
                    // The second sub-joint page is created without arguments.
                    orDefaultHealingConfig = new ZoomImageFragment();
                }
                break;
            default:
                if (i == 0) {
                    PresentationContext presentationContext = (PresentationContext) this.presentationContext;
                    presentationContext.getClass();
                    ActionFragment actionFragment = new ActionFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("arg_presentation_context", presentationContext);
                    actionFragment.setArguments(bundle);
                    orDefaultHealingConfig = actionFragment;
                } else {
                    PresentationContext presentationContext2 = (PresentationContext) this.presentationContext;
                    presentationContext2.getClass();
                    OriginInsertionFragment originInsertionFragment = new OriginInsertionFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("arg_presentation_context", presentationContext2);
                    originInsertionFragment.setArguments(bundle2);
                    orDefaultHealingConfig = originInsertionFragment;
                }
                break;
        }
        this.fragments.add(orDefaultHealingConfig);
        return orDefaultHealingConfig;
    }
}

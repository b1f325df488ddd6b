/*
 * Collects flow values for a bone overview fragment and applies each one to its views, with
 * caseIndex (fixed at construction) deciding what kind of value the instance expects. Indexes 0
 * and 1 take Booleans that toggle the progress bar and the model control card. Index 2 takes bone
 * data for the toolbar title and, for the anatomy details sheet, passes the name to the nearest
 * ResultHandler ancestor. Any other index takes a video Uri for the player. Every branch returns
 * Unit.INSTANCE, skips view work when the fragment's binding is null, and throws
 * ClassCastException if the value's type does not match the index.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import air.com.musclemotion.ui.anatomy.bones.overview.bone.BoneOverviewFragment;
import air.com.musclemotion.ui.custom.MMToolbar;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.net.Uri;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

public final class BoneOverviewObserver implements FlowCollector<Object> {
    /**
     * Picks the branch in emit for the life of the instance; any value other than 0, 1 or 2 falls
     * through to the video Uri branch.
     */
    public final int caseIndex;
    public final BoneOverviewFragment fragment;

    public BoneOverviewObserver(BoneOverviewFragment fragment, int resultType) {
        this.caseIndex = resultType;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        switch (this.caseIndex) {
            case 0: {
                // The bar is shown only while the value is true.
                boolean isLoadingResource = ((Boolean) object).booleanValue();
                Unit unit = Unit.INSTANCE;
                FragmentBoneOverviewBinding binding = this.fragment.getBinding();
                if (binding != null) {
                    binding.progress.setVisibility((!isLoadingResource ? View.GONE : View.VISIBLE));
                }
                return unit;
            }
            case 1: {
                boolean isLoadingData = ((Boolean) object).booleanValue();
                Unit unit1 = Unit.INSTANCE;
                FragmentBoneOverviewBinding binding1 = this.fragment.getBinding();
                if (binding1 != null) {
                    // Same visibility rule as case 0 (true shows, false gives GONE), applied to
                    // the model control card.
                    binding1.modelControlCard.setVisibility((!isLoadingData ? View.GONE : View.VISIBLE));
                }
                return unit1;
            }
            case 2: {
                BoneDomain data = (BoneDomain) object;
                Unit unit2 = Unit.INSTANCE;
                BoneOverviewFragment boneOverviewFragment2 = this.fragment;
                FragmentBoneOverviewBinding binding2 = boneOverviewFragment2.getBinding();
                androidx.fragment.app.Fragment parent = null;
                if (binding2 != null) {
                    // A null BoneDomain sets a null title, clearing it.
                    binding2.toolbar.setTitle((data == null ? null : data.name));
                }
                // The parent lookup runs only for the anatomy details sheet; other sheet types
                // stop after setting the title.
                if (boneOverviewFragment2.getViewModel().getSheetType() == BottomSheetType.ANATOMY_DETAILS_BOTTOM_SHEET) {
                    // Find the closest ancestor fragment able to receive the name
                    for (androidx.fragment.app.Fragment parentFragment = boneOverviewFragment2.getParentFragment(); parentFragment != null; parentFragment = parentFragment.getParentFragment()) {
                        if (parentFragment instanceof ResultHandler) {
                            parent = parentFragment;
                            break;
                        }
                    }
                    // Stays null when no ancestor implements ResultHandler, in which case no
                    // message is sent.
                    ResultHandler handler = (ResultHandler) parent;
                    if (handler != null) {
                        String name;
                        // Falls back to an empty string when data or its name is null, so
                        // showMessage never receives null.
                        if (data == null || (name = data.name) == null) {
                            name = "";
                        }
                        handler.showMessage(name);
                    }
                    return unit2;
                }
                return unit2;
            }
            default: {
                Uri videoUri = (Uri) object;
                Unit unit3 = Unit.INSTANCE;
                BoneOverviewFragment boneOverviewFragment4 = this.fragment;
                // Uri.EMPTY is ignored completely, touching neither the player nor
                // onVideoSelected. A missing player holder still lets onVideoSelected run.
                if (!videoUri.equals(Uri.EMPTY)) {
                    VideoPlayerHolder videoPlayerHolder = boneOverviewFragment4.getPlayerHolder();
                    if (videoPlayerHolder != null) {
                        videoPlayerHolder.setVideoUri(videoUri);
                    }
                    boneOverviewFragment4.onVideoSelected();
                }
                return unit3;
            }
        }
    }
}

/*
 * Applies values emitted to this Processor to an AnatomyFragment's views, with the branch chosen
 * by the kind fixed at construction. Kind 0 shows or hides the progress bar for loading events,
 * kind 1 updates two toggles from history-button state, kind 2 passes a Boolean to
 * setFullHeightMode, and any other kind hands a TissueType to AnatomyFragment.handleTissueType.
 * Each branch returns Unit.INSTANCE without suspending. The cast on obj assumes the caller pairs
 * each kind with its value type; a mismatch throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import air.com.musclemotion.ui.anatomy.AnatomyFragment;

public final class AnatomyEventHandler implements Processor {
    /**
     * Selects the branch in process; every value other than 0, 1 and 2 takes the tissue-type path.
     */
    public final int kind;
    public final AnatomyFragment fragment;

    public AnatomyEventHandler(AnatomyFragment anatomyFragment, int i) {
        this.kind = i;
        this.fragment = anatomyFragment;
    }

    @Override
    public final Object process(Object obj, Continuation coroutineContinuation) {
        // 8 is View.GONE and 0 is View.VISIBLE: case 0 hides the bar with 8, and case 1 keeps 8
        // unless redo is enabled.
        int toggle = 8;
        Unit pair = Unit.INSTANCE;
        AnatomyFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                LoadingEvent loadingEvent = (LoadingEvent) obj;
                // Loading events other than these two objects leave the bar as it is.
                if (Intrinsics.areEqual(loadingEvent, EmptyOptions.INSTANCE)) {
                    ScreenBinding binding = fragment.binding;
                    // When the fragment's binding is null the update is skipped rather than
                    // failing.
                    if (binding != null) {
                        binding.progressBar.setVisibility(0);
                    }
                } else if (Intrinsics.areEqual(loadingEvent, HideLoadingEvent.INSTANCE)) {
                    ScreenBinding binding2 = fragment.binding;
                    if (binding2 != null) {
                        binding2.progressBar.setVisibility(toggle);
                    }
                }
                return pair;
            case 1:
                EnablingHistoryButtons enablingHistoryButtons = (EnablingHistoryButtons) obj;
                ScreenBinding binding3 = fragment.binding;
                if (binding3 != null) {
                    boolean redoEnabled = enablingHistoryButtons.isRedoEnabled;
                    if (redoEnabled) {
                        toggle = 0;
                    }
                    // The redo state decides whether this toggle is shown at all, while the undo
                    // state below only enables or disables its toggle.
                    binding3.fourthToggle.setVisibility(toggle);
                }
                ScreenBinding binding4 = fragment.binding;
                if (binding4 != null) {
                    boolean undoEnabled = enablingHistoryButtons.isUndoEnabled;
                    binding4.eleventhToggle.setEnabled(undoEnabled);
                }
                return pair;
            case 2:
                fragment.setFullHeightMode((Boolean) obj);
                return pair;
            default:
                AnatomyFragment.handleTissueType(fragment, (TissueType) obj);
                return pair;
        }
    }
}

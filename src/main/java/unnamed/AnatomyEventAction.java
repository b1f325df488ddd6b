/*
 * Replays one stored anatomy history entry onto the fragment's view model, 3D renderer and toolbar
 * buttons when it is invoked as a Kotlin no-argument function. The constructor captures the
 * fragment, the entry and a kind code. invoke reads the view model and renderer from the fragment
 * at call time, so a null renderer skips only the drawing steps: the view model selection and the
 * button states are still updated.
 */
package unnamed;

import air.com.musclemotion.ui.anatomy.AnatomyFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Applies a history entry. kind 0 brings back its layer, the groups that showed and its
 * selection (hidden or isolated as it was); any other kind only its selection. Both return unit.
 */
public final class AnatomyEventAction implements Function0 {
    /**
     * Set once at construction and never changed; 0 is the only value that also touches layers and
     * visible groups.
     */
    public final int kind;
    public final AnatomyFragment fragment;
    public final AnatomyEvent entry;

    public AnatomyEventAction(AnatomyFragment anatomyFragment, AnatomyEvent historyEntry, int i) {
        this.kind = i;
        this.fragment = anatomyFragment;
        this.entry = historyEntry;
    }

    @Override
    public final Object invoke() {
        AnatomyFragment anatomyFragment = this.fragment;
        AnatomyEvent historyEntry = this.entry;
        AnatomyViewModel viewModel = anatomyFragment.getViewModel();
        FilamentModelViewer renderer = anatomyFragment.modelRenderer;
        anatomyFragment.logManager.logMessage("AnatomyFragment", "checkEvent() -> updateModelModeCallback", null);
        // The layer and group restore needs a live renderer; with a null renderer, kind 0 acts
        // like any other kind.
        if (this.kind == 0 && renderer != null) {
            // Layers apply only in muscle mode, and only when the entry's layer differs from the
            // current one, so an unchanged layer is neither re-hidden nor announced with a
            // tooltip.
            if (historyEntry.getMode() == TissueType.MUSCLE && historyEntry.getLayer() != viewModel.layer) {
                viewModel.layer = historyEntry.getLayer();
                List<String> layers = AnatomyClickListener.muscleLayers();
                // Hides every layer name from the restored index to the end of the list. For
                // example, layer 2 on a five-name list hides entries 2, 3 and 4 and leaves 0 and
                // 1. subList throws if the index is larger than the list size.
                FilamentModelViewer.hideGroups(renderer, new ArrayList<>(layers.subList(viewModel.layer, layers.size())));
                anatomyFragment.showLayerTooltip(viewModel.layer);
                anatomyFragment.updateLayerButtons();
            }
            renderer.showGroups(historyEntry.getVisibleGroups(), false, () -> Unit.INSTANCE);
        }
        SelectedItem item = historyEntry.getSelectedItem();
        // The view model takes the selection even when it is null, and it does so before the
        // renderer is updated.
        viewModel.updateSelection(item);
        if (renderer != null && item != null) {
            // The flag passed is the inverse of the entry's isolated state.
            renderer.applySelectionState(item.getEntities(), !historyEntry.isIsolated(), historyEntry.getMode());
        }
        anatomyFragment.setIsolateButtonActive(historyEntry.isIsolated());
        // Active only for a non-null selection whose visibility is HIDE_ON.
        anatomyFragment.setHideButtonActive(item != null && item.getVisibility() == VisibilityState.HIDE_ON);
        anatomyFragment.updateLayersButton();
        return Unit.INSTANCE;
    }
}

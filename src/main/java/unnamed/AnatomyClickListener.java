/*
 * Turns a button press on the anatomy screen into one action on the fragment, its view model and
 * its 3D model renderer. Each instance is built with the fragment and a fixed action id. onClick
 * reads the view model, renderer and view binding from the fragment at click time, so a renderer
 * or binding that is null at that moment makes the case skip that step or end early. Adding a
 * layer and toggling hide each record an AnatomyEvent built by event(). That event snapshots the
 * renderer's transform and visible groups, and undo and redo later replay entries from the view
 * model's history.
 */
package unnamed;

import air.com.musclemotion.ui.anatomy.AnatomyFragment;
import air.com.musclemotion.ui.pricing.model.PricingEntryPointTrigger;

import android.view.View;

import java.util.ArrayList;
import java.util.List;


/**
 * actionId picks one anatomy screen action: 0 and 10 add and remove a muscle layer, 1, 18 and 19
 * switch to muscles, bones and joints, 2 hides the selected item, 3 isolates it, 4 opens the side
 * buttons and 5 to 8 turn the model to the left, right, front and back, 9 closes the item sheet,
 * 11 plays the item's audio, 12 opens pricing for a locked item, 13 shows every layer again, 14
 * and 15 undo and redo, 16 brings the model home, 17 toggles full height, 20 goes back. While the
 * walkthrough runs, the model actions are ignored.
 */
public final class AnatomyClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; onClick switches on it, and any value without its own case goes back.
     */
    public final int actionId;
    public final AnatomyFragment fragment;

    public AnatomyClickListener(AnatomyFragment anatomyFragment, int i) {
        this.actionId = i;
        this.fragment = anatomyFragment;
    }

    @Override
    public final void onClick(View view) {
        AnatomyFragment anatomyFragment = this.fragment;
        AnatomyViewModel viewModel = anatomyFragment.getViewModel();
        // May be null; every case that uses it checks first.
        FilamentModelViewer renderer = anatomyFragment.modelRenderer;
        ScreenBinding binding = anatomyFragment.binding;
        switch (this.actionId) {
            case 0:
                if (viewModel.walkthroughActive) {
                    return;
                }
                // Runs before the cap check, so it is called even when no layer is added; the
                // walkthrough guard is the only exit before it.
                viewModel.updateSession(null, false, false, true, null);
                // Layers stop at 8: a click moves layer 7 to 8, and at 8 further clicks change
                // nothing.
                if (viewModel.layer + 1 <= AnatomyViewModel.MAX_LAYER) {
                    // Clears the selection before the new layer appears.
                    viewModel.updateSelection(null);
                    viewModel.layer++;
                    if (renderer != null) {
                        // layer has already been incremented, so layer - 1 is the index of the new
                        // layer: going from 2 to 3 shows muscleLayers().get(2).
                        renderer.showGroup(muscleLayers().get(viewModel.layer - 1), true, null);
                    }
                    anatomyFragment.showLayerTooltip(viewModel.layer);
                    // Recorded after the layer change, so the event carries the new layer count
                    // and the groups visible after showGroup; it has no item and both flags false.
                    anatomyFragment.addHistoryEvent(event(anatomyFragment, viewModel.getSelectedMode().getValue(), null, false, false));
                    viewModel.onLayerChanged(viewModel.layer);
                    anatomyFragment.updateLayersButton();
                    anatomyFragment.updateLayerButtons();
                }
                return;
            case 1:
                anatomyFragment.selectMode(TissueType.MUSCLE, true);
                anatomyFragment.showLayerTooltip(viewModel.layer);
                return;
            case 2: {
                SelectedItem item = viewModel.selectedItem();
                if (viewModel.walkthroughActive || item == null || renderer == null) {
                    return;
                }
                // Pressing an activated button shows the item again; otherwise it hides it.
                boolean hidden = binding != null && binding.buttonHide.isActivated();
                if (hidden) {
                    // Passes getEntities() as it is, while the hide branch goes through
                    // entities(), which turns null into an empty list.
                    FilamentModelViewer.showEntities(renderer, item.getEntities(), true, null, 8);
                } else {
                    for (String entity : entities(item)) {
                        renderer.hideEntity(entity, false, false, () -> kotlin.Unit.INSTANCE);
                    }
                }
                // The new state reverses hidden: a hidden item becomes HIDE_OFF, a shown one
                // HIDE_ON.
                VisibilityState visibility = hidden ? VisibilityState.HIDE_OFF : VisibilityState.HIDE_ON;
                viewModel.updateSelection(item.withVisibility(visibility));
                anatomyFragment.setHideButtonActive(!hidden);
                // selectedItem() is read again after updateSelection instead of reusing item, and
                // hidden is passed as the event's hideOff flag.
                anatomyFragment.addHistoryEvent(event(anatomyFragment, viewModel.getSelectedMode().getValue(), viewModel.selectedItem(), hidden, false));
                return;
            }
            case 3:
                if (viewModel.walkthroughActive || binding == null) {
                    return;
                }
                // An active isolate button brings the rest back; otherwise the rest fades.
                anatomyFragment.applyLayerState(binding.buttonIsolate.isActivated(), true);
                return;
            case 4:
                if (binding != null) {
                    // VISIBLE becomes hidden, and INVISIBLE or GONE becomes visible.
                    ViewHelper.setVisible(binding.groupSides, binding.groupSides.getVisibility() != View.VISIBLE);
                }
                return;
            case 5:
                AnatomyFragment.onSideSelected(anatomyFragment, ViewPreset.LEFT);
                return;
            case 6:
                AnatomyFragment.onSideSelected(anatomyFragment, ViewPreset.RIGHT);
                return;
            case 7:
                AnatomyFragment.onSideSelected(anatomyFragment, ViewPreset.FRONT);
                return;
            case 8:
                AnatomyFragment.onSideSelected(anatomyFragment, ViewPreset.BACK);
                return;
            case 9:
                viewModel.updateSelection(null);
                return;
            case 10:
                anatomyFragment.removeLayer();
                return;
            case 11: {
                SelectedItem item = viewModel.selectedItem();
                AudioPlayer audioPlayer = anatomyFragment.audioPlayer;
                // Plays nothing without a selected item, its details or an audio player.
                if (item != null && item.getDetails() != null && audioPlayer != null) {
                    audioPlayer.play(item.getDetails().getAudioUrl());
                }
                return;
            }
            case 12:
                anatomyFragment.openPricing(PricingEntryPointTrigger.UNLOCK_ALL_ANATOMY);
                return;
            case 13:
                if (viewModel.walkthroughActive || renderer == null) {
                    return;
                }
                // "Refresh" brings back every part of the mode that was hidden.
                if (binding != null && "Refresh".equals(binding.buttonLayers.getTag())) {
                    // The groups come from modeGroups() for the current mode and layer, and the
                    // callback updates the layers button.
                    renderer.showGroups(modeGroups(viewModel), false, () -> {
                        anatomyFragment.updateLayersButton();
                        return kotlin.Unit.INSTANCE;
                    });
                } else if (!viewModel.hasFullAccess()) {
                    anatomyFragment.showLockedLayers();
                }
                return;
            case 14:
            case 15: {
                if (viewModel.walkthroughActive) {
                    return;
                }
                // 14 steps back one entry, 15 steps forward one.
                int step = this.actionId == 14 ? -1 : 1;
                int index = viewModel.historyIndex + step;
                // Nothing changes at either end of the history: at historyIndex 0, undo gives -1
                // and returns; at the last entry, redo gives size() and returns.
                if (index < 0 || index >= viewModel.history.size()) {
                    return;
                }
                // The target is read before moveHistory shifts the index, and it is then applied
                // through checkEvent.
                AnatomyEvent target = viewModel.history.get(index);
                viewModel.moveHistory(step);
                anatomyFragment.checkEvent(target, false, false);
                return;
            }
            case 16:
                if (renderer != null) {
                    // The transform is reset only if a renderer exists, but the selection is
                    // cleared either way.
                    renderer.resetTransform();
                }
                viewModel.updateSelection(null);
                return;
            case 17:
                // Toggles the full-height flag from its current value.
                viewModel.setFullHeight(!viewModel.isFullHeight().getValue());
                return;
            case 18:
                anatomyFragment.selectMode(TissueType.BONE, true);
                return;
            case 19:
                anatomyFragment.selectMode(TissueType.JOINT, true);
                return;
            default:
                // Any id without a case, including 20, goes back.
                anatomyFragment.navigateBack();
        }
    }

    /** The muscle layers, outermost first ("Joints_markers" is no layer). */
    public static List<String> muscleLayers() {
        // A new list is built on every call from JointMarkers.markers, keeping their order and
        // casting each kept entry to String.
        ArrayList<String> layers = new ArrayList<>();
        for (Object name : JointMarkers.markers) {
            if (!"Joints_markers".equals(name)) {
                layers.add((String) name);
            }
        }
        return layers;
    }

    /**
     * Lists the groups to show again for the current mode: for MUSCLE with layer 3, the first
     * three muscle layers plus the skeleton; for BONE the skeleton alone; for any other mode the
     * skeleton and the joint markers.
     */
    private static List<String> modeGroups(AnatomyViewModel viewModel) {
        switch (viewModel.getSelectedMode().getValue()) {
            case MUSCLE: {
                // subList needs layer to be between 0 and the number of muscle layers, or it
                // throws.
                ArrayList<String> groups = new ArrayList<>(muscleLayers().subList(0, viewModel.layer));
                groups.add("_skeleton_glb");
                return groups;
            }
            case BONE:
                return java.util.Collections.singletonList("_skeleton_glb");
            default:
                return java.util.Arrays.asList("_skeleton_glb", "Joints_markers");
        }
    }

    private static List<String> entities(SelectedItem item) {
        // Never returns null, so callers can loop without a check.
        return item.getEntities() != null ? item.getEntities() : java.util.Collections.emptyList();
    }

    private static AnatomyEvent event(AnatomyFragment fragment, TissueType mode, SelectedItem item, boolean hideOff, boolean isolated) {
        FilamentModelViewer renderer = fragment.modelRenderer;
        // With no renderer, the default transform and an empty group list are stored; the layer is
        // read from the view model at the time of the call.
        ModelTransformState transform = renderer != null ? renderer.captureState() : FilamentModelViewer.DEFAULT_TRANSFORM;
        List<String> visibleGroups = renderer != null ? renderer.visibleGroups() : java.util.Collections.emptyList();
        return new AnatomyEvent(transform, mode, fragment.getViewModel().layer, visibleGroups, item, hideOff, isolated);
    }
}

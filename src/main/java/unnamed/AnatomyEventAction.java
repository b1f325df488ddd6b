package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import air.com.musclemotion.ui.anatomy.AnatomyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * kind 0 applies a history entry's mode, selection and layer. Any other kind only sends the
 * entry's mode state. Both return unit.
 */
public final class AnatomyEventAction implements Function0 {
    public final int kind;
    public final AnatomyFragment fragment;
    public final ModelHistoryEntry entry;

    public AnatomyEventAction(AnatomyFragment anatomyFragment, ModelHistoryEntry historyEntry, int i) {
        this.kind = i;
        this.fragment = anatomyFragment;
        this.entry = historyEntry;
    }

    @Override // unnamed.BooleanType2
    public final Object invoke() {
        int i;
        ModelModeState previousState;
        ModelMode previousMode;
        ModelModeState nextState;
        ModelMode nextMode;
        ModelMode currentMode;
        int i2 = this.kind;
        Unit unit = Unit.INSTANCE;
        ModelHistoryEntry historyEntry = this.entry;
        AnatomyFragment anatomyFragment = this.fragment;
        switch (i2) {
            case 0:
                anatomyFragment.getLogger().log("AnatomyFragment", "checkEvent() -> updateModelModeCallback", null);
                // Moving forward: the next entry decides whether a selection is re-applied before
                // the mode event is sent.
                boolean z = historyEntry.next;
                int i3 = historyEntry.layer;
                TissueType tissueType = historyEntry.tissueType;
                ModelModeState modeState = historyEntry.modeState;
                ModelMode ownMode = null;
                if (z) {
                    List list = anatomyFragment.getSessionState().history;
                    ModelHistoryEntry nextEntry = (ModelHistoryEntry) CollectionsKt.getOrNull(anatomyFragment.getSessionState().historyIndex + 1, list);
                    if (modeState != null) {
                        currentMode = modeState.mode;
                    } else {
                        currentMode = null;
                    }
                    if (currentMode == null) {
                        i = -1;
                    } else {
                        // Cases 1 to 4 come from AnatomyWhenMappings. The same mapping is read for
                        // the current mode here and for the next mode below.
                        i = AnatomyWhenMappings.$EnumSwitchMapping$2[currentMode.ordinal()];
                    }
                    ModelMode isolateOn = ModelMode.ISOLATE_ON;
                    if (i != 1) {
                        if (i == 2) {
                            if (nextEntry != null && (nextState = nextEntry.modeState) != null) {
                                nextMode = nextState.mode;
                            } else {
                                nextMode = null;
                            }
                            // nextEntry cannot be null here, because nextMode was read from it.
                            if (nextMode == isolateOn) {
                                FilamentModelViewer filamentModelViewer = anatomyFragment.modelRenderer;
                                if (filamentModelViewer != null) {
                                    filamentModelViewer.applySelectionState(nextEntry.modeState.entityIds, true, nextEntry.tissueType);
                                }
                            }
                            anatomyFragment.sendModelEvent(modeState);
                        } else {
                            anatomyFragment.sendModelEvent(modeState);
                        }
                    } else {
                        if (nextEntry != null && (nextState = nextEntry.modeState) != null) {
                            nextMode = nextState.mode;
                        } else {
                            nextMode = null;
                        }
                        if (nextMode == null) {
                            i = -1;
                        } else {
                            i = AnatomyWhenMappings.$EnumSwitchMapping$2[nextMode.ordinal()];
                        }
                        // For case 3, the next entry's selection is re-applied for its tissue type
                        // before the event is sent.
                        if (i != 3) {
                            if (i == 4) {
                                FilamentModelViewer filamentModelViewer2 = anatomyFragment.modelRenderer;
                                if (filamentModelViewer2 != null) {
                                    // For case 4, the next entry's entities are shown first. The
                                    // event is sent later by the kind 1 callback, not here.
                                    FilamentModelViewer.showEntities$default(filamentModelViewer2, nextEntry.modeState.entityIds, false, new AnatomyEventAction(anatomyFragment, historyEntry, 1), 6);
                                }
                            } else {
                                anatomyFragment.sendModelEvent(modeState);
                            }
                        } else {
                            FilamentModelViewer filamentModelViewer3 = anatomyFragment.modelRenderer;
                            if (filamentModelViewer3 != null) {
                                filamentModelViewer3.applySelectionState(nextEntry.modeState.entityIds, true, nextEntry.tissueType);
                            }
                            anatomyFragment.sendModelEvent(modeState);
                        }
                    }
                } else {
                    // Moving back: when leaving a non-isolated state for an ISOLATE_ON previous
                    // entry of the same tissue type, that entry's selection is re-applied before
                    // sending.
                    if (historyEntry.previous) {
                        List list2 = anatomyFragment.getSessionState().history;
                        ModelHistoryEntry previousEntry = (ModelHistoryEntry) CollectionsKt.getOrNull(anatomyFragment.getSessionState().historyIndex - 1, list2);
                        if (previousEntry != null && (previousState = previousEntry.modeState) != null) {
                            previousMode = previousState.mode;
                        } else {
                            previousMode = null;
                        }
                        ModelMode isolateOn2 = ModelMode.ISOLATE_ON;
                        boolean z2 = previousMode == isolateOn2;
                        if (modeState != null) {
                            ownMode = modeState.mode;
                        }
                        boolean z3 = ownMode != isolateOn2;
                        if (z2 && z3) {
                            TissueType previousTissueType = previousEntry.tissueType;
                            if (previousTissueType == tissueType) {
                                FilamentModelViewer filamentModelViewer4 = anatomyFragment.modelRenderer;
                                if (filamentModelViewer4 != null) {
                                    filamentModelViewer4.applySelectionState(previousEntry.modeState.entityIds, true, previousTissueType);
                                }
                            }
                        }
                        anatomyFragment.sendModelEvent(modeState);
                    } else {
                        anatomyFragment.sendModelEvent(modeState);
                    }
                }
                // Layer changes apply only to MUSCLE entries. The first layer markers are shown
                // with the skeleton and the rest are hidden. Example: 6 markers at layer 2 hide
                // the last 4 and show the first 2.
                if (i3 != anatomyFragment.getSessionState().layer && tissueType == TissueType.MUSCLE) {
                    anatomyFragment.getSessionState().layer = i3;
                    ArrayList arrayList = new ArrayList();
                    // Joints_markers is excluded, so it is never hidden or shown by layer.
                    for (Object obj : JointMarkers.markers) {
                        String str = (String) obj;
                        if (!Intrinsics.areEqual(str, "Joints_markers")) {
                            arrayList.add(str);
                        }
                    }
                    FilamentModelViewer filamentModelViewer5 = anatomyFragment.modelRenderer;
                    if (filamentModelViewer5 != null) {
                        FilamentModelViewer.hideGroups(filamentModelViewer5, CollectionUtils.takeLast(arrayList.size() - anatomyFragment.getSessionState().layer, arrayList));
                    }
                    FilamentModelViewer filamentModelViewer6 = anatomyFragment.modelRenderer;
                    if (filamentModelViewer6 != null) {
                        ArrayList arrayList2 = CollectionsKt.plus(CollectionsKt.take(arrayList, anatomyFragment.getSessionState().layer), "_skeleton_glb");
                        ModelViewerCompanion companion = FilamentModelViewer.companion;
                        filamentModelViewer6.showGroups(arrayList2, false, null);
                    }
                    anatomyFragment.showLayerNumber(anatomyFragment.getSessionState().layer);
                    anatomyFragment.updateStepButtons();
                }
                // Runs for every kind 0 event, whether or not the layer changed.
                PostureViewModel sessionState = anatomyFragment.getSessionState();
                BaseRepository.launch(sessionState, new PostureSessionLoader(sessionState, null, 1));
                anatomyFragment.updateLayerButton();
                break;
            default:
                anatomyFragment.sendModelEvent(historyEntry.modeState);
                break;
        }
        return unit;
    }
}

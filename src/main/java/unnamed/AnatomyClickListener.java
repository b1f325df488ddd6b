package unnamed;

import kotlin.jvm.internal.Intrinsics;
import air.com.musclemotion.ui.anatomy.AnatomyFragment;
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton;
import air.com.musclemotion.ui.pricing.model.PricingEntryPointTrigger;

import android.net.Uri;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * actionId picks one anatomy screen action. Ids 0 to 21 have their own case and any other id
 * resets the view state. Most cases ignore the click while the session reports isBusy.
 */
public final class AnatomyClickListener implements View.OnClickListener {
    public final int actionId;
    public final AnatomyFragment fragment;

    public AnatomyClickListener(AnatomyFragment anatomyFragment, int i) {
        this.actionId = i;
        this.fragment = anatomyFragment;
    }

    @Override
    public final void onClick(View view) {
        List list;
        boolean activated;
        ScreenBinding screenBinding;
        List list2;
        AnatomySnapshot snapshot = null;
        int activeFlag = 1;
        SelectionState selection = null;
        ItemLockType itemLockType = null;
        int action = this.actionId;
        AnatomyFragment anatomyFragment = this.fragment;
        // Cases 1, 10, 13, 18, 19, 20 and 21 run even while the session is busy.
        switch (action) {
            case 0:
                if (!anatomyFragment.getSessionState().isBusy) {
                    // update runs before the layer check, so it also runs when the layer is
                    // already at its limit.
                    PostureViewModel.update(anatomyFragment.getSessionState(), 0, null, null, null, 16375);
                    // Layers stop at 8. A click moves layer 7 to 8, and at 8 further clicks change
                    // nothing.
                    if (anatomyFragment.getSessionState().layer + 1 <= 8) {
                        anatomyFragment.getSessionState().layer++;
                        PostureViewModel.selectItem(anatomyFragment.getSessionState(), null, null, 6);
                        FilamentModelViewer filamentModelViewer = anatomyFragment.modelRenderer;
                        TransformState transformState;
                        if (filamentModelViewer != null) {
                            transformState = filamentModelViewer.getTransformState();
                        } else {
                            transformState = FilamentModelViewer.DEFAULT_TRANSFORM;
                        }
                        TissueType tissueType = (TissueType) (anatomyFragment.getSessionState().tissueType.v.getValue());
                        int currentLayer = anatomyFragment.getSessionState().layer;
                        FilamentModelViewer filamentModelViewer2 = anatomyFragment.modelRenderer;
                        if (filamentModelViewer2 != null) {
                            list2 = filamentModelViewer2.getHiddenParts();
                        } else {
                            list2 = o13.v;
                        }
                        // The snapshot is posted after the increment, so it records the new layer
                        // together with the renderer's transform and hidden parts. Without a
                        // renderer it uses the defaults.
                        anatomyFragment.postEvent(new AnatomySnapshot(transformState, tissueType, currentLayer, list2, null, false, false, 496));
                        anatomyFragment.getSessionState().applyLayer(anatomyFragment.getSessionState().layer);
                        anatomyFragment.showLayerNumber(anatomyFragment.getSessionState().layer);
                        FilamentModelViewer filamentModelViewer3 = anatomyFragment.modelRenderer;
                        if (filamentModelViewer3 != null) {
                            // "Joints_markers" is dropped from the list before kf1.c1 is applied
                            // with the current layer.
                            Iterable iterable = JointMarkers.markers;
                            ArrayList arrayList = new ArrayList();
                            for (Object next : iterable) {
                                if (!Intrinsics.areEqual((String) next, "Joints_markers")) {
                                    arrayList.add(next);
                                }
                            }
                            filamentModelViewer3.showModels(kf1.c1(arrayList, anatomyFragment.getSessionState().layer), true, null);
                        }
                        anatomyFragment.updateLayerButton();
                        anatomyFragment.updateStepButtons();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                anatomyFragment.selectMode(TissueType.MUSCLE, true);
                anatomyFragment.showLayerNumber(anatomyFragment.getSessionState().layer);
                return;
            case 2:
                if (!anatomyFragment.getSessionState().isBusy) {
                    PostureViewModel.update(anatomyFragment.getSessionState(), 0, null, null, null, 14335);
                    ScreenBinding screenBinding2 = anatomyFragment.binding;
                    // A missing binding counts as not activated, so the click then turns hiding
                    // on.
                    if (screenBinding2 == null || !screenBinding2.secondaryButton.isActivated()) {
                        activeFlag = 0;
                    }
                    if (activeFlag != 0) {
                        activated = true;
                    } else {
                        activated = false;
                    }
                    // Pressing an activated button switches hiding off; otherwise it switches
                    // hiding on.
                    VisibilityMode hideMode = activated ? VisibilityMode.HIDE_OFF : VisibilityMode.HIDE_ON;
                    PostureViewModel sessionState = anatomyFragment.getSessionState();
                    SelectionState current = anatomyFragment.getSessionState().getSelection();
                    // With no current selection, updateSelection receives null.
                    if (current != null) {
                        selection = SelectionState.copy(current, hideMode, false, 59);
                    }
                    PostureViewModel.updateSelection(sessionState, selection);
                    return;
                }
                return;
            case 3:
                if (!anatomyFragment.getSessionState().isBusy) {
                    PostureViewModel.update(anatomyFragment.getSessionState(), 0, null, null, null, 15359);
                    ScreenBinding screenBinding3 = anatomyFragment.binding;
                    if (screenBinding3 == null || !screenBinding3.quaternaryButton.isActivated()) {
                        activeFlag = 0;
                    }
                    if (activeFlag != 0) {
                        activated = true;
                    } else {
                        activated = false;
                    }
                    // Same toggle as the hide button, driven by the quaternary button for isolate
                    // mode.
                    VisibilityMode isolateMode = activated ? VisibilityMode.ISOLATE_OFF : VisibilityMode.ISOLATE_ON;
                    PostureViewModel sessionState2 = anatomyFragment.getSessionState();
                    SelectionState current2 = anatomyFragment.getSessionState().getSelection();
                    if (current2 != null) {
                        selection = SelectionState.copy(current2, isolateMode, false, 59);
                    }
                    PostureViewModel.updateSelection(sessionState2, selection);
                    return;
                }
                return;
            case 4:
                if (!anatomyFragment.getSessionState().isBusy && (screenBinding = anatomyFragment.binding) != null) {
                    CustomRippleMaterialButton customRippleMaterialButton = screenBinding.eighthToggle;
                    CustomRippleMaterialButton customRippleMaterialButton2 = screenBinding.seventhToggle;
                    CustomRippleMaterialButton customRippleMaterialButton3 = screenBinding.ninthToggle;
                    View toggleView = screenBinding.sixthToggle;
                    // The four toggles follow the old state of sixthToggle. They are hidden when
                    // it was active and shown when it was not, and only then does it flip.
                    if (toggleView.isActivated()) {
                        CommonUtils.hide(screenBinding.tenthToggle);
                        CommonUtils.hide(customRippleMaterialButton3);
                        CommonUtils.hide(customRippleMaterialButton2);
                        CommonUtils.hide(customRippleMaterialButton);
                    } else {
                        CommonUtils.show(screenBinding.tenthToggle);
                        CommonUtils.show(customRippleMaterialButton3);
                        CommonUtils.show(customRippleMaterialButton2);
                        CommonUtils.show(customRippleMaterialButton);
                    }
                    toggleView.setActivated(!toggleView.isActivated());
                    // 0 and 8 are View.VISIBLE and View.GONE, so groupFour shows only while
                    // sixthToggle is active after the flip.
                    screenBinding.groupFour.setVisibility(toggleView.isActivated() ? 0 : 8);
                    return;
                }
                return;
            case 5:
                if (!anatomyFragment.getSessionState().isBusy) {
                    AnatomyFragment.animateToSelection(anatomyFragment, ViewPreset.LEFT);
                    return;
                }
                return;
            case 6:
                if (!anatomyFragment.getSessionState().isBusy) {
                    AnatomyFragment.animateToSelection(anatomyFragment, ViewPreset.RIGHT);
                    return;
                }
                return;
            case 7:
                if (!anatomyFragment.getSessionState().isBusy) {
                    AnatomyFragment.animateToSelection(anatomyFragment, ViewPreset.FRONT);
                    return;
                }
                return;
            case 8:
                if (!anatomyFragment.getSessionState().isBusy) {
                    AnatomyFragment.animateToSelection(anatomyFragment, ViewPreset.BACK);
                    return;
                }
                return;
            case 9:
                if (!anatomyFragment.getSessionState().isBusy) {
                    anatomyFragment.clearIsolation();
                    PostureViewModel.selectItem(anatomyFragment.getSessionState(), null, null, 6);
                    FilamentModelViewer filamentModelViewer4 = anatomyFragment.modelRenderer;
                    TransformState transformState2;
                    if (filamentModelViewer4 != null) {
                        transformState2 = filamentModelViewer4.getTransformState();
                    } else {
                        transformState2 = FilamentModelViewer.DEFAULT_TRANSFORM;
                    }
                    // Only the root position in the transformation is replaced, and a null
                    // transformation passes through unchanged. Without a renderer a new
                    // Vector3Holder is used.
                    TransformationEntity transformationEntity = transformState2.transformation;
                    if (transformationEntity != null) {
                        FilamentModelViewer filamentModelViewer5 = anatomyFragment.modelRenderer;
                        Vector3Holder vector3Holder;
                        if (filamentModelViewer5 != null) {
                            vector3Holder = filamentModelViewer5.getRootPosition();
                        } else {
                            vector3Holder = new Vector3Holder();
                        }
                        transformationEntity = TransformationEntity.copy(transformationEntity, vector3Holder, null, 2);
                    }
                    TransformState transformState1 = TransformState.copy(transformState2, transformationEntity, 30);
                    TissueType tissueType2 = (TissueType) (anatomyFragment.getSessionState().tissueType.v.getValue());
                    int resetLayer = anatomyFragment.getSessionState().layer;
                    o13 emptyList = o13.v;
                    // The reset snapshot carries an empty hidden-parts list, whatever is currently
                    // hidden.
                    anatomyFragment.postEvent(new AnatomySnapshot(transformState1, tissueType2, resetLayer, emptyList, null, false, false, 480));
                    return;
                }
                return;
            case 10:
                // Runs even while busy.
                anatomyFragment.stepBack();
                return;
            case 11:
                if (!anatomyFragment.getSessionState().isBusy) {
                    SelectionState selected = anatomyFragment.getSessionState().getSelection();
                    if (selected != null) {
                        AnatomyItem alliedMusclesItem = selected.item;
                        if (alliedMusclesItem != null) {
                            AnatomyAudioManager audioManager = anatomyFragment.modelViewHelper;
                            if (audioManager != null) {
                                String audioUrl = alliedMusclesItem.audioUrl;
                                ExoPlayer player = audioManager.player;
                                // Throws NullPointerException when the item has no audio URL. An
                                // empty URL is only logged, and nothing plays.
                                audioUrl.getClass();
                                if (audioUrl.length() == 0) {
                                    audioManager.logger.log("AnatomyAudioManager", "playAudio() -> audio url is EMPTY", null);
                                    return;
                                }
                                vi6 mediaItem = vi6.a(Uri.parse(audioUrl));
                                player.setMediaSource(new fb8(audioManager.dataSourceFactory).a(mediaItem));
                                player.setPlayWhenReady(true);
                                player.seekToDefaultPosition();
                                player.prepare();
                                player.isPlaying();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 12:
                if (!anatomyFragment.getSessionState().isBusy) {
                    SelectionState selected2 = anatomyFragment.getSessionState().getSelection();
                    AnatomyItem item;
                    if (selected2 != null) {
                        item = selected2.item;
                    } else {
                        item = null;
                    }
                    String itemId;
                    if (item != null) {
                        itemId = item.id;
                    } else {
                        itemId = null;
                    }
                    // Order matters: a marker id counts as a MUSCLE lock even if it also contains
                    // "_B_" or "_J_".
                    if (JointMarkers.containsMarker(itemId)) {
                        itemLockType = ItemLockType.MUSCLE;
                    } else if (itemId != null && sca.X(itemId, "_B_", false)) {
                        itemLockType = ItemLockType.BONE;
                    } else if (itemId != null && sca.X(itemId, "_J_", false)) {
                        itemLockType = ItemLockType.JOINT;
                    }
                    // The static tracker fields are written only when both the item and the lock
                    // type are known. Otherwise they keep values from an earlier click. Pricing
                    // opens in either case.
                    if (!(item == null || itemLockType == null)) {
                        PricingFragment.sharedTrackerA = EntryPoint.ITEM_LOCK;
                        PricingFragment.sharedTrackerB = itemLockType;
                        PricingFragment.sharedTrackerC = EntryPoint.ANATOMY_3D_MODEL;
                        PricingFragment.sharedSourceA = item.groupName;
                        PricingFragment.sharedSourceB = item.displayName;
                    }
                    anatomyFragment.openPricing(PricingEntryPointTrigger.UNLOCK_ALL_ANATOMY);
                    return;
                }
                return;
            case 13:
                ScreenBinding screenBinding5 = anatomyFragment.binding;
                Object tag = null;
                if (screenBinding5 != null) {
                    tag = screenBinding5.zoomButton.getTag();
                }
                // Runs only when the zoom button's tag equals "Refresh", and the case is not
                // guarded by isBusy.
                if (Intrinsics.areEqual(tag, "Refresh")) {
                    PostureViewModel.update(anatomyFragment.getSessionState(), 0, null, null, null, 16351);
                    FilamentModelViewer filamentModelViewer6 = anatomyFragment.modelRenderer;
                    TransformState transformState3;
                    if (filamentModelViewer6 != null) {
                        transformState3 = filamentModelViewer6.getTransformState();
                    } else {
                        transformState3 = FilamentModelViewer.DEFAULT_TRANSFORM;
                    }
                    TissueType tissueType3 = (TissueType) (anatomyFragment.getSessionState().tissueType.v.getValue());
                    int refreshLayer = anatomyFragment.getSessionState().layer;
                    FilamentModelViewer filamentModelViewer7 = anatomyFragment.modelRenderer;
                    if (filamentModelViewer7 != null) {
                        list = filamentModelViewer7.getHiddenParts();
                    } else {
                        list = o13.v;
                    }
                    anatomyFragment.postEvent(new AnatomySnapshot(transformState3, tissueType3, refreshLayer, list, null, false, false, 496));
                    int ordinal = ((TissueType) (anatomyFragment.getSessionState().tissueType.v.getValue())).ordinal();
                    // Ordinals 0 to 2 each pick a model list. Any other ordinal goes to
                    // Unreachable.fail and shows nothing.
                    if (ordinal == 0) {
                        Iterable iterable2 = JointMarkers.markers;
                        ArrayList arrayList2 = new ArrayList();
                        for (Object next2 : iterable2) {
                            if (!Intrinsics.areEqual((String) next2, "Joints_markers")) {
                                arrayList2.add(next2);
                            }
                        }
                        list2 = kf1.c1(arrayList2, anatomyFragment.getSessionState().layer);
                    } else if (ordinal == 1) {
                        list2 = pm0.K("_skeleton_glb");
                    } else if (ordinal == 2) {
                        list2 = pm0.L(new String[]{"Joints_markers", "_skeleton_glb"});
                    } else {
                        Unreachable.fail();
                        return;
                    }
                    FilamentModelViewer filamentModelViewer8 = anatomyFragment.modelRenderer;
                    if (filamentModelViewer8 != null) {
                        // Unlike case 0, showModels gets false here and a follow-up
                        // AnatomyFragmentAction.
                        filamentModelViewer8.showModels(list2, false, new AnatomyFragmentAction(anatomyFragment, 3));
                        return;
                    }
                    return;
                }
                return;
            case 14:
                if (!anatomyFragment.getSessionState().isBusy) {
                    PostureViewModel.update(anatomyFragment.getSessionState(), 0, null, null, null, 16127);
                    PostureViewModel sessionState3 = anatomyFragment.getSessionState();
                    // Undo needs at least two history entries and only steps back while the index
                    // stays at 0 or above. Example: index 0 keeps the index and passes null to
                    // checkEvent2.
                    if (!sessionState3.history.isEmpty() && sessionState3.history.size() > 1) {
                        int previousIndex = sessionState3.historyIndex - 1;
                        if (previousIndex >= 0) {
                            sessionState3.historyIndex = previousIndex;
                            snapshot = AnatomySnapshot.copy((AnatomySnapshot) sessionState3.history.get(previousIndex), 383);
                        } else {
                            snapshot = null;
                        }
                    }
                    anatomyFragment.checkEvent2(snapshot, false, false);
                    return;
                }
                return;
            case 15:
                if (!anatomyFragment.getSessionState().isBusy) {
                    PostureViewModel.update(anatomyFragment.getSessionState(), 0, null, null, null, 15871);
                    PostureViewModel sessionState4 = anatomyFragment.getSessionState();
                    // Redo advances only while a later entry exists. Example: with size 3 and
                    // index 2 nothing moves, and checkEvent2 receives null.
                    if (!sessionState4.history.isEmpty() && sessionState4.history.size() > 1 && sessionState4.historyIndex + 1 < sessionState4.history.size()) {
                        sessionState4.historyIndex++;
                        snapshot = AnatomySnapshot.copy((AnatomySnapshot) sessionState4.history.get(sessionState4.historyIndex), 255);
                    }
                    anatomyFragment.checkEvent2(snapshot, false, false);
                    return;
                }
                return;
            case 16:
                if (!anatomyFragment.getSessionState().isBusy) {
                    FilamentModelViewer filamentModelViewer9 = anatomyFragment.modelRenderer;
                    TransformState transformState4;
                    if (filamentModelViewer9 != null) {
                        transformState4 = filamentModelViewer9.getTransformState();
                    } else {
                        transformState4 = null;
                    }
                    FilamentModelViewer filamentModelViewer10 = anatomyFragment.modelRenderer;
                    // Runs only when the current transform differs from initialTransform. With no
                    // renderer both sides are null, so the click does nothing.
                    if (!Intrinsics.areEqual(transformState4, filamentModelViewer10 != null ? filamentModelViewer10.initialTransform : null)) {
                        PostureViewModel.update(anatomyFragment.getSessionState(), 0, null, null, null, 16255);
                        FilamentModelViewer filamentModelViewer11 = anatomyFragment.modelRenderer;
                        if (filamentModelViewer11 != null) {
                            filamentModelViewer11.resetTransform();
                            ClickOrCursorHandler clickOrCursorHandler = filamentModelViewer11.clickHandler;
                            if (clickOrCursorHandler != null) {
                                clickOrCursorHandler.handle(null, null, null, Boolean.TRUE);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 17:
                if (!anatomyFragment.getSessionState().isBusy) {
                    PostureViewModel.update(anatomyFragment.getSessionState(), 0, null, null, null, 16319);
                    PostureViewModel sessionState5 = anatomyFragment.getSessionState();
                    // The overlay job is launched with the opposite of the current overlayEnabled
                    // value, and the change happens in that job.
                    boolean enable = !((Boolean) anatomyFragment.getSessionState().overlayEnabled.v.getValue());
                    BaseRepository.launch(sessionState5, new OverlayToggleJob(sessionState5, enable, null, 0));
                    return;
                }
                return;
            case 18:
                anatomyFragment.selectMode(TissueType.BONE, true);
                return;
            case 19:
                anatomyFragment.selectMode(TissueType.JOINT, true);
                return;
            case 20:
                anatomyFragment.navigateBack();
                return;
            case 21:
                int stepIndex = anatomyFragment.getSessionState().walkthroughIndex;
                // get(stepIndex) runs before any bound check, so walkthroughIndex must be a valid
                // index into walkthroughSteps.
                if (Intrinsics.areEqual(anatomyFragment.getSessionState().walkthroughSteps.get(stepIndex), WalkthroughStep.MUSCLE_STEP)) {
                    PostureViewModel.selectItem(anatomyFragment.getSessionState(), "_M_101_3_Sternal_Head_R", null, 6);
                }
                // When the index equals pm0.B of the steps, the walkthrough ends through
                // resetViewState. Otherwise the index advances and the next step is shown.
                if (stepIndex == pm0.B(anatomyFragment.getSessionState().walkthroughSteps)) {
                    anatomyFragment.resetViewState();
                    return;
                }
                anatomyFragment.getSessionState().walkthroughIndex++;
                anatomyFragment.showWalkthroughStep((WalkthroughStep) anatomyFragment.getSessionState().walkthroughSteps.get(anatomyFragment.getSessionState().walkthroughIndex));
                return;
            default:
                // Any actionId without a case resets the view state, with no isBusy check.
                anatomyFragment.resetViewState();
                return;
        }
    }
}

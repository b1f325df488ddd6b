/*
 * Receives callbacks for an AnatomyFragment and acts on the fragment's session state and model
 * renderer. applyAlpha fades based on whether the session was already shown. onResult dispatches
 * on the mode fixed at construction: 0 handles the locked-item result, 1 forwards to
 * AnatomyFragment.onLayersResult, and any other value handles an item coming back from the details
 * bottom sheet. Both selection paths write selected_item_id into savedState and launch a
 * MultiStepCoroutine when the renderer is ready; only the last path falls back to setupViews.
 */
package unnamed;

import air.com.musclemotion.ui.anatomy.AnatomyFragment;
import air.com.musclemotion.ui.custom.bottom_sheet.BottomSheetBehavior;

import android.os.Bundle;
import android.view.View;

public final class AnatomyFragmentListener implements ActivityListener, BottomSheetBehavior.Listener {
    public final int mode;
    public final AnatomyFragment fragment;

    public AnatomyFragmentListener(AnatomyFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void applyAlpha(AlphaState state) {
        AnatomyFragment fragment = this.fragment;
        boolean wasShown = fragment.getSessionState().wasShown;
        // The flag is read before it is set, so the first call yields alpha 0 and flips wasShown,
        // and later calls yield 256.
        state.alpha = (int) ((wasShown ? 1.0f : 0.0f) * 256.0f);
        if (!fragment.getSessionState().wasShown) {
            fragment.getSessionState().wasShown = true;
        }
    }

    @Override
    public void onResult(Bundle result, String requestKey) {
        switch (this.mode) {
            case 0:
                AnatomyFragment fragment = this.fragment;
                boolean showLockedMuscleLayers =
                    result.getBoolean("show_locked_muscle_layers_key");
                boolean isNavigateToLockedItem =
                    result.getBoolean("is_navigate_to_locked_item_key");
                if (showLockedMuscleLayers) {
                    View view = fragment.getView();
                    if (view != null) {
                        // Posted to the view's queue rather than run now; with no view the request
                        // is dropped.
                        view.post(new AnatomyFragmentTask(fragment, 3));
                    }
                } else {
                    // If navigation was not requested or no item is pending, this result does
                    // nothing.
                    if (isNavigateToLockedItem && fragment.getSessionState().pendingItemId != null) {
                        PostureViewModel sessionState = fragment.getSessionState();
                        String selectedItemId = fragment.getSessionState().pendingItemId;
                        sessionState.savedState.set(selectedItemId, "selected_item_id");

                        FilamentModelViewer modelRenderer =
                            fragment.modelRenderer;
                        if (modelRenderer != null && modelRenderer.ready) {
                            BaseErrorHandlingViewModel sessionStateVM =
                                fragment.getSessionState();
                            sessionStateVM.launch(
                                new MultiStepCoroutine(sessionStateVM, null, 3)
                            );
                        }
                        // Cleared whether or not the renderer was ready, so a later result cannot
                        // apply the same pending item again.
                        fragment.getSessionState().pendingItemId = null;
                    }
                }
                break;

            case 1:
                AnatomyFragment layersFragment = this.fragment;
                AnatomyFragment.onLayersResult(layersFragment, requestKey, result);
                break;

            default:
                AnatomyFragment modeFragment = this.fragment;
                // An empty bundle is ignored entirely, including the frame callback.
                if (!result.isEmpty()) {
                    // A redraw is scheduled only while the view lifecycle is RESUMED.
                    boolean isResumed =
                        modeFragment.getViewLifecycleOwner()
                            .getLifecycle()
                            .b() == LifecycleState.RESUMED;
                    if (isResumed) {
                        FilamentModelViewer modelRenderer = modeFragment.modelRenderer;
                        if (modelRenderer != null) {
                            // Post frame callback on next vsync
                            modelRenderer.choreographer.postFrameCallback(modelRenderer.frameCallback);
                        }
                    }

                    String selectedItemId =
                        result.getString("key_selected_item_id_AnatomyDetailsBottomSheet");
                    // A missing id becomes empty, which the length check below treats as no
                    // selection.
                    if (selectedItemId == null) {
                        selectedItemId = "";
                    }

                    FilamentModelViewer renderer = modeFragment.modelRenderer;
                    boolean modelReady = renderer != null && renderer.ready;

                    // A non-empty id is saved, then launches the coroutine when ready or calls
                    // setupViews when not. An empty id with a ready renderer does nothing more,
                    // and an empty id without a ready renderer calls setupViews.
                    if (selectedItemId.length() > 0) {
                        modeFragment.getSessionState().savedState.set(
                            selectedItemId, "selected_item_id");
                        if (modelReady) {
                            BaseErrorHandlingViewModel sessionState = modeFragment.getSessionState();
                            sessionState.launch(new MultiStepCoroutine(
                                sessionState, null, 3));
                        } else {
                            modeFragment.setupViews();
                        }
                    } else if (!modelReady) {
                        modeFragment.setupViews();
                    }
                }
                break;
        }
    }
}

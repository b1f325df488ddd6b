/*
 * Restores model entity visibility from one of three saved entry lists in the fragment's session
 * state, then refreshes the fragment's buttons, runs the callback, and fires and clears any
 * pending event. The mode chosen at construction picks the list. Mode 0 uses defaultEntries, mode
 * 1 uses layerEntries, and any other value uses stepEntries. Each branch keeps the same order:
 * visibility first, then button refresh, then the callback, then the pending event.
 */
package unnamed;

import kotlin.Unit;
import air.com.musclemotion.ui.anatomy.AnatomyFragment;

import java.util.List;

public final class AnatomyCleanupAction implements t54 {
    /**
     * Only 0 and 1 are matched explicitly, so any other value, including negatives, takes the
     * stepEntries branch.
     */
    public final int mode;
    public final AnatomyFragment fragment;
    public final AnatomyFragmentAction callback;

    public AnatomyCleanupAction(AnatomyFragment anatomyFragment, AnatomyFragmentAction anatomyFragmentAction, int i) {
        this.mode = i;
        this.fragment = anatomyFragment;
        this.callback = anatomyFragmentAction;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        AnatomyFragmentAction anatomyFragmentAction = this.callback;
        AnatomyFragment anatomyFragment = this.fragment;
        // The callback always runs before pendingEvent, so anything the callback changes is
        // already in place when the pending event fires.
        switch (i) {
            case 0:
                for (RenderableEntry renderableEntry : (List<RenderableEntry>) anatomyFragment.getSessionState().defaultEntries) {
                    // modelRenderer is re-read and null-checked for every entry, so the whole list
                    // is still walked when there is no renderer, and the button refresh and
                    // callbacks below still run.
                    FilamentModelViewer filamentModelViewer = anatomyFragment.modelRenderer;
                    if (filamentModelViewer != null) {
                        filamentModelViewer.setEntityVisibility(renderableEntry.entity, renderableEntry.visible);
                    }
                }
                // Only the default-entries branch also refreshes the step buttons; the other two
                // refresh only the layer button.
                anatomyFragment.updateLayerButton();
                anatomyFragment.updateStepButtons();
                anatomyFragmentAction.invoke();
                AnatomyEventAction anatomyEventAction = anatomyFragment.pendingEvent;
                if (anatomyEventAction != null) {
                    anatomyEventAction.invoke();
                }
                // The field is cleared even when it was already null, so a later invocation never
                // fires the same event a second time.
                anatomyFragment.pendingEvent = null;
                return unit;
            case 1:
                // Same sequence as mode 0, but over layerEntries and without the step-button
                // refresh.
                for (RenderableEntry renderableEntry : (List<RenderableEntry>) anatomyFragment.getSessionState().layerEntries) {
                    FilamentModelViewer filamentModelViewer2 = anatomyFragment.modelRenderer;
                    if (filamentModelViewer2 != null) {
                        filamentModelViewer2.setEntityVisibility(renderableEntry.entity, renderableEntry.visible);
                    }
                }
                anatomyFragment.updateLayerButton();
                anatomyFragmentAction.invoke();
                AnatomyEventAction anatomyEventAction2 = anatomyFragment.pendingEvent;
                if (anatomyEventAction2 != null) {
                    anatomyEventAction2.invoke();
                }
                anatomyFragment.pendingEvent = null;
                return unit;
            default:
                // Fallback branch for every mode other than 0 and 1, working on stepEntries.
                for (RenderableEntry renderableEntry : (List<RenderableEntry>) anatomyFragment.getSessionState().stepEntries) {
                    FilamentModelViewer filamentModelViewer3 = anatomyFragment.modelRenderer;
                    if (filamentModelViewer3 != null) {
                        filamentModelViewer3.setEntityVisibility(renderableEntry.entity, renderableEntry.visible);
                    }
                }
                anatomyFragment.updateLayerButton();
                anatomyFragmentAction.invoke();
                AnatomyEventAction anatomyEventAction3 = anatomyFragment.pendingEvent;
                if (anatomyEventAction3 != null) {
                    anatomyEventAction3.invoke();
                }
                anatomyFragment.pendingEvent = null;
                return unit;
        }
    }
}

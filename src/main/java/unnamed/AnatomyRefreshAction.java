/*
 * Callback that takes a layer selection and posts a new view state to the anatomy fragment. The
 * state is built from the model viewer's current transform and entities, the current tissue type,
 * and the session's tissue index. The post is skipped only when no id was selected, showAll is
 * false, and the session's current state has no selected layer.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.Unit;
import air.com.musclemotion.ui.anatomy.AnatomyFragment;

public final class AnatomyRefreshAction implements Function1 {
    public final Integer selectedId;
    public final AnatomyFragment fragment;
    public final boolean showAll;
    public final boolean forceRefresh;

    public AnatomyRefreshAction(Integer num, boolean showAll, AnatomyFragment anatomyFragment, boolean forceRefresh) {
        this.selectedId = num;
        this.showAll = showAll;
        this.fragment = anatomyFragment;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final Object invoke(Object it) {
        LayerSelection layerSelection = (LayerSelection) it;
        Integer num = this.selectedId;
        AnatomyFragment anatomyFragment = this.fragment;
        // Both conditions must hold before the current state is checked; a non-null id or showAll
        // set to true always leads to a post.
        if (num == null && !this.showAll) {
            // Nothing to refresh while the current state has no selected layer.
            LayerSelection currentSelection = ((ViewState) anatomyFragment.getSessionState().states.get(anatomyFragment.getSessionState().currentStateIndex)).layerSelection;
            if ((currentSelection != null ? currentSelection.layer : null) == null) {
                return Unit.INSTANCE;
            }
        }
        FilamentModelViewer filamentModelViewer = anatomyFragment.modelRenderer;
        // With no renderer attached, the default transform is used here and the entities fall back
        // to an empty list below, so the event is still posted.
        ModelTransformState captureState = filamentModelViewer != null ? filamentModelViewer.captureState() : FilamentModelViewer.DEFAULT_TRANSFORM;
        TissueType tissueType = (TissueType) anatomyFragment.getSessionState().tissueSelection.flow.getValue();
        boolean z = this.forceRefresh;
        FilamentModelViewer filamentModelViewer2 = anatomyFragment.modelRenderer;

        // The forceRefresh flag passes straight into the new state, and each invoke posts at most
        // one event.
        anatomyFragment.postEvent(new ViewState(captureState, tissueType, anatomyFragment.getSessionState().tissueIndex, filamentModelViewer2 != null ? filamentModelViewer2.getEntities() : EmptyList.INSTANCE, layerSelection, z, false, 448));
        return Unit.INSTANCE;
    }
}

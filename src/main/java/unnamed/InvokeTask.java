/*
 * Zero-argument task with three behaviours chosen by kind. Kinds 0 and 1 target an
 * AnatomyFragment: when isReader is true they capture the viewer transform, tissue type, display
 * mode, entities and layer selection into an AnatomyStateEvent and post it. In both kinds the
 * layer button is then refreshed. Kind 2 is fixed by the ConnectionPool constructor and reports a
 * timeout while acquiring a connection. Each branch returns Unit unless it throws.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import air.com.musclemotion.ui.anatomy.AnatomyFragment;

import android.database.SQLException;

import java.util.List;

public final class InvokeTask implements Function0 {
    public final boolean isReader;
    public final int kind;
    public final Object target;

    public InvokeTask(ConnectionPool connectionPool, boolean isReader) {
        this.kind = 2;
        this.target = connectionPool;
        this.isReader = isReader;
    }

    /**
     * Only kinds 0 and 1 suit this constructor. Any other kind reaches the pool branch and fails
     * casting the fragment to ConnectionPool.
     */
    public InvokeTask(boolean isReader, AnatomyFragment anatomyFragment, int kind) {
        this.kind = kind;
        this.isReader = isReader;
        this.target = anatomyFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        List emptyList = EmptyItems.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        boolean flag = this.isReader;
        Object obj = this.target;
        switch (kind) {
            case 0:
                AnatomyFragment anatomyFragment = (AnatomyFragment) obj;
                if (flag) {
                    FilamentModelViewer renderer = anatomyFragment.modelRenderer;
                    // Without a renderer, the default transform and an empty entity list are
                    // posted instead.
                    ModelTransformState transform = renderer != null ? renderer.captureState() : FilamentModelViewer.DEFAULT_TRANSFORM;
                    TissueType tissueType = (TissueType) anatomyFragment.getSessionState().tissueSelection.state.getValue();
                    int displayMode = anatomyFragment.getSessionState().displayMode;
                    LayerSelection layerSelection = anatomyFragment.getSessionState().getLayerSelection();
                    FilamentModelViewer renderer2 = anatomyFragment.modelRenderer;
                    // The two anatomy kinds differ only in this sixth argument, true here and
                    // false for kind 1.
                    anatomyFragment.postEvent(new AnatomyStateEvent(transform, tissueType, displayMode, renderer2 != null ? renderer2.getEntities() : emptyList, layerSelection, true, false, 384));
                }
                anatomyFragment.updateLayerButton();
                return unit;
            case 1:
                AnatomyFragment anatomyFragment2 = (AnatomyFragment) obj;
                if (flag) {
                    FilamentModelViewer renderer3 = anatomyFragment2.modelRenderer;
                    ModelTransformState capturedTransform = renderer3 != null ? renderer3.captureState() : FilamentModelViewer.DEFAULT_TRANSFORM;
                    TissueType tissueType2 = (TissueType) anatomyFragment2.getSessionState().tissueSelection.state.getValue();
                    int displayMode2 = anatomyFragment2.getSessionState().displayMode;
                    LayerSelection layerSelection2 = anatomyFragment2.getSessionState().getLayerSelection();
                    FilamentModelViewer renderer4 = anatomyFragment2.modelRenderer;
                    anatomyFragment2.postEvent(new AnatomyStateEvent(capturedTransform, tissueType2, displayMode2, renderer4 != null ? renderer4.getEntities() : emptyList, layerSelection2, false, false, 384));
                }
                anatomyFragment2.updateLayerButton();
                return unit;
            default:
                ConnectionPool connectionPool = (ConnectionPool) obj;
                // Builds a report naming the connection type, followed by the writer pool state
                // and then the reader pool state. For a reader it begins "Timed out attempting to
                // acquire a reader connection." followed by a blank line and "Writer pool:".
                String str = flag ? "reader" : "writer";
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Timed out attempting to acquire a " + str + " connection.");
                sb2.append("\n\nWriter pool:\n");
                connectionPool.writerPool.appendState(sb2);
                sb2.append("Reader pool:");
                sb2.append('\n');
                connectionPool.readerPool.appendState(sb2);
                String string = sb2.toString();
                try {
                    NavHelper.throwSqliteError(5, string);
                    throw null;
                } catch (SQLException e) {
                    // timeoutMode decides the outcome: 1 rethrows the SQLException, 2 prints its
                    // stack trace and returns Unit, and any other value returns Unit silently.
                    int mode = connectionPool.timeoutMode;
                    if (mode == 1) {
                        throw e;
                    }
                    if (mode == 2) {
                        e.printStackTrace();
                    }
                    return unit;
                }
        }
    }
}

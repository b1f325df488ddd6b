package unnamed;

import com.google.android.filament.MaterialInstance;
import com.google.android.filament.RenderableManager;
import com.google.android.filament.TransformManager;
import com.google.android.filament.View;
import com.google.android.filament.gltfio.FilamentAsset;
import com.google.android.filament.gltfio.FilamentInstance;

/**
 * The Filament calls the 3D model makes by entity rather than by component instance: the model's
 * root, world transforms, a primitive's material, a renderable's priority and the view's
 * blending.
 */
public final class FilamentEntityUtils {
    private FilamentEntityUtils() {
    }

    /** The root entity of the model, or null when it has none. */
    public static Integer getRootEntity(FilamentAsset asset) {
        FilamentInstance instance = asset.d();
        if (instance == null || instance.c() == 0) {
            return null;
        }
        return instance.c();
    }

    public static Integer findRootEntity(FilamentAsset asset) {
        return getRootEntity(asset);
    }

    /** Writes the world transform of entity (column-major) into out. */
    public static void getWorldTransform(TransformManager transformManager, int entity, float[] out) {
        transformManager.getWorldTransform(transformManager.c(entity), out);
    }

    public static void setMaterialInstance(RenderableManager renderableManager, int entity, int index, MaterialInstance material) {
        renderableManager.setMaterialInstanceAt(renderableManager.getInstance(entity), index, material);
    }

    /** Priority 0 draws first (behind the see-through parts), 1 after. */
    public static void setRenderablePriority(RenderableManager renderableManager, int entity, int priority) {
        renderableManager.setPriority(renderableManager.getInstance(entity), priority);
    }

    /** Switches the view's blending of see-through parts on or off. */
    public static void setViewEnabled(View view, boolean enabled) {
        view.b().a = enabled;
    }
}

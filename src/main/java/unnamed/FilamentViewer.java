package unnamed;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.filament.Camera;
import com.google.android.filament.Engine;
import com.google.android.filament.EntityManager;
import com.google.android.filament.Renderer;
import com.google.android.filament.Scene;
import com.google.android.filament.SwapChain;
import com.google.android.filament.TransformManager;
import com.google.android.filament.View;
import com.google.android.filament.gltfio.AssetLoader;
import com.google.android.filament.gltfio.FilamentAsset;
import com.google.android.filament.gltfio.ResourceLoader;

import kotlin.jvm.functions.Function0;

/**
 * The renderer side of the 3D model: one Filament engine with its scene, camera, view and renderer,
 * the glTF loaders, the swap chain of the SurfaceView it draws into, the light entity and the model
 * (asset). FilamentModelViewer drives it, one frame at a time.
 */
public final class FilamentViewer implements SurfaceHolder.Callback {
    /** Where the model's centre is placed after loading. */
    public static final Vector3Holder modelOffset = new Vector3Holder(0.0F, 0.0F, 0.0F);
    /** Set once every renderable of the current model is in the scene. */
    public static boolean modelReady;
    /** While set, frames are skipped (the screen is covered). */
    public static boolean renderingPaused;

    public final SurfaceView hostView;
    public final Engine engine;
    public final Scene scene;
    public final View view;
    public final Renderer renderer;
    public final AssetLoader assetLoader;
    public final ResourceLoader resourceLoader;
    public final LookAtCamera cameraManipulator;
    /** The renderer's camera, placed from cameraManipulator on every frame. */
    public final Camera camera;
    /** The entity of the scene's light. */
    public final int entity;
    public SwapChain swapChain;
    public FilamentAsset asset;
    /** Told once when the model is ready. */
    public Function0 assetLoadedListener;
    /** Told on every frame, before it is drawn. */
    public Function0 updateListener;
    /** Told when a drag turned the model. */
    public Function0 gestureMadeSuccessfullyListener;
    /** Told on a double tap. */
    public Function0 doubleTapListener;

    public FilamentViewer(SurfaceView surface, Engine engine, LookAtCamera camera) {
        this.hostView = surface;
        this.engine = engine;
        this.cameraManipulator = camera;
        this.scene = new Scene();
        this.view = new View();
        this.renderer = new Renderer();
        this.assetLoader = new AssetLoader(engine);
        this.resourceLoader = new ResourceLoader(engine);
        this.entity = EntityManager.get().create();
        this.scene.a(new int[]{this.entity});
        this.camera = engine.createCamera(EntityManager.get().create());
        this.view.setScene(this.scene);
        this.view.setCamera(this.camera);
        surface.getHolder().addCallback(this);
        Surface current = surface.getHolder().getSurface();
        if (current != null && current.isValid()) {
            surfaceCreated(surface.getHolder());
        }
    }

    /** The transforms of the engine's entities. */
    public TransformManager getTransformManager() {
        return engine.b;
    }

    /** Drops the current model (its entities leave the scene and it is destroyed), so the viewer holds at most one. */
    public void clearModel() {
        if (this.asset != null) {
            scene.removeEntities(this.asset.b());
            assetLoader.destroyAsset(this.asset);
        }
        this.asset = null;
        modelReady = false;
    }

    /**
     * Renders one frame: renderables whose resources are ready join the scene, the model counts as
     * ready once they all have, the update listener runs before drawing, and the view is drawn from
     * the camera where cameraManipulator puts it.
     */
    public void render(long frameTimeNanos) {
        FilamentAsset current = this.asset;
        if (current != null) {
            resourceLoader.d();
            int[] ready = new int[64];
            int count;
            while ((count = current.popRenderables(ready)) > 0) {
                int[] batch = new int[count];
                System.arraycopy(ready, 0, batch, 0, count);
                scene.a(batch);
            }
            if (!modelReady && resourceLoader.asyncGetLoadProgress() >= 1.0F) {
                modelReady = true;
                if (assetLoadedListener != null) {
                    assetLoadedListener.invoke();
                }
            }
        }
        if (updateListener != null) {
            updateListener.invoke();
        }
        if (renderingPaused || swapChain == null) {
            return;
        }
        Vector3Holder eye = new Vector3Holder(0.0F, 0.0F, 0.0F);
        Vector3Holder target = new Vector3Holder(0.0F, 0.0F, 0.0F);
        Vector3Holder up = new Vector3Holder(0.0F, 0.0F, 0.0F);
        cameraManipulator.computeAxes(eye, target, up);
        camera.lookAt(eye.x, eye.y, eye.z, target.x, target.y, target.z, up.x, up.y, up.z);
        if (renderer.beginFrame(swapChain, frameTimeNanos)) {
            renderer.d(view);
            renderer.b();
        }
    }

    /** Lets go of the surface, the model and the renderer's objects; the viewer is not used again. */
    public void destroy() {
        hostView.getHolder().removeCallback(this);
        if (swapChain != null) {
            engine.t(swapChain);
            swapChain = null;
        }
        clearModel();
        resourceLoader.destroy();
        assetLoader.destroy();
        engine.destroyEntity(entity);
        EntityManager.get().destroy(entity);
        engine.destroyCameraComponent(camera.getEntity());
        EntityManager.get().destroy(camera.getEntity());
        engine.destroyRenderer(renderer);
        engine.destroyView(view);
        engine.destroyScene(scene);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (swapChain != null) {
            engine.t(swapChain);
        }
        swapChain = engine.k(holder.getSurface());
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        cameraManipulator.settings.viewport.x = width;
        cameraManipulator.settings.viewport.y = height;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (swapChain != null) {
            engine.t(swapChain);
            engine.v();
            swapChain = null;
        }
    }
}

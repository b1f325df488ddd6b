/*
 * Ties a SurfaceView's surface lifecycle to the FilamentViewer reached through host.values. It
 * registers itself as the holder callback and replays create and change if a valid surface already
 * exists. Creation swaps in a new swap chain and re-registers a display listener when the renderer
 * or display changed. A change resizes the view, camera viewport and projection. Destruction
 * unregisters the listener and releases the swap chain. host.closed ends true after create and
 * false after destroy, even when no viewer is bound.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.filament.Engine;
import com.google.android.filament.Fence;
import com.google.android.filament.Renderer;
import com.google.android.filament.SwapChain;
import com.google.android.filament.View;

public final class SurfaceHolderBinder
        implements SurfaceListener, SurfaceHolder.Callback {
    public final SettingsStore host;
    public final SurfaceView surfaceView;

    public SurfaceHolderBinder(SettingsStore settingsStore, SurfaceView surfaceView) {
        this.host = settingsStore;
        this.surfaceView = surfaceView;
        SurfaceHolder holder = surfaceView.getHolder();
        holder.addCallback(this);
        Surface surface = holder.getSurface();
        // A surface that is already valid produced its creation before this callback was added, so
        // both calls are replayed by hand; surfaceChanged ignores the format value 1.
        if (surface != null && surface.isValid()) {
            surfaceCreated(holder);
            surfaceChanged(holder, 1, holder.getSurfaceFrame().width(), holder.getSurfaceFrame().height());
        }
    }

    /**
     * Detaching only stops further callbacks; it does not release the current swap chain.
     */
    public final void detach() {
        this.surfaceView.getHolder().removeCallback(this);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        DescriptionBinding description = (DescriptionBinding)this.host.values;
        // With no description bound, a size change is ignored entirely.
        if (description != null) {
            FilamentViewer viewer = (FilamentViewer)description.content;

            View view = viewer.view;
            view.m(new Dimensions(width, height, 8));

            LookAtCamera camera = viewer.cameraManipulator;
            if (camera != null) {
                // The viewport array is written in place, then update is called so the camera
                // takes in the new size.
                int[] dim = camera.settings.viewport;
                dim[0] = width;
                dim[1] = height;
                camera.update();

                Dimensions viewSize = view.b;
                // Aspect is width over height in floating point: 1080 by 1920 gives 0.5625.
                double aspect = (double)viewSize.width / viewSize.height;
                viewer.sceneCamera.d(viewer.focalLength, aspect, viewer.near, viewer.far);

                Engine engine = viewer.engine;
                Fence fence = engine.h();
                fence.a();
                engine.p(fence);
                return;
            }
            RuntimeChecks.throwUninitialized("cameraManipulator");
            throw null;
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        Surface surface = surfaceHolder.getSurface();
        DescriptionBinding description = (DescriptionBinding)this.host.values;
        if (description != null) {
            surface.getClass();
            FilamentViewer viewer = (FilamentViewer)description.content;
            Engine engine = viewer.engine;

            SwapChain oldChain = viewer.swapChain;
            // The existing swap chain is passed to engine.t before a new chain is built for the
            // new surface.
            if (oldChain != null) {
                engine.t(oldChain);
            }
            viewer.swapChain = engine.k(surface);

            android.view.View hostView = viewer.hostView;
            // Display wiring happens only when a host view exists; a missing displayHelper then
            // throws.
            if (hostView != null) {
                ButtonsBindingLibraryRoles helper = viewer.displayHelper;
                if (helper != null) {
                    Renderer renderer = viewer.renderer;
                    Display display = hostView.getDisplay();

                    // These are identity comparisons. Repeated creates with the same renderer and
                    // display register no second listener.
                    if (renderer != (Renderer) helper.tertiary || display != (Display) helper.secondary) {
                        helper.tertiary = renderer;
                        helper.secondary = display;

                        DisplayListener listener = new DisplayListener(helper, display);
                        helper.quaternary = listener;
                        ((DisplayManager)helper.primary).registerDisplayListener(listener, null);

                        helper.updateRefreshRate();
                    }
                } else {
                    RuntimeChecks.throwUninitialized("displayHelper");
                    throw null;
                }
            }
        }
        this.host.closed = true;
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        DescriptionBinding description = (DescriptionBinding)this.host.values;
        if (description != null) {
            FilamentViewer viewer = (FilamentViewer)description.content;
            Engine engine = viewer.engine;

            ButtonsBindingLibraryRoles helper = viewer.displayHelper;
            if (helper != null) {
                DisplayListener listener = (DisplayListener)helper.quaternary;
                // Clearing all three fields after unregistering makes the next surfaceCreated see
                // a mismatch and register a fresh listener.
                if (listener != null) {
                    ((DisplayManager)helper.primary).unregisterDisplayListener(listener);
                    helper.quaternary = null;
                    helper.secondary = null;
                    helper.tertiary = null;
                }

                SwapChain chain = viewer.swapChain;
                // The swap chain is nulled after release so a later surfaceCreated does not pass
                // it to engine.t a second time; this release only runs when displayHelper is set.
                if (chain != null) {
                    engine.t(chain);
                    engine.v();
                    viewer.swapChain = null;
                }
            } else {
                RuntimeChecks.throwUninitialized("displayHelper");
                throw null;
            }
        }
        this.host.closed = false;
    }
}

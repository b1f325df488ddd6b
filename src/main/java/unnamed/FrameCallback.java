/*
 * Drives a Filament viewer once per display frame. doFrame first re-posts itself, then skips the
 * frame when the surface is invalid, or when the owner is focused and less than 150 ms have passed
 * since the last handled frame. Otherwise, when the viewer is loaded and the static
 * renderingPaused flag is off, it either advances resource loading or, once loading is complete,
 * runs onLoaded once, moves ready renderables into the scene, aims the camera from the manipulator
 * and renders. The viewer's frameRendered and firstFrameReported flags carry state between frames
 * for the first-frame callback.
 */
package unnamed;

import android.view.Choreographer;

import com.google.android.filament.RenderableManager;
import com.google.android.filament.Renderer;
import com.google.android.filament.Scene;
import com.google.android.filament.SwapChain;
import com.google.android.filament.gltfio.FilamentAsset;
import com.google.android.filament.gltfio.ResourceLoader;

import java.util.ArrayList;
import java.util.List;

public final class FrameCallback implements Choreographer.FrameCallback {
  public final FilamentModelViewer owner;
  public long lastFrameTime;

  public FrameCallback(FilamentModelViewer owner) {
    this.owner = owner;
  }

  // The callback to be invoked on every frame.
  @Override
  public final void doFrame(long frameTimeNanos) {
    FilamentModelViewer owner = this.owner;
    // Re-posting before any early return keeps the callback firing every frame, even on frames
    // that are skipped.
    owner.choreographer.postFrameCallback(this);

      // Both returns skip the update of lastFrameTime at the end, so the 150 ms window counts from
      // the last frame that got past them. For example, if a frame is handled at 0 ms, a frame at
      // 100 ms returns here and one at 160 ms goes ahead.
      if (!owner.surface.getHolder().getSurface().isValid()){
          return;
      } else if (owner.isFocused && (Math.abs(lastFrameTime - frameTimeNanos) < 150000000)){
          //check the rate surface is being rendered at
        return;
      }

      FilamentViewer viewer = owner.helper;
      int[] entities = viewer.entities;
      ResourceLoader resourceLoader = viewer.resourceLoader;
      Renderer renderer = viewer.renderer;
      Vec3 up = viewer.up;
      Vec3 target = viewer.target;
      Vec3 eye = viewer.eye;
      if (viewer.loadState.ready && !FilamentViewer.renderingPaused) {
        // Until progress reaches 1.0, no callback, scene update or render happens.
        if (resourceLoader.asyncGetLoadProgress() < 1.0F) {
          // resources are still loading
          resourceLoader.d();
        } else {
          LoadCallback onLoaded = viewer.onLoaded;
          if (onLoaded != null) {
            onLoaded.invoke();
          }
          // Clearing the callback after calling it means onLoaded runs at most once.
          viewer.onLoaded = null;
          FilamentAsset asset = viewer.asset;
          if (asset != null) {
            Scene scene = viewer.scene;
            RenderableManager renderableManager = viewer.engineState.renderableManager;
            // add the renderables that became ready to the scene, batch by batch
            while (true) {
              // Each pass uses the first count slots of entities, and the loop ends on the first
              // pass that returns 0.
              int count = asset.popRenderables(entities);
              if (count != 0) {
                for (int i = 0; i < count; i++) {
                  renderableManager.h(renderableManager.b(entities[i]));
                }
                // Builds the list of the popped ids. For example, with 8 slots and count 3, the
                // first 3 ids are copied into a new list. A count that reaches the array length
                // uses the whole array, and a count of 1 uses a one-element list.
                if (count >= 0) {
                  List ready;
                  if (count == 0) {
                    ready = EmptyListHolder.EMPTY;
                  } else if (count >= entities.length) {
                    ready = ArrayConversions.toList(entities);
                  } else if (count != 1) {
                    ArrayList list = new ArrayList<>(count);
                    ready = list;
                    int taken = 0;
                    for (int entity : entities) {
                      list.add(Integer.valueOf(entity));
                      taken++;
                      if (taken == count) {
                        break;
                      }
                    }
                  } else {
                    ready = ArrayUtils.singletonList(entities[0]);
                  }
                  scene.a(CollectionUtils.toIntArray(ready));
                  continue;
                }
                // A negative count is reported and doFrame returns, skipping the camera, the
                // render and the update of lastFrameTime.
                Preconditions4.reportIllegalArgument(
                    MessageText.surround(count, "Requested element count ", " is less than zero."));
                return;
              }
              scene.a(asset.e());
              break;
            }
          }
          CameraManipulator cameraManipulator = viewer.cameraManipulator;
          // An unset manipulator throws here, so the camera is never aimed with stale vectors.
          if (cameraManipulator == null) {
            Intrinsics.throwUninitializedProperty("cameraManipulator");
            throw null;
          }
          // getLookAt fills eye, target and up, and lookAt then reads components 0 to 2 of each
          // one.
          cameraManipulator.getLookAt(eye, target, up);
          viewer.camera.lookAt(
              eye.get(0), eye.get(1), eye.get(2),
              target.get(0), target.get(1), target.get(2),
              up.get(0), up.get(1), up.get(2));
          SwapChain swapChain = viewer.swapChain;
          // When beginFrame returns false, nothing is rendered and neither first-frame flag
          // changes.
          if (renderer.beginFrame(swapChain, frameTimeNanos)) {
            renderer.d(viewer.view);
            renderer.b();
            // The first successful frame only sets frameRendered. The next successful frame sees
            // it set and fires onFirstFrame, and firstFrameReported keeps that from happening
            // again.
            boolean frameRendered = viewer.frameRendered;
            // report the first frame once, on the frame after it was rendered
            if (frameRendered && !viewer.firstFrameReported) {
              viewer.firstFrameReported = true;
              CallableDispatcher onFirstFrame = viewer.onFirstFrame;
              if (onFirstFrame != null) {
                onFirstFrame.invoke();
              }
            } else if (!frameRendered) {
              viewer.frameRendered = true;
            }
          }
        }
      }
    // Reached on every path except the early returns above.
    lastFrameTime = frameTimeNanos;
  }
}

/*
 * Runs one of several deferred actions on an AnatomyFragment, picked by the taskId fixed at
 * construction: restoring the views or a details sheet that is already shown, applying insets and
 * the height mode, building the 3D model viewer, navigating back, or showing item info. The
 * largest branch creates the renderer on the fragment's model surface and loads the bundled glTF
 * binary model. It then fits the model's root transform and records the initial transform state
 * and camera hooks. It indexes each primitive and named entity group and starts a coroutine in the
 * view lifecycle scope. The first three branches return early when the fragment has no view.
 */
package unnamed;

import air.com.musclemotion.ui.anatomy.AnatomyFragment;

import com.google.android.filament.TransformManager;
import com.google.android.filament.gltfio.FilamentAsset;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * taskId selects the branch in run: 0 to 3 each have their own case, and any other value, negative
 * ones included, runs showItemInfo.
 */
public final class AnatomyFragmentTask implements Runnable {
   public final int taskId;
   public final AnatomyFragment fragment;

   public AnatomyFragmentTask(AnatomyFragment anatomyFragment, int taskId) {
      this.taskId = taskId;
      this.fragment = anatomyFragment;
   }

   @Override
   public final void run() {
      try {
        final int i = this.taskId;
        final AnatomyFragment anatomyFragment = this.fragment;
      switch (i) {
         case 0:
            // A detached fragment, or one whose view is gone, has nothing to restore, so the task
            // ends without doing anything.
            if (!anatomyFragment.isAdded() || anatomyFragment.getView() == null) {
                return;
            }
            try {
               // With no details sheet in the child manager the views are set up fresh; when the
               // sheet is present, only its result listener and the fullscreen state are restored.
               if (!anatomyFragment.isAdded() || anatomyFragment.getChildFragmentManager().findFragmentByTag("AnatomyDetailsBottomSheet") == null) {
                  anatomyFragment.setupViews();
                  return;
               } else {
                  // The listener is bound to the view lifecycle owner, so the FragmentManager
                  // removes it when the view is destroyed.
                  anatomyFragment.getChildFragmentManager().setFragmentResultListener("key_result_AnatomyDetailsBottomSheet", anatomyFragment.getViewLifecycleOwner(), new AnatomyFragmentCallback(anatomyFragment, 9));
                  anatomyFragment.updateActivityFullscreen(anatomyFragment.getViewModel().isFullHeight().getValue());
                  return;
               }
            } catch (IllegalStateException e) {
               // getChildFragmentManager and getViewLifecycleOwner throw IllegalStateException if
               // the fragment lost its host or view after the check above; that case is only
               // logged.
               anatomyFragment.logManager.logMessage("AnatomyFragment", "Anatomy fragment is already detached, " + e, null);
               return;
            }
         case 1:
            // Insets and the height mode need the view, so nothing is done before it exists.
            if (anatomyFragment.getView() != null) {
               anatomyFragment.prepareInsets();
               anatomyFragment.setFullHeightMode(anatomyFragment.getViewModel().isFullHeight().getValue());
               return;
            }
            return;
         case 2:
            if (anatomyFragment.getView() == null) {
                return;
            } else {
                // The stand-in renderer has a single backend, so the real engine's Vulkan choice
                // does not arise here.
                AnatomyViewModel sessionState = anatomyFragment.getViewModel();
                // If the renderer cannot be built, the failure is logged with the device memory
                // info and sent to Sentry. The branch then goes on with whatever modelRenderer
                // already held, possibly null, and a null renderer skips all model setup below.
                try {
                    ScreenBinding screenBinding = anatomyFragment.binding;
                    if (screenBinding != null) {
                        anatomyFragment.modelRenderer = new FilamentModelViewer(screenBinding.modelSurfaceView, anatomyFragment.getViewLifecycleOwner().getLifecycle(), false);
                        anatomyFragment.logManager.logMessage("AnatomyFragment", "Filament initialized: " + anatomyFragment.getDeviceMemoryInfo(), null);
                    }
                } catch (IllegalStateException failure) {
                    String deviceMemoryInfo = anatomyFragment.getDeviceMemoryInfo();
                    anatomyFragment.logManager.logMessage("AnatomyFragment", "Failed to create filament helper cause: " + failure + ", " + deviceMemoryInfo, null);
                    io.sentry.Sentry.logger().error("Failed to create filament helper: %s", deviceMemoryInfo);
                }
                FilamentModelViewer modelRenderer = anatomyFragment.modelRenderer;
                if (modelRenderer != null) {
                    // A drag that turned the model, a tap (which picks the item under the finger)
                    // and a double tap go to the screen.
                    modelRenderer.helper.gestureMadeSuccessfullyListener = new AnatomyFragmentCallback(anatomyFragment, 5);
                    modelRenderer.helper.doubleTapListener = new AnatomyFragmentCallback(anatomyFragment, 6);
                    modelRenderer.pendingTask = new AnatomyFragmentCallback(anatomyFragment, 15);
                }
                // Read before the model is fitted; it is applied further down, only after the
                // initial state has been captured.
                ModelTransformState selectedTransform = sessionState.transformation;

                if (modelRenderer != null) {
                    modelRenderer.viewMode = ViewMode.OVERVIEW;
                    InputStream inputStream = modelRenderer.surface.getContext().getAssets().open("model/mm-model-v6.glb");
                    byte[] array = new byte[inputStream.available()];
                    inputStream.read(array);
                    ByteBuffer fileBytes = ByteBuffer.wrap(array);

                    FilamentViewer filamentViewer = modelRenderer.helper;
                    filamentViewer.clearModel();
                    FilamentAsset loadedAsset = filamentViewer.assetLoader.a(fileBytes);
                    inputStream.close();
                    filamentViewer.asset = loadedAsset;
                    if (loadedAsset != null) {
                        filamentViewer.resourceLoader.a(loadedAsset);
                        loadedAsset.d().a();
                        loadedAsset.i();
                    }
                    FilamentViewer.modelReady = false;
                    FilamentAsset asset = filamentViewer.asset;
                    if (asset != null) {
                        TransformManager transformManager = filamentViewer.getTransformManager();
                        float[] center = asset.a().getCenter();
                        float centerX = center[0];
                        float centerY = center[1];
                        float centerZ = center[2];
                        float[] halfExtent = asset.a().getHalfExtent();
                        // Worked example: half extents (0.4, 0.9, 0.3) give maxBound 0.9, a full
                        // size of 1.8 and a scaleFactor of 3 / 1.8 ≈ 1.667.
                        float maxBound = Math.max(halfExtent[0], Math.max(halfExtent[1], halfExtent[2]));
                        // scales the model so that its largest dimension becomes 3 units
                        float scaleFactor = 3.0F / (2 * maxBound);

                        Vector3Holder rootBounds = FilamentViewer.modelOffset;
                        // The offset is divided by scaleFactor before it is subtracted, so after
                        // scaling the model's center lands exactly on modelOffset: a point p maps
                        // to scaleFactor * (p - center) + modelOffset.
                        float offsetX = rootBounds.x / scaleFactor;
                        float offsetY = rootBounds.y / scaleFactor;
                        float offsetZ = rootBounds.z / scaleFactor;
                        Vector3Holder adjustmentHolder = new Vector3Holder(
                                centerX - offsetX,
                                centerY - offsetY,
                                centerZ - offsetZ
                        );
                        Vector4 scaleVec = new Vector4(scaleFactor, 0.0F, 0.0F, 14);
                        Vector4 yVec = new Vector4(0.0F, scaleFactor, 0.0F, 13);
                        Vector4 zVec = new Vector4(0.0F, 0.0F, scaleFactor, 11);
                        Mat4 scalingMatrix = new Mat4(scaleVec, yVec, zVec, null, 8);
                        Vector3Holder translation = adjustmentHolder.negate();
                        Mat4 translationMatrix = MatrixTransforms.translationOf(translation);
                        Mat4 finalMatrix = scalingMatrix.times(translationMatrix);
                        Integer rootInstance = FilamentEntityUtils.findRootEntity(asset);

                        if (rootInstance != null) {
                            int transformId = transformManager.c(rootInstance.intValue());
                            // Only the root entity gets the fitted matrix, transposed before it is
                            // flattened; its descendants inherit it through the transform
                            // hierarchy.
                            transformManager.g(transformId, MatrixTransforms.transposed(finalMatrix).toArray());
                        }

                        // This is the inverse of the fitting matrix: the inverse of
                        // scale·translate(-adjustment) is
                        // translate(adjustment)·scale(1/scaleFactor). For example, a scaleFactor
                        // of 2 becomes 0.5, and the center shift is added back.
                        modelRenderer.modelRevertedInitTransform = MatrixTransforms.translationOf(adjustmentHolder).times(new Mat4(
                                new Vector4(1.0F / scaleFactor, 0.0F, 0.0F, 14),
                                new Vector4(0.0F, 1.0F / scaleFactor, 0.0F, 13),
                                new Vector4(0.0F, 0.0F, 1.0F / scaleFactor, 11),
                                null,
                                8
                        ));

                    } else {
                        modelRenderer.modelRevertedInitTransform = new Mat4(null, null, null, null, 15);
                    }
                    // Read after the fitting transform is set, so it reflects the fitted model
                    // rather than the raw asset.
                    modelRenderer.identityTransform = modelRenderer.getCurrentTransformMatrix();
                    LookAtCamera cameraManipulator = modelRenderer.camera;
                    TransformManager transformManager = modelRenderer.getTransformManager();
                    FilamentAsset rootAsset = filamentViewer.asset;
                    if (rootAsset != null) {
                        Integer rootEntity = FilamentEntityUtils.findRootEntity(rootAsset);

                        // The transformation entity, last rotation, initial state and camera
                        // callbacks are set up only when the asset has a root entity; without one
                        // none of them are installed.
                        if (rootEntity != null) {
                            int entity = rootEntity.intValue();
                            Vector3Holder modelRootPosition = modelRenderer.getRootPosition();
                            modelRenderer.currentTransformationEntity = new TransformationEntity(modelRootPosition, Mat4.copy(modelRenderer.identityTransform));
                            modelRenderer.lastRotation = new Quaternion();
                            modelRenderer.initialState = modelRenderer.captureState();
                            cameraManipulator.callback = new AnimationEndAction(modelRenderer, 2);
                            cameraManipulator.targetProvider = new AnimationEndAction(modelRenderer, 3);
                            cameraManipulator.updateScale();
                        }
                    }

                    // Applied after initialState is captured, so the captured state is the fitted
                    // pose and the saved selection is layered on top of it.
                    if (selectedTransform != null) {
                        FilamentModelViewer.applyTransform(modelRenderer, selectedTransform, 0L);
                    }
                    FilamentAsset loadedModel = filamentViewer.asset;
                    if (loadedModel != null) {

                        // One RenderableEntry is added per primitive of each renderable entity, so
                        // an entity with three primitives yields three entries that share its
                        // entity id and name.
                        for (int renderableEntity : loadedModel.b()) {
                            int instance = modelRenderer.getRenderableManager().b(renderableEntity);
                            int primitiveCount = modelRenderer.getRenderableManager().d(instance);

                            for (int primitiveIndex = 0; primitiveIndex < primitiveCount; ++primitiveIndex) {
                                RenderableEntry entry = new RenderableEntry(
                                        renderableEntity,
                                        primitiveIndex,
                                        modelRenderer.getEntityName(renderableEntity),
                                        Objects.requireNonNull(modelRenderer.getRenderableManager().c(instance, primitiveIndex).c()),
                                        true,
                                        false
                                );
                                modelRenderer.renderables.add(entry);
                            }
                        }

                        // The groups to index are the JointMarkers names plus the skeleton node.
                        ArrayList names = new ArrayList<>();

                        names.addAll(JointMarkers.markers);

                        names.add("_skeleton_glb");

                        for (String groupName : (ArrayList<String>) names) {
                            FilamentAsset groupAsset = filamentViewer.asset;
                            if (groupAsset != null) {
                                // Every entity under the group's node belongs to the group.
                                int groupEntity = groupAsset.c(groupName);
                                // An entity id of 0 means no node has that name, which yields an
                                // empty list; descendants whose name is empty are left out.
                                ArrayList entityIds = groupEntity == 0 ? new ArrayList() : modelRenderer.collectDescendants(groupEntity);
                                ArrayList groupEntityNames = new ArrayList();
                                for (Number entityId : (ArrayList<Number>) entityIds) {
                                    String name = modelRenderer.getEntityName(entityId.intValue());
                                    if (name.length() > 0) {
                                        groupEntityNames.add(name);
                                    }
                                }

                                // put replaces any earlier list under the same group name, so
                                // running this branch again does not pile up names.
                                modelRenderer.entityGroups.put(groupName, groupEntityNames);
                            }
                        }
                    }
                }

                // Launched in the view lifecycle scope, so the job ends with the view: the model's
                // item mappings are read, then the mode and the selection are applied.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(anatomyFragment.getViewLifecycleOwner()),
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new AnatomyFragmentCoroutine(anatomyFragment, 4));

                // The coroutine above is launched whether or not a renderer exists; this listener
                // is attached only when one does.
                FilamentModelViewer modelViewer = anatomyFragment.modelRenderer;
                if (modelViewer != null) {
                    modelViewer.pendingListener = new AnatomyFragmentCallback(anatomyFragment, 16);
                }
                return;
            }
        case 3:
            anatomyFragment.navigateBack();
            return;
         default:
            AnatomyFragment.showItemInfo(anatomyFragment);
            return;
      }
      } catch (Throwable thrown) {
         // Any Throwable, including the checked IOException from opening or reading the model
         // asset, leaves run unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as asset loading failures) without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

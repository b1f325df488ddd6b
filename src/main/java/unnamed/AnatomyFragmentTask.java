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
 * Runs one AnatomyFragment action chosen by taskId. Ids 0 to 3 have fixed actions, and any other
 * id shows item info.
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
            // The task may run after the fragment has lost its view. It returns without touching
            // views.
            if (!anatomyFragment.isAdded() || anatomyFragment.getView() == null) {
                return;
            }
            // The child fragment manager throws IllegalStateException once the fragment is
            // detached. That case is logged and ignored.
            try {
               if (!anatomyFragment.isAdded() || anatomyFragment.getChildFragmentManager().findByTag("AnatomyDetailsBottomSheet") == null) {
                  anatomyFragment.setupViews();
                  return;
               } else {
                  // With the details bottom sheet already open, only its result listener and the
                  // fullscreen state are restored. The listener is bound to the view lifecycle.
                  anatomyFragment.getChildFragmentManager().setResultListener("key_result_AnatomyDetailsBottomSheet", anatomyFragment.getViewLifecycleOwner(), new AnatomyFragmentListener(anatomyFragment, 2));
                  anatomyFragment.updateActivityFullscreen((Boolean) anatomyFragment.getSessionState().screenState.isFullscreen.getValue());
                  return;
               }
            } catch (IllegalStateException e) {
               anatomyFragment.getLogger().logMessage("AnatomyFragment", "Anatomy fragment is already detached, " + e, null);
               return;
            }
         case 1:
            if (anatomyFragment.getView() != null) {
               anatomyFragment.prepareInsets();
               anatomyFragment.setFullHeightMode((Boolean) anatomyFragment.getSessionState().screenState.isFullscreen.getValue());
               return;
            }
            return;
         case 2:
            if (anatomyFragment.getView() == null) {
                return;
            } else {
                PostureViewModel sessionState = anatomyFragment.getSessionState();
                // This is the outcome stored by the previous launch's renderer creation. It is
                // read before this launch overwrites it.
                boolean previouslySuccessfullyLaunchVulkanBackend = sessionState.settings.getPreviouslySuccessfullyLaunchVulkanBackend();
                sessionState.logger.debug(sessionState.tag, "getPreviouslySuccessfullyLaunchVulkanBackend() -> " + previouslySuccessfullyLaunchVulkanBackend);
                SessionGpuInfo sessionGpuInfo = anatomyFragment.getSessionState().gpuInfo;
                GpuInfoData gpuInfoData = sessionGpuInfo != null ? sessionGpuInfo.data : null;
                List markerList = JointMarkers.markers;
                String gpuVendorName = gpuInfoData != null ? gpuInfoData.gpuName : null;
                // gpusForVulkan is a comma-separated list. Entries are trimmed and empty ones
                // dropped, e.g. "a, ,b c" gives ["a", "b c"].
                String gpusForVulkan = anatomyFragment.getSessionState().gpusForVulkan;
                gpusForVulkan.getClass();
                Iterable vendorEntries = StringFunctions.splitOn(gpusForVulkan, new String[]{","}, 0, 6);
                List<String> list = new ArrayList<>(IterableFunctions.sizeOrDefault(vendorEntries, 10));
                for (String code : (Iterable<String>) vendorEntries) {
                    list.add(StringFunctions.trimText(code).toString());
                }
                List<String> nonEmptyVendors = new ArrayList<>();
                for (String element : list) {
                    if (element.length() > 0) {
                        nonEmptyVendors.add(element);
                    }
                }
                boolean needToUseVulkan = false;
                // Vulkan is considered only when the GPU name is known and the list is non-empty.
                // The first matching entry stops the search.
                if (gpuVendorName != null && gpuVendorName.length() != 0 && !nonEmptyVendors.isEmpty()) {
                    for (String vendor : nonEmptyVendors) {
                        Iterable vendorWords = StringFunctions.splitOn(vendor, new String[]{" "}, 0, 6);
                        List<String> strList = new ArrayList<>(IterableFunctions.sizeOrDefault(vendorWords, 10));
                        for (String vendorPart : (Iterable<String>) vendorWords) {
                            vendorPart.getClass();
                            // Each word is quoted so regex metacharacters in an entry match
                            // literally. "b c" becomes \Qb\E[\s\W_]*\Qc\E, which find() matches
                            // anywhere in the name, e.g. in "X B-C".
                            String quoted = Pattern.quote(vendorPart);
                            quoted.getClass();
                            strList.add(quoted);
                        }
                        // words may be separated by any run of whitespace, punctuation or underscores; matched case-insensitively
                        String regexJoin = CollectionUtils.joinWith(strList, "[\\s\\W_]*", null, null, null, 62);
                        // 66 is CASE_INSENSITIVE (2) | UNICODE_CASE (64).
                        Pattern pattern = Pattern.compile(regexJoin, 66);
                        pattern.getClass();
                        if (pattern.matcher(gpuVendorName).find()) {
                            needToUseVulkan = true;
                            break;
                        }
                    }
                }
                String gpuMessage = "prepareAndLoad3DModel() -> gpuInfoData: " + gpuInfoData + ", isNeedToUseVulkan: " + needToUseVulkan + ", previouslySuccessfullyLaunchVulkanBackend: " + previouslySuccessfullyLaunchVulkanBackend + ", gpusForVulkan: " + anatomyFragment.getSessionState().gpusForVulkan;
                anatomyFragment.getLogger().logMessage("AnatomyFragment", gpuMessage, null);
                io.sentry.Sentry.logger().info("AnatomyFragment: %s", gpuMessage);

                // The stored flag is cleared before creating the renderer and set again
                // afterwards. If the process dies in between, the next launch reads false.
                if (needToUseVulkan) {
                    PostureViewModel stateBeforeInit = anatomyFragment.getSessionState();
                    stateBeforeInit.logger.debug(stateBeforeInit.tag, "setPreviouslySuccessfullyLaunchVulkanBackend() -> false");
                    stateBeforeInit.settings.setPreviouslySuccessfullyLaunchVulkanBackend(false);
                }

                try {
                    ScreenBinding screenBinding = anatomyFragment.binding;
                    if (screenBinding != null) {
                        // Vulkan is requested only when the GPU matches and the last recorded
                        // attempt completed. After a cleared flag, one launch runs without Vulkan.
                        boolean useVulkan = needToUseVulkan && previouslySuccessfullyLaunchVulkanBackend;
                        anatomyFragment.modelRenderer = new FilamentModelViewer(screenBinding.surfaceView, anatomyFragment.getViewLifecycleOwner().getLifecycle(), useVulkan);
                        anatomyFragment.getLogger().logMessage("AnatomyFragment", "Filament initialized: " + anatomyFragment.getDeviceMemoryInfo(), null);
                    }
                } catch (IllegalStateException failure) {
                    String deviceMemoryInfo = anatomyFragment.getDeviceMemoryInfo();
                    anatomyFragment.getLogger().logMessage("AnatomyFragment", "Failed to create filament helper cause: " + failure + ", " + deviceMemoryInfo, null);
                    io.sentry.Sentry.logger().error("Failed to create filament helper: %s", deviceMemoryInfo);
                }

                if (needToUseVulkan) {
                    PostureViewModel stateAfterInit = anatomyFragment.getSessionState();
                    stateAfterInit.logger.debug(stateAfterInit.tag, "setPreviouslySuccessfullyLaunchVulkanBackend() -> true");
                    stateAfterInit.settings.setPreviouslySuccessfullyLaunchVulkanBackend(true);
                }
                FilamentModelViewer modelRenderer = anatomyFragment.modelRenderer;
                if (modelRenderer != null) {
                    modelRenderer.helper.gestureMadeSuccessfullyListener = new ViewerCallback(7, modelRenderer, new AnatomyFragmentAction(anatomyFragment, 5));
                }
                if (modelRenderer != null) {
                    modelRenderer.helper.doubleTapListener = new CallbackAdapter(new AnatomyFragmentAction(anatomyFragment, 6), 8);
                }
                // A saved transform is picked only when more than one transform state exists,
                // using the selected index.
                TransformState2 filamentTransformState = anatomyFragment.getSessionState().transformStates.size() > 1
                        ? (TransformState2) CollectionUtils.elementOrNull(anatomyFragment.getSessionState().selectedIndex, anatomyFragment.getSessionState().transformStates)
                        : null;
                ModelTransform selectedTransform = filamentTransformState != null ? filamentTransformState.transform : null;

                if (modelRenderer != null) {
                    modelRenderer.viewMode = ViewMode.OVERVIEW;
                    // The whole model asset is read into one array sized by available(). Any
                    // IOException here leaves run() through the rethrow at the end.
                    InputStream inputStream = modelRenderer.surface.getContext().getAssets().open("model/mm-model-v6.glb");
                    inputStream.getClass();
                    byte[] array = new byte[inputStream.available()];
                    inputStream.read(array);
                    ByteBuffer fileBytes = ByteBuffer.wrap(array);
                    fileBytes.getClass();

                    FilamentViewer filamentViewer = modelRenderer.helper;
                    filamentViewer.getClass();
                    // The previous model is cleared first, so the viewer holds at most one asset.
                    filamentViewer.clearModel();
                    FilamentAsset loadedAsset = filamentViewer.assetLoader.a(fileBytes);
                    filamentViewer.asset = loadedAsset;
                    if (loadedAsset != null) {
                        filamentViewer.resourceLoader.a(loadedAsset);
                        loadedAsset.d().a();
                        loadedAsset.i();
                    }
                    // The ready flag is reset on every load, whether or not an asset was produced.
                    FilamentViewer.modelReady = false;
                    FilamentAsset asset = filamentViewer.asset;
                    if (asset != null) {
                        TransformManager transformManager = filamentViewer.engineHolder.transformManager;
                        transformManager.getClass();
                        float[] center = (float[]) asset.a().T;
                        float centerX = center[0];
                        float centerY = center[1];
                        float centerZ = center[2];
                        float[] halfExtent = (float[]) asset.a().U;
                        // With half extents (0.5, 1.0, 0.25), maxBound is 1.0 and scaleFactor is 3
                        // / 2 = 1.5, so a model 2 units tall becomes 3.
                        float maxBound = Math.max(halfExtent[0], Math.max(halfExtent[1], halfExtent[2]));
                        // scales the model so that its largest dimension becomes 3 units
                        float scaleFactor = 3.0F / (2 * maxBound);

                        Vector3Holder rootBounds = FilamentViewer.modelOffset;
                        // modelOffset is divided by the scale because the translation is applied
                        // before scaling. Together, p maps to s·(p − center) + modelOffset, so the
                        // model's center lands exactly on modelOffset.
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
                        Matrix4 scalingMatrix = new Matrix4(scaleVec, yVec, zVec, null, 8);
                        Vector3Holder translation = adjustmentHolder.negate();
                        Matrix4 translationMatrix = CollectionMapper.translationOf(translation);
                        Matrix4 finalMatrix = scalingMatrix.multiply(translationMatrix);
                        Integer rootInstance = MetaTokenUtils.findRootEntity(asset);

                        if (rootInstance != null) {
                            int transformId = transformManager.c(rootInstance.intValue());
                            transformManager.g(transformId, CollectionMapper.transposed(finalMatrix).toArray());
                        }

                        // This uses the reciprocal factors, e.g. 1 / 1.5 ≈ 0.667, together with
                        // the same adjustment. With no asset, a different default matrix is stored
                        // instead.
                        modelRenderer.modelRevertedInitTransform = new Matrix4(
                                new Vector4(1.0F / scaleFactor, 0.0F, 0.0F, 14),
                                new Vector4(0.0F, 1.0F / scaleFactor, 0.0F, 13),
                                new Vector4(0.0F, 0.0F, 1.0F / scaleFactor, 11),
                                null,
                                8
                        ).multiply(CollectionMapper.translationOf(adjustmentHolder));

                    } else {
                        modelRenderer.modelRevertedInitTransform = new Matrix4(null, null, null, null, 15);
                    }
                    // Captured after the fit, so this baseline is the scaled and centered pose,
                    // not the raw asset pose.
                    modelRenderer.identityTransform = modelRenderer.getCurrentTransformMatrix();
                    LookAtCamera cameraManipulator = modelRenderer.camera;
                    TransformManager transformManager = modelRenderer.getTransformManager();
                    FilamentAsset rootAsset = filamentViewer.asset;
                    if (rootAsset != null) {
                        Integer rootEntity = MetaTokenUtils.findRootEntity(rootAsset);

                        if (rootEntity != null) {
                            int entity = rootEntity.intValue();
                            Vector3Holder modelRootPosition = modelRenderer.getRootPosition();
                            modelRenderer.currentTransformationEntity = new TransformationEntity(modelRootPosition, Matrix4.copyOf(modelRenderer.identityTransform));
                            modelRenderer.lastRotation = new Quaternion();
                            // The initial state is captured before camera callbacks are attached
                            // and before any saved transform is applied.
                            modelRenderer.initialState = modelRenderer.captureState();
                            AnimationEndAction animationEndAction = new AnimationEndAction(modelRenderer, 2);
                            cameraManipulator.getClass();
                            cameraManipulator.onAnimationEnd = animationEndAction;
                            cameraManipulator.centerProvider = new AnimationEndAction(modelRenderer, 3);
                            cameraManipulator.updateScale();
                            cameraManipulator.frameListener = new EntityTransformer(modelRenderer, transformManager, entity);
                        }
                    }

                    // The saved transform is applied after the baseline and initial state are
                    // recorded, so those stay at the fitted pose.
                    if (selectedTransform != null) {
                        FilamentModelViewer.applyTransform(modelRenderer, selectedTransform, 0L);
                    }
                    FilamentAsset loadedModel = filamentViewer.asset;
                    if (loadedModel != null) {

                        // One entry is added per primitive of each renderable. requireNonNull
                        // throws if a primitive lookup returns null, ending the load.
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

                        // Groups are the joint markers plus "_skeleton_glb". Only non-empty entity
                        // names are kept, so a group can map to an empty list.
                        ArrayList names = new ArrayList<>();

                        names.addAll(JointMarkers.markers);

                        names.add("_skeleton_glb");

                        for (String groupName : (ArrayList<String>) names) {
                            FilamentAsset groupAsset = filamentViewer.asset;
                            if (groupAsset != null) {
                                ArrayList entityIds = modelRenderer.getEntityIds(
                                        groupAsset.c(groupName)
                                );
                                ArrayList groupEntityNames = new ArrayList();
                                for (Number entityId : (ArrayList<Number>) entityIds) {
                                    String name = modelRenderer.getEntityName(entityId.intValue());
                                    if (name.length() > 0) {
                                        groupEntityNames.add(name);
                                    }
                                }

                                modelRenderer.entityGroups.put(groupName, groupEntityNames);
                            }
                        }
                    }
                }

                LifecycleHolder owner = anatomyFragment.getViewLifecycleOwner();

                owner.getClass();

                // Launched in the view lifecycle scope, so the job ends with the view.
                KotlinSupport.launchJob(
                        LifecycleScopes.scopeOf(owner),
                        null,
                        null,
                        new AnatomyFragmentCoroutine(anatomyFragment, null, 4),
                        3
                );

                FilamentModelViewer modelViewer = anatomyFragment.modelRenderer;
                if (modelViewer != null) {
                    // The pending-load listener is attached last, after loading has finished or
                    // been skipped.
                    modelViewer.modelLoadPendingListener = new PendingModelListener(anatomyFragment, 0);
                }
                return;
            }
        case 3:
            anatomyFragment.stepBack();
            return;
         default:
            AnatomyFragment.showItemInfo(anatomyFragment);
            return;
      }
      } catch (Throwable thrown) {
         // Anything thrown, including the IOException from reading the asset, reaches the caller
         // unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as asset loading failures) without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

/*
 * Drives a glTF model rendered with Filament on a SurfaceView. The constructor builds the engine
 * (Vulkan on request), the camera, a skybox, a light and two tap detectors, and ties a
 * Choreographer frame callback to the lifecycle. Entity names are resolved to ids through
 * findEntityId and checked against the asset's entity list. renderables keeps per-primitive
 * visibility and material names, which the show, hide and selection methods read and rewrite;
 * showing and hiding fade through duplicated "_blend" materials, and highlights tint duplicates
 * through "emissiveFactor". The model pose lives in lastRotation and currentTransformationEntity:
 * applyTransform, rotateModel and resetTransform update it, the transform and camera AnimatorSets
 * animate it, and cancelAnimations stops those sets. currentTransformationEntity and
 * modelRevertedInitTransform must be assigned before the methods that read them run, or those
 * methods throw.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import air.com.musclemotion.App;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.opengl.Matrix;
import android.view.Choreographer;
import android.view.GestureDetector;
import android.view.SurfaceView;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.google.android.filament.Engine;
import com.google.android.filament.LightManager;
import com.google.android.filament.MaterialInstance;
import com.google.android.filament.RenderableManager;
import com.google.android.filament.Skybox;
import com.google.android.filament.TransformManager;
import com.google.android.filament.View;
import com.google.android.filament.gltfio.FilamentAsset;
import com.google.android.filament.gltfio.FilamentInstance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * High-level manipulations of GLB file. Controlled by the main app.
 */
public final class FilamentModelViewer implements LifecycleEventObserver {
    /**
     * Holds one RenderableEntry per (entityId, primitiveIndex) pair, with its name, material name,
     * visible flag and persisted flag. Lookups scan it for the first match. updateRenderableState
     * swaps in a new list instead of editing entries, so a reference taken earlier does not see
     * later changes.
     */
    public ArrayList<RenderableEntry> renderables;
    /**
     * Every material made by duplicateMaterial is appended here. Show, hide and emissive passes
     * each add new entries, and no method here removes them.
     */
    public final ArrayList duplicatedMaterials;
    /**
     * Starts at eye (0,0,-4) looking at (0,0,1). applyTransform, resetTransform and focusOnEntity
     * move it, and captureState and isAtDefaultPose read it back through computeAxes.
     */
    public final LookAtCamera camera;
    public final Choreographer choreographer;
    public final SurfaceView surface;
    /**
     * Posted to the Choreographer on ON_RESUME, and removed on ON_PAUSE, on ON_DESTROY and in
     * destroy().
     */
    public final FrameLoop frameCallback;
    public final FilamentViewer helper;
    /**
     * onFrame skips auto-rotation while this is true.
     */
    public boolean isAnimating;
    /**
     * Cleared when applyTransform starts an animated change and when focusOnEntity starts a new
     * focus.
     */
    public boolean isFocused;
    public boolean isLoaded;
    /**
     * These four slots hold the running root-transform, camera, secondary and focus animations.
     * cancelAnimations strips each one's listeners, cancels it and nulls the slot.
     */
    public AnimatorSet transformAnimator;
    public AnimatorSet cameraAnimator;
    public AnimatorSet secondaryAnimator;
    public AnimatorSet focusAnimator;
    /**
     * Read only by transformPoint with useRoot true, which uses its inverse; taking that path
     * before this field is assigned throws UninitializedPropertyAccessException.
     */
    public Mat4 modelRevertedInitTransform;
    /**
     * Built with all four Mat4 arguments left at their defaults (mask 15). It is the reference
     * pose: resetTransform writes it to the root, isAtDefaultPose compares against it, and
     * computeOffset measures from it.
     */
    public Mat4 identityTransform;
    /**
     * The accumulated model rotation. createTransformAnimator starts from it, rotateModel
     * multiplies onto it, and resetTransform replaces it with a default Quaternion.
     */
    public Quaternion lastRotation;
    /**
     * Pivot position plus target matrix of the current pose; the constructor does not assign it.
     * applyTransform, updateSelection and captureState throw while it is null, and so can
     * createTransformAnimator, whereas onFrame and rotateModel just skip their work.
     */
    public TransformationEntity currentTransformationEntity;
    public final Lifecycle lifecycle;
    /** Told once the model is in and ready. */
    public Function0 pendingListener;
    /** Told the name of the entity a tap found, or null (a Function1 of String). */
    public kotlin.jvm.functions.Function1 pendingTask;
    /** Turns the model slowly while set. */
    public boolean autoRotate;
    /** The walkthrough has the model; taps and turns do not reach the screen. */
    public boolean walkthroughMode;
    /**
     * Entity ids, not names, as last passed to updateSelection; averagePosition reads them as
     * Numbers.
     */
    public List selectedEntities;
    public ViewMode viewMode;
    /**
     * Maps each group name to its entity names in insertion order, and visibleGroups and
     * collectRenderablesForGroups follow that order.
     */
    public final LinkedHashMap<String, List<String>> entityGroups;
    /**
     * The pose that resetTransform returns to and that isAtDefaultPose compares with. It starts
     * with no transformation, a default Quaternion and three default vectors.
     */
    public ModelTransformState initialState;
    public static final ModelTransformState DEFAULT_TRANSFORM;
    public static final RgbaColor HIGHLIGHT_COLOR;
    public static final RgbaColor SELECTION_COLOR;
    /** How far the model turns each frame while it turns by itself. */
    public static final float AUTO_ROTATION_DEGREES = 0.2F;

    public FilamentModelViewer(
            SurfaceView surface,
            Lifecycle lifecycle,
            boolean isNeedToUseVulkan) {
        this.surface = surface;
        this.lifecycle = lifecycle;
        final SingleTapListener singleListener = new SingleTapListener(this);
        final DoubleTapListener doubleListener = new DoubleTapListener(this);
        this.renderables = new ArrayList<>();
        this.duplicatedMaterials = new ArrayList();
        this.identityTransform = new Mat4(null, null, null, null, 15);
        this.lastRotation = new Quaternion();
        this.viewMode = ViewMode.OVERVIEW;
        this.entityGroups = new LinkedHashMap<>();
        this.initialState = new ModelTransformState(null, new Quaternion(), new Vector3Holder(), new Vector3Holder(), new Vector3Holder());
        CameraConfig cameraConfig = new CameraConfig();
        cameraConfig.eye = new Vector3Holder(0.0f, 0.0f, -4.0f);
        cameraConfig.target = new Vector3Holder(0.0f, 0.0f, 1.0f);
        cameraConfig.zoomSpeed = 0.1f;
        cameraConfig.orbitSpeed = new Vector2(0.01f, 0.01f);
        // The viewport is read once, here. View.getWidth and getHeight return 0 until the surface
        // has been laid out, and this constructor does not update them later.
        cameraConfig.viewport.x = surface.getWidth();
        cameraConfig.viewport.y = surface.getHeight();
        final LookAtCamera kCamera = new LookAtCamera(cameraConfig);
        this.camera = kCamera;
        Engine engine;
        // With isNeedToUseVulkan the Engine is built from a native builder handle, and a zero
        // handle throws IllegalStateException; otherwise Engine.f() supplies the engine.
        if (isNeedToUseVulkan) {
            long backend = Engine.b();
            new BufferPool(backend, 1);
            Engine.d(backend, 2L);
            long engine2 = Engine.a(backend);
            if (engine2 != 0) {
                engine = new Engine(engine2);
            } else {
                throw new IllegalStateException("Couldn't create Engine");
            }
        } else {
            engine = Engine.f();
        }
        int backendType = engine.w();
        // Maps engine.w() to a label for the log line. For example, 3 gives "VULKAN", and any
        // value outside 1 to 6 prints "null".
        String msg = new StringBuilder("initModelViewer() -> engine backend: ").append(backendType == 1 ? "DEFAULT" : backendType == 2 ? "OPENGL" : backendType == 3 ? "VULKAN" : backendType == 4 ? "METAL" : backendType == 5 ? "WEBGPU" : backendType == 6 ? "NOOP" : "null").append(", isNeedToUseVulkan: ").append(isNeedToUseVulkan).toString();
        App app = App.instance;
        // App.instance may be null, in which case the app logger is skipped; the Sentry logger
        // below records the same message either way.
        if (app != null) {
            app.getLogger().logMessage("FilamentHelper", msg, null);
        }
        io.sentry.Sentry.logger().info("FilamentHelper: %s", msg);
        // The wrapper shares this engine and camera. Its asset, view, scene, entity and listener
        // hooks are what the rest of this class reads and sets.
        this.helper = new FilamentViewer(surface, engine, kCamera);
        this.helper.assetLoadedListener = new AnimationEndAction(this, 1);
        Choreographer choreographer = Choreographer.getInstance();
        this.choreographer = choreographer;
        CameraConfig config = kCamera.settings;
        Vector3Holder home = config.eye;
        Vector3Holder target = config.target;
        float dx = home.x - target.x;
        float dy = home.y - target.y;
        float dz = home.z - target.z;
        Math.sqrt(dz * dz + (dy * dy + dx * dx));
        Math.tan(config.fov * 3.1415927F / 180.0F / 2.0F);
        // Must exist before addObserver on the next line: an androidx Lifecycle that is already
        // resumed replays ON_RESUME to a new observer at once, and onStateChanged then posts this
        // callback.
        this.frameCallback = new FrameLoop(this);
        lifecycle.addObserver(this);
        // The skybox native handle is checked the same way as the Engine's: zero throws; otherwise
        // it is wrapped and passed to the viewer's scene.
        long skyboxB = Skybox.c();
        new BufferPool(skyboxB, 9);
        Skybox.b(skyboxB);
        long skybox = Skybox.a(skyboxB, engine.getNativeObject());
        if (skybox != 0) {
            Skybox skybox2 = new Skybox();
            skybox2.a = skybox;
            this.helper.scene.e(skybox2);
        } else {
            throw new IllegalStateException("Couldn't create Skybox");
        }
        // The light component is attached to helper.entity with fixed builder settings. If the
        // builder reports failure, construction stops with an exception naming that entity.
        long lightBuilder = LightManager.f(1);
        new BufferPool(lightBuilder, 5);
        LightManager.d(lightBuilder, 0.0F, -4.0F);
        LightManager.b(lightBuilder, false);
        LightManager.c(lightBuilder, 1.0F, 1.0F, 1.0F);
        LightManager.e(lightBuilder, 240000.0F);
        long nativeEngine = engine.getNativeObject();
        int lightEntity = this.helper.entity;
        if (!LightManager.a(lightBuilder, lightEntity, nativeEngine)) {
            throw new IllegalStateException("Couldn't create Light component for entity " + lightEntity + ", see log.");
        }
        // One detector per listener, both over the surface's context, and both are handed to the
        // touch listener installed on the surface.
        GestureDetector singleTapDetector = new GestureDetector(surface.getContext(), singleListener);
        GestureDetector doubleTapDetector = new GestureDetector(surface.getContext(), doubleListener);
        surface.setOnTouchListener(new ViewerTouchListener(this, singleTapDetector, doubleTapDetector, 2));
        this.helper.updateListener = new AnimationEndAction(this, 0);
    }

    /**
     * Builds a fixed orientation from a ViewPreset ordinal. Ordinals 0 to 7 have no tilt and turn
     * about y in 45-degree steps (0, 45, …, 315); 8 and 9 tilt +90 and -90 degrees about x with no
     * turn. For example, ordinal 2 gives a 90-degree turn about y, and ordinal 9 gives -90 about
     * x. Any other ordinal throws NoWhenBranchMatchedException from the first switch.
     */
    public static Quaternion presetRotation(ViewPreset preset) {
        float azimuth = 0.0f;
        Vector3Holder depressionAxis = new Vector3Holder(1.0f, 0.0f, 0.0f);
        float depression;
        switch (preset.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                depression = 0.0f;
                break;
            case 8:
                depression = 90.0f;
                break;
            case 9:
                depression = -90.0f;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        Quaternion depressionRot = MatrixTransforms.fromAxisAngle(depressionAxis, depression).normalized();
        Vector3Holder azimuthAxis = new Vector3Holder(0.0f, 1.0f, 0.0f);
        switch (preset.ordinal()) {
            case 0:
            case 8:
            case 9:
                break;
            case 1:
                azimuth = 45.0f;
                break;
            case 2:
                azimuth = 90.0f;
                break;
            case 3:
                azimuth = 135.0f;
                break;
            case 4:
                azimuth = 180.0f;
                break;
            case 5:
                azimuth = 225.0f;
                break;
            case 6:
                azimuth = 270.0f;
                break;
            case 7:
                azimuth = 315.0f;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        Quaternion azimuthRot = MatrixTransforms.fromAxisAngle(azimuthAxis, azimuth).normalized();
        // The product applies the azimuth turn first and the tilt second. For ordinals 8 and 9 the
        // azimuth is 0, so the result is just the tilt.
        float w1 = depressionRot.w;
        float x2 = azimuthRot.x;
        float x1 = depressionRot.x;
        float w2 = azimuthRot.w;
        float y1 = depressionRot.y;
        float z2 = azimuthRot.z;
        float z1 = depressionRot.z;
        float y2 = azimuthRot.y;
        // Hamilton product depressionRot * azimuthRot
        return new Quaternion(y1 * z2 + (x1 * w2 + w1 * x2) - z1 * y2, z1 * x2 + (y1 * w2 + (w1 * y2 - x1 * z2)),
                z1 * w2 + (x1 * y2 + w1 * z2 - y1 * x2), w1 * w2 - x1 * x2 - y1 * y2 - z1 * z2);
    }

    /**
     * Highlights the selected entities. The names resolve through getEntityIds, which becomes null
     * if any one of them fails, and updateSelection moves the pivot onto them. Then every
     * primitive of every asset entity gets its named material back when it is visible. For
     * entities in the effective set whose material passes the "emissiveFactor" check, a fresh
     * duplicate carrying colorOf(name) is assigned.
     */
    public static void applyEmissiveMaterials(FilamentModelViewer viewer, List selected) {
        FilamentViewer filamentViewer = viewer.helper;
        ArrayList effectiveEntities = viewer.getEntityIds(selected);
        FilamentAsset asset = filamentViewer.asset;
        View view = filamentViewer.view;
        if (asset != null) {
            viewer.updateSelection(effectiveEntities);
            // With no effective selection, the view is switched off through setViewEnabled when
            // any of the three view checks equals 1.
            if (effectiveEntities == null) {
                if (view.d().a == 1 || view.a() == 1 || (view.b().a && view.b().b == 1)) {
                    FilamentEntityUtils.setViewEnabled(view, false);
                }
            }
            int[] entityList = asset.b();
            for (int currentEntityId : entityList) {
                int instance = viewer.getRenderableManager().b(currentEntityId);
                int entityCount = viewer.getRenderableManager().d(instance);
                if (entityCount > 0) {
                    for (int i = 0; i < entityCount; i++) {
                        // Each (entity, primitive) pair is looked up in renderables; a primitive
                        // without an entry, or whose material name finds no material, is left as
                        // it is.
                        RenderableEntry currentRenderable = viewer.findRenderable(currentEntityId, i);
                        MaterialInstance currentMaterialInstance = viewer.findMaterialByName(currentRenderable != null ? currentRenderable.materialName : null);
                        if (currentRenderable != null) {
                            boolean visible = currentRenderable.visible;
                            if (currentMaterialInstance != null) {
                                if (visible) {
                                    FilamentEntityUtils.setMaterialInstance(viewer.getRenderableManager(), currentEntityId, i, currentMaterialInstance);
                                }
                                // Finds which selected name maps to this entity, so that name's
                                // colour tag is used. With no match or no selection, colorOf(null)
                                // falls back to SELECTION_COLOR.
                                String currentEntityName = null;
                                if (selected != null) {
                                    Iterator it = selected.iterator();
                                    while (true) {
                                        if (it.hasNext()) {
                                            String candidateName = (String) it.next();
                                            Integer findEntityId = viewer.findEntityId(candidateName);
                                            if (findEntityId != null && findEntityId.intValue() == currentEntityId) {
                                                currentEntityName = candidateName;
                                                break;
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                }
                                RgbaColor requestedColor = colorOf(currentEntityName);
                                if (currentMaterialInstance.b().d("emissiveFactor") && effectiveEntities != null && effectiveEntities.contains(Integer.valueOf(currentEntityId))) {
                                    // A new duplicate is made for each matching primitive on each
                                    // call, and it goes into duplicatedMaterials. The source
                                    // material itself is not given the colour here.
                                    MaterialInstance duplicate = viewer.duplicateMaterial(currentMaterialInstance);
                                    try {
                                        duplicate.g("emissiveFactor", requestedColor.r, requestedColor.g, requestedColor.b, requestedColor.a);
                                    } catch (Throwable e) {
                                        App app = App.instance;
                                        if (app != null) {
                                            app.getLogger().logMessage("MaterialInstance", "safeApply() -> exception: " + e, null);
                                        }
                                    }
                                    FilamentEntityUtils.setMaterialInstance(viewer.getRenderableManager(), currentEntityId, i, duplicate);
                                    // Invisible primitives still get the tinted duplicate, but
                                    // their entity's priority is set to 0.
                                    if (!visible) {
                                        FilamentEntityUtils.setRenderablePriority(viewer.getRenderableManager(), currentEntityId, 0);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Moves the model and camera to a saved ModelTransformState, cancelling running animations
     * first. A missing position or matrix in the state falls back to the asset centre and
     * identityTransform. With a duration of 0 or less, the root matrix and camera are written at
     * once. Otherwise the root and camera animate separately, sharing a TransformDoneAction
     * through two completion flags.
     */
    public static void applyTransform(FilamentModelViewer viewer, ModelTransformState state, long duration) {
        LookAtCamera camera = viewer.camera;
        Vector3Holder cameraTarget = state.target;
        Vector3Holder cameraPos = state.eye;
        Vector3Holder pivot = state.pivot;
        Quaternion rotation = state.rotation;
        viewer.cancelAnimations();
        TransformationEntity transform = state.transformation;
        Vector3Holder rootPos;
        if (transform == null || (rootPos = transform.position) == null) {
            rootPos = viewer.getRootPosition();
        }
        Mat4 targetMatrix;
        if (transform == null || (targetMatrix = transform.transform) == null) {
            targetMatrix = viewer.identityTransform;
        }
        TransformationEntity transformationEntity = viewer.currentTransformationEntity;
        if (transformationEntity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentTransformationEntity");
            throw null;
        }
        Mat4 currentMatrix = transformationEntity.transform;
        // Both identity checks use equals; they decide which matrix the instant path measures the
        // offset from.
        boolean currentIsIdentity = Intrinsics.areEqual(currentMatrix, viewer.identityTransform);
        boolean targetIsIdentity = Intrinsics.areEqual(targetMatrix, viewer.identityTransform);
        TransformationEntity transformationEntity2 = viewer.currentTransformationEntity;
        if (transformationEntity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentTransformationEntity");
            throw null;
        }
        // The pivot is replaced before anything else is computed (copy mask 2 keeps the existing
        // matrix), so createTransformAnimator below already reads the new position.
        viewer.currentTransformationEntity = TransformationEntity.copy(transformationEntity2, rootPos, null, 2);
        if (duration <= 0) {
            FilamentAsset asset = viewer.helper.asset;
            Integer rootEntity = asset != null ? FilamentEntityUtils.getRootEntity(asset) : null;
            if (rootEntity != null) {
                // The offset uses the current matrix only when neither the current nor the target
                // matrix is identityTransform. For example, current identity with target M
                // measures from M, while current A with target B measures from A.
                Vector3Holder offset = viewer.computeOffset(rootPos, !currentIsIdentity && !targetIsIdentity ? currentMatrix : targetMatrix);
                // T(rootPos)·R·T(-rootPos) rotates about rootPos instead of the origin;
                // computeTransform uses the same construction.
                Mat4 localBasis = MatrixTransforms.translation(rootPos).times(rotation.toRotationMatrix()).times(MatrixTransforms.translation(rootPos.negated()));
                Mat4 worldTranslation = MatrixTransforms.invert(MatrixTransforms.translation(offset).times(localBasis)).times(viewer.identityTransform);
                viewer.getTransformManager().g(viewer.getTransformManager().c(rootEntity), worldTranslation.toFloatArray());
            }
            camera.setLookAt(cameraPos, cameraTarget);
            camera.setPivot(pivot);
            viewer.lastRotation = rotation;
            // Records the new pose, so later calls start from rootPos and targetMatrix.
            viewer.currentTransformationEntity = new TransformationEntity(rootPos, targetMatrix);
            return;
        }
        viewer.isFocused = false;
        // Each half of the move gets its own flag. TransformDoneAction is built over both flags
        // and is handed to both end listeners below.
        Ref.BooleanRef transformCompleted = new Ref.BooleanRef();
        final Ref.BooleanRef cameraCompleted = new Ref.BooleanRef();
        TransformDoneAction actionDone = new TransformDoneAction(transformCompleted, cameraCompleted);
        viewer.transformAnimator = viewer.createTransformAnimator(rotation, targetMatrix, duration);
        // No animator means the rotation already matches or there is no root entity. The target
        // pose is then written directly through computeTransform when a root exists, and the
        // transform half is marked done.
        if (viewer.transformAnimator == null) {
            viewer.lastRotation = rotation;
            Mat4 targetMatrix2;
            if (transform == null || (targetMatrix2 = transform.transform) == null) {
                targetMatrix2 = viewer.identityTransform;
            }
            FilamentAsset asset2 = viewer.helper.asset;
            Integer rootEntity2 = asset2 != null ? FilamentEntityUtils.getRootEntity(asset2) : null;
            if (rootEntity2 != null) {
                viewer.getTransformManager().g(viewer.getTransformManager().c(rootEntity2), viewer.computeTransform(rootPos, rotation, targetMatrix2).toFloatArray());
            }
            viewer.currentTransformationEntity = new TransformationEntity(rootPos, Mat4.copy(targetMatrix2));
            transformCompleted.element = true;
        }
        AnimatorSet transformSet = viewer.transformAnimator;
        if (transformSet != null) {
            transformSet.start();
        }
        Animator animator = viewer.transformAnimator;
        if (animator != null) {
            animator.addListener(new TransformEndListener(viewer, state, rootPos, transformCompleted, actionDone));
        }
        // The camera moves from its current eye and target to the state's over the same duration,
        // with cancelOnComplete false.
        viewer.cameraAnimator = viewer.createCameraAnimator(cameraPos, cameraTarget, false, duration);
        viewer.cameraAnimator.start();
        Animator cameraSet = viewer.cameraAnimator;
        if (cameraSet != null) {
            cameraSet.addListener(new AnimationEndListener(viewer, state, cameraCompleted, actionDone));
        }
        if (viewer.cameraAnimator == null) {
            camera.setPivot(pivot);
            cameraCompleted.element = true;
        }
    }

    /**
     * Hides each named group without animation and without a callback; hideGroup ignores unknown
     * group names.
     */
    public static void hideGroups(FilamentModelViewer viewer, List groups) {
        for (final String currentGroup : (List<String>) groups) {
            viewer.hideGroup(currentGroup, false, null);
        }
    }

    /**
     * The mask bits act as default flags: bit 4 forces emissive to true and bit 8 drops the
     * callback. For example, applySelectionState's mask 10 (8+2) runs with no callback and keeps
     * the emissive value it passed. Names that are null, unknown or not in the asset's entity list
     * are dropped, and an empty result calls the callback straight away.
     */
    public static void showEntities(FilamentModelViewer viewer, List entities, boolean emissive, Function0 callback, int mask) {
        if ((mask & 4) != 0) {
            emissive = true;
        }
        if ((mask & 8) != 0) {
            callback = null;
        }
        FilamentAsset asset = viewer.helper.asset;
        if (asset != null) {
            List validEntities;
            if (entities != null) {
                validEntities = new ArrayList();
                for (Object element : entities) {
                    String name = (String) element;
                    if (name == null) {
                        continue;
                    }
                    Integer entityId = viewer.findEntityId(name);
                    boolean present = false;
                    for (int candidate : asset.b()) {
                        if (entityId != null && candidate == entityId.intValue()) {
                            present = true;
                            break;
                        }
                    }
                    if (present) {
                        validEntities.add(name);
                    }
                }
            } else {
                validEntities = java.util.Collections.emptyList();
            }
            if (validEntities.isEmpty()) {
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            Ref.IntRef opened = new Ref.IntRef();
            int total = validEntities.size();
            // A single CountdownCallback, built over the opened counter, the total count and the
            // original callback, is shared by every showEntity call below.
            CountdownCallback finalCallback = new CountdownCallback(opened, total, 1, callback);
            Iterator it = validEntities.iterator();
            while (it.hasNext()) {
                // The whole filtered list goes to each showEntity, so an emissive pass there
                // highlights all of the entities, not only the one being shown.
                viewer.showEntity((String) it.next(), validEntities, emissive, finalCallback);
            }
        }
    }

    /**
     * A linear search by name over the instance's materials, using equals; the first match wins.
     * Null comes back with no asset, no instance or no match, and a null name matches only a
     * material whose name is null.
     */
    public final MaterialInstance findMaterialByName(String name) {
        FilamentAsset asset = this.helper.asset;
        if (asset != null) {
            FilamentInstance instance = asset.d();
            if (instance != null) {
                for (MaterialInstance material : instance.b()) {
                    if (Intrinsics.areEqual(material.c(), name)) {
                        return material;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Copies the transform manager's matrix for the root entity into 16 floats. Without an asset
     * or root, it returns a Mat4 with all defaults instead.
     */
    public final Mat4 getCurrentTransformMatrix() {
        FilamentAsset asset = this.helper.asset;
        Integer rootEntity = asset != null ? FilamentEntityUtils.getRootEntity(asset) : null;
        if (rootEntity != null) {
            TransformManager transformManager = getTransformManager();
            int c = getTransformManager().c(rootEntity);
            float[] matrixCopy = new float[16];
            transformManager.e(c, matrixCopy);
            return Mat4.fromFloats(Arrays.copyOf(matrixCopy, matrixCopy.length));
        }
        return new Mat4(null, null, null, null, 15);
    }

    /**
     * The centre of the box returned by asset.a(), or a default Vector3Holder when no asset is
     * loaded.
     */
    public final Vector3Holder getRootPosition() {
        FilamentAsset asset = this.helper.asset;
        if (asset != null) {
            float[] center = asset.a().getCenter();
            return new Vector3Holder(center[0], center[1], center[2]);
        }
        return new Vector3Holder();
    }

    /**
     * Builds the root matrix for a pose: the rotation about the pivot, T(p)·R·T(-p), is combined
     * with a translation by computeOffset(pivot, targetMat), and the product is inverted and then
     * multiplied by identityTransform. When targetMat is identityTransform the offset is (0,0,0),
     * so only the inverted rotation about the pivot remains.
     */
    public final Mat4 computeTransform(Vector3Holder pivot, Quaternion rotation, Mat4 targetMat) {
        Mat4 localBasis = MatrixTransforms.translation(pivot).times(rotation.toRotationMatrix()).times(MatrixTransforms.translation(pivot.negated()));
        Vector3Holder offset = computeOffset(pivot, targetMat);
        Mat4 translation = MatrixTransforms.translation(offset);
        return MatrixTransforms.invert(translation.times(localBasis)).times(this.identityTransform);
    }

    /**
     * All or nothing. It returns null for a null or empty list, or as soon as any name fails to
     * resolve or its entity fails getRenderableManager().e(). Otherwise it returns a new list of
     * the ids in input order, with duplicates kept. For example, ["a","b"] with "b" unknown gives
     * null, not ["a"].
     */
    public final ArrayList getEntityIds(List list) {
        if (list != null && !list.isEmpty()) {
            ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Object item : list) {
                ids.add(findEntityId((String) item));
            }
            if (!ids.isEmpty()) {
                for (Integer entity : (ArrayList<Integer>) ids) {
                    if (entity != null && getRenderableManager().e(entity)) {
                        continue;
                    }
                    return null;
                }
            }
            return new ArrayList(ids);
        }
        return null;
    }

    /**
     * Both manager getters read fields of helper.engine on each call and hold no state of their
     * own.
     */
    public final RenderableManager getRenderableManager() {
        return this.helper.engine.d;
    }

    public final TransformManager getTransformManager() {
        return this.helper.engine.b;
    }

    /**
     * Every call records each primitive of the entity as visible=false with the given persisted
     * flag, and sets the entity's priority to 0 without animation. Unknown names and entities
     * outside the asset list do nothing.
     */
    public final void setEntityVisibility(String entityName, boolean persist) {
        FilamentAsset asset = this.helper.asset;
        if (asset != null) {
            int[] entityList = asset.b();
            int length = entityList.length;
            int i = 0;
            Integer entity;
            while (true) {
                if (i >= length) {
                    entity = null;
                    break;
                }
                int candidate = entityList[i];
                Integer findEntityId = findEntityId(entityName);
                if (findEntityId != null && candidate == findEntityId.intValue()) {
                    entity = candidate;
                    break;
                }
                i++;
            }
            if (entity != null) {
                int entityId = entity;
                int instance = getRenderableManager().b(entityId);
                int entityCount = getRenderableManager().d(instance);
                for (int i2 = 0; i2 < entityCount; i2++) {
                    FilamentEntityUtils.setRenderablePriority(getRenderableManager(), entityId, 0);
                    updateRenderableState(entityId, i2, false, Boolean.valueOf(persist));
                }
            }
        }
    }

    /**
     * True only when four values match exactly by equals: the root world matrix against
     * identityTransform, and the camera eye, target and pivot against initialState. Any
     * floating-point drift, such as an animation ending near but not exactly at its target, makes
     * it false.
     */
    public final boolean isAtDefaultPose() {
        FilamentAsset asset = this.helper.asset;
        if (asset != null) {
            Integer rootEntity = FilamentEntityUtils.getRootEntity(asset);
            if (rootEntity != null) {
                int entity = rootEntity;
                TransformManager transformManager = getTransformManager();
                Vector3Holder cameraPos = new Vector3Holder();
                Vector3Holder cameraTarget = new Vector3Holder();
                Vector3Holder cameraUp = new Vector3Holder();
                float[] matrixCopy = new float[16];
                LookAtCamera camera = this.camera;
                camera.computeAxes(cameraPos, cameraTarget, cameraUp);
                FilamentEntityUtils.getWorldTransform(transformManager, entity, matrixCopy);
                if (Mat4.fromFloats(Arrays.copyOf(matrixCopy, 16)).equals(this.identityTransform) && cameraPos.equals(this.initialState.eye) && cameraTarget.equals(this.initialState.target)
                        && Vector3Holder.copy(camera.pivot, 0.0f, 0.0f, 0.0f, 7).equals(this.initialState.pivot)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Resolves the names to distinct ids present in the asset, turns the view on when show is
     * false and off when it is true, and restores named materials on the selected visible
     * entities. It then restyles every other entity of the asset. With show true it adds emissive
     * highlights and tissue-based priorities; with show false it moves unselected entities to
     * blend materials.
     */
    public final void applySelectionState(List entityNames, boolean show, TissueType tissueType) {
        FilamentViewer filamentViewer = this.helper;
        FilamentAsset asset = filamentViewer.asset;
        Engine engine = filamentViewer.engine;
        if (asset != null) {
            Collection selectedIds;
            if (entityNames != null) {
                ArrayList validIds = new ArrayList();
                Iterator namesIterator = entityNames.iterator();
                while (namesIterator.hasNext()) {
                    Integer findEntityId = findEntityId((String) namesIterator.next());
                    if (findEntityId != null) {
                        validIds.add(findEntityId);
                    }
                }
                ArrayList presentIds = new ArrayList();
                for (Object element : validIds) {
                    int entityId = ((Number) element).intValue();
                    for (int candidate : asset.b()) {
                        if (candidate == entityId) {
                            presentIds.add(element);
                            break;
                        }
                    }
                }
                // distinct keeps the first occurrence of each id, in input order.
                selectedIds = CollectionsKt.distinct(presentIds);
            } else {
                selectedIds = java.util.Collections.emptyList();
            }
            FilamentEntityUtils.setViewEnabled(filamentViewer.view, !show);
            Iterator selectedIterator = selectedIds.iterator();
            while (selectedIterator.hasNext()) {
                int entityId = ((Number) selectedIterator.next()).intValue();
                Object match = null;
                for (Object candidate : this.renderables) {
                    if (((RenderableEntry) candidate).entityId == entityId) {
                        match = candidate;
                        break;
                    }
                }
                RenderableEntry renderable = (RenderableEntry) match;
                // Only the first renderable entry for the entity is checked for visibility; when
                // that entry is visible, every primitive of the entity gets its named material
                // back.
                if (renderable != null ? renderable.visible : false) {
                    RenderableManager engineRenderableManager = engine.d;
                    int instance = getRenderableManager().b(entityId);
                    int entityCount = getRenderableManager().d(instance);
                    for (int i = 0; i < entityCount; i++) {
                        MaterialInstance material = findMaterialForRenderable(entityId, i);
                        if (material != null) {
                            FilamentEntityUtils.setMaterialInstance(engineRenderableManager, entityId, i, material);
                        }
                    }
                }
            }
            if (show) {
                applyEmissiveMaterials(this, entityNames);
            }
            // Mask 10 drops the callback and keeps show as the emissive flag.
            showEntities(this, entityNames, show, null, 10);
            // The action object carries the selected ids, this viewer, the show flag as "inverted"
            // and the tissue type, and the loop below reads those fields.
            EntityVisibilityAction action = new EntityVisibilityAction(selectedIds, this, show, tissueType);
            RenderableManager renderableManager = engine.d;
            FilamentAsset currentAsset = filamentViewer.asset;
            if (currentAsset != null) {
                for (int currentEntity : currentAsset.b()) {
                    int instance = renderableManager.b(currentEntity);
                    int entityCount = renderableManager.d(instance);
                    if (entityCount > 0) {
                        MaterialInstance material = renderableManager.c(instance, 0);
                        // Selected entities keep what was set above; only the remaining entities
                        // are restyled.
                        if (!action.items.contains(Integer.valueOf(currentEntity))) {
                            for (int i = 0; i < entityCount; i++) {
                                FilamentModelViewer filamentModelViewer = action.options;
                                MaterialInstance currentMaterial = filamentModelViewer.getRenderableManager().c(instance, i);
                                boolean inverted = action.inverted;
                                MaterialInstance targetMaterial;
                                // When hiding the others (not inverted), the choice is the blend
                                // form of the current material, then the named material, then the
                                // current one. When showing (inverted), it is the named material,
                                // then the current one.
                                if (!inverted) {
                                    targetMaterial = filamentModelViewer.findBlendMaterial(currentMaterial);
                                    if (targetMaterial == null) {
                                        targetMaterial = filamentModelViewer.findMaterialForRenderable(currentEntity, i);
                                        if (targetMaterial == null) {
                                            targetMaterial = currentMaterial;
                                        }
                                    }
                                } else {
                                    targetMaterial = filamentModelViewer.findMaterialForRenderable(currentEntity, i);
                                    if (targetMaterial == null) {
                                        targetMaterial = currentMaterial;
                                    }
                                }
                                RenderableEntry entry = filamentModelViewer.findRenderable(currentEntity, i);
                                // Primitives marked persisted keep their current material and
                                // priority; a primitive with no entry counts as not persisted.
                                if (entry != null ? !entry.persisted : true) {
                                    targetMaterial.f(inverted);
                                    if (!inverted) {
                                        targetMaterial.e(false);
                                    }
                                    FilamentEntityUtils.setMaterialInstance(filamentModelViewer.getRenderableManager(), currentEntity, i, targetMaterial);
                                    String currentEntityName = filamentModelViewer.getEntityName(Integer.valueOf(currentEntity));
                                    if (inverted && entry != null && entry.visible) {
                                        // Tissue ordinal 0 raises the priority to 1 for names
                                        // without "_J_", ordinal 1 for names with "_B_", and
                                        // ordinal 2 for names with either; all other names keep
                                        // their priority. For example, with ordinal 1, "arm_B_2"
                                        // gets 1 and "arm_J_2" does not. Any further ordinal
                                        // throws.
                                        int ordinal = action.callback.ordinal();
                                        if (ordinal != 0) {
                                            if (ordinal != 1) {
                                                if (ordinal != 2) {
                                                    throw new kotlin.NoWhenBranchMatchedException();
                                                }
                                                if (StringsKt.contains(currentEntityName, "_J_", false) || StringsKt.contains(currentEntityName, "_B_", false)) {
                                                    FilamentEntityUtils.setRenderablePriority(filamentModelViewer.getRenderableManager(), currentEntity, 1);
                                                }
                                            } else {
                                                if (StringsKt.contains(currentEntityName, "_B_", false)) {
                                                    FilamentEntityUtils.setRenderablePriority(filamentModelViewer.getRenderableManager(), currentEntity, 1);
                                                }
                                            }
                                        } else {
                                            if (!StringsKt.contains(currentEntityName, "_J_", false)) {
                                                FilamentEntityUtils.setRenderablePriority(filamentModelViewer.getRenderableManager(), currentEntity, 1);
                                            }
                                        }
                                    } else {
                                        // When not showing, or when the entry is missing or
                                        // hidden, names with "_B_" have baseColorFactor (1, 1, 1,
                                        // 0.1) passed to their material, and all other names get
                                        // priority 0.
                                        if (StringsKt.contains(currentEntityName, "_B_", false)) {
                                            targetMaterial.g("baseColorFactor", 1.0f, 1.0f, 1.0f, 0.1f);
                                        } else {
                                            FilamentEntityUtils.setRenderablePriority(filamentModelViewer.getRenderableManager(), currentEntity, 0);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Unknown groups do nothing. When animated, each name fades through hideEntity with a
     * GroupActionCallback holding the group, the name and onGroupDone. When instant,
     * setEntityVisibility hides each name, and onGroupDone runs after any name equal to the
     * group's last item, so it runs once per occurrence if that name repeats.
     */
    public final void hideGroup(String groupName, boolean animate, Function0 onGroupDone) {
        List items = (List) this.entityGroups.get(groupName);
        if (items != null) {
            for (String name : (List<String>) items) {
                if (animate) {
                    hideEntity(name, false, false, new GroupActionCallback(items, name, onGroupDone, 1));
                    continue;
                }
                setEntityVisibility(name, false);
                if (Intrinsics.areEqual(CollectionsKt.last(items), name) && onGroupDone != null) {
                    onGroupDone.invoke();
                }
            }
        }
    }

    /**
     * Listeners are removed before cancel because Animator.cancel notifies onAnimationCancel and
     * onAnimationEnd. Without this, the completion listeners attached by applyTransform or
     * focusOnEntity would run for a move that never finished.
     */
    public final void cancelAnimations() {
        AnimatorSet animatorSet = this.transformAnimator;
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
        this.transformAnimator = null;
        AnimatorSet animatorSet2 = this.cameraAnimator;
        if (animatorSet2 != null) {
            animatorSet2.removeAllListeners();
            animatorSet2.cancel();
        }
        this.cameraAnimator = null;
        AnimatorSet animatorSet3 = this.secondaryAnimator;
        if (animatorSet3 != null) {
            animatorSet3.removeAllListeners();
            animatorSet3.cancel();
        }
        this.secondaryAnimator = null;
        AnimatorSet animatorSet4 = this.focusAnimator;
        if (animatorSet4 != null) {
            animatorSet4.removeAllListeners();
            animatorSet4.cancel();
        }
        this.focusAnimator = null;
    }

    /**
     * Acts only when the asset has a root entity. It stops the animations, puts the camera back to
     * initialState, writes identityTransform to the root, and resets the rotation and the current
     * pose around the asset centre.
     */
    public final void resetTransform() {
        FilamentAsset asset = this.helper.asset;
        if (asset != null) {
            Integer rootEntity = FilamentEntityUtils.getRootEntity(asset);
            if (rootEntity != null) {
                int entity = rootEntity;
                TransformManager transformManager = getTransformManager();
                cancelAnimations();
                ModelTransformState state = this.initialState;
                this.camera.setLookAt(state.eye, state.target);
                this.camera.setPivot(this.initialState.pivot);
                transformManager.g(transformManager.c(entity), this.identityTransform.toFloatArray());
                this.lastRotation = new Quaternion();
                this.currentTransformationEntity = new TransformationEntity(getRootPosition(), this.identityTransform);
            }
        }
    }

    /**
     * Stores the ids and moves the pivot to their average world position, or to the asset centre
     * when the list is null, or to a default vector without an asset. The matrix part of
     * currentTransformationEntity is kept (copy mask 2), and an empty list reaches averagePosition
     * and gives a default vector. Throws if currentTransformationEntity was never set.
     */
    public final void updateSelection(List entities) {
        Vector3Holder newPosition;
        this.selectedEntities = entities;
        if (entities != null) {
            newPosition = averagePosition(entities);
        } else {
            FilamentAsset asset = this.helper.asset;
            if (asset != null) {
                float[] center = asset.a().getCenter();
                newPosition = new Vector3Holder(center[0], center[1], center[2]);
            } else {
                newPosition = new Vector3Holder();
            }
        }
        TransformationEntity transformationEntity = this.currentTransformationEntity;
        if (transformationEntity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentTransformationEntity");
            throw null;
        }
        this.currentTransformationEntity = TransformationEntity.copy(transformationEntity, newPosition, null, 2);
    }

    /**
     * Rebuilds the list, replacing each entry that matches entityId and primitiveIndex with a new
     * entry carrying the given visible and persisted flags; the name and material name carry over.
     * persisted is unboxed, so it must not be null. When nothing matches, the list is copied
     * unchanged.
     */
    public final void updateRenderableState(int entityId, int index, boolean visible, Boolean persisted) {
        ArrayList source = this.renderables;
        ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
        for (RenderableEntry entry : (ArrayList<RenderableEntry>) source) {
            if (entry.entityId == entityId && entry.primitiveIndex == index) {
                boolean persistedValue = persisted;
                entry = new RenderableEntry(entry.entityId, entry.primitiveIndex, entry.name, entry.materialName, visible, persistedValue);
            }
            updated.add(entry);
        }
        this.renderables = new ArrayList(updated);
    }

    /**
     * The reverse of hideGroup. Animated names go through showEntity; instant ones get priority 1,
     * their named material back, and visible=true with persisted=false. On the instant path
     * onGroupDone is invoked without a null check after the last name, so it must be given there.
     */
    public final void showGroup(String groupName, boolean animate, Function0 onGroupDone) {
        List groupItems = (List) this.entityGroups.get(groupName);
        if (groupItems != null) {
            for (String name : (List<String>) groupItems) {
                if (animate) {
                    showEntity(name, null, false, new GroupActionCallback(groupItems, name, onGroupDone, 0));
                    continue;
                }
                FilamentAsset asset = this.helper.asset;
                if (asset != null) {
                    Integer entity = null;
                    for (int candidate : asset.b()) {
                        Integer findEntityId = findEntityId(name);
                        if (findEntityId != null && candidate == findEntityId.intValue()) {
                            entity = candidate;
                            break;
                        }
                    }
                    if (entity != null) {
                        int entityId = entity;
                        int instance = getRenderableManager().b(entityId);
                        int entityCount = getRenderableManager().d(instance);
                        FilamentEntityUtils.setRenderablePriority(getRenderableManager(), entityId, 1);
                        for (int i = 0; i < entityCount; i++) {
                            RenderableEntry currentRenderable = findRenderable(entityId, i);
                            MaterialInstance currentMaterialInstance = findMaterialByName(currentRenderable != null ? currentRenderable.materialName : null);
                            if (currentRenderable != null && currentMaterialInstance != null) {
                                FilamentEntityUtils.setMaterialInstance(getRenderableManager(), entityId, i, currentMaterialInstance);
                            }
                            updateRenderableState(entityId, i, true, Boolean.FALSE);
                        }
                    }
                }
                if (Intrinsics.areEqual(CollectionsKt.last(groupItems), name)) {
                    onGroupDone.invoke();
                }
            }
        }
    }

    /**
     * Each group gets its own GroupActionCallback built over the full list of groups and onDone,
     * and showGroup's instant path invokes it.
     */
    public final void showGroups(List list, boolean animate, Function0 onDone) {
        for (String groupName : (List<String>) list) {
            showGroup(groupName, animate, new GroupActionCallback(list, groupName, onDone, 2));
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event lifecycleEvent) {
        // ON_RESUME starts the frame loop and ON_PAUSE stops it. ON_DESTROY also stops observing,
        // so no later events arrive.
        switch (lifecycleEvent) {
            case ON_RESUME:
                this.choreographer.postFrameCallback(this.frameCallback);
                return;
            case ON_PAUSE:
                this.choreographer.removeFrameCallback(this.frameCallback);
                return;
            case ON_DESTROY:
                this.choreographer.removeFrameCallback(this.frameCallback);
                this.lifecycle.removeObserver(this);
                return;
            default:
                return;
        }
    }

    /**
     * Six animators interpolate the eye and target from the camera's current values: listener
     * selectors 4, 5 and 0 drive eye x, y and z, and 1, 2 and 3 drive target x, y and z. The eye
     * set and the target set each get the duration and ease-in-out. The outer set has no duration
     * of its own, so the children's duration holds. AnimatorStartListener(this, 0) is added only
     * when cancelOnComplete is set.
     */
    public final AnimatorSet createCameraAnimator(Vector3Holder toEye, Vector3Holder toTarget, boolean cancelOnComplete, long animationTime) {
        Vector3Holder prevTarget = new Vector3Holder();
        Vector3Holder prevUp = new Vector3Holder();
        Vector3Holder prevCameraEye = new Vector3Holder();
        this.camera.computeAxes(prevCameraEye, prevTarget, prevUp);
        ValueAnimator eyeAnimX = ValueAnimator.ofFloat(prevCameraEye.get(0), toEye.get(0));
        eyeAnimX.addUpdateListener(new TransformAnimationListener(this, 4));
        ValueAnimator eyeAnimY = ValueAnimator.ofFloat(prevCameraEye.get(1), toEye.get(1));
        eyeAnimY.addUpdateListener(new TransformAnimationListener(this, 5));
        ValueAnimator eyeAnimZ = ValueAnimator.ofFloat(prevCameraEye.get(2), toEye.get(2));
        eyeAnimZ.addUpdateListener(new TransformAnimationListener(this, 0));
        ValueAnimator targetAnimX = ValueAnimator.ofFloat(prevTarget.get(0), toTarget.get(0));
        targetAnimX.addUpdateListener(new TransformAnimationListener(this, 1));
        ValueAnimator targetAnimY = ValueAnimator.ofFloat(prevTarget.get(1), toTarget.get(1));
        targetAnimY.addUpdateListener(new TransformAnimationListener(this, 2));
        ValueAnimator targetAnimZ = ValueAnimator.ofFloat(prevTarget.get(2), toTarget.get(2));
        targetAnimZ.addUpdateListener(new TransformAnimationListener(this, 3));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(eyeAnimX, eyeAnimY, eyeAnimZ);
        animatorSet.setDuration(animationTime);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.playTogether(targetAnimX, targetAnimY, targetAnimZ);
        animatorSet2.setDuration(animationTime);
        animatorSet2.setInterpolator(new AccelerateDecelerateInterpolator());
        AnimatorSet animatorSet3 = new AnimatorSet();
        if (cancelOnComplete) {
            animatorSet3.addListener(new AnimatorStartListener(this, 0));
        }
        animatorSet3.playTogether(animatorSet, animatorSet2);
        animatorSet3.setInterpolator(new AccelerateDecelerateInterpolator());
        return animatorSet3;
    }

    /**
     * Returns null with no asset or root, or when lastRotation already equals targetRot;
     * applyTransform then snaps instead of animating. Otherwise it returns a 0-to-1 animator whose
     * update listener gets the start and target rotations, the pivot, and the offsets of the
     * current and target matrices.
     */
    public final AnimatorSet createTransformAnimator(Quaternion targetRot, Mat4 targetMat, long animationTime) {
        FilamentAsset asset = this.helper.asset;
        if (asset != null) {
            Integer rootEntity = FilamentEntityUtils.getRootEntity(asset);
            if (rootEntity != null) {
                int entity = rootEntity;
                TransformManager transformManager = getTransformManager();
                Quaternion current = this.lastRotation;
                Quaternion startRot = new Quaternion(current.x, current.y, current.z, current.w);
                if (!startRot.equals(targetRot)) {
                    TransformationEntity transformationEntity = this.currentTransformationEntity;
                    if (transformationEntity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentTransformationEntity");
                        throw null;
                    }
                    Vector3Holder pivot = transformationEntity.position;
                    // Both offsets are computed once, when the animator is created, from the
                    // current root matrix and from the target.
                    Vector3Holder initialView = computeOffset(pivot, getCurrentTransformMatrix());
                    Vector3Holder finalView = computeOffset(pivot, targetMat);
                    ValueAnimator transformAnim = ValueAnimator.ofFloat(0.0f, 1.0f);
                    transformAnim.setDuration(animationTime);
                    transformAnim.setInterpolator(new AccelerateDecelerateInterpolator());
                    transformAnim.addUpdateListener(new TransformUpdateListener(this, startRot, targetRot, pivot, initialView, finalView, transformManager, entity));
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                    animatorSet.setDuration(animationTime);
                    animatorSet.play(transformAnim);
                    return animatorSet;
                }
            }
        }
        return null;
    }

    /**
     * Measures how far targetMat moves the pivot compared with identityTransform, with the inverse
     * of modelRevertedInitTransform applied in both cases (useRoot true). For example, if the
     * pivot lands at (1,2,3) under identity and at (1,2,5) under targetMat, the offset is (0,0,2);
     * a targetMat equal to identityTransform gives (0,0,0).
     */
    public final Vector3Holder computeOffset(Vector3Holder pivot, Mat4 targetMat) {
        Vector3Holder originBefore = transformPoint(pivot, this.identityTransform, true);
        Vector3Holder originAfter = transformPoint(pivot, targetMat, true);
        return new Vector3Holder(originAfter.x - originBefore.x, originAfter.y - originBefore.y, originAfter.z - originBefore.z);
    }

    /**
     * The instance is looked up for helper.entity, the same entity the constructor gave a light
     * component, and focalLength is passed along with it.
     */
    public final void setCameraFocalLength(float focalLength) {
        FilamentViewer filamentViewer = this.helper;
        int instance = filamentViewer.engine.c.h(filamentViewer.entity);
        filamentViewer.engine.c.i(instance, focalLength);
    }

    /**
     * The copy is named after the source plus "_duplicate", which findBlendMaterial strips again,
     * and it is kept in duplicatedMaterials.
     */
    public final MaterialInstance duplicateMaterial(MaterialInstance src) {
        MaterialInstance duplicateMaterial = MaterialInstance.a(src, src.c() + "_duplicate");
        this.duplicatedMaterials.add(duplicateMaterial);
        return duplicateMaterial;
    }

    /**
     * Unknown names, or entities outside the asset, do nothing, and onComplete is not called.
     * Primitives already visible are just recorded; at the last primitive, list gets an emissive
     * pass if requested and onComplete runs. Other primitives fade in on a duplicate of their
     * blend material, with onComplete handed to FadeInListener. onComplete is invoked directly, so
     * callers must pass one.
     */
    public final void showEntity(String entityName, List list, boolean emissive, Function0 onComplete) {
        Integer findEntityId = findEntityId(entityName);
        FilamentAsset asset = this.helper.asset;
        if (asset != null) {
            int[] entityList = asset.b();
            int i = 0;
            Integer entity;
            while (true) {
                if (i >= entityList.length) {
                    entity = null;
                    break;
                }
                int candidate = entityList[i];
                if (findEntityId != null && candidate == findEntityId.intValue()) {
                    entity = candidate;
                    break;
                }
                i++;
            }
            if (entity != null) {
                int entityId = entity;
                int instance = getRenderableManager().b(entityId);
                int entityCount = getRenderableManager().d(instance);
                FilamentEntityUtils.setRenderablePriority(getRenderableManager(), entityId, 1);
                for (int i2 = 0; i2 < entityCount; i2++) {
                    RenderableEntry currentRenderable = findRenderable(entityId, i2);
                    MaterialInstance currentMaterialInstance = findMaterialByName(currentRenderable != null ? currentRenderable.materialName : null);
                    if (currentRenderable != null && currentRenderable.visible) {
                        updateRenderableState(entityId, i2, true, Boolean.FALSE);
                        if (i2 == entityCount - 1) {
                            if (emissive) {
                                applyEmissiveMaterials(this, list);
                            }
                            onComplete.invoke();
                        }
                    } else {
                        MaterialInstance blendMaterial;
                        MaterialInstance duplicateMaterial;
                        if (currentRenderable != null && (blendMaterial = findBlendMaterial(currentMaterialInstance)) != null) {
                            duplicateMaterial = duplicateMaterial(blendMaterial);
                        } else {
                            duplicateMaterial = null;
                        }
                        // With a blend duplicate, the fade runs from 0 to 1 over 400 ms. Without
                        // one, the duration is 0 and the animator starts at 1, so it goes straight
                        // to its end value.
                        long animationDuration = duplicateMaterial == null ? 0L : 400L;
                        float startValue = animationDuration == 0 ? 1.0f : 0.0f;
                        RgbaColor rgba = colorOf(entityName);
                        ValueAnimator valueAnimator = ValueAnimator.ofFloat(startValue, 1.0f);
                        valueAnimator.setDuration(animationDuration);
                        valueAnimator.addUpdateListener(new MaterialFadeListener(duplicateMaterial, this, entityId, i2, rgba, emissive));
                        valueAnimator.addListener(new FadeInListener(currentRenderable, currentMaterialInstance, this, entityId, i2, entityCount, onComplete, rgba, emissive));
                        valueAnimator.start();
                    }
                }
            }
        }
    }

    /**
     * The reverse of showEntity. Already hidden primitives are recorded with the persisted flag;
     * others fade from 1 to 0 over 400 ms on a blend duplicate, or jump to 0 at once when there is
     * none. The emissive pass on this path uses a one-name list.
     */
    public final void hideEntity(String entityName, boolean emissive, boolean persist, Function0 onComplete) {
        Integer findEntityId = findEntityId(entityName);
        FilamentAsset asset = this.helper.asset;
        if (asset != null) {
            int[] entityList = asset.b();
            int i = 0;
            Integer entity;
            while (true) {
                if (i >= entityList.length) {
                    entity = null;
                    break;
                }
                int candidate = entityList[i];
                if (findEntityId != null && candidate == findEntityId.intValue()) {
                    entity = candidate;
                    break;
                }
                i++;
            }
            if (entity != null) {
                int entityId = entity;
                int instance = getRenderableManager().b(entityId);
                int entityCount = getRenderableManager().d(instance);
                for (int i2 = 0; i2 < entityCount; i2++) {
                    RenderableEntry currentRenderable = findRenderable(entityId, i2);
                    MaterialInstance currentMaterialInstance = findMaterialByName(currentRenderable != null ? currentRenderable.materialName : null);
                    if (currentRenderable != null && !currentRenderable.visible) {
                        updateRenderableState(entityId, i2, false, Boolean.valueOf(persist));
                        if (i2 == entityCount - 1) {
                            if (emissive) {
                                applyEmissiveMaterials(this, findEntityId == null ? null : CollectionsKt.listOf(entityName));
                            }
                            onComplete.invoke();
                        }
                    } else {
                        MaterialInstance blendMaterial;
                        MaterialInstance duplicateMaterial;
                        if (currentRenderable != null && (blendMaterial = findBlendMaterial(currentMaterialInstance)) != null) {
                            duplicateMaterial = duplicateMaterial(blendMaterial);
                        } else {
                            duplicateMaterial = null;
                        }
                        long animationDuration = duplicateMaterial == null ? 0L : 400L;
                        float startValue = animationDuration == 0 ? 0.0f : 1.0f;
                        RgbaColor rgba = colorOf(entityName);
                        ValueAnimator valueAnimator = ValueAnimator.ofFloat(startValue, 0.0f);
                        valueAnimator.setDuration(animationDuration);
                        valueAnimator.addUpdateListener(new MaterialFadeListener(duplicateMaterial, emissive, rgba, this, entityId, i2));
                        valueAnimator.addListener(new FadeOutListener(this, entityId, i2, persist, entityCount, onComplete));
                        valueAnimator.start();
                    }
                }
            }
        }
    }

    /**
     * Moves the camera to look at the entity along z. The target is the entity's world position
     * carried through the current root matrix, and the distance grows with the entity's
     * bounding-box extent. Only the focus animator is replaced; other running animations keep
     * going.
     */
    public final void focusOnEntity(int entityId) {
        AnimatorSet animatorSet = this.focusAnimator;
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
        this.focusAnimator = null;
        this.isFocused = false;
        Vector3Holder center = transformPoint(getEntityWorldPosition(entityId), getCurrentTransformMatrix(), false);
        TransformManager transformManager = getTransformManager();
        RenderableManager renderableManager = getRenderableManager();
        int instance = renderableManager.b(entityId);
        FilamentAsset asset = this.helper.asset;
        FilamentInstance filamentInstance;
        Vector3Holder extent;
        if (asset != null && (filamentInstance = asset.d()) != null) {
            int rootInstance = transformManager.c(filamentInstance.c());
            int childCount = transformManager.a(rootInstance);
            int[] children = new int[childCount];
            transformManager.b(children, rootInstance);
            float[] rootMatrix = new float[16];
            int childTransformEntity;
            // The matrix source is the first child of the root that has children of its own,
            // falling back to the root entity when there is none; getEntityWorldPosition picks it
            // the same way.
            if (childCount > 0) {
                ArrayList parents = new ArrayList();
                for (int i = 0; i < childCount; i++) {
                    int child = children[i];
                    if (transformManager.a(transformManager.c(child)) > 0) {
                        parents.add(Integer.valueOf(child));
                    }
                }
                Integer firstParent = (Integer) CollectionsKt.firstOrNull(parents);
                childTransformEntity = firstParent != null ? firstParent.intValue() : filamentInstance.c();
            } else {
                childTransformEntity = filamentInstance.c();
            }
            FilamentEntityUtils.getWorldTransform(transformManager, childTransformEntity, rootMatrix);
            com.google.android.filament.Box localBounds = renderableManager.getAxisAlignedBoundingBox(instance, null);
            float[] originalCenter = localBounds.getCenter();
            float[] originalHalfSize = localBounds.getHalfExtent();
            // Only the maximum corner of the local box (centre plus half extent) is carried
            // through, so the extent is measured from the centre to that one corner.
            float maxX = originalCenter[0] + originalHalfSize[0];
            float maxY = originalCenter[1] + originalHalfSize[1];
            float maxZ = originalCenter[2] + originalHalfSize[2];
            float[] entityMatrix = new float[16];
            FilamentEntityUtils.getWorldTransform(transformManager, entityId, entityMatrix);
            Mat4 combinedTransform = Mat4.fromFloats(Arrays.copyOf(entityMatrix, 16)).times(Mat4.fromFloats(Arrays.copyOf(rootMatrix, 16)));
            float[] maxWorldTransform = new float[4];
            Matrix.multiplyMV(maxWorldTransform, 0, combinedTransform.toFloatArray(), 0, new float[]{maxX, maxY, maxZ, 1.0f}, 0);
            float maxX2 = maxWorldTransform[0];
            float maxY2 = maxWorldTransform[1];
            float maxZ2 = maxWorldTransform[2];
            Mat4 currentTransform = getCurrentTransformMatrix();
            float[] maxModelTransform = new float[4];
            Matrix.multiplyMV(maxModelTransform, 0, currentTransform.toFloatArray(), 0, new float[]{maxX2, maxY2, maxZ2, 1.0f}, 0);
            float maxX3 = maxModelTransform[0];
            float maxY3 = maxModelTransform[1];
            float maxZ3 = maxModelTransform[2];
            Vector3Holder centerPos = transformPoint(getEntityWorldPosition(entityId), getCurrentTransformMatrix(), false);
            extent = new Vector3Holder(Math.abs(maxX3 - centerPos.x), Math.abs(maxY3 - centerPos.y), Math.abs(maxZ3 - centerPos.z));
        } else {
            extent = new Vector3Holder();
        }
        // The wider of x and y is scaled, x by 4 or y by 2, and ties go to y. For example, extent
        // (0.3, 0.5) gives r1 = 0.3 and r2 = 1.0, and √(0.09 + 1.0) ≈ 1.044 is divided by the
        // tangent of the fixed constant to get the distance.
        float r1f = Math.abs(extent.get(0));
        float r2f = Math.abs(extent.get(1));
        if (r1f > r2f) {
            r1f *= 4.0f;
        } else {
            r2f *= 2.0f;
        }
        float distance = (float) Math.sqrt((float) Math.pow(r1f, 2.0) + (float) Math.pow(r2f, 2.0))
                / (float) Math.tan(0.2879793345928192);
        // The eye sits distance units along +z from the centre and looks at it; the move takes 800
        // ms with cancelOnComplete set.
        this.focusAnimator = createCameraAnimator(new Vector3Holder(center.get(0), center.get(1), center.get(2) + distance), new Vector3Holder(center.get(0), center.get(1), center.get(2)), true, 800L);
        this.focusAnimator.addListener(new AnimatorStartListener(this, 1));
        AnimatorSet focusSet = this.focusAnimator;
        if (focusSet != null) {
            focusSet.start();
        }
    }

    /**
     * Depth-first: the entity's direct children are added first, then each child's own descendants
     * in turn. For example, root R with children A and B, where A has child C, gives [A, B, C]; an
     * entity with no children gives an empty list.
     */
    public final ArrayList collectDescendants(int entityId) {
        ArrayList descendants = new ArrayList();
        int id = getTransformManager().c(entityId);
        int[] children = getTransformManager().b(null, id);
        descendants.addAll(kotlin.collections.ArraysKt.asList(children));
        for (int child : children) {
            descendants.addAll(collectDescendants(child));
        }
        return descendants;
    }

    public final List getEntities() {
        return this.helper.asset == null ? java.util.Collections.emptyList() : new ArrayList();
    }

    /**
     * Strips a trailing "_duplicate", then returns the given material itself if the name contains
     * "_blend"; otherwise it returns the instance material named base + "_blend". For example,
     * "Skin_duplicate" searches for "Skin_blend", while "Skin_blend_duplicate" returns the given
     * duplicate. A null material makes the search name the string "null_blend".
     */
    public final MaterialInstance findBlendMaterial(MaterialInstance material) {
        String as_blend;
        if (material != null) {
            String c = material.c();
            // Names carrying "_duplicate" are looked up under the name without that suffix.
            if (StringsKt.contains(c, "_duplicate", false)) {
                as_blend = StringsKt.removeSuffix(material.c(), "_duplicate");
            } else {
                as_blend = c;
            }
        } else {
            as_blend = null;
        }
        if (as_blend != null) {
            String c3 = as_blend;
            if (c3 != null && StringsKt.contains(c3, "_blend", false)) {
                return material;
            }
        }
        FilamentAsset asset = this.helper.asset;
        if (asset != null) {
            FilamentInstance instance = asset.d();
            if (instance != null) {
                for (MaterialInstance candidate : instance.b()) {
                    if (Intrinsics.areEqual(candidate.c(), as_blend + "_blend")) {
                        return candidate;
                    }
                }
            }
        }
        return null;
    }

    /**
     * A snapshot for a later applyTransform: the camera eye and target, a copy of the pivot,
     * lastRotation, and a copy of the current transformation entity (copy mask 3 keeps both
     * fields). Throws if the transformation entity was never set.
     */
    public final ModelTransformState captureState() {
        Vector3Holder prevCameraEye = new Vector3Holder();
        Vector3Holder prevTarget = new Vector3Holder();
        Vector3Holder prevUp = new Vector3Holder();
        LookAtCamera camera = this.camera;
        camera.computeAxes(prevCameraEye, prevTarget, prevUp);
        TransformationEntity transformationEntity = this.currentTransformationEntity;
        if (transformationEntity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentTransformationEntity");
            throw null;
        }
        TransformationEntity transformCopy = TransformationEntity.copy(transformationEntity, null, null, 3);
        Quaternion rotation = this.lastRotation;
        Vector3Holder pivot = Vector3Holder.copy(camera.pivot, 0.0f, 0.0f, 0.0f, 7);
        return new ModelTransformState(transformCopy, rotation, prevCameraEye, prevTarget, pivot);
    }

    /**
     * Returns the first entry with matching entityId and primitiveIndex, or null.
     * findMaterialForRenderable repeats this search and then resolves the entry's material by
     * name.
     */
    public final RenderableEntry findRenderable(int entityId, int index) {
        Object obj;
        Iterator it = this.renderables.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            RenderableEntry entry = (RenderableEntry) obj;
            if (entry.entityId == entityId && entry.primitiveIndex == index) {
                break;
            }
        }
        return (RenderableEntry) obj;
    }

    public final MaterialInstance findMaterialForRenderable(int entityId, int index) {
        Object obj;
        Iterator it = this.renderables.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object next = it.next();
            RenderableEntry entry = (RenderableEntry) next;
            if (entry.entityId == entityId && entry.primitiveIndex == index) {
                obj = next;
                break;
            }
        }
        RenderableEntry renderable = (RenderableEntry) obj;
        return findMaterialByName(renderable != null ? renderable.materialName : null);
    }

    /**
     * Takes entity ids, not names. An empty list gives a default vector, a single id gives its
     * position unchanged, and more ids give the per-axis mean; for example, (0,0,0) and (2,4,6)
     * average to (1,2,3).
     */
    public final Vector3Holder averagePosition(List entities) {
        if (entities.isEmpty()) {
            return new Vector3Holder();
        }
        if (entities.size() == 1) {
            return getEntityWorldPosition(((Number) CollectionsKt.first(entities)).intValue());
        }
        ArrayList resultList = new ArrayList(CollectionsKt.collectionSizeOrDefault(entities, 10));
        for (Object item : entities) {
            resultList.add(getEntityWorldPosition(((Number) item).intValue()));
        }
        ArrayList xValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(resultList, 10));
        for (Object item : resultList) {
            xValues.add(Float.valueOf(((Vector3Holder) item).x));
        }
        float averageX = (float) CollectionsKt.averageOfFloat(xValues);
        ArrayList yValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(resultList, 10));
        for (Object item : resultList) {
            yValues.add(Float.valueOf(((Vector3Holder) item).y));
        }
        float averageY = (float) CollectionsKt.averageOfFloat(yValues);
        ArrayList zValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(resultList, 10));
        for (Object item : resultList) {
            zValues.add(Float.valueOf(((Vector3Holder) item).z));
        }
        float averageZ = (float) CollectionsKt.averageOfFloat(zValues);
        return new Vector3Holder(averageX, averageY, averageZ);
    }

    /**
     * A null name, or no loaded asset, gives null without a lookup.
     */
    public final Integer findEntityId(String name) {
        if (name == null) {
            return null;
        }
        FilamentAsset filamentAsset = this.helper.asset;
        Integer entity;
        if (filamentAsset != null) {
            entity = filamentAsset.c(name);
        } else {
            entity = null;
        }
        // -1 marks a name the asset does not contain
        if (entity == null || entity.intValue() != -1) {
            return entity;
        }
        return null;
    }

    /**
     * Returns the centre of the entity's local bounding box, carried through its world matrix
     * times the same root-side matrix focusOnEntity uses; the w component is dropped with no
     * divide. Without an asset or instance, a default vector comes back.
     */
    public final Vector3Holder getEntityWorldPosition(int entityId) {
        TransformManager transformManager = getTransformManager();
        RenderableManager renderableManager = getRenderableManager();
        int instance = renderableManager.b(entityId);
        FilamentAsset asset = this.helper.asset;
        if (asset != null) {
            FilamentInstance filamentInstance = asset.d();
            if (filamentInstance != null) {
                int rootInstance = transformManager.c(filamentInstance.c());
                int childCount = transformManager.a(rootInstance);
                int[] children = new int[childCount];
                transformManager.b(children, rootInstance);
                float[] rootMatrix = new float[16];
                int transformEntity;
                if (childCount > 0) {
                    ArrayList parents = new ArrayList();
                    for (int i = 0; i < childCount; i++) {
                        int child = children[i];
                        if (transformManager.a(transformManager.c(child)) > 0) {
                            parents.add(Integer.valueOf(child));
                        }
                    }
                    Integer firstParent = (Integer) CollectionsKt.firstOrNull(parents);
                    transformEntity = firstParent != null ? firstParent.intValue() : filamentInstance.c();
                } else {
                    transformEntity = filamentInstance.c();
                }
                FilamentEntityUtils.getWorldTransform(transformManager, transformEntity, rootMatrix);
                com.google.android.filament.Box bounds = renderableManager.getAxisAlignedBoundingBox(instance, null);
                float[] centerPosition = bounds.getCenter();
                float centerX = centerPosition[0];
                float centerY = centerPosition[1];
                float centerZ = centerPosition[2];
                float[] entityMatrix = new float[16];
                FilamentEntityUtils.getWorldTransform(transformManager, entityId, entityMatrix);
                Mat4 combinedTransform = Mat4.fromFloats(Arrays.copyOf(entityMatrix, 16)).times(Mat4.fromFloats(Arrays.copyOf(rootMatrix, 16)));
                float[] worldPosition = new float[4];
                Matrix.multiplyMV(worldPosition, 0, combinedTransform.toFloatArray(), 0, new float[]{centerX, centerY, centerZ, 1.0f}, 0);
                return new Vector3Holder(worldPosition[0], worldPosition[1], worldPosition[2]);
            }
        }
        return new Vector3Holder();
    }

    /**
     * Falls back to the empty string for a null id, no asset or no name, so callers' contains
     * checks for "_B_" and "_J_" are simply false in those cases.
     */
    public final String getEntityName(Integer entityId) {
        if (entityId != null) {
            FilamentAsset filamentAsset = this.helper.asset;
            if (filamentAsset != null) {
                String name = filamentAsset.f(entityId);
                if (name != null) {
                    return name;
                }
            }
        }
        return "";
    }

    /**
     * Multiplies (x, y, z, 1) by the matrix and keeps x, y and z without dividing by w. With
     * useRoot, the matrix is first multiplied by the inverse of modelRevertedInitTransform, which
     * must already be set.
     */
    public final Vector3Holder transformPoint(Vector3Holder pointObjLocal, Mat4 rawMat, boolean useRoot) {
        Mat4 worldMatrix;
        float[] pointResult = new float[4];
        if (useRoot) {
            Mat4 mat4 = this.modelRevertedInitTransform;
            if (mat4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("modelRevertedInitTransform");
                throw null;
            }
            worldMatrix = rawMat.times(MatrixTransforms.invert(mat4));
        } else {
            worldMatrix = rawMat;
        }
        float[] matrixCopy = worldMatrix.toFloatArray();
        Matrix.multiplyMV(pointResult, 0, matrixCopy, 0, new float[]{pointObjLocal.x, pointObjLocal.y, pointObjLocal.z, 1.0f}, 0);
        return new Vector3Holder(pointResult[0], pointResult[1], pointResult[2]);
    }

    /**
     * Returns entries, not names, for group members whose first matching renderable entry is
     * hidden. Groups are visited in entityGroups order, not targetGroups order, and names with no
     * entry are skipped.
     */
    public final ArrayList collectRenderablesForGroups(List targetGroups) {
        ArrayList entities = new ArrayList();
        LinkedHashMap groups = new LinkedHashMap();
        for (Object element : this.entityGroups.entrySet()) {
            Map.Entry entry = (Map.Entry) element;
            if (targetGroups.contains(entry.getKey())) {
                groups.put(entry.getKey(), entry.getValue());
            }
        }
        Iterator groupIterator = groups.entrySet().iterator();
        while (groupIterator.hasNext()) {
            for (String name : (Iterable<String>) ((Map.Entry) groupIterator.next()).getValue()) {
                Iterator it = this.renderables.iterator();
                Object obj;
                do {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                } while (!((RenderableEntry) obj).name.equals(name));
                RenderableEntry renderable = (RenderableEntry) obj;
                if (renderable != null && !renderable.visible) {
                    entities.add(renderable);
                }
            }
        }
        return entities;
    }

    /** One frame: a model left to itself turns slowly while autoRotate is set. */
    public final kotlin.Unit onFrame() {
        // All four conditions must hold, so the model does not turn while an animation runs or
        // before a pose exists. At 60 frames a second, 0.2 degrees per frame is 12 degrees a
        // second, or one full turn in 30 seconds.
        if (this.autoRotate && !this.isAnimating && this.helper.asset != null && this.currentTransformationEntity != null) {
            rotateModel(0.0F, AUTO_ROTATION_DEGREES);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The model is in: it counts as loaded and the pending listener hears it. */
    public final kotlin.Unit onAssetLoaded() {
        // pendingListener is kept after it runs, so it is told again on each later call.
        this.isLoaded = true;
        if (this.pendingListener != null) {
            this.pendingListener.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Turns the model by pitch degrees about the horizontal axis and yaw degrees about the
     * vertical one, about its current pivot.
     */
    public final void rotateModel(float pitchDegrees, float yawDegrees) {
        FilamentAsset asset = this.helper.asset;
        Integer rootEntity = asset != null ? FilamentEntityUtils.getRootEntity(asset) : null;
        TransformationEntity transformation = this.currentTransformationEntity;
        if (rootEntity == null || transformation == null) {
            return;
        }
        Quaternion pitch = MatrixTransforms.fromAxisAngle(new Vector3Holder(1.0F, 0.0F, 0.0F), pitchDegrees);
        Quaternion yaw = MatrixTransforms.fromAxisAngle(new Vector3Holder(0.0F, 1.0F, 0.0F), yawDegrees);
        // New rotations are multiplied on the left, so the yaw and then the pitch apply after the
        // existing rotation. Normalising keeps the quaternion at unit length over many small
        // steps.
        this.lastRotation = multiply(multiply(pitch, yaw), this.lastRotation).normalized();
        // The pivot and matrix come from currentTransformationEntity, so a pivot set by
        // updateSelection becomes the centre of the turn.
        Mat4 matrix = computeTransform(transformation.position, this.lastRotation, transformation.transform);
        getTransformManager().g(getTransformManager().c(rootEntity), matrix.toFloatArray());
    }

    /** The Hamilton product a·b: b's rotation, then a's. */
    public static Quaternion multiply(Quaternion a, Quaternion b) {
        return new Quaternion(a.w * b.x + a.x * b.w + a.y * b.z - a.z * b.y, a.w * b.y - a.x * b.z + a.y * b.w + a.z * b.x,
                a.w * b.z + a.x * b.y - a.y * b.x + a.z * b.w, a.w * b.w - a.x * b.x - a.y * b.y - a.z * b.z);
    }

    /** The names of the entities of the groups that show at least one primitive. */
    public final List<String> visibleEntities(List groups) {
        ArrayList<String> names = new ArrayList<>();
        // Unknown groups are skipped. A name is added once per occurrence, in the given group
        // order, so the result can contain repeats.
        for (Object group : groups) {
            List items = (List) this.entityGroups.get(group);
            if (items == null) {
                continue;
            }
            for (Object item : items) {
                for (Object entry : this.renderables) {
                    RenderableEntry renderable = (RenderableEntry) entry;
                    if (renderable.name.equals(item) && renderable.visible) {
                        names.add((String) item);
                        break;
                    }
                }
            }
        }
        return names;
    }

    /** The groups that show at least one entity. */
    public final List<String> visibleGroups() {
        ArrayList<String> groups = new ArrayList<>();
        // Each group is tested on its own through visibleEntities, in entityGroups insertion
        // order.
        for (Object group : this.entityGroups.keySet()) {
            if (!visibleEntities(java.util.Collections.singletonList(group)).isEmpty()) {
                groups.add((String) group);
            }
        }
        return groups;
    }

    /** Stops the frames and animations and lets go of the renderer; the viewer is not used again. */
    public final void destroy() {
        // Animations are cancelled and the frame callback removed before helper.destroy(), so no
        // listener or frame reaches the helper after it is destroyed.
        cancelAnimations();
        this.choreographer.removeFrameCallback(this.frameCallback);
        this.lifecycle.removeObserver(this);
        this.helper.destroy();
    }

    /**
     * The highlight colour an entity's name asks for: a name carrying "#RRGGBB" or "#RRGGBBAA"
     * gets that colour (alpha 1 when not given); any other name gets SELECTION_COLOR.
     */
    public static RgbaColor colorOf(String entityName) {
        if (entityName != null) {
            // For example, "Part#FF8000" gives r = 255/255 = 1.0, g = 128/255 ≈ 0.502, b = 0 and
            // alpha 1, while "#FF800080" also gives alpha ≈ 0.502. Only the first match counts,
            // and a "#" followed by fewer than six hex digits does not match.
            java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("#([0-9A-Fa-f]{6})([0-9A-Fa-f]{2})?").matcher(entityName);
            if (matcher.find()) {
                int rgb = Integer.parseInt(matcher.group(1), 16);
                float alpha = matcher.group(2) != null ? Integer.parseInt(matcher.group(2), 16) / 255.0f : 1.0f;
                return new RgbaColor(((rgb >> 16) & 0xFF) / 255.0f, ((rgb >> 8) & 0xFF) / 255.0f, (rgb & 0xFF) / 255.0f, alpha);
            }
        }
        return SELECTION_COLOR;
    }

    static {
        // DEFAULT_TRANSFORM has the same contents as the starting initialState, and
        // SELECTION_COLOR is the fallback colour returned by colorOf.
        DEFAULT_TRANSFORM = new ModelTransformState(null, new Quaternion(), new Vector3Holder(), new Vector3Holder(), new Vector3Holder());
        HIGHLIGHT_COLOR = new RgbaColor(0.871f, 0.478f, 0.961f, 0.2f);
        SELECTION_COLOR = new RgbaColor(0.149f, 0.0f, 1.0f, 0.35f);
    }
}

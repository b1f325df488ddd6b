package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.Choreographer
import com.google.android.filament.MaterialInstance
import com.google.android.filament.TransformManager
import kotlin.jvm.internal.Ref

/**
 * The viewer's plain callbacks, picked by [kind]: 0 runs on every frame (auto rotation), 1 when
 * the model is ready, 2 when a camera animation ended, 3 gives the camera's current centre.
 */
class AnimationEndAction(private val viewer: FilamentModelViewer, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> viewer.onFrame()
        1 -> viewer.onAssetLoaded()
        2 -> { viewer.isAnimating = false; Unit }
        else -> viewer.currentTransformationEntity?.position
    }
}

/** Posts itself every frame and renders one frame of the viewer. */
class FrameLoop(private val viewer: FilamentModelViewer) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        viewer.choreographer.postFrameCallback(this)
        viewer.helper.render(frameTimeNanos)
    }
}

/** True once both halves of a move (the model's turn and the camera's) are done. */
class TransformDoneAction(private val transformCompleted: Ref.BooleanRef, private val cameraCompleted: Ref.BooleanRef) : () -> Boolean {
    override fun invoke(): Boolean = transformCompleted.element && cameraCompleted.element
}

/** Ends the model's half of a move: the state's rotation and transform become current. */
class TransformEndListener(
    private val viewer: FilamentModelViewer,
    private val state: ModelTransformState,
    private val rootPosition: Vector3Holder,
    private val transformCompleted: Ref.BooleanRef,
    private val actionDone: TransformDoneAction,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        viewer.transformAnimator = null
        viewer.lastRotation = state.rotation
        val transform = state.transformation?.transform ?: viewer.identityTransform
        viewer.currentTransformationEntity = TransformationEntity(rootPosition, Mat4.copy(transform))
        transformCompleted.element = true
        if (actionDone()) viewer.isAnimating = false
    }
}

/** Counts the calls; the [total]th one runs [callback]. */
class CountdownCallback(
    private val opened: Ref.IntRef,
    private val total: Int,
    @Suppress("UNUSED_PARAMETER") step: Int,
    private val callback: (() -> Any?)?,
) : () -> Any? {
    override fun invoke(): Any? {
        opened.element++
        if (opened.element == total) callback?.invoke()
        return Unit
    }
}

/**
 * Runs [onDone] when the item it stands for is the last of [items], so a group's or a batch's
 * callback runs once, after its last member.
 */
class GroupActionCallback(
    private val items: List<*>,
    private val name: String,
    private val onDone: (() -> Any?)?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        if (items.lastOrNull() == name) onDone?.invoke()
        return Unit
    }
}

/** What applySelectionState shows or fades: the selected entities, the viewer, the direction and the mode. */
class EntityVisibilityAction(
    @JvmField val items: Collection<*>,
    @JvmField val options: FilamentModelViewer,
    @JvmField val inverted: Boolean,
    @JvmField val callback: TissueType,
)

/** Ends the fade-in of one primitive: its own material is back and it counts as shown. */
class FadeInListener(
    private val renderable: RenderableEntry?,
    private val material: MaterialInstance?,
    private val viewer: FilamentModelViewer,
    private val entityId: Int,
    private val index: Int,
    private val count: Int,
    private val onComplete: (() -> Any?)?,
    @Suppress("UNUSED_PARAMETER") color: RgbaColor,
    private val emissive: Boolean,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (material != null) FilamentEntityUtils.setMaterialInstance(viewer.renderableManager, entityId, index, material)
        FilamentEntityUtils.setRenderablePriority(viewer.renderableManager, entityId, 1)
        viewer.updateRenderableState(entityId, index, true, false)
        if (index == count - 1) {
            if (emissive && renderable != null) FilamentModelViewer.applyEmissiveMaterials(viewer, listOf(renderable.name))
            onComplete?.invoke()
        }
    }
}

/** Ends the fade-out of one primitive: it is drawn first and counts as hidden. */
class FadeOutListener(
    private val viewer: FilamentModelViewer,
    private val entityId: Int,
    private val index: Int,
    private val persist: Boolean,
    private val count: Int,
    private val onComplete: (() -> Any?)?,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        FilamentEntityUtils.setRenderablePriority(viewer.renderableManager, entityId, 0)
        viewer.updateRenderableState(entityId, index, false, persist)
        if (index == count - 1) onComplete?.invoke()
    }
}

/**
 * Ends a camera animation: [kind] 0 (a move that cancels itself when done) and 1 (a focus, after
 * which the viewer counts as focused).
 */
class AnimatorStartListener(private val viewer: FilamentModelViewer, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (kind == 0) {
            viewer.cameraAnimator = null
        } else {
            viewer.focusAnimator = null
            viewer.isFocused = true
        }
    }
}

/**
 * One frame of the model's turn: the rotation goes from [start] to [target] along the shortest
 * arc, the offset from [initialView] to [finalView], and the root's transform is written.
 */
class TransformUpdateListener(
    private val viewer: FilamentModelViewer,
    private val start: Quaternion,
    private val target: Quaternion,
    private val pivot: Vector3Holder,
    private val initialView: Vector3Holder,
    private val finalView: Vector3Holder,
    private val transformManager: TransformManager,
    private val entity: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val t = animation.animatedFraction
        val rotation = slerp(start, target, t)
        val offset = Vector3Holder(
            initialView.x + (finalView.x - initialView.x) * t,
            initialView.y + (finalView.y - initialView.y) * t,
            initialView.z + (finalView.z - initialView.z) * t,
        )
        val localBasis = MatrixTransforms.translation(pivot).times(rotation.toRotationMatrix())
            .times(MatrixTransforms.translation(pivot.negated()))
        val matrix = MatrixTransforms.invert(MatrixTransforms.translation(offset).times(localBasis)).times(viewer.identityTransform)
        transformManager.g(transformManager.c(entity), matrix.toFloatArray())
        viewer.lastRotation = rotation
    }

    private fun slerp(a: Quaternion, b0: Quaternion, t: Float): Quaternion {
        var b = b0
        var dot = a.x * b.x + a.y * b.y + a.z * b.z + a.w * b.w
        if (dot < 0f) {
            b = Quaternion(-b.x, -b.y, -b.z, -b.w)
            dot = -dot
        }
        if (dot > 0.9995f) {
            return Quaternion(a.x + (b.x - a.x) * t, a.y + (b.y - a.y) * t, a.z + (b.z - a.z) * t, a.w + (b.w - a.w) * t).normalized()
        }
        val theta = kotlin.math.acos(dot.toDouble())
        val sinTheta = kotlin.math.sin(theta)
        val wa = (kotlin.math.sin((1 - t) * theta) / sinTheta).toFloat()
        val wb = (kotlin.math.sin(t * theta) / sinTheta).toFloat()
        return Quaternion(a.x * wa + b.x * wb, a.y * wa + b.y * wb, a.z * wa + b.z * wb, a.w * wa + b.w * wb)
    }
}

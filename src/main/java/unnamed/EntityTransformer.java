/*
 * Turns a pitch angle, a yaw angle (both in degrees) and a fallback point into a new transform for
 * one Filament entity. Yaw is applied first, about a pivot projected onto the floor. Pitch
 * follows, about the selection's average position or the projected point, and is discarded if it
 * would move the translation's b component below zero. The final matrix is written to the
 * TransformManager, and the owner's lastRotation and currentTransformationEntity are updated.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import air.com.musclemotion.App;

import android.opengl.Matrix;

import com.google.android.filament.TransformManager;
import com.google.android.filament.gltfio.FilamentAsset;

import java.util.List;

public final class EntityTransformer implements TriFunction {
    public final FilamentModelViewer owner;
    public final TransformManager transformManager;
    public final int instance;

    public EntityTransformer(FilamentModelViewer owner, TransformManager transformManager, int instance) {
        this.owner = owner;
        this.transformManager = transformManager;
        this.instance = instance;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        float f = (Float) obj;
        float f2 = (Float) obj2;
        Vector3Holder vector3Holder2 = (Vector3Holder) obj3;
        FilamentModelViewer owner = this.owner;
        Unit unit = Unit.INSTANCE;
        // While the owner is animating, input is ignored and nothing changes.
        if (owner.isAnimating) {
            return unit;
        }
        // Half angle in radians for a rotation about the x axis
        double f3 = f * 0.017453292f * 0.5f;
        float sin = (float) Math.sin(f3);
        // The axis (1,0,0) already has length 1, so sqrt is 1 and the quaternion is (sin, 0, 0,
        // cos). For example, f = 90 gives (0.707, 0, 0, 0.707).
        float sqrt = 1.0f / (float) Math.sqrt(0.0f * 0.0f + (0.0f * 0.0f + 1.0f * 1.0f));
        float cos = (float) Math.cos(f3);
        Quaternion quaternion = new Quaternion(1.0f * sqrt * sin, 0.0f * sqrt * sin, sin * (sqrt * 0.0f), cos);
        // Half angle in radians for a rotation about the y axis
        double f4 = f2 * 0.017453292f * 0.5f;
        float sin2 = (float) Math.sin(f4);
        // Same construction about the axis (0,1,0), giving (0, sin, 0, cos).
        float sqrt2 = 1.0f / (float) Math.sqrt(0.0f * 0.0f + (1.0f * 1.0f + 0.0f * 0.0f));
        float cos2 = (float) Math.cos(f4);
        Quaternion quaternion2 = new Quaternion(0.0f * sqrt2 * sin2, 1.0f * sqrt2 * sin2, sin2 * (sqrt2 * 0.0f), cos2);
        Quaternion lastRotation = owner.lastRotation;
        Transformation currentTransformationEntity = owner.currentTransformationEntity;
        // currentTransformationEntity must be set before the first call, or throwUninitialized
        // throws.
        if (currentTransformationEntity == null) {
            Intrinsics.throwUninitialized("currentTransformationEntity");
            throw null;
        }
        Mat4 matrix = currentTransformationEntity.transform;
        List list = owner.selectedEntities;
        Vector3Holder averagePosition;
        if (list != null) {
            // An empty selection is treated like no selection, so averagePosition stays null and a
            // projected point is used as the pivot instead.
            if (list.isEmpty()) {
                list = null;
            }
            if (list != null) {
                averagePosition = owner.averagePosition(list);
            } else {
                averagePosition = null;
            }
        } else {
            averagePosition = null;
        }
        Vector3Holder vector3HolderProjectToFloor;
        // A zero yaw skips the whole yaw step. The matrix and lastRotation stay as they are, and
        // the yaw pivot stays null.
        if (f2 == 0.0f) {
            vector3HolderProjectToFloor = null;
        } else {
            if (averagePosition == null) {
                float zoom = owner.camera.zoom;
                App app = App.instance;
                RealtimeDataSource dataSource;
                if (app != null) {
                    dataSource = app.realtimeDataSource;
                    if (dataSource == null) {
                        Intrinsics.throwUninitialized("realtimeDataSource");
                        throw null;
                    }
                } else {
                    dataSource = null;
                }
                // With no App instance the thresholds default to 1.5 and 1.35. An App whose
                // realtimeDataSource is null throws instead.
                float f5 = dataSource != null ? dataSource.upperThreshold : 1.5f;
                float f6 = dataSource != null ? dataSource.lowerThreshold : 1.35f;
                int ordinal = owner.viewMode.ordinal();
                ViewMode inspection = ViewMode.INSPECTION;
                ViewMode viewMode = ViewMode.OVERVIEW;
                // Switch between view modes with hysteresis between the two zoom thresholds
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Unreachable.fail();
                        return null;
                    }
                    if (!(zoom <= f6)) {
                        viewMode = inspection;
                    }
                } else if (zoom >= f5) {
                    viewMode = inspection;
                }
                owner.viewMode = viewMode;
                int ordinal2 = viewMode.ordinal();
                Vector3Holder vector3Holder;
                // In the mode with ordinal 1 the given point is used. In ordinal 0 it is the first
                // three floats of the asset's a().T array, or a default vector when there is no
                // asset, moved by the current transform.
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        Unreachable.fail();
                        return null;
                    }
                    vector3Holder = vector3Holder2;
                } else {
                    FilamentAsset filamentAsset = owner.helper.filamentAsset;
                    Vector3Holder center;
                    if (filamentAsset != null) {
                        float[] bounds = (float[]) filamentAsset.a().T;
                        center = new Vector3Holder(bounds[0], bounds[1], bounds[2]);
                    } else {
                        center = new Vector3Holder();
                    }
                    Mat4 mat4 = owner.getCurrentTransformMatrix();
                    float component1 = center.getComponent(0);
                    float component2 = center.getComponent(1);
                    float component3 = center.getComponent(2);
                    float[] fArr = new float[4];
                    // The w component of 1 makes the multiplication apply the matrix's translation
                    // as well as its rotation.
                    Matrix.multiplyMV(fArr, 0, mat4.toArray(), 0, new float[]{component1, component2, component3, 1.0f}, 0);
                    vector3Holder = new Vector3Holder(fArr[0], fArr[1], fArr[2]);
                }
                vector3HolderProjectToFloor = FilamentEntityUtils.projectToFloor(vector3Holder, matrix);
                // If projection onto the floor gives no point, the root position is used as the
                // pivot.
                if (vector3HolderProjectToFloor == null) {
                    vector3HolderProjectToFloor = owner.getRootPosition();
                }
            } else {
                vector3HolderProjectToFloor = averagePosition;
            }
            // Hamilton product of the current orientation and the yaw rotation
            lastRotation = new Quaternion(lastRotation.b * quaternion2.c + (lastRotation.a * quaternion2.d + lastRotation.d * quaternion2.a) - lastRotation.c * quaternion2.b, lastRotation.c * quaternion2.a + (lastRotation.b * quaternion2.d + (lastRotation.d * quaternion2.b - lastRotation.a * quaternion2.c)), lastRotation.c * quaternion2.d + (lastRotation.a * quaternion2.b + lastRotation.d * quaternion2.c - lastRotation.b * quaternion2.a), lastRotation.d * quaternion2.d - lastRotation.a * quaternion2.a - lastRotation.b * quaternion2.b - lastRotation.c * quaternion2.c);
            // matrix now holds the yawed transform about the floor pivot. lastRotation is only
            // stored on the owner at 696.
            matrix = owner.computeTransform(vector3HolderProjectToFloor, lastRotation, matrix);
        }
        Quaternion rotation;
        if (f != 0.0f) {
            // The pitch pivot is the selection average if there is one. Otherwise it is the given
            // point projected with the possibly yawed matrix, then the root position.
            if (averagePosition == null) {
                averagePosition = FilamentEntityUtils.projectToFloor(vector3Holder2, matrix);
                if (averagePosition == null) {
                    averagePosition = owner.getRootPosition();
                }
            }
            // Hamilton product of the pitch rotation and the current orientation
            rotation = new Quaternion(quaternion.b * lastRotation.c + (quaternion.a * lastRotation.d + quaternion.d * lastRotation.a) - quaternion.c * lastRotation.b, quaternion.c * lastRotation.a + (quaternion.b * lastRotation.d + (quaternion.d * lastRotation.b - quaternion.a * lastRotation.c)), quaternion.c * lastRotation.d + (quaternion.a * lastRotation.b + quaternion.d * lastRotation.c - quaternion.b * lastRotation.a), quaternion.d * lastRotation.d - quaternion.a * lastRotation.a - quaternion.b * lastRotation.b - quaternion.c * lastRotation.c);
            Mat4 mat42 = owner.computeTransform(averagePosition, rotation, matrix);
            // The pitched transform is accepted only when its translation's b component is not
            // negative. Otherwise the pitch is dropped, and the yaw-only matrix, rotation and
            // pivot are kept.
            if (mat42.translation.b >= 0.0f) {
                matrix = mat42;
            } else {
                averagePosition = vector3HolderProjectToFloor;
                rotation = lastRotation;
            }
        } else {
            averagePosition = vector3HolderProjectToFloor;
            rotation = lastRotation;
        }
        owner.lastRotation = rotation;
        TransformManager transformManager = this.transformManager;
        // The final matrix, as an array, is passed to the transform manager together with this
        // entity's instance.
        transformManager.g(transformManager.c(this.instance), matrix.toArray());
        // With no pivot chosen, for example when both angles are zero and nothing is selected, the
        // previous position is kept.
        if (averagePosition == null) {
            Transformation currentTransformationEntity2 = owner.currentTransformationEntity;
            if (currentTransformationEntity2 == null) {
                Intrinsics.throwUninitialized("currentTransformationEntity");
                throw null;
            }
            averagePosition = currentTransformationEntity2.position;
        }
        owner.currentTransformationEntity = new Transformation(averagePosition, matrix);
        return unit;
    }
}

/*
 * Holds one pose of the model (its transformation, its rotation and the camera's eye, target and
 * pivot) so that it can be copied, compared and logged. The copy duplicates the transformation and
 * the three vectors. Equality and hashing use all five fields.
 */
package unnamed;

/**
 * A pose of the 3D model that can be returned to: the model's transformation and rotation, and
 * the camera's eye, target and pivot.
 */
public final class ModelTransformState {
    public final TransformationEntity transformation;
    public final Quaternion rotation;
    public final Vector3Holder eye;
    public final Vector3Holder target;
    public final Vector3Holder pivot;

    public ModelTransformState(TransformationEntity transformation, Quaternion rotation, Vector3Holder eye, Vector3Holder target, Vector3Holder pivot) {
        this.transformation = transformation;
        this.rotation = rotation;
        this.eye = eye;
        this.target = target;
        this.pivot = pivot;
    }

    /**
     * The rotation object is passed on as it is, so a copy and its source share the same
     * Quaternion. A null transformation stays null in the copy.
     */
    public ModelTransformState copy() {
        return new ModelTransformState(transformation == null ? null : TransformationEntity.copy(transformation, null, null, 3), rotation,
                Vector3Holder.copy(eye, 0, 0, 0, 7), Vector3Holder.copy(target, 0, 0, 0, 7), Vector3Holder.copy(pivot, 0, 0, 0, 7));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ModelTransformState)) {
            return false;
        }
        ModelTransformState s = (ModelTransformState) o;
        // Only transformation is compared null-tolerantly. The receiver's rotation, eye, target
        // and pivot must be non-null, or this throws NullPointerException.
        return java.util.Objects.equals(transformation, s.transformation) && rotation.equals(s.rotation) && eye.equals(s.eye)
                && target.equals(s.target) && pivot.equals(s.pivot);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(transformation, rotation, eye, target, pivot);
    }

    @Override
    public String toString() {
        return "TransformState(transformation=" + transformation + ", rotation=" + rotation + ", eye=" + eye + ", target=" + target + ", pivot=" + pivot + ")";
    }
}

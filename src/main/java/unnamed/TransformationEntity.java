package unnamed;

/**
 * Where the model turns about (position) and the transform it has (transform).
 */
public final class TransformationEntity {
    public final Vector3Holder position;
    public final Mat4 transform;

    public TransformationEntity(Vector3Holder position, Mat4 transform) {
        this.position = position;
        this.transform = transform;
    }

    /**
     * A copy of entity. Bit 1 of the mask keeps its position and bit 2 its transform instead of
     * the given ones, so mask 3 is a plain copy.
     */
    public static TransformationEntity copy(TransformationEntity entity, Vector3Holder position, Mat4 transform, int mask) {
        return new TransformationEntity((mask & 1) != 0 ? entity.position : position, (mask & 2) != 0 ? entity.transform : transform);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TransformationEntity)) {
            return false;
        }
        TransformationEntity e = (TransformationEntity) o;
        return java.util.Objects.equals(position, e.position) && java.util.Objects.equals(transform, e.transform);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(position, transform);
    }

    @Override
    public String toString() {
        return "TransformationEntity(position=" + position + ", transform=" + transform + ")";
    }
}

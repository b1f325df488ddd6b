/*
 * Keeps an orbiting camera's eye and target, fills zero-valued fields of its CameraConfig with
 * defaults, and turns the eye's position around a pivot into pitch, yaw and distance plus a 2D map
 * extent and pivot offset. The constructor runs applyDefaults before it reads the config, so the
 * stored starting distance uses the defaulted eye. setLookAt and setPivot move the camera or the
 * pivot. buildTransform, computeAxes and updateScale then read the current eye, target and pivot,
 * and updateScale sets scale from the eye's distance to the point targetProvider gives.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LookAtCamera {
    /** Whether a gesture is moving the camera. */
    public boolean active;

    /** Hears a drag: degrees about x and y and the point it started from. */
    public kotlin.jvm.functions.Function3 frameListener;
    public Vector3Holder mEye;
    public Vector3Holder mTarget; // focus
    public Vector3Holder pivot;
    public kotlin.Pair<SphericalCoordinates, MapParams> result;
    public final Float initialDistance;
    /**
     * Starting distance divided by the current eye-to-provided-point distance, set by updateScale;
     * 1 when that ratio can't be formed.
     */
    public float scale = 1.0F;

    public int mode;
    public int rotationIndex;
    public int pickIndex;
    public int sampleCount;
    /**
     * When set, buildTransform reports a negated distance; pitch and yaw are unaffected.
     */
    public boolean reversed;

    /**
     * Both fields name the same config object, which applyDefaults edits in place, so the caller's
     * config gets the defaults too.
     */
    public final CameraConfig settings;
    public final CameraConfig settingsCopy;

    /** Gives the point the camera orbits about (a Vector3Holder), or null. */
    public kotlin.jvm.functions.Function0 targetProvider;
    /** Told when a camera animation ends. */
    public kotlin.jvm.functions.Function0 callback;

    public LookAtCamera(CameraConfig config) {
        this.settings = settingsCopy = config;
        // Set default values for properties left at initial value
        applyDefaults();
        // Defaults must be applied before this reads config.eye; an all-zero eye has already
        // become (0,0,1) here.
        mEye = Vector3Holder.copy(config.eye, 0.0f, 0.0f, 0.0f, 7);
        mTarget = Vector3Holder.copy(config.target, 0.0f, 0.0f, 0.0f, 7);
        // pivot refers to the very object mTarget holds until setLookAt or setPivot replaces it.
        pivot = getTarget();

        float dx = config.eye.x - config.target.x;
        float dy = config.eye.y - config.target.y;
        float dz = config.eye.z - config.target.z;

        // Example: eye (0,0,1) and target at the origin give 1.
        initialDistance = (float)Math.sqrt(dz * dz + (dy * dy + dx * dx));
    }

    /**
     * Kotlin lateinit-style access: throws UninitializedPropertyAccessException when mEye is null.
     */
    public final Vector3Holder getEye() {
        Vector3Holder vector3 = mEye;
        if (vector3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mEye");
            throw null;
        }
        return vector3;

    }

    public final Vector3Holder getTarget() {
        Vector3Holder vector3 = mTarget;
        if (vector3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTarget");
            throw null;
        }
        return vector3;
    }

    /**
     * Writes into the existing mEye and mTarget objects, so anyone holding those references sees
     * the change; pivot is reset to the target, and unlike setPivot this does not recompute scale.
     */
    public final void setLookAt(Vector3Holder eye, Vector3Holder target) {
        pivot = Vector3Holder.copy(target, 0, 0, 0, 7);
        getTarget().setComponent(0, target.getComponent(0));
        getTarget().setComponent(1, target.getComponent(1));
        getTarget().setComponent(2, target.getComponent(2));
        getEye().setComponent(0, eye.getComponent(0));
        getEye().setComponent(1, eye.getComponent(1));
        getEye().setComponent(2, eye.getComponent(2));
    }

    public final void setPivot(Vector3Holder pivot) {
        this.pivot = Vector3Holder.copy(pivot, 0, 0, 0, 7);
        updateScale();
    }

    /**
     * Each setting is replaced only when it is exactly zero or all-zero, so a second call leaves
     * values that are already set alone.
     */
    public final void applyDefaults() {
        CameraConfig config = settings;

        float d;

        if (Intrinsics.areEqual(config.eye, new Vector3Holder(0.0f, 0.0f, 0.0f))) {
            config.eye.setComponent(0, 0.0F);
            config.eye.setComponent(1, 0.0F);
            config.eye.setComponent(2, 1.0F);
        }

        if (Intrinsics.areEqual(config.viewport, new Vector2(0.0f, 0.0f))) {
            config.viewport.setComponent(0, 0.01F);
            config.viewport.setComponent(1, 0.01F);
        }

        // Default plane: unit normal pointing from target to eye, and w equal to minus the
        // target's distance from the origin. The eye is defaulted above first, so target at the
        // origin with eye (0,0,1) gives (0,0,1,0).
        if (Intrinsics.areEqual(config.projection, new Vector4(0.0f, 0.0f, 0.0f, 0.0f))) {
            float dx = config.target.x;
            float dy = config.target.y;
            float dz = config.target.z;
            d = (float) Math.sqrt(dz * dz + (dy * dy + dx * dx));

            dx = config.eye.x - config.target.x;
            dy = config.eye.y - config.target.y;
            dz = config.eye.z - config.target.z;

            float f = 1.0F / (float) Math.sqrt(dz * dz + (dy * dy + dx * dx));
            Vector3Holder vector3 = new Vector3Holder(dx * f, dy * f, dz * f);

            Vector4 projection = new Vector4(vector3, -d);
            config.projection.setComponent(0, projection.getComponent(0));
            config.projection.setComponent(1, projection.getComponent(1));
            config.projection.setComponent(2, projection.getComponent(2));
            config.projection.setComponent(3, projection.getComponent(3));
        }

        d = config.nearClip;
        Vector3Holder vector3 = config.up;
        Vector2 vector2 = config.screenSize;
        if (d == 0.0f) {
            config.nearClip = 0.01F;
        }

        if (Intrinsics.areEqual(vector3, new Vector3Holder(0.0f, 0.0f, 0.0f))) {
            vector3.setComponent(0, 0.0F);
            vector3.setComponent(1, 1.0F);
            vector3.setComponent(2, 0.0F);
        }

        if (config.fov == 0.0f) {
            config.fov = 33.0F;
        }

        if (config.maxDistance == 0.0f) {
            config.maxDistance = 5000.0F;
        }

        if (Intrinsics.areEqual(vector2, new Vector2(0.0f, 0.0f))) {
            vector2.setComponent(0, 512.0F);
            vector2.setComponent(1, 512.0F);
        }
    }

    /**
     * Pitch is asin(dy/r) and yaw is atan2(dx, dz) of the eye relative to the pivot; eye (10,0,0)
     * with the pivot at the origin gives r 10, pitch 0 and yaw π/2.
     */
    public final kotlin.Pair<SphericalCoordinates, MapParams> buildTransform() {
        float dx = getEye().x - pivot.x;
        float dy = getEye().y - pivot.y;
        float dz = getEye().z - pivot.z;

        float distance2 = (float) Math.sqrt(dz * dz + (dy * dy + dx * dx));
        float pitch = (float) Math.asin(dy / distance2);
        float yaw = (float) Math.atan2(dx / distance2, dz / distance2);
        float distance1 = (float) Math.sqrt(dz * dz + (dy * dy + dx * dx));
        if (reversed) {
            distance1 = -distance1;
        }
        // Half the field of view in radians; the extent is the full view height at distance r, so
        // fov 33 and r 10 give 2·10·tan(16.5°) ≈ 5.92.
        float elevation = settings.fov * 3.1415927F / 180.0F / 2.0F;
        float height = distance2 * (float) Math.tan(elevation);

        float pc0 = settings.projection.x;
        float pc1 = settings.projection.y;
        float pc2 = settings.projection.z;

        // vp = up × n, where n is the projection plane's normal, and center.y below uses n × vp.
        // Neither vector is normalized, so both offsets scale with their lengths.
        float vp0 = settings.up.y * pc2 - settings.up.z * pc1;
        float vp1 = settings.up.z * pc0 - settings.up.x * pc2;
        float vp2 = settings.up.x * pc1 - settings.up.y * pc0;

        float vt0 = pivot.x - settings.target.x;
        float vt1 = pivot.y - settings.target.y;
        float vt2 = pivot.z - settings.target.z;

        // Offset of the pivot from the target, projected onto the view plane
        Vector2 center = new Vector2();
        center.x = vp2 * vt2 + (vp1 * vt1 + vp0 * vt0);
        center.y = (pc0 * vp1 - pc1 * vp0) * vt2 + ((pc2 * vp0 - pc0 * vp2) * vt1 + (pc1 * vp2 - pc2 * vp1) * vt0);

        MapParams mapParams = new MapParams();

        mapParams.extent = 2.0f * height;
        mapParams.center = center;

        SphericalCoordinates sph = new SphericalCoordinates();

        sph.pitch = pitch;
        sph.yaw = yaw;
        sph.distance = distance1;
        sph.center = pivot;

        return new kotlin.Pair<>(sph, mapParams);
    }

    /**
     * Fills the three out-parameters: target and eye with the current values, and up with a
     * recomputed up vector.
     */
    public final void computeAxes(Vector3Holder eye, Vector3Holder target, Vector3Holder up) {
        target.setComponent(0, getTarget().getComponent(0));
        target.setComponent(1, getTarget().getComponent(1));
        target.setComponent(2, getTarget().getComponent(2));

        eye.setComponent(0, getEye().getComponent(0));
        eye.setComponent(1, getEye().getComponent(1));
        eye.setComponent(2, getEye().getComponent(2));

        float dx = getTarget().x - getEye().x;
        float dy = getTarget().y - getEye().y;
        float dz = getTarget().z - getEye().z;

        float invLen = 1.0F / (float) Math.sqrt(dz * dz + (dy * dy + dx * dx));
        // f is the unit forward direction and s = f × up, which is not normalized. Eye (0,0,1),
        // target at the origin and up (0,1,0) give f (0,0,-1), s (1,0,0) and up (0,1,0).
        Vector3Holder f = new Vector3Holder(dx * invLen, dy * invLen, dz * invLen);
        Vector3Holder s = new Vector3Holder(f.y * settings.up.z - f.z * settings.up.y,
                f.z * settings.up.x - settings.up.z * f.x,
                settings.up.y * f.x - settings.up.x * f.y);

        // The reused dz, dy and dx locals hold the x, y and z of s × f, in that order.
        dz = s.y * f.z - s.z * f.y;
        dy = s.z * f.x - f.z * s.x;
        dx = s.x * f.y - s.y * f.x;

        up.setComponent(0, dz);
        up.setComponent(1, dy);
        up.setComponent(2, dx);
    }

    /**
     * Example: a starting distance of 10 with the eye now 5 from the provided point gives scale 2.
     */
    public final void updateScale() {
        float f = 1.0F;
        Float distance = initialDistance;
        float currentDistance;
        Vector3Holder targetPosition;

        if (distance != null) {
            float initial = distance;

            if (targetProvider != null && (targetPosition = (Vector3Holder) targetProvider.invoke()) != null) {
                float dx = getEye().x - targetPosition.x;
                float dy = getEye().y - targetPosition.y;
                float dz = getEye().z - targetPosition.z;

                currentDistance = (float) Math.sqrt(dz * dz + (dy * dy + dx * dx));
            } else {
                currentDistance = Float.NaN;
            }
            // NaN fails this check, so a missing provider or point leaves scale at 1, as do
            // distances at or below 1e-6.
            boolean isFinite = Math.abs(currentDistance) <= Float.MAX_VALUE;
            if (isFinite && currentDistance > 0.000001f) {
                float ratio = initial / currentDistance;
                boolean isScaleFinite = Math.abs(ratio) <= Float.MAX_VALUE;
                if (isScaleFinite) {
                    f = ratio;
                }
            }
            scale = f;
            return;
        }
        scale = 1.0F;
    }

}

/*
 * Animator listener that moves a FilamentModelViewer camera along one coordinate per frame. On
 * each update it reads the camera's current vectors through computeAxes, then copies either the
 * first or the second with the animated float passed as one coordinate. It hands the first two
 * vectors back to setLookAt. The axis field decides which vector and which coordinate, and the
 * animated value must be a Float.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class TransformAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * 0 to 4 select explicit cases; any other value uses the default case.
     */
    public final int axis;
    public final FilamentModelViewer owner;

    public TransformAnimationListener(FilamentModelViewer filamentModelViewer, int i) {
        this.axis = i;
        this.owner = filamentModelViewer;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.axis;
        FilamentModelViewer filamentModelViewer = this.owner;
        switch (i) {
            case 0:
                // Fresh holders each frame, so every step starts from the camera's present state
                // rather than a stored one.
                Vector3Holder vector3Holder = new Vector3Holder();
                Vector3Holder vector3Holder2 = new Vector3Holder();
                Vector3Holder vector3Holder3 = new Vector3Holder();
                // The camera is fetched from the viewer on every update, so a replaced camera is
                // picked up on the next frame.
                LookAtCamera lookAtCamera = filamentModelViewer.camera;
                lookAtCamera.computeAxes(vector3Holder, vector3Holder2, vector3Holder3);
                Object animatedValue = valueAnimator.getAnimatedValue();
                // Axis 0: the animated value is passed as the third coordinate of a copy of the
                // first vector; the second is passed unchanged.
                Vector3Holder vector3HolderA = Vector3Holder.copy(vector3Holder, 0.0f, 0.0f, ((Float) animatedValue).floatValue(), 3);
                lookAtCamera.setLookAt(vector3HolderA, vector3Holder2);
                return;
            case 1:
                Vector3Holder vector3Holder4 = new Vector3Holder();
                Vector3Holder vector3Holder5 = new Vector3Holder();
                Vector3Holder vector3Holder6 = new Vector3Holder();
                LookAtCamera lookAtCamera2 = filamentModelViewer.camera;
                lookAtCamera2.computeAxes(vector3Holder4, vector3Holder5, vector3Holder6);
                Object animatedValue2 = valueAnimator.getAnimatedValue();
                // Axis 1: the first coordinate of the second vector takes the value, and the first
                // vector stays as read.
                lookAtCamera2.setLookAt(vector3Holder4, Vector3Holder.copy(vector3Holder5, ((Float) animatedValue2).floatValue(), 0.0f, 0.0f, 6));
                return;
            case 2:
                Vector3Holder vector3Holder7 = new Vector3Holder();
                Vector3Holder vector3Holder8 = new Vector3Holder();
                Vector3Holder vector3Holder9 = new Vector3Holder();
                LookAtCamera lookAtCamera3 = filamentModelViewer.camera;
                lookAtCamera3.computeAxes(vector3Holder7, vector3Holder8, vector3Holder9);
                Object animatedValue3 = valueAnimator.getAnimatedValue();
                // Axis 2: the second coordinate of the second vector takes the value.
                lookAtCamera3.setLookAt(vector3Holder7, Vector3Holder.copy(vector3Holder8, 0.0f, ((Float) animatedValue3).floatValue(), 0.0f, 5));
                return;
            case 3:
                Vector3Holder vector3Holder10 = new Vector3Holder();
                Vector3Holder vector3Holder11 = new Vector3Holder();
                Vector3Holder vector3Holder12 = new Vector3Holder();
                LookAtCamera lookAtCamera4 = filamentModelViewer.camera;
                lookAtCamera4.computeAxes(vector3Holder10, vector3Holder11, vector3Holder12);
                Object animatedValue4 = valueAnimator.getAnimatedValue();
                // Axis 3: the third coordinate of the second vector takes the value.
                Vector3Holder vector3HolderA2 = Vector3Holder.copy(vector3Holder11, 0.0f, 0.0f, ((Float) animatedValue4).floatValue(), 3);
                lookAtCamera4.setLookAt(vector3Holder10, vector3HolderA2);
                return;
            case 4:
                Vector3Holder vector3Holder13 = new Vector3Holder();
                Vector3Holder vector3Holder14 = new Vector3Holder();
                Vector3Holder vector3Holder15 = new Vector3Holder();
                LookAtCamera lookAtCamera5 = filamentModelViewer.camera;
                lookAtCamera5.computeAxes(vector3Holder13, vector3Holder14, vector3Holder15);
                Object animatedValue5 = valueAnimator.getAnimatedValue();
                // Axis 4: the first coordinate of the first vector takes the value, and the second
                // vector is unchanged.
                Vector3Holder vector3HolderA3 = Vector3Holder.copy(vector3Holder13, ((Float) animatedValue5).floatValue(), 0.0f, 0.0f, 6);
                lookAtCamera5.setLookAt(vector3HolderA3, vector3Holder14);
                return;
            default:
                Vector3Holder vector3Holder16 = new Vector3Holder();
                Vector3Holder vector3Holder17 = new Vector3Holder();
                Vector3Holder vector3Holder18 = new Vector3Holder();
                LookAtCamera lookAtCamera6 = filamentModelViewer.camera;
                lookAtCamera6.computeAxes(vector3Holder16, vector3Holder17, vector3Holder18);
                Object animatedValue6 = valueAnimator.getAnimatedValue();
                // Any other axis: the second coordinate of the first vector takes the value.
                lookAtCamera6.setLookAt(Vector3Holder.copy(vector3Holder16, 0.0f, ((Float) animatedValue6).floatValue(), 0.0f, 5), vector3Holder17);
                return;
        }
    }
}

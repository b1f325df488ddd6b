/*
 * Serves three touch roles chosen by mode. On ACTION_DOWN, mode 1 stores the touch as coordinates
 * relative to the shown video frame in two et8 holders. On ACTION_DOWN, mode 0 reads its holders,
 * hit-tests them against each BoneArea mask, and resets them to -1, the value meaning no point.
 * Modes 0 and 1 return false so the event still reaches other handlers; any other mode feeds each
 * event to three gesture handlers.
 */
package unnamed;

import air.com.musclemotion.ui.anatomy.bones.overview.bone.BoneOverviewFragment;
import air.com.musclemotion.ui.custom.CustomZoomLayout;

import android.graphics.Bitmap;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public final class TouchHandler implements View.OnTouchListener {
    public final int mode;
    public final Object target;
    public final Object state1;
    public final Object state2;

    public TouchHandler(Object target, Object state1, Object state2, int mode) {
        this.mode = mode;
        this.target = target;
        this.state1 = state1;
        this.state2 = state2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                BoneOverviewFragment fragment = (BoneOverviewFragment) this.target;
                et8 relativeX = (et8) this.state1;
                et8 relativeY = (et8) this.state2;
                // 0 is MotionEvent.ACTION_DOWN; other actions leave the holders untouched.
                if (motionEvent.getAction() == 0) {
                    DownloadSync viewModel = fragment.getViewModel();
                    double pointX = relativeX.v;
                    double pointY = relativeY.v;
                    int touchX = (int) motionEvent.getX();
                    int touchY = (int) motionEvent.getY();
                    b8a selection = viewModel.selectedArea;
                    // A negative coordinate, such as the -1 left when no frame size was known,
                    // clears the selection without hit-testing.
                    if (!(pointX < 0.0d) && !(pointY < 0.0d)) {
                        // Hit-test the relative point against each area's mask bitmap
                        for (BoneArea area : (List<BoneArea>) viewModel.areas) {
                            Bitmap mask = area.bitmap;
                            boolean hit;
                            try {
                                // Relative coordinates are scaled by each mask's own size.
                                // Example: (0.5, 0.25) on a 400x800 mask reads pixel (200, 200);
                                // an x of 1.0 gives column 400, which getPixel rejects with
                                // IllegalArgumentException, and that counts as a miss.
                                hit = mask.getPixel((int) (mask.getWidth() * pointX), (int) (mask.getHeight() * pointY)) != 0;
                            } catch (IllegalStateException | IllegalArgumentException e) {
                                hit = false;
                            }
                            if (hit) {
                                // On the first hit, i receives the raw touch position and the
                                // area's boneId and the loop stops; each miss before it sets the
                                // selection to null.
                                selection.i(null, new BoneSelection(touchX, touchY, area.boneId));
                                break;
                            }
                            selection.setValue(null);
                        }
                    } else {
                        selection.setValue(null);
                    }
                    // Resetting after each down event keeps the next one from reusing this point
                    // unless the point is written again.
                    relativeX.v = -1.0d;
                    relativeY.v = -1.0d;
                }
                return false;
            case 1:
                BoneOverviewFragment fragment2 = (BoneOverviewFragment) this.target;
                et8 relativeX2 = (et8) this.state1;
                et8 relativeY2 = (et8) this.state2;
                if (motionEvent.getAction() == 0) {
                    // Converts the touch point into coordinates relative to the displayed video frame
                    double[] relativeCoordinates = new double[]{-1.0d, -1.0d};
                    VideoPlayer videoPlayer = fragment2.videoPlayer;
                    if (videoPlayer != null) {
                        androidx.media3.exoplayer.e exoPlayer = videoPlayer.player;
                        View videoView = fragment2.videoView;
                        if (videoView != null) {
                            exoPlayer.E2();
                            v04 videoSize = exoPlayer.N0;
                            if ((videoSize != null ? videoSize.w : 0) > 0) {
                                exoPlayer.E2();
                                v04 videoSize2 = exoPlayer.N0;
                                if ((videoSize2 != null ? videoSize2.v : 0) > 0) {
                                    double displayWidth = 0.0d;
                                    BoneOverviewBinding binding = fragment2.binding;
                                    if (binding != null) {
                                        displayWidth = ((CustomZoomLayout) binding.versionCode).getWidth();
                                    }
                                    exoPlayer.E2();
                                    v04 videoSize3 = exoPlayer.N0;
                                    double width = videoSize3 != null ? videoSize3.w : 0;
                                    exoPlayer.E2();
                                    v04 videoSize4 = exoPlayer.N0;
                                    // d2, the w-to-v ratio times displayWidth, is used as the
                                    // frame's vertical extent, and the frame is taken as centered.
                                    // Example: w 1000, v 500, displayWidth 400 and a 600x1000 view
                                    // give d2 800 and margins of 100 on each axis, so a touch at
                                    // (300, 500) becomes (0.5, 0.5).
                                    double d2 = width / (videoSize4 != null ? videoSize4.v : 0) * displayWidth;
                                    double height = (videoView.getHeight() - d2) / 2.0d;
                                    double y = (motionEvent.getY() - height) / d2;
                                    double width2 = (videoView.getWidth() - displayWidth) / 2.0d;
                                    relativeCoordinates = new double[]{(motionEvent.getX() - width2) / displayWidth, y};
                                }
                            }
                        }
                    }
                    relativeX2.v = relativeCoordinates[0];
                    relativeY2.v = relativeCoordinates[1];
                }
                return false;
            default:
                FilamentModelViewer filamentModelViewer = (FilamentModelViewer) this.target;
                GestureDetector scaleDetector = (GestureDetector) this.state1;
                GestureDetector moveDetector = (GestureDetector) this.state2;
                // The helper and both detectors get every event in this order, whatever an earlier
                // one returns.
                filamentModelViewer.helper.onTouchEvent(motionEvent);
                scaleDetector.onTouchEvent(motionEvent);
                moveDetector.onTouchEvent(motionEvent);
                // Returning true consumes the event, so the view's own onTouchEvent is not called.
                return true;
        }
    }
}

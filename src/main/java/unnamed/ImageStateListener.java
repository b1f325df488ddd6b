/*
 * Drives an image's loading indicator from a task's lifecycle callbacks. Each callback updates its
 * own binding, taken from the constructor in the order start, cancel, error, success, casting the
 * seventh view to a CircularProgressIndicator and the sixth to a ShapeableImageView. Start shows
 * both, success hides the spinner and shows the image, and cancel or error hide the spinner and
 * set the empty_image drawable. mode is stored, but every branch of each switch performs the same
 * two updates.
 */
package unnamed;

import android.view.View;
import air.com.musclemotion.posture.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ImageStateListener implements TaskCallback {
    public final ItemViewBinding startBinding;

    public final ItemViewBinding cancelBinding;

    public final ItemViewBinding configClient;

    public final ItemViewBinding successHolder;
    public final int mode;

    /**
     * The four bindings may be the same object; each is read by exactly one callback, so passing
     * different ones lets each outcome update a different view.
     */
    public ImageStateListener(ItemViewBinding exerciseDownloadSync, ItemViewBinding exerciseDownloadSync2, ItemViewBinding exerciseDownloadSync3, ItemViewBinding successValue, int mode) {
        this.mode = mode;
        this.startBinding = exerciseDownloadSync;
        this.cancelBinding = exerciseDownloadSync2;
        this.configClient = exerciseDownloadSync3;
        this.successHolder = successValue;
    }

    @Override
    public final void onComplete() {
        int mode = this.mode;
        // A view of another type in seventh or sixth throws ClassCastException when the callback
        // runs.
        ItemViewBinding successValue = this.successHolder;
        switch (mode) {
            case 0:
                ((CircularProgressIndicator) successValue.seventh).setVisibility(View.GONE);
                ((ShapeableImageView) successValue.sixth).setVisibility(View.VISIBLE);
                return;
            default:
                ((CircularProgressIndicator) successValue.seventh).setVisibility(View.GONE);
                ((ShapeableImageView) successValue.sixth).setVisibility(View.VISIBLE);
                return;
        }
    }

    @Override
    public final void onCancel() {
        int mode = this.mode;
        // On cancel the placeholder replaces whatever the image showed, and the spinner is hidden
        // in either branch.
        ItemViewBinding cancelBinding = this.cancelBinding;
        switch (mode) {
            case 0:
                ((CircularProgressIndicator) cancelBinding.seventh).setVisibility(View.GONE);
                ((ShapeableImageView) cancelBinding.sixth).setImageResource(R.drawable.empty_image);
                return;
            default:
                ((CircularProgressIndicator) cancelBinding.seventh).setVisibility(View.GONE);
                ((ShapeableImageView) cancelBinding.sixth).setImageResource(R.drawable.empty_image);
                return;
        }
    }

    @Override
    public final void onError() {
        int mode = this.mode;
        ItemViewBinding configClient = this.configClient;
        switch (mode) {
            case 0:
                ((CircularProgressIndicator) configClient.seventh).setVisibility(View.GONE);
                ((ShapeableImageView) configClient.sixth).setImageResource(R.drawable.empty_image);
                return;
            default:
                ((CircularProgressIndicator) configClient.seventh).setVisibility(View.GONE);
                ((ShapeableImageView) configClient.sixth).setImageResource(R.drawable.empty_image);
                return;
        }
    }

    @Override
    public final void onStart() {
        int mode = this.mode;
        // The image view is made visible at start too, so spinner and image show together until
        // another callback runs.
        ItemViewBinding startBinding = this.startBinding;
        switch (mode) {
            case 0:
                ((CircularProgressIndicator) startBinding.seventh).setVisibility(View.VISIBLE);
                ((ShapeableImageView) startBinding.sixth).setVisibility(View.VISIBLE);
                return;
            default:
                ((CircularProgressIndicator) startBinding.seventh).setVisibility(View.VISIBLE);
                ((ShapeableImageView) startBinding.sixth).setVisibility(View.VISIBLE);
                return;
        }
    }
}

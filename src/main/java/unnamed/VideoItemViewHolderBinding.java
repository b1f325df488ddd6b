/*
 * View binding for the video item layout: inflate builds the layout, looks up its four required
 * children by ID in a fixed order and wraps them together with the root. If any child is absent,
 * Errors.fail gets a message naming the first missing resource and no binding is built; getRoot
 * returns the stored root.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import air.com.musclemotion.posture.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class VideoItemViewHolderBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView actionIcon;
    public final ShapeableImageView thumbnail;
    public final CircularProgressIndicator progressIndicator;
    public final AppCompatTextView titleView;

    /**
     * Stores the given views as they are, with no null checks.
     */
    public VideoItemViewHolderBinding(ConstraintLayout rootView, ImageView actionIcon, ShapeableImageView thumbnail, CircularProgressIndicator progressIndicator, AppCompatTextView titleView) {
        this.rootView = rootView;
        this.actionIcon = actionIcon;
        this.thumbnail = thumbnail;
        this.progressIndicator = progressIndicator;
        this.titleView = titleView;
    }

    public static VideoItemViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching to parent, leaving the parent to add it.
        View root = inflater.inflate(R.layout.item_video, parent, false);
        // missingId is set to each ID before its lookup, so the message names the one that failed:
        // if iv_action and iv_thumbnail exist but progress_thumbnail does not, the message names
        // progress_thumbnail.
        int missingId = R.id.iv_action;
        ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_action);
        if (actionIcon != null) {
            missingId = R.id.iv_thumbnail;
            ShapeableImageView thumbnail = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.iv_thumbnail);
            if (thumbnail != null) {
                missingId = R.id.progress_thumbnail;
                CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(root, R.id.progress_thumbnail);
                if (progressIndicator != null) {
                    missingId = R.id.tv_title;
                    AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_title);
                    if (titleView != null) {
                        // The layout root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new VideoItemViewHolderBinding((ConstraintLayout) root, actionIcon, thumbnail, progressIndicator, titleView);
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        Errors.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

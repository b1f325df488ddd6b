/*
 * Holds the views of one video thumbnail cell: ButterKnife fills the four public fields from the
 * item_video_thumb layout when the holder is built, and the adapter then sizes, fills and toggles
 * them. Instances come only from init, because the constructor is private.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.utils.AppUtils;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ThumbHolder extends ClickHolder {

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.item)
    public FrameLayout item;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.image)
    public ImageView image;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.lock_layer)
    public View lockLayer;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.progress_bar)
    public View progressBar;

    private ThumbHolder(View itemView) {
        super(itemView);

        // Binding must happen before any field is read, since item, image, lockLayer and
        // progressBar stay null until then.
        ButterKnife.bind(this, itemView);
    }

    public void hideProgressBar() {
        AppUtils.setViewVisibility(progressBar, View.GONE);
    }

    public void showProgressBar() {
        AppUtils.setViewVisibility(progressBar, View.VISIBLE);
    }

    public static ThumbHolder init(LayoutInflater inflater,
                                   @Nullable ViewGroup parent) {
        // Passing false attaches nothing to parent, which is used only to produce matching layout
        // params.
        View view = inflater.inflate(R.layout.item_video_thumb, parent, false);
        return new ThumbHolder(view);
    }

}

/*
 * An image view that switches between a liked and a not-liked icon, with equal padding on all
 * sides taken from a dimension resource. setLiked stores the state and swaps the drawable at once.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class LikeView extends AppCompatImageView {
    private boolean isLiked;

    public LikeView(Context context) {
        super(context);
        initView();
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        int paddingSize = getResources().getDimensionPixelOffset(R.dimen.like_icon_padding);
        setPadding(paddingSize, paddingSize, paddingSize, paddingSize);
        // Runs during construction so the not-liked icon shows before setLiked is ever called.
        updateView();
    }

    private void updateView() {
        if (isLiked) {
            setImageResource(R.drawable.ic_like_selected);
        } else {
            setImageResource(R.drawable.ic_like_not_selected);
        }

    }

    public boolean isLiked() {
        return isLiked;
    }

    /**
     * Reloads the image resource even when the value has not changed.
     */
    public void setLiked(boolean isLiked) {
        this.isLiked = isLiked;
        updateView();
    }
}

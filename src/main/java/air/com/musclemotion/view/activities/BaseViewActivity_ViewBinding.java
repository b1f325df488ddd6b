/*
 * Binds the optional progress view of BaseViewActivity on top of the parent binding and clears it
 * on unbind.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;

import androidx.annotation.UiThread;

public class BaseViewActivity_ViewBinding extends BaseActivity_ViewBinding {
    private BaseViewActivity target;

    @UiThread
    public BaseViewActivity_ViewBinding(BaseViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseViewActivity_ViewBinding(BaseViewActivity target, View source) {
        super(target, source);
        //noinspection ConstantConditions
        this.target = target;
        // findViewById returns null when the layout has no progress view, and BaseViewActivity
        // checks for null before each use.
        target.progressView = source.findViewById(R.id.progress_view);
    }

    @Override
    public void unbind() {
        BaseViewActivity target = this.target;
        // Calling unbind twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressView = null;

        super.unbind();
    }
}

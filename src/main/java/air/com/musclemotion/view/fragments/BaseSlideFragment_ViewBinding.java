/*
 * Binds the slide's image view, which must exist, and its text view, which may be absent, then
 * clears both on unbind. A lookup of a required view fails when the view is missing.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseSlideFragment_ViewBinding implements Unbinder {
    private BaseSlideFragment target;

    @UiThread
    public BaseSlideFragment_ViewBinding(BaseSlideFragment target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
        target.textView = Utils.findOptionalViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseSlideFragment target = this.target;
        // Unbinding a second time throws, because the target reference was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.textView = null;
    }
}

/*
 * ButterKnife binding for SlideScreenFragment: the constructor fills the fragment's view fields
 * from the inflated layout, and unbind clears them again before the parent binding's unbind.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.view.fragments.BaseSlideFragment_ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class SlideScreenFragment_ViewBinding extends BaseSlideFragment_ViewBinding {
    private SlideScreenFragment target;

    @UiThread
    public SlideScreenFragment_ViewBinding(SlideScreenFragment target, View source) {
        super(target, source);

        this.target = target;

        // Optional lookups assign null when the layout lacks the view, while the required ones
        // throw instead.
        target.textViewBotton = Utils.findOptionalViewAsType(source, R.id.textBottom, "field 'textViewBotton'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
        target.textBottomLastScreen = Utils.findOptionalViewAsType(source, R.id.textBottomLastScreen, "field 'textBottomLastScreen'", TextView.class);

        // The result is discarded, but the call still fails if the layout has no R.id.text view.
        Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        SlideScreenFragment target = this.target;
        // Unbinding twice throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewBotton = null;
        target.imageView = null;
        target.textBottomLastScreen = null;

        super.unbind();
    }
}

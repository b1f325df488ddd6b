/*
 * Binds and releases the two text views of PlainTextActivity by id on top of the bindings of the
 * base activity. The constructor looks up required views, which fail if absent, and unbind nulls
 * them before delegating.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class PlainTextActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PlainTextActivity target;

    @UiThread
    public PlainTextActivity_ViewBinding(PlainTextActivity target) {
        // Without an explicit root view, the window's decor view is searched, which covers the
        // whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlainTextActivity_ViewBinding(PlainTextActivity target, View source) {
        super(target, source);

        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
        target.versionNumberTextView = Utils.findRequiredViewAsType(source, R.id.version_number_text_view, "field 'versionNumberTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        PlainTextActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
        target.versionNumberTextView = null;

        super.unbind();
    }
}

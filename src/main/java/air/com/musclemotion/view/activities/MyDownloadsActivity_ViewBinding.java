/*
 * Binds the downloads screen's views to fields of its activity, on top of what its drawer base
 * binding already binds. The constructor fills the fields and wires a debounced click on the
 * warning to onWarningClicked. unbind clears the fields and the listener before the parent unbind,
 * and a second unbind throws.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyDownloadsActivity_ViewBinding extends BaseOfflineDrawerActivity_ViewBinding {
    private MyDownloadsActivity target;
    private View internetWarningView;

    @UiThread
    public MyDownloadsActivity_ViewBinding(MyDownloadsActivity target) {
        // Uses the window's decor view as the root, so each id is searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        MyDownloadsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.internetWarning = null;
        target.recyclerView = null;
        target.lineView = null;

        // The warning view is kept in its own field so its listener can still be detached after
        // the activity's field is nulled.
        internetWarningView.setOnClickListener(null);
        internetWarningView = null;

        super.unbind();
    }

    @UiThread
    public MyDownloadsActivity_ViewBinding(final MyDownloadsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // A required lookup throws with this description when the id is missing, unlike lineView
        // below, which may stay null.
        view = Utils.findRequiredView(source, R.id.internetWarning, "field 'internetWarning' and method 'onWarningClicked'");
        target.internetWarning = Utils.castView(view, R.id.internetWarning, "field 'internetWarning'", TextView.class);
        internetWarningView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onWarningClicked();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.lineView = source.findViewById(R.id.line);
    }
}

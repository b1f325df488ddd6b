/*
 * Inflates a fixed layout into this constraint layout, looks up four required child views one
 * after another and bundles them into a binding. If any lookup fails, the constructor throws with
 * the resource name of that view. Once construction has returned, the view hides itself.
 */
package air.com.musclemotion.ui.custom.anatomy_bone_description;

import kotlin.jvm.internal.DefaultConstructorMarker;
import air.com.musclemotion.posture.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.AnatomyBoneDescriptionViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnatomyBoneDescriptionView extends ConstraintLayout {

    public static final int DEFAULT_OFFSET = 0;

    public final AnatomyBoneDescriptionViewBinding binding;

    public int savedStartIndex;
    public int savedEndIndex;

    public AnatomyBoneDescriptionView(Context context) {
        // Mask 6 sets bits 2 and 4, so the target constructor gets null attributes and a style
        // attribute of 0.
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public AnatomyBoneDescriptionView(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attributes and forces the style attribute to 0.
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    public AnatomyBoneDescriptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this view, which is why the child lookups below can search
        // this view for it.
        LayoutInflater.from(context).inflate(R.layout.anatomy_bone_description_view, this, true);
        // Tracks the view that is being looked up, so a missing one can be reported
        int id = R.id.cv_description_container;
        CardView container = (CardView) ViewBindings.findChildViewById(this, R.id.cv_description_container);
        if (container != null) {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(this, R.id.line);
            if (line != null) {
                id = R.id.point;
                View point = ViewBindings.findChildViewById(this, R.id.point);
                if (point != null) {
                    id = R.id.tv_description;
                    TextView description = (TextView) ViewBindings.findChildViewById(this, R.id.tv_description);
                    if (description != null) {
                        this.binding = new AnatomyBoneDescriptionViewBinding(container, line, point, description);
                        // Posted, so it runs after construction returns instead of inside it: the
                        // description stays hidden until a part of the bone is tapped.
                        this.post(() -> setVisibility(View.GONE));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id then names that view. For example, if
        // the container is found but the line is not, the message carries the name of R.id.line.
        throw new NullPointerException("Missing required view with ID: ".concat(this.getResources().getResourceName(id)));
    }

    public AnatomyBoneDescriptionView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces the attributes with null and bit 4 replaces the style attribute with 0.
        // The marker is ignored.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}

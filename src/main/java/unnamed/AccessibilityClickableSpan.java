/*
 * A clickable text span that, when tapped, asks the host's accessibility info to perform a fixed
 * action, sending this span's id in a Bundle under ACCESSIBILITY_CLICKABLE_SPAN_ID.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int action;
    public final int actionId;
    public final AccessibilityHost host;

    /**
     * The first int becomes the span id put in the bundle, and the last int is the action code
     * later passed to performAction.
     */
    public AccessibilityClickableSpan(int i, AccessibilityHost host, int i2) {
        this.actionId = i;
        this.host = host;
        this.action = i2;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.actionId);
        this.host.info.performAction(this.action, bundle);
    }
}

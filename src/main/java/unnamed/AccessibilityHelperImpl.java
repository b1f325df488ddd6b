/*
 * Wraps a delegate as an accessibility node provider. Requests to add extra data to a node only
 * touch the delegate and leave the node and bundle unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityHelperImpl extends AccessibilityNodeProviderAdapter {

    public AccessibilityHelperImpl(AccessibilityProviderDelegate delegate) {
        super(delegate);
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        this.delegate.getClass();
    }
}

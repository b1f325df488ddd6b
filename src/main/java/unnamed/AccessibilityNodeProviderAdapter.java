/*
 * Exposes a HostDelegate to the platform accessibility framework as a node provider: node and
 * focus lookups return the nodeInfo of the AccessibilityHost the delegate finds, or null when it
 * finds none, and actions go to the delegate unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {
    public final HostDelegate delegate;

    public AccessibilityNodeProviderAdapter(HostDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
        AccessibilityHost node = delegate.getNode(i);
        if (node == null) {
            return null;
        }
        return node.nodeInfo;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String str, int i) {
        // Text search only throws NullPointerException if the delegate is null, and otherwise
        // always reports no matches by returning null.
        delegate.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int i) {
        AccessibilityHost focus = delegate.getFocus(i);
        if (focus == null) {
            return null;
        }
        return focus.nodeInfo;
    }

    @Override
    public final boolean performAction(int i, int i2, Bundle bundle) {
        return delegate.performAction(i, i2, bundle);
    }
}

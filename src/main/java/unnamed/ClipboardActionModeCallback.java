/*
 * Action-mode callback that offers one paste action. The menu is inflated only when the clipboard
 * holds plain text, and choosing paste passes the text of the first clip item to the supplied
 * callback. The clipboard service is looked up once, at construction.
 */
package unnamed;

import air.com.musclemotion.posture.R;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class ClipboardActionModeCallback implements ActionMode.Callback {
    public final ClipboardManager clipboard;
    public final ResultMapper pasteCallback;

    public ClipboardActionModeCallback(Context context, ResultMapper lambdaHandler) {
        this.pasteCallback = lambdaHandler;
        Object systemService = context.getSystemService(ClipboardManager.class);
        if (systemService != null) {
            this.clipboard = (ClipboardManager) systemService;
        } else {
            // Construction fails outright when the context provides no clipboard service.
            throw new IllegalStateException("Required value was null.");
        }
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        String str;
        ClipData.Item itemAt;
        mode.getClass();
        item.getClass();
        // Any item click, paste or not, ends the action mode and is reported as handled.
        if (item.getItemId() == R.id.paste) {
            ClipboardManager clipboardManager = this.clipboard;
            if (hasTextInClipboard(clipboardManager)) {
                ClipData primaryClip = clipboardManager.getPrimaryClip();
                // Only the first clip item is used; a missing clip, a missing item or an item with
                // no text gives null, and the callback is then skipped.
                CharSequence text = (primaryClip == null || (itemAt = primaryClip.getItemAt(0)) == null) ? null : itemAt.getText();
                if (text != null) {
                    str = text.toString();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if (str != null) {
                this.pasteCallback.invoke(str);
            }
        }
        mode.finish();
        return true;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getClass();
        menu.getClass();
        // Returning false cancels the action mode, so no menu appears when there is nothing to
        // paste.
        if (!hasTextInClipboard(this.clipboard)) {
            return false;
        }
        mode.getMenuInflater().inflate(R.menu.context_menu, menu);
        return true;
    }

    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode mode) {
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        mode.getClass();
        menu.getClass();
        // False tells the framework that the menu needed no update.
        return false;
    }

    /** True while the clipboard holds plain text. */
    private static boolean hasTextInClipboard(ClipboardManager clipboard) {
        return clipboard.hasPrimaryClip() && clipboard.getPrimaryClipDescription() != null
                && clipboard.getPrimaryClipDescription().hasMimeType(android.content.ClipDescription.MIMETYPE_TEXT_PLAIN);
    }
}

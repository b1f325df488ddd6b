/*
 * Click handler for a folder delete dialog whose behavior is picked by actionId: action 0 confirms
 * the deletion and closes the dialog, and any other value just closes it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class FolderDialogClickListener implements View.OnClickListener {

    public final int actionId;
    public final FolderDeleteDialog dialog;

    public FolderDialogClickListener(FolderDeleteDialog folderDeleteDialog, int i) {
        this.actionId = i;
        this.dialog = folderDeleteDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                FolderDeleteDialog folderDeleteDialog = this.dialog;
                Bundle bundle = new Bundle();
                // The folder id goes to the parent fragment manager under "key_delete_folder", so
                // a listener registered there for that key receives it before the dialog is
                // dismissed.
                bundle.putString("bundle_folder_id", folderDeleteDialog.getFolderId());
                folderDeleteDialog.getParentFragmentManager().setFragmentResult("key_delete_folder", bundle);
                folderDeleteDialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}

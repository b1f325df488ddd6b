/*
 * Handles two event streams for CreateFolderFragment, chosen by kind. Kind 0 shows or hides the
 * progress view from loading events, and any other kind reacts to folder events. A created folder
 * sends its id up through the parent fragment manager, then the screen closes by a navigation pop
 * in bottom-sheet mode or by popping the parent manager's back stack otherwise. Name errors appear
 * on the input and in the error text, and error dialog events open an ErrorDialogFragment. Every
 * path returns Unit at once, without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import air.com.musclemotion.ui.collections.bottom_sheet.create_folder.CreateFolderFragment;

import android.os.Bundle;

public final class CreateFolderEventHandler implements Processor {

	public final CreateFolderFragment fragment;

    /**
     * Selects the branch in process: 0 casts events to LoadingEvent, and every other value casts
     * them to FolderEvent.
     */
    public final int kind;

	public CreateFolderEventHandler(CreateFolderFragment createFolderFragment, int kind) {
        this.kind = kind;
		this.fragment = createFolderFragment;
	}

	@Override
    public final Object process(Object event, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CreateFolderFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                LoadingEvent loadingEvent = (LoadingEvent) event;
                CreateFolderBinding binding = fragment.binding;
                // A null binding skips the view update rather than failing.
                if (binding != null) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so the spinner shows only while the
                    // event is EmptyOptions.
                    binding.progressView.setVisibility(loadingEvent instanceof EmptyOptions ? 0 : 8);
                }
                break;

            default:
                FolderEvent folderEvent = (FolderEvent) event;
                if (folderEvent instanceof FolderCreatedEvent) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key_bundle_created_folder_id", ((FolderCreatedEvent) folderEvent).folderId);
                    // The bundle with the new folder id goes to the parent manager under the
                    // request key before either pop, while the fragment is still attached.
                    fragment.getParentFragmentManager().f0(bundle, "request_key_created_folder");
                    if (fragment.isBottomSheetMode) {
                        NavHostFragment.findNavController(fragment).popBackStack();
                    } else {
                        androidx.fragment.app.FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                        // getClass() throws NullPointerException here if the manager is null,
                        // before popBackStack is reached.
                        parentFragmentManager.getClass();
                        parentFragmentManager.popBackStack();
                    }
                } else if (folderEvent instanceof NameErrorEvent) {
                    // Binding is re-read and null-checked before each of the three updates, so a
                    // missing binding skips each one separately.
                    CreateFolderBinding binding2 = fragment.binding;
                    if (binding2 != null) {
                        NameErrorEvent nameErrorEvent = (NameErrorEvent) folderEvent;
                        binding2.nameInput.setError(nameErrorEvent.errorMessage);
                    }
                    CreateFolderBinding binding3 = fragment.binding;
                    if (binding3 != null) {
                        // 0 makes the error text visible before its message is set.
                        binding3.errorText.setVisibility(0);
                    }
                    CreateFolderBinding binding4 = fragment.binding;
                    if (binding4 != null) {
                        binding4.errorText.setText(((NameErrorEvent) folderEvent).errorMessage);
                    }
                } else if (folderEvent instanceof ErrorDialogEvent) {
                    String str = ((ErrorDialogEvent) folderEvent).message;
                    ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
                    // The title and close-button text are both left null in the dialog arguments;
                    // only the message carries the event's text.
                    Bundle b2 = StringUtils.createBundle("key_message", str, "key_title", null);
                    b2.putString("key_button_close_text", null);
                    errorDialogFragment.setArguments(b2);
                    // The dialog attaches to the child fragment manager under a fixed tag. Folder
                    // events of any other type fall through with no effect.
                    errorDialogFragment.show(fragment.getChildFragmentManager(), "error_dialog_fragment_tag");
                }
                break;
        }
        return unit;
    }
}

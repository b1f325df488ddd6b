/*
 * Combines three callback roles for MyProfileFragment: fragment results, the picked image URI and
 * window insets. The kind field chooses the fragment-result branch: 0 handles the picture choice,
 * 2 the delete-account confirmation, and any other value the re-entered password. Branch 2
 * registers that last one as kind 3. onActivityResult copies the picked content into a tmp folder
 * under the cache directory and passes the copy to uploadPicture. onApplyWindowInsets shows the
 * save card while the IME inset is positive. When the inset drops to zero, it restores the edited
 * field from the stored user and clears focus.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.graphics.Insets;
import android.view.ViewGroup;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentResultListener;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavOptions;
import androidx.navigation.NavController;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.settings.my_profile.MyProfileFragment;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ProfileFragmentCallbacks implements OnApplyWindowInsetsListener, ActivityResultCallback<Uri>, FragmentResultListener {
    public final int kind;
    /**
     * Target of every callback; all view access goes through its binding, which may be null.
     */
    public final MyProfileFragment fragment;

    public ProfileFragmentCallbacks(MyProfileFragment myProfileFragment, int i) {
        this.kind = i;
        this.fragment = myProfileFragment;
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        MyProfileFragment profileFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // The constant is compared first, so a missing type_clicked_button value matches
                // neither branch and nothing happens.
                if ("type_upload_picture".equals(bundle.getString("type_clicked_button"))) {
                    ActivityResultLauncher<PickVisualMediaRequest> imagePickerLauncher = profileFragment.getImagePickerLauncher();
                    // Limits the picker request to images only.
                    PickVisualMediaRequest request = new PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                            .build();
                    imagePickerLauncher.launch(request);
                } else if ("type_delete_picture".equals(bundle.getString("type_clicked_button"))) {
                    MyProfileViewModel viewModel = profileFragment.getViewModel();
                    // An empty picture removes the stored one.
                    viewModel.launchJob(new ProfileUpdateTask(viewModel, "", null, 4));
                }
                return;
            case 2:
                // The delete-account confirmation: once confirmed, the password is asked again.
                if (bundle.getBoolean(ConfirmationDialogFragment.CONFIRMATION_CONFIRM_RESULT)) {
                    new ReEnterPasswordDialog().show(profileFragment.getChildFragmentManager(), "re_enter_password_dialog");
                    // Registered on the child fragment manager under key_result and tied to the
                    // view lifecycle owner. The kind-3 callback therefore stops receiving results
                    // once that lifecycle is destroyed.
                    profileFragment.getChildFragmentManager()
                            .setFragmentResultListener("key_result", profileFragment.getViewLifecycleOwner(), new ProfileFragmentCallbacks(profileFragment, 3));
                }
                return;
            default:
                // Reads clicked_type: forgot_password navigates, confirm launches the
                // delete-account job, and any other value or a missing key is ignored.
                if ("forgot_password".equals(bundle.getString("clicked_type"))) {
                    NavController navController = NavHostFragment.findNavController(profileFragment);
                    // Enters by sliding in from the right; popping back reverses the direction.
                    NavOptions options = new NavOptions.Builder()
                            .setEnterAnim(R.anim.enter_from_right)
                            .setExitAnim(R.anim.exit_to_left)
                            .setPopEnterAnim(R.anim.enter_from_left)
                            .setPopExitAnim(R.anim.exit_to_right)
                            .build();
                    // Navigates from the profile destination into the forgot-password graph, and
                    // only while the profile is the current destination.
                    if (navController.getCurrentDestination() != null
                            && navController.getCurrentDestination().getId() == R.id.myProfileFragment) {
                        navController.navigate(R.id.forgot_password_graph, null, options);
                    }
                } else if ("confirm".equals(bundle.getString("clicked_type"))) {
                    MyProfileViewModel viewModel2 = profileFragment.getViewModel();
                    viewModel2.launchJob(new DeleteAccountCoroutine(viewModel2, null));
                }
                return;
        }
    }

    /**
     * Copies the picked content into the cache directory and launches processing of the copy.
     */
    @Override
    public void onActivityResult(Uri obj) {
        try {
            Uri uri = obj;
            // A null URI, which the picker returns when nothing is chosen, ends the call without
            // work.
            if (uri != null) {
                MyProfileFragment myProfileFragment = this.fragment;
                Context requireContext = myProfileFragment.requireActivity();
                LogManager logger = myProfileFragment.getLogManager();
                ContentResolver contentResolver = requireContext.getContentResolver();
                // mkdirs only creates the folder if it is missing; an existing folder is left as
                // it is.
                File file2 = new File(requireContext.getCacheDir(), "tmp");
                file2.mkdirs();
                // Queries the content for its display name, to reuse as the file name; with no
                // cursor or no row the name stays null.
                Cursor query = contentResolver.query(uri, null, null, null, null, null);
                String str = null;
                if (query != null) {
                    boolean hasRow;
                    try {
                        hasRow = query.moveToFirst();
                        if (hasRow) {
                            str = query.getString(query.getColumnIndex("_display_name"));
                        }
                    } catch (Throwable th) {
                        kotlin.io.CloseableKt.closeFinally(query, th);
                        throw th;
                    }
                    if (hasRow) {
                        query.close();
                    } else {
                        kotlin.io.CloseableKt.closeFinally(query, null);
                    }
                } else {
                    kotlin.io.CloseableKt.closeFinally(query, null);
                }
                if (str == null) {
                    // Without a display name, the copy is named tmp_file.
                    str = "tmp_file";
                }
                // Only the last path segment is used, so the copy stays inside the tmp folder.
                File file = new File(file2, new File(str).getName());
                // A file left with the same name by an earlier pick is removed before the new copy
                // is written.
                if (file.exists()) {
                    file.delete();
                }
                boolean copied = false;
                try {
                    InputStream inputStream = contentResolver.openInputStream(uri);
                    OutputStream outputStream;
                    // If the output cannot be opened, the input is closed first. The IOException
                    // then reaches the outer handler, which logs it and leaves copied false.
                    try {
                        // Wraps the file stream in an instrumented stream for the same file; all
                        // writes go through the wrapper.
                        outputStream = io.sentry.instrumentation.file.SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);
                    } catch (IOException e) {
                        if (inputStream != null) inputStream.close();
                        throw e;
                    }
                    try {
                        // Copies in 1024-byte chunks: a 2500-byte source is written as 1024, 1024
                        // and 452 bytes, then read returns -1 and the loop stops.
                        byte[] bArr = new byte[1024];
                        while (true) {
                            int read = inputStream.read(bArr);
                            if (read <= 0) {
                                break;
                            }
                            outputStream.write(bArr, 0, read);
                        }
                        // Set only after the whole stream is copied; a failure during the copy
                        // leaves it false.
                        copied = true;
                    } catch (Throwable th2) {
                        // On a copy failure the message is logged under the UriUtils tag and both
                        // streams are closed. The exception is not rethrown, so the method goes on
                        // with copied false.
                        try {
                            logger.logMessage("UriUtils", "" + th2.getMessage(), th2);
                        } finally {
                            outputStream.close();
                            if (inputStream != null) inputStream.close();
                        }
                    }
                    // The success path closes both streams here, because the failure path has
                    // already closed them.
                    if (copied) {
                        outputStream.close();
                        inputStream.close();
                    }
                } catch (IOException e) {
                    copied = false;
                    logger.logMessage("UriUtils", "" + e.getMessage(), e);
                }
                if (!copied) {
                    // Dropping the reference means uploadPicture is not called for a failed copy.
                    file = null;
                }
                // Only a fully copied file is uploaded, in the view lifecycle scope.
                if (file != null) {
                    myProfileFragment.uploadPicture(file);
                }
            }
        } catch (Throwable undeclared) {
            // Any checked exception escapes unchanged, since onActivityResult cannot declare one.
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Insets h2 = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.ime());
        // The bottom IME inset decides whether the action card shows.
        int i = h2.bottom;
        // The bottom system-bar inset is read so it can be subtracted from the card's margin.
        Insets h = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        MyProfileFragment profileFragment = this.fragment;
        MyProfileBinding binding = profileFragment.getBinding();
        // getBinding can return null, so each use here is guarded and skipped when null.
        if (binding != null) {
            binding.cardViewSave.setVisibility(i > 0 ? View.VISIBLE : View.GONE);
        }
        MyProfileBinding binding2 = profileFragment.getBinding();
        // The margin is adjusted only while the card is visible, which is only when the IME inset
        // is positive.
        if (binding2 != null && binding2.cardViewSave.getVisibility() == View.VISIBLE) {
            MyProfileBinding binding3 = profileFragment.getBinding();
            if (binding3 != null) {
                // The bottom margin is i minus the bottom system bar inset; 900 and 120 give 780.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding3.cardViewSave.getLayoutParams();
                params.bottomMargin = i - h.bottom;
                binding3.cardViewSave.setLayoutParams(params);
            }
        }
        // With a zero IME inset the edit counts as abandoned. The save button is disabled and the
        // edited field gets back the stored value.
        if (i <= 0) {
            MyProfileBinding binding4 = profileFragment.getBinding();
            if (binding4 != null) {
                binding4.buttonSave.setEnabled(false);
            }
            // The view model's current input names the field being edited. input_email restores
            // the e-mail, input_first_name restores the full name, and any other value restores
            // nothing.
            String editedInput = profileFragment.getViewModel().getCurrentInput();
            UserDetails profile = profileFragment.getViewModel().getUserState().getValue();
            if ("input_email".equals(editedInput)) {
                MyProfileBinding binding5 = profileFragment.getBinding();
                if (binding5 != null) {
                    TextView textInputEditText = binding5.editTextEmail;
                    textInputEditText.setText(profile != null ? profile.getEmail() : null);
                }
            } else if ("input_first_name".equals(editedInput)) {
                MyProfileBinding binding6 = profileFragment.getBinding();
                if (binding6 != null) {
                    TextView textInputEditText2 = binding6.editTextFirstName;
                    // The first-name field shows the full name that the view model's companion
                    // builds from the profile, which may be null.
                    textInputEditText2.setText(MyProfileViewModel.Companion.fullName(profile));
                }
            }
            // Cleared afterwards, so a later zero inset with no new edit restores no field.
            profileFragment.getViewModel().setCurrentInput(null);
            MyProfileBinding binding7 = profileFragment.getBinding();
            if (binding7 != null) {
                // Focus is dropped from both text fields, so neither keeps the cursor once the
                // inset is gone.
                binding7.editTextEmail.clearFocus();
            }
            MyProfileBinding binding8 = profileFragment.getBinding();
            if (binding8 != null) {
                binding8.editTextFirstName.clearFocus();
            }
        }
        // The insets are returned unchanged, so this listener does not consume them.
        return windowInsetsCompat;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the erased cast never fails. The
        // return type only lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }
}

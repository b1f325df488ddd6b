package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentResultListener;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavOptions;
import androidx.navigation.NavController;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton;
import air.com.musclemotion.ui.settings.my_profile.MyProfileFragment;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * One class for several callbacks; kind picks the branch: 0 picture buttons, 2 submit, any other
 * value forgot-password and confirm.
 */
public final class ProfileFragmentCallbacks implements OnApplyWindowInsetsListener, ActivityResultCallback<Uri>, FragmentResultListener {
    public final int kind;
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
                // Bundle.getString returns null for a missing key, so an absent key matches
                // neither button value.
                if (RuntimeUtils.areEqual(bundle.getString("type_clicked_button"), "type_upload_picture")) {
                    ResultLauncher imagePickerLauncher = profileFragment.imagePickerLauncher;
                    SystemUtils.ensureReady();
                    SystemUtils.ensureReady();
                    MediaRequest request = new MediaRequest();
                    request.mediaType = InitialMediaType.INSTANCE;
                    SystemUtils.ensureReady();
                    // This overwrites the earlier assignment, so the request is launched with
                    // PickedMediaType.
                    request.mediaType = PickedMediaType.INSTANCE;
                    imagePickerLauncher.launch(request, null);
                } else if (RuntimeUtils.areEqual(bundle.getString("type_clicked_button"), "type_delete_picture")) {
                    MyProfileViewModel viewModel = profileFragment.getViewModel();
                    Context requireContext = profileFragment.requireContext();
                    String versionName = SystemUtils.getVersionName(requireContext);
                    // The cleanup job receives the app's version name along with the view model.
                    viewModel.launchJob(new ProfileFileCleanupCoroutine(viewModel, null, versionName, null));
                }
                return;
            case 2:
                if (RuntimeUtils.areEqual(bundle.getString("button_type_clicked_key"), "submit_button_clicked")) {
                    new ReEnterPasswordDialog().show(profileFragment.getChildFragmentManager(), "re_enter_password_dialog");
                    // Kind 3 lands in the default branch, which handles the forgot-password and
                    // confirm results.
                    profileFragment.getChildFragmentManager()
                            .g0("key_result", profileFragment.getViewLifecycleOwner(), new ProfileFragmentCallbacks(profileFragment, 3));
                }
                return;
            default:
                if (RuntimeUtils.areEqual(bundle.getString("clicked_type"), "forgot_password")) {
                    NavController navController = NavHostFragment.findNavController(profileFragment);
                    // Forward navigation slides in from the right, back navigation from the left;
                    // the popUpTo values are copied from the builder.
                    Integer currentDestination = R.id.myProfileFragment;
                    NavigationOptionsBuilder builder = new NavigationOptionsBuilder();
                    NavOptions options = builder.options;
                    options.enterAnim = R.anim.enter_from_right;
                    options.exitAnim = R.anim.exit_to_left;
                    options.popEnterAnim = R.anim.enter_from_left;
                    options.popExitAnim = R.anim.exit_to_right;
                    options.singleTop = false;
                    options.restoreState = false;
                    int popUpToId = builder.popUpToId;
                    boolean popUpToInclusive = builder.popUpToInclusive;
                    boolean popUpToSaveState = builder.popUpToSaveState;
                    options.popUpToId = popUpToId;
                    options.popUpToInclusive = popUpToInclusive;
                    options.popUpToSaveState = popUpToSaveState;
                    // Navigates from the profile destination into the forgot-password graph.
                    LayoutHelper.navigate(navController, currentDestination, R.id.forgot_password_graph, null, options.build(), 4);
                } else if (RuntimeUtils.areEqual(bundle.getString("clicked_type"), "confirm")) {
                    MyProfileViewModel viewModel2 = profileFragment.getViewModel();
                    viewModel2.launchJob(new LoginFlowCoroutine(viewModel2, null));
                }
                return;
        }
    }

    /**
     * Copies the picked content into the cache directory and launches processing of the copy.
     */
    @Override
    public void onActivityResult(Uri obj) {
        // Any throwable, checked or not, is rethrown unchanged through rethrowUnchecked.
        try {
            Uri uri = (Uri) obj;
            if (uri != null) {
                MyProfileFragment myProfileFragment = this.fragment;
                Context requireContext = myProfileFragment.requireActivity();
                LogManager logger = myProfileFragment.logger;
                // A missing logger stops here, before any file is created or copied.
                if (logger == null) {
                    RuntimeUtils.throwUninitialized("logger");
                    throw null;
                }
                ContentResolver contentResolver = requireContext.getContentResolver();
                File file2 = new File(requireContext.getCacheDir(), "tmp");
                // The result of mkdirs is ignored; an existing folder is fine.
                file2.mkdirs();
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
                        // On a read failure closeFinally gets the throwable and it is rethrown;
                        // every other path also closes the cursor.
                        Closeables.closeFinally(query, th);
                        throw th;
                    }
                    if (hasRow) {
                        query.close();
                    } else {
                        Closeables.closeFinally(query, null);
                    }
                } else {
                    Closeables.closeFinally(query, null);
                }
                // With no row or no display name the copy is named tmp_file.
                if (str == null) {
                    str = "tmp_file";
                }
                // Only the last path segment is used, so the copy stays inside the tmp folder.
                File file = new File(file2, new File(str).getName());
                // A leftover file with the same name is removed so the copy starts empty.
                if (file.exists()) {
                    file.delete();
                }
                boolean copied = false;
                try {
                    InputStream inputStream = contentResolver.openInputStream(uri);
                    OutputStream outputStream = io.sentry.instrumentation.file.SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);
                    try {
                        // Copies in 1024-byte chunks until read returns 0 or -1.
                        byte[] bArr = new byte[1024];
                        while (true) {
                            int read = inputStream.read(bArr);
                            if (read <= 0) {
                                break;
                            }
                            outputStream.write(bArr, 0, read);
                        }
                        copied = true;
                    } catch (Throwable th2) {
                        try {
                            logger.logMessage("UriUtils", "" + th2.getMessage(), th2);
                        } finally {
                            outputStream.close();
                            inputStream.close();
                        }
                    }
                    if (copied) {
                        outputStream.close();
                        inputStream.close();
                    }
                } catch (IOException e) {
                    copied = false;
                    logger.logMessage("UriUtils", "" + e.getMessage(), e);
                }
                if (!copied) {
                    file = null;
                }
                // Only a fully copied file reaches FetchFunction, which runs in the view lifecycle
                // scope.
                if (file != null) {
                    HasLifecycle viewLifecycleOwner = myProfileFragment.getViewLifecycleOwner();
                    RuntimeUtils.launch(CommonUtils.getLifecycleScope(viewLifecycleOwner), null, null, new FetchFunction(file, myProfileFragment, null, 15), 3);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        InsetsImpl impl = windowInsetsCompat.impl;
        InsetsCompat h2 = impl.getInsets(8);
        // The bottom inset from getInsets(8) decides whether the action card shows.
        int i = h2.bottom;
        InsetsCompat h = impl.getInsets(519);
        MyProfileFragment profileFragment = this.fragment;
        ProfileBinding binding = profileFragment.binding;
        if (binding != null) {
            ((MaterialCardView) binding.actionCard).setVisibility(i > 0 ? 0 : 8);
        }
        ProfileBinding binding2 = profileFragment.binding;
        if (binding2 != null && ((MaterialCardView) binding2.actionCard).getVisibility() == 0) {
            ProfileBinding binding3 = profileFragment.binding;
            if (binding3 != null) {
                // The bottom margin is i minus the bottom of getInsets(519); 900 and 120 give 780.
                ViewUtils2.updateMargins((MaterialCardView) binding3.actionCard, null, null, null, i - h.bottom, 7);
            }
        }
        // When the bottom inset is gone, save is disabled, the field named by errorMessage is
        // reset from the profile, the marker cleared and both inputs lose focus.
        if (i <= 0) {
            ProfileBinding binding4 = profileFragment.binding;
            if (binding4 != null) {
                ((CustomRippleMaterialButton) binding4.saveButton).setEnabled(false);
            }
            String editedInput = profileFragment.getViewModel().errorMessage;
            if (RuntimeUtils.areEqual(editedInput, "input_email")) {
                ProfileBinding binding5 = profileFragment.binding;
                if (binding5 != null) {
                    TextView textInputEditText = (TextInputEditText) binding5.emailInput;
                    UserProfile profile = (UserProfile) profileFragment.getViewModel().selectedPlan.state.getValue();
                    textInputEditText.setText(profile != null ? profile.email : null);
                }
            } else if (RuntimeUtils.areEqual(editedInput, "input_first_name")) {
                ProfileBinding binding6 = profileFragment.binding;
                if (binding6 != null) {
                    TextView textInputEditText2 = (TextInputEditText) binding6.firstNameInput;
                    UserProfile profile2 = (UserProfile) profileFragment.getViewModel().selectedPlan.state.getValue();
                    textInputEditText2.setText(profile2 != null ? profile2.firstName : null);
                }
            }
            profileFragment.getViewModel().errorMessage = null;
            ProfileBinding binding7 = profileFragment.binding;
            if (binding7 != null) {
                ((TextInputEditText) binding7.emailInput).clearFocus();
            }
            ProfileBinding binding8 = profileFragment.binding;
            if (binding8 != null) {
                ((TextInputEditText) binding8.firstNameInput).clearFocus();
            }
        }
        // The insets are passed on as received, not consumed.
        return windowInsetsCompat;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Routes every click on the login screen through one listener type whose action code, fixed at
 * construction, picks the branch, and each branch calls back into the fragment it was built with.
 * Action 0 builds the language popup and wires each row to a new instance of this class with
 * another code, so the menu, its rows and the toggle all meet in the fragment's popup field. The
 * login branch reads both input fields from the fragment's binding and validates them, and it
 * calls the view model only when both checks pass. The remaining branches either hand off to
 * fragment methods or navigate through the fragment's nav controller.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.login.LoginFragment;

import android.content.Context;
import android.os.Build;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * One click handler for the whole login screen, and action picks what it does: 0 toggles the
 * language menu, 1, 2 and 9 to 11 pick a language, 3 opens the link, 4 logs in, 5 starts a
 * coroutine, 6 goes back, 7 opens server settings, 8 signs up, 13 opens the password reset, and
 * any other value picks Spanish.
 */
public final class LoginClickListener implements View.OnClickListener {
    /**
     * Read on every click to pick the branch; code 12 and any code without its own case both reach
     * the default branch.
     */
    public final int action;
    /**
     * Every branch reads or changes this fragment's state, so the listener keeps it for as long as
     * a view holds the listener.
     */
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment loginFragment, int action) {
        this.action = action;
        this.fragment = loginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginFragment loginFragment = this.fragment;
        switch (this.action) {
            case 0: {
                // The popup field makes this a toggle: if a popup is stored, the click closes it,
                // clears the field and turns the arrow back to 0. A new menu is built only when no
                // popup is stored, so two clicks in a row open the menu and then close it.
                PopupWindow popupWindow = loginFragment.getPopupWindow();
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    loginFragment.setPopupWindow(null);
                    loginFragment.rotateArrow(0.0f);
                    return;
                }
                // The arrow is turned to 180 while the menu is open; the dismiss listener turns it
                // back.
                loginFragment.rotateArrow(180.0f);
                LoginBinding binding = loginFragment.getBinding();
                if (binding != null) {
                    // The container supplies the inflater's context and is also the anchor the
                    // popup drops below.
                    View languageButton = binding.container;
                    LayouLanguageBinding previewBinding = LayouLanguageBinding.bind(
                            LayoutInflater.from(languageButton != null ? languageButton.getContext() : null)
                                    .inflate(R.layout.layou_language,
                                            (ViewGroup) binding.root.findViewById(R.id.layout_language)));
                    TextView englishText = previewBinding.textEng;
                    LinearLayout koreanItem = previewBinding.ko;
                    LinearLayout germanItem = previewBinding.german;
                    // Width comes from the dimension resource, and the height wraps the items.
                    PopupWindow popupWindow2 = new PopupWindow(previewBinding.root, loginFragment.getResources().getDimensionPixelSize(R.dimen._160sdp), ViewGroup.LayoutParams.WRAP_CONTENT);
                    // A focusable popup takes key input such as back, which closes it and runs the
                    // dismiss listener.
                    popupWindow2.setFocusable(true);
                    popupWindow2.setElevation(10.0f);
                    // Each row gets its own listener on the same fragment: 9, 10 and 11 map to en,
                    // ru and pt, and 12 reaches the default branch, which picks es.
                    previewBinding.english.setOnClickListener(new LoginClickListener(loginFragment, 9));
                    previewBinding.russian.setOnClickListener(new LoginClickListener(loginFragment, 10));
                    previewBinding.pt.setOnClickListener(new LoginClickListener(loginFragment, 11));
                    previewBinding.espanol.setOnClickListener(new LoginClickListener(loginFragment, 12));
                    // German and Korean get listeners even when the flags below hide them.
                    germanItem.setOnClickListener(new LoginClickListener(loginFragment, 1));
                    koreanItem.setOnClickListener(new LoginClickListener(loginFragment, 2));
                    // The identity check keeps a late dismiss from clearing a newer popup stored
                    // after this one. The isAdded and view checks skip the arrow once the
                    // fragment's view is gone. When action 0 closes the menu it has already
                    // cleared the field, so only the arrow reset runs here.
                    popupWindow2.setOnDismissListener(() -> {
                        if (loginFragment.getPopupWindow() == popupWindow2) {
                            loginFragment.setPopupWindow(null);
                        }
                        if (loginFragment.isAdded() && loginFragment.getView() != null) {
                            loginFragment.rotateArrow(0.0f);
                        }
                    });
                    // The popup is stored before it is shown, so the next action-0 click finds it
                    // and closes it instead of opening a second menu.
                    loginFragment.setPopupWindow(popupWindow2);
                    // German and Korean are not offered in this app.
                    germanItem.setVisibility(View.GONE);
                    koreanItem.setVisibility(View.GONE);
                    // Context.getColor(int) needs API 23 or higher.
                    int color = loginFragment.requireContext().getColor(R.color.primary_color);
                    String language = loginFragment.getViewModel().getSettings().getLanguage();
                    // Highlight the currently selected language
                    switch (language.hashCode()) {
                        case 3201:
                            // A stored "de" colours the German label even though that row has just
                            // been hidden.
                            if (language.equals("de")) {
                                previewBinding.textGerman.setTextColor(color);
                                break;
                            } else {
                                englishText.setTextColor(color);
                                break;
                            }
                        case 3241:
                            if (language.equals("en")) {
                                englishText.setTextColor(color);
                                break;
                            } else {
                                englishText.setTextColor(color);
                                break;
                            }
                        case 3246:
                            if (language.equals("es")) {
                                previewBinding.textEspanol.setTextColor(color);
                                break;
                            } else {
                                englishText.setTextColor(color);
                                break;
                            }
                        case 3428:
                            if (language.equals("ko")) {
                                previewBinding.textKo.setTextColor(color);
                                break;
                            } else {
                                englishText.setTextColor(color);
                                break;
                            }
                        case 3588:
                            if (language.equals("pt")) {
                                previewBinding.textPt.setTextColor(color);
                                break;
                            } else {
                                englishText.setTextColor(color);
                                break;
                            }
                        case 3651:
                            if (language.equals("ru")) {
                                previewBinding.textRussian.setTextColor(color);
                                break;
                            } else {
                                englishText.setTextColor(color);
                                break;
                            }
                        default:
                            englishText.setTextColor(color);
                            break;
                    }
                    // The field is read again rather than using the local popup; if it is null,
                    // nothing is shown.
                    PopupWindow popupWindow3 = loginFragment.getPopupWindow();
                    if (popupWindow3 != null) {
                        popupWindow3.showAsDropDown(languageButton);
                    }
                }
                return;
            }
            case 1:
                // Codes 1 and 2 are set only on the German and Korean rows, which are hidden.
                loginFragment.changeLanguage("de");
                return;
            case 2:
                loginFragment.changeLanguage("ko");
                return;
            case 3:
                loginFragment.loginWithFacebook();
                return;
            case 4: {
                Context requireContext = loginFragment.requireContext();
                String tag = loginFragment.getLoggerTag();
                // The service is looked up by its string name and cast to the manager type.
                InputMethodManager inputMethodManager = (InputMethodManager) requireContext.getSystemService("input_method");
                LoginBinding binding = loginFragment.getBinding();
                View root;
                IBinder windowToken;
                if (binding != null && (root = binding.root) != null) {
                    windowToken = root.getWindowToken();
                } else {
                    windowToken = null;
                }
                // The keyboard is hidden before the fields are read, even when validation fails
                // afterwards.
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                LoginBinding binding2 = loginFragment.getBinding();
                // String.valueOf on a null Editable returns the text "null", so with no binding
                // the email becomes those four characters, not an empty string; both values are
                // trimmed.
                String email = String.valueOf(binding2 != null ? binding2.inputFirst.getText() : null).trim();
                LoginBinding binding3 = loginFragment.getBinding();
                String password = String.valueOf(binding3 != null ? binding3.inputSecond.getText() : null).trim();
                // The log holds the email but only whether the password is empty; the terms flag
                // is written as a fixed true.
                loginFragment.getLogger().logInfo(tag, "Log in click | method: Email, email: " + email + ", isPassEmpty: " + (password.length() == 0) + ", isTermsChecked: true");
                // Entering 00000 in both fields reveals a hidden option instead of logging in
                if (email.equals("00000") && password.equals("00000")) {
                    LoginBinding binding4 = loginFragment.getBinding();
                    if (binding4 != null) {
                        binding4.backImage.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                // Both validators are called before the combined test, so neither is skipped when
                // the other fails.
                boolean isMailValid = loginFragment.validateEmail(email);
                boolean isPassValid = loginFragment.validatePassword(password);
                loginFragment.getLogger().logMessage(tag, "logInClick() -> isMailValid: " + isMailValid + ", isPassValid: " + isPassValid + ", passLength: " + password.length(), null);
                if (isMailValid && isPassValid) {
                    LoginViewModel viewModel = loginFragment.getViewModel();
                    String versionName = InputExtensionsKt.appVersionName(loginFragment.requireContext());
                    // The version name from the context is sent along with the trimmed
                    // credentials.
                    viewModel.loginViaEmail(email, password, versionName);
                }
                return;
            }
            case 5: {
                // The coroutine, built with code 2, runs in the view's lifecycle scope, so it is
                // tied to the view rather than to the fragment; getViewLifecycleOwner throws if
                // the view does not exist.
                LoginFragmentCoroutine.launchIn(LifecycleOwnerKt.getLifecycleScope(loginFragment.getViewLifecycleOwner()), new LoginFragmentCoroutine(loginFragment, 2));
                return;
            }
            case 6:
                // The constant comes first, so a null flow value goes to navigateUp instead of
                // throwing; only the update flow finishes the whole activity.
                if ("onboarding_flow_update".equals(loginFragment.getOnboardingFlow())) {
                    loginFragment.requireActivity().finish();
                    return;
                } else {
                    NavHostFragment.findNavController(loginFragment).navigateUp();
                    return;
                }
            case 7:
                // The dialog is shown on the child fragment manager under a fixed tag.
                new ServerSettingsDialog().show(loginFragment.getChildFragmentManager(), "change_server_settings_dialog");
                return;
            case 8:
                // The login destination id and the sign-up graph id are passed together, with both
                // trailing arguments null.
                NavigationExtensionsKt.navigateSafe(NavHostFragment.findNavController(loginFragment), R.id.LoginFragment, R.id.sign_up_nav_graph, null, null);
                return;
            case 9:
                loginFragment.changeLanguage("en");
                return;
            case 10:
                loginFragment.changeLanguage("ru");
                return;
            case 11:
                loginFragment.changeLanguage("pt");
                return;
            case 13:
                NavigationExtensionsKt.navigateSafe(NavHostFragment.findNavController(loginFragment), R.id.LoginFragment, R.id.forgot_password_graph, null, null);
                return;
            // Code 12, set on the Spanish row, and every unlisted code end up here.
            default:
                loginFragment.changeLanguage("es");
                return;
        }
    }
}

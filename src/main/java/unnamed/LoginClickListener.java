package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.navigation.fragment.NavHostFragment;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.login.LoginFragment;

import android.content.Context;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * One click handler for the whole login screen, and action picks what it does: 0 toggles the
 * language menu, 1, 2 and 9 to 11 pick a language, 3 opens the link, 4 logs in, 5 starts a
 * coroutine, 6 goes back, 7 opens server settings, 8 signs up, and any other value picks Spanish.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final int action;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment loginFragment, int action) {
        this.action = action;
        this.fragment = loginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginFragment loginFragment = this.fragment;
        int i = this.action;
        switch (i) {
            case 0: {
                // A tap while the menu is open only closes it and resets the arrow, so action 0
                // toggles the menu.
                PopupWindow popupWindow = loginFragment.languagePopup;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    loginFragment.languagePopup = null;
                    loginFragment.setArrowRotation(0.0f);
                    return;
                }
                // The arrow turns before the binding check, so it stays at 180 if the view is
                // already gone.
                loginFragment.setArrowRotation(180.0f);
                PostureDetailBinding binding = loginFragment.binding;
                if (binding != null) {
                    View languageButton = binding.languageButton;
                    PreviewBinding previewBinding = PreviewBinding.bind(
                            LayoutInflater.from(languageButton != null ? languageButton.getContext() : null)
                                    .inflate(R.layout.layou_language,
                                            (ViewGroup) binding.root.findViewById(R.id.layout_language)));
                    TextView englishText = previewBinding.textEng;
                    LinearLayout koreanItem = (LinearLayout) previewBinding.ko;
                    LinearLayout germanItem = (LinearLayout) previewBinding.german;
                    // Width comes from the dimension resource, and -2 lets the height wrap the
                    // items.
                    PopupWindow popupWindow2 = new PopupWindow((FrameLayout) previewBinding.root, loginFragment.getResources().getDimensionPixelSize(R.dimen._160sdp), -2);
                    popupWindow2.setFocusable(true);
                    popupWindow2.setElevation(10.0f);
                    ((LinearLayout) previewBinding.english).setOnClickListener(new LoginClickListener(loginFragment, 9));
                    ((LinearLayout) previewBinding.russian).setOnClickListener(new LoginClickListener(loginFragment, 10));
                    ((LinearLayout) previewBinding.pt).setOnClickListener(new LoginClickListener(loginFragment, 11));
                    ((LinearLayout) previewBinding.espanol).setOnClickListener(new LoginClickListener(loginFragment, 12));
                    // German and Korean get listeners even when the flags below hide them with
                    // GONE (8).
                    germanItem.setOnClickListener(new LoginClickListener(loginFragment, 1));
                    koreanItem.setOnClickListener(new LoginClickListener(loginFragment, 2));
                    popupWindow2.setOnDismissListener(new LoginPopupDismissListener(loginFragment, 1));
                    // The popup is stored before it is shown, because the show step reads it back
                    // from the fragment field.
                    loginFragment.languagePopup = popupWindow2;
                    if (!FeatureFlags.isGermanEnabled()) {
                        germanItem.setVisibility(8);
                    }
                    if (!FeatureFlags.isKoreanEnabled()) {
                        koreanItem.setVisibility(8);
                    }
                    int color = loginFragment.requireContext().getColor(R.color.primary_color);
                    String language = loginFragment.getViewModel().settings.getLanguage();
                    // Highlight the currently selected language
                    switch (language.hashCode()) {
                        // Case labels are String.hashCode values, e.g. "de" is 100 * 31 + 101 =
                        // 3201. The equals check catches other strings with the same hash.
                        case 3201:
                            if (language.equals("de")) {
                                previewBinding.textGerman.setTextColor(color);
                                break;
                            } else {
                                // Any code that is not one of the six listed falls back to
                                // highlighting English.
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
                                ((TextView) previewBinding.textKo).setTextColor(color);
                                break;
                            } else {
                                englishText.setTextColor(color);
                                break;
                            }
                        case 3588:
                            if (language.equals("pt")) {
                                ((TextView) previewBinding.textPt).setTextColor(color);
                                break;
                            } else {
                                englishText.setTextColor(color);
                                break;
                            }
                        case 3651:
                            if (language.equals("ru")) {
                                ((TextView) previewBinding.textRussian).setTextColor(color);
                                break;
                            } else {
                                englishText.setTextColor(color);
                                break;
                            }
                        default:
                            englishText.setTextColor(color);
                            break;
                    }
                    PopupWindow popupWindow3 = loginFragment.languagePopup;
                    if (popupWindow3 != null) {
                        popupWindow3.showAsDropDown(languageButton);
                    }
                }
                return;
            }
            case 1:
                loginFragment.selectLanguage("de");
                return;
            case 2:
                loginFragment.selectLanguage("ko");
                return;
            case 3:
                loginFragment.navigator.open(loginFragment, loginFragment.linkUrl);
                return;
            case 4: {
                Context requireContext = loginFragment.requireContext();
                String tag = loginFragment.tag;
                // The keyboard is hidden before the fields are read. With no binding, a null
                // window token is passed.
                Object systemService = requireContext.getSystemService("input_method");
                InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                PostureDetailBinding binding = loginFragment.binding;
                View root;
                IBinder windowToken;
                if (binding != null && (root = binding.root) != null) {
                    windowToken = root.getWindowToken();
                } else {
                    windowToken = null;
                }
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                PostureDetailBinding binding2 = loginFragment.binding;
                // With no binding, String.valueOf yields the text "null", and that is what gets
                // checked as the email.
                String email = StringExtensions.trim(String.valueOf(binding2 != null ? binding2.emailInput.getText() : null)).toString();
                PostureDetailBinding binding3 = loginFragment.binding;
                String password = StringExtensions.trim(String.valueOf(binding3 != null ? binding3.passwordInput.getText() : null)).toString();
                loginFragment.getLogger().logEvent(tag, "Log in click | method: Email, email: " + email + ", isPassEmpty: " + (password.length() == 0) + ", isTermsChecked: true");
                // Entering 00000 in both fields reveals a hidden option instead of logging in
                if (Intrinsics.areEqual(email, "00000") && password.equals("00000")) {
                    PostureDetailBinding binding4 = loginFragment.binding;
                    if (binding4 != null) {
                        binding4.serverSettingsButton.setVisibility(0);
                    }
                    return;
                }
                boolean isMailValid = loginFragment.isEmailValid(email);
                boolean isPassValid = loginFragment.isPasswordValid(password);
                loginFragment.getLogger().logMessage(tag, "logInClick() -> isMailValid: " + isMailValid + ", isPassValid: " + isPassValid + ", passLength: " + password.length(), null);
                // If either check fails, nothing is dispatched from here.
                if (isMailValid && isPassValid) {
                    LoginViewModel viewModel = loginFragment.getViewModel();
                    Context requireContext2 = loginFragment.requireContext();
                    String versionName = SystemUtils.getVersionName(requireContext2);
                    // The app version name is sent with the credentials in the request.
                    viewModel.dispatch(new LoginRequestAction(viewModel, password, email, versionName, null));
                }
                return;
            }
            case 5: {
                ViewLifecycleOwner viewLifecycleOwner = loginFragment.getViewLifecycleOwner();
                // The coroutine is tied to the view's lifecycle owner, not to the fragment itself.
                BuildersKt.launch(CommonUtils.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginFragmentCoroutine(loginFragment, null, 2));
                return;
            }
            case 6:
                // When the screen was opened from the onboarding update flow, the whole activity
                // closes instead of stepping back.
                if (Intrinsics.areEqual(loginFragment.launchSource, "onboarding_flow_update")) {
                    loginFragment.requireActivity().finish();
                    return;
                } else {
                    NavHostFragment.findNavController(loginFragment).navigateUp();
                    return;
                }
            case 7:
                new ServerSettingsDialog().show(loginFragment.getChildFragmentManager(), "change_server_settings_dialog");
                return;
            case 8:
                loginFragment.getViewModel().analytics.trackSignUpClick();
                LayoutHelper.navigateIfCurrentDefaults(NavHostFragment.findNavController(loginFragment), R.id.LoginFragment, R.id.sign_up_nav_graph, null, null, 12);
                return;
            case 9:
                loginFragment.selectLanguage("en");
                return;
            case 10:
                loginFragment.selectLanguage("ru");
                return;
            case 11:
                loginFragment.selectLanguage("pt");
                return;
            // This branch covers 12 and any action value not listed above.
            default:
                loginFragment.selectLanguage("es");
                return;
        }
    }
}

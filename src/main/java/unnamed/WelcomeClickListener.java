/*
 * Handles clicks on WelcomeFragment's controls, with kind choosing the action. The actions are a
 * hidden repeated-tap gesture that mails the log archive, switching the app language, opening
 * sign-up or login, and toggling the language popup. Kind 3 builds the popup and attaches further
 * instances of this class to its items, using kinds 5 to 9 and 1. Tap counting and the open popup
 * live in the fragment, so all instances for one fragment share them.
 */
package unnamed;

import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.welcome.WelcomeFragment;

import android.net.Uri;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import android.os.Bundle;

public final class WelcomeClickListener implements View.OnClickListener {
    /**
     * Kind 0 is the log gesture, 1 and 5 to 9 are languages, 2 is sign-up, 3 is the popup toggle
     * and 4 is login. Any other value acts like 9.
     */
    public final int kind;
    public final WelcomeFragment fragment;

    public WelcomeClickListener(WelcomeFragment welcomeFragment, int i2) {
        this.kind = i2;
        this.fragment = welcomeFragment;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.kind;
        final WelcomeFragment welcomeFragment = this.fragment;
        switch (i2) {
            case 0:
                // Seven taps, each within two seconds of the previous one, send the log file by e-mail
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // elapsedRealtime is monotonic, so wall-clock changes cannot skew the timing.
                // Example: with the previous tap at 9000 ms, a tap at 10500 ms adds one, while a
                // tap at 11600 ms would restart the count at 1.
                if (elapsedRealtime - welcomeFragment.getStartTimeMillis() <= 2000) {
                    welcomeFragment.setRetryCount(welcomeFragment.getRetryCount() + 1);
                } else {
                    welcomeFragment.setRetryCount(1);
                }
                welcomeFragment.setStartTimeMillis(elapsedRealtime);
                if (welcomeFragment.getRetryCount() >= 7) {
                    // Both counters are cleared before sending, so the next gesture starts over.
                    welcomeFragment.setRetryCount(0);
                    welcomeFragment.setStartTimeMillis(0);
                    LogManager logManager = welcomeFragment.logManager;
                    Uri uri = logManager != null ? logManager.getLogsZipUri() : Uri.EMPTY;
                    // A missing logManager ends in the IllegalStateException below. An empty URI
                    // or a fragment with no activity sends nothing.
                    if (logManager != null) {
                        logManager.logMessage("WelcomeFragment", "sendLogs() -> logFileUri: " + uri, null);
                        if (!uri.equals(Uri.EMPTY)) {
                            FragmentActivity activity = welcomeFragment.getActivity();
                            if (activity != null) {
                                String string = welcomeFragment.getString(R.string.support_email);
                                // The mail goes to the support address with a subject and a body
                                // that includes the app name, and the log archive is attached.
                                AppUtils3.shareEmail(activity, string, welcomeFragment.getString(R.string.subject), welcomeFragment.getString(R.string.please_write_your_question, welcomeFragment.getString(R.string.our_app_name)), uri);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    throw new IllegalStateException("lateinit property logManager has not been initialized");
                }
                return;
            case 1:
                welcomeFragment.changeLanguage("ko");
                return;
            case 2:
                // Opens the sign-up graph with no arguments or navigation options.
                NavHostFragment.findNavController(welcomeFragment).navigate(R.id.sign_up_nav_graph, null, null);
                return;
            case 3:
                PopupWindow popupWindow = welcomeFragment.getPopupWindow();
                // An open popup is closed and the arrow turned back. Its dismiss listener also
                // runs and resets the same state.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    welcomeFragment.setPopupWindow(null);
                    welcomeFragment.rotateArrow(0.0f);
                    return;
                }
                // The arrow turns to 180 degrees before the binding is checked.
                welcomeFragment.rotateArrow(180.0f);
                FragmentWelcomeBinding subCategoriesBinding = welcomeFragment.getBinding();
                if (subCategoriesBinding != null) {
                    ImageView imageView = subCategoriesBinding.ivFlag;
                    // The language layout is inflated into the root's layout_language container
                    // and bound so that its items can be reached.
                    LayouLanguageBinding languageBinding = LayouLanguageBinding.bind(LayoutInflater.from(imageView.getContext()).inflate(R.layout.layou_language, (ViewGroup) subCategoriesBinding.root.findViewById(R.id.layout_language)));
                    TextView textView = languageBinding.textEng;
                    View koreanItem = languageBinding.ko;
                    View germanItem = languageBinding.german;
                    // The width comes from a dimension resource, and the height wraps the content.
                    // A focusable popup is dismissed by outside touches and Back.
                    PopupWindow popupWindow2 = new PopupWindow(languageBinding.root, welcomeFragment.getResources().getDimensionPixelSize(R.dimen._160sdp), ViewGroup.LayoutParams.WRAP_CONTENT);
                    popupWindow2.setFocusable(true);
                    popupWindow2.setElevation(10.0f);
                    // Each item gets a listener of its own kind, and that listener calls
                    // changeLanguage with the item's code.
                    languageBinding.english.setOnClickListener(new WelcomeClickListener(welcomeFragment, 5));
                    languageBinding.russian.setOnClickListener(new WelcomeClickListener(welcomeFragment, 6));
                    languageBinding.pt.setOnClickListener(new WelcomeClickListener(welcomeFragment, 7));
                    languageBinding.espanol.setOnClickListener(new WelcomeClickListener(welcomeFragment, 8));
                    germanItem.setOnClickListener(new WelcomeClickListener(welcomeFragment, 9));
                    koreanItem.setOnClickListener(new WelcomeClickListener(welcomeFragment, 1));
                    popupWindow2.setOnDismissListener(() -> {
                        // The stored popup is cleared only if it is still this window, so a late
                        // dismiss cannot wipe a newer popup.
                        if (welcomeFragment.getPopupWindow() == popupWindow2) {
                            welcomeFragment.setPopupWindow(null);
                        }
                        welcomeFragment.rotateArrow(0.0f);
                    });
                    // Storing the popup here lets a second click on the flag find it and dismiss
                    // it.
                    welcomeFragment.setPopupWindow(popupWindow2);
                    // German and Korean are not offered in this app.
                    germanItem.setVisibility(View.GONE);
                    koreanItem.setVisibility(View.GONE);
                    int color = welcomeFragment.requireContext().getColor(R.color.primary_color);
                    String language = welcomeFragment.getViewModel().preferences.getLanguage();
                    TextView selectedText = textView;
                    // Switches on String.hashCode and then confirms with equals, for example "en"
                    // hashes to 101 * 31 + 110 = 3241. An unmatched language, or "en", leaves the
                    // English label highlighted.
                    switch (language.hashCode()) {
                        case 3201:
                            if (language.equals("de")) {
                                selectedText = languageBinding.textGerman;
                            }
                            break;
                        case 3241:
                            if (language.equals("en")) {
                                selectedText = textView;
                            }
                            break;
                        case 3246:
                            if (language.equals("es")) {
                                selectedText = languageBinding.textEspanol;
                            }
                            break;
                        case 3428:
                            if (language.equals("ko")) {
                                selectedText = languageBinding.textKo;
                            }
                            break;
                        case 3588:
                            if (language.equals("pt")) {
                                selectedText = languageBinding.textPt;
                            }
                            break;
                        case 3651:
                            if (language.equals("ru")) {
                                selectedText = languageBinding.textRussian;
                            }
                            break;
                    }
                    // Only the current language's label gets the primary colour.
                    selectedText.setTextColor(color);
                    PopupWindow popupWindow3 = welcomeFragment.getPopupWindow();
                    if (popupWindow3 != null) {
                        // The popup is shown as a drop-down anchored to the flag icon.
                        popupWindow3.showAsDropDown(imageView);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                Bundle args = new Bundle();
                // Marks the onboarding flow as the returning one for the login graph.
                args.putString("key_onboarding_flow", "onboarding_flow_returning");
                // navigateSafe receives the Welcome destination ID along with the login graph and
                // these arguments.
                NavigationExtensionsKt.navigateSafe(NavHostFragment.findNavController(welcomeFragment), R.id.WelcomeFragment, R.id.login_nav_graph, args, null);
                return;
            case 5:
                welcomeFragment.changeLanguage("en");
                return;
            case 6:
                welcomeFragment.changeLanguage("ru");
                return;
            case 7:
                welcomeFragment.changeLanguage("pt");
                return;
            case 8:
                welcomeFragment.changeLanguage("es");
                return;
            default:
                // Kind 9, from the German item, and every other unlisted kind select German.
                welcomeFragment.changeLanguage("de");
                return;
        }
    }
}

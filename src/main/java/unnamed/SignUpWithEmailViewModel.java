/*
 * Holds sign-up state and helpers. loading and result are exposed as read-only StateFlows, and
 * events as a one-slot shared stream. Static helpers build the form parameters for an email or
 * social sign-up and record a sign-up-complete analytics event, and an instance method posts a
 * localized login error.
 */
package unnamed;

import air.com.musclemotion.App;
import air.com.musclemotion.posture.R;

import java.util.HashMap;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.json.JSONObject;

public final class SignUpWithEmailViewModel extends BaseRequestViewModel {
    /**
     * Returned as the request tag through getRequestTag.
     */
    public final String tag = "SignUpWithEmailViewModel";

    public final LogManager repo;
    public final UseCaseHolder prefs;
    public final AuthUseCases analytics;
    public final ResourceProvider resources;
    public final LoginUseCaseImpl navigator;

    public final PlayerPreferences validator;
    public final FirebaseRemoteConfigManager dispatcher;


    public SignUpWithEmailViewModel(
            LogManager repo,
            UseCaseHolder prefs,
            AuthUseCases analytics,
            ResourceProvider resources,
            LoginUseCaseImpl navigator,
            PlayerPreferences validator,
            FirebaseRemoteConfigManager dispatcher
    ) {
        super(repo);
        this.repo = repo;
        this.prefs = prefs;
        this.analytics = analytics;
        this.resources = resources;
        this.navigator = navigator;
        this.validator = validator;
        this.dispatcher = dispatcher;
    }

    @Override
    public final String getRequestTag() {
        return tag;
    }

    /**
     * These initializers run after super(repo) returns but before the constructor body, despite
     * being declared below it. Code that runs inside the base constructor therefore sees them as
     * null.
     */
    public final MutableStateFlow<Boolean> loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final StateFlow<Boolean> loadingState = FlowKt.asStateFlow(loading);
    /**
     * No replay, one buffered slot and SUSPEND on overflow: with a slow collector, a second emit
     * suspends until the first is taken. With no collectors at all, emitted values are dropped.
     */
    public final MutableSharedFlow<Boolean> events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    public final SharedFlow<Boolean> eventStream = FlowKt.asSharedFlow(events);
    /**
     * Starts as null, so collectors see null until labels are set.
     */
    public final MutableStateFlow<SignUpLabels> result = StateFlowKt.MutableStateFlow(null);
    public final StateFlow<SignUpLabels> resultState = FlowKt.asStateFlow(result);

    public static final HashMap<String, String> buildSignupParams(
            SignUpWithEmailViewModel viewModel,
            String loginType,
            String socialId,
            String email,
            String name) {

        HashMap<String, String> params = new HashMap<>();
        // Every request carries this origin, whatever the login type.
        params.put("origin", "mobile_android");

        // Only the two social types map socialId to their own id key; any other type adds no id
        // and ignores socialId. A null loginType throws NullPointerException from the string
        // switch.
        switch (loginType) {
            case "googlelogin":
                params.put("google_id", socialId);
                break;
            case "fblogin":
                params.put("facebook_id", socialId);
                break;
        }

        // Added after the switch, so name and email are always present. For example, a loginType
        // of "email" yields exactly origin, name and email.
        params.put("name", name);
        params.put("email", email);
        return params;
    }

    public static final void trackSignupComplete(SignUpWithEmailViewModel viewModel, String signupMethod) {
        JSONObject props = new JSONObject();
        // If building the property fails, the error is logged when App.instance exists, and
        // tracking still goes ahead with whatever props holds.
        try {
            props.put("Signup Method", signupMethod);
        } catch (Exception exc) {
            App app = App.instance;
            if (app != null) {
                app.getLogger().logException("MixpanelAnalyticsEvents", "trackSignupComplete() -> error: ", exc);
            }
        }

        // Tracking is skipped silently while App.instance is null.
        App app = App.instance;
        if (app != null) {
            app.getMixpanelManager().track(props, "Signup Complete");
        }
    }

    public final void showFacebookLoginError() {
        // Wraps the localized message in an AppError, leaves the other reference arguments null,
        // and posts it as an ErrorEvent.
        postEvent(new ErrorEvent(new AppError(null, this.resources.getString(R.string.error_login_via_facebook), null, null, 125)));
    }

}

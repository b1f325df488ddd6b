/*
 * View model that reads an email and a verification code from its SavedStateHandle, using an empty
 * string for either one when it is absent. It owns a MutableSharedFlow of seconds and exposes it
 * read-only as countdown. Its requests are tagged with the fixed string returned by getRequestTag.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class RestorePasswordViewModel extends BaseRequestViewModel {

    public final LogManager app;
    public final ApiService repository;
    public final String tag;
    public final MutableSharedFlow seconds;

    public final SharedFlow countdown;

    public final String email;
    public final String verificationCode;

    public RestorePasswordViewModel(LogManager app, ApiService repository, SavedStateHandle handle) {
        super(app);
        this.app = app;
        this.repository = repository;
        this.tag = "RestorePasswordViewModel";

        String emailValue = (String) handle.get("email");
        this.email = emailValue != null ? emailValue : "";
        String verificationCodeValue = (String) handle.get("verificationCode");
        this.verificationCode = verificationCodeValue != null ? verificationCodeValue : "";

        // Replay is 0 and there is one extra buffer slot with SUSPEND. New collectors get no past
        // values, and once the slot is full an emit waits for slow collectors instead of dropping
        // values.
        this.seconds = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);

        // asSharedFlow hides the emit methods, so only this view model can push values.
        this.countdown = FlowKt.asSharedFlow(this.seconds);
    }

    @Override
    public final String getRequestTag() {
        return this.tag;
    }
}

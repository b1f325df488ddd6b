/*
 * Turns a clear-credential-state response into a call to a static handler of the credential
 * provider class. The call also passes the cancellation signal, executor and outcome callback
 * stored at construction.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.google.android.gms.identitycredentials.ClearCredentialStateResponse;

import java.util.concurrent.Executor;

public final class ClearCredentialsCallback implements ResultMapper {
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final Callback callback;

    public ClearCredentialsCallback(CancellationSignal cancellationSignal, Executor executor, Callback outcomeReceiver) {
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = outcomeReceiver;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to ClearCredentialStateResponse, so any other type throws
        // ClassCastException; the handler's return value becomes the result.
        return CredentialProviderPlayServicesImpl.$r8$lambda$nLqf08e3fIgSrrhjRatjutfw5fE(this.cancellationSignal, this.executor, this.callback, (ClearCredentialStateResponse) obj);
    }
}

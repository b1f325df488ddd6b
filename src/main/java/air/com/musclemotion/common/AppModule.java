/*
 * Dagger module that hands out app-wide singletons built from the App given to its constructor:
 * the App itself, a Google sign-in client and the default shared preferences.
 */
package air.com.musclemotion.common;

import air.com.musclemotion.App;
import air.com.musclemotion.R;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {

    private App app;

    public AppModule(App app) {
        this.app = app;
    }

    @Provides
    @Singleton
    public final App getApp() {
        return app;
    }

    @Provides
    @Singleton
    public final GoogleApiClient getGoogleApiClient() {
        // Sign-in asks for email, profile and an ID token for the server client id kept in the
        // app's string resources; build() only creates the client and does not connect it.
        GoogleSignInOptions opts = new GoogleSignInOptions.Builder()
                .requestEmail()
                .requestProfile()
                .requestIdToken(app.getString(R.string.google_server_id))
                .build();
        return new GoogleApiClient.Builder(app)
                .addApi(Auth.GOOGLE_SIGN_IN_API, opts)
                .build();
    }

    @Provides
    @Singleton
    public final SharedPreferences getSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }
}

/*
 * Wraps the Facebook login SDK behind three optional listeners. login starts a read-permission
 * login from an Activity or androidx Fragment. It then registers a callback on the caller's
 * CallbackManager that forwards success, cancel or error to whichever listener is set. logout
 * clears WebView session cookies and logs out of Facebook.
 */
package air.com.musclemotion.common;

import air.com.musclemotion.interfaces.view.IBaseVA;

import android.app.Activity;
import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.ArrayList;

public class FacebookHelper {
	private FBLoginListener loginListener;
	private FBCancelListener cancelListener;
	private FBFailedListener failedListener;

	public void setLoginListener(FBLoginListener loginListener) {
		this.loginListener = loginListener;
	}

	public void setCancelListener(FBCancelListener cancelListener) {
		this.cancelListener = cancelListener;
	}

	public void setFailedListener(FBFailedListener failedListener) {
		this.failedListener = failedListener;
	}

	/**
	 * Only Activity and Fragment callers are handled; any other IBaseVA makes the call do nothing,
	 * with no login started and no callback registered.
	 */
	public void login(IBaseVA context, CallbackManager callbackManager) {
		if (context instanceof Activity) {
			loginActivity((Activity) context, callbackManager);
		} else if (context instanceof Fragment) {
			loginFragment((Fragment) context, callbackManager);
		}
	}

	/**
	 * Session cookies are removed first, then the SDK session is ended.
	 */
	public void logout(Context context) {
		CookieSyncManager.createInstance(context);
		CookieManager.getInstance().removeSessionCookie();
		LoginManager.getInstance().logOut();
   }

	/**
	 * Both login paths request the same two permissions and differ only in the host passed to the
	 * SDK.
	 */
	private void loginActivity(Activity activity, CallbackManager callbackManager) {
		ArrayList<String> permissions = new ArrayList<>();
		permissions.add("email");
		permissions.add("public_profile");

		LoginManager.getInstance().logInWithReadPermissions(activity, permissions);

		registerCallback(callbackManager);
	}

	private void loginFragment(Fragment context, CallbackManager callbackManager) {
		ArrayList<String> permissions = new ArrayList<>();
		permissions.add("email");
		permissions.add("public_profile");

		LoginManager.getInstance().logInWithReadPermissions(context, permissions);

		registerCallback(callbackManager);
	}

	/**
	 * The listener fields are read when a result arrives, not when the callback is registered, so
	 * setters may be called up to that point. A null listener means that outcome is ignored.
	 */
	private void registerCallback(CallbackManager callbackManager) {
		LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
				if (loginListener != null) {
					loginListener.onSuccessLogin(loginResult);
				}
            }

            @Override
            public void onCancel() {
				if (cancelListener != null) {
					cancelListener.onCancel();
				}
            }

            @Override
            public void onError(FacebookException error) {
				if (failedListener != null) {
					failedListener.onFail(error);
				}
            }
        });
	}

	public interface FBLoginListener {
		void onSuccessLogin(LoginResult loginResult);
	}

	public interface FBCancelListener {
		void onCancel();
	}

	public interface FBFailedListener {
		void onFail(FacebookException error);
	}
}

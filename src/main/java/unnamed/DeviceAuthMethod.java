/*
 * An authentication method named "device_auth" that can be rebuilt from a Parcel through its
 * shared CREATOR. When asked to log in, it shows a login dialog on the host activity and starts
 * the request in that dialog.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class DeviceAuthMethod extends AuthMethodBase{
public static ScheduledThreadPoolExecutor executor;
public static final LockHolder sLock = new LockHolder();
public static final Parcelable.Creator<DeviceAuthMethod> CREATOR= new CreatorFactory(16);

public final String tokenType="device_auth";

public DeviceAuthMethod(LoginParams loginClient){
this.loginClient=loginClient;
}

@Override
public final int describeContents(){
return 0;
}

@Override public final String getName(){
return tokenType;
}

/**
 * Returns 1 even when the activity is missing or finishing and no dialog is shown.
 */
@Override
public final int showLoginDialog(LoginListener request){
FragmentActivity activity=getHost().getActivity();
if(activity!=null&&!activity.isFinishing()){
LoginDialogFragment loginDialogFragment= new LoginDialogFragment();
loginDialogFragment.show(
activity.getSupportFragmentManager(),
"login_with_facebook");
loginDialogFragment.startLogin(request);
}
return 1;
}

public DeviceAuthMethod(Parcel source){
super(source);
}
}

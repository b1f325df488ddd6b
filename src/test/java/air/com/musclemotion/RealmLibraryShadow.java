package air.com.musclemotion;

import android.content.Context;

import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmCore;
import io.realm.internal.RealmProxyMediator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part for Realm's native library (realm-jni), which is built for Android devices and
 * can't be loaded here: Realm.init (the app's start) finds it loaded, and the library's own part of
 * that set-up, telling it Realm's temporary directory, is done. Nothing more: opening a Realm still
 * needs the library, and the app opens one only where an older app left its file. With no Realm
 * open, every Realm object is unmanaged, where the accessors that Realm's Gradle plugin writes into
 * an Android build (this Maven build has no such step) read the object's own fields as the code
 * does; so the plugin's mark on the mediator, which Realm checks when its first configuration is
 * built, is given here. Registered for every start and test in robolectric.properties (with
 * {@link TemporaryDirectory} and {@link Transformed}).
 */
@Implements(value = RealmCore.class, isInAndroidSdk = false)
public class RealmLibraryShadow {

    @Implementation
    protected static void loadLibrary(Context context) {
    }

    @Implements(value = OsSharedRealm.class, isInAndroidSdk = false)
    public static class TemporaryDirectory {

        @Implementation
        protected static void nativeInit(String temporaryDirectoryPath) {
        }
    }

    @Implements(value = RealmProxyMediator.class, isInAndroidSdk = false)
    public static class Transformed {

        @Implementation
        protected boolean transformerApplied() {
            return true;
        }
    }
}

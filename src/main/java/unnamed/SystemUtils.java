/*
 * Static helpers that read app and system facts through Android APIs, choosing between newer and
 * older API forms by SDK level. They cover the app's own version name and code, whether two fixed
 * third-party packages are installed, the photo picker's selection limit, the usable screen
 * height, and thin wrappers over newer Bundle, accessibility and locale calls. Lookup failures
 * become fallback values: a message or an empty string for versions and null for package lookups.
 */
package unnamed;

import androidx.media3.common.util.Util;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import android.app.ActivityManager;
import android.app.Application;
import android.app.LocaleManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Insets;
import android.graphics.Rect;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioProfile;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.gms.common.util.ProcessUtils;
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class SystemUtils {
    /**
     * Tiramisu and later need the flags-object overload; String.valueOf turns a null versionName
     * into the text null.
     */
    public static final String getVersionName(Context context) {
        // Fails fast with a NullPointerException on a null context.
        context.getClass();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return String.valueOf(context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L)).versionName);
            }
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            return "Can't take versionName";
        }
    }

    public static final String getVersionCode(Context context) {
        try {
            // From P the long version code is used, so values beyond the int range are reported in
            // full; older releases read the int field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return String.valueOf(getPackageInfoCompat(context).getLongVersionCode());
            }
            return String.valueOf(getPackageInfoCompat(context).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns null when the fixed package is not installed or any other exception occurs, so
     * callers can test presence by null.
     */
    public static final PackageInfo getInstagramPackageInfo(PackageManager packageManager) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return packageManager.getPackageInfo("com.instagram.android", PackageManager.PackageInfoFlags.of(0));
            }
            return packageManager.getPackageInfo("com.instagram.android", 0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same pattern for the application info of another fixed package: null on any failure.
     */
    public static final ApplicationInfo getFacebookAppInfo(PackageManager packageManager) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return packageManager.getApplicationInfo("com.facebook.katana", PackageManager.ApplicationInfoFlags.of(0));
            }
            return packageManager.getApplicationInfo("com.facebook.katana", 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getMaxPickImagesLimit() {
        int i = Build.VERSION.SDK_INT;
        // The picker limit API exists from Tiramisu, or from R when the R SDK extension is at
        // least level 2; elsewhere no cap is reported, so Integer.MAX_VALUE is returned.
        if (i >= Build.VERSION_CODES.TIRAMISU || (i >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2)) {
            return MediaStore.getPickImagesMaxLimit();
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Unlike the helpers above, this lets NameNotFoundException reach the caller; getVersionCode
     * catches it.
     */
    public static final PackageInfo getPackageInfoCompat(Context context) throws PackageManager.NameNotFoundException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0));
            packageInfo.getClass();
            return packageInfo;
        }
        PackageInfo packageInfo2 = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        packageInfo2.getClass();
        return packageInfo2;
    }

    /**
     * Uses the flags-object overload unconditionally, so it must only run on Tiramisu or later.
     */
    public static PackageInfo getOwnPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        String packageName = context.getPackageName();
        return packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0));
    }

    /**
     * Type-safe Bundle getters that take the expected class; these overloads exist from Tiramisu,
     * so callers must check the SDK level.
     */
    public static Object getParcelableCompat(Bundle bundle, String str, Class cls) {
        return bundle.getParcelable(str, cls);
    }

    public static ArrayList getParcelableArrayListCompat(Bundle bundle, String str, Class cls) {
        return bundle.getParcelableArrayList(str, cls);
    }

    public static final int getUsableScreenHeight(Context context) {
        Object systemService = context.getSystemService("window");
        systemService.getClass();
        WindowManager windowManager = (WindowManager) systemService;
        // From R the height is the window bounds minus the top and bottom insets of navigation
        // bars and display cutouts, counted even when hidden; for example bounds 2400 tall with
        // insets 80 and 120 give 2200.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics currentWindowMetrics = windowManager.getCurrentWindowMetrics();
            currentWindowMetrics.getClass();
            WindowInsets windowInsets = currentWindowMetrics.getWindowInsets();
            windowInsets.getClass();
            Insets insetsIgnoringVisibility = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars() | WindowInsets.Type.displayCutout());
            insetsIgnoringVisibility.getClass();
            int insetSum = insetsIgnoringVisibility.top + insetsIgnoringVisibility.bottom;
            Rect bounds = currentWindowMetrics.getBounds();
            bounds.getClass();
            return bounds.height() - insetSum;
        }
        // Before R the display height in pixels is returned as is, with nothing subtracted.
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static String getNodeUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isNodeTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    /**
     * The argument must be a LocaleManager, otherwise the cast throws ClassCastException.
     */
    public static LocaleList getApplicationLocales(Object obj) {
        return ((LocaleManager) obj).getApplicationLocales();
    }
}

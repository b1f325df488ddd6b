/*
 * Three groups of stateless static helpers over platform services: a Google ID credential read
 * from a bundle of string keys, the audio encodings and channel masks a device can play directly
 * plus the device chosen for given attributes, and the running processes of this app's uid.
 * getCurrentProcessInfo builds on getProcessInfosWithSameUid and falls back to platform
 * process-name calls when the current pid is not in that list. Each result depends only on the
 * arguments and the system services queried.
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

/**
 * The library copies merged into SystemUtils: the Google ID credential from its bundle (googleid's
 * GoogleIdTokenCredential.createFrom), ExoPlayer's direct-playback audio capabilities and Firebase
 * Sessions' process details. The served libraries hold them and nothing in the app calls them, so
 * this file stays out of the build.
 */
public abstract class SystemUtilsLibraryRoles {
    /**
     * The id and id token are required; the other fields may be null. Any failure in the try,
     * including a missing id or token, is rethrown as GoogleIdTokenParsingException.
     */
    public static GoogleIdCredential createGoogleIdCredentialFromBundle(Bundle bundle) throws GoogleIdTokenParsingException {
        // A null bundle throws NullPointerException here, outside the try, so it is not wrapped.
        bundle.getClass();
        try {
            String string = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID");
            String string2 = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN");
            String string3 = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME");
            String string4 = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME");
            String string5 = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME");
            // From API 33 the typed getParcelable overload is used; older versions use the untyped
            // one with a cast.
            Uri uri = Build.VERSION.SDK_INT >= 33
                    ? bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class)
                    : (Uri) bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI");
            String string6 = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER");
            return new GoogleIdCredential(Objects.requireNonNull(string), Objects.requireNonNull(string2), string3, string4, string5, uri, string6);
        } catch (Exception e) {
            throw new GoogleIdTokenParsingException(e);
        }
    }

    /**
     * Groups the direct-playback profiles for the attributes by encoding, merging every channel
     * mask reported for an encoding into one set, then wraps these entries with the two values
     * passed in.
     */
    public static DirectPlaybackSpec buildDirectPlaybackSpec(AudioManager audioManager, AudioAttributesWrapper audioAttributesWrapper, ImmutableLists immutableLists, List list) {
        List<AudioProfile> directProfilesForAttributes = audioManager.getDirectProfilesForAttributes(audioAttributesWrapper.getPlatformAttributes());
        Object defaultSpec = DirectPlaybackSpec.DEFAULT;
        HashMap map = new HashMap();
        HashSet hashSet = new HashSet();
        // Encoding key 2 is seeded with channel mask 12, so it is in the result even when no
        // profile reports it.
        hashSet.addAll(ListUtils.asList(12));
        map.put(2, hashSet);
        for (int i = 0; i < directProfilesForAttributes.size(); i++) {
            AudioProfile audioProfile = directProfilesForAttributes.get(i);
            // Profiles of encapsulation type 1 are skipped; of the rest, only linear PCM formats
            // or keys of SUPPORTED_ENCODINGS are kept.
            if (audioProfile.getEncapsulationType() != 1) {
                int format = audioProfile.getFormat();
                if (Util.isEncodingLinearPcm(format) || DirectPlaybackSpec.SUPPORTED_ENCODINGS.containsKey(Integer.valueOf(format))) {
                    // Masks of several profiles with one format are merged and the set drops
                    // repeats: profiles of format 2 with masks {12} and {12, 4} leave {12, 4}.
                    if (map.containsKey(Integer.valueOf(format))) {
                        Set set = (Set) map.get(Integer.valueOf(format));
                        set.getClass();
                        set.addAll(ListUtils.asList(audioProfile.getChannelMasks()));
                    } else {
                        HashSet hashSet2 = new HashSet();
                        hashSet2.addAll(ListUtils.asList(audioProfile.getChannelMasks()));
                        map.put(Integer.valueOf(format), hashSet2);
                    }
                }
            }
        }
        // Entry order follows HashMap iteration, not the order of the profiles.
        ImmutableSetBuilder builder = ImmutableLists.builder();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object defaultEntry = ChannelMaskEntry.DEFAULT;
            int iIntValue = ((Integer) entry.getKey()).intValue();
            Set set2 = (Set) entry.getValue();
            builder.add(new ChannelMaskEntry(iIntValue, set2));
        }
        ImmutableArray entries = builder.build();
        return new DirectPlaybackSpec(entries, immutableLists, list);
    }

    /**
     * Returns the first device the platform lists for the attributes, or null when it lists none.
     */
    public static AudioDeviceInfo getPreferredAudioDevice(AudioManager audioManager, AudioAttributesWrapper audioAttributesWrapper) {
        audioManager.getClass();
        List<AudioDeviceInfo> audioDevicesForAttributes = audioManager.getAudioDevicesForAttributes(audioAttributesWrapper.getPlatformAttributes());
        if (audioDevicesForAttributes.isEmpty()) {
            return null;
        }
        return audioDevicesForAttributes.get(0);
    }

    /**
     * Lists running processes sharing this app's uid; the last ProcessInfo value is true only for
     * the process whose name equals the application's processName.
     */
    public static ArrayList getProcessInfosWithSameUid(Context context) {
        context.getClass();
        int i = context.getApplicationInfo().uid;
        String str = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        // A missing activity service, one of another type, or a null process list gives an empty
        // result rather than an error.
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List runningAppProcesses;
        if (activityManager == null || (runningAppProcesses = activityManager.getRunningAppProcesses()) == null) {
            runningAppProcesses = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj : CollectionsKt.toMutableList(runningAppProcesses)) {
            if (((ActivityManager.RunningAppProcessInfo) obj).uid == i) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it.next();
            // A running process with a null name throws NullPointerException here.
            arrayList2.add(new ProcessInfo(Objects.requireNonNull(runningAppProcessInfo.processName), runningAppProcessInfo.pid, runningAppProcessInfo.importance, Intrinsics.areEqual(runningAppProcessInfo.processName, str)));
        }
        return arrayList2;
    }

    /**
     * Returns the listed entry for the current pid; when none matches, builds one from the process
     * name with importance 0 and the flag false.
     */
    public static ProcessInfo getCurrentProcessInfo(Context context) {
        Object next;
        String processName;
        context.getClass();
        int iMyPid = android.os.Process.myPid();
        Iterator it = getProcessInfosWithSameUid(context).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((ProcessInfo) next).pid == iMyPid) {
                break;
            }
        }
        ProcessInfo processInfo = (ProcessInfo) next;
        if (processInfo == null) {
            int i = Build.VERSION.SDK_INT;
            // Above API 33 the name comes from Process.myProcessName; from API 28 to 33 from
            // Application.getProcessName; below 28, or when that returns null, from ProcessUtils,
            // and a final null becomes the shared fallback string.
            if (i > 33) {
                processName = android.os.Process.myProcessName();
                processName.getClass();
            } else if (i < 28 || (processName = Application.getProcessName()) == null) {
                processName = ProcessUtils.getMyProcessName();
                if (processName == null) {
                    processName = "";
                }
            }
            return new ProcessInfo(processName, iMyPid, 0, false);
        }
        return processInfo;
    }

}

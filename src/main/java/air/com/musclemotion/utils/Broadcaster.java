/*
 * Wraps Context receiver registration and unregistration so that failures are logged instead of
 * reaching the caller. Both register overloads end in the same Context.registerReceiver call; one
 * builds an IntentFilter from a single action string. Unregistering silently ignores
 * IllegalArgumentException, which Android raises for a receiver that is not registered.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.common.Logger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

public class Broadcaster {

    /**
     * The filter matches only this one action; any Throwable is logged and swallowed, so the
     * caller cannot tell that registration failed.
     */
    public static void registerReceiver(@NonNull final Context context,
                                        @NonNull final BroadcastReceiver receiver,
                                        @NonNull final String action) {
        try {
            context.registerReceiver(receiver, new IntentFilter(action));
        } catch (final Throwable e) {
            Logger.e("Broadcaster", "registerReceiver", e);
        }
    }

    public static void unregisterReceiver(@NonNull final Context context,
                                          @NonNull final BroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
        } catch (final IllegalArgumentException e) {
            // already unregistered
        } catch (final Throwable e) {
            Logger.e("Broadcaster", "unregisterReceiver", e);
        }
    }

    /**
     * Same as the single-action overload, but the caller supplies the full filter.
     */
    public static void registerReceiver(@NonNull final Context context,
                                        @NonNull final BroadcastReceiver receiver,
                                        @NonNull final IntentFilter filter) {
        try {
            context.registerReceiver(receiver, filter);
        } catch (final Throwable e) {
            Logger.e("Broadcaster", "registerReceiver", e);
        }
    }
}

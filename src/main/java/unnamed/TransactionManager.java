/*
 * One class filling several roles, chosen by mode and constructor, that all share the boolean
 * inTransaction. runInTransaction sets the flag around a Callable, and a and c require it to be
 * set. b and g report the flag. The header constructor derives it from the first bytes of a
 * buffer. disableTracking stores it as a persisted setting: disabling clears stored session
 * values, and enabling registers an init request. ENABLED and DISABLED are shared mode-0 instances
 * preset to true and false.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class TransactionManager implements FlagProvider, ItemFilter, ItemSelectionHandler {
    public static final TransactionManager ENABLED = new TransactionManager(true, 0);
    public static final TransactionManager DISABLED = new TransactionManager(false, 0);
    public final int mode;
    /**
     * Not final: runInTransaction and disableTracking change it, including on the shared ENABLED
     * and DISABLED instances.
     */
    public boolean inTransaction;

    public TransactionManager(boolean enabled, int mode) {
        this.mode = mode;
        this.inTransaction = enabled;
    }

    /**
     * Only mode 4 skips the assignment, but the field already defaults to false, so every instance
     * built here starts false.
     */
    public TransactionManager(int mode) {
        this.mode = mode;
        switch (mode) {
            case 4:
                break;
            default:
                this.inTransaction = false;
                return;
        }
    }

    public TransactionManager(HeaderFlags flags, OffsetBuffer offsetBuffer) throws UnsupportedHeaderException {
        this.mode = 3;
        int type = offsetBuffer.offset;
        ByteBuffer byteBuffer = offsetBuffer.buffer;
        Preconditions2.k(type == 6 || type == 3);
        // Reads at most four bytes, fewer if less remains, through a read-only view so the
        // buffer's own position does not move.
        int min = Math.min(4, byteBuffer.remaining());
        byte[] bytes = new byte[min];
        byteBuffer.asReadOnlyBuffer().get(bytes);
        BitReader bitReader = new BitReader(bytes, min);
        // Flag a being set rejects the header before anything is decoded.
        if (flags.a) {
            throw new UnsupportedHeaderException();
        }
        boolean result = false;
        // If the first f() read is true, the result is false and nothing further is read.
        if (bitReader.f()) {
            this.inTransaction = false;
            return;
        }
        // kind comes from g(2); kinds 0 and 3 later skip reads that kinds 1 and 2 make.
        int kind = bitReader.g(2);
        boolean flag = bitReader.f();
        if (!flags.b) {
            // Without flag the result is true at once, whatever the kind.
            if (!flag) {
                this.inTransaction = true;
                return;
            }
            // For kinds 0 and 3 impliedFlag is true without a read; otherwise it comes from
            // another f() call.
            boolean impliedFlag = kind == 3 || kind == 0 ? true : bitReader.f();
            bitReader.n();
            // On this path flags d must be set and c must be clear, and e must be set whenever the
            // next f() is true; any other case throws UnsupportedHeaderException.
            if (!flags.d) {
                throw new UnsupportedHeaderException();
            }
            if (bitReader.f()) {
                if (!flags.e) {
                    throw new UnsupportedHeaderException();
                }
                bitReader.n();
            }
            if (flags.c) {
                throw new UnsupportedHeaderException();
            }
            if (kind != 3) {
                bitReader.n();
            }
            bitReader.o(flags.f);
            // Because kind 3 forces impliedFlag to true, only kind 1 with impliedFlag false
            // reaches o(3).
            if (kind != 2 && kind != 0 && !impliedFlag) {
                bitReader.o(3);
            }
            // Kinds 0 and 3 use 255 and so always give true. Other kinds give true when g(8) is
            // non-zero; for example, kind 2 with g(8) returning 0 gives false.
            if ((kind == 3 || kind == 0 ? 255 : bitReader.g(8)) != 0) {
                result = true;
            }
            this.inTransaction = result;
            return;
        }
        // Reached when flags.b is set, after kind and flag have been read.
        throw new UnsupportedHeaderException();
    }

    @Override
    public final void a(SelectionKey selectionKey, HashSet hashSet, HashSet hashSet2) {
        assertInTransaction();
    }

    @Override
    public final boolean b(Query query) {
        return this.inTransaction;
    }

    @Override
    public final void c(SelectionKey selectionKey, HashSet hashSet) {
        assertInTransaction();
    }

    public final void disableTracking(Context context, boolean disabled) {
        CursorUtil.Y("disableTracking context: " + context + " disableTracking: " + disabled + " callback: null");
        // Acts only when the value changes; the log line above is written either way.
        if (this.inTransaction != disabled) {
            this.inTransaction = disabled;
            ((SharedPreferences.Editor) ExercisesBinding.G(context).U).putBoolean("bnc_tracking_state", disabled).apply();
            // Disabling clears pending requests, overwrites each stored session value below with
            // the same marker string, and resets the JSON value to an empty object.
            if (disabled) {
                CursorUtil.Y("Tracking disabled. Clearing all pending requests");
                SessionManager.i().f.h();
                ExercisesBinding prefs = ExercisesBinding.G(context);
                prefs.l0("bnc_session_id", "bnc_no_value");
                prefs.g0("bnc_no_value");
                prefs.h0("bnc_no_value");
                prefs.l0("bnc_app_link", "bnc_no_value");
                prefs.l0("bnc_install_referrer", "bnc_no_value");
                prefs.l0("bnc_google_play_install_referrer_extras", "bnc_no_value");
                if (!TextUtils.isEmpty("bnc_no_value")) {
                    prefs.l0("bnc_app_store_source", "bnc_no_value");
                }
                prefs.l0("bnc_google_search_install_identifier", "bnc_no_value");
                prefs.f0("bnc_no_value");
                prefs.l0("bnc_external_intent_uri", "bnc_no_value");
                prefs.l0("bnc_external_intent_extra", "bnc_no_value");
                prefs.k0("bnc_no_value");
                prefs.l0("bnc_anon_id", "bnc_no_value");
                prefs.j0(new JSONObject());
                ((ValueCache) SessionManager.i().b.X).a.clear();
                return;
            }
            CursorUtil.Y("Tracking enabled. Registering app init");
            // Enabling builds a Preconditions3 with 10, and SessionManager.h wraps it and hands it
            // to r, but only when a SessionManager instance exists.
            Preconditions3 preconditions3 = new Preconditions3(10);
            CursorUtil.Y("onTrackingEnabled callback: " + preconditions3);
            SessionManager sessionManager = SessionManager.i();
            if (sessionManager != null) {
                sessionManager.r(sessionManager.h(preconditions3, true), false);
            }
        }
    }

    public final Object runInTransaction(Callable callable) {
        // The flag is checked before it is set, so a nested call passes false to M along with the
        // nesting message.
        Preconditions2.M("runInTransaction called when an existing transaction is already in progress.", !this.inTransaction);
        this.inTransaction = true;
        Object result;
        try {
            result = callable.call();
        } catch (Throwable th) {
            try {
                io.sentry.android.core.SentryLogcatAdapter.e("NoopPersistenceManager", "Caught Throwable.", th);
                throw new RuntimeException(th);
            } finally {
                this.inTransaction = false;
            }
        }
        // The success path also clears the flag before returning the result.
        this.inTransaction = false;
        return result;
    }

    /**
     * Merges DefaultSettings.W with the key's option set, passing false for both ResolvedOptions
     * flags.
     */
    public final ResolvedOptions resolveOptions(SelectionKey selectionKey) {
        DefaultSettings defaultSettings = DefaultSettings.W;
        OptionSet optionSet = selectionKey.options.e;
        OptionResolver optionResolver = new OptionResolver(defaultSettings, optionSet);
        return new ResolvedOptions(optionResolver, false, false);
    }

    @Override
    public final boolean g() {
        return this.inTransaction;
    }

    public final void assertInTransaction() {
        Preconditions2.M("Transaction expected to already be in progress.", this.inTransaction);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Only mode 0 has a custom form, and it passes the negated flag, so ENABLED's text is
        // built with false and DISABLED's with true.
        switch (this.mode) {
            case 0:
                return AnalyticsLogger.appendFlagAndClose(new StringBuilder("IncorrectFragmentation{expected="), !this.inTransaction, "}");
            default:
                return super.toString();
        }
    }
}

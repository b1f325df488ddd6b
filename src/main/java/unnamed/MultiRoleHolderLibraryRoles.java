/*
 * Lets one class play many unrelated roles. Each constructor sets a kind tag and fills two untyped
 * slots, and each method casts those slots to the types its role needs, so a method only works on
 * an instance built by the matching constructor. The formatter-builder methods keep an even-length
 * list of printer/parser entries in primary and cache the built result in secondary; every append
 * clears that cache. The billing logger keeps client info in primary and a log sink in secondary,
 * and some calls change the client info that later events carry. The cache-index methods need
 * ensureMetadataTable to run first, because it stores the table name that the read, upsert and
 * delete methods use.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import air.com.musclemotion.ui.custom.MMToolbar;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Choreographer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.AbsSeekBar;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.database.DatabaseIOException;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzca;
import com.google.android.gms.internal.play_billing.zzjj;
import com.google.android.gms.internal.play_billing.zzjl;
import com.google.android.gms.internal.play_billing.zzjn;
import com.google.android.gms.internal.play_billing.zzjp;
import com.google.android.gms.internal.play_billing.zzjq;
import com.google.android.gms.internal.play_billing.zzju;
import com.google.android.gms.internal.play_billing.zzjz;
import com.google.android.gms.internal.play_billing.zzka;
import com.google.android.gms.internal.play_billing.zzkd;
import com.google.android.gms.internal.play_billing.zzke;
import com.google.android.gms.internal.play_billing.zzkg;
import com.google.android.gms.internal.play_billing.zzko;
import com.google.android.gms.internal.play_billing.zzku;
import com.google.android.gms.internal.play_billing.zzkw;
import com.google.android.gms.internal.play_billing.zzld;
import com.google.android.gms.internal.play_billing.zzlg;
import com.google.android.gms.stats.WakeLock;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.tubesock.WebSocketException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The library roles that were merged into MultiRoleHolder: Joda-Time's formatter builder and padding
 * helpers, Play Billing's logger and product params, Kotlin metadata's annotation loader, Media3's
 * cache index storage and atomic file, AppCompat's action-mode wrapper and emoji edit-text helper,
 * CardView's implementation, Glide's image target, Firebase Messaging's service binding, the install
 * referrer callback, a websocket error hook. The served libraries hold them and nothing in the app
 * calls them, so this file stays out of the build; MultiRoleHolder keeps the plain holder the app uses.
 */
public class MultiRoleHolderLibraryRoles implements AnnotationLoader, ImageTarget, Callback6, BillingEventSink, SupportChecker, FlagInterface, ViewBinder, ClickHandler, ValueSource, ResultSink, ActionCallback, ResourceLookup, TypeResolver, ViewHolderBase {
    /**
     * Role tag set by every constructor. applyStyleAttributes is the only method that reads it: 0
     * selects the seek-bar branch and any other value selects the EditText branch.
     */
    public final int kind;
    /**
     * First slot, typed by role. It holds the formatter part list, billing client info,
     * ProtoFields, EvalContext, the database helper, the target file, a Choreographer, a
     * LayoutParams or a delegate callback. Casting it to the wrong role's type throws
     * ClassCastException.
     */
    public Object primary;
    /**
     * Second slot, typed by role. It holds the cached built formatter, the billing log sink, the
     * cache table name, the backup file, the wrapped view or the shared MultiRoleHolder. The
     * formatter methods reset it to null so it is rebuilt.
     */
    public Object secondary;


    /**
     * Column order matters: readCacheEntries reads index 0 as the name, index 1 as the length and
     * index 2 as the last-touch timestamp.
     */
    public static final String[] CACHE_COLUMNS;
    /**
     * Index 0 is the indeterminate drawable and index 1 the progress drawable;
     * applyStyleAttributes reads them with getDrawable(0) and getDrawable(1) in that order.
     */
    public static final int[] INDETERMINATE_AND_PROGRESS_ATTRS;
    /**
     * Monitor that serialises the lazy creation of sharedInstanceWrapper, so concurrent first
     * calls still end up with one connector.
     */
    public static final Object LOCK = new Object();
    /**
     * Process-wide connector created by the first bindMessagingService call from the first
     * caller's context and reused by every later call.
     */
    public static ServiceConnector sharedInstanceWrapper;


    static {
        int[] attrs = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
        INDETERMINATE_AND_PROGRESS_ATTRS = attrs;
        CACHE_COLUMNS = new String[]{"name", "length", "last_touch_timestamp"};
    }

    /**
     * Kind 13 captures the calling thread's Choreographer and Looper, which postFrame and
     * isCurrentThread use later. Kind 18 starts with two empty Rects, and kind 24 starts with a
     * 500-byte direct buffer. Any other kind gets an empty ArrayList, the part list the
     * formatter-builder methods append to.
     */
    public MultiRoleHolderLibraryRoles(int i) {
        this.kind = i;
        switch (i) {
            case 13:
                // Choreographer.getInstance is per thread and throws when the calling thread has
                // no Looper, so a kind-13 instance must be built on a looper thread such as the
                // main thread.
                this.primary = Choreographer.getInstance();
                this.secondary = Looper.myLooper();
                return;
            case 18:
                this.primary = new Rect();
                this.secondary = new Rect();
                return;
            case 24:
                this.primary = ByteBuffer.allocateDirect(500);
                return;
            default:
                this.primary = new ArrayList();
                return;
        }
    }


    /**
     * The loop decrements before testing, so a count of 0 or below writes nothing and a count of 3
     * writes three U+FFFD replacement characters.
     */
    public static void appendReplacementChars(Appendable appendable, int count) throws IOException {
        while (true) {
            count--;
            if (count < 0) {
                return;
            } else {
                appendable.append((char) 65533);
            }
        }
    }

    /**
     * Returns false at once when fewer than match.length() characters remain after srcOffset. For
     * example, "abcdef" at offset 4 against "efg" leaves 2 < 3. An empty match returns true
     * whenever the offset is within the text.
     */
    public static boolean regionMatches(int srcOffset, CharSequence srcText, String match) {
        int matchLength = match.length();
        if (srcText.length() - srcOffset < matchLength) {
            return false;
        }
        for (int idx = 0; idx < matchLength; idx++) {
            if (srcText.charAt(srcOffset + idx) != match.charAt(idx)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Characters that are not identical are compared by their upper-case forms, and then by the
     * lower-case forms of those upper-case forms. This catches letters whose upper-case forms
     * differ but whose lower-case forms agree; 'a' against 'A' matches at the first upper-case
     * test.
     */
    public static boolean regionMatchesIgnoreCase(int srcOffset, CharSequence srcText, String match) {
        int matchLength = match.length();
        if (srcText.length() - srcOffset < matchLength) {
            return false;
        }
        for (int idx = 0; idx < matchLength; idx++) {
            char srcCh = srcText.charAt(srcOffset + idx);
            char matchCh = match.charAt(idx);
            if (srcCh != matchCh) {
                char srcUpper = Character.toUpperCase(srcCh);
                char matchUpper = Character.toUpperCase(matchCh);
                if (srcUpper != matchUpper && Character.toLowerCase(srcUpper) != Character.toLowerCase(matchUpper)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Gets or creates the shared connector under LOCK. On the start path it sends the intent and
     * returns an already-completed task holding -1, without waiting for delivery. On the other
     * path it returns the send task continued through a ConfigHolder executor and a
     * MessageReporter.
     */
    public static Task bindMessagingService(Context context, Intent intent, boolean isFromStart) {
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Binding to service");
        }
        ServiceConnector serviceConnector;
        synchronized (LOCK) {
            if (sharedInstanceWrapper == null) {
                sharedInstanceWrapper = new ServiceConnector(context);
            }
            serviceConnector = sharedInstanceWrapper;
        }
        if (isFromStart) {
            // Without the wake-lock permission the intent is still sent, but nothing keeps the
            // device awake while it is delivered.
            if (PermissionChecks.getInstance().hasWakeLockPermission(context)) {
                Object monitor = AppUtils2LibraryRoles.wakeLockMonitor;
                synchronized (monitor) {
                    if (AppUtils2LibraryRoles.wakeLock == null) {
                        // Created once and shared through the other class's static fields. Level 1
                        // is a partial wake lock, and reference counting makes every acquire need
                        // its own release.
                        AppUtils2LibraryRoles.wakeLock = new WakeLock(context, 1, "wake:com.google.firebase.iid.WakeLockHolder");
                        AppUtils2LibraryRoles.wakeLock.setReferenceCounted(true);
                    }
                    // The old flag is read before it is set, so an intent that already went
                    // through this path is not given a second acquire. The extra is set on every
                    // intent so later passes see it.
                    boolean alreadyWakeful = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                    intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
                    if (!alreadyWakeful) {
                        // The 60000 ms timeout caps the hold at one minute even if no release
                        // follows.
                        AppUtils2LibraryRoles.wakeLock.acquire(60000L);
                    }
                    // The send happens inside the wake-lock monitor, so the acquire and the
                    // listener attached for that intent are paired without interleaving from other
                    // threads.
                    serviceConnector.sendIntent(intent).addOnCompleteListener(new SpeedAdjustmentSource2(intent, 22));
                }
            } else {
                serviceConnector.sendIntent(intent);
            }
            return Tasks.forResult(-1);
        }
        return serviceConnector.sendIntent(intent).continueWith(new ConfigHolder(1), new MessageReporter(26));
    }

    /**
     * A kind code of 0 is rejected by throwing a NullPointerException. The parameter annotation
     * extension is read from the message, with o13.v as the fallback when it is absent. Each proto
     * is mapped in order through the shared MultiRoleHolder's mapArgument, using the context's
     * string table.
     */
    @Override
    public List mapAnnotationArguments(AnnotationContext annotationContext, Message2 message2, int i, int i2, ArgumentGetter argumentGetter) {
        message2.getClass();
        if (i == 0) {
            throw null;
        }
        Iterable list = (List) argumentGetter.getExtension(((ProtoFields) this.primary).parameterAnnotations);
        if (list == null) {
            list = o13.v;
        }
        Iterable<ArgumentProto> iterable = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            MultiRoleHolder multiRoleHolder = (MultiRoleHolder) this.secondary;
            arrayList.add(multiRoleHolder.mapArgument((ArgumentProto) it.next(), (StringTable) annotationContext.stringTable));
        }
        return arrayList;
    }

    /**
     * Resolves the part list, then accepts the result as a printer only if it is a PrintFormatter
     * and is not a composite with null printers; the parser side gets the same check. For example,
     * a composite built only from parser-only entries has null printers, so it yields a pair with
     * a null printer and a non-null parser. If both sides are null, it logs unsupported and
     * returns null.
     */
    public PrinterParserPair buildFormatter() {
        Object objResolveValue = resolveValue();
        PrintFormatter printFormatter =
                objResolveValue instanceof PrintFormatter && (!(objResolveValue instanceof CompositePrinterParser) || ((CompositePrinterParser) objResolveValue).printers != null)
                ? (PrintFormatter) objResolveValue : null;
        ParseFormatter parseFormatter =
                objResolveValue instanceof ParseFormatter && (!(objResolveValue instanceof CompositePrinterParser) || ((CompositePrinterParser) objResolveValue).parsers != null)
                ? (ParseFormatter) objResolveValue : null;
        if (printFormatter == null && parseFormatter == null) {
            Logger.unsupported("Both printing and parsing not supported");
            return null;
        }
        return new PrinterParserPair(printFormatter, parseFormatter);
    }

    /**
     * Insets are re-requested on the sub-decor before delegating, so the decor can adjust its
     * layout for the action bar that is being prepared. The return value is the delegate's answer
     * unchanged.
     */
    @Override
    public boolean onPrepareActionMode(ActionModeRef actionModeRef, Menu menu) {
        View view = ((ConditionCallback) this.secondary).subDecor;
        WeakHashMap weakHashMap = dwb.a;
        view.requestApplyInsets();
        return ((ActionCallback) this.primary).onPrepareActionMode(actionModeRef, menu);
    }

    /**
     * Same acceptance test as the parser half of buildFormatter, but it returns the parser adapted
     * to a CharSequenceMatcher, or null after logging when parsing is unsupported.
     */
    public CharSequenceMatcher buildParser() {
        Object objResolveValue = resolveValue();
        if (!(objResolveValue instanceof ParseFormatter)
                || (objResolveValue instanceof CompositePrinterParser && ((CompositePrinterParser) objResolveValue).parsers == null)) {
            Logger.unsupported("Parsing is not supported");
            return null;
        }
        return ParserFactory.toMatcher((ParseFormatter) objResolveValue);
    }

    /**
     * Builds an action of type code 4 tagged as a billing-result update and attaches the result's
     * fields when a result is given; a null result sends the action without them. The client info
     * in primary is only copied here, never replaced. Any throwable is caught and logged, so a
     * logging failure never reaches the caller.
     */
    @Override
    public void logPurchaseFlow(ug0 billingResult, long j) {
        try {
            zzka action = zzkd.zza();
            action.zze(4);
            action.zza(zzjz.IN_APP_BILLING_RESULT_UPDATE_ACTION);
            if (billingResult != null) {
                zzjq result = zzju.zza();
                result.zzp(billingResult.a);
                result.zzb(billingResult.c);
                action.zzb(result);
            }
            zzku logEvent = zzkw.zza();
            zzkg clientInfo = (zzkg) this.primary;
            // A value of 0 means no override: the stored client info is sent as is; any other
            // value is stamped into a rebuilt copy for this one event.
            if (j != 0) {
                zzke builder = (zzke) clientInfo.zzq();
                builder.zze(j);
                clientInfo = (zzkg) builder.zzi();
            }
            logEvent.zzp(clientInfo);
            logEvent.zzd(action);
            zzkw event = (zzkw) logEvent.zzi();
            ((VariantHolder) this.secondary).log(event);
        } catch (Throwable th) {
            zzc.zzo("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Every element whose offset is 1 gets an OffsetParser stored in secondary, so when several
     * match the last one wins. If none match, secondary keeps its previous value.
     */
    public void collectProductDetails(ArrayList arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            if (((OffsetBuffer) arrayList.get(i)).offset == 1) {
                OffsetBuffer offsetBuffer = (OffsetBuffer) arrayList.get(i);
                OffsetParser offsetParser = null;
                try {
                    if (false) {
                        throw (OffsetException) null;
                    }
                    offsetParser = new OffsetParser(offsetBuffer);
                } catch (OffsetException e) {
                }
                this.secondary = offsetParser;
            }
        }
    }

    /**
     * Returns null when the compile-time value extension is absent. Otherwise the value is
     * resolved by the shared MultiRoleHolder against the given expected type.
     */
    @Override
    public Object loadConstantValue(AnnotationContext annotationContext, CallableProto callableProto, EvalResult evalResult) {
        callableProto.getClass();
        ValueProto value = (ValueProto) ResourceLookupHelper.readExtension(callableProto, ((ProtoFields) this.primary).compileTimeValue);
        if (value == null) {
            return null;
        }
        return ((MultiRoleHolder) this.secondary).resolveConstant(evalResult, value, (StringTable) annotationContext.stringTable);
    }

    /**
     * The count is written into primary permanently, so every later event from this logger carries
     * it. The j stamp is applied only to a copy used for this event.
     */
    public void logEventWithCount(zzjl zzjl, int i, long j) {
        try {
            zzke builder = (zzke) ((zzkg) this.primary).zzq();
            builder.zzc(i);
            zzkg clientInfo = (zzkg) builder.zzi();
            this.primary = clientInfo;
            if (j != 0) {
                zzke builder2 = (zzke) clientInfo.zzq();
                builder2.zze(j);
                clientInfo = (zzkg) builder2.zzi();
            }
            sendLog(zzjl, clientInfo);
        } catch (Throwable th) {
            zzc.zzo("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Sends the event with the current client info unchanged; a null event is dropped inside
     * sendLog.
     */
    @Override
    public void logEvent(zzjl zzjl) {
        try {
            sendLog(zzjl, (zzkg) this.primary);
        } catch (Throwable th) {
            zzc.zzo("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Runs in two guarded phases. The first stores the count into primary and rebuilds the event
     * with the flag in its details; a failure there logs and returns without sending anything. The
     * count may already be stored if the failure comes after it was written. The second phase
     * applies the optional j stamp and sends.
     */
    public void logEventWithFlag(zzjl zzjl, int numPurchases, long j, boolean flag) {
        zzjl updated;
        try {
            zzke builder = (zzke) ((zzkg) this.primary).zzq();
            builder.zzc(numPurchases);
            this.primary = (zzkg) builder.zzi();
            zzjj eventBuilder = (zzjj) zzjl.zzq();
            zzko detailsBuilder = (zzko) zzjl.zze().zzq();
            detailsBuilder.zza(flag);
            eventBuilder.zzd(detailsBuilder);
            updated = (zzjl) eventBuilder.zzi();
        } catch (Throwable th) {
            zzc.zzo("BillingLogger", "Unable to log.", th);
            return;
        }
        zzkg clientInfo = (zzkg) this.primary;
        try {
            if (j != 0) {
                zzke builder2 = (zzke) clientInfo.zzq();
                builder2.zze(j);
                clientInfo = (zzkg) builder2.zzi();
            }
            sendLog(updated, clientInfo);
        } catch (Throwable th) {
            zzc.zzo("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Does nothing; the view is left unchanged when a load starts.
     */
    @Override
    public void onLoadStarted(Drawable drawable) {
    }

    /**
     * Sends a billing event with the current client info; a null event is dropped inside
     * sendBillingLog.
     */
    public void logBillingEvent(zzjp zzjp) {
        try {
            sendBillingLog(zzjp, (zzkg) this.primary);
        } catch (Throwable th) {
            zzc.zzo("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Same two-phase flow as logEventWithFlag, but the client info's count is not touched, so
     * primary is never modified here.
     */
    @Override
    public void logEventWithBoolean(zzjl zzjl, long j, boolean flag) {
        zzjl updated;
        try {
            zzjj eventBuilder = (zzjj) zzjl.zzq();
            zzko detailsBuilder = (zzko) zzjl.zze().zzq();
            detailsBuilder.zza(flag);
            eventBuilder.zzd(detailsBuilder);
            updated = (zzjl) eventBuilder.zzi();
        } catch (Throwable th) {
            zzc.zzo("BillingLogger", "Unable to log.", th);
            return;
        }
        zzkg clientInfo = (zzkg) this.primary;
        try {
            if (j != 0) {
                zzke builder = (zzke) clientInfo.zzq();
                builder.zze(j);
                clientInfo = (zzkg) builder.zzi();
            }
            sendLog(updated, clientInfo);
        } catch (Throwable th) {
            zzc.zzo("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Tags the action with the receiver name and type code 2 and attaches the given detail. It
     * uses the stored client info with no time stamp.
     */
    public void logBroadcastEvent(zzld zzld) {
        try {
            zzku logEvent = zzkw.zza();
            logEvent.zzp((zzkg) this.primary);
            zzka action = zzkd.zza();
            action.zzc("ProxyBillingBroadcastReceiver");
            action.zze(2);
            action.zzd(zzld);
            logEvent.zzd(action);
            zzkw event = (zzkw) logEvent.zzi();
            ((VariantHolder) this.secondary).log(event);
        } catch (Throwable th) {
            zzc.zzo("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Answer comes entirely from the delegate in primary.
     */
    @Override
    public boolean isSupported() {
        return ((ResourceLookup) this.primary).isSupported();
    }

    /**
     * Attaches the event to a log record that carries the stored client info and sends it;
     * failures are only logged.
     */
    public void logAnalyticsEvent(zzlg zzlg) {
        try {
            VariantHolder variantHolder = (VariantHolder) this.secondary;
            zzku logEvent = zzkw.zza();
            logEvent.zzp((zzkg) this.primary);
            logEvent.zzq(zzlg);
            variantHolder.log((zzkw) logEvent.zzi());
        } catch (Throwable th) {
            zzc.zzo("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Chooses the extension by message type: class annotations for class protos and function
     * annotations for function protos. For callable protos, AnalyticsLogger.ordinalOf(i) selects
     * property (1), getter (2) or setter (3) annotations. Any other ordinal fails as unsupported,
     * and any other message type is reported and yields null. A kind code of 0 throws first.
     */
    @Override
    public List loadPropertyNames(AnnotationContext annotationContext, Message2 message2, int i) {
        Iterable list;
        Object obj = this.primary;
        message2.getClass();
        if (i == 0) {
            throw null;
        }
        if (message2 instanceof ClassProto) {
            list = (List) ((ClassProto) message2).getExtension(((ProtoFields) obj).classAnnotations);
        } else if (message2 instanceof ProtoFunctionDescriptor) {
            list = (List) ((ProtoFunctionDescriptor) message2).getExtension(((ProtoFields) obj).functionAnnotations);
        } else {
            if (!(message2 instanceof CallableProto)) {
                MessageReporter.unexpected(message2, "Unknown message: ");
                return null;
            }
            CallableProto callableProto = (CallableProto) message2;
            // Maps the raw kind code to an ordinal so the three supported callable kinds can be
            // told apart.
            int kindOrdinal = AnalyticsLogger.ordinalOf(i);
            if (kindOrdinal != 1) {
                if (kindOrdinal != 2) {
                    if (kindOrdinal != 3) {
                        Preconditions4.failUnsupported("Unsupported callable kind with property proto");
                        return null;
                    }
                    list = (List) callableProto.getExtension(((ProtoFields) obj).setterAnnotations);
                } else {
                    list = (List) callableProto.getExtension(((ProtoFields) obj).getterAnnotations);
                }
            } else {
                list = (List) callableProto.getExtension(((ProtoFields) obj).propertyAnnotations);
            }
        }
        if (list == null) {
            list = o13.v;
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            MultiRoleHolder multiRoleHolder = (MultiRoleHolder) this.secondary;
            arrayList.add(multiRoleHolder.mapArgument((ArgumentProto) it.next(), (StringTable) annotationContext.stringTable));
        }
        return arrayList;
    }

    /**
     * A null event is skipped silently. Otherwise the event is wrapped with the given client info
     * and handed to the log sink in secondary, with its own catch so callers' try blocks are a
     * second guard.
     */
    public void sendLog(zzjl zzjl, zzkg zzkg) {
        if (zzjl != null) {
            try {
                zzku logEvent = zzkw.zza();
                logEvent.zzp(zzkg);
                logEvent.zza(zzjl);
                zzkw event = (zzkw) logEvent.zzi();
                ((VariantHolder) this.secondary).log(event);
            } catch (Throwable th) {
                zzc.zzo("BillingLogger", "Unable to log.", th);
            }
        }
    }

    /**
     * A null pair fails through Preconditions4; otherwise both halves are appended as one entry.
     */
    public void appendFormatter(PrinterParserPair printerParserPair) {
        if (printerParserPair == null) {
            Preconditions4.fail("No formatter supplied");
        } else {
            appendPrinterParser(printerParserPair.printer, printerParserPair.parser);
        }
    }

    /**
     * Same as sendLog, but the event goes into the record's billing slot instead of its event
     * slot.
     */
    public void sendBillingLog(zzjp zzjp, zzkg zzkg) {
        if (zzjp != null) {
            try {
                zzku logEvent = zzkw.zza();
                logEvent.zzp(zzkg);
                logEvent.zzb(zzjp);
                zzkw event = (zzkw) logEvent.zzi();
                ((VariantHolder) this.secondary).log(event);
            } catch (Throwable th) {
                zzc.zzo("BillingLogger", "Unable to log.", th);
            }
        }
    }

    /**
     * A single matcher is appended as a parser-only entry and must not be null. With several,
     * every matcher except the last must convert to a non-null parser, or the append stops and
     * fails as incomplete. The last one is converted without that check. The parsers are then
     * chained as one parser-only entry.
     */
    public void appendParsers(CharSequenceMatcher[] charSequenceMatcherArr) {
        int length = charSequenceMatcherArr.length;
        int i = 0;
        if (length == 1) {
            CharSequenceMatcher matcher = charSequenceMatcherArr[0];
            if (matcher != null) {
                appendPrinterParser(null, CharSequenceMatcherAdapter.toParseFormatter(matcher));
                return;
            }
            Preconditions4.fail("No parser supplied");
            return;
        }
        ParseFormatter[] parseFormatterArr = new ParseFormatter[length];
        for (; i < length - 1; i++) {
            if ((parseFormatterArr[i] = CharSequenceMatcherAdapter.toParseFormatter(charSequenceMatcherArr[i])) == null) {
                Preconditions4.fail("Incomplete parser array");
                return;
            }
        }
        // The loop ended at length - 1, so i now indexes the final element, the only one allowed
        // to convert to null.
        parseFormatterArr[i] = CharSequenceMatcherAdapter.toParseFormatter(charSequenceMatcherArr[i]);
        appendPrinterParser(null, new ParserChain(parseFormatterArr));
    }

    /**
     * Every append adds exactly two slots, printer then parser, so the list length stays even and
     * resolveValue can spot a single entry by size 2. Clearing secondary forces the built
     * formatter to be rebuilt after the change.
     */
    public void appendPrinterParser(PrintFormatter printFormatter, ParseFormatter parseFormatter) {
        this.secondary = null;
        ArrayList arrayList = (ArrayList) this.primary;
        arrayList.add(printFormatter);
        arrayList.add(parseFormatter);
    }

    /**
     * Stores the same object as both printer and parser, which lets resolveValue return it
     * directly when it is the only entry.
     */
    public void appendPart(Object obj) {
        this.secondary = null;
        ArrayList arrayList = (ArrayList) this.primary;
        arrayList.add(obj);
        arrayList.add(obj);
    }

    /**
     * A smaller i2 is raised to i. Then a negative i or non-positive i2 fails the range check. For
     * example, (type, 2, 1) raises i2 to 2 and appends PaddedField(type, 2, false, 2), while
     * (type, 1, 4) appends UnpaddedField(type, 4, false) because i is at most 1.
     */
    public void appendFraction(d62 fieldType, int i, int i2) {
        if (fieldType == null) {
            Preconditions4.fail("Field type must not be null");
            return;
        }
        if (i2 < i) {
            i2 = i;
        }
        if (i < 0 || i2 <= 0) {
            Preconditions3.failRange();
        } else if (i <= 1) {
            appendPart(new UnpaddedField(fieldType, i2, false));
        } else {
            appendPart(new PaddedField(fieldType, i2, false, i));
        }
    }

    /**
     * Only a positive count is accepted; it is passed as both the first and last int to
     * SignAwareParser with the sign flag off. A count of 0 fails with a message built from the
     * count.
     */
    public void appendDigits(FieldPrinter fieldPrinter, int i) {
        if (i > 0) {
            appendPart(new SignAwareParser(fieldPrinter, i, false, i));
        } else {
            Preconditions4.fail(CodecStrings.concat(i, "Illegal number of digits: "));
        }
    }

    /**
     * Same raising and range rule as appendFraction: (p, 3, 1) becomes FractionalSecondsPrinter(p,
     * 3, 3), and (p, 0, 0) fails.
     */
    public void appendValueRange(FieldPrinter fieldPrinter, int i, int i2) {
        if (i2 < i) {
            i2 = i;
        }
        if (i < 0 || i2 <= 0) {
            Preconditions3.failRange();
        } else {
            appendPart(new FractionalSecondsPrinter(fieldPrinter, i, i2));
        }
    }

    /**
     * A char literal is one shared printer/parser entry.
     */
    public void appendLiteral(char c) {
        appendPart(new CharLiteral(c));
    }

    /**
     * An empty string appends nothing. A one-character string uses the lighter CharLiteral, and
     * longer strings use o62.
     */
    public void appendLiteralText(String str) {
        int length = str.length();
        if (length != 0) {
            if (length != 1) {
                appendPart(new o62(str));
            } else {
                appendPart(new CharLiteral(str.charAt(0)));
            }
        }
    }

    /**
     * Chains the parser with a null second entry and appends it as a parser-only entry; a null
     * matcher fails with the same message as appendParsers.
     */
    public void appendOptional(CharSequenceMatcher charSequenceMatcher) {
        if (charSequenceMatcher == null) {
            Preconditions4.fail("No parser supplied");
        } else {
            ParseFormatter[] parseFormatters = {CharSequenceMatcherAdapter.toParseFormatter(charSequenceMatcher), null};
            appendPrinterParser(null, new ParserChain(parseFormatters));
        }
    }

    /**
     * Same bounds handling as appendFraction but with the sign flag on. For example, (p, 3, 2)
     * raises i2 to 3 and appends PaddedField(p, 3, true, 3).
     */
    public void appendSignedValue(FieldPrinter fieldPrinter, int i, int i2) {
        if (i2 < i) {
            i2 = i;
        }
        if (i < 0 || i2 <= 0) {
            Preconditions3.failRange();
            return;
        }
        if (i <= 1) {
            appendPart(new UnpaddedField(fieldPrinter, i2, true));
        } else {
            appendPart(new PaddedField(fieldPrinter, i2, true, i));
        }
    }

    /**
     * Appends a LocalizedTextFormatter built with the false flag as one shared entry.
     */
    public void appendReducedValue(FieldPrinter fieldPrinter) {
        appendPart(new LocalizedTextFormatter(fieldPrinter, false));
    }

    /**
     * Fails and returns null when the product list is missing, empty or holds a null entry. The
     * pending flag is true when the first product's packageName value is non-empty. When the
     * old-purchase checks pass, the old purchase token and replacement mode are copied into the
     * request state; otherwise the state stays null. The purchase list is copied with zzca.zzj.
     */
    public BillingRequest buildProductParams() {
        ArrayList arrayList = (ArrayList) this.primary;
        OldPurchaseParams oldPurchaseParams = null;
        if (arrayList == null || arrayList.isEmpty()) {
            Preconditions4.fail("Details of the products must be provided.");
            return null;
        }
        ArrayList arrayList2 = (ArrayList) this.primary;
        if (arrayList2 != null) {
            for (lg0 params : (ArrayList<lg0>) arrayList2) {
                if (params != null) {
                    continue;
                }
                Preconditions4.fail("ProductDetailsParams cannot be null.");
                return null;
            }
        }
        BillingRequest billingRequest = new BillingRequest();
        int hasOldPurchase = 0;
        // Only the first product is consulted for the package name; the rest are not checked here.
        billingRequest.pending = !((lg0) ((ArrayList) this.primary).get(0)).a.b.optString("packageName").isEmpty();
        BillingParams billingParams = (BillingParams) this.secondary;
        // The old-purchase rule counts as met when the stored old purchase token is non-empty.
        if (!TextUtils.isEmpty((String) billingParams.oldPurchaseToken) || !TextUtils.isEmpty(null)) {
            hasOldPurchase = 1;
        }
        boolean noExternalId = TextUtils.isEmpty(null);
        if (hasOldPurchase != 0 && !noExternalId) {
            Preconditions4.fail("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        } else if (!billingParams.optional && hasOldPurchase == 0 && noExternalId) {
            Preconditions4.fail("Old SKU purchase information(token/id) or original external transaction id must be provided.");
        } else {
            oldPurchaseParams = new OldPurchaseParams();
            oldPurchaseParams.purchaseToken = (String) billingParams.oldPurchaseToken;
            oldPurchaseParams.replacementMode = billingParams.replacementMode;
        }
        billingRequest.state = oldPurchaseParams;
        billingRequest.items = new ArrayList();
        ArrayList arrayList3 = (ArrayList) this.primary;
        billingRequest.purchase = arrayList3 != null ? zzca.zzj(arrayList3) : zzca.zzk();
        return billingRequest;
    }

    public void stopConnection() {
        ((MessageWriter) this.primary).stop();
    }

    /**
     * SparseBooleanArray.get returns false for a key never set, so unknown indices read as
     * disabled.
     */
    public boolean isSetEnabled(int i) {
        return ((BooleanArrayHolder) this.primary).flags.get(i);
    }

    /**
     * The placeholder is applied as the background of the view held in secondary.
     */
    @Override
    public void setPlaceholderColor(ColorDrawable colorDrawable) {
        ((View) this.secondary).setBackground(colorDrawable);
    }

    /**
     * Validates the kind the same way loadPropertyNames does. Callable kinds with ordinals 1 to 3
     * are accepted, and any other kind throws IllegalStateException naming it: 1 FUNCTION, 2
     * PROPERTY, 3 PROPERTY_GETTER, 4 PROPERTY_SETTER, else "null". On success it always returns a
     * new, empty list; only the initial capacity comes from o13.v.
     */
    @Override
    public List loadReceiverAnnotations(AnnotationContext annotationContext, Message2 message2, int i) {
        Object obj = this.primary;
        message2.getClass();
        if (i == 0) {
            throw null;
        }
        if (message2 instanceof ProtoFunctionDescriptor) {
            ((ProtoFields) obj).getClass();
        } else {
            if (!(message2 instanceof CallableProto)) {
                MessageReporter.unexpected(message2, "Unknown message: ");
                return null;
            }
            int kindOrdinal = AnalyticsLogger.ordinalOf(i);
            if (kindOrdinal == 1 || kindOrdinal == 2 || kindOrdinal == 3) {
                ((ProtoFields) obj).getClass();
            } else {
                String str;
                switch (i) {
                    case 1:
                        str = "FUNCTION";
                        break;
                    case 2:
                        str = "PROPERTY";
                        break;
                    case 3:
                        str = "PROPERTY_GETTER";
                        break;
                    case 4:
                        str = "PROPERTY_SETTER";
                        break;
                    default:
                        str = "null";
                        break;
                }
                throw new IllegalStateException(("Unsupported callable kind with property proto for receiver annotations: " + str).toString());
            }
        }
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(o13.v, 10));
    }

    /**
     * Reads the flag from the card view held in secondary.
     */
    @Override
    public boolean usesCompatPadding() {
        return ((CardView) this.secondary).getUseCompatPadding();
    }

    /**
     * Returns an empty argument map when the proto has no arguments, the class resolves to an
     * error, the class fails the kind-5 check, or it has no single constructor. Otherwise each
     * argument is matched by name to a constructor parameter, and unmatched names are dropped.
     * Each value is resolved against its parameter's type, and a value whose type does not fit
     * becomes an ErrorConstantValue.
     */
    public AnnotationResult mapArgument(ArgumentProto argumentProto, StringTable stringTable) {
        Map map;
        argumentProto.getClass();
        stringTable.getClass();
        ClassReference classReference = kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt.getClassId(stringTable, argumentProto.classId);
        EvalContext evalContext = (EvalContext) this.primary;
        ComponentContext componentContext = AppUtils4.findClassOrDefault(evalContext, classReference, (UseCaseHolder) this.secondary);
        if (argumentProto.arguments.size() == 0 || ErrorFactory.isError(componentContext) || !TypeChecks.hasKind(componentContext, 5)) {
            map = Defaults2.EMPTY;
        } else {
            Collection constructors = componentContext.getConstructors();
            constructors.getClass();
            // singleOrNull yields null both when there is no constructor and when there are
            // several, and either case gives an empty map.
            ConstructorDescriptor constructorDescriptor = (ConstructorDescriptor) CollectionsKt.singleOrNull(constructors);
            if (constructorDescriptor != null) {
                Iterable parameters = constructorDescriptor.getValueParameters();
                parameters.getClass();
                // Capacity is floored at 16, so a three-parameter constructor still gets a 16-slot
                // map.
                int capacity = CapacityCalculator.mapCapacity(CollectionsKt.collectionSizeOrDefault(parameters, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                // LinkedHashMap keeps parameter declaration order, but lookups here are by name
                // only.
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                for (Object parameter : parameters) {
                    linkedHashMap.put(((ParameterDescriptor) parameter).getName(), parameter);
                }
                Iterable argumentRefs = argumentProto.arguments;
                argumentRefs.getClass();
                ArrayList arrayList = new ArrayList();
                for (ArgumentRef argumentRef : (Iterable<ArgumentRef>) argumentRefs) {
                    argumentRef.getClass();
                    ParameterDescriptor parameterDescriptor = (ParameterDescriptor) linkedHashMap.get(NameFactory.identifier(stringTable.getString(argumentRef.nameId)));
                    Object pair = null;
                    if (parameterDescriptor != null) {
                        NameFactory argumentName = NameFactory.identifier(stringTable.getString(argumentRef.nameId));
                        EvalResult type = parameterDescriptor.getType();
                        type.getClass();
                        ValueProto value = argumentRef.value;
                        value.getClass();
                        ErrorExpression resolved = resolveConstant(type, value, stringTable);
                        Object argumentValue = null;
                        if (isValueAssignable(resolved, type, value)) {
                            argumentValue = resolved;
                        }
                        if (argumentValue == null) {
                            // For example, an int value given for a String parameter keeps the
                            // argument in the result, but as an error constant whose message names
                            // both types, instead of dropping it.
                            String message = "Unexpected argument value: actual type " + value.type + " != expected type " + type;
                            argumentValue = new ErrorConstantValue(message);
                        }
                        pair = new ClassIndexPair(argumentName, argumentValue);
                    }
                    if (pair != null) {
                        arrayList.add(pair);
                    }
                }
                map = CapacityCalculator.toMap(arrayList);
            } else {
                map = Defaults2.EMPTY;
            }
        }
        // The result always carries the class's default type, even when the argument map is empty.
        return new AnnotationResult(componentContext.getDefaultType(), map, TypeDefaults.NONE);
    }

    /**
     * Returns the placeholder held in primary as a Drawable.
     */
    @Override
    public Drawable getPlaceholderDrawable() {
        return (PlaceholderDrawable) this.primary;
    }

    /**
     * With a null handler nothing is posted, and the waiting list is not notified from here.
     */
    public void notifyWaiters(WaitingList waitingList) {
        synchronized (waitingList) {
        }
        Handler handler = (Handler) this.primary;
        if (handler != null) {
            handler.post(new NotifyRunnable(this, waitingList, 0));
        }
    }

    /**
     * The shared LayoutParams in primary is changed in place and set again, so the view picks up
     * the new height on its next layout.
     */
    @Override
    public void setHeight(int i) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.primary;
        layoutParams.height = i;
        ((View) this.secondary).setLayoutParams(layoutParams);
    }

    /**
     * Class-reference values (ordinal 10) pass when the expected type's declaration is not a
     * class, or when eq5.b accepts that class for the built-in class name; any other class fails.
     * Array values (ordinal 13) need a jy value with the same element count as the proto. Each
     * element is then checked recursively against the expected element type, and one failure
     * returns false. Every other kind passes only when the resolved value's type equals the
     * expected type.
     */
    public boolean isValueAssignable(ErrorExpression errorExpression, EvalResult expectedType, ValueProto valueProto) {
        EvalContext evalContext = (EvalContext) this.primary;
        ArgumentType argumentType = valueProto.type;
        // A null type maps to -1, which falls through to the plain type-equality check.
        int ordinal = argumentType == null ? -1 : TransformState.$EnumSwitchMapping$0[argumentType.ordinal()];
        if (ordinal != 10) {
            if (ordinal != 13) {
                return Intrinsics.areEqual(errorExpression.getType(evalContext), expectedType);
            }
            if (errorExpression instanceof jy) {
                Object elements = ((jy) errorExpression).a;
                if (((List) elements).size() == valueProto.arrayElements.size()) {
                    EvalResult elementType = evalContext.getBuiltIns().elementTypeOf(expectedType);
                    Collection collection = (Collection) elements;
                    collection.getClass();
                    c15 indices = new e15(0, collection.size() - 1, 1);
                    if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                        return true;
                    }
                    Iterator it = indices.iterator();
                    while (((d15) it).U) {
                        int index = ((y05) it).nextInt();
                        ErrorExpression element = (ErrorExpression) ((List) elements).get(index);
                        ValueProto elementProto = (ValueProto) valueProto.arrayElements.get(index);
                        elementProto.getClass();
                        if (!isValueAssignable(element, elementType, elementProto)) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            // Reached both when the value is not a jy and when the element counts differ; both
            // cases log the mismatch and return false.
            Logger.mismatch(errorExpression, "Deserialized ArrayValue should have the same number of elements as the original array value: ");
            return false;
        }
        ComponentContextBase declaration = expectedType.getConstructor().getDeclaration();
        ComponentContext componentContext = declaration instanceof ComponentContext ? (ComponentContext) declaration : null;
        if (componentContext == null) {
            return true;
        }
        NameFactory name = eq5.e;
        if (eq5.b(componentContext, BuiltInNames.classFqName)) {
            return true;
        }
        return false;
    }

    /**
     * Reads the value-argument annotation extension, falling back to o13.v, and maps each proto in
     * order with the given string table.
     */
    @Override
    public ArrayList loadValueArguments(ParseContext parseContext, StringTable stringTable) {
        parseContext.getClass();
        stringTable.getClass();
        Iterable list = (List) parseContext.getExtension(((ProtoFields) this.primary).valueArgumentAnnotations);
        if (list == null) {
            list = o13.v;
        }
        Iterable<ArgumentProto> iterable = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            MultiRoleHolder multiRoleHolder = (MultiRoleHolder) this.secondary;
            arrayList.add(multiRoleHolder.mapArgument((ArgumentProto) it.next(), stringTable));
        }
        return arrayList;
    }

    /**
     * Visits children from i toward i2, excluding i2, stepping by +1 or -1. For example, (0, 3)
     * visits 0, 1, 2 and (3, 0) visits 3, 2, 1; equal bounds visit nothing and return null. A
     * child matching the i3 flags is returned at once. A child matching the i4 flags is
     * remembered, and the last one visited wins. A flag value of 0 skips its test.
     */
    public View findFocusableView(int i, int i2, int i3, int i4) {
        GravityChecker checker = (GravityChecker) this.secondary;
        LayoutChildAccessor layoutChildAccessor = (LayoutChildAccessor) this.primary;
        int itemCount = layoutChildAccessor.getItemCount();
        int childCount = layoutChildAccessor.getChildCount();
        int step = i2 > i ? 1 : -1;
        View fallback = null;
        for (; i != i2; i += step) {
            View child = layoutChildAccessor.getChildAt(i);
            int decoratedStart = layoutChildAccessor.getDecoratedStart(child);
            int position = layoutChildAccessor.getPosition(child);
            // The checker is reused across iterations, so all four inputs and the flags are
            // overwritten before each test.
            checker.minX = itemCount;
            checker.minY = childCount;
            checker.x = decoratedStart;
            checker.y = position;
            if (i3 != 0) {
                checker.flags = i3;
                if (checker.satisfiesConstraints()) {
                    return child;
                }
            }
            if (i4 != 0) {
                checker.flags = i4;
                if (checker.satisfiesConstraints()) {
                    fallback = child;
                }
            }
        }
        return fallback;
    }

    /**
     * Visibility 0 is VISIBLE and 8 is GONE, so a hidden view also gives up its layout space.
     */
    @Override
    public void setVisible(boolean visible) {
        ((View) this.secondary).setVisibility(visible ? 0 : 8);
    }

    /**
     * Needs the table name that ensureMetadataTable stores in secondary; without it the getClass
     * check throws NullPointerException first. It reads every row into a map from name to a
     * VelocityVector of length and last-touch time, sized from the row count. Database errors are
     * rethrown as DatabaseIOException.
     */
    public HashMap readCacheEntries() throws DatabaseIOException {
        try {
            ((String) this.secondary).getClass();
            SQLiteDatabase readableDatabase = ((j52) this.primary).getReadableDatabase();
            Cursor cursorQuery = readableDatabase.query((String) this.secondary, CACHE_COLUMNS, null, null, null, null, null);
            HashMap map;
            try {
                map = new HashMap(cursorQuery.getCount());
                while (cursorQuery.moveToNext()) {
                    String string = cursorQuery.getString(0);
                    string.getClass();
                    long length = cursorQuery.getLong(1);
                    long lastTouchTimestamp = cursorQuery.getLong(2);
                    map.put(string, new VelocityVector(length, lastTouchTimestamp));
                }
            } catch (Throwable th) {
                if (cursorQuery != null) {
                    try {
                        cursorQuery.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            cursorQuery.close();
            return map;
        } catch (SQLException e) {
            throw new DatabaseIOException(e);
        }
    }

    /**
     * Reads the extension-receiver annotation extension, falling back to o13.v, and maps each
     * proto with the context's string table.
     */
    @Override
    public List loadExtensionReceivers(AnnotationContext annotationContext, IntValueMessage intValueMessage) {
        annotationContext.getClass();
        Iterable list = (List) intValueMessage.getExtension(((ProtoFields) this.primary).extensionReceiverAnnotations);
        if (list == null) {
            list = o13.v;
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            MultiRoleHolder multiRoleHolder = (MultiRoleHolder) this.secondary;
            arrayList.add(multiRoleHolder.mapArgument((ArgumentProto) it.next(), (StringTable) annotationContext.stringTable));
        }
        return arrayList;
    }

    /**
     * Returns the cached result when present. With exactly one entry, a non-null printer that is
     * the same object as the parser, or paired with a null parser, is returned directly; a null
     * printer yields the parser. Anything else, including two different non-null halves or an
     * empty list, is wrapped as a CompositePrinterParser over the whole list. For example, after
     * only appendLiteral('x') the list is [c, c] and c itself is returned.
     */
    public Object resolveValue() {
        ArrayList arrayList = (ArrayList) this.primary;
        Object obj = this.secondary;
        if (obj == null) {
            if (arrayList.size() == 2) {
                Object first = arrayList.get(0);
                Object second = arrayList.get(1);
                if (first != null) {
                    if (first == second || second == null) {
                        obj = first;
                    }
                } else {
                    obj = second;
                }
            }
            if (obj == null) {
                obj = new CompositePrinterParser(arrayList);
            }
            this.secondary = obj;
        }
        return obj;
    }

    /**
     * Reads the annotation-argument extension, falling back to o13.v, and maps each proto in order
     * with the given string table.
     */
    @Override
    public ArrayList loadAnnotationArguments(AnnotationArgs annotationArgs, StringTable stringTable) {
        annotationArgs.getClass();
        stringTable.getClass();
        Iterable list = (List) annotationArgs.getExtension(((ProtoFields) this.primary).annotationArgumentAnnotations);
        if (list == null) {
            list = o13.v;
        }
        Iterable<ArgumentProto> iterable = list;
        Iterator it = iterable.iterator();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        while (it.hasNext()) {
            MultiRoleHolder multiRoleHolder = (MultiRoleHolder) this.secondary;
            arrayList.add(multiRoleHolder.mapArgument((ArgumentProto) it.next(), stringTable));
        }
        return arrayList;
    }

    /**
     * Number key listeners and listeners that are already wrapped are returned unchanged, which
     * avoids wrapping twice. A null listener stays null, and any other listener is wrapped in
     * ClipDataBuilderBase.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        TypedHolder3 typedHolder3 = (TypedHolder3) ((CustomExerciseUseCase) this.secondary).holder;
        typedHolder3.getClass();
        if (keyListener instanceof ClipDataBuilderBase) {
            return keyListener;
        }
        if (keyListener == null) {
            return null;
        }
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        return new ClipDataBuilderBase(keyListener);
    }

    /**
     * Same two-phase flow as logEventWithBoolean, but for billing events: the flag is written into
     * the event's details, and the result goes through sendBillingLog.
     */
    @Override
    public void logBillingEventWithFlag(zzjp zzjp, long j, boolean flag) {
        zzjp updated;
        try {
            zzjn eventBuilder = (zzjn) zzjp.zzq();
            zzko detailsBuilder = (zzko) zzjp.zzc().zzq();
            detailsBuilder.zza(flag);
            eventBuilder.zzc(detailsBuilder);
            updated = (zzjp) eventBuilder.zzi();
        } catch (Throwable th) {
            zzc.zzo("BillingLogger", "Unable to log.", th);
            return;
        }
        zzkg clientInfo = (zzkg) this.primary;
        try {
            if (j != 0) {
                zzke builder = (zzke) clientInfo.zzq();
                builder.zze(j);
                clientInfo = (zzkg) builder.zzi();
            }
            sendBillingLog(updated, clientInfo);
        } catch (Throwable th) {
            zzc.zzo("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Derives the table name from the hex form of j; for example, 255 gives
     * "ExoPlayerCacheFileMetadataff". The name is stored before any database work, so the other
     * cache methods can use it even when no rebuild happens. When the stored version for key 2 and
     * that hex string is not 1, the table is rebuilt and any existing rows are discarded.
     */
    public void ensureMetadataTable(long j) throws DatabaseIOException {
        j52 databaseHelper = (j52) this.primary;
        try {
            String hexString = Long.toHexString(j);
            this.secondary = "ExoPlayerCacheFileMetadata" + hexString;
            if (CacheTables.getVersion(databaseHelper.getReadableDatabase(), 2, hexString) != 1) {
                SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
                // Recording the version and dropping and recreating the table share one
                // transaction, so either all three take effect or none do.
                writableDatabase.beginTransactionNonExclusive();
                try {
                    CacheTables.setVersion(writableDatabase, 2, hexString, 1);
                    writableDatabase.execSQL("DROP TABLE IF EXISTS " + ((String) this.secondary));
                    writableDatabase.execSQL("CREATE TABLE " + ((String) this.secondary) + " (name TEXT PRIMARY KEY NOT NULL,length INTEGER NOT NULL,last_touch_timestamp INTEGER NOT NULL)");
                    writableDatabase.setTransactionSuccessful();
                } finally {
                    writableDatabase.endTransaction();
                }
            }
        } catch (SQLException e) {
            throw new DatabaseIOException(e);
        }
    }

    /**
     * Keeps the requested padding in V, then passes each side plus the matching side of U to
     * CardView.a. For example, a left of 4 with U.left of 2 becomes 6.
     */
    @Override
    public void setCardPadding(int i, int i2, int i3, int i4) {
        CardView cardView = (CardView) this.secondary;
        cardView.V.set(i, i2, i3, i4);
        Rect rect = cardView.U;
        CardView.a(cardView, i + rect.left, i2 + rect.top, i3 + rect.right, i4 + rect.bottom);
    }

    /**
     * Compares against the Looper captured by the kind-13 constructor, so the answer is about that
     * thread, not the main thread in general.
     */
    public boolean isCurrentThread() {
        return Thread.currentThread() == ((Looper) this.secondary).getThread();
    }

    /**
     * Null-checks its inputs and always returns a new, empty list.
     */
    @Override
    public List loadDelegatedAnnotations(AnnotationContext annotationContext, CallableProto callableProto) {
        callableProto.getClass();
        ((ProtoFields) this.primary).getClass();
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(o13.v, 10));
    }

    /**
     * Runs the same check as one step of findFocusableView on a single view, with a fixed flag
     * value of 24579 instead of caller-supplied flags.
     */
    public boolean isViewVisible(View view) {
        GravityChecker checker = (GravityChecker) this.secondary;
        LayoutChildAccessor layoutChildAccessor = (LayoutChildAccessor) this.primary;
        int itemCount = layoutChildAccessor.getItemCount();
        int childCount = layoutChildAccessor.getChildCount();
        int decoratedStart = layoutChildAccessor.getDecoratedStart(view);
        int position = layoutChildAccessor.getPosition(view);
        checker.minX = itemCount;
        checker.minY = childCount;
        checker.x = decoratedStart;
        checker.y = position;
        checker.flags = 24579;
        return checker.satisfiesConstraints();
    }

    /**
     * Resolves the name to the database path unless it is ":memory:". A file lock is used only for
     * a file database that is neither initialized nor initializing. The first open runs schema
     * initialization; later opens configure the connection, set synchronous to NORMAL under
     * write-ahead logging or FULL otherwise, and then run the open callback. Any throwable is
     * rethrown unchecked through sneakyThrow.
     */
    @Override
    public SQLiteConnection getFile(String name) {
        try {
            name.getClass();
            DatabaseConfig databaseConfig = (DatabaseConfig) this.secondary;
            if (!name.equals(":memory:")) {
                name = databaseConfig.configuration.context.getDatabasePath(name).getAbsolutePath();
                name.getClass();
            }
            DatabaseLock databaseLock = new DatabaseLock(name, !databaseConfig.initialized && !databaseConfig.initializing && !name.equals(":memory:"));
            ReentrantLock lock = databaseLock.lock;
            // The in-process lock is held for the whole open and released in the finally, even
            // when opening fails.
            lock.lock();
            try {
                OnboardingQuestionBinding configListener = databaseLock.listener;
                if (configListener != null) {
                    try {
                        configListener.lockFile();
                    } catch (Throwable th) {
                        throw new IllegalStateException("Unable to open database '" + name
                                + "'. Was a proper path / name used in Room's database builder?", th);
                    }
                }
                SQLiteConnection supportDatabase;
                try {
                    // Set only during SchemaHelper.initialize, so a nested open made while
                    // initializing fails fast instead of initializing twice.
                    if (databaseConfig.initializing) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }
                    supportDatabase = ((ResourceLookup) this.primary).getFile(name);
                    if (!databaseConfig.initialized) {
                        try {
                            databaseConfig.initializing = true;
                            SchemaHelper.initialize(databaseConfig, supportDatabase);
                        } finally {
                            // Cleared in finally, so a failed initialization does not leave every
                            // later open reporting recursion.
                            databaseConfig.initializing = false;
                        }
                    } else {
                        SchemaHelper.configure(supportDatabase);
                        if (databaseConfig.configuration.journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                            ResourceLookupHelper.execSql(supportDatabase, "PRAGMA synchronous = NORMAL");
                        } else {
                            ResourceLookupHelper.execSql(supportDatabase, "PRAGMA synchronous = FULL");
                        }
                        databaseConfig.openCallback.onOpen(supportDatabase);
                    }
                } catch (Throwable th) {
                    // Release the file lock before propagating the failure.
                    if (configListener != null) {
                        FileChannel fileChannel = (FileChannel) configListener.channel;
                        if (fileChannel != null) {
                            try {
                                fileChannel.close();
                            } finally {
                                configListener.channel = null;
                            }
                        }
                    }
                    throw th;
                }
                // The file lock's channel is closed after a successful open as well, so the lock
                // only guards the open and initialization, not the connection's lifetime.
                if (configListener != null) {
                    FileChannel fileChannel = (FileChannel) configListener.channel;
                    if (fileChannel != null) {
                        try {
                            fileChannel.close();
                        } finally {
                            configListener.channel = null;
                        }
                    }
                }
                return supportDatabase;
            } finally {
                lock.unlock();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Kind 0 reads both theme drawables for a seek bar. Each animation frame is tinted with clip
     * on and set to level 10000, the full level, and the frame durations and one-shot setting are
     * copied; the progress drawable is tinted with clip off. Any other kind reads attribute 14 of
     * the EditText styleable, defaulting to true when it is absent, and passes it to
     * setEnabledState.
     */
    public void applyStyleAttributes(AttributeSet attributeSet, int i) {
        int kindValue = this.kind;
        boolean enabled = true;
        switch (kindValue) {
            case 0:
                AbsSeekBar absSeekBar = (AbsSeekBar) this.primary;
                ConfigLoader configLoader = ConfigLoader.obtain(i, 0, absSeekBar.getContext(), attributeSet, INDETERMINATE_AND_PROGRESS_ATTRS);
                Drawable indeterminate = configLoader.getDrawable(0);
                if (indeterminate != null) {
                    if (indeterminate instanceof AnimationDrawable) {
                        AnimationDrawable animationDrawable = (AnimationDrawable) indeterminate;
                        int numberOfFrames = animationDrawable.getNumberOfFrames();
                        AnimationDrawable animationDrawable2 = new AnimationDrawable();
                        animationDrawable2.setOneShot(animationDrawable.isOneShot());
                        for (int i3 = 0; i3 < numberOfFrames; i3++) {
                            Drawable frame = tintDrawable(animationDrawable.getFrame(i3), true);
                            frame.setLevel(10000);
                            animationDrawable2.addFrame(frame, animationDrawable.getDuration(i3));
                        }
                        // Level 10000 is the top of the drawable level range, so clipped frames
                        // draw at full width.
                        animationDrawable2.setLevel(10000);
                        indeterminate = animationDrawable2;
                    }
                    absSeekBar.setIndeterminateDrawable(indeterminate);
                }
                Drawable progress = configLoader.getDrawable(1);
                if (progress != null) {
                    absSeekBar.setProgressDrawable(tintDrawable(progress, false));
                }
                // The loader is recycled only after both drawables have been read from it.
                configLoader.recycle();
                return;
            default:
                TypedArray typedArray = ((EditText) this.primary).getContext().obtainStyledAttributes(attributeSet, Styleables.editText, i, 0);
                boolean value;
                try {
                    value = typedArray.hasValue(14) ? typedArray.getBoolean(14, true) : enabled;
                } finally {
                    // Recycled in finally, so the typed array is returned even when reading it
                    // throws.
                    typedArray.recycle();
                }
                setEnabledState(value);
                return;
        }
    }

    /**
     * Copies all four insets into the shared LayoutParams and reapplies them so the view re-lays
     * out with the new margins.
     */
    @Override
    public void setMargins(LayoutInsets layoutInsets) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.primary;
        layoutParams.leftMargin = layoutInsets.left;
        layoutParams.topMargin = layoutInsets.top;
        layoutParams.rightMargin = layoutInsets.right;
        layoutParams.bottomMargin = layoutInsets.bottom;
        ((View) this.secondary).setLayoutParams(layoutParams);
    }

    /**
     * A null connection maps to null. A connection that is already an EditTextInputConnection is
     * returned as is, so repeated calls do not stack wrappers; any other connection is wrapped
     * around the EditText held by the holder.
     */
    public EditTextInputConnection wrapInputConnection(InputConnection inputConnection) {
        InputConnection editTextInputConnection;
        CustomExerciseUseCase clipDataBuilder = (CustomExerciseUseCase) this.secondary;
        if (inputConnection == null) {
            clipDataBuilder.getClass();
            editTextInputConnection = null;
        } else {
            TypedHolder3 typedHolder3 = (TypedHolder3) clipDataBuilder.holder;
            typedHolder3.getClass();
            editTextInputConnection = inputConnection;
            if (!(inputConnection instanceof EditTextInputConnection)) {
                editTextInputConnection = new EditTextInputConnection((EditText) typedHolder3.primary, inputConnection);
            }
        }
        return (EditTextInputConnection) editTextInputConnection;
    }

    /**
     * Reads the type-argument annotation extension from the holder's proto, falling back to o13.v,
     * and maps each proto with the holder's string table.
     */
    @Override
    public ArrayList loadTypeArguments(TypeArgumentHolder typeArgumentHolder) {
        typeArgumentHolder.getClass();
        Iterable list = (List) typeArgumentHolder.proto.getExtension(((ProtoFields) this.primary).typeArgumentAnnotations);
        if (list == null) {
            list = o13.v;
        }
        Iterable<ArgumentProto> iterable = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            MultiRoleHolder multiRoleHolder = (MultiRoleHolder) this.secondary;
            arrayList.add(multiRoleHolder.mapArgument((ArgumentProto) it.next(), (StringTable) typeArgumentHolder.stringTable));
        }
        return arrayList;
    }

    /**
     * Hands the error to the holder's executor, so the caller's thread does not run the error
     * handling itself.
     */
    public void reportSocketError(WebSocketException e) {
        ((ExecutorHolder) this.secondary).executor.execute(new DispatchRunnable2(this, e, 9));
    }

    @Override
    public boolean onActionItemClicked(ActionModeRef actionModeRef, MenuItem menuItem) {
        // Item clicks go straight to the wrapped callback without extra work.
        return ((ActionCallback) this.primary).onActionItemClicked(actionModeRef, menuItem);
    }

    /**
     * Removes the fetch-wait lock from the state's lock set before unlocking the queue, so
     * anything the unlock releases already sees the lock gone.
     */
    public void onInstallReferrerFinished() {
        ReferrerBase referrerBase = (ReferrerState) this.primary;
        ReferrerLock lock = ReferrerLock.INSTALL_REFERRER_FETCH_WAIT_LOCK;
        referrerBase.locks.remove(lock);
        CursorUtil.log("INSTALL_REFERRER_FETCH_WAIT_LOCK removed");
        ((ReferrerStatus) this.secondary).queue.unlock("onInstallReferrersFinished");
    }

    /**
     * The drawable must be a BitmapDrawable or the cast throws. Its bitmap is paired with the
     * domain in secondary and appended to the list in primary.
     */
    @Override
    public void addBitmapFrame(Drawable drawable) {
        ArrayList arrayList = (ArrayList) this.primary;
        drawable.getClass();
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        bitmap.getClass();
        arrayList.add(new BitmapClickable(bitmap, (BoneClickableDomain) this.secondary));
    }

    /**
     * If a backup file exists, it replaces the base file before reading, so a read after an
     * interrupted write sees the last good copy. A missing base file with no backup throws
     * FileNotFoundException.
     */
    public FileInputStream openBackupStream() throws FileNotFoundException {
        File file = (File) this.primary;
        File file2 = (File) this.secondary;
        if (file2.exists()) {
            file.delete();
            file2.renameTo(file);
        }
        // The stream is wrapped by the Sentry file-stream factory together with the base file.
        return io.sentry.instrumentation.file.SentryFileInputStream.Factory.create(new FileInputStream(file), file);
    }

    /**
     * The shared LayoutParams in primary is changed in place and set again, so the view picks up
     * the new width.
     */
    @Override
    public void setWidth(int i) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.primary;
        layoutParams.width = i;
        ((View) this.secondary).setLayoutParams(layoutParams);
    }

    /**
     * Posts on the Choreographer captured at construction, so the callback runs on the next frame
     * of that thread.
     */
    public void postFrame(BackStackCallback backStackCallback) {
        ((Choreographer) this.primary).postFrameCallback(new FrameCallbackAdapter(backStackCallback));
    }

    /**
     * Reads the flag from the card view held in secondary.
     */
    @Override
    public boolean preventsCornerOverlap() {
        return ((CardView) this.secondary).getPreventCornerOverlap();
    }

    /**
     * A Base64 "gcm.rawData64" extra is decoded into a "rawData" byte extra and then removed.
     * Binding is used on Android O and later when the app targets SDK 26 or higher and the intent
     * lacks the 268435456 flag bit. Otherwise IntentTask runs on the ConfigHolder executor and its
     * result is continued with the same executor.
     */
    public Task processIntent(Intent intent) {
        String stringExtra = intent.getStringExtra("gcm.rawData64");
        boolean highPriority = false;
        if (stringExtra != null) {
            intent.putExtra("rawData", Base64.decode(stringExtra, 0));
            intent.removeExtra("gcm.rawData64");
        }
        Context context = (Context) this.primary;
        ConfigHolder executor = (ConfigHolder) this.secondary;
        boolean useBindService = PlatformVersion.isAtLeastO() && context.getApplicationInfo().targetSdkVersion >= 26;
        if ((intent.getFlags() & 268435456) != 0) {
            highPriority = true;
        }
        if (useBindService && !highPriority) {
            // highPriority is always false here, so bindMessagingService takes its non-start path
            // and returns the continued send task.
            return bindMessagingService(context, intent, highPriority);
        }
        return Tasks.call(executor, new IntentTask(1, context, intent)).continueWithTask(executor, new IapPurchaseContinuation(context, intent, highPriority));
    }

    /**
     * Does nothing; a cleared load leaves the view unchanged.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    /**
     * Needs the table name from ensureMetadataTable. All deletes run in one transaction, so either
     * every listed name is removed or none are. Names with no row delete nothing, and an empty set
     * commits an empty transaction.
     */
    public void deleteEntries(Set set) throws DatabaseIOException {
        ((String) this.secondary).getClass();
        try {
            SQLiteDatabase writableDatabase = ((j52) this.primary).getWritableDatabase();
            writableDatabase.beginTransactionNonExclusive();
            try {
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    String[] whereArgs = {(String) it.next()};
                    writableDatabase.delete((String) this.secondary, "name = ?", whereArgs);
                }
                writableDatabase.setTransactionSuccessful();
            } finally {
                writableDatabase.endTransaction();
            }
        } catch (SQLException e) {
            throw new DatabaseIOException(e);
        }
    }

    /**
     * The wrapped callback runs first. Then any pending popup show is cancelled, the action-mode
     * view fades out (replacing a running fade), the app callback is told the mode finished, the
     * mode reference is cleared, and insets are requested again.
     */
    @Override
    public void onDestroyActionMode(ActionModeRef actionModeRef) {
        ActionCallback actionCallback = (ActionCallback) this.primary;
        actionCallback.onDestroyActionMode(actionModeRef);
        ConditionCallback conditionCallback = (ConditionCallback) this.secondary;
        if (conditionCallback.actionModePopup != null) {
            conditionCallback.window.getDecorView().removeCallbacks(conditionCallback.showActionModePopup);
        }
        if (conditionCallback.actionModeView != null) {
            ViewAnimatorCompat fadeAnim = conditionCallback.fadeAnim;
            if (fadeAnim != null) {
                fadeAnim.cancel();
            }
            ViewAnimatorCompat animator = dwb.b(conditionCallback.actionModeView);
            animator.alpha(0.0f);
            conditionCallback.fadeAnim = animator;
            animator.setListener(new ViewAnimationAction(this, 2));
        }
        conditionCallback.appCompatCallback.onSupportActionModeFinished(conditionCallback.actionMode);
        conditionCallback.actionMode = null;
        View view = conditionCallback.subDecor;
        WeakHashMap weakHashMap = dwb.a;
        view.requestApplyInsets();
        conditionCallback.onActionModeFinished();
    }

    /**
     * Each int-like case truncates intValue to its width; for example, 300 read as a byte becomes
     * 44. The unsigned flag gives UnsignedValue for byte, short, int and long only. Booleans are
     * true for any non-zero value, strings and enum entry names come from the string table, and
     * nested annotations go through mapArgument. A null or unknown type throws
     * IllegalStateException naming the type.
     */
    public ErrorExpression resolveConstant(EvalResult expectedType, ValueProto rd, StringTable stringTable) {
        rd.getClass();
        stringTable.getClass();
        boolean isUnsigned = FlagsHolder.IS_UNSIGNED.get(rd.flags);
        ArgumentType argumentType = rd.type;
        switch (argumentType == null ? -1 : TransformState.$EnumSwitchMapping$0[argumentType.ordinal()]) {
            case 1: {
                byte b = (byte) (int) rd.intValue;
                if (isUnsigned) {
                    return new UnsignedValue(b);
                }
                return new ps0(b);
            }
            case 2: {
                Character character = (char) (int) rd.intValue;
                return new h31(character);
            }
            case 3: {
                short s = (short) (int) rd.intValue;
                if (isUnsigned) {
                    return new UnsignedValue(s);
                }
                return new lw9(s);
            }
            case 4: {
                int i = (int) rd.intValue;
                if (isUnsigned) {
                    return new UnsignedValue(i);
                }
                return new n15(i);
            }
            case 5: {
                long j = rd.intValue;
                if (isUnsigned) {
                    return new UnsignedValue(j);
                }
                return new x86(j);
            }
            case 6: {
                float f = rd.floatValue;
                return new nl0(f);
            }
            case 7: {
                double d = rd.doubleValue;
                return new nl0(d);
            }
            case 8: {
                Boolean b = rd.intValue != 0L;
                return new nl0(b);
            }
            case 9: {
                String string = stringTable.getString(rd.stringValue);
                return new pca(string);
            }
            case 10: {
                ClassReference classReference = kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt.getClassId(stringTable, rd.classId);
                int dimensions = rd.arrayDimensionCount;
                return new im5(classReference, dimensions);
            }
            case 11: {
                ClassReference classReference = kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt.getClassId(stringTable, rd.classId);
                NameFactory entryName = NameFactory.identifier(stringTable.getString(rd.enumValueId));
                return new TypeRefProvider(classReference, entryName);
            }
            case 12: {
                ArgumentProto annotation = rd.annotation;
                annotation.getClass();
                AnnotationResult annotationResult = mapArgument(annotation, stringTable);
                return new dq((Object) annotationResult);
            }
            case 13: {
                Iterable elements = rd.arrayElements;
                elements.getClass();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(elements, 10));
                for (ValueProto element : (Iterable<ValueProto>) elements) {
                    // Elements are resolved against the built-in any type, not the element type;
                    // the real element type is checked later by isValueAssignable.
                    KotlinTypeImpl elementType = ((EvalContext) this.primary).getBuiltIns().anyType();
                    elementType.getClass();
                    element.getClass();
                    arrayList.add(resolveConstant(elementType, element, stringTable));
                }
                // The array keeps the caller's expected type, not a type derived from its
                // elements.
                return new ArrayConstant(arrayList, expectedType);
            }
            default:
                throw new IllegalStateException(("Unsupported annotation argument type: " + rd.type + " (expected " + expectedType + ")").toString());
        }
    }

    /**
     * Opcode 1 marks a text frame. Holding the writer's monitor keeps frames written from
     * different threads from interleaving.
     */
    public void writeText(String str) {
        MessageWriter messageWriter = (MessageWriter) this.primary;
        synchronized (messageWriter) {
            messageWriter.writeFrame((byte) 1, str.getBytes(MessageWriter.CHARSET));
        }
    }

    /**
     * Builds an action of type code 4 tagged as billing-activity creation, stamps j onto a copy of
     * the client info when it is non-zero, and sends it. Failures are only logged.
     */
    @Override
    public void logActivityCreated(long j) {
        try {
            zzka action = zzkd.zza();
            action.zze(4);
            action.zza(zzjz.PLAY_BILLING_ACTIVITY_CREATED_ACTION);
            zzkd actionEvent = (zzkd) action.zzi();
            zzku logEvent = zzkw.zza();
            zzkg clientInfo = (zzkg) this.primary;
            if (j != 0) {
                zzke builder = (zzke) clientInfo.zzq();
                builder.zze(j);
                clientInfo = (zzkg) builder.zzi();
            }
            logEvent.zzp(clientInfo);
            logEvent.zze(actionEvent);
            zzkw event = (zzkw) logEvent.zzi();
            ((VariantHolder) this.secondary).log(event);
        } catch (Throwable th) {
            zzc.zzo("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * replaceOrThrow inserts the row, or replaces the row with the same primary-key name, so
     * calling again for one name updates it in place. The table name must already be set by
     * ensureMetadataTable.
     */
    public void upsertEntry(long j, String str, long j2) throws DatabaseIOException {
        ((String) this.secondary).getClass();
        try {
            SQLiteDatabase writableDatabase = ((j52) this.primary).getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("name", str);
            contentValues.put("length", Long.valueOf(j));
            contentValues.put("last_touch_timestamp", Long.valueOf(j2));
            writableDatabase.replaceOrThrow((String) this.secondary, null, contentValues);
        } catch (SQLException e) {
            throw new DatabaseIOException(e);
        }
    }

    /**
     * Null-checks its inputs and always returns a new, empty list.
     */
    @Override
    public List loadClassAnnotations(AnnotationContext annotationContext, CallableProto callableProto) {
        callableProto.getClass();
        ((ProtoFields) this.primary).getClass();
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(o13.v, 10));
    }

    /**
     * Does nothing when the holder's toggle state already equals the new value, so repeated calls
     * with the same value are no-ops.
     */
    public void setEnabledState(boolean enabled) {
        ToggleState toggleState = (ToggleState) ((TypedHolder3) ((CustomExerciseUseCase) this.secondary).holder).secondary;
        if (toggleState.enabled != enabled) {
            toggleState.enabled = enabled;
            if (enabled) {
                BooleanFormatter.throwUninitialized();
                throw null;
            }
        }
    }

    /**
     * Always yields null after checking the proto is non-null.
     */
    @Override
    public Object loadDefaultValue(AnnotationContext annotationContext, CallableProto callableProto, EvalResult evalResult) {
        callableProto.getClass();
        return null;
    }

    /**
     * Before a write, an existing base file is renamed to the backup if no backup exists yet; a
     * failed rename is only logged. If a backup already exists, the base file is deleted, because
     * the backup is the last good copy. Opening the base file that fails with
     * FileNotFoundException makes the parent directories and retries once; if mkdirs reports false
     * or the retry fails, an IOException naming the file is thrown.
     */
    public ConfigLoaderFile openAtomicFile() throws IOException {
        File file = (File) this.secondary;
        File file2 = (File) this.primary;
        if (file2.exists()) {
            if (!file.exists()) {
                if (!file2.renameTo(file)) {
                    com.google.android.exoplayer2.util.Log.w("AtomicFile", "Couldn't rename file " + file2 + " to backup file " + file);
                }
            } else {
                file2.delete();
            }
        }
        try {
            return new ConfigLoaderFile(file2);
        } catch (FileNotFoundException e) {
            File parentFile = file2.getParentFile();
            if (parentFile == null || !parentFile.mkdirs()) {
                throw new IOException("Couldn't create ".concat(String.valueOf(file2)), e);
            }
            try {
                return new ConfigLoaderFile(file2);
            } catch (FileNotFoundException e2) {
                throw new IOException("Couldn't create ".concat(String.valueOf(file2)), e2);
            }
        }
    }

    @Override
    public boolean onCreateActionMode(ActionModeRef actionModeRef, Menu menu) {
        return ((ActionCallback) this.primary).onCreateActionMode(actionModeRef, menu);
    }

    /**
     * Rebuilds drawables recursively. A resettable wrapper has its inner drawable processed in
     * place, is reset, and is returned itself. A layer drawable is copied layer by layer, with
     * clipping only for the progress and secondary-progress layers, and every layer's id, gravity,
     * size and insets are carried over. A bitmap becomes a rounded shape painted with that bitmap,
     * and anything else is returned unchanged.
     */
    public Drawable tintDrawable(Drawable drawable, boolean clip) {
        if (drawable instanceof ResettableDrawable) {
            ResettableDrawable resettableDrawable = (ResettableDrawable) drawable;
            Drawable wrapped = resettableDrawable.getWrapped();
            if (wrapped != null) {
                tintDrawable(wrapped, clip);
                resettableDrawable.reset();
                return drawable;
            }
        } else {
            if (drawable instanceof LayerDrawable) {
                LayerDrawable layerDrawable = (LayerDrawable) drawable;
                int numberOfLayers = layerDrawable.getNumberOfLayers();
                Drawable[] drawableArr = new Drawable[numberOfLayers];
                for (int i = 0; i < numberOfLayers; i++) {
                    int id = layerDrawable.getId(i);
                    drawableArr[i] = tintDrawable(layerDrawable.getDrawable(i),
                            id == android.R.id.progress || id == android.R.id.secondaryProgress);
                }
                LayerDrawable layerDrawable2 = new LayerDrawable(drawableArr);
                for (int i2 = 0; i2 < numberOfLayers; i2++) {
                    layerDrawable2.setId(i2, layerDrawable.getId(i2));
                    layerDrawable2.setLayerGravity(i2, layerDrawable.getLayerGravity(i2));
                    layerDrawable2.setLayerWidth(i2, layerDrawable.getLayerWidth(i2));
                    layerDrawable2.setLayerHeight(i2, layerDrawable.getLayerHeight(i2));
                    layerDrawable2.setLayerInsetLeft(i2, layerDrawable.getLayerInsetLeft(i2));
                    layerDrawable2.setLayerInsetRight(i2, layerDrawable.getLayerInsetRight(i2));
                    layerDrawable2.setLayerInsetTop(i2, layerDrawable.getLayerInsetTop(i2));
                    layerDrawable2.setLayerInsetBottom(i2, layerDrawable.getLayerInsetBottom(i2));
                    layerDrawable2.setLayerInsetStart(i2, layerDrawable.getLayerInsetStart(i2));
                    layerDrawable2.setLayerInsetEnd(i2, layerDrawable.getLayerInsetEnd(i2));
                }
                return layerDrawable2;
            }
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                Bitmap bitmap = bitmapDrawable.getBitmap();
                // Only the first bitmap seen is kept in secondary; later bitmaps do not replace
                // it.
                if (((Bitmap) this.secondary) == null) {
                    this.secondary = bitmap;
                }
                // All eight corner radii are 5, giving equal rounding on every corner.
                float[] fArr = {5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f};
                ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(fArr, null, null));
                Shader.TileMode tileMode = Shader.TileMode.REPEAT;
                // The bitmap repeats horizontally and clamps vertically, so a wide bar tiles the
                // image instead of stretching it.
                shapeDrawable.getPaint().setShader(new BitmapShader(bitmap, tileMode, Shader.TileMode.CLAMP));
                shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
                // Gravity 3 with orientation 1 clips from the left edge along the width, so the
                // drawable's level sets how much of the bar is shown.
                return clip ? new ClipDrawable(shapeDrawable, 3, 1) : shapeDrawable;
            }
        }
        return drawable;
    }

    /**
     * Kind 11 billing logger. Transport setup failures are caught and only mark the log sink as
     * failed, so construction never throws because of logging.
     */
    public MultiRoleHolderLibraryRoles(Context context, zzkg clientInfo) {
        this.kind = 11;
        VariantHolder variantHolder = new VariantHolder(12, false);
        try {
            TransportRegistry.initialize(context);
            variantHolder.transport = TransportRegistry.getInstance().newFactory(Destinations.DEFAULT)
                    .getTransport("PLAY_BILLING_LIBRARY", new EncodingName("proto"), new ProtoTransformer(22));
        } catch (Throwable e) {
            variantHolder.failed = true;
        }
        this.secondary = variantHolder;
        this.primary = clientInfo;
    }

    /**
     * Kind 14 annotation loader: primary holds the extension fields, and secondary is a
     * MultiRoleHolder over the context and holder whose mapArgument does the per-argument work.
     */
    public MultiRoleHolderLibraryRoles(EvalContext evalContext, UseCaseHolder useCaseHolder, ProtoFields protoFields) {
        this.kind = 14;
        evalContext.getClass();
        protoFields.getClass();
        this.primary = protoFields;
        this.secondary = new MultiRoleHolder(evalContext, useCaseHolder);
    }

    /**
     * Kind 29 keeps the view in primary and the toolbar in secondary.
     */
    public MultiRoleHolderLibraryRoles(ConstraintLayout layout, View view, MMToolbar toolbar) {
        this.kind = 29;
        this.primary = view;
        this.secondary = toolbar;
    }

    /**
     * Kind 15 argument resolver: mapArgument, resolveConstant and isValueAssignable read the
     * EvalContext from primary and the UseCaseHolder from secondary.
     */
    public MultiRoleHolderLibraryRoles(EvalContext evalContext, UseCaseHolder useCaseHolder) {
        this.kind = 15;
        evalContext.getClass();
        useCaseHolder.getClass();
        this.primary = evalContext;
        this.secondary = useCaseHolder;
    }

    /**
     * Kind 20 EditText helper: secondary's holder supplies the EditText for input-connection
     * wrapping and the toggle state for setEnabledState.
     */
    public MultiRoleHolderLibraryRoles(EditText text) {
        this.kind = 20;
        this.primary = text;
        this.secondary = new CustomExerciseUseCase(text);
    }

    /**
     * Kind 22 atomic file: the backup path is the base path plus ".bak", so "settings" pairs with
     * "settings.bak".
     */
    public MultiRoleHolderLibraryRoles(File file) {
        this.kind = 22;
        this.primary = file;
        this.secondary = new File(file.getPath() + ".bak");
    }

    /**
     * Kind 7 intent processor: primary is the context, and secondary is the executor used by
     * processIntent.
     */
    public MultiRoleHolderLibraryRoles(Context context) {
        this.kind = 7;
        this.primary = context;
        this.secondary = new ConfigHolder(1);
    }

    /**
     * Kind 25 database opener: primary is the delegate that opens connections, and secondary holds
     * the configuration and the initialization flags.
     */
    public MultiRoleHolderLibraryRoles(DatabaseConfig databaseConfig, ResourceLookup resourceLookup) {
        this.kind = 25;
        resourceLookup.getClass();
        this.secondary = databaseConfig;
        this.primary = resourceLookup;
    }

    /**
     * Kind 10 websocket side: the instance registers itself as the writer's listener before the
     * constructor returns.
     */
    public MultiRoleHolderLibraryRoles(ExecutorHolder executorHolder, MessageWriter messageWriter) {
        this.kind = 10;
        this.secondary = executorHolder;
        this.primary = messageWriter;
        messageWriter.listener = this;
    }

    /**
     * Kind 12 copies, in key order, the entry for every key present in the flags; a key with no
     * entry in the source array throws NullPointerException at the getClass check.
     */
    public MultiRoleHolderLibraryRoles(BooleanArrayHolder booleanArrayHolder, SparseArray array) {
        this.kind = 12;
        this.primary = booleanArrayHolder;
        SparseBooleanArray flags = booleanArrayHolder.flags;
        SparseArray entries = new SparseArray(flags.size());
        for (int i = 0; i < flags.size(); i++) {
            IndexChecks.checkIndex(i, flags.size());
            int keyAt = flags.keyAt(i);
            EventEntry entry = (EventEntry) array.get(keyAt);
            entry.getClass();
            entries.append(keyAt, entry);
        }
        this.secondary = entries;
    }

    /**
     * Kind 9 visibility finder: the checker is created once and reused by every findFocusableView
     * and isViewVisible call.
     */
    public MultiRoleHolderLibraryRoles(LayoutChildAccessor layoutChildAccessor) {
        this.kind = 9;
        this.primary = layoutChildAccessor;
        GravityChecker checker = new GravityChecker();
        checker.flags = 0;
        this.secondary = checker;
    }

    /**
     * Kind 3 card delegate: only secondary is set, and every card method reads the CardView from
     * there.
     */
    public MultiRoleHolderLibraryRoles(CardView view) {
        this.kind = 3;
        this.secondary = view;
    }

    /**
     * Kind 5 keeps the host in primary and the listener in secondary.
     */
    public MultiRoleHolderLibraryRoles(HostHandle hostHandle, RequestHandle requestHandle, ListenerHandle listenerHandle) {
        this.kind = 5;
        this.primary = hostHandle;
        this.secondary = listenerHandle;
    }

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // E is inferred as RuntimeException at the call site, so a checked throwable leaves
        // getFile without being declared; the method never returns normally.
        throw (E) thrown;
    }
}

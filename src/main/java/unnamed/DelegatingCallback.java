/*
 * Bundles many single-method callbacks into one class: each instance holds one captured object in
 * value and an integer kind. Where an interface method has several behaviours, kind picks the
 * branch. Every method casts value to the type its branch expects and delegates to it, so a kind
 * must be paired with a value of the matching type or the call fails with a ClassCastException.
 * The two fields are final, so no method changes state that another reads, and calls need no
 * particular order.
 */
package unnamed;

import androidx.media3.common.TrackGroup;
import androidx.core.view.WindowInsetsCompat;
import air.com.musclemotion.App;
import air.com.musclemotion.ui.anatomy.bones.overview.bone.BoneOverviewFragment;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.media3.common.PlaybackException;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Provider;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class DelegatingCallback
        implements ResultListener, ValueListener, ResponseListener, BundleListener, Callbacks, OnSuccessListener, TaskListener, ActivityListener, Receiver, CompletionListener, SuccessContinuation, ErrorHandler, Mapper, Continuation, Consumer, EventHandler, StateListener {
    /**
     * The captured target. Its runtime type depends on which method and kind the instance was
     * built for.
     */
    public final Object value;
    /**
     * Selects the branch in the switch-based methods. The load-error constructor fixes it at 27,
     * which invoke() sends to its default branch.
     */
    public final int kind;

    public DelegatingCallback(Object capturedValue, int variant) {
        this.kind = variant;
        this.value = capturedValue;
    }

    public DelegatingCallback(PlaybackEventTime eventTime, Object capturedValue, int variant) {
        this.kind = variant;
        this.value = capturedValue;
    }

    // Load-error event: only the load data is kept, invoke() forwards it.
    public DelegatingCallback(PlaybackEventTime eventTime, LoadEventDetails loadEvent, Payload mediaLoadData, IOException ioError, boolean wasCanceled) {
        this.kind = 27;
        this.value = mediaLoadData;
    }

    /**
     * Passes both arguments straight through to the captured object.
     */
    @Override
    public final void forward(Canvasable displayList, int messageId) {
        ((is2) this.value).b(displayList, messageId);
    }

    /**
     * Returns an already-completed Task holding the captured entry, so continuations chained on it
     * run without waiting and the result does not depend on the argument.
     */
    @Override
    public final Task then(Object entry) {
        ResolvedEntry resolved = (ResolvedEntry) this.value;
        EntryContext context = (EntryContext) entry;
        return Tasks.forResult(resolved);
    }

    @Override
    public final Object createInstance() {
        // Kind 14 holds a Constructor and calls it with no arguments. Every other kind holds a
        // Class and goes through the shared allocator held in AllocatorHolder.
        int capturedKind = this.kind;
        Object constructor = this.value;
        switch (capturedKind) {
            case 14: {
                Constructor<?> ctor = (Constructor<?>) constructor;
                Object createdValue = null;
                try {
                    createdValue = ctor.newInstance(new Object[0]);
                } catch (InstantiationException e) {
                    String ctorName = ReflectionHelper.describe(ctor);
                    throw new RuntimeException("Failed to invoke constructor '" + ctorName + "' with no args", e);
                } catch (InvocationTargetException e) {
                    String ctorName = ReflectionHelper.describe(ctor);
                    throw new RuntimeException(
                            "Failed to invoke constructor '" + ctorName + "' with no args",
                            e.getCause()
                    );
                } catch (IllegalAccessException e) {
                    ViewFinder helper = ReflectionHelper.accessor;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.14.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
                // Every failure to construct, including a throwing constructor or refused access,
                // is rethrown as a RuntimeException.
                return createdValue;
            }
            default: {
                Class<?> clazz = (Class<?>) constructor;
                // Checked and unchecked failures alike are caught here, so callers only ever see a
                // RuntimeException carrying the original as its cause.
                try {
                    return AllocatorHolder.instance.newInstance(clazz);
                } catch (Exception e) {
                    throw new RuntimeException(
                            "Unable to create instance of " + clazz + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                            e
                    );
                }
            }
        }
    }

    @Override
    public final ImmutableArray buildEvents(int repeatMode, TrackGroup trackGroup, int[] indices) {
        // Builds one EventRunnable per track in the group, pairing track idx with indices[idx].
        // For a group of 3 tracks the list holds runnables for tracks 0, 1 and 2. indices must be
        // at least trackGroup.length long or the loop throws ArrayIndexOutOfBoundsException.
        EventSink3 playbackInfo = (EventSink3) this.value;
        ImmutableSetBuilder builder = ImmutableLists.builder();
        for (int idx = 0; idx < trackGroup.length; ++idx) {
            builder.add(
                    new EventRunnable(repeatMode, trackGroup, idx, playbackInfo, indices[idx])
            );
        }
        return builder.build();
    }

    /**
     * Posts one gzip-compressed JSON batch and maps the outcome to a TransportResponse. Connection
     * failures become code 500, and encoding or other write-time I/O failures become 400.
     * Redirects carry the Location URL, other non-200 codes carry just the code, and a 200 body is
     * parsed for the next-request wait time. Exceptions while reading the status or body propagate
     * to the caller as IOException.
     */
    public final TransportResponse sendRequest(Object requestHolder) throws IOException {
        int httpCode;
        final TransportConfig hedger = (TransportConfig) this.value;
        final TransportRequest reqArg = (TransportRequest) requestHolder;
        final URL url = reqArg.url;
        final String logTag = CursorUtil.getTag("CctTransportBackend");
        if (Log.isLoggable(logTag, 4)) {
            final String msg = String.format("Making request to: %s", url);
            Log.i(logTag, msg);
        }
        final HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // captured configuration.
        conn.setConnectTimeout(30000);
        conn.setReadTimeout(hedger.readTimeout);
        conn.setDoOutput(true);
        // Redirects are not followed automatically. 301, 302 and 307 are reported back to the
        // caller together with their Location.
        conn.setInstanceFollowRedirects(false);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"));
        // These headers describe the body written below, which is gzipped JSON, and allow the
        // server to gzip its reply, which is handled after the status check.
        conn.setRequestProperty("Content-Encoding", "gzip");
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestProperty("Accept-Encoding", "gzip");
        final String apiKey = reqArg.apiKey;
        if (apiKey != null) {
            conn.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Closing the gzip stream at the end of this block writes the gzip trailer before the
        // response code is read.
        try (OutputStream rawOut = conn.getOutputStream();
             GZIPOutputStream gzipOut = new GZIPOutputStream(rawOut)) {
            final DescriptionBinding binding = hedger.descriptionBinding;
            final BatchedLogRequest request = reqArg.batch;
            final BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipOut));
            final EncodingConfig config = (EncodingConfig) binding.value;
            final JsonDataEncoder jsonEnc = new JsonDataEncoder(writer, config.objectEncoders, config.valueEncoders, config.defaultEncoder, config.fallbackEncoder);
            jsonEnc.encode(request);
            // The encoder trailer and the writer flush must run before the gzip stream closes, or
            // JSON still buffered in the writer would never reach the connection.
            jsonEnc.writeTrailer();
            jsonEnc.writer.flush();
        } catch (ConnectException | UnknownHostException connErr) {
            final String connMsg = "CctTransportBackend";
            CursorUtil.error(connMsg, "Couldn't open connection, returning with 500", connErr);
            return new TransportResponse(500, null, 0L);
        } catch (EncodingException | IOException encErr) {
            final String encMsg = "CctTransportBackend";
            CursorUtil.error(encMsg, "Couldn't encode request, returning with 400", encErr);
            return new TransportResponse(400, null, 0L);
        }
        // Reading the response code completes the request and waits for the reply. Failures here
        // are not caught.
        httpCode = conn.getResponseCode();
        final Integer code = httpCode;
        String tag = CursorUtil.getTag("CctTransportBackend");
        if (Log.isLoggable(tag, 4)) {
            String statusMsg = String.format("Status Code: %d", code);
            Log.i(tag, statusMsg);
        }
        String ct = conn.getHeaderField("Content-Type");
        CursorUtil.debug("CctTransportBackend", "Content-Type: %s", ct);
        String ce = conn.getHeaderField("Content-Encoding");
        CursorUtil.debug("CctTransportBackend", "Content-Encoding: %s", ce);
        int chk = httpCode;
        // Example: a 307 with a Location header returns that URL and a wait time of 0.
        if (chk == 302 || chk == 301 || chk == 307) {
            String loc = conn.getHeaderField("Location");
            return new TransportResponse(httpCode, new URL(loc), 0L);
        }
        // Any other non-200 code, such as 404, returns just the code with no URL and zero wait.
        if (httpCode != 200) {
            return new TransportResponse(httpCode, null, 0L);
        }
        try (InputStream inStream = conn.getInputStream()) {
            InputStream finalStream = inStream;
            String ceHeader = conn.getHeaderField("Content-Encoding");
            // The body is unzipped only when the server labels it gzip; otherwise it is read as
            // is.
            if ("gzip".equals(ceHeader)) {
                finalStream = new GZIPInputStream(inStream);
            }
            try (InputStream responseStream = finalStream) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(responseStream));
                // Only the server's suggested wait before the next request is taken from the
                // parsed reply.
                ResponseParser parser = ResponseParser.parse(reader);
                return new TransportResponse(httpCode, null, parser.nextRequestWaitMillis);
            }
        }
    }

    /**
     * Handles content an input method commits into the captured edit text. It wraps the content
     * URI, description, link and extras into a ContentInfoCompat and hands it to the view's
     * receive-content pipeline. It returns true only when nothing is left over, that is, a null
     * remainder.
     */
    public final boolean onCommitContent(ConnectionHolder connHolder, int flags, Bundle extrasBundle) {
        AppCompatEditText editArg = (AppCompatEditText) this.value;
        final boolean isAtLeast25 = Build.VERSION.SDK_INT >= 25;
        if (isAtLeast25) {
            Bundle mergedExtras;
            // On API 25 and up, flag bit 1 asks for permission on the content. If that request
            // throws, the commit is rejected. On success the platform content info is added under
            // a fixed key to a copy of the extras, or to a new bundle when none was given, so the
            // caller's bundle is left unmodified.
            if ((flags & 1) != 0) {
                try {
                    ((ContentInfoHolder) connHolder.value).requestPermission();
                } catch (Exception exc) {
                    io.sentry.android.core.SentryLogcatAdapter.w(
                            "InputConnectionCompat",
                            "Can't insert content from IME; requestPermission() failed",
                            exc
                    );
                    return false;
                }
                Object contentInfo = ((ContentInfoHolder) connHolder.value).getContentInfo();
                Parcelable parcelable = (Parcelable) contentInfo;
                if (extrasBundle == null) {
                    mergedExtras = new Bundle();
                } else {
                    mergedExtras = new Bundle(extrasBundle);
                }
                String key = "androidx.core.view.extra.INPUT_CONTENT_INFO";
                mergedExtras.putParcelable(key, parcelable);
                extrasBundle = mergedExtras;
            }
        }
        ContentInfoHolder ctiHolder = (ContentInfoHolder) connHolder.value;
        ClipData.Description desc = ctiHolder.getDescription();
        ClipData.Item item = new ClipData.Item(ctiHolder.getContentUri());
        CustomExerciseUseCase clipBuilder = new CustomExerciseUseCase(
                new ClipData(desc, item),
                2
        );
        // The helper's value is cast to the builder so the link URI and the possibly merged extras
        // can be set before build().
        Uri linkUri = ctiHolder.getLinkUri();
        ((ContentInfoBuilder) clipBuilder.value).setLinkUri(linkUri);
        ((ContentInfoBuilder) clipBuilder.value).setExtras(extrasBundle);
        ContentInfoCompat contentInfo = clipBuilder.build();
        return ViewCompat.performReceiveContent(editArg, contentInfo) == null;
    }

    /**
     * Routes the captured payload to the matching handler method. Kind 25 passes an error and 26
     * passes a result. Any other kind, including the 27 set by the load-error constructor, passes
     * the load data.
     */
    @Override
    public final void invoke(Object f) {
        switch (this.kind) {
            case 25: {
                PlaybackException ex = (PlaybackException) this.value;
                ((PlaybackHandler) f).handleError(ex);
                break;
            }
            case 26: {
                PlaybackResult pRes = (PlaybackResult) this.value;
                ((PlaybackHandler) f).handleResult(pRes);
                break;
            }
            default: {
                Payload pay = (Payload) this.value;
                ((PlaybackHandler) f).handleValue(pay);
                break;
            }
        }
    }

    /**
     * For kinds 6 and 7, the value the provider yields is stored in the captured holder's result.
     * Any other kind hands the provider itself to the deferred native-component proxy. Each call
     * asks the provider for a value at most once.
     */
    @Override
    public final void handle(Provider supplier) {
        Object holderObj = this.value;
        switch (this.kind) {
            case 6: {
                TaskResultHolder trHolder = (TaskResultHolder) holderObj;
                Object taskRes = supplier.get();
                trHolder.result.set((TaskResult) taskRes);
                break;
            }
            case 7: {
                TaskSourceHolder srcHolder = (TaskSourceHolder) holderObj;
                Object srcVal = supplier.get();
                srcHolder.result.set((TaskSource2) srcVal);
                break;
            }
            default: {
                Object deferredVal = holderObj;
                CrashlyticsNativeComponentDeferredProxy.b(
                        (CrashlyticsNativeComponentDeferredProxy) deferredVal,
                        supplier
                );
                break;
            }
        }
    }

    /**
     * Delegates component creation to the captured registrar, passing the requested argument
     * through unchanged.
     */
    @Override
    public final Object createComponent(ActionFragmentBinding step) {
        CrashlyticsRegistrar registrar = (CrashlyticsRegistrar) this.value;
        return CrashlyticsRegistrar.a(registrar, step);
    }

    /**
     * If the result bundle asks to navigate to a locked item and the view model holds a pending
     * id, the navigation is posted to the fragment's view so it runs later on that view's message
     * queue. If the view is already gone, nothing is posted.
     */
    @Override
    public final void onNavigate(Bundle binding, String destination) {
        BoneOverviewFragment overviewFragment = (BoneOverviewFragment) this.value;
        String lockedKey = "is_navigate_to_locked_item_key";
        boolean navigateToLocked = binding.getBoolean(lockedKey);
        String itemId = overviewFragment.getViewModel().pendingLockedItemId;
        // An empty id is treated like null, so no navigation happens for it.
        if (navigateToLocked && itemId != null && itemId.length() != 0) {
            final BoneOverviewFragment captureFragment = overviewFragment;
            View overviewView = overviewFragment.getView();
            if (overviewView != null) {
                final String captureId = itemId;
                Runnable nav = new TaskDispatcher(
                        21,
                        captureFragment,
                        captureId
                );
                overviewView.post(nav);
            }
        }
        BoneOverviewFragment overviewFragment2 = overviewFragment;
        // The pending id is cleared in every case, so a later result cannot repeat the same
        // navigation.
        overviewFragment2.getViewModel().pendingLockedItemId = (String) null;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View anchorView, WindowInsetsCompat insetsWrapper) {
        switch (this.kind) {
            // Computes two inset values, each the intersection of the type-519 and type-64 insets:
            // once for visible insets and once ignoring visibility. Listeners are notified, and
            // the stored pair updated, only when either value differs from the last stored pair.
            case 3: {
                InsetsHolder capHolder = (InsetsHolder) this.value;
                final ArrayList targets = capHolder.listeners;
                WindowInsetsCompat inComp = insetsWrapper;
                WindowInsetsImpl compImpl = inComp.a;
                InsetsCompat sysInsets = compImpl.getInsets(519);
                InsetsCompat imeInsets = compImpl.getInsets(64);
                InsetsCompat compatSysInsets = InsetsCompat.intersection(sysInsets, imeInsets);
                InsetsCompat compatImeInsets = InsetsCompat.intersection(
                        compImpl.getInsetsIgnoringVisibility(519),
                        compImpl.getInsetsIgnoringVisibility(64)
                );
                boolean unchanged = compatSysInsets.equals(capHolder.lastSystemInsets);
                if (!unchanged || !compatImeInsets.equals(capHolder.lastImeInsets)) {
                    capHolder.lastSystemInsets = compatSysInsets;
                    capHolder.lastImeInsets = compatImeInsets;
                    // Listeners are called from last to first, so one that removes itself from the
                    // list does not shift those still to be called.
                    for (int idx = targets.size() - 1; idx >= 0; --idx) {
                        Object listener = targets.get(idx);
                        ((InsetsListener) listener).onInsetsChanged(compatSysInsets, compatImeInsets);
                    }
                }
                return insetsWrapper;
            }
            // Sets the anchor view's bottom padding to the bottom of the type-2 insets in portrait
            // and to 0 in landscape, keeping its other padding. For example, a bottom inset of 48
            // gives padding 48 unless the sheet is landscape.
            case 4: {
                AnatomyDetailsBottomSheet sheetHolder = (AnatomyDetailsBottomSheet) this.value;
                WindowInsetsImpl inserImpl = insetsWrapper.a;
                InsetsCompat navList = inserImpl.getInsets(2);
                int navInset = navList.bottom;
                int padBottom = 0;
                if (!sheetHolder.isLandscape()) {
                    padBottom = navInset;
                }
                int left = anchorView.getPaddingLeft();
                int top = anchorView.getPaddingTop();
                int right = anchorView.getPaddingRight();
                anchorView.setPadding(left, top, right, padBottom);
                return insetsWrapper;
            }
            // Posts a layout task with the bottoms of the type-8 and type-2 insets onto the parent
            // container. The search field's cursor is shown only while the type-8 bottom is
            // positive, so a bottom of 0 hides it.
            default: {
                ModelSearchController searchCtl = (ModelSearchController) this.value;
                WindowInsetsImpl baseImpl = insetsWrapper.a;
                InsetsCompat imeInsets = baseImpl.getInsets(8);
                int imeBottom = imeInsets.bottom;
                InsetsCompat navInsets = baseImpl.getInsets(2);
                int navBottom = navInsets.bottom;
                ModelSearchController parentCtl = (ModelSearchController) searchCtl.parent;
                ConstraintLayout container = (ConstraintLayout) parentCtl.container;
                Runnable descTask = new BoneDescriptionLayoutTask(
                        searchCtl,
                        imeBottom,
                        navBottom
                );
                container.post(descTask);
                int cursorVal = imeBottom;
                boolean valid = cursorVal > 0;
                TextInputEditText searchView = (TextInputEditText) parentCtl.adapter;
                searchView.setCursorVisible(valid);
                // The insets are returned unchanged, so child views still receive them.
                return insetsWrapper;
            }
        }
    }

    /**
     * Forwards the success value to the captured callback. Kinds 8, 20 and 21 invoke a wrapper
     * directly. Kinds 22 and 23 and any other kind pass the value to the credential provider's
     * handlers for creating, getting and clearing credentials.
     */
    @Override
    public final void onSuccess(Object successVal) {
        Object wrapperObj = this.value;
        switch (this.kind) {
            case 8: {
                CallbackWrapper wrapper = (CallbackWrapper) wrapperObj;
                App appInstance = App.instance;
                wrapper.invoke(successVal);
                break;
            }
            case 20: {
                DispatchingFunction dispatch = (DispatchingFunction) wrapperObj;
                dispatch.invoke(successVal);
                break;
            }
            case 21: {
                DispatchingFunction dispatch2 = (DispatchingFunction) wrapperObj;
                dispatch2.invoke(successVal);
                break;
            }
            case 22: {
                CreateCredentialCallback createCb = (CreateCredentialCallback) wrapperObj;
                Object val = successVal;
                CredentialProviderPlayServicesImpl.$r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc(
                        createCb,
                        val
                );
                break;
            }
            case 23: {
                GetCredentialCallback getCb = (GetCredentialCallback) wrapperObj;
                Object val = successVal;
                CredentialProviderPlayServicesImpl.$r8$lambda$wBiSTxUbOhG0ep8ucfM6ivfiSz8(
                        getCb,
                        val
                );
                break;
            }
            default: {
                ClearCredentialsCallback clearCb = (ClearCredentialsCallback) wrapperObj;
                Object val = successVal;
                CredentialProviderPlayServicesImpl.$r8$lambda$NQbSk4pvJcM237tlhW3qXRMIF0Y(
                        clearCb,
                        val
                );
                break;
            }
        }
    }

    /**
     * Kind 18 hands the captured Runnable and the finished task to the Crashlytics worker; any
     * other kind hands it a captured success continuation. Whatever the worker returns becomes
     * this continuation's result.
     */
    @Override
    public final Object then(Task gmsTask) {
        Object handler = this.value;
        switch (this.kind) {
            case 18: {
                Runnable rx = (Runnable) handler;
                return CrashlyticsWorker.e(rx, gmsTask);
            }
            default: {
                SuccessContinuation sc = (SuccessContinuation) handler;
                return CrashlyticsWorker.f(sc, gmsTask);
            }
        }
    }
}

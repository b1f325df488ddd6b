/*
 * Coroutine body with three behaviours chosen by variant. Variant 0 stores a Long under a PrefKey
 * in a BooleanHolder2. Variant 1 sends an HttpRequest through HttpURLConnection and wraps the
 * outcome in SuccessResult. Any other variant starts recording on a ScreenshotHelper unless it is
 * already recording. create copies input, extra and the owner into a fresh instance tied to a new
 * continuation. invoke calls create and then p with Unit, and invokeSuspend does the work for the
 * chosen variant.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class SuspendNetworkTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 and 1 pick their own branches in create, invoke and invokeSuspend; any other value takes
     * the default branch, and create rebuilds it as 2.
     */
    public final int variant;
    public final Object input;
    public final Object extra;
    /**
     * Not final because variant 0 gets its owner from create's ctx after construction, while
     * variants 1 and 2 receive it through the constructor.
     */
    public Object owner;

    public SuspendNetworkTask(Object holder, Object nextMarker, Object callback, Continuation cc, int variant) {
        super(2, cc);
        this.variant = variant;
        this.owner = holder;
        this.input = nextMarker;
        this.extra = callback;
    }

    /**
     * Leaves owner null; create fills it with the receiver before the body can run.
     */
    public SuspendNetworkTask(PrefKey key, Long value, Continuation completion) {
        super(2, completion);
        this.variant = 0;
        this.input = key;
        this.extra = value;
    }

    @Override
    public final Continuation create(Object ctx, Continuation cc) {
        Continuation continuation;
        Object inputTag = this.input;
        Object extraTag = this.extra;
        // Variant 0 binds ctx as the new owner, while variants 1 and 2 carry this.owner over and
        // ignore ctx.
        switch (this.variant) {
            case 0 -> {
                PrefKey k = (PrefKey) inputTag;
                SuspendNetworkTask self = new SuspendNetworkTask(k, (Long) extraTag, cc);
                self.owner = ctx;
                continuation = self;
            }
            case 1 -> {
                ResultMapper tDeserializer = (ResultMapper) extraTag;
                HttpRequest httpRequest = (HttpRequest) inputTag;
                continuation = new SuspendNetworkTask((HttpClient) this.owner, httpRequest, tDeserializer, cc, 1);
            }
            default -> {
                String tag = (String) extraTag;
                SuspendNetworkTask task = new SuspendNetworkTask((ScreenshotHelper) this.owner, (Double) inputTag, tag, cc, 2);
                continuation = task;
            }
        }
        return continuation;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        // Variants 0 and 2 discard the value from p and return Unit; only variant 1 passes p's
        // value back to the caller.
        switch (this.variant) {
            case 0: {
                Continuation cc = (Continuation) p1;
                BooleanHolder2 booleanHolder2 = (BooleanHolder2) p0;
                SuspendNetworkTask suspendNetworkTask = (SuspendNetworkTask) create(booleanHolder2, cc);
                suspendNetworkTask.p(unit);
                return unit;
            }
            case 1: {
                Continuation cc = (Continuation) p1;
                ResultProvider2 resultProvider2 = (ResultProvider2) p0;
                SuspendNetworkTask suspendNetworkTask2 = (SuspendNetworkTask) create(resultProvider2, cc);
                Object result = suspendNetworkTask2.p(unit);
                return result;
            }
            default: {
                Continuation cc = (Continuation) p1;
                ResultProvider2 resultProvider2 = (ResultProvider2) p0;
                SuspendNetworkTask suspendNetworkTask = (SuspendNetworkTask) create(resultProvider2, cc);
                suspendNetworkTask.p(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                // throwOnFailure rethrows when the resumed value is a failure, so the store only
                // runs on a successful resume.
                ResultKt.throwOnFailure(obj);
                BooleanHolder2 booleanHolder2 = (BooleanHolder2) this.owner;
                // The owner here is the BooleanHolder2 that invoke passed to create as ctx.
                booleanHolder2.setValue((PrefKey) this.input, (Long) this.extra);
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                HttpRequest httpRequest = (HttpRequest) this.input;
                try {
                    // Any Exception raised in this try while building the URL, connecting, writing
                    // or reading becomes an ErrorResult instead of propagating.
                    URLConnection urlConnection = HttpClient.buildUrl((HttpClient) this.owner, httpRequest).openConnection();
                    urlConnection.getClass();
                    // A URL that does not open an HttpURLConnection throws ClassCastException
                    // here, which the catch below also turns into an ErrorResult.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnection;
                    httpURLConnection.setRequestMethod(httpRequest.method.name());
                    Number timeout = httpRequest.timeout;
                    if (timeout != null) {
                        // One value serves as both the connect and the read timeout in
                        // milliseconds; narrowing to int wraps values above Integer.MAX_VALUE, for
                        // example 2^32 + 5000 becomes 5000.
                        int millis = (int) timeout.longValue();
                        httpURLConnection.setConnectTimeout(millis);
                        httpURLConnection.setReadTimeout(millis);
                    }
                    // Headers are set in the map's iteration order; a key or value that is not a
                    // String fails the cast and ends as an ErrorResult.
                    for (Map.Entry entry : (Set<Map.Entry>) httpRequest.headers.entrySet()) {
                        httpURLConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                    }
                    byte[] body = httpRequest.body;
                    if (body != null) {
                        // Output is enabled only when a body exists, so requests without a body
                        // send no request content.
                        httpURLConnection.setDoOutput(true);
                        OutputStream outputStream = httpURLConnection.getOutputStream();

                        // The stream is closed with the original failure attached before it is rethrown
                        try {
                            outputStream.write(body);
                        } catch (Throwable failure) {
                            Preconditions2.closeFinally(outputStream, failure);
                            throw failure;
                        }
                        outputStream.close();

                    }
                    ArrayList handlers = Logger5.handlers;
                    // Two debug entries are logged, a fixed label and then the full URL, after any
                    // body has been written.
                    String s2 = "Fetching URL";
                    LogLevel many = LogLevel.DEBUG;
                    Logger5.log(many, s2);
                    s2 = httpURLConnection.getURL().toString();
                    s2.getClass();
                    many = LogLevel.DEBUG;
                    Logger5.log(many, s2);
                    // Only status 200 counts as success: the ResultMapper turns the connection
                    // into a SuccessResult, whose value is unwrapped here. Any other code, such as
                    // 201 or 404, becomes an ErrorResult whose message is "Error: ", the code, " -
                    // " and the error stream's text.
                    obj = httpURLConnection.getResponseCode() == 200
                            ? ((SuccessResult)((ResultMapper)this.extra).invoke(httpURLConnection)).value
                            : new ErrorResult(new Exception(
                            "Error: "
                                    + httpURLConnection.getResponseCode()
                                    + " - "
                                    + CoroutineIntrinsics.readText(
                                    new BufferedReader(new InputStreamReader(httpURLConnection.getErrorStream()))
                            )
                    ));
                } catch (Exception e) {
                    ArrayList handlers = Logger5.handlers;
                    // The exception message is logged at error level, and the exception itself
                    // becomes the ErrorResult.
                    String msgStr = StringUtils.concat("Error in network request: ", e.getMessage());

                    LogLevel many = LogLevel.ERROR;
                    Logger5.log(many, msgStr);
                    obj = new ErrorResult(e);

                }
                // Both outcomes are wrapped in SuccessResult here, either the mapped value or an
                // ErrorResult, so callers must inspect the wrapped value to tell them apart.
                return new SuccessResult(obj);
            }
            default: {
                ResultKt.throwOnFailure(obj);
                // A second start while recording is already active only logs the skip with the
                // String tag from extra.
                if (!((ScreenshotHelper) this.owner).recording) {
                    ((ScreenshotHelper) this.owner).startRecording((Double) this.input);
                } else {
                    ArrayList handlers = Logger5.handlers;
                    String msg = StringUtils.concat("[SessionReplay] Recording already active, skipping start for event: ", (String) this.extra);
                    LogLevel many = LogLevel.DEBUG;
                    Logger5.log(many, msg);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

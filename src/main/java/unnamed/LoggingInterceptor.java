/*
 * Formats an OkHttp request and its response into one text block, with '-->' lines for the request
 * and '<--' lines for the response. intercept first builds the request part, then proceeds down
 * the chain, then appends the status, timing, headers and, when readable, the body. isPlainText
 * decides whether a body is shown as text. The sent flag and the response local tell the outer
 * catch whether the call already went out. Requests whose URL contains application.xml get only a
 * short note.
 */
package unnamed;

import okio.Buffer;
import okio.BufferedSource;
import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.EOFException;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;

/**
 * Logs each request and its response as one message through the holder's logger. Any failure while
 * building the log goes to Crashlytics, and the request still proceeds, once: a response already
 * obtained is returned, and a failed call's exception is thrown on.
 */
public final class LoggingInterceptor implements Interceptor {
    public static final Charset UTF8 = StandardCharsets.UTF_8;
    /**
     * holder.owner is cast to LogManager on each intercept and receives the request/response log;
     * this.logger is used only for the application.xml note.
     */
    public final DescriptionBinding holder;

    public final LogManager logger;

    public LoggingInterceptor(DescriptionBinding localHttpLoggerHolder, LogManager localHttpLogger) {
        this.holder = localHttpLoggerHolder;
        this.logger = localHttpLogger;
    }

    /**
     * A buffer counts as text when the first 16 code points of its first 64 bytes hold no control
     * character other than whitespace, e.g. a tab passes and a NUL byte fails. Only a copy is
     * read, so the caller's buffer is untouched. A multi-byte character cut off at the 64-byte
     * limit makes readUtf8CodePoint throw EOFException, which gives false. An empty buffer gives
     * true.
     */
    public static boolean isPlainText(Buffer buffer) {
        try {
            // Lets the compiler accept the EOFException handler below.
            if (false) {
                throw (EOFException) null;
            }
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0L, byteCount);

            for (int i = 0; i < 16 && !prefix.exhausted(); i++) {
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        String requestLog = null;
        Response response = null;
        boolean sent = false;
        LogManager logger = (LogManager) this.holder.owner;
        Request request = chain.request();

        Connection connection = chain.connection();
                // Without a connection, as for an application interceptor, HTTP/1.1 is used for
                // the log line.
                Object protocol = connection != null ? connection.protocol() : null;
        if (protocol == null) protocol = Protocol.HTTP_1_1;

        try {
            URL url = request.url().url();
            String stringUrl = url.toString();
            if (stringUrl.contains("application.xml")) {
                this.logger.logMessage(
                        LoggingInterceptor.class.getSimpleName(),
                        "ignore logging xml load request",
                        null);
                // sent is set before proceeding so that a failure inside proceed is rethrown by
                // the outer catch instead of being proceeded a second time.
                sent = true;
                return chain.proceed(request);
            }

            RequestBody requestBody = request.body();
            Headers headers = request.headers();
            String method = request.method();
            // First line, e.g. "--> GET <url> http/1.1".
            StringBuilder requestHeadersBuilder = new StringBuilder(
                    "\n" + "--> " + method + " " + request.url() + " " + protocol);
            // Content-Type and Content-Length come from the body here, and a contentLength of -1
            // (unknown) is left out.
            if (requestBody != null) {
                if (requestBody.contentType() != null) {
                    requestHeadersBuilder.append("\n" + "Content-Type: ").append(requestBody.contentType());
                }
                if (requestBody.contentLength() != -1) {
                    requestHeadersBuilder.append("\n" + "Content-Length: ").append(requestBody.contentLength());
                }
            }
            StringBuilder headerAppender = requestHeadersBuilder;

            int headerCount = headers.size();
            for (int i = 0; i < headerCount; i++) {
                String name = headers.name(i);
                // These two names are compared case-insensitively and skipped so that the body's
                // values above are not repeated; with no body they do not appear at all.
                if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                    headerAppender.append("\n" + name + ": ").append(headers.value(i));
                }
            }

            if (requestBody != null) {
                Charset charset = UTF8;
                String contentEncoding = headers.get("Content-Encoding");

                // Any Content-Encoding other than identity, e.g. gzip, means the bytes are not
                // shown as text.
                boolean isEncoded = (contentEncoding != null) && !contentEncoding.equalsIgnoreCase("identity");
                if (isEncoded) {
                    headerAppender.append(
                            "\n" + "--> END " + method + " (encoded body omitted)");
                } else {
                    Buffer buffer = new Buffer();
                    // The body is written into a separate buffer so the text can be read here
                    // while the request itself is still sent by proceed.
                    requestBody.writeTo(buffer);

                    MediaType mediaType = requestBody.contentType();
                    // Uses the media type's charset parameter and falls back to UTF-8.
                    Charset bodyCharset = mediaType != null ? mediaType.charset(charset) : charset;

                    if (isPlainText(buffer)) {
                        headerAppender.append("\n" + buffer.readString(bodyCharset));

                        // The size shown is contentLength(), which is -1 when unknown, not the
                        // buffer size.
                        headerAppender.append(
                                "\n" + "--> END " + method + " (" + requestBody.contentLength() + "-byte body)");
                    } else {
                        headerAppender.append(
                                "\n"
                                        + "--> END "
                                        + method
                                        + " (binary "
                                        + requestBody.contentLength()
                                        + "-byte body omitted)");
                    }
                }
            } else {
                headerAppender.append("\n" + "--> END " + method);
            }


            requestLog = headerAppender.toString();
            StringBuilder requestBuilder = new StringBuilder(requestLog);

            // Only chain.proceed is timed; nanoseconds are divided down to whole milliseconds,
            // e.g. 2_500_000 ns is logged as 2ms.
            long startTime = System.nanoTime();
            try {
                sent = true;
                response = chain.proceed(request);
            } catch (Exception e) {
                // The partial log with the exception is written before rethrowing. The outer catch
                // then reports the exception and rethrows it again, because sent is true.
                requestBuilder.append("\n" + "<-- HTTP FAILED: " + e);
                logger.logMessage("LocalHttpLogger", requestBuilder.toString(), null);
                throw e;
            }

            long elapsedTime = (System.nanoTime() - startTime) / 1_000_000L;

            ResponseBody responseBody = response.body();

            Headers responseHeaders = response.headers();
            Long contentLength = responseBody != null ? responseBody.contentLength() : null;

            if (contentLength != null) {
                long length = contentLength;
                int lengthSign = length < -1L ? -1 : length == -1L ? 0 : 1;
            }

            requestBuilder.append(
                    "\n"
                            + "<-- "
                            + response.code()
                            + " "
                            + response.message()
                            + " "
                            + response.request().url()
                            + " ("
                            + elapsedTime
                            + "ms)");

            // Append each response header to the log.
            int responseHeaderCount = responseHeaders.size();
            for (int i = 0; i < responseHeaderCount; i++) {
                requestBuilder.append("\n" + responseHeaders.name(i) + ": ").append(responseHeaders.value(i));
            }

            // No body is read when the response promises none, as for HEAD or 204/304 responses.
            if (!HttpHeaders.promisesBody(response)) {
                requestBuilder.append("\n" + "<-- END HTTP");
            } else {
                String responseEncoding = responseHeaders.get("Content-Encoding");
                boolean isEncoded = (responseEncoding != null)
                        && !responseEncoding.equalsIgnoreCase("identity");

                if (isEncoded) {
                    requestBuilder.append("\n" + "<-- END HTTP (encoded body omitted)");
                } else {
                    // Check the response body for logging. This may be null.
                    BufferedSource source = responseBody != null
                            ? responseBody.source()
                            : null;
                    if (source != null) {
                        // Requesting Long.MAX_VALUE buffers the whole body inside the source
                        // without consuming it, so the caller can still read it from the returned
                        // response.
                        source.request(Long.MAX_VALUE);
                    }
                    Buffer buffer = source != null ? source.getBuffer() : null;

                    Charset responseCharset = UTF8;
                    MediaType responseMediaType = responseBody != null ? responseBody.contentType() : null;
                    try {
                        if (responseMediaType != null) {
                            responseCharset = responseMediaType.charset(UTF8);
                        }
                    } catch (UnsupportedCharsetException e) {
                        requestBuilder.append("\n" + "Couldn't decode the response body; charset is likely malformed.");
                        requestBuilder.append("\n" + "<-- END HTTP");
                        logger.logMessage("LocalHttpLogger", requestBuilder.toString(), null);
                        return response;
                    }


                    // Binary bodies are logged only by size, and the response is returned at once.
                    if (buffer != null && !isPlainText(buffer)) {

                        requestBuilder.append(
                                "\n" + "<-- END HTTP (binary " + buffer.size() + "-byte body omitted)");
                        logger.logMessage("LocalHttpLogger", requestBuilder.toString(), null);
                        return response;
                    }

                    // A declared length of 0 skips the body text, while an unknown length (-1)
                    // still shows it. Reading from a clone leaves the buffered bytes for the
                    // caller.
                    if (buffer != null && (contentLength == null || contentLength != 0)) {
                        Buffer clonedBuffer = buffer.clone();
                        String bodyString = clonedBuffer.readString(responseCharset);
                        requestBuilder.append("\n" + bodyString);
                    }

                    // buffer.size() is the real byte count; when there is no body source, the text
                    // "null-byte body" is logged.
                    requestBuilder.append("\n" + "<-- END HTTP (" + (buffer != null ? buffer.size() : null) + "-byte body)");
                }
            }

            logger.logMessage("LocalHttpLogger", requestBuilder.toString(), null);
            return response;
        } catch (final Throwable throwable) {
            FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
            String errorMessage = "AppLoggerInterceptorError: cause " + throwable + "," + "\n" + "on request " + request.method() + " " + request.url() + " "
                    + protocol;
            instance.recordException(new Exception(errorMessage));
            if (response != null) {
                return response;
            }
            if (sent) {
                throw throwable;
            }
            // Reached only when the failure came before proceed, so the request is still sent
            // once, though without being logged.
            return chain.proceed(request);
        }
    }

}

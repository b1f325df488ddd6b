/*
 * Loads a resource for a key that also serves as its URL. It reads the resource from the app cache
 * directory when a cached copy exists, and otherwise downloads it with OkHttp and caches it.
 * loadData first checks one cache file named from key.hashCode(): the .json file when the key ends
 * in .json, and the .bytes file otherwise. A hit is wrapped as TextBody or BytesBody. On a miss,
 * the response is stored as bytes when its first four bytes match
 * CoroutineIntrinsics.fileSignature, and as text otherwise. Failed requests and missing bodies
 * give null.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public final class CachedFileLoader extends NetworkLoader {

    /**
     * Created once in the constructor and reused for every download this loader makes.
     */
    public final OkHttpClient client;
    /**
     * Used as the request URL on a cache miss, and its hashCode() names the cache files.
     */
    public final String cacheKey;

    public CachedFileLoader(Context context, String cacheKey) {
        super(context);
        this.cacheKey = cacheKey;
        this.client = new OkHttpClient();
    }

    @Override
    public LoadResult loadData() throws IOException {
        Context ctx = (Context) this.context;
        String key = this.cacheKey;
        LoadResult cachedResult;
        Response response;

        // The key's suffix alone picks the cache file: .json keys check only the text file, and
        // every other key checks only the binary file.
        if (StringExtensions.endsWith(key, ".json", false)) {
            File cacheFile = new File(ctx.getCacheDir(), key.hashCode() + ".json");
            String cachedText;
            if (cacheFile.exists()) {
                Charset charset = CharsetHolder.charset;
                InputStreamReader reader = new InputStreamReader(io.sentry.instrumentation.file.SentryFileInputStream.Factory.create(new FileInputStream(cacheFile), cacheFile), charset);
                try {
                    cachedText = CoroutineIntrinsics.readText(reader);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        Preconditions2.addSuppressed(reader, th);
                    }
                }
                // Reached only when the read succeeded. On failure the catch block passes the
                // reader and the error to Preconditions2.addSuppressed and rethrows.
                reader.close();
            } else {
                cachedText = null;
            }
            cachedResult = cachedText != null ? new TextBody(cachedText) : null;
        } else {
            File cacheBin = new File(ctx.getCacheDir(), key.hashCode() + ".bytes");
            byte[] cachedBytes;
            if (cacheBin.exists()) {
                FileInputStream stream = io.sentry.instrumentation.file.SentryFileInputStream.Factory.create(new FileInputStream(cacheBin), cacheBin);
                try {
                    long fileSize = cacheBin.length();
                    // A length above Integer.MAX_VALUE cannot index a byte array, so the read is
                    // refused before any allocation.
                    if (fileSize > 2147483647L) {
                        throw new OutOfMemoryError("File " + cacheBin + " is too big (" + fileSize + " bytes) to fit in memory.");
                    }
                    int size = (int) fileSize;
                    cachedBytes = new byte[size];
                    int offset = 0;
                    int remaining = size;
                    // One read call may return fewer bytes than asked, so this loops until the
                    // expected size is filled or the stream ends early.
                    while (remaining > 0) {
                        int read = stream.read(cachedBytes, offset, remaining);
                        if (read < 0) break;
                        remaining -= read;
                        offset += read;
                    }
                    // The stream ended before size bytes, for example because the file shrank
                    // after length() was taken. The array is trimmed to the bytes actually read.
                    if (remaining > 0) {
                        cachedBytes = Arrays.copyOf(cachedBytes, offset);
                    } else {
                        // All size bytes arrived, so one more read checks whether the file grew.
                        // If it did, that byte and the rest are buffered in 8192-byte chunks and
                        // added to the result. Example: a file reported as 10 bytes that yields 12
                        // gives a buffer of 2 and a 12-byte array.
                        int extra = stream.read();
                        if (extra != -1) {
                            ExposedByteArrayStream baos = new ExposedByteArrayStream(8193);
                            baos.write(extra);
                            ViewFinder.copyStream(stream, baos, 8192);
                            int totalLength = baos.size() + size;
                            // A negative sum means the int total overflowed.
                            if (totalLength < 0) {
                                throw new OutOfMemoryError("File " + cacheBin + " is too big to fit in memory.");
                            }
                            byte[] extraBytes = baos.getBytes();
                            cachedBytes = Arrays.copyOf(cachedBytes, totalLength);
                            ArgumentsAccess.copyBytes(extraBytes, size, cachedBytes, 0, baos.size());
                        }
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        Preconditions2.addSuppressed(stream, th);
                    }
                }
                stream.close();
            } else {
                cachedBytes = null;
            }
            cachedResult = cachedBytes != null ? new BytesBody(cachedBytes) : null;
        }
        // Either kind of cache hit returns here without touching the network.
        if (cachedResult instanceof TextBody) {
            return cachedResult;
        } else if (cachedResult instanceof BytesBody) {
            return cachedResult;
        } else {
            Request req = new Request.Builder().url(key).build();

            OkHttpClient client = this.client;
            // execute() blocks the calling thread until the response arrives.
            response = client.newCall(req).execute();

            // Non-2xx responses are logged, closed and returned as null, and nothing is cached.
            if (!response.isSuccessful()) {
                Logger3.error("[NetworkLoader]: Failed to download file: " + key);
                response.close();
                return null;
            }

            ResponseBody body = response.body();

            // The body is stored as binary only when it starts with the expected file signature.
            binaryCheck:
            {
                if (body != null) {
                    BufferedSource source = body.source();
                    if (source != null) {
                        // The loop reads indexes 0 to 3, so the signature array must hold at least
                        // four bytes.
                        byte[] signature = CoroutineIntrinsics.fileSignature;
                        try {
                            // peek() reads ahead without consuming anything, so after a mismatch
                            // the whole body is still there for the text path below.
                            BufferedSource peek = source.peek();
                            for (int i = 0; i < 4; i++) {
                                byte expected = signature[i];
                                if (peek.readByte() != expected) {
                                    break binaryCheck;
                                }
                            }
                            peek.close();
                        } catch (NoSuchMethodError | Exception ignore) {
                            break binaryCheck;
                        }
                        // A signature match stores the raw bytes under the .bytes name, so a later
                        // load with a non-.json key finds them in the binary cache.
                        byte[] bytes = body.bytes();
                        File fileBin = new File(ctx.getCacheDir(), key.hashCode() + ".bytes");
                        FileOutputStream fos = io.sentry.instrumentation.file.SentryFileOutputStream.Factory.create(new FileOutputStream(fileBin), fileBin);
                        try {
                            fos.write(bytes);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                Preconditions2.addSuppressed(fos, th);
                            }
                        }
                        fos.close();
                        return new BytesBody(bytes);
                    }
                }
            }

            if (body != null) {
                // The text path always writes under the .json name, whatever the key's suffix.
                String responseText = body.string();
                if (responseText != null) {
                    File fileJson = new File(ctx.getCacheDir(), key.hashCode() + ".json");
                    FileUtils.writeString(fileJson, responseText);
                    return new TextBody(responseText);
                }
            }
            // Reached when the body is null or its text is null.
            Logger3.error("Response body is null: " + key);
            return null;
        }
    }
}

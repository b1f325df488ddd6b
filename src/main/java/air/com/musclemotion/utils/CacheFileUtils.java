/*
 * Maps absolute web URLs to file paths under the app cache directory and copies files there.
 * getFilePathByUrl drops everything up to and including the first "//", converts "/" to the
 * platform separator and prefixes the cache directory. getCachedFilePath, getCachedFile and the
 * temp variants all build on it, and the temp variants also add TEMP_FILE_POSTFIX through
 * IntentHelper.appendSuffix. The copy helpers, closeClosable, createFileParents and
 * getFilePathByUrl are static synchronized, so calls to any of them run one at a time on the class
 * lock.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.common.Logger;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;

import org.mozilla.universalchardet.UniversalDetector;

public class CacheFileUtils {

    /**
     * For use common scheme we use string representation of separator
     */
    public static final String WEB_SEPARATOR = "/";
    /**
     * Appended to a cached path to give the temp path for the same URL.
     */
    public static final String TEMP_FILE_POSTFIX = "_temp";
    private static final String URL_DOMAIN_SEPARATORS = "//";

    /**
     * Copies the whole source through FileChannel.transferTo; FileOutputStream creates or
     * truncates dst. Any Throwable, including a missing source, is logged and returns false. Both
     * streams are closed in finally, even when only the first one opened.
     */
    public static synchronized boolean copy(@NonNull final File src, @NonNull final File dst) {
        FileInputStream inStream = null;
        FileOutputStream outStream = null;
        try {
            inStream = new FileInputStream(src);
            outStream = new FileOutputStream(dst);
            final FileChannel inChannel = inStream.getChannel();
            final FileChannel outChannel = outStream.getChannel();
            inChannel.transferTo(0, inChannel.size(), outChannel);
            return true;
        } catch (final Throwable e) {
            Logger.e("CacheFileUtils", "Cannot save data from file:\n"
                    + src.getPath() + ", to file:\n" + dst.getPath(), e);
            return false;
        } finally {
            CacheFileUtils.closeClosable(inStream);
            CacheFileUtils.closeClosable(outStream);
        }
    }

    /**
     * Null-safe close that swallows any error, so callers can pass streams that never opened.
     */
    public static synchronized void closeClosable(final Closeable closable) {
        if (closable != null) {
            try {
                closable.close();
            } catch (final Throwable e) { // NOPMD
                // IGNORE
            }
        }
    }

    /**
     * True only when the mapped path names an existing regular file; a directory at that path
     * gives false.
     */
    public static boolean isCachedFileExists(@NonNull final Context context,
                                             @NonNull final String url) {
        boolean isExists = false;
        final File cachedFile = CacheFileUtils.getCachedFile(context, url);
        if ((cachedFile != null) && cachedFile.isFile() && cachedFile.exists()) {
            isExists = true;
        }
        return isExists;
    }

    @Nullable
    public static File getCachedFile(@NonNull final Context context, @NonNull final String url) {
        final String cachedFileName = CacheFileUtils.getCachedFilePath(context, url);
        // getFilePathByUrl returns an empty url unchanged, so an empty url gives null here instead
        // of a File.
        if (TextUtils.isEmpty(cachedFileName)) {
            return null;
        }
        return new File(cachedFileName);
    }

    @NonNull
    public static String getCachedFilePath(@NonNull final Context context,
                                           @NonNull final String url) {
        return getFilePathByUrl(context, url);
    }

    @Nullable
    public static File getTempCachedFile(@NonNull final Context context,
                                         @NonNull final String url) {
        final String cachedFileName = CacheFileUtils.getTempCachedFilePath(context, url);
        if (TextUtils.isEmpty(cachedFileName)) {
            return null;
        }
        return new File(cachedFileName);
    }

    @NonNull
    public static String getTempCachedFilePath(@NonNull final Context context,
                                               @NonNull final String url) {
        String tempFilePath = CacheFileUtils.getCachedFilePath(context, url);
        // The suffix is added only to a non-empty path, so an empty url stays empty and
        // getTempCachedFile returns null.
        if (!TextUtils.isEmpty(tempFilePath)) {
            tempFilePath = IntentHelper.appendSuffix(tempFilePath, TEMP_FILE_POSTFIX);
        }
        return tempFilePath;
    }

    /**
     * Re-encodes a subtitle file to UTF-8. When no charset is detected, or it is ASCII (compared
     * case-insensitively), a plain byte copy is enough because ASCII is already valid UTF-8.
     * Otherwise the file is decoded with the detected charset and written as UTF-8 in chunks of
     * 16384 chars. Only IOException is caught and turned into false; other exceptions propagate
     * after the finally block closes both streams.
     */
    public static synchronized boolean copySubtitleFile(@NonNull final File src,
                                                        @NonNull final File dst) {
        BufferedReader reader = null;
        BufferedWriter writer = null;
        try {
            final String encoding = UniversalDetector.detectCharset(src);
            if ((encoding == null) || "ASCII".equals(encoding.toUpperCase())) {
                return copy(src, dst);
            }
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(src),
                    encoding));
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(dst),
                    StandardCharsets.UTF_8));
            final char[] buffer = new char[16384];
            int read;
            while ((read = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, read);
            }
            return true;
        } catch (final IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            CacheFileUtils.closeClosable(reader);
            CacheFileUtils.closeClosable(writer);
        }
    }

    /**
     * @param file this may be file or folder
     */
    public static synchronized boolean createFileParents(@NonNull final File file) {
        // Parent directories are created only when the file itself is missing; the result is then
        // that of mkdirs, and true in every other case.
        if (!file.exists()) {
            final File parentFile = file.getParentFile();
            if (!parentFile.exists()) {
                return parentFile.mkdirs();
            }
        }
        return true;
    }

    /**
     * Returns file path based on context cache dir
     *
     * @param context helper to get cache dir
     * @param url     url address in absolute web format, which will be
     *                used to define the file name
     * @return file path
     */
    @NonNull
    public static synchronized String getFilePathByUrl(@NonNull final Context context,
                                                       @NonNull final String url) {
        String urlPath = url;
        if (!TextUtils.isEmpty(urlPath)) {
            final int doubleIndex = urlPath.indexOf(URL_DOMAIN_SEPARATORS);
            if (doubleIndex >= 0) {
                urlPath = urlPath.substring(doubleIndex + URL_DOMAIN_SEPARATORS.length());
            }
            final String separator = File.separator;
            if (!WEB_SEPARATOR.equals(separator)) {
                // replaceAll reads its first argument as a regex, and "/" has no special meaning
                // there. On Android File.separator is "/", so this branch is skipped.
                urlPath = urlPath.replaceAll(WEB_SEPARATOR, separator);
            }
            final String targetPath = context.getCacheDir().getPath();
            // Adds a separator only when neither side already supplies one.
            if (!targetPath.endsWith(separator) && !urlPath.startsWith(separator)) {
                return targetPath + separator + urlPath;
            } else {
                return targetPath + urlPath;
            }
        }
        // Reached only for an empty url, which is returned as is.
        return urlPath;
    }
}

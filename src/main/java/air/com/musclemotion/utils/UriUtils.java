/*
 * Copies the content behind a Uri into a tmp folder in the app cache directory, naming the copy
 * after the provider's display name reduced to its last path segment, and returns the copy or null
 * on failure.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.common.Logger;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UriUtils {

    public static final String TAG = "UriUtils";
    public static final String DEFAULT_FILE_NAME = "tmp_file";

    /**
     * Copy file content Uri to cache directory
     *
     * @return File object
     */
    @Nullable
    public static File copyToCache(Activity activity, Uri uri) {
        ContentResolver resolver = activity.getContentResolver();
        File filesFolder = new File(activity.getCacheDir(), "tmp");
        filesFolder.mkdirs();

        String name = baseName(getFileName(resolver, uri));
        // Falls back to tmp_file when the provider gives no usable name, so all such copies share
        // one file name.
        String fileName = name != null ? name : DEFAULT_FILE_NAME;

        File file = new File(filesFolder, fileName);
        // An older copy with the same name is deleted first, so a later copy replaces an earlier
        // one.
        if (file.exists()) file.delete();

        try {
            InputStream inputStream = resolver.openInputStream(uri);
            OutputStream output;
            try {
                output = new FileOutputStream(file);
            } catch (IOException e) {
                // The input stream is closed here because the finally below is not reached if the
                // output cannot be opened.
                if (inputStream != null) inputStream.close();
                throw e;
            }

            try {
                final byte[] buffer = new byte[1024];
                int size;
                // Copies in 1 KB chunks until read returns -1 at end of stream.
                while ((size = inputStream.read(buffer)) > 0) {
                    output.write(buffer, 0, size);
                }
                return file;
            } catch (Throwable e) {
                // Copy errors are logged and the method falls through to return null; the partly
                // written file stays in place.
                Logger.e(TAG, "" + e.getMessage(), e);
            } finally {
                output.close();
                if (inputStream != null) inputStream.close();
            }

        } catch (IOException e) {
            Logger.e(TAG, IntentHelper.newBuilder("").append(e.getMessage()).toString(), e);
        }

        return null;
    }

    @Nullable
    private static String baseName(@Nullable String name) {
        if (name == null) return null;
        // Backslashes become slashes so such paths also reduce to their last segment:
        // C:\docs\a.pdf gives a.pdf. Empty, . and .. return null.
        String base = new File(name.replace('\\', '/')).getName();
        if (base.isEmpty() || base.equals(".") || base.equals("..")) return null;
        return base;
    }

    @Nullable
    public static String getFileName(ContentResolver resolver, Uri uri) {
        String fileName = null;

        // try-with-resources skips close when query returns null; with no cursor or no first row
        // the name stays null.
        try (Cursor cursor = resolver.query(uri, null, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
            }
        }

        return fileName;
    }
}

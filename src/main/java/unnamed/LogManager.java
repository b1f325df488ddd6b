/*
 * Writes timestamped log lines and an account and device summary into a file under a logs folder
 * in the app cache, and trims that folder when it passes 100 MB. It also packs the folder into a
 * zip shared through FileProvider. writeToFile is the one place that touches disk: logMessage and
 * logDeviceInfo build text and hand it over, and nothing is written until logFileName is assigned.
 * getLogsZipUri trims, appends the summary, zips the files it listed first and returns a content
 * URI, falling back to the newest log file if that sequence throws.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Reflection;

public final class LogManager {
    public final Context context;
    public final SharedPreferences prefs;
    /**
     * Only logMessage formats with this SimpleDateFormat, and that method is synchronized; this
     * matters because SimpleDateFormat keeps mutable state that two threads must not share at
     * once.
     */
    public final SimpleDateFormat timestampFormat;

    /**
     * While this is null, writeToFile drops every message; the name is resolved inside the logs
     * folder on each write.
     */
    public String logFileName;

    public LogManager(Context context, SharedPreferences prefs, AppEnvironment dependency) {
        this.context = context;
        this.prefs = prefs;
        this.timestampFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss:SSS", Locale.US);
    }

    /**
     * Prefers the external cache when it exists and is writable, otherwise the internal cache, so
     * the logs folder can sit under either root from one call to the next.
     */
    public final File getBaseDir() {
        Context context = this.context;
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir != null && externalCacheDir.canWrite()) {
            if (!externalCacheDir.exists()) {
                externalCacheDir.mkdirs();
            }
            return externalCacheDir;
        } else {
            File cacheDir = context.getCacheDir();
            cacheDir.getClass();
            return cacheDir;
        }
    }

    public final File getLogDirectory() {
        return new File(getBaseDir().getPath() + "/logs");
    }

    /**
     * Does nothing when the folder is missing (listFiles gives null) or totals at most 104857600
     * bytes. Otherwise it sorts a copy by lastModified and deletes from the oldest until the total
     * is back within the limit. A file whose delete fails leaves the total unchanged, and the loop
     * moves on.
     */
    public final void deleteOldLogs() {
        File[] listFiles = getLogDirectory().listFiles();
        Object[] mutableList = listFiles;
        if (listFiles != null) {
            int length = listFiles.length;
            long totalSize = 0;
            for (int i = 0; i < length; i++) {
                totalSize += listFiles[i].length();
            }
            // keep the log folder below 100 MB, deleting files in comparator order
            if (totalSize > 104857600) {
                // Oldest first.
                Comparator<Object> myComparator = Comparator.comparingLong(file -> ((File) file).lastModified());
                if (mutableList.length != 0) {
                    mutableList = Arrays.copyOf(mutableList, mutableList.length);
                    if (mutableList.length > 1) {
                        Arrays.sort(mutableList, myComparator);
                    }
                }
                List list = Arrays.asList(mutableList);
                for (File file : (List<File>) list) {
                    // Example: a 110 MB total whose oldest files are 8 MB and 5 MB deletes the
                    // first (102 MB, still over), then the second (97 MB), then returns at the
                    // next file.
                    if (totalSize > 104857600) {
                        long fileLength = file.length();
                        if (file.delete()) {
                            totalSize -= fileLength;
                        }
                    } else {
                        return;
                    }
                }

            }
        }
    }


    /**
     * Reads the premium and subscription flags, name, email, language, subscription ids, expiry,
     * token presence and server from prefs, each with a default. It writes the block twice between
     * asterisk lines in one writeToFile call, so the block lands in the current log file.
     */
    public final void logDeviceInfo(String appVersionName) {
        SharedPreferences sharedPreferences = this.prefs;
        boolean isPremium = sharedPreferences.getBoolean("sp_premium", false);
        String name = sharedPreferences.getString("name", "");
        String email = sharedPreferences.getString("email", "");
        String language = sharedPreferences.getString("sp_language", "en");
        if (language == null) {
            language = "en";
        }
        String subscriptionId = sharedPreferences.getString("sp_subscription_id", "");
        String fsSubscriptionId = sharedPreferences.getString("sp_fs_subscription_id", "");
        boolean isIosSubscription = sharedPreferences.getBoolean("sp_ios_subscription", false);
        boolean isAndroidSubscription = sharedPreferences.getBoolean("sp_android_subscription", false);
        long expirationDate = sharedPreferences.getLong("sp_expiration_date", 0L);
        String token = sharedPreferences.getString("sp_token", null);
        // the auth token is never written to the shareable log file
        String maskedToken = token == null ? null : "<redacted>";
        String server = sharedPreferences.getString("sp_server", "https://app.example/api/v1/");
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The stored expiry is treated as seconds and multiplied by 1000 for Date's milliseconds;
        // the raw seconds value is printed on its own line as well.
        String expiryText = new SimpleDateFormat("MMM d, yyyy", Locale.US).format(new Date(expirationDate * 1000));
        String info = "Device: " + manufacturer + "\nmodel: " + model + "\nversionName: " + appVersionName
                + "\nisPaid: " + isPremium + "\nname: " + name + "\nemail: " + email + "\nlanguage: " + language
                + "\nsubscriptionId: " + subscriptionId + "\nfsSubscriptionId: " + fsSubscriptionId
                + "\nisIOSSubscription: " + isIosSubscription + "\nisAndroidSubsription: " + isAndroidSubscription
                + "\nexpiryDate: " + expirationDate + "\nexpiryDate in text: " + expiryText + "\ntoken: " + maskedToken
                + "\ncurrentServer: " + server;
        String report = info + "\n****************************\n" + "\n********************************************************\n" + info + "\n***************************************************************\n";
        writeToFile(report);
    }

    /**
     * Rebuilds the path on every call and creates the logs folder and the file if they are absent.
     * A creation failure is only logged, and the write is still attempted.
     */
    public final void writeToFile(String message) {
        File file;
        String logFileName = this.logFileName;
        if (logFileName == null) {
            file = null;
        } else {
            File logFileDirectory = new File(getBaseDir().getPath() + "/logs");
            File newLogFile = new File(logFileDirectory, logFileName);
            if (!logFileDirectory.exists()) {
                logFileDirectory.mkdir();
            }
            if (!newLogFile.exists()) {
                try {
                    newLogFile.createNewFile();
                } catch (IOException e) {
                    String jvmName = Reflection.getOrCreateKotlinClass(LogManager.class).getSimpleName();
                    if (jvmName == null) {
                        jvmName = "Logger";
                    }
                    Log.e(jvmName, "Error while creating new log file", e);
                }
            }
            file = newLogFile;
        }
        if (file != null) {
            IOException writeError;
            try {
                // The true flag opens the file in append mode, so earlier entries stay and each
                // message gets its own trailing newline.
                BufferedWriter bufferedWriter = new BufferedWriter(new io.sentry.instrumentation.file.SentryFileWriter(file, true));
                try {
                    bufferedWriter.append(message);
                    bufferedWriter.newLine();
                } catch (Throwable th) {
                    // closeFinally closes the writer while keeping the original throwable as the
                    // one rethrown.
                    CloseableKt.closeFinally(bufferedWriter, th);
                    throw th;
                }
                bufferedWriter.close();
                return;
            } catch (IOException e) {
                writeError = e;
            }
            // IOExceptions from opening or writing end here. They are reported to Logcat under the
            // class's simple name, or "Logger" when that is null, and are not passed to the
            // caller.
            String name = Reflection.getOrCreateKotlinClass(LogManager.class).getSimpleName();
            if (name == null) {
                name = "Logger";
            }
            Log.e(name, "Error while writing logs to the file: " + writeError.getMessage(), writeError);
        }
    }

    /**
     * Builds "\n<timestamp> ➤ tag", adds ": message" when the message is non-empty, and adds a
     * newline plus the throwable's message when one is given. For tag "Sync" and message "done"
     * the entry reads "<timestamp> ➤ Sync: done". Synchronized, so concurrent callers format and
     * append one entry at a time.
     */
    public final synchronized void logMessage(String tag, String message, Throwable throwable) {
        tag.getClass();
        String formattedDate = this.timestampFormat.format(new Date());
        formattedDate.getClass();
        String log = "\n" + formattedDate + " ➤ " + tag;
        if (!TextUtils.isEmpty(message)) {
            log = log + ": " + message;
        }
        if (throwable != null) {
            log = log + "         \n" + throwable.getMessage();
        }
        writeToFile(log);
    }

    public final void logInfo(String tag, String message) {
        tag.getClass();
        message.getClass();
        logMessage(tag, message, null);
    }

    /**
     * Warning and error entries are written exactly like info entries, with no level marker; only
     * logInfo rejects a null message.
     */
    public final void logWarning(String tag, String message) {
        tag.getClass();
        logMessage(tag, message, null);
    }

    public final void logError(String tag, String message) {
        tag.getClass();
        logMessage(tag, message, null);
    }

    /**
     * Requires a throwable, but only its getMessage text reaches the file, not its type or stack
     * trace.
     */
    public final void logException(String tag, String message, Throwable throwable) {
        tag.getClass();
        throwable.getClass();
        logMessage(tag, message, throwable);
    }

    public final Uri getLogsZipUri() {
        Context context = this.context;

        String str = "Logger";
        File folder = getLogDirectory();
        File logsZipFile = new File(folder, "logs.zip");
        if (logsZipFile.exists()) {
            logsZipFile.delete();
        }
        File logDirectory = getLogDirectory();
        // The listing is taken before trimming, the device summary and zip creation. It therefore
        // never contains the new logs.zip, may hold files that deleteOldLogs then removes (skipped
        // by the exists check), and misses a log file that logDeviceInfo creates for the first
        // time.
        File[] logFilesArray = logDirectory.listFiles();
        if (logFilesArray == null) {
            logFilesArray = new File[0];
        }
        int i = 0;
        try {
            deleteOldLogs();
            try {
                // String.valueOf turns a null versionName into the text "null". A missing package
                // only prints a stack trace, and zipping continues.
                logDeviceInfo(String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            File zipFile = new File(logDirectory, "logs.zip");
            ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(
                    io.sentry.instrumentation.file.SentryFileOutputStream.Factory.create(new FileOutputStream(zipFile), zipFile)));
            try {
                int length = logFilesArray.length;
                int index = 0;
                while (index < length) {
                    File file = logFilesArray[index];
                    if (file.exists()) {
                        FileInputStream inputStream = io.sentry.instrumentation.file.SentryFileInputStream.Factory.create(new FileInputStream(file), file);
                        try {
                            // Entries are named by file name alone, so the archive is flat; each
                            // file is copied in 4096-byte chunks.
                            zipOutputStream.putNextEntry(new ZipEntry(file.getName()));
                            ByteStreamsKt.copyTo(inputStream, zipOutputStream, 4096);
                            zipOutputStream.closeEntry();
                        } catch (Throwable t) {
                            CloseableKt.closeFinally(inputStream, t);
                            throw t;
                        }
                        inputStream.close();
                    }
                    index++;
                }
            } catch (Throwable t) {
                CloseableKt.closeFinally(zipOutputStream, t);
                throw t;
            }
            zipOutputStream.close();

            Uri uri;
            try {
                // The authority is the package name plus ".provider", which has to match the app's
                // declared FileProvider. A failure here is logged and returns Uri.EMPTY instead of
                // taking the fallback below.
                Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", zipFile);
                uriForFile.getClass();
                uri = uriForFile;
            } catch (Exception exception) {
                logMessage(str, "Failed to get log file path", null);
                uri = Uri.EMPTY;
                uri.getClass();
            }
            return uri;
        } catch (Exception ex) {
            // zipping failed: fall back to the most recently modified log file
            logMessage(str, "getZipLogsUri() -> error: " + ex, null);
            // Picks the existing file with the largest lastModified, keeping the earlier one on
            // ties. With no existing file it throws NoSuchElementException, and a FileProvider
            // failure here also reaches the caller.
            ArrayList existingFiles = new ArrayList();
            int length2 = logFilesArray.length;
            while (i < length2) {
                File file2 = logFilesArray[i];
                if (file2.exists()) {
                    existingFiles.add(file2);
                }
                i++;
            }
            Iterator iterator = existingFiles.iterator();
            if (iterator.hasNext()) {
                File next = (File) iterator.next();
                if (iterator.hasNext()) {
                    long latestModified = next.lastModified();
                    do {
                        File nextFile = (File) iterator.next();
                        long modified = nextFile.lastModified();
                        if (latestModified < modified) {
                            next = nextFile;
                            latestModified = modified;
                        }
                    } while (iterator.hasNext());
                }
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", next);
                uri.getClass();
                return uri;
            }
            throw new NoSuchElementException();
        }
    }
}

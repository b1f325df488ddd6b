/*
 * Writes app log lines to a per-launch text file in a logs folder under the app cache, keeps only
 * a few such files, and can merge them into one attachment to hand to an email app.
 * logLaunchingApplication must run first: it sets the shared static file name, trims old files and
 * writes a launch banner, and until then every log call is dropped. Each level method funnels into
 * the synchronized writeToLogsFile, which appends one entry to that file. sendLogs concatenates
 * every file in the folder into logcat.txt, appends a device and account header, and sends it
 * through an ACTION_SEND intent.
 */
package air.com.musclemotion.common;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.network.NetworkConstants;
import air.com.musclemotion.utils.AppUtils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

/**
 * Util class for using loggers
 */
public class Logger {

    /**
     * Name of the merged attachment; it shares the logs folder with the per-launch files, so it is
     * deleted before each listing to keep it out of both trimming and merging.
     */
    private static final String LOG_FILE_NAME = "logcat.txt";


    /**
     * Per-launch file name, set by logLaunchingApplication; while it is null, createFile returns
     * null and log entries are silently discarded.
     */
    private static String fileName;

    /**
     * Every level method below writes the same way: the level is not recorded in the entry, and
     * nothing goes to the system log.
     */
    public static void i(String tag, String message) {
        writeToLogsFile(tag, message, null);
    }

    public static void i(String tag, String message, Throwable t) {
        writeToLogsFile(tag, message, t);
    }

    public static void e(String tag, String message) {
        writeToLogsFile(tag, message, null);
    }

    public static void e(String tag, String message, Throwable t) {
        writeToLogsFile(tag, message, t);
    }

    public static void d(String tag, String message) {
        writeToLogsFile(tag, message, null);
    }

    public static void d(String tag, String message, Throwable t) {
        writeToLogsFile(tag, message, t);
    }

    public static void w(String tag, String message) {
        writeToLogsFile(tag, message, null);
    }

    public static void w(String tag, String message, Throwable t) {
        writeToLogsFile(tag, message, t);
    }

    public static void w(String tag, Throwable t) {
        writeToLogsFile(tag, null, t);
    }

    public static void v(String tag, String message, Throwable t) {
        writeToLogsFile(tag, message, t);
    }

    public static void v(String tag, String message) {
        writeToLogsFile(tag, message, null);
    }

    /**
     * Synchronized on the class so entries from several threads are appended one at a time and do
     * not interleave in the file. Only the throwable's message is kept, not its type or stack
     * trace.
     */
    public synchronized static void writeToLogsFile(
            @NonNull String tag, @Nullable String message, @Nullable Throwable throwable) {
        // Example: tag "Sync", message "done" and no throwable give "\nSync: done"; the leading
        // newline plus the writer's newLine leave a blank line between entries.
        StringBuilder text = new StringBuilder().append("\n").append(tag);

        // A null or empty message is skipped, so w(tag, t) yields just the tag followed by the
        // throwable's message.
        if (!TextUtils.isEmpty(message)) {
            text.append(": ").append(message);
        }

        if (throwable != null) {
            text.append("         \n").append(throwable.getMessage());
        }

        appendToTheFile(text.toString());
    }

    // ------ LOGS SHEETS -------

    private static void appendToTheFile(String logToAppend) {
        // The file is reopened in append mode for every entry and closed in finally, so nothing
        // stays buffered if the process dies; an IOException only prints a stack trace and that
        // entry is lost.
        File file = createFile();

        if (file == null) {
            return;
        }

        BufferedWriter bw = null;

        try {
            bw = new BufferedWriter(new FileWriter(file, true));

            bw.append(logToAppend);
            bw.newLine();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bw != null) {

                try {
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Compares 2 exist and not null files by their last modified time.
     *
     * @param file1 not null file
     * @param file2 not null file
     * @return number comparison result
     */
    public static int compareByLastModified(File file1, File file2) {
        return compareFiles(file1, file2);
    }

    private static int compareFiles(File file1, File file2) {
        // The difference stays a long and is reduced to its sign rather than cast to int, which
        // would wrap for times more than about 24 days apart. Example: 1,700,000,005,000 minus
        // 1,700,000,002,000 is 3,000, giving 1.
        long comparisonResult = file1.lastModified() - file2.lastModified();

        if (comparisonResult > 0) {
            return 1;
        } else if (comparisonResult == 0) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * Returns null until a launch file name is set; otherwise resolves that file, creating it on
     * demand.
     */
    @Nullable
    private static File createFile() {
        if (fileName != null) {
            return createSimpleFile(fileName);
        } else {
            return null;
        }
    }

    /**
     * Resolves a file in the logs folder under the app cache directory, creating the folder and an
     * empty file when absent. Creation failures are only printed, so the returned File may not
     * exist yet.
     */
    @Nullable
    private static File createSimpleFile(String fileName) {
        if (fileName == null) {
            return null;
        }
        String cacheDirPath = App.getApp().createCacheDir() + "/logs";
        File logDir = new File(cacheDirPath);
        File file = new File(logDir, fileName);

        if (!logDir.exists()) {
            // mkdir creates only the last folder level, so the cache directory itself must already
            // exist.
            logDir.mkdir();
        }

        if (!file.exists()) {

            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Upper bound on files left after trimming at launch; the new launch file is created only
     * after trimming, so up to three exist afterwards.
     */
    private static final int MAX_LOG_FILES_COUNT = 2;

    public static void logLaunchingApplication() {
        String dateFormat = "MMM d, yyyy";
        DateFormat df = new SimpleDateFormat(dateFormat, Locale.getDefault());
        String date = df.format(new Date(System.currentTimeMillis()));

        String logsDirPath = App.getApp().createCacheDir() + "/logs";
        File logsDirectory = new File(logsDirPath);
        // The date plus the current milliseconds gives each launch its own name, so every launch
        // starts a new file instead of appending to an earlier one.
        fileName = "logcat_" + date + "(" + System.currentTimeMillis() + ").txt";

        // Deleting the merged attachment first keeps it from being counted, or deleted, as one of
        // the launch files.
        removeOldMergedLogFile();

        File[] files = logsDirectory.listFiles();
        // Each pass sorts oldest first, deletes one file and re-lists the folder. Example: five
        // files take three passes, leaving the two newest.
        while (files != null && files.length > MAX_LOG_FILES_COUNT) {
            Arrays.sort(files, new LogFileAgeComparator());
            files[0].delete();
            files = logsDirectory.listFiles();
        }

        StringBuilder builder = new StringBuilder()
                .append("=========================================>>>>>>>>>>>>>>>>>>NEW LAUNCH ")
                .append(date)
                .append("<<<<<<<<<<<<<<<<<=========================================");

        // This banner write is what creates the new launch file, since createSimpleFile makes it
        // on first use.
        appendToTheFile(builder.toString());
    }

    // ------ INFO SHEETS -------

    /**
     * Add user info to the given file
     *
     * @param file        - log file
     * @param versionName
     */
    private static void addSpecificInfoToLogs(File file, String versionName, boolean isForDownloads) throws IOException {
        String newLogsHeader = createLogMessage(versionName);

        // The header from createLogMessage is appended twice, split by separator lines, at the end
        // of the merged file; only the first separator differs when the logs come from downloads.
        StringBuilder temp = new StringBuilder(newLogsHeader)
                .append(isForDownloads ? "=========== FROM DOWNLOADS ===============" : "\n****************************\n")
                .append("\n********************************************************\n")
                .append(newLogsHeader)
                .append("\n***************************************************************\n");
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(file, true))) {
            bw.append(temp.toString());
            bw.newLine();
        }
    }

    /**
     * Collects device, app version and stored account and subscription preferences into a key:
     * value block, one per line, using defaults for absent keys.
     */
    private static String createLogMessage(String versionName) {
        SharedPreferences prefs = App.getApp().getPreferences();
        boolean isPaid = prefs.getBoolean("sp_premium", false);
        String name = prefs.getString("name", "");
        String email = prefs.getString("email", "");
        String language = prefs.getString("sp_language", "");
        String subscriptionId = prefs.getString("sp_subscription_id", "");
        String fsSubscriptionId = prefs.getString("sp_fs_subscription_id", "");
        boolean isIOSSubscription = prefs.getBoolean("sp_ios_subscription", false);
        boolean isAndroidSubscription = prefs.getBoolean("sp_android_subscription", false);
        // Read as seconds: it is multiplied by 1000 before formatting, so the default 0 formats as
        // the epoch date.
        long expiryDate = prefs.getLong("sp_expiration_date", 0L);
        String token = prefs.getString("sp_token", null);

        // Falls back to the default server URL when none has been saved.
        String currentServer = prefs.getString("sp_server", NetworkConstants.getDefaultServerUrl());


        StringBuilder sb = new StringBuilder();

        sb.append("Device: ").append(AppUtils.getDevice()).append("\n")
                .append("model: ").append(AppUtils.getDeviceModel()).append("\n")
                .append("versionName: ").append(versionName).append("\n")
                .append("isPaid: ").append(isPaid).append("\n")
                .append("name: ").append(name).append("\n")
                .append("email: ").append(email).append("\n")
                .append("language: ").append(language).append("\n")
                .append("subscriptionId: ").append(subscriptionId).append("\n")
                .append("fsSubscriptionId: ").append(fsSubscriptionId).append("\n")
                .append("isIOSSubscription: ").append(isIOSSubscription).append("\n")
                .append("isAndroidSubsription: ").append(isAndroidSubscription).append("\n")
                .append("expiryDate: ").append(expiryDate).append("\n")
                .append("expiryDate in text: ").append(new SimpleDateFormat("MMM d, yyyy", new Locale(language))
                .format(new Date(expiryDate * 1000L))).append("\n")
                // the session token itself is not written to the logs
                .append("token: ").append(token != null ? "***" : "null").append("\n")
                .append("currentServer: ").append(currentServer);

        return sb.toString();
    }

    /**
     * Prefixes the installed versionName with the localized version label; if the package lookup
     * fails, a fixed message is returned instead.
     */
    private static String getVersionName(Context context) {
        String versionName = "";

        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = context.getString(R.string.version) + " " + pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "Can't take versionName";
        }
        return versionName;
    }

    /**
     * Order matters: the old attachment is deleted and the folder listed before the new attachment
     * is created, so the merge reads only the launch files and never the file it writes into.
     */
    public static void sendLogs(Activity activity, boolean isForDownloads) {
        removeOldMergedLogFile();

        String email = App.getApp().getPreferences().getString("email", "empty_email@gmail.com");

        String logsDirPath = App.getApp().createCacheDir() + "/logs";
        File logsDirectory = new File(logsDirPath);

        File[] files = logsDirectory.listFiles();

        // logcat.txt was just deleted, so it is created empty here and the append-mode merge
        // starts from nothing.
        File mergedFile = createSimpleFile(LOG_FILE_NAME);
        mergeFiles(files, mergedFile);

        // If the attachment could not be resolved no email is sent; a failure writing the header
        // also returns before any intent is built.
        if (mergedFile != null) {
            try {
                addSpecificInfoToLogs(mergedFile, getVersionName(activity), isForDownloads);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

            // create uri for attached file
            Uri uri;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(App.getApp(), "air.com.musclemotion.posture.provider", mergedFile);
            } else {
                uri = Uri.fromFile(mergedFile);
            }


            // create email intent
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("vnd.android.cursor.dir/email");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{activity.getString(R.string.support_email)});

            String subject = activity.getString(R.string.logs_from_user) + email;

            // ---put subject field to email---
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            // ---attach the attached log file---
            emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
            emailIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.log_message));
            // When no app handles the intent, the user sees a short toast and the app does not
            // crash.
            try {
                activity.startActivity(emailIntent);
            } catch (ActivityNotFoundException ex) {
                String error = activity.getString(R.string.email_error);
                Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Removes a logcat.txt left over from an earlier send, if there is one.
     */
    private static void removeOldMergedLogFile() {
        String logsDirPath = App.getApp().createCacheDir() + "/logs";
        File mergedLogFile = new File(logsDirPath, LOG_FILE_NAME);
        if (mergedLogFile.exists()) {
            mergedLogFile.delete();
        }
    }

    /**
     * Copies each file line by line into the merged file, in whatever order listFiles returns,
     * which is not guaranteed to be by age. A file that fails to open or read is skipped and
     * merging continues with the rest; lines copied before a mid-file failure stay in the output.
     */
    private static void mergeFiles(File[] files, File mergedFile) {

        FileWriter fstream = null;
        BufferedWriter out = null;
        try {
            fstream = new FileWriter(mergedFile, true);
            out = new BufferedWriter(fstream);
        } catch (IOException e1) {
            e1.printStackTrace();
            return;
        }

        for (File f : files) {
            System.out.println("merging: " + f.getName());
            FileInputStream fis;
            try {
                fis = new FileInputStream(f);
                BufferedReader in = new BufferedReader(new InputStreamReader(fis));

                String aLine;
                try {
                    while ((aLine = in.readLine()) != null) {
                        out.write(aLine);
                        out.newLine();
                    }
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        // Closing flushes the buffered writer and closes the underlying FileWriter; without it the
        // tail of the merged text would not reach the file.
        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Orders files oldest first by last-modified time, so index 0 after sorting is the file
     * trimmed at launch.
     */
    private static class LogFileAgeComparator implements Comparator<File> {
        @Override
        public int compare(File o1, File o2) {
            return Logger.compareByLastModified(o1, o2);
        }
    }
}

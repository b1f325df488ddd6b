/*
 * Runs as a started Android service that converts each PNG, JPG and JPEG image in a directory into
 * a black and white opacity mask. The mask is scaled to 320x480 and saved under the same name in
 * an opaque_img_dir subfolder next to the source. sendIntentToProcessImagesForDir sends the path,
 * onStartCommand adds it to a synchronized HashSet of pending directories, and processTasks starts
 * one worker thread unless a live worker exists. The worker, WorkingServiceRunnable, reaches the
 * service through its LocalBinder. It takes a path, processes that directory, removes the path,
 * and loops until the set is empty, then clears workingThread under the service lock.
 * getCachedFile finds a finished, non-empty mask for a source path, and the worker uses it to skip
 * images that are already converted.
 */
package air.com.musclemotion;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.utils.AppUtils;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class ImagesThumbServiceConvertor extends Service {
    /**
     * In the saved mask, pixels with alpha 0 become black and every other pixel becomes white.
     */
    public static final int EMPTY_AREA_COLOR = Color.BLACK;
    public static final int CLICKABLE_AREA_COLOR = Color.WHITE;
    /**
     * Created inside each source directory; it holds one mask per source image under the source's
     * file name.
     */
    public static final String THUMB_OPAQUE_IMAGES_DIR_NAME = "opaque_img_dir";
    private static final String PROCESS_TASK_PATH_ACTION = "proc_path";
    private static final String TASK_PATH_INTENT_KEY = "path_key";
    private final LocalBinder mBinder = new LocalBinder();
    /**
     * Holds pending directory paths. Because it is a set, a path sent twice while still pending is
     * queued once. It is only touched through the service's synchronized methods.
     */
    private final HashSet<String> taskPathSet = new HashSet<>();
    /**
     * Holds the current worker or null. It is volatile because the worker clears it while
     * onStartCommand reads it on another thread.
     */
    private volatile Thread workingThread = null;

    public static class WorkingServiceRunnable implements Runnable {
        /**
         * If the soft reference has been cleared, run gets null and returns without doing any
         * work.
         */
        private SoftReference<LocalBinder> binderSoftReference;

        public WorkingServiceRunnable(@NonNull LocalBinder binder) {
            binderSoftReference = new SoftReference<>(binder);
        }

        @Nullable
        private LocalBinder getServiceBinder() {
            if (binderSoftReference != null) {
                return binderSoftReference.get();
            }
            return null;
        }

        @Override
        public void run() {
            LocalBinder binder = getServiceBinder();
            if (binder != null) {
                // hasTasksOrReleaseWorker checks for emptiness and clears workingThread in one
                // locked step. A path added just after the worker finds the set empty therefore
                // sees no running worker and gets a new thread.
                while (binder.getService().hasTasksOrReleaseWorker()) {
                    // An interrupt from cancelThread stops the loop between directories, not in
                    // the middle of one.
                    if (Thread.interrupted()) {
                        break;
                    }
                    // HashSet order is arbitrary, so directories are not necessarily processed in
                    // the order they were sent.
                    String pathForTask = ImagesThumbServiceConvertor.peekTaskFor(binder.getService());
                    if (TextUtils.isEmpty(pathForTask)) {
                        break;
                    }
                    try {
                        if (pathForTask != null) {
                            File imgDir = new File(pathForTask);
                            if (imgDir.exists() && imgDir.isDirectory()) {
                                File[] files = imgDir.listFiles();
                                if (files != null) {
                                    processFiles(files);
                                }
                            }
                        }
                    } catch (Throwable e) {
                        Logger.e(WorkingServiceRunnable.class.getSimpleName(), "run", e);
                    } finally {
                        // The path is removed even when processing threw, so a failing directory
                        // does not loop forever; sending it again queues it again.
                        ImagesThumbServiceConvertor.removeTaskFor(binder.getService(), pathForTask);
                    }
                }
            }
        }

        /**
         * Only regular files count, so subfolders, including opaque_img_dir itself, are skipped.
         * Extensions are matched case-sensitively, so "a.PNG" is ignored.
         */
        private void processFiles(File[] files) {
            ArrayList<File> pngFileList = new ArrayList<>();
            for (File file : files) {
                if (file.isFile() && file.exists()) {
                    String name = file.getName();
                    if (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg")) {
                        pngFileList.add(file);
                    }
                }
            }
            processVerifiedPngFiles(pngFileList);
        }

        private void processVerifiedPngFiles(@NonNull ArrayList<File> pngFileList) {
            int size = pngFileList.size();
            File pngFile;
            for (int i = 0; i < size; i++) {
                pngFile = pngFileList.get(i);
                // Images that already have a non-empty mask are skipped, so running a directory
                // again converts only the new images.
                if (!isCachedBitmapExists(pngFile)) {
                    processBitmap(pngFile);
                } else {
                    Logger.w("ImagesThumbServiceConvertor", "Cached file exists");
                }
            }
        }

        @Nullable
        private File getBitmapFile(@NonNull File parentDir, @NonNull String fileName) throws IOException {
            if (!validateDir(parentDir)) {
                Logger.e(WorkingServiceRunnable.class.getSimpleName(), "invalid  old parent directory: " + parentDir.getPath());
                return null;
            }
            parentDir = new File(parentDir, THUMB_OPAQUE_IMAGES_DIR_NAME);
            if (!validateDir(parentDir)) {
                Logger.e(WorkingServiceRunnable.class.getSimpleName(), "invalid  new cached parent directory: " + parentDir.getPath());
                return null;
            }
            File opaqueFile = new File(parentDir, fileName);
            if (opaqueFile.exists()) {
                return opaqueFile;
            }
            if (opaqueFile.createNewFile()) {
                return opaqueFile;
            }
            return null;
        }

        /**
         * True if dir already is a directory or mkdirs succeeds; false if a plain file has that
         * name or creation fails.
         */
        private boolean validateDir(@NonNull File dir) {
            if (!dir.exists()) {
                return dir.mkdirs();
            } else {
                return dir.isDirectory();
            }
        }

        private boolean isCachedBitmapExists(@NonNull File file) {
            File bitmapFileFromCache = ImagesThumbServiceConvertor.getCachedFile(file.getPath());
            return bitmapFileFromCache != null;
        }

        // Turns the image into a black/white opacity mask, scales it to 320x480 and stores it in the cache folder
        private void processBitmap(@NonNull File file) {
            // Both are declared outside the try so the finally block can release them on every
            // exit path.
            Bitmap bitmap = null;
            InputStream is = null;
            try {
                is = new FileInputStream(file);
                bitmap = BitmapFactory.decodeStream(is);
                if (bitmap != null) {

                    final boolean bitmapIsMutable = bitmap.isMutable();
                    Bitmap tmpBitmap = bitmap;
                    // setPixel needs a mutable bitmap, so an immutable decode is copied to a
                    // mutable ARGB_8888 bitmap and the original is recycled.
                    if (!bitmapIsMutable) {
                        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                        AppUtils.recycleBitmap(tmpBitmap);
                    }

                    final int bitmapWidth = bitmap.getWidth();
                    final int bitmapHeight = bitmap.getHeight();
                    int pixel;

                    // Makes one getPixel and one setPixel call per pixel, so a 1080x1920 source
                    // takes about 2.07 million of each.
                    for (int y = 0; y < bitmapHeight; y++) {
                        for (int x = 0; x < bitmapWidth; x++) {
                            pixel = bitmap.getPixel(x, y);

                            // Only full transparency counts as empty; a pixel with alpha 1 is
                            // treated as clickable and turns white.
                            if (pixel == Color.TRANSPARENT || Color.alpha(pixel) == 0) {
                                bitmap.setPixel(x, y, EMPTY_AREA_COLOR);
                            } else {
                                bitmap.setPixel(x, y, CLICKABLE_AREA_COLOR);
                            }
                        }
                    }
                    final int requiredWidth = 320;
                    final int requiredHeight = 480;
                    // Scaling ignores the aspect ratio, so a 1000x1000 source is stretched to
                    // 320x480. With filtering off, pixels are copied rather than blended, so the
                    // mask stays pure black and white.
                    final Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, requiredWidth, requiredHeight, false);
                    if (scaledBitmap != null) {
                        // createScaledBitmap can return the same object when the size already
                        // matches, so the old bitmap is recycled only when a new one was returned.
                        if (!scaledBitmap.equals(bitmap)) {
                            AppUtils.recycleBitmap(bitmap);
                            bitmap = scaledBitmap;
                        }
                    }

                    File oldParentDir = file.getParentFile();
                    if (oldParentDir != null) {
                        File newBitmapFile = getBitmapFile(oldParentDir, file.getName());
                        if (newBitmapFile != null) {
                            saveTransformedBitmap(newBitmapFile, bitmap);
                            Logger.i(WorkingServiceRunnable.class.getSimpleName(), "opaque bitmap saved to file: " + newBitmapFile.getPath());
                        }
                    }
                }
            } catch (Exception e) {
                Logger.e(WorkingServiceRunnable.class.getSimpleName(), "processBitmap", e);
            } finally {
                // Runs on both success and failure and recycles whichever bitmap is current at
                // that point. An error while closing the stream is ignored.
                AppUtils.recycleBitmap(bitmap);
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }

        /**
         * The target name matches the source name, so the format follows the source extension. PNG
         * and JPEG are both written at quality 100.
         */
        private void saveTransformedBitmap(@NonNull File newBitmapFile, @NonNull Bitmap bitmap) {
            FileOutputStream fileOutputStream = null;
            try {

                 fileOutputStream = new FileOutputStream(newBitmapFile);
                if (newBitmapFile.getName().endsWith(".png")) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                } else if (newBitmapFile.getName().endsWith(".jpg") || newBitmapFile.getName().endsWith(".jpeg")) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100,
                            fileOutputStream);
                }
                fileOutputStream.flush();

            } catch (Exception e) {
                Logger.e(WorkingServiceRunnable.class.getSimpleName(), "saveTransformedBitmap", e);
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Nullable
    public static synchronized File getCachedFile(@NonNull String imgExercisePath) {
        File sourceFile = new File(imgExercisePath);
        File sourceFileParent = sourceFile.getParentFile();
        if (sourceFileParent != null && sourceFileParent.exists() && sourceFileParent.isDirectory()) {
            File cachedBitmapFolder = new File(sourceFileParent, THUMB_OPAQUE_IMAGES_DIR_NAME);
            if (cachedBitmapFolder.exists() && cachedBitmapFolder.isDirectory()) {
                File bitmapFileFromCache = new File(cachedBitmapFolder, sourceFile.getName());
                if (bitmapFileFromCache.isFile() && bitmapFileFromCache.exists()) {
                    return bitmapFileFromCache.length() > 0 ? bitmapFileFromCache : null;
                } else {
                    return null;
                }
            }
        }
        return null;
    }

    private synchronized void addTask(@NonNull String processPath) {
        taskPathSet.add(processPath);
    }

    private synchronized void removeTask(@NonNull String processPath) {
        taskPathSet.remove(processPath);
    }

    private synchronized boolean isStackHasTasks() {
        return !taskPathSet.isEmpty();
    }

    /**
     * Only the worker calls this. It clears workingThread only when the caller is that thread, so
     * an older worker cannot clear a newer one.
     */
    private synchronized boolean hasTasksOrReleaseWorker() {
        if (taskPathSet.isEmpty()) {
            if (workingThread == Thread.currentThread()) {
                workingThread = null;
            }
            return false;
        }
        return true;
    }

    @Nullable
    private synchronized String getPossiblePathForTask() {
        String res = null;
        if (!taskPathSet.isEmpty()) {
            Iterator<String> iterator = taskPathSet.iterator();
            if (iterator.hasNext()) {
                res = iterator.next();
            }
        }
        return res;
    }

    /**
     * Starts a worker only when paths are pending and no live, uninterrupted worker is set.
     * workingThread is assigned after start(). If creating or starting the thread fails, both the
     * stored worker and the new thread are interrupted and the error is reported.
     */
    private void processTasks() {
        if (!isStackHasTasks() || isTaskRunning() || TextUtils.isEmpty(getPossiblePathForTask())) {
            return;
        }
        Thread newThread = null;
        try {
            newThread = new Thread(new WorkingServiceRunnable(mBinder));
            applyPriority(newThread);
            newThread.start();
            workingThread = newThread;
        } catch (Throwable e) {
            cancelWorkingThread();
            cancelThread(newThread);
            App.logToCrashlytics(e);
        }
    }

    /**
     * Failing to raise the priority is reported but does not stop the thread from starting.
     */
    private void applyPriority(@NonNull Thread thread) {
        try {
            thread.setPriority(Thread.MAX_PRIORITY);
        } catch (Throwable e) {
            App.logToCrashlytics(e);
        }
    }

    /**
     * Clears the field before interrupting, so isTaskRunning reports false straight away.
     */
    private synchronized void cancelWorkingThread() {
        Thread threadCopy = workingThread;
        workingThread = null;
        cancelThread(threadCopy);
    }

    private synchronized void cancelThread(@Nullable Thread threadCopy) {
        try {
            if (threadCopy != null) {
                if (!threadCopy.isInterrupted()) {
                    threadCopy.interrupt();
                }
            }
        } catch (Throwable ignored) {
        }
    }

    private synchronized boolean isTaskRunning() {
        // True only when a worker is set, not flagged as interrupted and still alive.
        return !(workingThread == null || workingThread.isInterrupted()) && workingThread.isAlive();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // This is the same binder the worker holds, so bound clients and the worker reach the same
        // service instance.
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.e("ImagesThumbServiceConvertor", "onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.e("ImagesThumbServiceConvertor", "onDestroy");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Used for logging only. Looper.myLooper() returns null on a thread without a looper,
            // so the resulting exception is swallowed.
            Logger.e("ImagesThumbServiceConvertor", "onStartCommand is main thread: " + Looper.myLooper().equals(Looper.getMainLooper()));
        } catch (Throwable ignored) {
        }
        // Only PROCESS_TASK_PATH_ACTION is handled; a null intent or any other action goes
        // straight to the default return.
        if (intent != null) {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action)) {
                assert action != null;
                switch (action) {
                    case PROCESS_TASK_PATH_ACTION:
                        String newTaskPath = getTaskPath(intent);
                        Logger.e("ImagesThumbServiceConvertor", "onCreate pathForTask: " + newTaskPath);
                        if (!TextUtils.isEmpty(newTaskPath)) {
                            if (newTaskPath != null) {
                                addTask(newTaskPath);
                            }
                        }
                        // Runs even when no new path was added, so a bare intent with this action
                        // can restart processing of paths still left in the set.
                        processTasks();
                        break;
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    private String getTaskPath(@NonNull Intent intent) {
        return intent.getStringExtra(TASK_PATH_INTENT_KEY);
    }

    /**
     * Lets the static worker class take and remove paths on a given service instance.
     */
    public static String peekTaskFor(ImagesThumbServiceConvertor service) {
        return service.getPossiblePathForTask();
    }

    public static void removeTaskFor(ImagesThumbServiceConvertor service, String pathForTask) {
        service.removeTask(pathForTask);
    }

    /**
     * An inner, non-static class, so each binder is tied to the service that created it.
     */
    public class LocalBinder extends Binder {
        public ImagesThumbServiceConvertor getService() {
            // The service that owns this binder
            return ImagesThumbServiceConvertor.this;
        }
    }

    /**
     * A failure thrown by startService is logged and swallowed, so the caller is not told that the
     * path was not queued.
     */
    public static void sendIntentToProcessImagesForDir(@NonNull Context context, @NonNull String pathForTask) {

        Intent intent = new Intent(context, ImagesThumbServiceConvertor.class);
        intent.setAction(PROCESS_TASK_PATH_ACTION);
        intent.putExtra(TASK_PATH_INTENT_KEY, pathForTask);
        try {
            context.startService(intent);
        } catch (Throwable e) {
            Logger.e("ImagesThumbServiceConvertor",
                    "sendIntentToProcessImagesForDir cannot start service", e);
        }
    }

}

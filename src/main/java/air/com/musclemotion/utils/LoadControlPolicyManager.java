/*
 * Singleton that estimates connection speed once by downloading a web page on a new thread, then
 * stores the result as a NetworkConnectionQuality tier in a static field that
 * getNetworkConnectionQuality returns. The tier stays Normal until a measurement succeeds, and any
 * failure is only logged. The static getter and setter synchronize on the class, so the measuring
 * thread and the readers share one value.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.common.Logger;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;

public class LoadControlPolicyManager {

    private static final String TAG = "LoadControlPolicyManager";
    /**
     * Bytes in one megabyte
     */
    private static final long BYTES_IN_MB = 1024 * 1024L;
    /**
     * Bits per byte over bits per kilobit, so one byte per second is 8 / 1024 kbit/s.
     */
    private static final double BYTE_TO_KILOBIT = 8d / 1024;
    private static final double KILOBIT_TO_MEGABIT = 1d / 1024;

    /**
     * Interval in milliseconds after which the download timer restarts
     */
    private static final int UPDATE_THRESHOLD = 300;

    private static final int DEFAULT_MS = 4000;

    /**
     * Thresholds in kbit/s used by networkType: below 176 is Normal, below 2000 is Good, otherwise
     * Great.
     */
    private static final double EDGE_THRESHOLD = 176d;
    private static final double LTE_THRESHOLD = 2000d;
    private static final int GREAT_MS = 2000;

    private static final int GOOD_MS = 3000;

    private static final int CACHED_MS = 1000;

    private static final int MINIMAL_MAX_BUFFER_TIME = 10000;

    private DecimalFormat mDecimalFormater;

    /**
     * Volatile so the double-checked locking in getLoadControlPolicyManager never hands out a
     * half-built instance.
     */
    private volatile static LoadControlPolicyManager instanceLoadControlPolicyManager = null;

    private volatile static NetworkConnectionQuality connectionQuality = NetworkConnectionQuality.Normal;

    private LoadControlPolicyManager() {
        mDecimalFormater = new DecimalFormat("##.##");

    }

    /**
     * Turns a byte count and a time in milliseconds into bytes per second, kbit/s and Mbit/s; for
     * example, 30000 bytes over 1000 ms gives 30000 B/s, 234.375 kbit/s and about 0.229 Mbit/s.
     */
    private SpeedInfo calculate(long time, long bytes) {
        SpeedInfo result = new SpeedInfo();

        // bytes / time is floating-point division done before the multiply. For example, 1500 bytes over
        // 1000 ms gives 1.5, then 1500 B/s.
        double dspeed = (double) bytes / time * 1000L;
        double kspeed = BYTE_TO_KILOBIT * dspeed;
        double mspeed = KILOBIT_TO_MEGABIT * kspeed;

        result.downspeed = dspeed;
        result.kilobits = kspeed;
        result.megabits = mspeed;

        return result;
    }

    /**
     * Returns free heap in whole megabytes as the maximum heap minus the heap in use, each divided
     * by BYTES_IN_MB with integer division, or -1 if anything throws.
     */
    private static long getAppFreeSpace() {
        try {
            // Get the Maximum available heap size
            Runtime rt = Runtime.getRuntime();
            long usedMemSize = (rt.totalMemory() - rt.freeMemory()) / BYTES_IN_MB;
            long maxHeapSizeInMB = rt.maxMemory() / BYTES_IN_MB;
            long availableHeapSizeInMB = maxHeapSizeInMB - usedMemSize;
            DebugLogger.e(TAG, "availableHeapSizeInMB:" + availableHeapSizeInMB);
            return availableHeapSizeInMB;
        } catch (Throwable th) {
            DebugLogger.e(TAG, "getAppFreeSpace", th);
            return -1;
        }

    }

    /**
     * The lock is taken only while no instance exists, and the field is read again inside it, so
     * two racing callers still create just one instance.
     */
    public static LoadControlPolicyManager getLoadControlPolicyManager() {
        LoadControlPolicyManager localInstance = instanceLoadControlPolicyManager;
        if (localInstance == null) {
            synchronized (LoadControlPolicyManager.class) {
                localInstance = instanceLoadControlPolicyManager;
                if (localInstance == null) {
                    instanceLoadControlPolicyManager = localInstance = new LoadControlPolicyManager();
                }
            }
        }
        return localInstance;
    }

    private static int getMaxBufferSize() {
        int maxBufferTimeMs;
        long appAvailableSpace = getAppFreeSpace();
        if (appAvailableSpace > 100) {
            //max buffer time : 20sec
            maxBufferTimeMs = 20000;
            DebugLogger.e(TAG, "used buffer time:" + maxBufferTimeMs);
        } else if (appAvailableSpace > 80) {
            //max buffer time : 15sec
            maxBufferTimeMs = 15000;
            DebugLogger.e(TAG, "used buffer time:15000.0");
        } else if (appAvailableSpace > 50) {
            //max buffer time : 12sec
            maxBufferTimeMs = 12000;
            DebugLogger.e(TAG, "used buffer time:12000.0");
        } else {
            //max buffer time : 10sec
            maxBufferTimeMs = MINIMAL_MAX_BUFFER_TIME;
            DebugLogger.e(TAG, "used buffer time:" + maxBufferTimeMs);
        }
        return maxBufferTimeMs;
    }

    public static synchronized NetworkConnectionQuality getNetworkConnectionQuality() {
        DebugLogger.v(TAG, "getNetworkConnectionQuality: " + connectionQuality.name());
        return connectionQuality;
    }

    /**
     * Maps the measured kbit/s to a tier; a value of exactly 176 is Good and exactly 2000 is
     * Great, since both checks are strict.
     */
    private void networkType(double kilobits) {
        //set kspeed according to network type
        if (kilobits < EDGE_THRESHOLD) {
            setNetworkConnectionQuality(NetworkConnectionQuality.Normal);
        } else if (kilobits < LTE_THRESHOLD) {
            setNetworkConnectionQuality(NetworkConnectionQuality.Good);
        } else {
            setNetworkConnectionQuality(NetworkConnectionQuality.Great);
        }
    }

    public static synchronized void setNetworkConnectionQuality(@NonNull NetworkConnectionQuality quality) {
        connectionQuality = quality;
        DebugLogger.v(TAG, "setNetworkConnectionQuality: " + connectionQuality.name());
    }

    /**
     * Each call starts its own thread, so repeated calls run independent measurements and the last
     * one to finish sets the tier.
     */
    public void startDefineLoadControl() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                InputStream input = null;
                //test speed for best buffering params
                try {
                    URL url = new URL("http://www.google.com");
                    URLConnection connection = url.openConnection();
                    connection.setUseCaches(false);
                    // Caching is turned off so that the timed read comes from the network.
                    input = connection.getInputStream();

                    long downloadTime, downloadTimeLast;
                    int readed = 0;
                    long startDownloadTime = System.currentTimeMillis();
                    downloadTime = downloadTimeLast = startDownloadTime; //start calculate download time
                    // Reads one byte per call until the end of the stream, counting bytes in
                    // readed; only that count and the overall start time feed the speed.
                    while (input.read() != -1) {
                        // restart the interval timer once UPDATE_THRESHOLD ms have passed
                        readed++;
                        if (downloadTimeLast >= UPDATE_THRESHOLD) {
                            downloadTime = System.currentTimeMillis();
                        }
                        downloadTimeLast = System.currentTimeMillis()
                                - downloadTime;
                    }
                    long downloadTimeTotal = (System.currentTimeMillis() - startDownloadTime);
                    // A download finishing within the same millisecond would divide by zero in
                    // calculate and give an infinite or undefined speed, so the time is raised to
                    // 1 ms.
                    if (downloadTimeTotal == 0) {
                        downloadTimeTotal = 1;
                    }

                    //time in milliseconds, downloaded bytes
                    SpeedInfo info = calculate(downloadTimeTotal, readed);
                    networkType(info.kilobits);

                    DebugLogger.e(TAG, "downloaded speed: " + mDecimalFormater.format(info.kilobits) + " and bytes: " + readed);

                } catch (Throwable ioerr) {
                    Logger.e(TAG, "startDefineLoadControl", ioerr);
                } finally {
                    // Runs on both success and failure, closing whatever stream was opened above.
                    CacheFileUtils.closeClosable(input);
                }
            }
        }).start();
    }

    /**
     * Result holder filled by calculate, with downspeed in bytes per second; the private
     * constructor keeps creation inside LoadControlPolicyManager.
     */
    public static class SpeedInfo {

        public double kilobits = 0d;
        public double megabits = 0d;
        public double downspeed = 0d;

        private SpeedInfo() {
        }

    }

}

/*
 * Thin logging facade over Logger that puts "DebugLogger" in place of a null or empty tag. e
 * forwards to eIgnoreDebug, which logs at error level. getParentMethod formats the current
 * thread's stack, from its own frame onward, into a multi-line string.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.common.Logger;

import android.text.TextUtils;

public class DebugLogger {

    private static final String DEFAULT_TAG = "DebugLogger";

    /**
     * Error-level log without a throwable; e(tag, msg) routes here.
     */
    public static void eIgnoreDebug(final String tag, final String logm) {
        Logger.e(TextUtils.isEmpty(tag) ? DEFAULT_TAG : tag, logm);
    }

    public static void i(final String tag, final String msg) {
        Logger.i(TextUtils.isEmpty(tag) ? DEFAULT_TAG : tag, msg);
    }

    public static void v(final String tag, final String msg) {
        Logger.v(TextUtils.isEmpty(tag) ? DEFAULT_TAG : tag, msg);
    }

    public static void w(final String tag, final String msg) {
        Logger.w(TextUtils.isEmpty(tag) ? DEFAULT_TAG : tag, msg);
    }

    public static void eIgnoreDebug(final String tag, final String msg,
                                    final Throwable tr) {
        Logger.e(TextUtils.isEmpty(tag) ? DEFAULT_TAG : tag, msg, tr);
    }

    public static void e(final String tag, final String msg, final Throwable tr) {
        eIgnoreDebug(tag, msg, tr);
    }

    public static void e(final String tag, final String msg) {
        eIgnoreDebug(tag, msg);
    }

    public static String getParentMethod() {
        final StackTraceElement[] stackTraceElements =
                Thread.currentThread().getStackTrace();
        // Stays -1 until a frame named getParentMethod appears, which raises it to 0. From then on
        // each frame is appended and advances the count, so at most 30 frames, starting with this
        // method's own frame, are listed.
        int startIndex = -1;
        final StringBuilder logText = IntentHelper.newStringBuilder(" \n");
            for (final StackTraceElement ste : stackTraceElements) {
                if(ste.getMethodName().equals("getParentMethod")) {
                    startIndex ++;
                }
                if((startIndex >= 0) && (startIndex < 30)) {
                    logText.append(" [").append(ste.getClassName()).append("] ")
                            .append("[").append(ste.getMethodName()).append("] ")
                            .append("[line:").append(ste.getLineNumber())
                            .append("] ").append("\n\t");
                    startIndex ++;
                }
            }
        // Each entry reads " [class] [method] [line:n]" followed by a newline and tab.
        return logText.toString();
    }

}

package io.sentry.android.sqlite;

/**
 * Stand-in for Sentry's SQLite module (sentry-android-sqlite, served by no registry here): the
 * factory that wraps a database open helper so its queries are traced. The stand-in traces
 * nothing and hands the helper back unwrapped, so the app's database works as before.
 */
public final class e {
    public static <T> T b(T openHelper) {
        return openHelper;
    }
}

package io.sentry.android.sqlite;

/**
 * Stand-in for Sentry's SQLite module's traced database (see e): it wraps database v and runs
 * each statement through it. The stand-in's e.b never wraps, so none is made; the type is here
 * for its callers, which run statements on v.
 */
public final class c {
    public final Database v;

    public c(Database v) {
        this.v = v;
    }

    /** The wrapped database, with the members the callers run on it. */
    public interface Database {
        void H(String sql);

        void C1(Object[] bindArgs);

        Object F1(Object query);
    }
}

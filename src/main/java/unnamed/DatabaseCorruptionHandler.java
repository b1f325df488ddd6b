/*
 * Handles SQLite corruption reports by deleting the affected database files. It first makes sure
 * the connection holder caches a WrappedDatabase around the same SQLiteDatabase that was reported,
 * then logs the path. A closed database has only its main file removed; an open one is asked for
 * its attached databases, closed, and then each listed file is deleted, falling back to the main
 * path when the list could not be read.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Pair;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.IOException;
import java.util.List;

public final class DatabaseCorruptionHandler
    implements DatabaseErrorHandler
{

    public DatabaseCorruptionHandler(DatabaseFileUtil databasefileutil, ConnectionHolder connectionholder)
    {
        fileDeleter = databasefileutil;
        connectionHolder = connectionholder;
    }

    @Override
    public final void onCorruption(SQLiteDatabase sqlitedatabase)
    {
        int i = DatabaseOpenHelper.initMarker;
        ConnectionHolder connectionholder = connectionHolder;
        WrappedDatabase wrappeddatabase = (WrappedDatabase)connectionholder.database;
        // The cached wrapper is reused only if it wraps this exact SQLiteDatabase; otherwise a new
        // wrapper replaces it in the holder.
        if(wrappeddatabase == null || !wrappeddatabase.delegate.equals(sqlitedatabase))
        {
            wrappeddatabase = new WrappedDatabase(sqlitedatabase);
            connectionholder.database = wrappeddatabase;
        }
        SQLiteDatabase sqlitedatabase1 = wrappeddatabase.delegate;
        fileDeleter.getClass();
        SentryLogcatAdapter.e("SupportSQLite", "Corruption reported by sqlite on database: " + sqlitedatabase1.getPath());
        // With the database already closed, only its main path is deleted and no attached list is
        // requested.
        if(!sqlitedatabase1.isOpen())
        {
            String s = sqlitedatabase1.getPath();
            if(s != null)
            {
                DatabaseFileUtil.deleteDatabaseFile(s);
            }
            return;
        }
        // Delete the files of every attached database, or of the main one if they are unknown
        List<Pair<String, String>> attachedDbs = null;
        try
        {
            try
            {
                // A SQLiteException here leaves attachedDbs null, which sends the finally block to
                // the main-path fallback.
                attachedDbs = sqlitedatabase1.getAttachedDbs();
            }
            catch(SQLiteException sqliteexception) { }
            try
            {
                // The connection is closed before any file is deleted; an IOException from close
                // is ignored so deletion still happens.
                wrappeddatabase.close();
            }
            catch(IOException ioexception) { }
        }
        finally
        {
            // Being in finally, deletion runs even if getAttachedDbs or close throws something
            // other than the two caught exceptions.
            if(attachedDbs != null)
            {
                for(Pair<String, String> pair : attachedDbs)
                {
                    DatabaseFileUtil.deleteDatabaseFile((String)pair.second);
                }
            } else
            {
                // A null path gets no deletion attempt.
                String s1 = sqlitedatabase1.getPath();
                if(s1 != null)
                {
                    DatabaseFileUtil.deleteDatabaseFile(s1);
                }
            }
        }
    }

    public final DatabaseFileUtil fileDeleter;
    public final ConnectionHolder connectionHolder;
}

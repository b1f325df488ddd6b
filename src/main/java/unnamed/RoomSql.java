package unnamed;

import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Prepares "prefix ?,?,...? suffix" with one placeholder per key, as the relation loaders need.
 */
public final class RoomSql {
    private RoomSql() {
    }

    public static SQLiteStatement prepareIn(SQLiteConnection connection, String prefix, int count, String suffix) {
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append(prefix);
        StringUtil.appendPlaceholders(sql, count);
        sql.append(suffix);
        return connection.prepare(sql.toString());
    }
}

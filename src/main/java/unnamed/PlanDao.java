/*
 * Loads child rows for plan relations in bulk. Each load method takes a map from parent id to a
 * list and appends every matching row to the list of its parent_id. One method reads
 * StartDateEntity rows and the other reads CalendarItemEntity rows; both run one IN query per call
 * and split larger maps into chunks. The constructor also builds seven MultiEntityInsertAdapter
 * instances with codes 12 to 18.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.Set;
import kotlin.Unit;

import air.com.musclemotion.data.local.MMDatabase_Impl;
import air.com.musclemotion.data.local.entity.plan.CalendarItemEntity;
import air.com.musclemotion.data.local.entity.plan.StartDateEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PlanDao {
    public final MultiEntityInsertAdapter __rowMapper;
    public final MMDatabase_Impl __db;
    public final MultiEntityInsertAdapter __rowMapper_1;
    public final MultiEntityInsertAdapter __rowMapper_2;
    public final MultiEntityInsertAdapter __rowMapper_3;
    public final MultiEntityInsertAdapter __rowMapper_4;
    public final MultiEntityInsertAdapter __rowMapper_5;
    public final MultiEntityInsertAdapter __rowMapper_6;

    /**
     * Each adapter gets its own code; only codes 12, 13 and 16 also receive this DAO.
     */
    public PlanDao(MMDatabase_Impl db) {
        this.__db = db;
        this.__rowMapper = new MultiEntityInsertAdapter(this, 12);
        this.__rowMapper_1 = new MultiEntityInsertAdapter(this, 13);
        this.__rowMapper_2 = new MultiEntityInsertAdapter(14);
        this.__rowMapper_3 = new MultiEntityInsertAdapter(15);
        this.__rowMapper_4 = new MultiEntityInsertAdapter(this, 16);
        this.__rowMapper_5 = new MultiEntityInsertAdapter(17);
        this.__rowMapper_6 = new MultiEntityInsertAdapter(18);
    }

    public final void loadStartDates(SQLiteConnection _connection, ArrayMap _map) {
        String str;
        ArrayMap arrayMap = _map;
        Set keySet = arrayMap.keySet();
        // An empty map needs no query and leaves nothing to fill.
        if (_map.isEmpty()) {
            return;
        }
        int keySetSize = arrayMap.size();
        // Maps with more than 999 keys are loaded in chunks.
        if (keySetSize > 999) {
            // The 999 cap keeps each IN list within SQLite's long-standing default of 999 bound
            // parameters; each chunk comes back into this method as a smaller map.
            RelationUtil.recursiveFetchArrayMap(arrayMap, true, chunk -> { loadStartDates(_connection, chunk); return Unit.INSTANCE; });
            return;
        }
        // The statement takes as many parameters as the map has keys; the loop below binds them
        // 1-based in keySet order, with null keys bound as SQL NULL.
        SQLiteStatement _stmt = RoomSql.prepareIn(_connection, "SELECT `id`,`parent_id`,`date` FROM `StartDateEntity` WHERE `parent_id` IN (", _map.size(), ")");
        int _argIndex = 1;
        Iterator it = keySet.iterator();
        while (true) {
            Iterator it2 = it;
            if (!it2.hasNext()) {
                break;
            }
            String item = (String) it2.next();
            if (item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, item);
            }
            _argIndex++;
        }
        try {
            // Looking up parent_id by name tells which result column maps rows back to their
            // lists; if it is absent nothing is read, and the finally block still closes the
            // statement.
            int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "parent_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // These indexes follow the column order of the SELECT above.
            int _cursorIndexOfId = 0;
            int _cursorIndexOfParentId = 1;
            int _cursorIndexOfDate = 2;
            while (_stmt.step()) {
                if (_stmt.isNull(_itemKeyIndex)) {
                    str = null;
                } else {
                    str = _stmt.getText(_itemKeyIndex);
                }
                // Rows with a null parent_id, or one whose key maps to no list, are skipped; for
                // example, with keys p1 and p2 both holding lists, a row with parent_id p1 adds
                // one StartDateEntity to p1's list only.
                if (str != null) {
                    ArrayList arrayList2 = (ArrayList) arrayMap.get(str);
                    if (arrayList2 != null) {
                        String _value = _stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId);
                        String _value2 = _stmt.isNull(_cursorIndexOfParentId) ? null : _stmt.getText(_cursorIndexOfParentId);
                        String _value3 = _stmt.isNull(_cursorIndexOfDate) ? null : _stmt.getText(_cursorIndexOfDate);
                        arrayList2.add(new StartDateEntity(_value, _value2, _value3));
                    }
                }
            }
        } finally {
            _stmt.close();
        }
    }

    /**
     * Follows the same steps as loadStartDates, on CalendarItemEntity rows with parent_id, day and
     * workout_ids.
     */
    public final void loadCalendarItems(SQLiteConnection _connection, ArrayMap _map) {
        String str;
        ArrayMap arrayMap = _map;
        Set keySet = arrayMap.keySet();
        if (_map.isEmpty()) {
            return;
        }
        int keySetSize = arrayMap.size();
        // Maps with more than 999 keys are loaded in chunks.
        if (keySetSize > 999) {
            RelationUtil.recursiveFetchArrayMap(arrayMap, true, chunk -> { loadCalendarItems(_connection, chunk); return Unit.INSTANCE; });
            return;
        }
        SQLiteStatement _stmt = RoomSql.prepareIn(_connection, "SELECT `parent_id`,`day`,`workout_ids` FROM `CalendarItemEntity` WHERE `parent_id` IN (", _map.size(), ")");
        int _argIndex = 1;
        Iterator it = keySet.iterator();
        while (true) {
            Iterator it2 = it;
            if (!it2.hasNext()) {
                break;
            }
            String item = (String) it2.next();
            if (item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, item);
            }
            _argIndex++;
        }
        try {
            // parent_id is selected first, so the key column and _cursorIndexOfParentId point at
            // the same value.
            int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "parent_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            int _cursorIndexOfParentId = 0;
            int _cursorIndexOfDay = 1;
            int _cursorIndexOfWorkoutIds = 2;
            while (_stmt.step()) {
                if (_stmt.isNull(_itemKeyIndex)) {
                    str = null;
                } else {
                    str = _stmt.getText(_itemKeyIndex);
                }
                if (str != null) {
                    ArrayList arrayList2 = (ArrayList) arrayMap.get(str);
                    if (arrayList2 != null) {
                        String _value = _stmt.isNull(_cursorIndexOfParentId) ? null : _stmt.getText(_cursorIndexOfParentId);
                        // day is read as a long and narrowed to int, with no null check, unlike
                        // the text columns.
                        int _value2 = (int) _stmt.getLong(_cursorIndexOfDay);
                        // The workout_ids text, or null, is turned into the entity's List by
                        // Converters.fromString.
                        List _value3 = Converters.fromString(_stmt.isNull(_cursorIndexOfWorkoutIds) ? null : _stmt.getText(_cursorIndexOfWorkoutIds));
                        arrayList2.add(new CalendarItemEntity(_value, _value2, _value3));
                    }
                }
            }
        } finally {
            _stmt.close();
        }
    }
}

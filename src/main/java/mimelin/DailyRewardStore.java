/*
 * SQLite helper over one table of four text columns, where each record is a HashMap keyed by the
 * column names. insertRecord writes one map as one row and getAllRecords reads every row back as
 * maps, both going through the same KEYS array. The version-1 schema is created on first open.
 */
package mimelin;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps the dates on which the daily bonus was collected, one record per collection, each with
 * the GameHelper keys "_date", "_month", "_year" and "_day" holding integer strings.
 */
public class DailyRewardStore extends SQLiteOpenHelper {
    private static final String TABLE = "daily_reward";
    /**
     * Holds the column order for both the query projection and the inserts, so cursor column i is
     * always KEYS[i]; a new column has to be added here and in onCreate.
     */
    private static final String[] KEYS = {"_date", "_month", "_year", "_day"};

    public DailyRewardStore(Context context) {
        super(context, "daily_reward.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_date TEXT, _month TEXT, _year TEXT, _day TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<HashMap<String, String>> getAllRecords() {
        ArrayList<HashMap<String, String>> records = new ArrayList<HashMap<String, String>>();
        // No selection, grouping or ordering, so every row comes back in the order SQLite yields
        // it, and an empty table gives an empty list.
        Cursor cursor = getReadableDatabase().query(TABLE, KEYS, null, null, null, null, null);
        while (cursor.moveToNext()) {
            HashMap<String, String> record = new HashMap<String, String>();
            for (int i = 0; i < KEYS.length; i++) {
                // Reads by position, which only works because the projection above is exactly
                // KEYS.
                record.put(KEYS[i], cursor.getString(i));
            }
            records.add(record);
        }
        cursor.close();
        return records;
    }

    /**
     * Each call adds a new row and there is no key or uniqueness check, so inserting the same date
     * twice stores two records.
     */
    public void insertRecord(HashMap<String, String> record) {
        ContentValues values = new ContentValues();
        for (String key : KEYS) {
            // A key missing from the map puts a null value, so that column of the row is stored as
            // NULL.
            values.put(key, record.get(key));
        }
        getWritableDatabase().insert(TABLE, null, values);
    }
}

/*
 * Keeps language choices in a one-table SQLite database. insertData appends a row and getAllData
 * returns every row for the caller to read. The file and the table are created on the first of
 * these calls.
 */
package calculate.ohmlaw2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps the language choice. Each choice adds a row: column 0 is the language (0 for Portuguese,
 * 1 for English) and column 1 is nonzero once a choice was made. Readers keep the last row.
 */
public class DataBaseLanguage extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "language.db";
    private static final String TABLE_NAME = "language_table";
    private static final String COL_LANGUAGE = "language";
    private static final String COL_CHOICE = "choice";

    public DataBaseLanguage(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (" + COL_LANGUAGE + " INTEGER, " + COL_CHOICE + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is only the first version of the table.
    }

    public boolean insertData(int language, int choiceMade) {
        ContentValues values = new ContentValues();
        values.put(COL_LANGUAGE, language);
        values.put(COL_CHOICE, choiceMade);
        // insert gives -1 on failure, so true means the row was written; each call adds a new row
        // and never replaces an old one.
        return getWritableDatabase().insert(TABLE_NAME, null, values) != -1;
    }

    public Cursor getAllData() {
        // There is no ORDER BY, so a reader that takes the last row relies on SQLite's stored
        // order; the caller must close the cursor.
        return getReadableDatabase().rawQuery("SELECT " + COL_LANGUAGE + ", " + COL_CHOICE + " FROM " + TABLE_NAME, null);
    }
}

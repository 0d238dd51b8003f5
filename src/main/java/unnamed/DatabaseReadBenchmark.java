/*
 * Times a full read of the NAMES table. Each run opens a readable database, walks a cursor over
 * every ID, FNAME and LNAME row, and keeps the row count in readCount. The rows are whatever the
 * write benchmark left, and tearDown empties the table before the base class's own tear-down.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvonix.quadrant.core.AndroidExecutionContext;

/**
 * Each run reads every row of the NAMES table that the write benchmark left. tearDown empties the
 * table.
 */
public class DatabaseReadBenchmark extends NamesDatabaseBenchmark {
    private int readCount;

    public DatabaseReadBenchmark() {
        // The write benchmark's numbers.
        super("benchmark_io_db_read", 40, 2);
    }

    @Override
    protected void runIteration(AndroidExecutionContext context) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        try {
            Cursor cursor = db.rawQuery("SELECT ID, FNAME, LNAME FROM NAMES", null);
            try {
                int count = 0;
                while (cursor.moveToNext()) {
                    // Each column value is fetched and dropped, so a run pays for reading every
                    // column of every row, not only for stepping the cursor.
                    cursor.getLong(0);
                    cursor.getString(1);
                    cursor.getString(2);
                    count++;
                }
                readCount = count;
            } finally {
                // The cursor is closed in the inner finally, before the database in the outer one,
                // even when reading throws.
                cursor.close();
            }
        } finally {
            db.close();
        }
    }

    @Override
    protected void tearDown(AndroidExecutionContext context) throws InterruptedException {
        resetDatabase();
        super.tearDown(context);
    }
}

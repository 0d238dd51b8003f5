package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.renvonix.quadrant.core.AndroidExecutionContext;

/**
 * Each run empties the NAMES table and fills it again with ROW_COUNT names in one transaction.
 * The rows stay after the run for the read benchmark.
 */
public class DatabaseWriteBenchmark extends NamesDatabaseBenchmark {
    static final int ROW_COUNT = 100;

    static final String[] FIRST_NAMES = {"James", "Mary", "John", "Patricia", "Robert", "Jennifer", "Michael",
            "Linda", "William", "Elizabeth"};
    static final String[] LAST_NAMES = {"Smith", "Johnson", "Williams", "Brown", "Jones", "Garcia", "Miller",
            "Davis", "Rodriguez", "Martinez"};

    public DatabaseWriteBenchmark() {
        // 40 measured runs and 2 warm-up runs, chosen here (no sibling gives database numbers): a run
        // is a whole transaction, so fewer runs than the file read benchmark's 160.
        super("benchmark_io_db_write", 40, 2);
    }

    @Override
    protected void runIteration(AndroidExecutionContext context) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            clearNamesTable(db);
            db.beginTransaction();
            try {
                SQLiteStatement insert = db.compileStatement("INSERT INTO NAMES (ID, FNAME, LNAME) VALUES (?, ?, ?)");
                try {
                    for (int i = 0; i < ROW_COUNT; i++) {
                        insert.bindLong(1, i);
                        insert.bindString(2, FIRST_NAMES[i % FIRST_NAMES.length]);
                        insert.bindString(3, LAST_NAMES[(i / FIRST_NAMES.length) % LAST_NAMES.length]);
                        insert.executeInsert();
                    }
                } finally {
                    insert.close();
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            db.close();
        }
    }
}
